/*
 * Turns one speech dictation result in JSON into a list of alternative texts, with the best text
 * first.
 */
package com.telravan.ksdr.utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * 讯飞语音听写（iat）结果解析
 */
public class JsonParserUtils {

    /**
     * 解析听写结果，如{"sn":1,"ls":true,"ws":[{"bg":0,"cw":[{"w":"三","sc":0},{"w":"3","sc":0}]}]}。
     * 返回候选结果列表：第i个候选由每个词（ws）的第i个候选词（cw）依次拼接而成（该词候选不足时取其第一个），
     * 第0个即最佳识别文本。无识别内容时为空列表。
     */
    public static ArrayList<String> parseIatResult(String json) {
        ArrayList<String> resultList = new ArrayList<>();
        try {
            // A missing ws or cw key throws JSONException. That ends parsing and returns whatever
            // entries were already added.
            JSONArray words = new JSONObject(json).getJSONArray("ws");
            int candidateCount = 0;
            for (int i = 0; i < words.length(); i++) {
                // The number of alternatives is the length of the longest cw list. For example,
                // ws=[{cw:[三,3]},{cw:[加]}] gives 2, which produces 三加 and then 3加.
                candidateCount = Math.max(candidateCount, words.getJSONObject(i).getJSONArray("cw").length());
            }
            for (int n = 0; n < candidateCount; n++) {
                StringBuilder text = new StringBuilder();
                for (int i = 0; i < words.length(); i++) {
                    JSONArray candidates = words.getJSONObject(i).getJSONArray("cw");
                    text.append(candidates.getJSONObject(n < candidates.length() ? n : 0).getString("w"));
                }
                // An alternative made only of empty w values is skipped, so the list may hold
                // fewer than candidateCount entries.
                if (text.length() > 0) {
                    resultList.add(text.toString());
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return resultList;
    }
}
