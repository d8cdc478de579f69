/*
 * Shows a bottom popup with three linked wheels for province, city and county, filled from
 * DBhelper and cached in memory. show() builds a fresh PopupWindow, can preselect the codes it is
 * given, and, when the province has cities, reports the starting selection through
 * PopupClick.initData. After that, wheel changes cascade downward (a province reloads its cities,
 * which reload their counties) and keep six name/code fields current, which onConfirm hands back.
 * Two flags steer this: isUpdate makes the first fill match the given codes, and isInit makes
 * onChanged do nothing while the wheels are being filled.
 */
package com.telravan.ksdr.customView;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.telravan.ksdr.R;
import com.telravan.ksdr.customView.wheel.OnWheelChangedListener;
import com.telravan.ksdr.customView.wheel.WheelView;
import com.telravan.ksdr.customView.wheel.adapters.ArrayWheelAdapter;
import com.telravan.ksdr.db.DBhelper;
import com.telravan.ksdr.entity.AreaEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/*
 * 省市区三级联动选择
 */
public class AddressPopwindow implements View.OnClickListener, OnWheelChangedListener {

    //弹出界面需要的参数
    private TextView tv_popup_cancel;
    private TextView tv_popup_confirm;
    private WheelView province_view;
    private WheelView city_view;
    private WheelView county_view;

    //当前点击项相关参数
    private PopupWindow window;
    private Activity context;
    private DBhelper dBhelper;
    private View view;
    private Handler handler;
    private PopupClick popupClick;

    /**
     * These six fields hold the live selection; initData and onConfirm pass them out as they
     * stand, and the three special province names leave the city and county pairs as empty
     * strings.
     */
    private String proviceName;//省份名称
    private String proviceCode;
    private String cityName;//城市名
    private String cityCode;
    private String countyName;//区县名
    private String countyCode;
    /**
     * Set by show() when a province code is supplied, and cleared by updateCounty after the first
     * county fill, so the edit codes steer only that first fill; while it is true, city changes in
     * onChanged do not refresh counties.
     */
    private boolean isUpdate;//是否在修改原有数据时弹出

    /**
     * Codes to preselect. A city or county code that is null, empty or the literal "undefined"
     * counts as absent, and the first entry is selected.
     */
    private String editProviceCode;//原城市编号
    private String editCityCode;
    private String editCountyCode;

    //集合相关
    private ArrayList<AreaEntity> provinceList = new ArrayList<>();//所有省
    /**
     * provinceList above is loaded once per instance; cityMap is keyed by province code and
     * countyMap by city code, and an empty cached list is queried again on its next use.
     */
    private Map<String, ArrayList<AreaEntity>> cityMap = new HashMap<>();//所有城市
    private Map<String, ArrayList<AreaEntity>> countyMap = new HashMap<>();//所有区县

    /**
     * True from show() until the fill ends; onChanged ignores every wheel event while it is set.
     */
    private boolean isInit = false;//判断是否是初始化数据

    public void setPopupClick(PopupClick popupClick) {
        this.popupClick = popupClick;
    }

    //构造方法
    public AddressPopwindow(Activity context) {
        if (dBhelper == null) {
            dBhelper = new DBhelper(context);
        }
        this.context = context;
        handler = new Handler();
        isInit = true;
        // The layout is inflated once here and reused by every PopupWindow that show() creates, so
        // the wheel listeners are attached only once.
        LayoutInflater mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = mLayoutInflater.inflate(R.layout.popup_address, null);
        initView(view);
    }

    /**
     * Each call wraps the same view in a new PopupWindow, anchored to the window of the activity
     * view named by viewId and shown at the bottom. A non-empty proviceCode turns on edit mode,
     * e.g. ("", null, null, id) fills with first entries.
     */
    public void show(String proviceCode, String cityCode, String countyCode, int viewId) {
        isInit = true;
        editProviceCode = proviceCode;
        editCityCode = cityCode;
        editCountyCode = countyCode;
        if (editProviceCode != null && !editProviceCode.equals("")) {
            isUpdate = true;
        } else {
            isUpdate = false;
        }
        window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setFocusable(true);
        window.setOutsideTouchable(true);
        window.setAnimationStyle(R.style.mypopwindow_anim_style);//设置显示隐藏动画
        window.showAtLocation((View) context.findViewById(viewId), Gravity.BOTTOM, 0, 0);
        // Dismissal by any route, including a touch outside or either button, restores the
        // activity window to full opacity.
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
            }
        });
        // Runs while isInit is true, so any wheel events raised by the setCurrentItem calls inside
        // it are ignored by onChanged.
        initData();
        // The dim to 0.5 is applied 550 ms after showing, not at once.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                backgroundAlpha(0.5f);//0.0-1.0
            }
        }, 550);
        // updateCounty usually clears isInit itself; this covers paths that never reach it, such
        // as the three special provinces or a province with no cities, so later user scrolls are
        // handled.
        isInit = false;
    }

    /**
     * Changes the alpha of the whole activity window behind the popup: 0.5 dims it and 1.0
     * restores it.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        context.getWindow().setAttributes(lp);
    }

    //初始化view 添加点击监听事件 数据变化监听事件
    private void initView(View view) {
        tv_popup_cancel = (TextView) view.findViewById(R.id.tv_popup_cancel);
        tv_popup_confirm = (TextView) view.findViewById(R.id.tv_popup_confirm);
        province_view = (WheelView) view.findViewById(R.id.id_province);
        city_view = (WheelView) view.findViewById(R.id.id_city);
        county_view = (WheelView) view.findViewById(R.id.id_area);
        tv_popup_cancel.setOnClickListener(this);
        tv_popup_confirm.setOnClickListener(this);
        // onChanged tells these wheels apart by comparing the wheel reference with the three
        // fields.
        province_view.addChangingListener(this);
        city_view.addChangingListener(this);
        county_view.addChangingListener(this);
    }

    //初始化数据
    private void initData() {
        // The province query runs only while the list is empty, normally on the first show;
        // clearing both maps at that point starts all three caches together.
        if (provinceList.size() == 0) {
            cityMap.clear();
            countyMap.clear();
            provinceList = dBhelper.getProvince();//获取所有省份
        }

        // If no province matches editProviceCode, the first province is selected.
        if (isUpdate) {
            province_view.setViewAdapter(new ArrayWheelAdapter<AreaEntity>(context, provinceList));
            if (provinceList.size() > 0) {
                proviceName = provinceList.get(0).getName();
                proviceCode = provinceList.get(0).getCode();
                province_view.setCurrentItem(0);
            }
            // The first province is selected beforehand as a fallback; the loop then takes the
            // first match, e.g. the edit code at index 3 sets the wheel to 3 and copies that
            // entry's name and code.
            for (int i = 0; i < provinceList.size(); i++) {
                if (provinceList.get(i).getCode().equals(editProviceCode)) {
                    proviceName = provinceList.get(i).getName();
                    proviceCode = provinceList.get(i).getCode();
                    province_view.setViewAdapter(new ArrayWheelAdapter<AreaEntity>(context, provinceList));
                    province_view.setCurrentItem(i);
                    break;
                }
            }
        } else {
            // Outside edit mode the first province is always the starting selection.
            proviceName = provinceList.get(0).getName();
            proviceCode = provinceList.get(0).getCode();
            province_view.setViewAdapter(new ArrayWheelAdapter<AreaEntity>(context, provinceList));
            province_view.setCurrentItem(0);
        }
        // For these three province names, both lower wheels get a null-backed adapter and the four
        // lower fields are emptied, so confirming returns only a province; updateCity, and with it
        // the initData callback, are skipped.
        if (proviceName.equals("台湾省") || proviceName.equals("香港") || proviceName.equals("澳门")) {
            city_view.setViewAdapter(new ArrayWheelAdapter<AreaEntity>(context, null));
            county_view.setViewAdapter(new ArrayWheelAdapter<AreaEntity>(context, null));
            cityName = "";
            cityCode = "";
            countyName = "";
            countyCode = "";
        } else {
            updateCity(proviceCode);
        }
    }

    //更新城市信息
    private void updateCity(String proviceCode) {
        // Cities come from cityMap when a non-empty list is cached, otherwise from the database,
        // and the list is stored under the province code because updateCounty and onChanged read
        // it back from the map.
        ArrayList<AreaEntity> areas = cityMap.get(proviceCode);
        if (areas == null || areas.size() == 0) {
            areas = dBhelper.getCity(proviceCode);
            cityMap.put(proviceCode, areas);
        }
        if (isUpdate) {
            // In edit mode without a usable city code, the first city is selected, as outside edit
            // mode.
            if (editCityCode == null || editCityCode.equals("") || editCityCode.equals("undefined")) {
                if (areas.size() > 0) {
                    cityName = areas.get(0).getName();
                    cityCode = areas.get(0).getCode();
                    city_view.setViewAdapter(new ArrayWheelAdapter<AreaEntity>(context, areas));
                    city_view.setCurrentItem(0);
                } else {
                    city_view.setViewAdapter(new ArrayWheelAdapter<AreaEntity>(context, areas));
                }
            } else {
                city_view.setViewAdapter(new ArrayWheelAdapter<AreaEntity>(context, areas));
                if (areas.size() > 0) {
                    cityName = areas.get(0).getName();
                    cityCode = areas.get(0).getCode();
                    city_view.setCurrentItem(0);
                }
                // The first city is already selected, so a code with no match leaves index 0; a
                // match at, say, index 2 moves the wheel and the fields to that city.
                for (int i = 0; i < areas.size(); i++) {
                    if (areas.get(i).getCode().equals(editCityCode)) {
                        cityName = areas.get(i).getName();
                        cityCode = areas.get(i).getCode();
                        city_view.setViewAdapter(new ArrayWheelAdapter<AreaEntity>(context, areas));
                        city_view.setCurrentItem(i);
                        break;
                    }
                }
            }
        } else {
            if (areas.size() > 0) {
                cityName = areas.get(0).getName();
                cityCode = areas.get(0).getCode();
                city_view.setViewAdapter(new ArrayWheelAdapter<AreaEntity>(context, areas));
                city_view.setCurrentItem(0);
            } else {
                city_view.setViewAdapter(new ArrayWheelAdapter<AreaEntity>(context, areas));
            }
        }
        // Counties follow the city wheel position that was just set above.
        updateCounty(proviceCode);
    }

    //更新区县信息
    private void updateCounty(String proviceCode) {
        // The county list belongs to the city at the city wheel's current position; a negative
        // position is clamped to 0.
        int current = city_view.getCurrentItem();
        if (current < 0) {
            current = 0;
        }
        ArrayList<AreaEntity> areasCity = cityMap.get(proviceCode);
        // With no cached cities for this province, nothing below runs: the county wheel and fields
        // keep their state and no initData callback is sent.
        if (areasCity != null && areasCity.size() > 0) {
            String pcodeCount = areasCity.get(current).getCode();
            // Counties are cached under the city's code, the same key onChanged later looks up
            // through cityCode.
            ArrayList<AreaEntity> areasCount = countyMap.get(pcodeCount);
            if (areasCount == null || areasCount.size() == 0) {
                areasCount = dBhelper.getCounty(pcodeCount);
                countyMap.put(pcodeCount, areasCount);
            }
            if (isUpdate) {
                // Edit mode is spent after this single county fill; from here on, city changes in
                // onChanged refresh the counties.
                isUpdate = false;
                if (editCountyCode == null || editCountyCode.equals("") || editCountyCode.equals("undefined")) {
                    if (areasCount.size() > 0) {
                        countyName = areasCount.get(0).getName();
                        countyCode = areasCount.get(0).getCode();
                        county_view.setViewAdapter(new ArrayWheelAdapter<AreaEntity>(context, areasCount));
                        county_view.setCurrentItem(0);
                    } else {
                        county_view.setViewAdapter(new ArrayWheelAdapter<AreaEntity>(context, areasCount));
                    }
                } else {
                    for (int i = 0; i < areasCount.size(); i++) {
                        if (areasCount.get(i).getCode().equals(editCountyCode)) {
                            countyName = areasCount.get(i).getName();
                            countyCode = areasCount.get(i).getCode();
                            county_view.setViewAdapter(new ArrayWheelAdapter<AreaEntity>(context, areasCount));
                            county_view.setCurrentItem(i);
                            break;
                        }
                    }
                }
            } else {
                // Outside edit mode the first county is selected, or, when the city has none, the
                // county fields become empty strings.
                if (areasCount.size() > 0) {
                    countyName = areasCount.get(0).getName();
                    countyCode = areasCount.get(0).getCode();
                    county_view.setViewAdapter(new ArrayWheelAdapter<AreaEntity>(context, areasCount));
                    county_view.setCurrentItem(0);
                } else {
                    countyName = "";
                    countyCode = "";
                    county_view.setViewAdapter(new ArrayWheelAdapter<AreaEntity>(context, areasCount));
                }
            }
            // Reports the starting selection once per show, then clears isInit so onChanged begins
            // acting on user scrolls.
            if (isInit) {
                isInit = false;
                if (popupClick != null) {
                    popupClick.initData(proviceName, proviceCode, cityName, cityCode, countyName, countyCode);
                }
            }
        }
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        if (!isInit) {
            // A new province index is looked up in provinceList; the special names empty the lower
            // wheels, while any other province reloads its cities and then their counties through
            // updateCity.
            if (wheel == province_view) {
                proviceName = provinceList.get(newValue).getName();
                proviceCode = provinceList.get(newValue).getCode();
                if (proviceName.equals("台湾省") || proviceName.equals("香港") || proviceName.equals("澳门")) {
                    city_view.setViewAdapter(new ArrayWheelAdapter<AreaEntity>(context, null));
                    county_view.setViewAdapter(new ArrayWheelAdapter<AreaEntity>(context, null));
                    cityName = "";
                    cityCode = "";
                    countyName = "";
                    countyCode = "";
                } else {
                    updateCity(proviceCode);
                }
            } else if (wheel == city_view) {
                // The city index is resolved against the list updateCity cached for the current
                // province code.
                cityName = cityMap.get(proviceCode).get(newValue).getName();
                cityCode = cityMap.get(proviceCode).get(newValue).getCode();
                //根据cityCode修改内容  更新地区
                if (!isUpdate)
                    updateCounty(proviceCode);
            } else if (wheel == county_view) {
                // The county index is resolved against the list cached under the currently
                // selected city's code.
                countyName = countyMap.get(cityCode).get(newValue).getName();
                countyCode = countyMap.get(cityCode).get(newValue).getCode();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Both buttons act only when a PopupClick is set, and they dismiss the window before the
        // callback runs.
        switch (v.getId()) {
            case R.id.tv_popup_cancel:
                if (popupClick != null) {
                    window.dismiss();
                    popupClick.onCancel();
                }
                break;
            case R.id.tv_popup_confirm:
                if (popupClick != null) {
                    window.dismiss();
                    // Passes the six current fields; for the three special provinces the city and
                    // county values are empty strings.
                    popupClick.onConfirm(proviceName, proviceCode, cityName, cityCode, countyName, countyCode);
                }
                break;
        }
    }

    /**
     * initData receives the selection made by show(), onCancel follows the cancel button, and
     * onConfirm carries the final selection after the confirm button.
     */
    public interface PopupClick {
        void initData(String provinceName, String provinceCode, String cityName, String cityCode, String countyName, String countyCode);

        void onCancel();

        void onConfirm(String provinceName, String provinceCode, String cityName, String cityCode, String countyName, String countyCode);
    }
}
