/*
 * Picks, from a list of recognised text fragments, the one whose rewritten form matches an entry
 * in a list of accepted answers, and returns that entry, or an empty string when nothing fits.
 * getResult first appends derived degree and hectare forms to the fragment list. It then rewrites
 * each fragment in turn: operator words become symbols through a synonym table, Chinese numerals
 * become digits through chn2digit, time phrases become unit or colon forms, and leading-zero
 * strings become decimals. It returns as soon as a form is accepted; otherwise forms are queued
 * and checked again after the loop, first exactly and then by a looser plain-value test.
 * isAcceptedAnswer tests one string against a bracketed, comma-separated answer string, also
 * through chn2digit.
 */
package com.telravan.ksdr.utils;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 分析工具类
 * 用于从讯飞所返回的结果当中，提取出用户端的正确结果，判断正误
 *
 */
public class AnalysisUtil {

	/**
	 * Returns the first accepted answer in list reached from a fragment of result. result is
	 * modified: degree, hectare and split-degree forms are appended to it, and the loops below
	 * then see those extra items.
	 */
	public static String getResult(ArrayList<String> result, List<String> list){
		Log.d("练习postion", "科大返回的结果集："+result);
		// Synonym table. Each key's forms are tried in order against list. A key with no match
		// contributes its first form to the fallback queue ll.
		Map<String,String[]> mList = new HashMap<String,String[]>();
		
		/**判断大小于*/
		mList.put("小于",new String[]{"<","＜"});
		// Near-homophone keys carry the real word's targets plus the word itself, so 小雨 can match
		// an answer written as <, ＜ or 小于.
		mList.put("小雨",new String[]{"<","＜", "小于"});
		mList.put("小鱼",new String[]{"<","＜", "小于"});
		mList.put("<",new String[]{"小于","＜"});
		mList.put("＜",new String[]{"<","小于"});
		/**************************************************/
		mList.put("大于",new String[]{">","＞"});
		mList.put("大鱼",new String[]{">","＞", "大于"});
		mList.put("大雨",new String[]{">","＞", "大于"});
		mList.put("打渔",new String[]{">","＞", "大于"});
		mList.put(">",new String[]{"大于","＞"});
		mList.put("＞",new String[]{">","大于"});
		/**************************************************/
		mList.put("等于",new String[]{"=","＝","等号","等于号"});
		mList.put("=",new String[]{"等于","＝","等号","等于号"});
		mList.put("＝",new String[]{"=","等于","等号","等于号"});
		mList.put("等号",new String[]{"=","等于","＝","等于号"});
		mList.put("等于号",new String[]{"=","等于","＝","等号"});
		/**************************************************/
		mList.put("加",new String[]{"+","＋","加上"});
		mList.put("加上",new String[]{"+","＋","加"});
		mList.put("+",new String[]{"加","＋","加上"});
		/**************************************************/
		mList.put("减",new String[]{"-","－","减去"});
		mList.put("减去",new String[]{"-","－","减"});
		mList.put("-",new String[]{"减","－","减去"});
		/**************************************************/
		mList.put("除",new String[]{"÷","/","除以"});
		mList.put("除以",new String[]{"÷","/","除"});
		mList.put("÷",new String[]{"除","/","除以"});
		mList.put("粗",new String[]{"÷","/","除以"});
		mList.put("醋意",new String[]{"÷","/","除以"});
		mList.put("醋",new String[]{"÷","/","除以"});
		mList.put("促",new String[]{"÷","/","除以"});
		mList.put("粗衣",new String[]{"÷","/","除以"});
		/**************************************************/
		mList.put("乘",new String[]{"×","*","乘以"});
		mList.put("乘以",new String[]{"×","*","乘"});
		mList.put("成",new String[]{"乘","×","*","乘以"});
		mList.put("陈",new String[]{"乘","×","*","乘以"});
		mList.put("诚意",new String[]{"乘","×","*","乘以"});
		mList.put("陈",new String[]{"乘","×","*","乘以"});
		mList.put("层",new String[]{"乘","×","*","乘以"});
		mList.put("曾",new String[]{"乘","×","*","乘以"});
		mList.put("曾以",new String[]{"乘","×","*","乘以"});
		mList.put("岑",new String[]{"乘","×","*","乘以"});
		mList.put("×",new String[]{"乘","*","乘以"});
		
		/**************************************************/
		mList.put("不等于",new String[]{"≠"});
		mList.put("≠",new String[]{"不等于"});
		// Characters a fallback candidate containing a time unit may keep; see the plain-value
		// filter after the main loop.
		List<String> mTimeList = new ArrayList<String>();
		mTimeList.add("小");mTimeList.add("时");mTimeList.add("分");	mTimeList.add("钟");mTimeList.add("秒");	

		// Magnitude characters. A fragment followed by one of these is joined with it, and they
		// may stay in a fallback candidate.
		Map<String,Integer> mNumList = new HashMap<String,Integer>();

		mNumList.put("十",10);mNumList.put("百",100);mNumList.put("千",1000);mNumList.put("万",10000);mNumList.put("亿",100000000);		
		String mLunch = "";
		boolean flag = false;
		// Rewritten fragments that were not accepted immediately, in processing order; scanned
		// again after the main loop.
		List<String> ll = new ArrayList<String>();
		if(result.size()>0){
			///验证结果
			if(result.contains("度")&&result.indexOf("度")!=0){
				if(StringUtils.isNumeric(result.get(result.indexOf("度")-1))){
					result.add(result.get(result.indexOf("度")-1)+"°");
				}
				else{
					result.add(chn2digit(result.get(result.indexOf("度")-1)).toString()+"°");
				}
				String temp = "";
				for(int i = 0; i < result.indexOf("度");i++){
					if(StringUtils.isNumeric(chn2digit(result.get(i)).toString())){
						temp = temp + result.get(i);
					}
				}
				result.add(chn2digit(temp) + "°");
			}//公顷结果判断
			else if(result.contains("公顷")&&result.indexOf("公顷")!=0){
				if(StringUtils.isNumeric(result.get(result.indexOf("公顷")-1))){
					result.add(result.get(result.indexOf("公顷")-1)+"公顷");
				}
				else{
					result.add(chn2digit(result.get(result.indexOf("公顷")-1)).toString()+"公顷");
				}
			}

			// The bound is re-read each pass, so items appended to result during the loop are
			// processed too. Neighbour lookups use result.indexOf(temResult), which finds the
			// first equal element, so with duplicate fragments the neighbours examined are those
			// of the first occurrence.
			for(int i = 0; i < result.size(); i++){
				String temResult = "";
				temResult = result.get(i);
				// 不 followed by 等于 becomes 不等于, which the synonym table maps to ≠; the following
				// 等于 fragment is still processed on its own.
				if( temResult.equals("不") && result.indexOf(temResult) != (result.size()-1) && 
					result.get(result.indexOf(temResult)+1).equals("等于")){
						temResult = "不等于";
				}
				else if(temResult.contains("度")&&(temResult.indexOf("度")==temResult.length()-1)&&temResult.indexOf("度")!=0){
					String[] tmpDu = temResult.split("度");

					if(StringUtils.isNumeric(tmpDu[0]))
						result.add(tmpDu[0]+"°");
					else
						result.add(chn2digit(tmpDu[0])+"°");
				}
				else{
					
					
					/***************判断特殊单位-分钟-秒**************/
					if(result.indexOf(temResult) != (result.size()-1) && 
							result.get(result.indexOf(temResult)+1).equals("分钟")){
						// Only the first matching rule in this chain applies. A following 分钟 or 秒
						// fragment is joined on so the time parsing below sees the unit:
						// ["五","分钟"] gives "五分钟".
						temResult = temResult + "分钟";
					}
					else if(result.indexOf(temResult) != (result.size()-1) && 
							result.get(result.indexOf(temResult)+1).equals("秒")){
						temResult = temResult+"秒";
					}
					else if(result.indexOf(temResult) > 0 && 
							result.get(result.indexOf(temResult)-1).equals("0.")){
						// A preceding "0." fragment is prefixed, so ["0.","5"] gives "0.5" for
						// this fragment.
						temResult = "0."+temResult;
					}
					else if(result.indexOf(temResult) != (result.size()-1) && mNumList.containsKey(result.get(result.indexOf(temResult)+1))){
						// A following magnitude character is attached: ["3","万"] makes "3万".
						temResult = temResult + result.get(result.indexOf(temResult)+1);
					}
					else if(result.indexOf(temResult) > 0 &&
							result.indexOf(temResult) != (result.size()-1) &&
							result.get(result.indexOf(temResult)-1).contains(".") &&
							!result.get(result.indexOf(temResult)-1).equals(".") &&
							mNumList.containsKey(result.get(result.indexOf(temResult)+1))){
						/********处理存在多个小数点******/
						temResult = result.get(result.indexOf(temResult)-1) + temResult + result.get(result.indexOf(temResult)+1);
					}
					else if(result.indexOf(temResult) == 0 &&
						result.size()>=3 &&
						result.get(result.indexOf(temResult)+1).equals(".") &&
						StringUtils.isNumeric(temResult) &&
						StringUtils.isNumeric(result.get(result.indexOf(temResult)+2))
						){
						// Applies only to the first fragment when result looks like digits, ".",
						// digits: ["3",".","14"] gives "3.14".
						temResult = temResult + "." + result.get(result.indexOf(temResult)+2);
						// With more than three fragments, a magnitude character in the last
						// fragment is appended: ["1",".","5","万"] gives "1.5万".
						if(result.size()>3){
							if(mNumList.containsKey(result.get(result.size()-1))){
								temResult = temResult + result.get(result.size()-1);
							}
						}

					}
					else if(temResult.startsWith("00") && !temResult.contains("分") ){
						// A leading 00 (not a minute value) is read as "0.": "005" becomes "0.5".
						temResult = "0." + temResult.substring(2);
					}
					else if(temResult.startsWith("0") && !temResult.startsWith("0.") && 
							!temResult.startsWith("00")&& !temResult.contains("分") &&
							!temResult.contains("°")&&!temResult.contains("度") && !temResult.equals("0")){
						// A single leading zero becomes "0.": "05" gives "0.5". Plain "0",
						// existing decimals, minutes and degree values are left alone.
						temResult = "0." + temResult.substring(1);
					}
					
				}
				// Empty fragments are skipped.
				if(StringUtils.isEmpty(temResult)){
					continue;
				}
				
				// Decimal forms not already accepted are rebuilt piece by piece and queued in ll
				// for the checks after the loop.
				if(!list.contains(temResult) &&
					(temResult.contains("点") || temResult.contains("."))){
					List<String> myList = new ArrayList<String>();
					String myString = "";
					if(temResult.contains(".")){
						/**当带有符号时，可以直接取第一个.*/
						if(temResult.contains("度")||temResult.contains("°")){
							if(list.contains(temResult)){
								return temResult;
							}
							else
								ll.add(temResult);
						}
						// The part before the first dot stays whole and each character after it
						// becomes its own piece: "三.五" splits into ["三",".","五"].
						myList.add(temResult.substring(0, temResult.indexOf(".")));
						myList.add(".");
						for (char n : temResult.substring(temResult.indexOf(".")+1, temResult.length()).toCharArray()) {
							myList.add(String.valueOf(n));
						}
						
						// Numeric pieces and magnitude characters are kept. Any other piece goes
						// through chn2digit, which turns Chinese digits into numbers and returns
						// unreadable text unchanged, so "三.五" becomes "3.5".
						for (String dbs : myList) {
							if(StringUtils.isNumeric(dbs)){
								myString = myString + String.valueOf(dbs);
							}
							else if(mNumList.containsKey(dbs)){
								myString = myString + String.valueOf(dbs);
							}
							else if(!String.valueOf(dbs).equals(".")){
								myString = myString + chn2digit(dbs);
							}
							else{
								myString = myString + ".";
							}
						}
					}
					else if(temResult.contains("点")){

						// 点 works as the decimal point: "三点一四" gives pieces ["三","点","一","四"] and
						// then "3.14". An empty integer part converts to 0, so "点五" becomes "0.5".
						myList.add(temResult.substring(0, temResult.indexOf("点")));
						myList.add("点");
						for (char n : temResult.substring(temResult.indexOf("点")+1, temResult.length()).toCharArray()) {
							myList.add(String.valueOf(n));
						}
						
						for (String dbs : myList) {
							if(!String.valueOf(dbs).equals("点")){
								myString = myString + chn2digit(dbs);
							}
							else{
								myString = myString + ".";
							}
						}
					}
					
					ll.add(myString);
				}
				else if(list.contains(temResult)){
					return temResult;
				}
				else{
					if(StringUtils.isNumeric(temResult)){
						ll.add(String.valueOf(temResult));
						continue;
					}
					// The first form that is an accepted answer is returned. For 大鱼 with list
					// holding "大于", > and ＞ are tried first and "大于" is returned.
					if(mList.containsKey(temResult)){
						for(int m=0;m<mList.get(temResult).length;m++){
							if(list.contains(mList.get(temResult)[m])){
								return mList.get(temResult)[m];
							}
						}
						ll.add(mList.get(temResult)[0]);
						continue;
							
					}
					// Time phrases are tried in unit form and colon form, returning whichever is
					// accepted. Unmatched ones fall through and are queued in their last rewritten
					// form.
					if( temResult.contains("时") || 
						temResult.contains("小时") ||
						temResult.contains("分") || 
						temResult.contains("分钟")|| 
						temResult.contains("秒")||
						temResult.contains(":")){
						/***************单位混乱**************/
						if(temResult.contains("两")){
							// 两 becomes the two characters "02" before any unit rewriting.
							temResult = temResult.replace("两","02");
						}
						/***************时*****************/
						if(temResult.contains("时")&&!temResult.contains("小时")&&temResult.indexOf("时")!=0){

							// Bare 时 with bare 分, as in "3时5分": tried as "3小时5分钟", then "3:5",
							// then with single-digit fields padded, "3:05".
							if(temResult.contains("分")&&!temResult.contains("分钟")){
								/*****时*******0+1，01，01小时+分制************/
								//00时55,00时55分,00时21分
								temResult = temResult.replace("时","小时");
								temResult = temResult.replace("分","分钟");
								if(list.contains(temResult)){
									return temResult;
								}
								temResult = temResult.replace("小时",":");
								temResult = temResult.replace("分钟",":");
								if(temResult.contains("秒")){
									temResult = temResult.replace("秒","");
								}
								// A unit at the very end leaves a trailing colon, which is
								// dropped.
								if(temResult.lastIndexOf(":") == temResult.length()-1){
									temResult = temResult.substring(0,temResult.length()-1);
								}
								if(list.contains(temResult)){
									return temResult;
								}
								String[] strs = temResult.split(":");
								if(strs.length>0){
									String tempStr = strs[0] + ":";
									// Only fields after the first are zero-padded; the leading
									// hour field stays as written.
									for(int j = 1; j < strs.length; j++){
										if(StringUtils.isNumeric(strs[j]) && strs[j].length()==1){
											tempStr = tempStr + "0" + strs[j];
										}
										else{
											tempStr = tempStr + strs[j];
										}
										if(j < strs.length-1){
											tempStr = tempStr + ":";
										}
									}
									if(list.contains(tempStr)){
										return tempStr;
									}
								}
							}
							else if(temResult.contains("分钟")){
								/*****时*******0+1，01，01小时+分制************/
								temResult = temResult.replace("时","小时");
								// 时 here is paired with 分钟, so only 时 is widened before the same
								// colon and padding attempts.
								if(list.contains(temResult)){
									return temResult;
								}
								temResult = temResult.replace("小时",":");
								temResult = temResult.replace("分钟",":");
								if(temResult.contains("秒")){
									temResult = temResult.replace("秒","");
								}
								if(temResult.lastIndexOf(":") == temResult.length()-1){
									temResult = temResult.substring(0,temResult.length()-1);
								}
								if(list.contains(temResult)){
									return temResult;
								}
								String[] strs = temResult.split(":");
								String tempStr = strs[0] + ":";
								for(int j = 1; j < strs.length; j++){
									if(StringUtils.isNumeric(strs[j]) && strs[j].length()==1){
										tempStr = tempStr + "0" + strs[j];
									}
									else{
										tempStr = tempStr + strs[j];
									}
									if(j < strs.length-1){
										tempStr = tempStr + ":";
									}
								}
								if(list.contains(tempStr)){
									return tempStr;
								}
							}
							else{
								/******only 00时*************/
								String[] tmpStrs = temResult.split("时");
								// Only 时, perhaps with seconds. "三时" becomes "3小时". "三时五秒" becomes
								// "3小时五秒", with the seconds left in Chinese. "3时5秒" becomes
								// "3小时5秒".
								if(tmpStrs.length>0){
									if(tmpStrs.length==1){
										//只有时
										if(StringUtils.isChinese(tmpStrs[0])){
											temResult = chn2digit(tmpStrs[0]) + "小时";
										}
										else if(StringUtils.isNumeric(tmpStrs[0]))
											temResult = tmpStrs[0] + "小时";
									}
									else if(tmpStrs[1].contains("秒")){
										//有时又有秒
										if(StringUtils.isChinese(tmpStrs[0])){
											if(StringUtils.isChinese(tmpStrs[1].replace("秒",""))){
												temResult = chn2digit(tmpStrs[0]) + "小时" + tmpStrs[1].replace("秒","") +"秒";
											}
										}
										else if(StringUtils.isNumeric(tmpStrs[0])){
											if(StringUtils.isNumeric(tmpStrs[1].replace("秒",""))){
												temResult = tmpStrs[0] + "小时" + tmpStrs[1];
											}
										}
									}
									if(list.contains(temResult)){
										return temResult;
									}
								}
							}
						}
						else if(temResult.contains("小时")){
							// 小时 with bare 分: "1小时30分" tries "1小时30分钟", then "1:30".
							if(temResult.contains("分")&&!temResult.contains("分钟")){
								/*****小时+分制************/
								temResult = temResult.replace("分","分钟");
								if(list.contains(temResult)){
									return temResult;
								}
								temResult = temResult.replace("小时",":");
								temResult = temResult.replace("分钟",":");
								if(temResult.contains("秒")){
									temResult = temResult.replace("秒","");
								}
								if(temResult.lastIndexOf(":") == temResult.length()-1){
									temResult = temResult.substring(0,temResult.length()-1);
								}
								if(list.contains(temResult)){
									return temResult;
								}
								String[] strs = temResult.split(":");
								String tempStr = strs[0] + ":";
								for(int j = 1; j < strs.length; j++){
									if(StringUtils.isNumeric(strs[j]) && strs[j].length()==1){
										tempStr = tempStr + "0" + strs[j];
									}
									else{
										tempStr = tempStr + strs[j];
									}
									if(j < strs.length-1){
										tempStr = tempStr + ":";
									}
								}
								if(list.contains(tempStr)){
									return tempStr;
								}
							}
							else if(temResult.contains("分钟")){
								/*****小时+分钟制************/
								temResult = temResult.replace("小时","时");
								// 小时 with 分钟 is tried in the short form, so "1小时5分钟" tries "1时5分",
								// then "1:5" and "1:05".
								temResult = temResult.replace("分钟","分");
								if(list.contains(temResult)){
									return temResult;
								}
								temResult = temResult.replace("时",":");
								temResult = temResult.replace("分",":");
								if(temResult.contains("秒")){
									temResult = temResult.replace("秒","");
								}
								if(temResult.lastIndexOf(":") == temResult.length()-1){
									temResult = temResult.substring(0,temResult.length()-1);
								}
								if(list.contains(temResult)){
									return temResult;
								}
								String[] strs = temResult.split(":");
								String tempStr = strs[0] + ":";
								for(int j = 1; j < strs.length; j++){
									if(StringUtils.isNumeric(strs[j]) && strs[j].length()==1){
										tempStr = tempStr + "0" + strs[j];
									}
									else{
										tempStr = tempStr + strs[j];
									}
									if(j < strs.length-1){
										tempStr = tempStr + ":";
									}
								}
								if(list.contains(tempStr)){
									return tempStr;
								}
							}
						}
						else if(temResult.contains("分")&&!temResult.contains("分钟")){
							/*****分*******only 分***制************/
							temResult = temResult.replace("分","分钟");
							// Minutes only: "5分" is tried as "5分钟". Colon forms are built only
							// when seconds follow: "5分3秒" tries "5分钟3秒", then "5:3" and "5:03".
							if(list.contains(temResult)){
								return temResult;
							}
							if(temResult.contains("秒")){
								temResult = temResult.replace("分钟",":");
								if(temResult.contains("秒")){
									temResult = temResult.replace("秒","");
								}
								if(temResult.lastIndexOf(":") == temResult.length()-1){
									temResult = temResult.substring(0,temResult.length()-1);
								}
								if(list.contains(temResult)){
									return temResult;
								}
								String[] strs = temResult.split(":");
								String tempStr = strs[0] + ":";
								for(int j = 1; j < strs.length; j++){
									if(StringUtils.isNumeric(strs[j]) && strs[j].length()==1){
										tempStr = tempStr + "0" + strs[j];
									}
									else{
										tempStr = tempStr + strs[j];
									}
									if(j < strs.length-1){
										tempStr = tempStr + ":";
									}
								}
								if(list.contains(tempStr)){
									return tempStr;
								}
							}
						}
						else if(temResult.contains("分钟")){
							/*****分钟*******Only 分钟***制**********/
							temResult = temResult.replace("分钟","分");
							// The same for 分钟: "5分钟" is tried as "5分", and with seconds "5分钟3秒"
							// leads to "5:3" and then "5:03".
							if(list.contains(temResult)){
								return temResult;
							}
							if(temResult.contains("秒")){
								temResult = temResult.replace("分",":");
								if(temResult.contains("秒")){
									temResult = temResult.replace("秒","");
								}
								if(temResult.lastIndexOf(":") == temResult.length()-1){
									temResult = temResult.substring(0,temResult.length()-1);
								}
								if(list.contains(temResult)){
									return temResult;
								}
								String[] strs = temResult.split(":");
								String tempStr = strs[0] + ":";
								for(int j = 1; j < strs.length; j++){
									if(StringUtils.isNumeric(strs[j]) && strs[j].length()==1){
										tempStr = tempStr + "0" + strs[j];
									}
									else{
										tempStr = tempStr + strs[j];
									}
									if(j < strs.length-1){
										tempStr = tempStr + ":";
									}
								}
								if(list.contains(tempStr)){
									return tempStr;
								}
							}
						}
					}
					else{
						// Other fragments go through chn2digit, so "二十" is queued as "20" and
						// unreadable text is queued unchanged. Degree forms keep their text and
						// are returned if accepted.
						if(!temResult.contains("度") && !temResult.contains("°")){
							temResult = String.valueOf(chn2digit(temResult));
						}
						else if(list.contains(temResult)){
							return temResult;
						}
					}
					ll.add(temResult);
				}
			}
			for (String element : ll) {
				Log.e("练习postion", "结果集："+element);
			}
			// Second pass: the first queued form that is an accepted answer wins, in queue order.
			for(int i = 0; i < ll.size(); i++){
				if(list.contains(ll.get(i))){
					return ll.get(i);
				}
			}
			if(!flag){
				// Fallback: the first queued form that looks like a plain value is returned even
				// though list lacks it. With a time unit, only mTimeList characters may stay. With
				// 百, 千, 万 or 亿, only magnitude characters may stay. Otherwise no Chinese or
				// English character may appear; dots are allowed in the first two cases.
				for(int i = 0; i < ll.size(); i++){
					Boolean ischanese = true;
					if(ll.get(i).contains("小时")||ll.get(i).contains("时")||ll.get(i).contains("分")||ll.get(i).contains("分钟")||ll.get(i).contains("秒")){
						for(int j = 0; j < ll.get(i).toCharArray().length;j++){
							if(!String.valueOf(ll.get(i).toCharArray()[j]).equals(".")&&StringUtils.isChinese(String.valueOf(ll.get(i).toCharArray()[j])) && !mTimeList.contains(String.valueOf(ll.get(i).toCharArray()[j]))){
								ischanese = false;
							}
							else if(!String.valueOf(ll.get(i).toCharArray()[j]).equals(".")&&StringUtils.isEnglish(String.valueOf(ll.get(i).toCharArray()[j])) && !mTimeList.contains(String.valueOf(ll.get(i).toCharArray()[j]))){
								ischanese = false;
							}
						}
					}
					else if(ll.get(i).contains("百")||ll.get(i).contains("千")||ll.get(i).contains("万")||ll.get(i).contains("亿")){
						for(int j = 0; j < ll.get(i).toCharArray().length;j++){
							if(!String.valueOf(ll.get(i).toCharArray()[j]).equals(".")&&StringUtils.isChinese(String.valueOf(ll.get(i).toCharArray()[j])) && !mNumList.containsKey(String.valueOf(ll.get(i).toCharArray()[j]))){
								ischanese = false;
							}
							else if(!String.valueOf(ll.get(i).toCharArray()[j]).equals(".")&&StringUtils.isEnglish(String.valueOf(ll.get(i).toCharArray()[j])) && !mNumList.containsKey(String.valueOf(ll.get(i).toCharArray()[j]))){
								ischanese = false;
							}
						}
					}
					else{
						for(int j = 0; j < ll.get(i).toCharArray().length;j++){
							if(StringUtils.isChinese(String.valueOf(ll.get(i).toCharArray()[j]))){
								ischanese = false;
							}
							else if(StringUtils.isEnglish(String.valueOf(ll.get(i).toCharArray()[j]))){
								ischanese = false;
							}
						}
					}
					
					if(ischanese){
						// A form ending in a dot, such as "3.", is not returned.
						if(ll.get(i).indexOf(".")!=(ll.get(i).length()-1)){//小数点不在最后一位
							return ll.get(i);
						}
					}
				}
			}
			if(flag){
				
				return mLunch;
			}
		}
		
		// Reached for an empty result or when no candidate passes either pass.
		return mLunch;
	}

	/**
	 * Drops the first and last character of dRight (the brackets of "[3,五]"), splits the rest on
	 * commas, and returns true if temp equals any entry's chn2digit string, so "5" matches "五". A
	 * non-empty dRight needs at least two characters, or substring throws, and then temp must be
	 * non-null.
	 */
	public static boolean isAcceptedAnswer(String dRight, String temp){
		boolean flag = false;
		if(dRight!=null&&!"".equals(dRight)){
			String ss = dRight.substring(1, dRight.length()-1);
			System.out.println("ss="+ss);
			String []sp = ss.split(",");
			if(sp!=null&&sp.length>0){
				for(int j = 0 ;j < sp.length;j++){
					if(temp.equals(chn2digit(sp[j])+"")){
						flag = true;
						break;
					}
				}
			}	
		}
		return flag;
	}
	/**
	 * Converts Chinese numerals, Arabic digits or a mix to a Long. It returns the input String
	 * itself on the first character that is neither a digit nor a Chinese digit or unit, so
	 * callers convert the result with toString or concatenation. Empty input gives 0. numQueue
	 * holds finished sections summed at the end, and tempNum is the value being built. numList
	 * holds a run of digits with no unit, later weighted by place. For "三百二十五", 三 becomes 300 at
	 * 百, 二 becomes 20 at 十, and the final 五 adds 5, giving 325.
	 */
	public static Object chn2digit(String input) {
		Object value = input;
		Log.e("练习postion", "传入的字符"+input);
		Map<String,Integer> unitList = new HashMap<String,Integer>();
		unitList.put("十",10);
		unitList.put("百",100);
		unitList.put("千",1000);
		unitList.put("万",10000);
		unitList.put("亿",100000000);
		Map<String,Integer> nubList = new HashMap<String,Integer>();
		nubList.put("零",0);nubList.put("一",1);nubList.put("二",2);nubList.put("两",2);nubList.put("三",3);nubList.put("四",4);nubList.put("五",5);
		nubList.put("六",6);nubList.put("七",7);nubList.put("八",8);nubList.put("九",9);	
		List<Long> numQueue = new ArrayList<Long>();
		long tempNum = 0;
		long intPart = 0;
		List<Long> numList = new ArrayList<Long>();
		for (int index = 0; index < input.length(); index++) {
			//获取相应的chars,保存到String变量中
			String bit = String.valueOf(input.charAt(index));
			// At the last character the lookahead defaults to "一" and the end of input is checked
			// by index, so a trailing Chinese digit is added straight into tempNum.
			String bitNext = "一";
			if(index<input.length()-1){
				bitNext = String.valueOf(input.charAt(index+1));
			}
			//如果是数字，则进入是数字的计算，否则按字符进行运算
			if (nubList.containsKey(bit)) {
				// A Chinese digit before a unit, or at the end, is added to tempNum. Digits held
				// in numList are folded in first with place values, so "一二三" gives 100+20+3 = 123.
				if (unitList.containsKey(bitNext) || index == (input.length() - 1)) {
					if(numList.size()>0){
						for(int q = 0; q < numList.size(); q++){
							String tmpUnit="1";
							for(int w=0;w<numList.size()-q;w++){
								tmpUnit = tmpUnit +"0";
							}
							tempNum = tempNum +  numList.get(q) * Long.parseLong(tmpUnit);	
						}
					}
					numList.clear();
					tempNum = tempNum + nubList.get(bit);
					
				}
				else if(!unitList.containsKey(bitNext) && index != (input.length() - 1)){
					// Digits not followed by a unit are held for place-value weighting at the next
					// fold.
					numList.add(nubList.get(bit).longValue());
				}
				
				// tempNum is pushed at the end of input, when no unit follows, or before 万 or 亿,
				// so those units can scale it. Before 十, 百 or 千, the unit step pushes it instead.
				if (input.length() == 1 || index == (input.length() - 1) || !(unitList.containsKey(bitNext) || index == (input.length() - 1)) || (	index+1 < input.length() && (input.charAt(index+1
						)=='亿'||input.charAt(index+1
								)=='万'))) {
						numQueue.add(tempNum);
				}
			}
			else if(StringUtils.isNumeric(bit)){
				// Arabic digits build up the same way: a digit followed by another digit is held
				// in numList, and the run is folded at its last digit, so "25" gives 20+5.
				tempNum = tempNum + Integer.parseInt(bit);
				
					if (StringUtils.isNumeric(bitNext)) {
						numList.add(tempNum);
						tempNum=0;
					}
					else{
						if(numList.size()>0){
							for(int q = 0; q < numList.size(); q++){
								String tmpUnit="1";
								for(int w=0;w<numList.size()-q;w++){
										tmpUnit = tmpUnit +"0";
								}
								Log.e("练习postion", "数值："+String.valueOf(numList.get(q)) + "*" + Long.parseLong(tmpUnit));
								tempNum = tempNum +   numList.get(q) *  Long.parseLong(tmpUnit);	
							}
						}
						// The run is pushed unless 十, 百 or 千 follows, in which case that unit
						// multiplies and pushes it: "3百" gives 300.
						if(!unitList.containsKey(bitNext) || bitNext.equals("万") || bitNext.equals("亿")){
							numQueue.add(tempNum);
						}
					}
				
			}
			else{
				
				//非数字
				if(unitList.containsKey(bit)){
					// 十 with nothing pending means ten, so "十五" gives 10+5.
					if (bit.equals("十")) {
						if(tempNum!=0){
							tempNum = tempNum * unitList.get(bit);
						}
						else{
							tempNum = unitList.get(bit)*1;//10
						}
						numQueue.add(tempNum);
						tempNum = 0;
						
					}
					// 百 and 千 multiply the pending digit. With nothing pending, 0 is pushed.
					if (bit.equals("百")|bit.equals("千")) {
						if(tempNum!=0){
						tempNum = tempNum * unitList.get(bit);
						}
						numQueue.add(tempNum);
						
						tempNum = 0;
						
					}
					// 万 and 亿 scale the whole sum so far and collapse the queue to one entry, so
					// "二十万" gives 20×10000. With an empty queue the unit counts as one, so "万"
					// gives 10000.
					if (bit.equals("万")|bit.equals("亿")) {
						long tempSum = 0;
						if(numQueue.size()!=0){
							for(int k = 0; k < numQueue.size();k++){
								tempSum =tempSum + numQueue.get(k);
							}
						}
						else{
							tempSum=1;
						}
						tempNum =  tempSum *unitList.get(bit);
						numQueue.clear();
						numQueue.add(tempNum);
						tempNum = 0;
						
					}

				}
				else
					
					return value;
			}

		
		}
		
		// The result is the sum of all pushed sections.
		for(Long longi: numQueue){
			intPart = intPart + longi;
		}
		value = intPart;
		return value;
	}

}
