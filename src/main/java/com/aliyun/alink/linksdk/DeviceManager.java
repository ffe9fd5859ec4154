/*
 * Process-wide singleton that keeps the current user's device list and fans events out to
 * registered DeviceBusiness objects. Raw push messages reach PushListener and are posted to a
 * private looper thread. There they are parsed into a DownstreamCommand and passed to every
 * registered business. The cached list and its user ID are guarded by the manager's monitor and
 * reset whenever the login state or user ID changes; each visible change posts a delayed 4099
 * message so other businesses hear of it on the looper thread. The business list has its own lock,
 * and a business must be added before it receives commands or list updates.
 */
package com.aliyun.alink.linksdk;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.alink.business.downstream.DeviceBusiness;
import com.aliyun.alink.business.downstream.DeviceData;
import com.aliyun.alink.business.login.AlinkLoginBusiness;
import com.aliyun.alink.business.login.IAlinkLoginStatusListener;
import com.aliyun.alink.linksdk.tools.ALog;
import com.aliyun.alink.sdk.net.anet.api.persistentnet.EventDispatcher;
import com.aliyun.alink.sdk.net.anet.api.persistentnet.IOnPushListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DeviceManager {
	/**
	 * Volatile so the double-checked locking in getInstance never hands out a half-built instance.
	 */
	private static volatile DeviceManager instance = null;

	private DeviceHandlerThread handlerThread = null;
	private HashMap<String, DeviceData> deviceMap = null;
	private List<DeviceBusiness> businessList = null;
	private PushListener pushListener = null;
	private LoginListener loginListener = null;

	private String userId;
	/**
	 * Cached list belonging to userId; null means nothing is cached, because the user is logged
	 * out, the user changed or nothing was fetched yet.
	 */
	private List<DeviceData> deviceList;

	private DeviceManager() {
		deviceMap = new HashMap<String, DeviceData>();
		pushListener = new PushListener();
		businessList = new ArrayList<DeviceBusiness>();

		handlerThread = new DeviceHandlerThread();
		// The handler is created inside run() on the new thread, so until that has happened
		// sendMessage drops anything posted.
		handlerThread.start();

		loginListener = new LoginListener();
	}

	/**
	 * Runs on the looper thread for message 4099. It calls each business's list listener with the
	 * current deviceList, skipping the sender that caused the change and any business without a
	 * listener. One listener throwing is logged and does not stop the rest.
	 */
	private void notifyDeviceListListeners(DeviceBusiness sender) {
		if (businessList == null) {
			return;
		}

		synchronized (businessList) {
			if (businessList.isEmpty()) {
				return;
			}

			// The loop works on a snapshot because the lock is reentrant: a listener that calls
			// addBusiness or removeBusiness on this thread would otherwise change the list while
			// it is being iterated.
			List<DeviceBusiness> businessSet = new ArrayList<DeviceBusiness>();
			businessSet.addAll(businessList);

			ALog.d("DeviceBusinessHelper", "notifyDeviceListListener(): businessSet.size()"+businessSet.size());
			
			for (DeviceBusiness business : businessSet) {

				if (sender == business) {
					continue;
				}

				DeviceBusiness.DeviceListListener listener = business.getDeviceListListenerProxy();
				if (null == listener) {
					continue;
				}

				try {
					listener.onDeviceListChanged(deviceList);
				} catch (Exception e) {
					ALog.e("DeviceBusinessHelper", "notifyDeviceListListener()", e);
				}
			}
		}
	}

	/**
	 * Returns the {@link Looper} of the handler thread, or the main looper if it is not ready yet.
	 */
	public Looper getLooper() {
		Looper ret = null;
		if(handlerThread != null) {
			synchronized(handlerThread) {
				ret = handlerThread.getLooper();				
			}
		}
		if(null == ret) {
			ret = Looper.getMainLooper();
		}
		
		return ret;
	}
	
	/**
	 * Thread with its own Looper; looper and handler stay null until run() has prepared the
	 * looper, which is why callers check for null.
	 */
	class DeviceHandlerThread extends Thread {
		private Looper looper;
		private volatile MessageHandler handler;

		private DeviceHandlerThread() {
			super();
		}

		public void sendMessage(Message message, long delay) {
			// A message posted before run() has created the handler, such as a push arriving right
			// after construction, is silently lost.
			if (null == handler) {
				return;			}

			handler.sendMessageDelayed(message, delay);
		}

		public void run() {
			Looper.prepare();
			looper = Looper.myLooper();
			handler = new MessageHandler(Looper.myLooper());
			Looper.loop();
		}

		public Message obtainMessage(int what) {
			if (null == handler) {
				// Falls back to a fresh Message so callers always get a non-null message to fill
				// in, even before the handler exists.
				Message message = new Message();
				message.what = what;
				return message;
			}

			return handler.obtainMessage(what);
		}

		public Looper getLooper() {
			return looper;
		}

		class MessageHandler extends Handler {

			public MessageHandler(Looper looper) {
				super(looper);
			}

			/**
			 * {@inheritDoc}
			 */
			public void handleMessage(Message message) {
				ALog.d("DeviceBusinessHelper", "handleMessage(): what: " + Integer.toHexString(message.what));


				// 4097 carries the raw push string from PushListener; 4099 carries the business
				// that changed the list, or null when the login listener posted it.
				switch (message.what) {
					// parse a downstream command
					case 4097:
						try {
							if (null != message.obj) {
								parseDownstream2((String) message.obj);
							}
						} catch (Exception e) {
							ALog.e("DeviceBusinessHelper", "handleMessage()", e);
						}
						break;
					// device list changed
					case 4099:
						try {
							// A null obj matches no business in the sender check, so every
							// registered listener is told.
							notifyDeviceListListeners((DeviceBusiness) message.obj);
						} catch (Exception e) {
							ALog.e("DeviceBusinessHelper", "handleMessage()", e);
						}
						break;
					default:
						break;
				}
			}
		}
	}

	/**
	 * Registers the push and login listeners once; a failure is only logged, and the manager then
	 * receives no events from that source.
	 */
	public void registerListeners() {
		synchronized (this) {

			try {
				ALog.d("DeviceBusinessHelper", "DeviceManager()");
				EventDispatcher.getInstance().registerOnPushListener(pushListener, false);
				AlinkLoginBusiness.getInstance().registerLoginListener(loginListener, Boolean.TRUE);
			} catch (Exception e) {
				ALog.e("DeviceBusinessHelper", "DeviceManager()", e);
			}
		}
	}

	/**
	 * Lazily creates the singleton under the class lock and registers its listeners as part of
	 * that first creation.
	 */
	public static DeviceManager getInstance() {

		if (null == instance) {
			synchronized (DeviceManager.class) {
				if (null == instance) {
					instance = new DeviceManager();
	                instance.registerListeners();
				}
			}
		}

		return instance;
	}

	/**
	 * Returns the cached list only while logged in with a non-empty user ID equal to the cached
	 * userId; otherwise it returns null. Logging out clears the cache. A new user ID is adopted,
	 * and if a non-empty list was cached it is dropped and the other businesses are told. Example:
	 * the cache belongs to user A and user B is now logged in, so the call returns null, userId
	 * becomes B and the other listeners receive a null list 100 ms later.
	 */
	public synchronized List<DeviceData> getDeviceList2(DeviceBusiness business) {
		List<DeviceData> ret = null;
		
		String _userId = null;
		boolean blnLoginState = AlinkLoginBusiness.getInstance().isLogin();
		if(false == blnLoginState) {
			userId = null;
			deviceList = null;
			return ret;
		}

		_userId = AlinkLoginBusiness.getInstance().getUserID();
		if( null != _userId && _userId.length()>0 && _userId.equals(userId)) {
			ret = deviceList;
		} else {
			userId = _userId;
			
			// A notice is posted only when a non-empty list is dropped; replacing a null or empty
			// cache changes nothing that listeners could see.
			if ((null != deviceList) && (deviceList.size() > 0)) {
				deviceList = null;

				Message message = new Message();
				message.what = 4099;
				message.obj = business;
				sendDelayedMessage(message, 100L);
			}
		}

		ALog.d("DeviceBusinessHelper", "getDeviceList(): ret.size(): "+(null != ret ? ret.size(): "null"));
		
		return ret;
	}
	
	public void removeBusiness(DeviceBusiness business) {

		// Null input is ignored; removing a business that was never added does nothing.
		if ((null == business) || (null == businessList)) {
			return;
		}

		synchronized (businessList) {
			businessList.remove(business);
		}
	}

	public void addBusiness(DeviceBusiness business) {
		if (null == business) {
			return;
		}

		synchronized (businessList) {
			// Keeps each business at most once, so it is not notified twice for the same event.
			if (!businessList.contains(business)) {
				businessList.add(business);
			}
		}
	}
	
	/**
	 * Stores a list fetched by business and reports it if it changed. There are three cases. Not
	 * logged in, or no user ID: the cache is cleared and a report is sent only if it was
	 * non-empty. Different user: the new list is adopted and always reported. Same user: a report
	 * is sent only when DeviceData.compare finds the lists differ. The report names business as
	 * sender, so it is not told about its own list.
	 */
	public synchronized void setDeviceList2(List<DeviceData> newDeviceList, DeviceBusiness business) {
		
		ALog.d("DeviceBusinessHelper", "setDeviceList(): newData.size(): "+(null != newDeviceList ? newDeviceList.size() : "null"));
		
		boolean blnReportDeviceList = false;
		String _userId = AlinkLoginBusiness.getInstance().getUserID();
		if (false == AlinkLoginBusiness.getInstance().isLogin() || null == _userId) {
			
			ALog.d("DeviceBusinessHelper", "setDeviceList(): (false == LoginBusiness.isLogin() || null == userId)");
			
			userId = _userId;
			if ((null != deviceList) && (deviceList.size() > 0)) {
				deviceList = null;
				blnReportDeviceList = true;
			}
		} else if (false == _userId.equals(userId)) {
			
			ALog.d("DeviceBusinessHelper", "setDeviceList(): (false == userId.equals(this.userId))");
			
			userId = _userId;
			deviceList = newDeviceList;
			blnReportDeviceList = true;
		} else if (false == DeviceData.compare(newDeviceList, deviceList)) {
			
			ALog.d("DeviceBusinessHelper", "setDeviceList(): (false == DeviceData.compare(newData, this.deviceList))");
			
			deviceList = newDeviceList;
			blnReportDeviceList = true;
		}

		if (blnReportDeviceList) {
			Message message = new Message();
			message.what = 4099;
			message.obj = business;
			
	        DeviceManager.getInstance().sendDelayedMessage(message, 100L); 
		}
	}



	/**
	 * Runs on the looper thread: it reads the method, keeps the raw text and collects device
	 * uuids. Malformed JSON is logged and the push is dropped.
	 */
	private void parseDownstream2(String data) {
		
		if (TextUtils.isEmpty(data)) {
			return;
		}

		try {

			JSONObject jData = JSON.parseObject(data);
			DownstreamCommand command = new DownstreamCommand();
			command.method = jData.getString("method");
			command.rawData = data;
			// rawData must be set first, because getUUIDs2 returns null when rawData is empty.
			command.uuids = getUUIDs2(jData, command);
			
			dispatchDownstream(command);			
		} catch (Exception e) {
			ALog.e("DeviceBusinessHelper", "parseDownstream()", e);
		}
	}
	
	/**
	 * Every business receives the same command object, with no sender skip. There is no try/catch
	 * per business, so an exception stops delivery to the remaining businesses and is logged by
	 * parseDownstream2.
	 */
	private synchronized void dispatchDownstream(DownstreamCommand command) {
		if ((null == command) || (null == businessList)) {
			return;
		}

		synchronized (businessList) {
			List<DeviceBusiness> businessSet = new ArrayList<DeviceBusiness>();
			businessSet.addAll(businessList);

			for (DeviceBusiness business : businessSet) {
				
				business.getDownstreamListenerProxy().onDownstreamCommand(command);
			}
		}
	}

	
	
	/**
	 * The method name is matched case-insensitively; a null or unmatched method gives null. Four
	 * single-device methods read params as one object holding a uuid. deviceStatusChangeArray
	 * reads params as an array walked from last to first, so the uuids come out reversed: params
	 * [{uuid:"a"},{uuid:" b "}] gives ["b","a"] after trimming. A uuid key with an empty value
	 * still creates the list, so the result can be empty rather than null.
	 */
	private List<String> getUUIDs2(JSONObject j_data, DownstreamCommand command) {
		List<String> ret = null;
		
		if((null == command) || (null == j_data) || TextUtils.isEmpty(command.rawData)) {
			return ret;
		}
		
		try {
			if ("deviceStatusChange".equalsIgnoreCase(command.method) ||
					"open.callback.unify.deviceStatusChange".equalsIgnoreCase(command.method) ||
					"attachSubDevice".equalsIgnoreCase(command.method) ||
					"detachSubDevice".equalsIgnoreCase(command.method)) {
				JSONObject j_params = j_data.getJSONObject("params");
                String deviceID = j_params != null? j_params.getString("uuid"):null;
                if(!TextUtils.isEmpty(deviceID)) {
                	ret = new ArrayList<String>();
                	ret.add(deviceID.trim());
                }
			} else if ("deviceStatusChangeArray".equalsIgnoreCase(command.method)) {
				JSONArray array = j_data.getJSONArray("params");
				// -1 when params is not an array, so the loop below does not run.
				int size = array != null? array.size(): -1;
				for (int i=size-1; i>=0; --i) {
					JSONObject params = array.getJSONObject(i);
	                if (params == null) {
	                    continue;
	                }
					if(!params.containsKey("uuid")) {
						continue;
					}
					if (null == ret) {
	                	ret = new ArrayList<String>();
					}
					
					String deviceID = params.getString("uuid");
					if(!TextUtils.isEmpty(deviceID)) {
						ret.add(deviceID.trim());
					}
				}
			}
		} catch (Exception e) {
			ALog.e("DeviceBusinessHelper", "getUUIDs()", e);
		}
		
		return ret;
	}

	/**
	 * Accepts every push and hands it to the looper thread, so parsing never runs on the thread
	 * that delivered it.
	 */
	class PushListener implements IOnPushListener {

		private PushListener() {
		}

		/**
		 * {@inheritDoc}
		 */
		public boolean filter(String message) {
			return true;
		}

		/**
		 * {@inheritDoc}
		 */
		public void onCommand(String data) {
			if (TextUtils.isEmpty(data)) {
				return;
			}

			if (null == handlerThread) {
				return;
			}

			Message message = handlerThread.obtainMessage(4097);
			message.obj = data;
			handlerThread.sendMessage(message, 0L);
		}
	}

	
	/**
	 * Ignores its isLogin argument and asks AlinkLoginBusiness directly. On login with a first or
	 * different user ID it drops the cache and notifies all businesses. On logout it notifies only
	 * if a non-empty list was cached, then clears both fields. A login that reports a null user ID
	 * just sets userId to null without any notice.
	 */
	class LoginListener implements IAlinkLoginStatusListener {

		private LoginListener() {

		}


		@Override
		public void onLoginChanged(boolean isLogin) {
			synchronized (DeviceManager.this) {
			
			String _userId = null;
			if (AlinkLoginBusiness.getInstance().isLogin()) {
				_userId = AlinkLoginBusiness.getInstance().getUserID();
				
				ALog.d("DeviceBusinessHelper", "onUserInfoChangedEvent(): LoginBusiness.isLogin(): true");
				
				if (null != _userId) {
					if (userId == null || !_userId.equals(userId)) {
						deviceList = null;
						Message message = new Message();
						message.what = 4099;
						sendDelayedMessage(message, 100L);
					}
				}

				userId = _userId;
			} else {
				
				ALog.d("DeviceBusinessHelper", "onUserInfoChangedEvent(): LoginBusiness.isLogin(): false");
				
				if ((null != deviceList) && (deviceList.size() > 0)) {
					Message message = new Message();
					message.what = 4099;
					sendDelayedMessage(message, 100L);
				}

				userId = null;
				deviceList = null;
			}
			}
			
		}
	}
	
	/**
	 * Goes through the static instance rather than this, returning silently while it is unassigned
	 * or has no handler thread.
	 */
	private void sendDelayedMessage(Message msg, long delayMillis) {
		if (null == instance) {
			return;
		}
		
		
		if(null == instance.handlerThread) {
			return;
		}

		instance.handlerThread.sendMessage(msg, delayMillis);
	}
}
