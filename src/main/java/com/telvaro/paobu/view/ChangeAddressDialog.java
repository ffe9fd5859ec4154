/*
 * Lets the user pick a province, a city and a district from three linked wheels and returns the
 * picked names with the district's code. setAddress seeds the starting names and title. onCreate,
 * which runs on first show, then loads the province tree (cached in ApplicationEx or parsed from
 * the citylist.txt asset), fills each wheel from the level above it and positions it on the seeded
 * name. Moving a higher wheel rebuilds every wheel below it and resets them to their first entry.
 * Confirm looks up the chosen district in the current district list and passes the names and code
 * to the registered listener before dismissing.
 */
package com.telvaro.paobu.view;

import android.content.Context;
import android.os.Bundle;
import androidx.appcompat.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telvaro.paobu.R;
import com.telvaro.paobu.ApplicationEx;
import com.telvaro.paobu.defineView.widget.OnWheelChangedListener;
import com.telvaro.paobu.defineView.widget.OnWheelScrollListener;
import com.telvaro.paobu.defineView.widget.WheelView;
import com.telvaro.paobu.defineView.widget.adapters.AbstractWheelTextAdapter;
import com.telvaro.types.CityInfo;
import com.telvaro.types.DistrictInfo;
import com.telvaro.types.ProviceInfo;
import com.telvaro.util.StringUtils;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ChangeAddressDialog extends AlertDialog implements View.OnClickListener {
    private TextView tvAddressTitle;
    private WheelView wvProvince;
    private WheelView wvCities;
    private WheelView wvAreas;
    private TextView tvAddressCancel;
    private TextView tvAddressConfirm;
    private Context context;

    private String strTitle;
    private DistrictTextAdapter areaAdapter;
    private CityTextAdapter cityAdapter;
    private ProvinceTextAdapter provinceAdapter;
    /**
     * 所有省
     */
    List<ProviceInfo> proviceInfos = new ArrayList<ProviceInfo>();

    /**
     * 当前区域的所有市
     */
    List<CityInfo> cityInfos = new ArrayList<CityInfo>();

    /**
     * 当前区域的所有区
     */
    List<DistrictInfo> districtInfos = new ArrayList<DistrictInfo>();

    /**
     * These are the current selections: seeded by setAddress, replaced by the wheel listeners, and
     * read on confirm.
     */
    private String strProvince = "";

    private String strCity = "";

    private String strArea = "";

    /**
     * Recomputed on each confirm, and it stays 0 when no district in the current list matches
     * strArea.
     */
    private int codeId;

    //地址返回接口
    public interface OnAddressCListener {
        /**
         * Receives the selected province, city and district names and the matched district code,
         * or 0 when none matched.
         */
        void onClick(String province, String city, String area, int codeId);
    }

    public ChangeAddressDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_change_address_dialog);
        tvAddressTitle = (TextView) findViewById(R.id.tv_address_title);
        wvProvince = (WheelView) findViewById(R.id.wv_first_column);
        wvCities = (WheelView) findViewById(R.id.wv_second_column);
        wvAreas = (WheelView) findViewById(R.id.wv_third_column);
        tvAddressCancel = (TextView) findViewById(R.id.tv_address_cancel);
        tvAddressConfirm = (TextView) findViewById(R.id.tv_address_confirm);

        tvAddressCancel.setOnClickListener(this);
        tvAddressConfirm.setOnClickListener(this);



        tvAddressTitle.setText(strTitle);

        // The wheels are filled and positioned before any listener is added, so the initial
        // setCurrentItem calls cannot trigger the cascading updates.
        setAddressInfo();
        addListener();
    }


    private void setAddressInfo() {
        //初始化省市区数据
        if(ApplicationEx.getProviceInfos() == null){
            initProvinceDatas();
        }else{
            proviceInfos = ApplicationEx.getProviceInfos();
        }

        // getProvinceItem gives the index of the seeded name, or the list size when the name is
        // absent. That raw value goes to the adapter and the wheel, while only initCitys clamps it
        // to 0.
        provinceAdapter = new ProvinceTextAdapter(context, proviceInfos, getProvinceItem(strProvince));
        wvProvince.setVisibleItems(5);
        wvProvince.setViewAdapter(provinceAdapter);
        wvProvince.setCurrentItem(getProvinceItem(strProvince));

        // Cities must be loaded before getCityItem runs, and districts after cities, because each
        // lookup scans the list filled by the step above.
        initCitys(strProvince);
        cityAdapter = new CityTextAdapter(context, cityInfos, getCityItem(strCity));
        wvCities.setVisibleItems(5);
        wvCities.setViewAdapter(cityAdapter);
        wvCities.setCurrentItem(getCityItem(strCity));

        initAreas(strCity);
        areaAdapter = new DistrictTextAdapter(context, districtInfos, getAreaItem(strArea));
        wvAreas.setVisibleItems(5);
        wvAreas.setViewAdapter(areaAdapter);
        wvAreas.setCurrentItem(getAreaItem(strArea));
    }


    /**
     * Each wheel gets both a change listener and a scroll-finished listener that do the same
     * update, so the lower wheels are rebuilt while a wheel moves and again when it stops.
     */
    private void addListener() {
        wvProvince.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // The text is read from the wheel's current item instead of newValue. It is stored
                // before updateCities runs, so confirm sees the new province.
                String currentText = (String) provinceAdapter.getItemText(wheel.getCurrentItem());
                strProvince = currentText;
                setTextviewColor(currentText, provinceAdapter);
                updateCities(currentText);
            }
        });

        wvProvince.addScrollingListener(new OnWheelScrollListener() {

            @Override
            public void onScrollingStarted(WheelView wheel) {

            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                String currentText = (String) provinceAdapter.getItemText(wheel.getCurrentItem());
                setTextviewColor(currentText, provinceAdapter);
                strProvince = currentText;
                updateCities(currentText);
            }
        });

        wvCities.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                String currentText = (String) cityAdapter.getItemText(wheel.getCurrentItem());
                strCity = currentText;
                setTextviewColor(currentText, cityAdapter);
                updateAreas(currentText);
            }
        });

        wvCities.addScrollingListener(new OnWheelScrollListener() {

            @Override
            public void onScrollingStarted(WheelView wheel) {

            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                String currentText = (String) cityAdapter.getItemText(wheel.getCurrentItem());
                setTextviewColor(currentText, cityAdapter);
                strCity = currentText;
                updateAreas(currentText);
            }
        });

        wvAreas.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // The district wheel has no wheel below it, so only the selection and the
                // highlight change.
                String currentText = (String) areaAdapter.getItemText(wheel.getCurrentItem());
                strArea = currentText;
                setTextviewColor(currentText, areaAdapter);
            }
        });

        wvAreas.addScrollingListener(new OnWheelScrollListener() {

            @Override
            public void onScrollingStarted(WheelView wheel) {

            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                String currentText = (String) areaAdapter.getItemText(wheel.getCurrentItem());
                strArea = currentText;
                setTextviewColor(currentText, areaAdapter);
            }
        });
    }

    /**
     * 根据当前的市，更新区WheelView的信息
     */
    private void updateAreas(String name) {
        // 根据市name初始化区wheel
        initAreas(name);
        // A new adapter replaces the old one and the wheel is reset to the first district. The
        // current city must have at least one district, because index 0 is read for strArea.
        areaAdapter = new DistrictTextAdapter(context, districtInfos, 0);
        wvAreas.setVisibleItems(5);
        wvAreas.setViewAdapter(areaAdapter);
        wvAreas.setCurrentItem(0);
        strArea = districtInfos.get(0).getCityName();
    }

    /**
     * 根据当前的省，更新市WheelView的信息
     */
    private void updateCities(String name) {
        // 根据省name初始化市wheel
        initCitys(name);
        cityAdapter = new CityTextAdapter(context, cityInfos, 0);
        wvCities.setVisibleItems(5);
        wvCities.setViewAdapter(cityAdapter);
        wvCities.setCurrentItem(0);
        // Changing the province resets the city to the first one and cascades into updateAreas,
        // which keeps all three selections consistent with the visible wheels.
        strCity = cityInfos.get(0).getCityName();
        updateAreas(cityInfos.get(0).getCityName());
    }

    /**
     * 设置文字的颜色
     */
    public void setTextviewColor(String curriteItemText, AbstractWheelTextAdapter adapter) {
        // Colours every item view the adapter reports: black for any view whose text equals the
        // selected name, gray for the rest, so repeated names are all highlighted.
        ArrayList<View> arrayList = adapter.getTestViews();
        int size = arrayList.size();
        // 当前显示的textview
        TextView currentItem;
        for (int i = 0; i < size; i++) {
            currentItem = (TextView) arrayList.get(i);
            if (curriteItemText.equals(currentItem.getText().toString())) {
                currentItem.setTextColor(context.getResources().getColor(R.color.black));
            } else {
                currentItem.setTextColor(context.getResources().getColor(R.color.gray));
            }
        }
    }

    private OnAddressCListener onAddressCListener;

    //地址返回接口
    public void setAddresskListener(OnAddressCListener onAddressCListener) {
        this.onAddressCListener = onAddressCListener;
    }

    @Override
    public void onClick(View clicked) {
        // Clicks are told apart by comparing the clicked view instance with the two stored text
        // views.
        if (clicked == tvAddressConfirm) {
            if (onAddressCListener != null) {
               // codeId is reset first so a stale code is not reused. The loop scans all districts
               // without breaking, so when names repeat the last match's code wins; for example,
               // two entries with the same name and codes 5 and 9 give 9.
               codeId = 0;
               for(DistrictInfo info : districtInfos){
                  if(strArea.equals(info.getCityName())){
                      codeId = info.getCodeid();
                  }
               }
                Log.e("test","codeid ="+codeId);
                onAddressCListener.onClick(strProvince, strCity, strArea,codeId);
            }
            // The dialog closes on confirm even when no listener is set.
            this.dismiss();
        } else if (clicked == tvAddressCancel) {
            this.dismiss();
        }
    }

    /**
     * Each empty name falls back to a fixed default name, and an empty title leaves strTitle
     * unchanged. This must be called before the first show to affect the wheels, because onCreate
     * reads these values.
     */
    public void setAddress(String province, String city, String area, String title) {
        if(!StringUtils.isEmpty(province)){
            strProvince = province;
        }else{
            strProvince = "上海";
        }
        if(!StringUtils.isEmpty(city)){
            strCity = city;
        }else{
            strCity = "上海市辖";
        }
        if(!StringUtils.isEmpty(area)){
            strArea = area;
        }else{
            strArea = "长宁区";
        }


        if(!StringUtils.isEmpty(title)){
            strTitle = title;
        }
    }

    /**
     * Returns the first index whose name equals content, or the list size when none does. For
     * example, with three provinces a match on the second gives 1 and no match gives 3. content
     * must not be null, because equals is called on it.
     */
    public int getProvinceItem(String content) {
        int count = 0;
        int size = proviceInfos.size();
        for (int i = 0; i < size; i++) {
            if (content.equals(proviceInfos.get(i).getCityName())) {
                return count;
            }
            count++;
        }
        return count;
    }

    public int getCityItem(String content) {
        int count = 0;
        int size = cityInfos.size();
        for (int i = 0; i < size; i++) {
            // Each scanned entry is printed to standard output.
            System.out.println(cityInfos.get(i));
            if (content.equals(cityInfos.get(i).getCityName())) {
                return count;
            }
            count++;
        }
        return count;
    }

    public int getAreaItem(String content) {
        int count = 0;
        int size = districtInfos.size();
        for (int i = 0; i < size; i++) {
            System.out.println(districtInfos.get(i));
            if (content.equals(districtInfos.get(i).getCityName())) {
                return count;
            }
            count++;
        }
        return count;
    }


    /**
     * An empty name selects the first province. An unknown name makes getProvinceItem return the
     * size, which is clamped to 0, so the first province's cities are used.
     */
    public void initCitys(String province) {
        if(!StringUtils.isEmpty(province)){
            int index = getProvinceItem(province);
            cityInfos = proviceInfos.get(index < proviceInfos.size() ? index : 0).getList();
        }else{
            cityInfos = proviceInfos.get(0).getList();
        }
    }

    /**
     * This reads cityInfos, so initCitys must have run first. Empty or unknown names fall back to
     * the first city in the same way.
     */
    public void initAreas(String city) {
        if(StringUtils.isEmpty(city)){
            districtInfos = cityInfos.get(0).getList();

        }else{
            int index = getCityItem(city);
            districtInfos = cityInfos.get(index < cityInfos.size() ? index : 0).getList();
        }
    }

    /**
     * A read failure leaves an empty string. proviceInfos takes whatever Gson returns, and only a
     * non-empty result is cached, so a failed load is retried the next time the dialog is created.
     */
    protected void initProvinceDatas() {
        String strcontent;
        try {
            strcontent = readTextFromSDcard(context.getAssets().open("citylist.txt"));
        } catch (Exception e) {
            e.printStackTrace();
            strcontent = "";
        }
        Log.e("test", strcontent);
        // The anonymous TypeToken subclass carries the generic List<ProviceInfo> type, so Gson can
        // build the nested lists.
        Type type = new TypeToken<List<ProviceInfo>>() {
        }.getType();
        Gson gson = new Gson();
        proviceInfos = gson.fromJson(strcontent, type);
        if(proviceInfos != null && proviceInfos.size() != 0){
            ApplicationEx.setProviceInfos(proviceInfos);
        }
    }

    /**
     * Reads the stream line by line with the platform default charset and appends a newline after
     * each line. The reader is closed in a finally block even if reading throws.
     */
    private String readTextFromSDcard(InputStream is) throws Exception {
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
     * Adapter for provinces
     */
    private class ProvinceTextAdapter extends AbstractWheelTextAdapter {
        List<ProviceInfo> list;

        /**
         * The three adapters differ only in element type: each inflates the same item layout, puts
         * its text into addressValue, and shows getCityName of the entry at the index.
         */
        protected ProvinceTextAdapter(Context context, List<ProviceInfo> list, int currentItem) {
            super(context, R.layout.item_bottom_dialog_address, 0, currentItem);
            this.list = list;
            setItemTextResource(R.id.addressValue);
        }

        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            return super.getItem(index, cachedView, parent);
        }

        @Override
        public int getItemsCount() {
            // The count and the text both come from the list passed in, so showing a new list
            // needs a new adapter, which is why the update methods rebuild their adapters.
            return list.size();
        }

        @Override
        protected CharSequence getItemText(int index) {
            return list.get(index).getCityName();
        }
    }

    /**
     * Adapter for cities
     */
    private class CityTextAdapter extends AbstractWheelTextAdapter {
        List<CityInfo> list;

        protected CityTextAdapter(Context context, List<CityInfo> list, int currentItem) {
            super(context, R.layout.item_bottom_dialog_address, 0, currentItem);
            this.list = list;
            setItemTextResource(R.id.addressValue);
        }

        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            return super.getItem(index, cachedView, parent);
        }

        @Override
        public int getItemsCount() {
            return list.size();
        }

        @Override
        protected CharSequence getItemText(int index) {
            return list.get(index).getCityName();
        }
    }

    /**
     * Adapter for districts
     */
    private class DistrictTextAdapter extends AbstractWheelTextAdapter {
        List<DistrictInfo> list;

        protected DistrictTextAdapter(Context context, List<DistrictInfo> list, int currentItem) {
            super(context, R.layout.item_bottom_dialog_address, 0, currentItem);
            this.list = list;
            setItemTextResource(R.id.addressValue);
        }

        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            return super.getItem(index, cachedView, parent);
        }

        @Override
        public int getItemsCount() {
            return list.size();
        }

        @Override
        protected CharSequence getItemText(int index) {
            return list.get(index).getCityName();
        }
    }
}
