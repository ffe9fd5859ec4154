/*
 * Shows a bottom dialog with three linked wheels for province, city and district, and reports the
 * chosen names plus a numeric code to a listener. The province tree comes from the
 * application-wide cache when it is set. Otherwise it is parsed from a JSON asset, cached, and
 * then refreshed by a remote request that rebuilds the wheels. The three selected names and the
 * current city and district lists are shared state. A change on an upper wheel replaces the lists,
 * adapters and selections of every wheel below it, always resetting them to index 0.
 */
package com.telvaro.paobu.defineView;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.CityInfoBean;
import com.telvaro.paobu.bean.DistrictInfoBean;
import com.telvaro.paobu.bean.ProvinceInfoBean;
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

/**
 * Bottom dialog with three linked wheels (province, city, district). Confirm passes the chosen
 * names and a code id to OnAddressChangeListener; changing an upper wheel rebuilds the wheels below it.
 */
public class ChangeAddressDialog extends AppCompatDialog implements View.OnClickListener{


	/**
	 * Used to build the adapters and to open the assets file.
	 */
	private Context context;

	private ProvinceTextAdapter provinceAdapter;
	private CityTextAdapter cityAdapter;
	private DistrictTextAdapter areaAdapter;//地区

	private WheelView wvProvince;
	private WheelView wvCities;
	private WheelView wvAreas;//地区
	/**
	 * Code of the most specific level whose name matched at confirm time, or 0 when none matched.
	 */
	private int codeId;

	private TextView tvAddressTitle;

	private TextView tvAddressConfirm;

	private TextView tvAddressCancel;

	private OnAddressChangeListener onAddressCListener;

	/**
	 * Initial selections, used to position the wheels the first time they are filled; if a name is
	 * not in its list, the matching get*Item method replaces it with the list's first name.
	 */
	private String strProvince ="北京市";
	private String strCity ="北京城区";
	private String strArea= "东城区";
	private String strTitle;
	//省市区数据
	List<ProvinceInfoBean> proviceInfos = new ArrayList<ProvinceInfoBean>();
	/**
	 * Cities of the currently selected province, reassigned by initCitys; getCityItem and the
	 * confirm lookup read it.
	 */
	List<CityInfoBean> cityInfos = new ArrayList<CityInfoBean>();
	/**
	 * Districts of the currently selected city, reassigned by initAreas; the district adapter,
	 * getAreaItem and the confirm lookup read it.
	 */
	List<DistrictInfoBean> districtInfos = new ArrayList<DistrictInfoBean>();


	public ChangeAddressDialog(Context context, int themeResId) {
		super(context, themeResId);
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

		// strTitle is read only here, so setAddress must run before the dialog is first created.
		tvAddressTitle.setText(strTitle);

		// Wheels are filled before addListener runs, so the setCurrentItem calls during setup
		// happen while none of these handlers are attached yet.
		setAddressInfo();

		addListener();

	}


	private void addListener() {

		// Each wheel has both a changing and a scroll-finished handler doing the same work, so the
		// selection is updated during a drag and once more when the wheel settles.
		wvProvince.addChangingListener((wheel, oldValue, newValue) -> {
			String currentText = (String) provinceAdapter.getItemText(wheel.getCurrentItem());
			strProvince = currentText;
			setTextviewColor(currentText, provinceAdapter);
			// Rebuilds the city wheel, which in turn rebuilds the district wheel, so one province
			// change resets both lower selections to their first entries.
			updateCities(currentText);
		});




		wvProvince.addScrollingListener(new OnWheelScrollListener() {

			public void onScrollingStarted(WheelView wheel) {
			}

			public void onScrollingFinished(WheelView wheel) {

				String currentText = (String) provinceAdapter.getItemText(wheel.getCurrentItem());
				setTextviewColor(currentText, provinceAdapter);
				strProvince = currentText;
				updateCities(currentText);
			}
		});


		wvCities.addChangingListener(new OnWheelChangedListener() {

			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				String currentText = (String) cityAdapter.getItemText(wheel.getCurrentItem());
				strCity = currentText;
				setTextviewColor(currentText, cityAdapter);
				// Only the district wheel is rebuilt here; the province selection is left as it
				// is.
				updateAreas(currentText);
			}
		});

		wvCities.addScrollingListener(new OnWheelScrollListener() {

			public void onScrollingStarted(WheelView wheel) {
			}

			public void onScrollingFinished(WheelView wheel) {

				String currentText = (String) cityAdapter.getItemText(wheel.getCurrentItem());
				setTextviewColor(currentText, cityAdapter);
				strCity = currentText;
				updateAreas(currentText);
			}
		});



		wvAreas.addChangingListener(new OnWheelChangedListener() {

			public void onChanged(WheelView wheel, int oldValue, int newValue) {

				String currentText = (String) areaAdapter.getItemText(wheel.getCurrentItem());
				strArea = currentText;
				setTextviewColor(currentText, areaAdapter);
			}
		});

		wvAreas.addScrollingListener(new OnWheelScrollListener() {

			public void onScrollingStarted(WheelView wheel) {
			}

			public void onScrollingFinished(WheelView wheel) {

				String currentText = (String) areaAdapter.getItemText(wheel.getCurrentItem());
				strArea = currentText;
				setTextviewColor(currentText, areaAdapter);
			}
		});



	}

	/**
	 * 读取输入流中的文本内容
	 */
	private String readTextFromSDcard(InputStream inputStream) throws Exception{
		// Uses the platform default charset. Closing the BufferedReader in the finally block also
		// closes the wrapped stream.
		InputStreamReader inputStreamReader= new InputStreamReader(inputStream);
		BufferedReader bufReader =new BufferedReader(inputStreamReader);
		String line =null;
		StringBuffer result = new StringBuffer("");
		try {
			while((line=bufReader.readLine())!=null){
				result.append(line);
				// A newline is appended after every line, including the last, so the text always
				// ends with one when the input has any lines.
				result.append("\n");
			}
		} finally {
			bufReader.close();
		}
		return result.toString();
	}

	private void setAddressInfo() {

		// A non-null cached list is reused; otherwise the asset is parsed, which may also start
		// the remote refresh that calls back into this method.
		if(SHUAApplication.getProvinceInfos() == null){
			//初始化省市区
			initProvinceDatas();
		} else {

			proviceInfos = SHUAApplication.getProvinceInfos();

		}

		provinceAdapter = new ProvinceTextAdapter(context,proviceInfos,0);
		wvProvince.setVisibleItems(3);
		wvProvince.setViewAdapter(provinceAdapter);
		// For example, if the saved province sits at index 4, the wheel opens on 4; if it is
		// absent, getProvinceItem returns 0 and replaces strProvince with the first province's
		// name.
		wvProvince.setCurrentItem(getProvinceItem(strProvince));


		// Cities are derived from strProvince after getProvinceItem may have corrected it, so the
		// city list matches the wheel's shown province.
		initCitys(strProvince);
		cityAdapter= new CityTextAdapter(context,cityInfos,0);
		wvCities.setVisibleItems(3);
		wvCities.setViewAdapter(cityAdapter);
		wvCities.setCurrentItem(getCityItem(strCity));


		// As with cities, strCity may have been reset by getCityItem above, and the districts are
		// taken from that city.
		initAreas(strCity);
		areaAdapter= new DistrictTextAdapter(context,districtInfos,0);
		wvAreas.setVisibleItems(3);
		wvAreas.setViewAdapter(areaAdapter);
		wvAreas.setCurrentItem(getAreaItem(strArea));

	}

	/**
	 * 根据当前的市，更新区WheelView信息
	 */
	private void updateAreas(String text) {

		initAreas(text);
		areaAdapter= new DistrictTextAdapter(context,districtInfos,0);
		wvAreas.setVisibleItems(3);
		wvAreas.setViewAdapter(areaAdapter);
		// The new adapter always starts at index 0, and strArea is set to match that first entry,
		// or to the empty string when the city has no districts.
		wvAreas.setCurrentItem(0);
		if(districtInfos != null && districtInfos.size() > 0){
			strArea = districtInfos.get(0).getCityName();
		} else {
			strArea="";
		}


	}

	/**
	 * 根据当前的省，更新市WheelView信息
	 */
	private void updateCities(String text) {

		initCitys(text);
		cityAdapter= new CityTextAdapter(context,cityInfos,0);
		wvCities.setVisibleItems(3);
		wvCities.setViewAdapter(cityAdapter);
		wvCities.setCurrentItem(0);

		if(cityInfos != null && cityInfos.size() > 0){
			strCity = cityInfos.get(0).getCityName();
		} else {
			strCity="";
		}

		// Uses the freshly chosen first city, so the district wheel follows the new province.
		updateAreas(strCity);
	}

	/**
	 * Returns the index of the district whose name equals cityName, by linear search.
	 */
	public int getAreaItem(String cityName){
		int areaItem = 0;
		int areaSize = districtInfos.size();
		for(int i=0;i<areaSize;i++){
			System.out.println(districtInfos.get(i));
			if(cityName.equals(districtInfos.get(i).getCityName()))
				return areaItem;
			areaItem++;
		}

		// The branch is reached only when nothing matched, because the loop then leaves areaItem
		// equal to areaSize. With 5 districts this gives 5 > 4, so it returns 0. With an empty
		// list it gives 0 > -1, so strArea becomes the empty string.
		if(areaItem > areaSize-1)
		{
			strArea = areaSize > 0 ? districtInfos.get(0).getCityName() : "";
			areaItem = 0; //防止找不到，导致索引越界
		}
		return areaItem;
	}
	/**
	 * Same search over the cities, also resetting strCity to the first city's name when there is
	 * no match.
	 */
	public int getCityItem(String cityName){
		int citySize = cityInfos.size();
		int cityItem = 0;
		for(int i=0;i<citySize;i++){
			System.out.println(cityInfos.get(i));
			if(cityName.equals(cityInfos.get(i).getCityName()))
				return cityItem;
			cityItem++;
		}

		if(cityItem > citySize-1)
			{
				strCity = cityInfos.get(0).getCityName();
				cityItem = 0; //防止找不到，导致索引越界
			}
		return cityItem;
	}
	public int getProvinceItem(String provinceName){

		int provinceSize =proviceInfos.size();
		// An empty name returns index 0 without changing strProvince, unlike the no-match case
		// below.
		if(TextUtils.isEmpty(provinceName)){
			return 0;
		}

		int proviceItem = 0;
		for(int i=0;i<provinceSize;i++){
			if(provinceName.equals(proviceInfos.get(i).getCityName()))
				return proviceItem;
			proviceItem++;
		}

		if(proviceItem > provinceSize-1)
			{
				strProvince = proviceInfos.get(0).getCityName();
				proviceItem = 0; //防止找不到，导致索引越界
			}
		return proviceItem;
	}

	/**
	 * Picks the district list of the city named strCity. An empty name takes the first city, and a
	 * name not found also ends at index 0 through getCityItem. With no cities, an empty list is
	 * used.
	 */
	public void initAreas(String strCity) {
		if(cityInfos !=null && cityInfos.size() > 0){
			if(CommonUtils2.isNullOrEmpty(strCity)){
				districtInfos = cityInfos.get(0).getList();
			} else {
				districtInfos = cityInfos.get(getCityItem(strCity)).getList();
			}
		}else{
			districtInfos =new ArrayList<DistrictInfoBean>();
		}
	}

	/**
	 * An empty name selects the first province, so proviceInfos must hold at least one entry here.
	 */
	public void initCitys(String strProvince) {
		if(!CommonUtils2.isNullOrEmpty(strProvince)){
			int proviceItem = getProvinceItem(strProvince);
			cityInfos = proviceInfos.get(proviceItem).getList();
		} else {
			cityInfos = proviceInfos.get(0).getList();
		}

	}

	/* 初始化省市区数据第一次直接从assets获取 */
	protected void initProvinceDatas()
	{
		String result = "";
		try {
			result = readTextFromSDcard(context.getAssets().open("citylist.txt"));
		} catch (Exception e) {
			e.printStackTrace();
		}

		Log.e("test",result);
		Gson gson =new Gson();
		Type type =new TypeToken<List<ProvinceInfoBean>>(){}.getType();
		// Gson returns null for empty input, so a failed asset read leaves proviceInfos null, and
		// the check below then returns without caching.
		proviceInfos = gson.fromJson(result, type);

		if(proviceInfos == null || proviceInfos.size() == 0){
			return;
		}

		SHUAApplication.setProvinceInfos(proviceInfos);

		// The current time is passed as the request argument. On success the returned list
		// replaces the cache, and setAddressInfo runs again, now through its cached branch,
		// rebuilding all three wheels.
		ApiCalls.getProvinceList(System.currentTimeMillis(), new ApiCallback() {
			@Override
			public void onSuccess(int tag, Object o) {

				SHUAApplication.setProvinceInfos((List)o);
				setAddressInfo();
			}

			@Override
			public void onFail(int cmd, String msg) {

			}
		});

	}


	@Override
	public void onClick(View v) {
		if(v == tvAddressConfirm){
			if(onAddressCListener != null){

				// The code is resolved from the most specific level first. For example, a city
				// with no districts leaves strArea empty, so no district matches and the city's
				// code is used. The province's code is used only if the city name also fails to
				// match.
				codeId = 0;
				for (DistrictInfoBean district : districtInfos){
					if(strArea.equals(district.getCityName())){
						codeId = district.getCodeid();
						break;
					}
				}

				if(codeId == 0){
					for (CityInfoBean city : cityInfos){
						if(strCity.equals(city.getCityName())){
							codeId = city.getCodeid();
							break;
						}
					}

				}

				if(codeId == 0){
					for (ProvinceInfoBean provice : proviceInfos){
						if(strProvince.equals(provice.getCityName())){
							codeId = provice.getCodeid();
							break;
						}
					}

				}


				Log.e("test","codeid =" + codeId);
				onAddressCListener.onAddressSelected(strProvince,strCity,strArea,codeId);
			}
			// The dialog closes on confirm whether or not a listener is set.
			dismiss();
		} else if(v == tvAddressCancel){
			dismiss();
		}
	}


	/**
	 * Shows province names from the given list; unlike the other two adapters, getItemText here
	 * does no bounds check on the index.
	 */
	private class ProvinceTextAdapter extends AbstractWheelTextAdapter {
		List<ProvinceInfoBean> list;
		protected ProvinceTextAdapter(Context context,List<ProvinceInfoBean> list, int currentItem) {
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
	 * Only a non-empty title is stored; the other arguments are not read.
	 */
	public void setAddress(String provice,String city,String area,String title){
		if(!CommonUtils2.isNullOrEmpty(title))
			this.strTitle=title;

	}
	public void setAddresskListener(OnAddressChangeListener onAddressCListener){
		this.onAddressCListener=onAddressCListener;

	}

	/**
	 * Receives the three selected names, where an empty string marks a level with no entries, and
	 * the code chosen in onClick, 0 if no name matched.
	 */
	public interface OnAddressChangeListener{
		public void onAddressSelected(String provice,String city,String area,int codeid);
	}
	/**
	 * 更改文字颜色
	 */
	public void setTextviewColor(String currentItemText, AbstractWheelTextAdapter adapter) {
		ArrayList<View> arrayList = adapter.getTestViews();
		int size = arrayList.size();
		String currrentText;
		for (int i = 0; i < size; i++) {
			TextView textvew = (TextView) arrayList.get(i);
			currrentText = textvew.getText().toString();
			if (currentItemText.equals(currrentText)) {
				textvew.setTextColor(Color.rgb(16, 16, 16));
			} else {
				textvew.setTextColor(Color.rgb(16, 16, 16));
			}
		}
	}


	/**
	 * Adapter for city
	 */
	private class CityTextAdapter extends AbstractWheelTextAdapter {
		List<CityInfoBean> list;
		protected CityTextAdapter(Context context,List<CityInfoBean> list,int item) {
			super(context, R.layout.item_bottom_dialog_address, 0,item);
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
			if(list.size() > index)
				return list.get(index).getCityName();
			else
				return "";
		}
	}

	/**
	 * Adapter for district
	 */
	private class DistrictTextAdapter extends AbstractWheelTextAdapter {
		List<DistrictInfoBean> list;
		protected DistrictTextAdapter(Context context,List<DistrictInfoBean> list,int item) {
			super(context, R.layout.item_bottom_dialog_address, 0,item);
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
			if(list.size() > index)
				return list.get(index).getCityName();
			else
				return "";
		}
	}

}
