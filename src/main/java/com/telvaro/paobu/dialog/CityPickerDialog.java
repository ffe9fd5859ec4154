/*
 * A bottom-sheet dialog with three linked wheels lets the user pick a province, then a city in
 * that province, then a district in that city, and passes the chosen names and a numeric code to a
 * callback. Province data comes from a shared list held by the application class. When that list
 * is null, it is parsed from a JSON asset and then refreshed from a network request that rebuilds
 * the wheels. The three lists and the three selected names are shared by every listener: a
 * province change rebuilds the city wheel at index 0, and that in turn rebuilds the district
 * wheel. On confirm, the code is taken from the first name match, checking districts first, then
 * cities, then provinces.
 */
package com.telvaro.paobu.dialog;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.CityInfoBean;
import com.telvaro.paobu.bean.DistrictInfoBean;
import com.telvaro.paobu.bean.ProvinceInfoBean;
import com.telvaro.paobu.databinding.DialogThreeListSelectBinding;
import com.telvaro.paobu.defineView.widget.OnWheelChangedListener;
import com.telvaro.paobu.defineView.widget.OnWheelScrollListener;
import com.telvaro.paobu.defineView.widget.WheelView;
import com.telvaro.paobu.defineView.widget.adapters.AbstractWheelTextAdapter;
import com.telvaro.paobu.pay.netRequest.ApiCallback;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.utils.CommonUtils2;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class CityPickerDialog extends BottomSheetDialog {
    /**
     * Reassigned wholesale, either by the asset parse or from the application's list; cities and
     * districts are likewise reassigned to the selected parent's getList() result on each change.
     */
    private List<ProvinceInfoBean> provinces = new ArrayList<>();
    private List<CityInfoBean> cities = new ArrayList<>();
    private List<DistrictInfoBean> districts = new ArrayList<>();
    private ProvinceAdapter provinceAdapter;    // 省份适配器
    private CityAdapter cityAdapter;            // 市适配器
    private AreaAdapter areaAdapter;            // 区适配器
    private String selectedProvince;            // 当前选中的省份文字
    private String selectedCity;                // 当前选中的市文字
    private String selectedArea;                // 当前选中的区文字
    private DialogThreeListSelectBinding binding;//datebinding

    /**
     * Reset to 0 on every confirm; 0 means no district, city or province name matched.
     */
    private int cityCode;
    private SelectLocationCallback callback;


    /**
     * These names only set the starting wheel positions. If the loaded data lacks them, the index
     * lookups return 0 and overwrite these fields with the first item's name.
     */
    public CityPickerDialog(@NonNull Context context) {
        super(context, R.style.MyVipBottomSheetDialog1);

        selectedProvince = "北京市";
        selectedCity = "北京城区";
        selectedArea = "东城区";
    }

    /**
     * Each wheel gets a changing listener and a scroll-finished listener that do the same work:
     * store the name, recolour the items and rebuild the dependent wheels. Because updateCityWheel
     * resets the city wheel to index 0 and cascades to districts, any province move resets both
     * lower wheels.
     */
    private void bindWheelListeners( Context context,  WheelView wvProvince, WheelView wvCities, WheelView wvAreas) {
        wvProvince.addChangingListener((wheel, oldValue, newValue) -> onProvinceChanged(context,wvCities,wvAreas,wheel,oldValue, newValue));
        // 省份滚动监听 - 结束滚动
        wvProvince.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelView wheel) {
            }
            @Override
            public void onScrollingFinished(WheelView wheel) {
                String currentText = (String) provinceAdapter.getItemText(wheel.getCurrentItem());
                setTextviewColor(currentText, provinceAdapter);
                selectedProvince = currentText;
                updateCityWheel(context,wvCities,wvAreas,currentText);
            }
        });
        // 市滚动监听 - 当前项改变
        wvCities.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // A city change rebuilds only the district wheel; the province selection is left
                // as it is.
                String currentText = (String) cityAdapter.getItemText(wheel.getCurrentItem());
                selectedCity = currentText;
                setTextviewColor(currentText, cityAdapter);
                updateAreaWheel(context,wvAreas,currentText);
            }
        });
        // 市滚动监听 - 结束滚动
        wvCities.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelView wheel) {
            }
            @Override
            public void onScrollingFinished(WheelView wheel) {
                String currentText = (String) cityAdapter.getItemText(wheel.getCurrentItem());
                setTextviewColor(currentText, cityAdapter);
                selectedCity = currentText;
                updateAreaWheel(context,wvAreas,currentText);
            }
        });
        // 区滚动监听 - 当前项改变
        wvAreas.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                String currentText = (String) areaAdapter.getItemText(wheel.getCurrentItem());
                selectedArea = currentText;
                setTextviewColor(currentText, areaAdapter);
            }
        });
        // 区滚动监听 - 结束滚动
        wvAreas.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelView wheel) {
            }
            @Override
            public void onScrollingFinished(WheelView wheel) {
                // The district wheel has no dependent wheel, so ending a scroll only records the
                // name and the highlight.
                String currentText = (String) areaAdapter.getItemText(wheel.getCurrentItem());
                setTextviewColor(currentText, areaAdapter);
                selectedArea = currentText;

            }
        });
    }
    /**
     * Receives the changing listener's arguments reordered, so the wheel that changed arrives as
     * wvProvince; the old and new indexes are not read.
     */
    private void onProvinceChanged( Context context,WheelView wvCities,WheelView wvAreas,  WheelView wvProvince, int oldValue, int newValue) {
        String currentText = (String) provinceAdapter.getItemText(wvProvince.getCurrentItem());
        selectedProvince = currentText;
        setTextviewColor(currentText, provinceAdapter);
        updateCityWheel(context,wvCities,wvAreas,currentText);

    }
    /**
     * Example of the fallback: if the chosen city has no districts, selectedArea is "", so no
     * district matches and the city's code is used. If the city is also "", the province's code is
     * used. If nothing matches, 0 is passed.
     */
    private void onConfirm(View v) {

        if (callback != null) {
            // 通过地区名称来确认地区ID
            cityCode = 0;
            // Matching is by exact name equality against the current lists only, and the first
            // match wins.
            for (DistrictInfoBean district : districts) {
                // 先匹配区ID (cityCode 作为最终区ID返回)
                if (selectedArea.equals(district.getCityName())) {
                    cityCode = district.getCodeid();
                    break;
                }
            }

            if (cityCode == 0) {
                for (CityInfoBean city : cities) {
                    // 如果区没匹配上，匹配市ID
                    if (selectedCity.equals(city.getCityName())) {
                        cityCode = city.getCodeid();
                        break;
                    }
                }
            }

            if (cityCode == 0) {
                for (ProvinceInfoBean province : provinces) {
                    // 如果市没匹配上，匹配省份ID
                    if (selectedProvince.equals(province.getCityName())) {
                        cityCode = province.getCodeid();
                        break;
                    }
                }
            }

            // 将当前选择的省市区信息回调出去， cityCode 通过上面的计算可以匹配出来
            callback.onLocationSelected(selectedProvince, selectedCity, selectedArea, cityCode);
        }
        // Runs whether or not a callback was set.
        dismiss();
    }

    private void onCancel(View v) {
        dismiss();
    }
    /**
     * 禁止下拉 dialog
     */
    private void disableHideable() {
        // design_bottom_sheet is the container id used by Material's BottomSheetDialog;
        // setDraggable(false) stops the user from swiping the sheet away.
        BottomSheetBehavior.from(findViewById(R.id.design_bottom_sheet)).setDraggable(false);
    }

    /**
     * Order matters here. The province index lookup may rewrite selectedProvince to the first
     * province, initCitys then reads that name, and initAreas reads selectedCity after the city
     * lookup may have rewritten it. When the shared list is null, loadCityData fills provinces
     * from the asset synchronously before the adapter is built.
     */
    private void setupWheels(Context context, WheelView wvProvince, WheelView wvCities, WheelView wvAreas) {
        // 设置省份适配器和数据源
        if (SHUAApplication.getProvinceInfos() == null){
            loadCityData(context);
        }else {
            provinces = SHUAApplication.getProvinceInfos();
        }
        provinceAdapter = new ProvinceAdapter(context, provinces,0);
        wvProvince.setVisibleItems(5);
        wvProvince.setViewAdapter(provinceAdapter);
        wvProvince.setCurrentItem(getProvinceItem(selectedProvince)); // 初始索引

        // 设置市适配器和数据源（仅初始显示当前省份的市）
        initCitys(selectedProvince);    // 初始化cities的值
        cityAdapter = new CityAdapter(context, cities,0);
        wvCities.setVisibleItems(5);
        wvCities.setViewAdapter(cityAdapter);
        wvCities.setCurrentItem(getCityItem(selectedCity)); // 初始索引

        // 设置区适配器和数据源（仅初始显示当前市的区）
        initAreas(selectedCity);    // 初始化区的值
        areaAdapter = new AreaAdapter(context,districts,0);
        wvAreas.setVisibleItems(5);
        wvAreas.setViewAdapter(areaAdapter);
        wvAreas.setCurrentItem(getAreaItem(selectedArea)); // 初始索引
    }
    /**
     * 刷新区列表显示（改变选中或者初始化active）
     *
     * @param currentText 市的值
     */
    private void updateAreaWheel( Context context, WheelView wvAreas,String currentText) {
        // 移动到 0 索引位置
        initAreas(currentText);     //  区的值
        // A new adapter is needed because each adapter keeps the list it was built with, and
        // reassigning districts does not reach an existing adapter.
        areaAdapter = new AreaAdapter(context,districts,0);
        wvAreas.setVisibleItems(5);
        wvAreas.setViewAdapter(areaAdapter);
        wvAreas.setCurrentItem(0); // 初始索引

        // An empty district list leaves selectedArea as "", which onConfirm treats as no match and
        // so falls back to the city code.
        if (districts != null  && districts.size() > 0) {
            selectedArea = districts.get(0).getCityName();
        } else {
            selectedArea = "";
        }
    }
    /**
     * 刷新市列表显示
     *
     * @param currentText 当前选中的省份或者默认0索引
     */
    private void updateCityWheel(Context context,WheelView wvCities, WheelView wvAreas,String currentText) {
        // Resolves the province name to its city list, shows it from index 0, then cascades with
        // the new first city so the district wheel always follows the city wheel.
        initCitys(currentText);
        cityAdapter = new CityAdapter(context,cities,0);
        wvCities.setVisibleItems(5);
        wvCities.setViewAdapter(cityAdapter);
        wvCities.setCurrentItem(0); // 初始索引
        // 移动到 0 索引位置
        if (cities != null  && cities.size() > 0) {
            selectedCity = cities.get(0).getCityName();
        } else {
            selectedCity = "";
        }
        updateAreaWheel(context,wvAreas,selectedCity);
    }
    /**
     * 读取本地数据.
     */
    private String readTextFromSDcard(InputStream is) throws Exception {
        // Reads the whole stream line by line and appends "\n" after each line, the last included.
        // Closing the BufferedReader in finally also closes the wrapped stream, even when reading
        // throws.
        InputStreamReader reader = new InputStreamReader(is);
        BufferedReader bufferedReader = new BufferedReader(reader);
        StringBuffer buffer = new StringBuffer("");
        String line;
        try {
            while ((line = bufferedReader.readLine()) != null) {
                buffer.append(line);
                buffer.append("\n");
            }
        } finally {
            bufferedReader.close();
        }
        return buffer.toString();
    }

    /**
     * Fills provinces from the bundled asset first, so the wheels have data at once. When parsing
     * gives null or an empty list, it returns without storing the list or starting the network
     * request.
     */
    protected void loadCityData(Context context) {
        // 加载assets文件夹地区数据文件
        String city = "";
        try {
            city = readTextFromSDcard(context.getAssets().open("citylist.txt"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e("test", city);
        // 解析获取省市区数据结构
        Type type = new TypeToken<List<ProvinceInfoBean>>() {}.getType();
        provinces = new Gson().fromJson(city, type);
        if (provinces == null || provinces.size() == 0) {
            return;
        }
        SHUAApplication.setProvinceInfos(provinces);
        //加载网络数据
        ApiCalls.getProvinceList(System.currentTimeMillis(), new ApiCallback() {
            @Override
            public void onFail(int what, String errorString) {

            }

            @Override
            public void onSuccess(int what, Object data) {
                SHUAApplication.setProvinceInfos((List<ProvinceInfoBean>)data);
                setupWheels(getContext(),binding.wvFirstColumn,binding.wvSecondColumn,binding.wvThirdColumn);

            }
        });

    }

    /**
     * 设置选择地址回调类 SelectLocationCallback
     * 该回调将选中的省市区信息传出，其中 cityCode 为选中区的ID 或者市的ID，根据区是否存在而定
     */
    public void setSelectLocationCallback(SelectLocationCallback callback) {
        this.callback = callback;
    }

    /**
     * 根据名称获取区在列表中的索引
     */
    public int getAreaItem(String select) {
        int citySize = districts.size();
        int areaPostion = 0;
        int temp = 0;
        for (int i = 0; i < citySize; i++) {
            System.out.println(districts.get(i));
            if (select.equals(districts.get(i).getCityName())) {
                areaPostion = temp;
                return areaPostion;
            }
            temp++;
        }
        if (temp > citySize - 1) {
            areaPostion = 0;
            selectedArea = districts.get(0).getCityName();
        }
        return areaPostion;
    }

    /**
     * 根据名称获取市在列表中的索引
     */
    public int getCityItem(String select) {
        int citySize = cities.size();
        int cityPostion = 0;
        int temp = 0;
        for (int i = 0; i < citySize; i++) {
            System.out.println(cities.get(i));
            if (select.equals(cities.get(i).getCityName())) {
                cityPostion = temp;
                break;
            }
            temp++;
        }
        if (temp > citySize - 1) {
            cityPostion = 0;
            selectedCity = cities.get(0).getCityName();

        }
        return cityPostion;
    }

    /**
     * 根据名称获取省份在列表中的索引
     */
    public int getProvinceItem(String select) {
        int size = provinces.size();
        int provicePostion = 0;
        int temp = 0;
        for (int j = 0; j < size; j++) {
            if (select.equals(provinces.get(j).getCityName())) {
                provicePostion = temp;
                break;
            }
            temp++;
        }
        if (temp > size - 1) {
            provicePostion = 0;
            selectedProvince = provinces.get(0).getCityName();
        }
        return provicePostion;
    }

    /**
     * 市的区列表
     *
     * @param cityName 选中的市名字,为空默认第0项
     */
    public void initAreas(String cityName) {
        if (cities != null && cities.size()> 0) {
            if (CommonUtils2.isNullOrEmpty(cityName)) {
                districts = cities.get(0).getList();
            } else {
                districts = cities.get(getCityItem(cityName)).getList();
            }
        } else {
            districts = new ArrayList<>();
        }

    }

    /**
     * 省份的市面列表
     */
    public void initCitys(String provice) {
        if (CommonUtils2.isNullOrEmpty(provice)) {
            cities = provinces.get(0).getList();
        } else {
            cities = provinces.get(getProvinceItem(provice)).getList();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //初始化dateBinding控件视图
        binding = (DialogThreeListSelectBinding) DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_three_list_select_layout, null, false);
        binding.tvTitle.setText("请选择所在地");
        binding.tvSure.setOnClickListener(view -> {onConfirm(view);});
        binding.tvCancel.setOnClickListener(view -> {onCancel(view);});
        setContentView(binding.getRoot());
        //加载控件
        Context context = getContext();
        setupWheels(context,binding.wvFirstColumn, binding.wvSecondColumn, binding.wvThirdColumn);
        bindWheelListeners(getContext(),binding.wvFirstColumn, binding.wvSecondColumn, binding.wvThirdColumn);

        // 设置dialog样式
        getWindow().setLayout(-1, -1);

        // 在 post 中禁止下拉
        binding.getRoot().post(() -> {
                    disableHideable();
        });

    }

    /**
     * 刷新textview颜色
     *
     * @param curriteItemText 当前点击项的text
     */
    public void setTextviewColor(String curriteItemText, AbstractWheelTextAdapter adapter) {
        ArrayList<View> arrayList = adapter.getTestViews();
        int size = arrayList.size();
        String currentText;
        for (int i = 0; i < size; i++) {
            TextView textvew = (TextView) arrayList.get(i);
            currentText = textvew.getText().toString();
            if (curriteItemText.equals(currentText)) {
                textvew.setTextColor(getContext().getColor(R.color.color_39364d));
            } else {
                textvew.setTextColor(getContext().getColor(R.color.color_878794));
                textvew.setText(currentText);
            }
        }
    }

    // 省份数据适配器
    private class ProvinceAdapter extends AbstractWheelTextAdapter {
        List<ProvinceInfoBean> provinces;

        protected ProvinceAdapter(Context context, List<ProvinceInfoBean> provinces, int current) {
            super(context, R.layout.item_bottom_dialog_address, 0, current);
            this.provinces = provinces;
            setItemTextResource(R.id.addressValue);
        }

        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            return super.getItem(index, cachedView, parent);
        }

        @Override
        public int getItemsCount() {
            return provinces.size();
        }

        @Override
        protected CharSequence getItemText(int index) {
            return provinces.get(index).getCityName();
        }
    }

    // 市数据适配器
    private class CityAdapter extends AbstractWheelTextAdapter {
        List<CityInfoBean> cities;

        protected CityAdapter(Context context, List<CityInfoBean> cities, int current) {
            super(context, R.layout.item_bottom_dialog_address, 0, current);
            this.cities = cities;
            setItemTextResource(R.id.addressValue);
        }

        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            return super.getItem(index, cachedView, parent);
        }

        @Override
        public int getItemsCount() {
            return cities.size();
        }

        @Override
        protected CharSequence getItemText(int index) {
            // An index past the end gives "", and the listeners then store "" as the selected
            // name.
            if (cities.size() > index) {
                return cities.get(index).getCityName();
            }
            return  "";
        }
    }

    // 区数据适配器
    private class AreaAdapter extends AbstractWheelTextAdapter {
        List<DistrictInfoBean> districts;

        protected AreaAdapter(Context context, List<DistrictInfoBean> districts, int current) {
            super(context, R.layout.item_bottom_dialog_address, 0, current);
            this.districts = districts;
            setItemTextResource(R.id.addressValue);
        }

        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            return super.getItem(index, cachedView, parent);
        }

        @Override
        public int getItemsCount() {
            return districts.size();
        }

        @Override
        protected CharSequence getItemText(int index) {
            if (districts.size() > index) {
                return districts.get(index).getCityName();
            }
            return  "";
        }
    }

    // 城市选择接口回调
    public interface SelectLocationCallback {
        void onLocationSelected(String province, String city, String area, int cityCode);
    }


}
