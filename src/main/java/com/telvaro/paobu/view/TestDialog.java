/*
 * Shows a three-column wheel picker in a dialog where each first-column entry (a sport goal type)
 * owns its own list of second-column values, and each of those owns its third-column values.
 * setAddress must run before the dialog is first shown, because onCreate reads the stored strings
 * to build the data tree, fill the three adapters and preselect matching rows. Turning a wheel
 * rewrites the shared selection fields and, through updateCities and updateAreas, swaps the lists
 * and adapters of the columns to its right, resetting them to row 0. Confirm hands the three
 * current strings to the registered listener.
 */
package com.telvaro.paobu.view;

import android.content.Context;
import android.os.Bundle;
import androidx.appcompat.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.widget.OnWheelChangedListener;
import com.telvaro.paobu.defineView.widget.OnWheelScrollListener;
import com.telvaro.paobu.defineView.widget.WheelView;
import com.telvaro.paobu.defineView.widget.adapters.AbstractWheelTextAdapter;
import com.telvaro.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class TestDialog extends AlertDialog implements View.OnClickListener{

    private WheelView wvProvince;
    private WheelView wvCities;
    private WheelView wvAreas;

    /**
     * Current selection per column: read in onCreate to preselect rows, rewritten by the wheel
     * listeners and handed out on confirm.
     */
    private String strProvince="";
    private String strCity="";
    private String strArea="";
    /**
     * Stays null unless setAddress receives a non-empty title.
     */
    private String strTitle;

    private Context context;

    private TextView tvAddressCancel,tvAddressTitle,tvAddressConfirm;

    public TestDialog(Context contexts, int themes){
        super(contexts,themes);
        context = contexts;
    }

    /**
     * Filled by initProvinceDatas; the root of the tree whose nested lists feed the other two
     * columns.
     */
    private List<FirstData> firstDataList = new ArrayList<FirstData>();

    /**
     * Starts empty; initCitys and initAreas repoint these fields at the child list of the selected
     * entry in the column to the left.
     */
    private List<SecondData> secondDataList = new ArrayList<SecondData>();

    private List<ThirdData> thirdDataList = new ArrayList<ThirdData>();

    /**
     * Recreated on every cascade; the listeners read whichever adapter the field holds when they
     * fire.
     */
    private CityTextAdapter cityAdapter;

    private ProvinceTextAdapter provinceAdapter;

    private DistrictTextAdapter areaAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view lookups below depend on this layout; the title comes from the value setAddress
        // stored.
        setContentView(R.layout.layout_change_address_dialog);
        tvAddressTitle = (TextView)findViewById(R.id.tv_address_title);
        wvProvince = (WheelView)findViewById(R.id.wv_first_column);
        wvCities = (WheelView)findViewById(R.id.wv_second_column);
        wvAreas = (WheelView)findViewById(R.id.wv_third_column);
        tvAddressCancel = (TextView)findViewById(R.id.tv_address_cancel);
        tvAddressConfirm = (TextView)findViewById(R.id.tv_address_confirm);
        tvAddressCancel.setOnClickListener(this);
        tvAddressConfirm.setOnClickListener(this);
        tvAddressTitle.setText(strTitle);
        // Data and adapters must exist before the listeners are attached, because every listener
        // dereferences the adapter fields.
        setAddressInfo();
        addListener();
    }

    /**
     * Fills the columns left to right, because each column's list is chosen from the selection in
     * the column before it. The index found for each stored string is passed both to the adapter
     * and to setCurrentItem.
     */
    private void setAddressInfo() {
        initProvinceDatas();
        provinceAdapter = new ProvinceTextAdapter(context,firstDataList,getProvinceItem(strProvince));
        wvProvince.setVisibleItems(5);
        wvProvince.setViewAdapter(provinceAdapter);
        wvProvince.setCurrentItem(getProvinceItem(strProvince));

        // Must follow initProvinceDatas; for an unknown or empty province it falls back to the
        // first entry's children.
        initCitys(strProvince);
        cityAdapter = new CityTextAdapter(context,secondDataList,getCityItem(strCity));
        wvCities.setVisibleItems(5);
        wvCities.setViewAdapter(cityAdapter);
        wvCities.setCurrentItem(getCityItem(strCity));

        initAreas(strCity);
        areaAdapter = new DistrictTextAdapter(context,thirdDataList,getAreaItem(strArea));
        wvAreas.setVisibleItems(5);
        wvAreas.setViewAdapter(areaAdapter);
        wvAreas.setCurrentItem(getAreaItem(strArea));
    }

    /**
     * Changing listeners keep the selection fields in sync and cascade into the columns to the
     * right; scroll-finished listeners only recolor, so the row under the wheel is painted black
     * once motion stops.
     */
    private void addListener() {

        wvProvince.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // The text is read from the wheel's current item rather than newValue; the cast
                // relies on these adapters returning String.
                String currentText = (String) provinceAdapter.getItemText(wheel.getCurrentItem());
                strProvince = currentText;
                setTextviewColor(currentText, provinceAdapter);
                // Rebuilds the city and area columns from this province, which also resets strCity
                // and strArea to the new first rows.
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
            }
        });

        wvAreas.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // Last column: nothing cascades from here, only the area string is stored.
                String currentText = (String) areaAdapter.getItemText(wheel.getCurrentItem());
                setTextviewColor(currentText, areaAdapter);
                strArea = currentText;
            }
        });

        wvAreas.addScrollingListener(new OnWheelScrollListener() {

            @Override
            public void onScrollingStarted(WheelView wheel) {

            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                String currentText = (String) areaAdapter.getItemText(wheel.getCurrentItem());
                setTextviewColor(currentText, areaAdapter);
            }
        });

    }

    /**
     * Replaces the third column with the children of the named city and selects its first row, so
     * strArea always follows row 0 after a city change.
     */
    private void updateAreas(String cityName) {
        initAreas(cityName);
        areaAdapter = new DistrictTextAdapter(context, thirdDataList, 0);
        wvAreas.setVisibleItems(5);
        wvAreas.setViewAdapter(areaAdapter);
        wvAreas.setCurrentItem(0);
        if(thirdDataList == null){
            strArea = "";
        }else {
            strArea = thirdDataList.get(0).getStrThird();
        }
    }

    /**
     * Resets the second column to row 0 for the new first-column entry, then cascades into
     * updateAreas with that row's text. For example, choosing the distance entry selects "0." and
     * the third column starts at 1 followed by the km text, since the "0." row leaves out the 0
     * row.
     */
    private void updateCities(String currentText) {
        initCitys(currentText);
        cityAdapter = new CityTextAdapter(context,secondDataList,0);
        wvCities.setVisibleItems(5);
        wvCities.setViewAdapter(cityAdapter);
        wvCities.setCurrentItem(0);
        updateAreas(secondDataList.get(0).getStrSecond());
        if(secondDataList == null){
            strCity = "";
        }else {
            strCity = secondDataList.get(0).getStrSecond();
        }

    }

    /**
     * Walks the item views the adapter reports, painting black those whose text equals the given
     * string and gray the rest. An empty string returns early, so the blank rows of the default
     * entry are never recolored.
     */
    public void setTextviewColor(String string,AbstractWheelTextAdapter abstractWheelTextAdapter){
        if(StringUtils.isEmpty(string)) return;
        ArrayList<View> arrayList = abstractWheelTextAdapter.getTestViews();
        int size = arrayList.size();
        for (int i = 0; i <size; i++) {
            TextView textView = (TextView)arrayList.get(i);
            String currentText = textView.getText().toString();
            if (string.equals(currentText)){
                textView.setTextColor(context.getResources().getColor(R.color.black));
            }else{
                textView.setTextColor(context.getResources().getColor(R.color.gray));
            }
        }
    }

    /**
     * Receives the confirmed strings; optional, since confirm still dismisses when none is set.
     */
    private OnAddressCListener onAddressCListener;

    /**
     * One first-column entry: its label and the second-column list shown while it is selected.
     */
    class FirstData {

        String strFirst;
        List<SecondData> secondStrLst;

        public FirstData(String strFirst, List<SecondData> secondStrLst){
            this.strFirst = strFirst;
            this.secondStrLst = secondStrLst;
        }

        public String getStrFirst() {
            return strFirst;
        }

        public void setStrFirst(String strFirst) {
            this.strFirst = strFirst;
        }

        public List<SecondData> getSecondStrLst() {
            return secondStrLst;
        }

        public void setSecondStrLst(List<SecondData> secondStrLst) {
            this.secondStrLst = secondStrLst;
        }
    }



    public void setAddresskListener(OnAddressCListener onAddressCListener) {
        this.onAddressCListener = onAddressCListener;
    }

    /**
     * Only the two text views registered in onCreate are handled; clicks on any other view do
     * nothing.
     */
    @Override
    public void onClick(View v) {

        if(v == tvAddressConfirm) {
            if(onAddressCListener != null) {
                onAddressCListener.onClick(strProvince,strCity, strArea);
            }
            dismiss();
        }else if(v == tvAddressCancel) {
            dismiss();
        }
    }



    /**
     * Stores the initial selection that onCreate reads, so it has to be called before the dialog
     * is first shown. An empty first value falls back to the str_normal_sport label, which is the
     * default entry's label and the case initAreas treats specially. Empty second and third values
     * become "", matching the blank rows of that entry. An empty title leaves the previous title
     * in place.
     */
    public void setAddress(String strProvince, String strCity, String strArea,String title){
        if (!StringUtils.isEmpty(strProvince)){
            this.strProvince = strProvince;
        }else{
            this.strProvince = context.getText(R.string.str_normal_sport).toString();
        }

        if (!StringUtils.isEmpty(strCity)){
            this.strCity = strCity;
        }else{
            this.strCity = "";
        }

        if (!StringUtils.isEmpty(strArea)){
            this.strArea = strArea;
        }else{
            this.strArea = "";
        }
        if(!StringUtils.isEmpty(title)) {
            this.strTitle = title;
        }
    }

    public interface OnAddressCListener {
        public void onClick(String strProvince,String strCity, String strArea);
    }

    /**
     * Counts misses until a label matches; with no match it returns the list size, for example 4
     * for the four entries, and initCitys maps that back to 0. The argument must not be null.
     */
    public int getProvinceItem(String strProvince) {
        int ss=0;
        int size = firstDataList.size();
        for (int i = 0; i < size; i++) {
            if(strProvince.equals(firstDataList.get(i).getStrFirst())) {
                break;
            }else{
                ss++;
            }
        }
        return ss;
    }

    /**
     * Same search over the current second-column list, which also prints every entry it visits to
     * standard output.
     */
    public int getCityItem(String strCity) {
        int ss=0;
        int size = secondDataList.size();
        for (int i = 0; i < size; i++) {
            System.out.println(secondDataList.get(i));
            if(strCity.equals(secondDataList.get(i).getStrSecond())) {
                break;
            }else{
                ss++;
            }

        }
        return ss;
    }

    public int getAreaItem(String strArea) {
        int ss=0;
        // Unlike the other lookups, it returns 0 straight away for a null or empty list.
        if(thirdDataList ==null|| thirdDataList.size() ==0) return ss;
        int size = thirdDataList.size();
        for (int i = 0; i < size; i++) {
            System.out.println(thirdDataList.get(i));
            if(strArea.equals(thirdDataList.get(i).getStrThird())) {
                break;
            }else{
                ss++;
            }
        }
        return ss;
    }

    /**
     * Shows the first-column labels, using item_bottom_dialog_address for each row with its text
     * in addressValue.
     */
    private class ProvinceTextAdapter extends AbstractWheelTextAdapter {

        List<FirstData> list;
        protected ProvinceTextAdapter(Context context,List<FirstData> list,int currentItem) {
            super(context, R.layout.item_bottom_dialog_address, 0,currentItem);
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
            return list.get(index).getStrFirst();
        }
    }

    /**
     * 城市
     */
    private class CityTextAdapter extends AbstractWheelTextAdapter {

        List<SecondData> list;
        protected CityTextAdapter(Context context,List<SecondData> list,int currentItem) {
            super(context, R.layout.item_bottom_dialog_address, 0,currentItem);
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
            // An empty list yields "" instead of an index error.
            if(list.size() == 0) return "";
            return list.get(index).getStrSecond();
        }
    }

    /**
     * 区
     */
    private class DistrictTextAdapter extends AbstractWheelTextAdapter {

        List<ThirdData> list;
        protected DistrictTextAdapter(Context context,List<ThirdData> list,int currentItem) {
            super(context, R.layout.item_bottom_dialog_address, 0,currentItem);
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
            if(list.size() == 0) {
                return "";
            }
            return list.get(index).getStrThird();
        }
    }

    /**
     * Points secondDataList at the selected entry's own child list. A lookup that returns the size
     * (no match) and an empty name both fall back to entry 0.
     */
    public void initCitys(String strProvince) {
        if(!StringUtils.isEmpty(strProvince)){
            int item = getProvinceItem(strProvince);
            secondDataList = firstDataList.get(item < firstDataList.size() ? item : 0).getSecondStrLst();
        }else{
            secondDataList = firstDataList.get(0).getSecondStrLst();
        }

    }

    public void initAreas(String cityStr) {
        // Because && binds tighter than ||, the lookup runs when the city is non-empty and the
        // province is not the str_normal_sport label, or whenever the current third list is
        // non-empty. Otherwise the current list is cleared and given one blank row; this happens,
        // for example, on the first build for the default entry, while the list is still the empty
        // one created with the dialog.
        if(!StringUtils.isEmpty(cityStr) && !strProvince.equals(context.getText(R.string.str_normal_sport)) || thirdDataList.size() !=0){
            int item = getCityItem(cityStr);
            thirdDataList = secondDataList.get(item < secondDataList.size() ? item : 0).getThirdStrLst();
        }else{
            thirdDataList.clear();
            ThirdData thirdData = new ThirdData("");
            thirdDataList.add(thirdData);
        }
    }

    /**
     * Appends four entries to firstDataList without clearing it, so it relies on running once per
     * dialog; the loop runs five times, but only indices 0 to 3 add anything.
     */
    protected void initProvinceDatas() {

        for (int i = 0; i < 5; i++) {
            // Default entry: one blank second row holding one blank third row.
            if ( i == 0) {//正常
                ThirdData thirdData = new ThirdData("");
                List<ThirdData> thirdDataLst = new ArrayList<ThirdData>();
                thirdDataLst.add(thirdData);
                SecondData secondData = new SecondData("", thirdDataLst);
                List<SecondData> secondDataList = new ArrayList<SecondData>();
                secondDataList.add(secondData);
                FirstData firstData = new FirstData(context.getText(R.string.str_normal_sport).toString(), secondDataList);
                firstDataList.add(firstData);
            }

            // Distance: 51 second rows, "0." to "50.", share one list of ten third rows, 0 to 9,
            // each followed by the km string. "0." gets a sublist view without the 0 row and "50."
            // one with only that row, so selections run from 0.1 to 50.0.
            if(i==1){//公里
                List<ThirdData> thirdStrList = new ArrayList<ThirdData>();
                List<SecondData> secondDataList = new ArrayList<SecondData>();
                for (int j=0;j<10;j++) {
                    thirdStrList.add(new ThirdData(String.valueOf(j)+context.getText(R.string.km)));
                }
                for (int j=0;j<51;j++) {
                    if(j ==0) {
                        secondDataList.add(new SecondData(String.valueOf(j) + ".", thirdStrList.subList(1, thirdStrList.size())));
                    }else if(j ==50){
                        secondDataList.add(new SecondData(String.valueOf(j) + ".", thirdStrList.subList(0, 1)));
                    }else{
                        secondDataList.add(new SecondData(String.valueOf(j) + ".", thirdStrList));
                    }
                }
                FirstData firstData = new FirstData(context.getText(R.string.str_distance_sport).toString(), secondDataList);
                firstDataList.add(firstData);
            }

            // Time: hours 0 to 10 over one shared list of minutes 0 to 59. Hour 0 drops minute 0
            // and hour 10 keeps only minute 0, so selections run from 0 hours 1 minute to 10 hours
            // 0 minutes.
            if(i==2){//分钟
                List<ThirdData> thirdStrList = new ArrayList<ThirdData>();
                List<SecondData> secondDataList = new ArrayList<SecondData>();
                for (int j=0;j<60;j++) {
                    thirdStrList.add(new ThirdData(String.valueOf(j)+context.getText(R.string.min)));
                }
                for (int j=0;j<11;j++) {
                    if(j ==0) {
                        secondDataList.add(new SecondData(String.valueOf(j) + context.getText(R.string.hour), thirdStrList.subList(1, thirdStrList.size())));
                    }else if(j ==10){
                        secondDataList.add(new SecondData(String.valueOf(j) + context.getText(R.string.hour), thirdStrList.subList(0, 1)));
                    }else{
                        secondDataList.add(new SecondData(String.valueOf(j) + context.getText(R.string.hour), thirdStrList));
                    }
                }
                FirstData firstData = new FirstData(context.getText(R.string.str_time_sport).toString(), secondDataList);
                firstDataList.add(firstData);
            }

            // Calories: the multiples of 100 from 100 to 5000 give 50 rows, all sharing a single
            // "KCal" third row.
            if(i==3){
                List<ThirdData> thirdStrList = new ArrayList<ThirdData>();
                List<SecondData> secondDataList = new ArrayList<SecondData>();
                thirdStrList.add(new ThirdData("KCal"));
                for (int j=100;j<5001;j++) {
                    if(j%100 ==0){
                        secondDataList.add(new SecondData(String.valueOf(j), thirdStrList));
                    }
                }

                FirstData firstData = new FirstData(context.getText(R.string.str_cal_sport).toString(), secondDataList);
                firstDataList.add(firstData);
            }
        }

        Log.e("Tag",firstDataList.size()+"========");

    }


}
