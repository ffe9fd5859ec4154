/*
 * Lists devices found on the local network by the LocalDeviceMgr discovery SDK and lets the user
 * claim one for their account, marking devices the user already holds as in use. onCreate starts
 * discovery and, separately, asks the server for the user's current bindings. Discovered devices
 * collect in mDevices and bindings in mBundles, and the adapter matches the two by uuid when it
 * draws each row. Tapping a row's button sends that device's uuid to the server through
 * postBundleUuid. On success the shared response listener appends the pending binding to mBundles,
 * and discovery stops in onDestroy.
 */
package com.telvaro.paobu;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.aliyun.alink.business.devicecenter.api.add.DeviceInfo;
import com.aliyun.alink.business.devicecenter.api.discovery.IDiscoveryListener;
import com.aliyun.alink.business.devicecenter.api.discovery.LocalDeviceMgr;
import com.aliyun.alink.page.pageroutor.ExtraBundle;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solrabex.map.util.Tools;
import com.telvaro.paobu.ApplicationEx;
import com.telvaro.paobu.view.BaseNoTitleTaskActivity;
import com.telvaro.types.MstUser;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AliDeviceSelActivity extends Activity implements View.OnClickListener, AdapterView.OnItemClickListener {

	/**
	 * Request code passed to navigateForResult when opening the add-device page; onActivityResult
	 * only forwards to super, so the returned result is not read here.
	 */
	public static final int REQUEST_CODE_ADD_DEVICE = 10001;
	
	private static final int REQUEST_ENABLE_BT = 1;
	private static final long SCAN_PERIOD = 10000;

	private MstUser userinfo;
	
	String barcodeName;

	private ListView mListView;
	private LeDeviceListAdapter mLeDeviceListAdapter;

	/**
	 * Discovered devices in arrival order; the adapter reads this list directly, and the row tags
	 * that onClick parses are indexes into it.
	 */
	private ArrayList<DeviceInfo> mDevices = new ArrayList<DeviceInfo>();
	
	/**
	 * Caches a row's views and also the button's background and text as first inflated, so a
	 * recycled row that is not in use can be put back to its original look.
	 */
	static class ViewHolder {
		TextView deviceName;
		TextView deviceAddress;
		Drawable defaultBg;
		CharSequence defaultText;
	}
	
	/**
	 * Bindings of the user to device uuids, replaced whole by the getUsing response and appended
	 * to after each successful bind.
	 */
	private ArrayList<DeviceBundleInfo> mBundles = new ArrayList<DeviceBundleInfo>();
	
	class DeviceBundleInfo {
		String userId;
		String uuid;
	}
	
	private ImageView iv_back;
	private TextView tv_sds;
	private TextView tv_curdevice;

	private IDiscoveryListener idlis = new IDiscoveryListener() {

		@Override
		public void onEnrolleeDeviceFound(List<DeviceInfo> deviceList) {
		}

		@Override
		public void onLocalDeviceFound(final DeviceInfo deviceInfo) {
			// Invalid devices are dropped, and duplicate reports are skipped as far as
			// DeviceInfo's equals recognises them, so a device rediscovered repeatedly is listed
			// once.
			if( deviceInfo.isValid() && !mDevices.contains(deviceInfo) ) {
				mDevices.add(deviceInfo);
			
				Gson gson = new Gson();
				String out = gson.toJson(deviceInfo);
				Toast.makeText(AliDeviceSelActivity.this, out, Toast.LENGTH_LONG).show();
				
				mLeDeviceListAdapter.notifyDataSetChanged();
			}
		}
		
	};
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.alilist);

		// Falls back to an empty MstUser when nobody is logged in, so the later reads of
		// userInfo.userId never dereference a null user.
		if(ApplicationEx.getInstance().getLogin() != null) {
			userinfo = ApplicationEx.getInstance().getLogin().getUser();
		}

		if(userinfo == null) {
			userinfo = new MstUser();
		}

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
			WindowManager.LayoutParams localLayoutParams = getWindow().getAttributes();
			localLayoutParams.flags = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | localLayoutParams.flags;
			BaseNoTitleTaskActivity.setMiuiStatusBarDarkMode(this, true);
		}
		mListView = (ListView) findViewById(R.id.listView1);
		mListView.setSelector(R.color.transluscent);
		iv_back = (ImageView) findViewById(R.id.iv_back);
		iv_back.setOnClickListener(this);
		tv_sds = (TextView) findViewById(R.id.sds);
		tv_sds.setOnClickListener(this);
		
		mLeDeviceListAdapter = new LeDeviceListAdapter();
		mListView.setAdapter(mLeDeviceListAdapter);

		// Discovery and the bindings request complete independently and each refreshes the list,
		// so the final rendering does not depend on which answers first.
		LocalDeviceMgr.getInstance().startDiscovery(this, idlis);
		
		postGetBundle();
        
  	    mLeDeviceListAdapter.notifyDataSetChanged();
	}

    @Override
    public void onDestroy() {
    	LocalDeviceMgr.getInstance().stopDiscovery();
    	
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    	super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
    
    /**
     * Shared by both requests and told apart by URL: a getUsing response replaces mBundles, and
     * any other successful response commits the pending tempbdinfo. Responses whose code is not
     * "1", and failures, change nothing. The refresh is posted with runOnUiThread so
     * notifyDataSetChanged runs on the UI thread.
     */
    private Tools.OnNetQuestListener3 onqlis = new Tools.OnNetQuestListener3() {

		@Override
		public void onSuccess(String url, String code, String message, Object object) {
			
            Log.i("OnNetQuestListener", ""+code+","+message);
            
		     if( code.equals("1") ) {
		    	 if( url.contains("getUsing") ) {
		    		 // The cast relies on the TypeToken from postGetBundle having parsed the data
		    		 // into a list of DeviceBundleInfo.
		    		 ArrayList<DeviceBundleInfo> ffl = (ArrayList<DeviceBundleInfo>) object;
		    		 
		    		 mBundles = ffl;
		    		 
		    		 runOnUiThread(new Runnable() {
		    			 public void run() {
				    		  mLeDeviceListAdapter.notifyDataSetChanged();
		    			 }
		    		 });
		    	 }else {
		    		 // Only one pending bind is tracked; clearing it after the add stops a later
		    		 // response from adding the same record twice.
		    		 if( tempbdinfo != null ) {

		    			 mBundles.add(tempbdinfo);
		    			 tempbdinfo = null;
		    			 
			    		 runOnUiThread(new Runnable() {
			    			 public void run() {
					    		  mLeDeviceListAdapter.notifyDataSetChanged();
			    			 }
			    		 });
		    		 }
		    	 }
		     }
			
		}

		@Override
		public void onFail(String url, String code, String message) {
		}
    };

	private void postGetBundle() {
		// The TypeToken keeps the full generic type so Tools can parse the response into a
		// BaseModel wrapping the list that onSuccess casts.
		Type type = new TypeToken<Tools.BaseModel<ArrayList<DeviceBundleInfo>>>() {}.getType();

		HashMap<String, String> params = new HashMap<String, String>();
		params.put("userId", userinfo.userId);
		Tools.doQuest(this, "http://203.0.113.1:18088/service-aliyun/alink/getUsing", params, type, onqlis);
	}

	DeviceBundleInfo tempbdinfo;
	
	/**
	 * Builds the binding record before sending, so the listener can add it to mBundles without
	 * re-reading the response, which is why no response type is passed.
	 */
	private void postBundleUuid(String uuid) {
		
		tempbdinfo = new DeviceBundleInfo();
		tempbdinfo.userId = userinfo.userId;
		tempbdinfo.uuid = uuid;

   	  	HashMap<String, String> params = new HashMap<String, String>();
   	  	params.put("userId", userinfo.userId);
   	  	params.put("uuid", uuid);
   	  	Tools.doQuest(this, "http://203.0.113.1:18088/service-aliyun/alink/using", params, null, onqlis);
	}

	@Override
	public void onClick(View v) {
		if( v == iv_back ) {
			finish();
		}else if( v == tv_sds ) {
			// Asks the device-config page to run in add-device mode, passing the mode as a JSON
			// string under extraParams, and expects a result under REQUEST_CODE_ADD_DEVICE.
			Map<String,Object> extraParams = new HashMap<String,Object>(1);
			// 配置添加设备模式
			extraParams.put("deviceConfigMode","addDevice");
			Bundle extras = new Bundle(1);
			extras.putString("extraParams", JSON.toJSONString(extraParams));

			new ExtraBundle().putExtras(extras).navigateForResult(AliDeviceSelActivity.this,"p.aliplus.com/deviceConfig", REQUEST_CODE_ADD_DEVICE);
		}else if( v.getTag() != null ) {
			int pos = Integer.parseInt( (String)v.getTag() );

			postBundleUuid(mDevices.get(pos).uuid);
		}
	}
	
	
	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position,
			long id) {
	}
	

	/**
	 * Mirrors mDevices directly with no copy of its own; an item id is simply its position.
	 */
	class LeDeviceListAdapter extends BaseAdapter {

		public void clear() {
			mDevices.clear();
		}

		private LayoutInflater mInflator = getLayoutInflater();
		
		@Override
		public int getCount() {
			return mDevices.size();
		}

		@Override
		public Object getItem(int i) {
			return mDevices.get(i);
		}

		@Override
		public long getItemId(int i) {
			return i;
		}

		@Override
		public View getView(int i, View view, ViewGroup viewGroup) {
			ViewHolder viewHolder;
			// General ListView optimization code.
			if (view == null) {
				view = mInflator.inflate(R.layout.listitem_ali, null);
				viewHolder = new ViewHolder();
				viewHolder.deviceAddress = (TextView) view.findViewById(R.id.device_address);
				viewHolder.deviceAddress.setOnClickListener(AliDeviceSelActivity.this);
				viewHolder.defaultBg = viewHolder.deviceAddress.getBackground();
				viewHolder.defaultText = viewHolder.deviceAddress.getText();
				viewHolder.deviceName = (TextView) view.findViewById(R.id.device_name);
				view.setTag(viewHolder);
			} else {
				viewHolder = (ViewHolder) view.getTag();
			}

			String dname = mDevices.get(i).deviceName;
			viewHolder.deviceName.setText(dname);

			// A device counts as in use when its uuid equals any binding's uuid; a device with a
			// null uuid is never in use.
			boolean inUse = false;
			if( mDevices.get(i).uuid != null ) {
				for( DeviceBundleInfo b : mBundles ) {
					if( mDevices.get(i).uuid.equals(b.uuid) ) {
						inUse = true;
						break;
					}
				}
			}
			// Both branches set the background and the text, because a recycled view still shows
			// whatever the previous row last set.
			if( inUse ) {
				viewHolder.deviceAddress.setBackgroundResource(R.drawable.custom_dlg_bg_grey);
				viewHolder.deviceAddress.setText("使用中");
			} else {
				viewHolder.deviceAddress.setBackgroundDrawable(viewHolder.defaultBg);
				viewHolder.deviceAddress.setText(viewHolder.defaultText);
			}

			// The tag is reset on every bind so that a recycled button points to its current row
			// and not to the one it was first inflated for.
			viewHolder.deviceAddress.setTag(i+"");
			
			return view;			
		}
	}

}
