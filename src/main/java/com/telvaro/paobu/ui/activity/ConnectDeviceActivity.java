/*
 * Lets the user link a treadmill and a heart-rate ring over Bluetooth before training. It binds to
 * BluetoothConnectService and listens for its broadcasts: CONNECT and CONNECT_DEVICE mark devices
 * linked, UNCONNECT clears them, and READ_DATA carries treadmill replies. Once a treadmill address
 * is known, a background thread polls on a 500 ms tick until the screen pauses, and
 * readDataProcessing decodes the replies into flags that this thread and the start button read.
 * Links are mirrored in ApplicationEx static fields so reopening the screen restores them, and
 * connectType decides whether starting goes through BodyDataActivity or straight to a running
 * screen.
 */
package com.telvaro.paobu.ui.activity;

import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import butterknife.ButterKnife;

import com.solrabex.map.util.ToastUtil;
import com.telvaro.paobu.activity.BackgroundGuideActivity;
import com.telvaro.paobu.bluetooth.CommandUtil;
import com.telvaro.paobu.R;
import com.telvaro.paobu.SHDeviceName;
import com.telvaro.paobu.ApplicationEx;
import com.telvaro.paobu.bean.UserBodyInfoBean;
import com.telvaro.paobu.http.MobApi;
import com.telvaro.paobu.http.MyCallback;
import com.telvaro.paobu.view.BaseNoTitleTaskActivity;
import com.telvaro.service.BluetoothConnectService;
import com.telvaro.types.MstUser;
import com.telvaro.util.Logger;
import com.telvaro.util.MySharePreferenceUtils;
import com.telvaro.util.StringUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ConnectDeviceActivity extends BaseNoTitleTaskActivity implements MyCallback {
	/**
	 * Set when the bind started in onCreate completes and nulled if the service goes away; sends
	 * are skipped while it is null.
	 */
	private BluetoothConnectService bluetoothConnectService;

	ImageButton ibtnNavigationBarLeft;
	TextView tvNavigationTitle;
	ImageButton ibtnNavigationBarRight;
	TextView tvNavigationRight;
	RelativeLayout rlNavigationBar;

	TextView tvConnectTreadmill;
	TextView tvConnectedTreadmill;
	Button btnConnectTreadmill;
	TextView tvConnectHeartRateRing;
	TextView tvConnectedRing;
	Button btnConnectHeartRing;
	Button btnStartTraining;
	RelativeLayout rlConnectHeartRate;

	/**
	 * Set when a device is confirmed (CONNECT_DEVICE for the treadmill, CONNECT for the ring) or
	 * restored from ApplicationEx in onCreate, and cleared by UNCONNECT.
	 */
	private boolean isConnectedTreadmill = false, isConnectedHeartRing = false;
	private MstUser mstUser;
	private BluetoothAdapter mBluetoothAdapter;
	private String treadmillAddress;
	private String treadmillName;
	private String heartRateAddress;
	/**
	 * Both are taken from the last 0x51 status reply; the start button shows the message only
	 * while treadmillCanUse is false.
	 */
	private String treadmillStatusStr = "";
	private boolean treadmillCanUse = false;
	/**
	 * Filled from the JSON of the latest CONNECT broadcast and kept between broadcasts.
	 */
	String deviceServiceId = "";
	String deviceAddress = "";
	String deviceName = "";
	/**
	 * Ends the polling loop: set in onPause and cleared in onResume.
	 */
	private boolean isPause = false;
	private SHDeviceName mDeviceName;
	/**
	 * Read once in onCreate; it stays 0 when the launching intent has no such extra.
	 */
	private int connectType = 0;//0--普通模式 1001--任务开始 需要连接手环  1002--室内训练开始不需要连接手环

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_connect_device);
		ButterKnife.bind(this);

		// Without a login, mstUser stays null; both body-info requests check for null before using
		// it.
		if (isLogin()) {
			mstUser = ApplicationEx.getInstance().getLogin().getUser();
		} else {
			finish();
		}

		// Bluetooth being off only brings up a notice and setup continues; onClick checks again
		// before any action except back.
		mBluetoothAdapter = ((BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
		if (!mBluetoothAdapter.isEnabled()) {
			showCommonSingleDialog(getText(R.string.str_unconnect_bluetooth_tps).toString(), getText(R.string.str_connect_bluetooth_tips).toString(),
					getText(R.string.str_known).toString());
		}

		tvNavigationTitle.setText(R.string.str_connect_device);

		// Binding is asynchronous, so bluetoothConnectService is still null here, and any frame
		// sent before onServiceConnected is dropped.
		Intent bindIntent = new Intent(this, BluetoothConnectService.class);
		bindService(bindIntent, mConnect, BIND_AUTO_CREATE);
		registerReceiver();

		// Restores links made on an earlier visit from ApplicationEx; the treadmill link also
		// needs currentDevice to parse as type t.
		if (!StringUtils.isEmpty(ApplicationEx.strHeartName) && !StringUtils.isEmpty(ApplicationEx.heartRateAddress)) {
			tvConnectedRing.setText(getText(R.string.str_connected_device) + ApplicationEx.strHeartName);
			heartRateAddress = ApplicationEx.heartRateAddress;
			isConnectedHeartRing = true;
		} else {
			tvConnectedRing.setText(getText(R.string.str_connected_device) + getText(R.string.str_null).toString());
		}

		if (!StringUtils.isEmpty(ApplicationEx.strTreadmillName) && !StringUtils.isEmpty(ApplicationEx.treadmillAddress) && isWeightLossDevice()) {
			tvConnectedTreadmill.setText(getText(R.string.str_connected_device) + ApplicationEx.strTreadmillName);
			isConnectedTreadmill = true;
			treadmillAddress = ApplicationEx.treadmillAddress;
		} else {
			tvConnectedTreadmill.setText(getText(R.string.str_connected_device) + getText(R.string.str_null).toString());
		}
		// hasClickCancel takes the saved checkbox value, so a stored true skips the background-run
		// dialog when starting.
		if(MySharePreferenceUtils.getBoolean(this,"backgroundCheckbox")){
			hasClickCancel = true;
		}else{
			hasClickCancel = false;
		}

		// connectType 1001 shows the heart-rate row and 1002 hides it while keeping its space; any
		// other value leaves the layout's own visibility.
		if(getIntent() != null){
			connectType = getIntent().getIntExtra("connectType",0);
		}
		if(connectType == 1001){
			rlConnectHeartRate.setVisibility(View.VISIBLE);

		}else if(connectType == 1002){
			rlConnectHeartRate.setVisibility(View.INVISIBLE);
		}
	}


	/**
	 * 当前已连接的是否为跑步机设备
	 */
	private boolean isWeightLossDevice() {
		// Only a currentDevice whose parsed type is t, in either case, counts as a treadmill; an
		// empty one never does.
		if (StringUtils.isEmpty(ApplicationEx.currentDevice)) {
			return false;
		} else {
			SHDeviceName deviceName = new SHDeviceName(ApplicationEx.currentDevice);
			String mType = deviceName.mType;
			if (!mType.toLowerCase().equals("t")) {
				return false;
			} else {
				return true;
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		setLightStatusBar(this, true);

		isPause = false;
		Log.e("connnect", "onresume");
		// Re-greys the label part of both status lines.
		changeTextColor(tvConnectedRing, 6);
		changeTextColor(tvConnectedTreadmill, 6);
		setConnectButtonStyle(btnConnectTreadmill, isConnectedTreadmill);
		setConnectButtonStyle(btnConnectHeartRing, isConnectedHeartRing);
		// Resetting these three flags puts the polling thread back on status queries instead of
		// the start sequence, so returning from a training screen does not start the treadmill
		// again.
		isStartRunning = false;
		isStart = false;
		isUserInfo = false;

		// Each resume starts a polling thread once an address is known, unless the previous
		// thread is still running.
		if (!isPause) {
			if (!StringUtils.isEmpty(treadmillAddress)) {
				startSendDataThread();
			}
		}

	}

	/**
	 * 发送数据时调用 以组合成协议数据
	 */
	protected synchronized void processSendData(byte[] data, String deviceAddr) {
		byte[] buffer;// 串行通信数据包
		int packageCount = data.length;// 数据长度

		// The frame is 0x02, then the data bytes, then the XOR of the data bytes, then 0x03. For
		// data {0x51}, bcc is 0x51 and the frame is {0x02, 0x51, 0x51, 0x03}. The start byte is
		// not included in the XOR.
		buffer = new byte[packageCount + 3];// 申请数据包长度
		buffer[0] = (byte) 2;// 数据包开头字节
		int bcc = 0;

		for (int i = 0; i < packageCount; i++) {
			buffer[i + 1] = data[i];// 依次赋值
			bcc ^= data[i];
		}

		buffer[packageCount + 1] = (byte) bcc;// 异或校验
		buffer[packageCount + 2] = (byte) 3;// 数据包末尾字节

		// 交给蓝牙服务发送到指定设备
		if (bluetoothConnectService == null || StringUtils.isEmpty(deviceAddr)) {
			// A frame built while the service is unbound, or with no address, is dropped rather
			// than queued.
			return;
		} else {
			bluetoothConnectService.sendCustomData(buffer, deviceAddr);
		}

	}

	/**
	 * Runs on the main thread for each action added in registerReceiver; only READ_DATA,
	 * UNCONNECT, CONNECT and CONNECT_DEVICE change state here.
	 */
	BroadcastReceiver mReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			BluetoothDevice device = null;

			if (BluetoothDevice.ACTION_FOUND.equals(action)) { // When discovery finds a device

				device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);

			} else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
			} else if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(action)) {

			} else if (BluetoothAdapter.ACTION_SCAN_MODE_CHANGED.equals(action)) {
				intent.getIntExtra(BluetoothAdapter.EXTRA_SCAN_MODE, BluetoothAdapter.SCAN_MODE_NONE);

			} else if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
				intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF);

			} else if ("READ_DATA".equals(action)) {
				// A READ_DATA broadcast without the byte array is ignored.
				byte[] buf = intent.getByteArrayExtra("BLUE_READ_TELVARO_DATA");
				if (buf != null) {
					readDataProcessing(buf);
				}
			} else if ("UNCONNECT".equals(action)) {
				String unconnectAddress = intent.getStringExtra("BLUE_UNCONNECTED_ADDRESS");
				// The ring is matched first, and an address that matches neither device changes
				// nothing. Clearing the ApplicationEx copies keeps onCreate from restoring the
				// lost link next time.
				if (unconnectAddress.equals(heartRateAddress)) {
					tvConnectedRing.setText(getText(R.string.str_connected_device) + getText(R.string.str_null).toString());
					changeTextColor(tvConnectedRing, 6);
					isConnectedHeartRing = false;
					ApplicationEx.strHeartName = null;
					ApplicationEx.heartRateAddress = null;
					heartRateAddress = null;
					setConnectButtonStyle(btnConnectHeartRing, isConnectedHeartRing);
				} else if (unconnectAddress.equals(treadmillAddress)) {
					tvConnectedTreadmill.setText(getText(R.string.str_connected_device) + getText(R.string.str_null).toString());
					changeTextColor(tvConnectedTreadmill, 6);
					isConnectedTreadmill = false;
					ApplicationEx.strTreadmillName = null;
					ApplicationEx.treadmillAddress = null;
					// Clearing currentDevice makes isWeightLossDevice return false until a new
					// device connects.
					ApplicationEx.currentDevice = null;
					treadmillAddress = null;
					setConnectButtonStyle(btnConnectTreadmill, isConnectedTreadmill);
				}
			} else if ("CONNECT".equals(action)) {
				String intentMsg = intent.getStringExtra("BLUE_CONNECT_INFO");
				// If the JSON fails to parse, the three fields keep their values from the previous
				// broadcast.
				try {
					JSONObject jsonObject = new JSONObject(intentMsg);
					deviceServiceId = jsonObject.get("serverID").toString();
					deviceName = jsonObject.get("name").toString();
					deviceAddress = jsonObject.get("address").toString();
				} catch (JSONException e) {
					e.printStackTrace();
				}

				if (StringUtils.isEmpty(deviceServiceId)) {
					return;
				}

				// The fff0 id is handled as a treadmill: polling starts and sends time-sync
				// commands, but the treadmill is not marked linked until CONNECT_DEVICE confirms
				// its type. The thread's first send comes after a 500 ms sleep, following the
				// address assignment below. The 180d id is handled as the ring and is marked
				// linked at once.
				if (deviceServiceId.equals("0000fff0-0000-1000-8000-00805f9b34fb")) {
					startSendDataThread();
					treadmillAddress = deviceAddress;
					treadmillName = deviceName;
				} else if (deviceServiceId.equals("0000180d-0000-1000-8000-00805f9b34fb")) {
					isConnectedHeartRing = true;
					tvConnectedRing.setText(getText(R.string.str_connected_device) + deviceName);
					changeTextColor(tvConnectedRing, 6);
					heartRateAddress = deviceAddress;
					ApplicationEx.strHeartName = deviceName;
					ApplicationEx.heartRateAddress = deviceAddress;
					ToastUtil.show(ConnectDeviceActivity.this, getText(R.string.str_heart_rate_connected).toString());
				}

			} else if ("CONNECT_DEVICE".equals(action)) {
				// This needs currentDevice to be set already; a device whose type is not t is
				// disconnected using the address from the prior CONNECT.
				if (StringUtils.isEmpty(ApplicationEx.currentDevice)) {
					return;
				}

				if (!isWeightLossDevice()) {
					ToastUtil.show(ConnectDeviceActivity.this, R.string.str_not_weight_loss_device);
					bluetoothConnectService.disConnect(treadmillAddress);
				} else {
					isConnectedTreadmill = true;
					tvConnectedTreadmill.setText(getText(R.string.str_connected_device) + treadmillName);
					setConnectButtonStyle(btnConnectTreadmill, isConnectedTreadmill);
					changeTextColor(tvConnectedTreadmill, 6);
					ApplicationEx.strTreadmillName = treadmillName;
					ApplicationEx.treadmillAddress = treadmillAddress;
					ToastUtil.show(ConnectDeviceActivity.this, getText(R.string.str_treadmill_connected).toString());
				}

			}
		}
	};

	/**
	 * Set from 0x53 replies on the main thread and read by the polling thread: isUserInfo once the
	 * user-data command is acknowledged, isStart once running begins.
	 */
	private boolean isStart = false, isUserInfo = false;
	/**
	 * Overwritten with the parsed type in startSport.
	 */
	private String mDeviceType = "T";

	/**
	 * 读取跑步机回传数据并处理
	 */
	public void readDataProcessing(byte[] buf) {
		// The buffer needs at least three bytes: index 1 holds the reply type and index 2 its
		// status. result and buf are the same array.
		byte[] result = buf;

		if (buf[1] == (byte) 0x51) { // 跑步机状态回复
			Logger.v("..............................RCV_SUCESS SYS_STATUS.... ..........");

			// 判断跑步机状态

			if (result[2] == (byte) 0x07) { // 跑步机处于休眠模式
				treadmillCanUse = false;
				treadmillStatusStr = getText(R.string.notice_devicesleep).toString();

			} else if (result[2] == (byte) 0x03) {
				treadmillCanUse = false;
				treadmillStatusStr = getText(R.string.notice_tmrunning).toString();
			} else if (result[2] == (byte) 0x00) {
				// The old message is kept but never shown, because onClick shows it only while
				// treadmillCanUse is false.
				treadmillCanUse = true;
			} else if (result[2] == (byte) 0x04) {
				treadmillCanUse = false;
				treadmillStatusStr = getText(R.string.notice_tmrunning).toString();
			} else if (result[2] == (byte) 0x06) {
				treadmillCanUse = false;
				treadmillStatusStr = getText(R.string.str_treadmill_safety_lock_disconnect_tips).toString();
			} else if (result[2] == (byte) 0x02) {
			} else if (result[2] == (byte) 0x09) {
				treadmillCanUse = false;
				treadmillStatusStr = getText(R.string.str_treadmill_pause_tips).toString();
			}
		} else if (buf[1] == (byte) 0x52) {
		} else if (buf[1] == (byte) 0x50) { // 查询车型指令回复

		} else if (buf[1] == (byte) 0x53) { // 运动指令回复.
			// A 0x01 reply ends the start sequence; in mode 1001 it is ignored, because that mode
			// proceeds through BodyDataActivity.
			if (result[2] == (byte) 0x01) { // 启动跑步
				if (connectType == 1001){
					return;
				}
				isStart = true;
				startSport();

			} else if (result[2] == (byte) 0x00) {
				// A 0x00 reply means the user data was accepted, so on its next tick the thread
				// switches to sending the start code.
				isUserInfo = true;
			}
		}
	}


	/**
	 * Set only by the start button in mode 1002; while it is true, the polling thread runs the
	 * start sequence instead of status queries.
	 */
	private boolean isStartRunning = false;
	/**
	 * True once the user cancels the background dialog or the saved checkbox is set; that dialog
	 * is then skipped.
	 */
	private boolean hasClickCancel = false;// 是否点击取消
	private Thread sendDataThread;

	private void startSendDataThread() {
		// A new thread is created only when none is alive. If pause and resume both happen within
		// one 500 ms sleep, the old thread sees isPause false again and keeps running.
		if (sendDataThread == null || !sendDataThread.isAlive()) {
			sendDataThread = new Thread(new SendDataThread());
			sendDataThread.start();
		}
	}

	/**
	 * Each tick sends at most one frame. While isStartRunning is set, it sends user data until
	 * acknowledged, then the start code until a 0x01 reply, then nothing. Otherwise it sends a
	 * 0x51 status query to a linked treadmill, or a time-sync command before the link. The loop
	 * ends at the first tick after isPause becomes true.
	 */
	private class SendDataThread implements Runnable {

		@Override
		public void run() {
			byte[] cmd = null;
			try {
				while (!isPause) {
					Thread.sleep(500);


					if (isStartRunning) {
						if (!isStart) {
							if (!isUserInfo) {
								int age = Integer.valueOf("0");
								int gender = Integer.valueOf("0");
								int weight = Integer.valueOf("0");

								// The user-data command is 0x53, 0x00, the age as four
								// little-endian bytes, then one byte parsed from gender and weight
								// written as digits. With all three at 0, bytes 2 to 5 are 0 and
								// "00" parses to 0.
								byte[] cmdByte = new byte[7];
								cmdByte[0] = (byte) 0x53;
								cmdByte[1] = (byte) 0x00;

								cmdByte[2] = (byte) (age & 0xFF);
								cmdByte[3] = (byte) ((age & 0xFF00) >> 8);
								cmdByte[4] = (byte) ((age & 0xFF0000) >> 16);
								cmdByte[5] = (byte) ((age & 0xFF000000) >> 24);

								cmdByte[6] = Byte.valueOf(gender + "" + String.valueOf(weight));

								// continue still waits for the next 500 ms tick, so the command is
								// retried once the service is bound.
								if (bluetoothConnectService == null) {
									continue;
								} else {
									processSendData(cmdByte, treadmillAddress);
								}

							} else {
								sendCodeByBt("start", bluetoothConnectService, treadmillAddress);
							}
						}
					} else {
						if (isConnectedTreadmill) {
							cmd = new byte[] { (byte) 0x51 };
							processSendData(cmd, treadmillAddress);
						} else {
							cmd = CommandUtil.getTimeSyncCommand();
							processSendData(cmd, treadmillAddress);
						}
					}
				}
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}

	}

	/**
	 * 启动智能跑步
	 */
	private void startSport() {

		// Chooses the running screen by device type, ignoring case: o, b and e have their own
		// screens, and anything else, t included, opens MainIndoorActivity. For example, type B
		// opens MainIndoorActivity3. A static sendStart flag is set on the target class first,
		// except for the elliptical screen.
		mDeviceName = new SHDeviceName(ApplicationEx.currentDevice);
		mDeviceType = mDeviceName.mType;
		if (mDeviceType.toLowerCase().equals("o")) {
			MainIndoorActivity2.sendStart = true;
			startActivity(new Intent(this, MainIndoorActivity2.class));
		} else if (mDeviceType.toLowerCase().equals("b")) {
			MainIndoorActivity3.sendStart = true;
			startActivity(new Intent(this, MainIndoorActivity3.class));
		} else if(mDeviceType.toLowerCase().equals("e")){//椭圆机
			startActivity(new Intent(this, EllipticalActivity.class));
		} else {
			MainIndoorActivity.sendStart = true;
			startActivity(new Intent(this, MainIndoorActivity.class));
		}

	}

	private void registerReceiver() {
		// Register for broadcasts when a device is discovered
		IntentFilter filter;

		// The four custom actions carry the extras that onReceive reads.
		filter = new IntentFilter();
		filter.addAction(BluetoothDevice.ACTION_FOUND);
		filter.addAction(BluetoothAdapter.ACTION_SCAN_MODE_CHANGED);
		filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
		filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
		filter.addAction("CONNECT");
		filter.addAction("READ_DATA");
		filter.addAction("UNCONNECT");
		filter.addAction("CONNECT_DEVICE");
		// Not exported, on every version, limits these custom actions to broadcasts from
		// this app and the system.
		ContextCompat.registerReceiver(this, mReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
	}

	/**
	 * Supplies the service instance for every send and disconnect here; onServiceDisconnected
	 * nulls it, which processSendData and the polling thread check for.
	 */
	private ServiceConnection mConnect = new ServiceConnection() {
		@Override
		public void onServiceConnected(ComponentName name, IBinder service) {
			bluetoothConnectService = ((BluetoothConnectService.MyBinder) service).getService();
		}

		@Override
		public void onServiceDisconnected(ComponentName name) {
			bluetoothConnectService = null;
		}
	};

	public void onClick(View view) {
		// Every button except back requires Bluetooth to be on; all five bound buttons arrive here
		// and are told apart by id.
		if (view != ibtnNavigationBarLeft) {
			if (!mBluetoothAdapter.isEnabled()) {
				showCommonSingleDialog(getText(R.string.str_unconnect_bluetooth_tps).toString(), getText(R.string.str_connect_bluetooth_tips).toString(),
						getText(R.string.str_known).toString());
				return;
			}
		}

		switch (view.getId()) {
		case R.id.ibtn_navigation_bar_left:
			finish();
			break;
		case R.id.ibtn_navigation_bar_right:
			// A linked device that is not a treadmill is dropped before scanning with no device
			// requirement.
			if (!StringUtils.isEmpty(ApplicationEx.currentDevice)) {
				if (!isWeightLossDevice()) {
					// 当前连接的设备不是跑步机 主动为你断开跑步机连接
					bluetoothConnectService.disConnect(ApplicationEx.treadmillAddress);
				}
			}

			skipToScanPage("");
			break;
		case R.id.btn_connect_treadmill:
			// Any current device is disconnected by the stored treadmill address before scanning
			// for a treadmill.
			if (!StringUtils.isEmpty(ApplicationEx.currentDevice)) {
				// 当前已连接设备 先断开再跳转
				bluetoothConnectService.disConnect(ApplicationEx.treadmillAddress);
			}
			skipToScanPage("treadmill");
			break;
		case R.id.btn_connect_heart_ring:
			skipToScanPage("heartRate");
			break;
		case R.id.btn_start_training:
			// The checks run in order: treadmill linked, then its last status, then the mode. For
			// example, a 0x07 status reply leaves treadmillCanUse false with the
			// notice_devicesleep text, so a tap only shows that text. Only modes 1001 and 1002 act
			// beyond these checks.
			if (!isConnectedTreadmill) {
				ToastUtil.show(this, getText(R.string.str_treadmill_not_connect_tips).toString());
				return;
			}
			if (!treadmillCanUse && !StringUtils.isEmpty(treadmillStatusStr)) {
				ToastUtil.show(this, treadmillStatusStr);
				return;
			}
			if(connectType == 1001){//任务连接跑步机
				// Mode 1001 also needs the ring, then shows either the background dialog or a
				// body-info request; both outcomes of that request open BodyDataActivity.
				if (!isConnectedHeartRing) {
					ToastUtil.show(this, getText(R.string.str_heart_rate_not_connect_tips).toString());
					return;
				}
				//判断是否需要设置后台运行
				if (!hasClickCancel) {
					showRunBackgroundDialog();
				} else {
					if (mstUser != null) {
						MobApi.getUserBodyInfo(mstUser.getUserId(), 4113, this);
					}
				}
			}else if(connectType == 1002) { //运动界面连接跑步机(不需要连接心率环)
				// The polling thread picks this up on its next tick and begins sending the
				// user-data and start commands.
				isStartRunning = true;
			}


			break;
		default:
			break;
		}
	}

	/**
	 * Only the label depends on the state; both branches set the same background.
	 */
	private void setConnectButtonStyle(Button button, boolean isConnected) {
		if (isConnected) {
			button.setText(R.string.str_change_connect);
			button.setBackgroundResource(R.drawable.bg_connect_page_btn);
		} else {
			button.setText(R.string.str_connect_now);
			button.setBackgroundResource(R.drawable.bg_connect_page_btn);
		}
	}

	private void skipToScanPage(String connectRequire) {
		Intent intent = new Intent(this, ScanConnectActivity.class);
		// connectRequire is "treadmill", "heartRate" or empty, as passed in by onClick.
		intent.putExtra("connectRequire", connectRequire);
		ConnectDeviceActivity.this.startActivity(intent);
	}

	private void changeTextColor(TextView textview, int start) {
		// Greys characters 0 up to endLength (6 for Chinese, 17 otherwise), and the rest of the
		// text keeps its colour. The text must be at least endLength characters long, because
		// setSpan rejects a range past the end.
		int endLength = 17;

		if (StringUtils.getLanguage(this).equals("zh")) {
			endLength = 6;
		}

		SpannableString s = new SpannableString(textview.getText().toString());
		s.setSpan(new ForegroundColorSpan(Color.parseColor("#FF999999")), 0, endLength, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
		textview.setText(s);
	}

	@Override
	public void onPause() {
		super.onPause();
		// Ends the polling loop at its next tick; onResume starts a new one.
		isPause = true;
	}

	@Override
	protected void onDestroy() {
		// Each call here must match the registration and binding made in onCreate.
		unregisterReceiver(mReceiver);
		unbindService(mConnect);
		super.onDestroy();
	}

	/**
	 * 接口返回成功消息
	 */
	@Override
	public void onSuccess(int mark, Object object) {
		// 4113 is the mark passed to MobApi.getUserBodyInfo; the result is stored in ApplicationEx
		// before moving on.
		if (mark == 4113) {
			UserBodyInfoBean bodyInfoBean = (UserBodyInfoBean) object;
			ApplicationEx.setUserBodyInfoBean(bodyInfoBean);
			skipToBodyPage();
		}
	}

	/**
	 * 接口返回失败消息
	 */
	@Override
	public void onFail(int mark, String object) {
		if (mark == 4113) {
			// A failed request still proceeds, so BodyDataActivity opens without new body info.
			skipToBodyPage();
		}
	}

	private void skipToBodyPage() {
		Intent intent = new Intent(this, BodyDataActivity.class);
		// In mode 1001 both addresses are set, because the start button requires both links before
		// reaching here.
		intent.putExtra("treadmillAddress", treadmillAddress);
		intent.putExtra("heartRateAddress", heartRateAddress);
		startActivity(intent);
	}

	/**
	 * 接口返回列表消息
	 */
	@Override
	public void onSuccessList(int mark, List object) {

	}

	protected void showCommonSingleDialog(String title, String msg, String buttonMsg) {
		View dialogView = LayoutInflater.from(this).inflate(R.layout.layout_common_single_dialog, null);
		TextView tvTitle;
		TextView tvMsg;
		Button singleButton;

		tvTitle = (TextView) dialogView.findViewById(R.id.tv_common_dialog_title);
		tvMsg = (TextView) dialogView.findViewById(R.id.tv_common_dialog_msg);
		singleButton = (Button) dialogView.findViewById(R.id.btn_common_single_dialog);

		// An empty title hides the title view, and the message turns gray only when a title is
		// shown. An empty message or button text keeps the layout's defaults, and the button only
		// dismisses the dialog.
		if (StringUtils.isEmpty(title)) {
			tvTitle.setVisibility(View.GONE);
		} else {
			tvTitle.setVisibility(View.VISIBLE);
			tvTitle.setText(title);
			tvMsg.setTextColor(getResources().getColor(R.color.gray));
		}

		if (!StringUtils.isEmpty(msg)) {
			tvMsg.setText(msg);
		}
		if (!StringUtils.isEmpty(buttonMsg)) {
			singleButton.setText(buttonMsg);
		}

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setView(dialogView);
		final AlertDialog dialog = builder.create();
		dialog.setCancelable(true);
		dialog.show();
		singleButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (dialog.isShowing()) {
					dialog.dismiss();
				}
			}
		});
	}


	/**
	 * 申请后台运行权限
	 */
	public void showRunBackgroundDialog() {

		// On Android 6.0 and older, no dialog is shown and body info is requested straight away.
		if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
			if (mstUser != null) {
				MobApi.getUserBodyInfo(mstUser.getUserId(), 4113, this);
			}
			return;
		}
		View dialogView = LayoutInflater.from(this).inflate(R.layout.layout_run_background_dialog, null);
		Button btnCancel;
		Button btnSetting;
		CheckBox checkBox;

		btnCancel = (Button) dialogView.findViewById(R.id.btn_background_cancel);
		btnSetting = (Button) dialogView.findViewById(R.id.btn_background_setting);
		checkBox = (CheckBox) dialogView.findViewById(R.id.ck_background_dialog);

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setView(dialogView);
		final AlertDialog dialog = builder.create();
		dialog.setCancelable(true);
		dialog.show();
		// Cancel only records the choice and closes the dialog; body info is requested on the next
		// start tap, once hasClickCancel is true.
		btnCancel.setOnClickListener((v) -> {
			if (dialog.isShowing()) {
				hasClickCancel = true;
				dialog.dismiss();
			}
		});
		btnSetting.setOnClickListener((v) -> {
			// Settings opens the guide and leaves the dialog open.
			startActivity(new Intent(ConnectDeviceActivity.this, BackgroundGuideActivity.class));
		});

		checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
			// The checkbox value is saved, but hasClickCancel reads it only in onCreate, so the
			// change takes effect the next time the screen is created.
			MySharePreferenceUtils.putBoolean(ConnectDeviceActivity.this,"backgroundCheckbox",isChecked);
		});
	}

}
