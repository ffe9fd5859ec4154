/*
 * Runs a live elliptical-trainer workout screen fed by a bound Bluetooth service. A background
 * thread sends a one-byte request to the trainer every 200 ms while an address is known and no
 * stop was requested. The service answers with broadcasts: READ_DATA frames are parsed by
 * readDataProcessing and setRunningData into distance, speed, time, calories, watts, resistance
 * and rpm, and heart-rate readings are collected for an average. When the trainer or a stop status
 * ends the session, stopSaveData runs at most once, builds a SportDetailInfoModel and hands it to
 * EllipticalResultActivity.
 */
package com.telvaro.paobu.ui.activity;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.solrabex.map.util.ToastUtil;
import com.telvaro.paobu.BranchActivity;
import com.telvaro.paobu.PauseOrGoonActy;
import com.telvaro.paobu.R;
import com.telvaro.paobu.ApplicationEx;
import com.telvaro.paobu.view.BaseNoTitleTaskActivity;
import com.telvaro.service.BluetoothConnectService;
import com.telvaro.paobu.bean.SportDetailInfoModel;
import com.telvaro.util.Logger;
import com.telvaro.util.StringFormatters;
import com.telvaro.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import androidx.core.content.ContextCompat;

public class EllipticalActivity extends BaseNoTitleTaskActivity {

    /**
     * Filled by ButterKnife.bind in onCreate, so none of these may be touched before
     * setContentView and bind have run.
     */
    ImageButton ibtnNavigationBarLeft;
    TextView tvNavigationTitle;
    ImageButton ibtnNavigationBarRight;
    TextView tvNavigationRight;
    TextView tvEllipticalHeartRate;
    ImageView ivEllipticalHeart;
    Button btnEllipticalConnectHeart;
    TextView tvEllipticalHeartRateName;
    TextView tvEllipticalDrag;
    TextView tvEllipticalDistance;
    TextView tvEllipticalSpeed;
    TextView tvEllipticalWatt;
    TextView tvEllipticalTime;
    TextView tvEllipticalCal;
    Button btnEllipticalStop;
    TextView tvEllipticalRpm;

    /**
     * Copied from ApplicationEx.treadmillAddress; while it is empty the sender thread sends
     * nothing, and it is the address whose disconnect ends the session.
     */
    private String ellipticalAddress;
    private String heartRateAddress;

    /**
     * Overwritten by each CONNECT broadcast; after a JSON error they keep the previous device's
     * values.
     */
    String deviceServiceId = "";
    String deviceAddress = "";
    String deviceName = "";
    private int nowHeartRate = 0;
    /**
     * Every non-empty heart-rate reading is appended here and calAverageHeartRate averages the
     * whole list.
     */
    private List<Integer> heartRateList = new ArrayList<>();

    private BluetoothAdapter mBluetoothAdapter;
    private BluetoothConnectService bluetoothConnectService;

	/**
	 * The service reference is null until binding completes and again after a disconnect, so each
	 * user must check it first.
	 */
	private ServiceConnection mConnection = new ServiceConnection() {

		@Override
		public void onServiceConnected(ComponentName name, IBinder service) {
			bluetoothConnectService = ((BluetoothConnectService.MyBinder) service).getService();
		}

		@Override
		public void onServiceDisconnected(ComponentName name) {
			bluetoothConnectService = null;
		}
	};

	/**
	 * Read by the sender thread's loop condition; once set, the thread leaves its loop after at
	 * most one more sleep.
	 */
	private boolean isDestroy = false;

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_elliptical);
        ButterKnife.bind(this);
        final BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        mBluetoothAdapter = bluetoothManager.getAdapter();

        // 检查设备上是否支持蓝牙
        if (mBluetoothAdapter == null) {
        	ToastUtil.show(this, getText(R.string.str_bluetooth_not_support).toString());
            // Returning here skips service binding and receiver registration, which onDestroy
            // relies on when it checks the adapter.
            finish();
            return;
        }

		initViewTitle();

		// 启动服务
		Intent intentMainServer = new Intent(this, BluetoothConnectService.class);
		// BIND_AUTO_CREATE creates the service if it is not running; the reference arrives later
		// through mConnection, not at this call.
		bindService(intentMainServer, mConnection, Context.BIND_AUTO_CREATE);

		registerReceiver();

		// Without a stored trainer address the polling thread stays idle for the whole screen.
		if (!StringUtils.isEmpty(ApplicationEx.treadmillAddress)) {
			ellipticalAddress = ApplicationEx.treadmillAddress;
		}

        // A stored heart-rate address shows the device name; otherwise the connect button is
        // offered in its place.
        if (!StringUtils.isEmpty(ApplicationEx.heartRateAddress)) {
            heartRateAddress = ApplicationEx.heartRateAddress;
            tvEllipticalHeartRateName.setText(ApplicationEx.strHeartName);
        } else {
            tvEllipticalHeartRateName.setVisibility(View.GONE);
            btnEllipticalConnectHeart.setVisibility(View.VISIBLE);
        }

		// Started after bindService, but the thread tolerates the service not being connected yet.
		new Thread(new SendDataThread()).start();
    }


	@Override
    protected void onResume() {
        super.onResume();
        initBroadPara();
    }

	@Override
	protected void onDestroy() {
		// Set before unbinding so the sender thread stops polling.
		isDestroy = true;
		// 不支持蓝牙时未绑定服务也未注册广播
		if (mBluetoothAdapter != null) {
			unbindService(mConnection);
			unregisterReceiver(mReceiver);
		}
		super.onDestroy();
	}

	private void initViewTitle() {
        ibtnNavigationBarLeft.setVisibility(android.view.View.GONE);

        ibtnNavigationBarRight.setVisibility(android.view.View.VISIBLE);
        tvNavigationRight.setVisibility(android.
                view.View.GONE);
        tvNavigationTitle.setVisibility(View.VISIBLE);
        tvNavigationTitle.setText(getText(R.string.str_commercial_eliptical)
                + ApplicationEx.strTreadmillName);
    }

	private void registerReceiver() {
		IntentFilter filter = new IntentFilter();
		filter.addAction(BluetoothDevice.ACTION_FOUND);
		filter.addAction("CONNECT");
		filter.addAction("READ_DATA");
		filter.addAction("UNCONNECT");

		// RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app, which is where the
		// CONNECT, READ_DATA and UNCONNECT actions come from.
		ContextCompat.registerReceiver(this, mReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
	}

	BroadcastReceiver mReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent == null) {
				return;
			}
			String action = intent.getAction();
			if (BluetoothDevice.ACTION_FOUND.equals(action)) {
				BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);

			} else if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
				intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF);

            } else if ("READ_DATA".equals(action)) {

				// A non-empty reading becomes the current heart rate and joins the average;
				// without one, the view still shows the last value.
				String strHeartRateData = intent.getStringExtra("BLUE_READ_HEART_DATA");

				if (!StringUtils.isEmpty(strHeartRateData)) {
					nowHeartRate = Integer.valueOf(strHeartRateData);
					heartRateList.add(nowHeartRate);
				}
				tvEllipticalHeartRate.setText(String.valueOf(nowHeartRate));

				// One READ_DATA broadcast can carry heart rate, trainer bytes or both, so both
				// extras are checked independently.
				byte[] readData = intent.getByteArrayExtra("BLUE_READ_TELVARO_DATA");
				if (readData != null) {
					readDataProcessing(readData);
				}
			} else if ("UNCONNECT".equals(action)) {
				String address = intent.getStringExtra("BLUE_UNCONNECTED_ADDRESS");

				if (StringUtils.isEmpty(address))
					return;

                // Losing the heart-rate monitor only resets the display; losing the trainer ends
                // and saves the session.
                if (address.equals(heartRateAddress)) {
                    ToastUtil.show(EllipticalActivity.this, getText(R.string.str_heart_rate_lost_connection)
                            .toString());
                    nowHeartRate = 0;

					btnEllipticalConnectHeart.setVisibility(View.VISIBLE);
					tvEllipticalHeartRateName.setVisibility(View.GONE);
				} else if (address.equals(ellipticalAddress)) {
					stopSaveData();
				}
			} else if ("CONNECT".equals(action)) {
				// The JSON is read with get, so a missing serverID, name or address key throws
				// JSONException and leaves the fields unchanged.
				String deviceInfo = intent.getStringExtra("BLUE_CONNECT_INFO");
				try {
					JSONObject object = new JSONObject(deviceInfo);
					deviceServiceId = object.get("serverID").toString();
					deviceName = object.get("name").toString();
					deviceAddress = object.get("address").toString();
				} catch (JSONException e) {
					e.printStackTrace();
				}
				if (StringUtils.isEmpty(deviceAddress))
					return;

				// Only the configured heart-rate device changes the view; other connected
				// addresses are ignored here.
				if (deviceAddress.equals(heartRateAddress)) {

					tvEllipticalHeartRateName.setVisibility(View.VISIBLE);
					tvEllipticalHeartRateName.setText(deviceName);

					btnEllipticalConnectHeart.setVisibility(View.GONE);
				}
            }
		}
	};

	private boolean isStart = false;
	private boolean isStop = false;
	private boolean isUserInfo = false;
	private boolean isPause = false;

	/**
	 * One HeartRateDialogActivity intent is built up front and reused by both the connect button
	 * and the device-name text.
	 */
	public void onClick(View v) {
		Intent intent = new Intent(EllipticalActivity.this, HeartRateDialogActivity.class);

		switch (v.getId()) {
		case R.id.btn_elliptical_connect_heart:
			startActivity(intent);
			break;

		case R.id.btn_elliptical_stop:
			Intent pauseIntent = new Intent(EllipticalActivity.this, PauseOrGoonActy.class);
			// Request code 101; the answer is handled in onActivityResult.
			startActivityForResult(pauseIntent, 101);
			break;

		case R.id.ibtn_navigation_bar_right:

			Intent voiceIntent = new Intent(EllipticalActivity.this, BranchActivity.class);
			voiceIntent.putExtra("LOAD_FRAGMENT_TYPE", "voice_setting");
			startActivity(voiceIntent);

            break;

		case R.id.tv_elliptical_heart_rate_name:
			startActivity(intent);

			break;

		default:
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		if (data == null) {
			return;
		}
		// Branches on the result code, not the request code; a result of 101 with PAUSEOROVER
		// equal to 0 sets isStop, which switches the sender thread to sending stop.
		switch (resultCode) {
		case 100:
			break;

		case 101:

			int pauseOrGoon = data.getExtras().getInt("PAUSEOROVER");
			Logger.v("pauseOrGoon==" + pauseOrGoon);
					if (pauseOrGoon == 0) {
						isStop = true;
					}

			break;

		default:
			break;
		}
	}

    /**
     * Byte 1 selects the frame kind and byte 2 a status; only the 0x51 and 0x53 kinds change
     * state, and several statuses funnel into stopSaveData, which guards against running twice.
     */
    public void readDataProcessing(byte[] readData) {
		if (readData[1] == (byte) 0x51) {
			byte state = readData[2];
			if (state == 0x07) {
			} else if (state == 0x00) {
				stopSaveData();
			} else if (state == 0x03) {
				if (readData == null || readData.length < 17)
					return;

				// A running frame also clears the pause flag before the values are parsed.
				isPause = false;
				setRunningData(readData);
			} else if (state == 0x04) {
                stopSaveData();
			} else if (state == 0x06) {
                stopSaveData();
			} else if (state == 0x02) {
			} else if (state == 0x09) {
				isPause = true;
			}
		} else if (readData[1] == (byte) 0x52) {
		} else if (readData[1] == (byte) 0x50) {
		} else if (readData[1] == (byte) 0x53) {
			byte state = readData[2];
			if (state == 0x01) {
				// 开始
				isStart = true;
			} else if (state == 0x00) {
				// These 0x53 statuses clear isStop, so the sender thread stops sending stop codes
				// while stopSaveData closes the screen.
				isStop = false;
				stopSaveData();
			} else if (state == 0x03) {
				isStop = false;
                stopSaveData();
			} else if (state == 0x04) {
				isStop = false;
                stopSaveData();
			}
		}
	}

	private int sportTime;
	private int distance;
	private int calorie;
	private int heartRate;
	private int watt;
	private int speed;
	private int drag;
	private int rpm;
	private String strDistance;

	private void setRunningData(byte[] readData) {

		// Frames shorter than 17 bytes are ignored because index 16 is read below.
		if (readData.length < 17)
			return;

		// 双字节数据低字节在前
		heartRate = readData[13] & 0xff;
		// For example, bytes 5 and 6 of 0x2C and 0x01 give 0x012C, so sportTime is 300.
		sportTime = ((readData[6] & 0xFF) << 8) + (readData[5] & 0xFF);
		distance = ((readData[8] & 0xFF) << 8) + (readData[7] & 0xFF);
		calorie = ((readData[10] & 0xFF) << 8) + (readData[9] & 0xFF);
		watt = ((readData[12] & 0xFF) << 8) + (readData[11] & 0xFF);
		speed = ((readData[16] & 0xFF) << 8) + (readData[15] & 0xFF);
		drag = readData[14] & 0xFF;
		rpm = readData[4] & 0xFF;

		tvEllipticalDrag.setText(drag + "%");

		// Distance is rounded to two decimals after dividing by 1000: 1234 becomes 123400 / 1000 =
		// 123.4, rounded to 123, then 1.23.
		strDistance = StringFormatters.format2dot(Math.round((distance * 100) / 1000d) / 100d);
		tvEllipticalDistance.setText(strDistance);
		// Speed and calories carry one implied decimal: raw 263 shows as 26.3.
		tvEllipticalSpeed.setText("" + StringFormatters.formatdot(speed / 10d));
		tvEllipticalRpm.setText("" + rpm);
		tvEllipticalWatt.setText("" + watt);
		tvEllipticalTime.setText("" + StringFormatters.formatTime(sportTime));
		tvEllipticalCal.setText("" + StringFormatters.formatdot(calorie / 10d));

		startBroad(sportTime, calorie / 10d, Double.valueOf(strDistance), nowHeartRate, speed);
	}

	private int nowTime = 0;
	private double nowCal = 0;
	private double nowDistance = 0;

	private void startBroad(final int usedTime, final double KCal, final double distance, final int heartRate, final float speed) {
		// With broadType 2, 1 or 3, a repeat of the last time, distance or calorie value
		// respectively is skipped; the now fields remember the last values sent.
		if (broadType == 2 && nowTime == usedTime)
			return;
		if (broadType == 1 && nowDistance == distance)
			return;
		if (broadType == 3 && nowCal == KCal)
			return;

		nowTime = usedTime;
		nowCal = KCal;
		nowDistance = distance;

		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				startBroadCast(false, usedTime, distance, KCal, "" + heartRate, "" + rpm, "" + StringFormatters.formatdot(speed / 10d), "", "");
			}
		});
	}

	private boolean isSaveData = false;

	/**
	 * Many statuses and the trainer disconnect can call this; the synchronized flag check lets
	 * only the first call build the result and finish.
	 */
	private void stopSaveData() {
		synchronized (this) {
			if (isSaveData) {
				return;
			}else {
				isSaveData = true;
			}

			// Sessions under 15 seconds, or with zero distance, finish without saving, which also
			// keeps sportTime nonzero for the division below.
			if (sportTime < 15) {
				Toast.makeText(EllipticalActivity.this, R.string.str_weight_time_too_short, Toast.LENGTH_LONG).show();
                finish();
				return;
			} else if (distance == 0) {
				Toast.makeText(EllipticalActivity.this, R.string.str_weight_distance_is_zero, Toast.LENGTH_LONG).show();
				finish();
				return;
			}

			// distance * 3600 / sportTime is integer division before the float step: 1500 over 600
			// s gives 9000, then 9.0 after the rounding.
			final float averageSpeed = Math
                    .round(distance * 3600 / sportTime / 1000f * 100f) / 100f;

			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					startBroadCast(true, sportTime, Math.round((distance * 100) / 1000d) / 100d, calorie / 10d, "" + calAverageHeartRate(), "", "" + averageSpeed, "", "");
				}
			});

			SportDetailInfoModel model = new SportDetailInfoModel();
			model.setEndDate(System.currentTimeMillis());
			// The start time is derived backwards from now using the elapsed seconds.
			model.setStartDate(System.currentTimeMillis() - (sportTime) * 1000);
			model.setDrag(drag);
            // Parses the two-decimal text from setRunningData, so at least one running frame must
            // have arrived first.
            model.setKilometer(Float.parseFloat(strDistance));
			model.setAverageVelocity(averageSpeed);
			model.setRevolution(rpm);
			model.setWatt(watt + "");
			model.setLongTime(sportTime);
			model.setCalorie((float) (calorie / 10d));
			model.setHeartRate(calAverageHeartRate());

			Intent intent = new Intent(EllipticalActivity.this, EllipticalResultActivity.class);
			intent.putExtra("ellipticalData", model);
			intent.putExtra("isUploadData", true);
			startActivity(intent);
			finish();
		}

	}

	/**
	 * Integer mean, truncated: readings 70, 71, 72, 73 sum to 286 and give 71; an empty list gives
	 * 0.
	 */
	private int calAverageHeartRate() {
		int averageHeartRate = 0;
		if (heartRateList != null && heartRateList.size() != 0) {
			for (int i : heartRateList) {
				averageHeartRate += i;
			}

			averageHeartRate = averageHeartRate / heartRateList.size();
		}

		return averageHeartRate;
	}

	/**
	 * Polls every 200 ms until isDestroy is set; an interrupt during sleep ends the thread.
	 */
	private class SendDataThread implements Runnable {
        @Override
        public void run() {
            try {
                while (!isDestroy) {
                    Thread.sleep(200L);
                    if (!StringUtils.isEmpty(ellipticalAddress) && !isStop) {

                        // If the service has not bound yet on this tick, the thread skips it and
                        // tries again on the next tick.
                        if (bluetoothConnectService == null)
                            continue;

                        // The request is the single byte 0x51, the same value readDataProcessing
                        // matches in byte 1 of replies.
                        byte[] sendString = {0x51};
                        processSendData(bluetoothConnectService, sendString, ellipticalAddress);
                    } else {
                        // Once stop is requested the thread sends the stop code on every tick
                        // until isStop is cleared.
                        if (isStop)
                            sendCodeByBt("stop", bluetoothConnectService, ellipticalAddress);
                    }

                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * 点击返回键(硬件键) 不能执行事件
     */
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Consumes the back key and shows a notice, so the workout can only be left through the
		// stop flow.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Toast.makeText(this, R.string.notice_ourdoorback, Toast.LENGTH_SHORT).show();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
