/*
 * Lists firmware files offered by a server, downloads a chosen one into the app's files directory,
 * and pushes it to a connected treadmill over Bluetooth LE through BluetoothConnectService. A
 * selected file is split into numbered 17-byte packets. The device's replies arrive as READ_DATA
 * broadcasts, and handleResponse answers each one with the next command or packet. It also moves a
 * three-stage progress dialog along. Fields such as deviceAddress, packets, selectedFile, progress
 * and the dialog views are shared between the click handler, the broadcast receiver, the scan
 * callback and a background step task. A file must be selected and its packets loaded before any
 * upgrade header is built, because the header reads selectedFile.
 */
package com.telvaro.paobu.fragment;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.share.common.utils.ThreadManager;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.ScanConnectActivity;
import com.telvaro.paobu.adapter.UpgradeFileAdapter;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.UpgradeFileBean;
import com.telvaro.paobu.bluetooth.CommandUtil;
import com.telvaro.paobu.bluetooth.DeviceNameParser;
import com.telvaro.paobu.defineView.LoadingView;
import com.telvaro.paobu.download.DownloadHelper;
import com.telvaro.paobu.pay.netRequest.ApiCallback;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.service.BluetoothConnectService;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.ToastUtils;

import com.telvaro.paobu.listener.DownloadViewListener;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import okio.BufferedSink;
import okio.Okio;

import org.json.JSONException;
import org.json.JSONObject;
import androidx.core.content.ContextCompat;

public class FirmUpgradeFragment extends BaseFragment implements DownloadViewListener {

    /**
     * Name of the connected device, taken from application-wide state. verifyAndStartUpgrade
     * parses it to compare the device code with the selected file's model.
     */
    private String deviceName;
    /**
     * Address every command is sent to. An empty string (or null after some disconnects) means no
     * target device, which makes the click handler open the scan screen instead.
     */
    private String deviceAddress = "";
    /**
     * Read by UpgradeStepTask to choose between sending the upgrade header and a time-sync
     * command. It becomes true only when a matching device drops and a rescan starts, and it is
     * reset to false after a finished upgrade disconnects.
     */
    boolean connected = false;
    private BluetoothConnectService connectService;
    private BluetoothAdapter bluetoothAdapter;

    /**
     * Downloads are saved here as "update" + model + version + ".bin". Both loadFirmwarePackets
     * and applyDownloadStatus depend on that naming.
     */
    private String upgradeDir = SHUAApplication.getAppContext().getFilesDir() + "/shuUpgradeFiles";
    /**
     * Absolute paths of files already in upgradeDir. It can become null when the directory cannot
     * be listed.
     */
    List<String> localFiles = new ArrayList<>();

    /**
     * Number of 0xA8 replies with status 0x01 received so far. Packet sending starts once it
     * reaches 2, and disconnect handling resets it to 0.
     */
    private int readCount = 0;
    /**
     * Zero-based index of the next packet the device asks for, decoded from a 0xA9 reply. A value
     * equal to packets.size() means every packet has been accepted.
     */
    private int packetIndex = -1;
    /**
     * Packets of the selected file built by loadFirmwarePackets. It is null if the file could not
     * be read.
     */
    private List<byte[]> packets;
    /**
     * Set when a file is chosen and cleared by the first 0xA9 reply with a non-zero index. While
     * it is true, a 0xA9 reply of index zero sends the first packet; otherwise that reply fails
     * the second stage.
     */
    private boolean sendPending = false;

    /**
     * Percentage shown in the dialog: 10 or 20 while the header is being exchanged, 30 to 90 while
     * packets go out, 100 when done.
     */
    private int progress = 0;
    /**
     * Created in onCreate with the no-argument Handler constructor, so it runs on that thread's
     * looper (the main thread). Background code such as UpgradeStepTask posts progress through it.
     */
    private Handler progressHandler;

    /**
     * Set by the completion reply so the disconnect that follows only resets state, and cleared
     * when a new file is chosen.
     */
    private boolean upgradeDone = false;
    /**
     * Tracks whether the progress dialog is open. showUpgradeDialog sets it and the dialog's
     * dismiss listener clears it.
     */
    private boolean dialogShowing = false;

    private AlertDialog dialog;
    /**
     * These dialog views are assigned only in showUpgradeDialog, so they stay null until the
     * dialog has been shown once.
     */
    LoadingView loadingFirst;
    LoadingView loadingSecond;
    LoadingView loadingThird;
    ProgressBar progressBar;
    TextView dialogTitle;
    TextView dialogPercent;
    @BindView(R.id.ibtn_navigation_bar_left)
    ImageButton ibtnNavigationBarLeft;
    @BindView(R.id.tv_navigation_title)
    TextView tvNavigationTitle;

    @BindView(R.id.tv_navigation_right)
    TextView tvNavigationRight;
    @BindView(R.id.ibtn_navigation_bar_right)
    ImageButton ibtnNavigationBarRight;
    @BindView(R.id.ll_firm_upgrade)
    LinearLayout llFirmUpgrade;
    @BindView(R.id.lv_firm_upgrade)
    ListView lvFirmUpgrade;
    @BindView(R.id.tv_firm_upgrade_model)
    TextView tvFirmUpgradeModel;
    @BindView(R.id.tv_firm_upgrade_name)
    TextView tvFirmUpgradeName;
    @BindView(R.id.tv_firm_upgrade_version)
    TextView tvFirmUpgradeVersion;
    @BindView(R.id.tv_firm_upgrade_process)
    TextView tvFirmUpgradeProcess;
    @BindView(R.id.tv_firm_upgrade_operate)
    TextView tvFirmUpgradeOperate;
    /**
     * Adapter for the file list. It also reports download and upgrade clicks back through
     * onDownloadClick.
     */
    private UpgradeFileAdapter fileAdapter;
    private List<UpgradeFileBean> upgradeFiles;
    /**
     * File being upgraded. buildUpgradeHeader reads its model and version, so it must be set
     * first.
     */
    private UpgradeFileBean selectedFile;

    /**
     * Turns each byte into two lowercase hex digits, padding one-digit values with a leading zero;
     * for example {0x0A, 0xFF} gives "0aff". Null or empty input returns null. Here it is used
     * only for logging.
     */
    public static String bytesToHex(byte[] src) {
        StringBuilder stringBuilder = new StringBuilder("");
        if (src == null || src.length <= 0) {
            return null;
        }
        for (int i = 0; i < src.length; i++) {
            int v = src[i] & 0xFF;
            String hv = Integer.toHexString(v);
            if (hv.length() < 2) {
                stringBuilder.append(0);
            }
            stringBuilder.append(hv);
        }
        return stringBuilder.toString();
    }

    /**
     * Downloads one file asynchronously with OkHttp and writes the response body into upgradeDir.
     * OkHttp calls back on its own thread, so the list refresh is posted to the UI thread. A
     * failure is only logged; an exception during writing also deletes the partly written file.
     */
    private void startDownload(final UpgradeFileBean upgradeFileBean) {
        if(upgradeFileBean==null) return;
       // The server path is the bean's file name passed as the path query parameter.
       String url= "http://firmware.example/UpgradeService//downloadApp/json?path="+upgradeFileBean.getFileName();
        long startTime = System.currentTimeMillis();
        Log.i("DOWNLOAD","startTime="+startTime);
        Request request = new Request.Builder()
                .url(url)
                .build();
        OkHttpClient client = new OkHttpClient();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                Log.i("DOWNLOAD","download failed");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                BufferedSink sink = null;
                try {
                    if (!response.isSuccessful()) {
                        response.close();
                        Log.i("DOWNLOAD","download failed");
                        return;
                    }
                    // 保存文件 使用Okio
                    sink = Okio.buffer(Okio.sink(DownloadHelper.createFile(upgradeDir,"update"+upgradeFileBean.getModel()+upgradeFileBean.getVersion()+".bin")));
                    sink.writeAll(response.body().source());
                    sink.close();
                    Log.i("DOWNLOAD","download success");
                    Log.i("DOWNLOAD","totalTime="+(System.currentTimeMillis() - startTime));

                    // Re-lists the directory so the new file counts as downloaded when the adapter
                    // refreshes.
                    localFiles=listFilePaths(upgradeDir);
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            applyDownloadStatus(upgradeFiles);
                        }
                    });
                } catch (Exception e) {
                    new File(upgradeDir, "update"+upgradeFileBean.getModel()+upgradeFileBean.getVersion()+".bin").delete();
                    e.printStackTrace();
                    Log.i("DOWNLOAD","download failed");
                } finally {
                    if (sink != null) {
                        sink.close();
                    }
                }
            }
        });
    }

    /**
     * Two-byte command sent once the device reports that every packet has arrived. The same two
     * bytes open the upgrade header.
     */
    private byte[] buildFinishCommand() {
        return new byte[]{(byte) 0xA8, (byte) 0xA5};
    }

    /**
     * Marks a bean as downloaded when any local path contains its model followed by its version;
     * for model "0A12" and version "3", ".../update0A123.bin" matches. Beans are changed in place
     * and keep their order. When localFiles is null or empty, filteredBeans stays empty and the
     * incoming list is shown with its flags left unchanged.
     */
    private void applyDownloadStatus(List<UpgradeFileBean> upgradeFileBeans) {
        List<UpgradeFileBean> filteredBeans =new ArrayList<>();
        if(localFiles!=null&&localFiles.size()!=0) {
            for(UpgradeFileBean upgradeFileBean:upgradeFileBeans){
                for(String filePath:localFiles){
                    String fileMatch=upgradeFileBean.getModel()+upgradeFileBean.getVersion();
                    if(filePath.contains(fileMatch)){
                        upgradeFileBean.setDownload(true);
                        break;
                    }
                }
                filteredBeans.add(upgradeFileBean);
            }
        }
        // filteredBeans is empty only when no local files exist, since it otherwise receives every
        // bean.
        List<UpgradeFileBean> result = filteredBeans.size() == 0 ? upgradeFileBeans :filteredBeans;
        fileAdapter.setUpgradeFiles(result);
        fileAdapter.notifyDataSetChanged();
        fileAdapter.notifyDataSetInvalidated();
    }

    /**
     * Returns the absolute paths of a directory's entries, or an empty list for an empty
     * directory. The null return also covers a directory that does not exist yet, because
     * listFiles returns null in that case.
     */
    public static List<String> listFilePaths(String directoryPath) {
        File directory = new File(directoryPath);
        File[] files = directory.listFiles();

        if (files == null) {
            Log.e("error","空目录");
            return null;
        }

        List<String> filePaths = new ArrayList<>();
        for (int i = 0; i < files.length; i++) {
            filePaths.add(files[i].getAbsolutePath());
        }
        return filePaths;
    }

    /**
     * Reads the downloaded file and pads it with zeros to a multiple of 15 bytes. Each 15-byte
     * slice becomes a 17-byte packet whose first two bytes hold a 1-based big-endian sequence
     * number. For a 32-byte file, 13 zeros are added (45 bytes), giving packets numbered 1, 2 and
     * 3; the last one holds bytes 30 and 31 followed by 13 zeros. A read error shows a toast and
     * returns null, which stops the caller.
     */
    private List<byte[]> loadFirmwarePackets(UpgradeFileBean file) {
        long startTime = System.currentTimeMillis();
        Log.i("DOWNLOAD","startTime="+startTime);
        List<byte[]> infoTable = new ArrayList<>();
        byte[] filesInfo = new byte[0];
        try {
            filesInfo = CommonUtils2.readExternalFile(upgradeDir+"/update"+file.getModel()+file.getVersion()+".bin");
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtils.show(getActivity(), "读取升级文件失败");
            return null;
        }
        int fileLen = filesInfo.length;
        if (fileLen % 15 != 0) {
            int temp = fileLen % 15;
            Log.e("updateContent",""+temp);

            // Arrays.copyOf already fills the new tail with zeros, so the loop below only rewrites
            // zeros.
            filesInfo = Arrays.copyOf(filesInfo, fileLen + (15 - temp));
            for (int i = 0; i < 15 - temp; i++) {
                filesInfo[fileLen + i] = 0x00;
            }
            Log.e("updateContent",""+filesInfo.length);
        }
        // 拼接包序号与内容数组
        for (int i = 0; i < filesInfo.length / 15; i++) {
            byte[] temp = new byte[17];
            for (int j = 2; j < 17; j++) {
                int temp1 = i + 1;
                temp[0]=(byte) (temp1>>8&0xff);
                temp[1] =(byte) (temp1&0xff);
                //前两个字节表示包序号，后15个字节，表示升级文件，最后一个包如果未满15个字节会补上0x00进行补齐
                temp[j] = filesInfo[i * 15 + j - 2];
            }
            infoTable.add(i, temp);
        }
        // 最后返回包含多个字节数组的list
        Log.i("DOWNLOAD","totalTime="+(System.currentTimeMillis() - startTime)+"size"+infoTable.size()+"last"+(infoTable.size() > 10 ? bytesToHex(infoTable.get(10)) : ""));
        return infoTable;
    }

    /**
     * Asks the server for the upgrade file list under request code 1. An empty or null result
     * hides the list with a toast; otherwise the list is stored for later refreshes and marked
     * against local files. List and failure callbacks do nothing.
     */
    private void requestUpgradeList(){
        ApiCalls.getUpgradeFiles(new HashMap<>(), 1, new ApiCallback() {
            @Override
            public void onSuccess(int what, Object result) {
                if (what == 1) {
                    List<UpgradeFileBean> upgradeFileBeans = (ArrayList<UpgradeFileBean>) result;
                    if(upgradeFileBeans==null||upgradeFileBeans.size()==0){
                        ToastUtils.show(getActivity(),"暂无升级文件，无需升级");
                        lvFirmUpgrade.setVisibility(View.GONE);
                        return;
                    }
                    upgradeFiles=upgradeFileBeans;
                    applyDownloadStatus(upgradeFileBeans);
                }
            }

            @Override
            public void onSuccessList(int what, List results) {

            }

            @Override
            public void onFail(int what, String result) {

            }
        });
    }

    /**
     * Builds the three-stage progress dialog with only the first stage visible. It cannot be
     * cancelled until a failure or completion branch calls setCancelable(true). dialogShowing is
     * set before the dialog is shown and cleared by the dismiss listener.
     */
    private void showUpgradeDialog() {
        dialogShowing=true;
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_firm_upgrade, null);
        loadingFirst=(LoadingView) view.findViewById(R.id.loading_upgrade_dialog_first);
        loadingSecond=(LoadingView) view.findViewById(R.id.loading_upgrade_dialog_second);
        loadingThird =(LoadingView) view.findViewById(R.id.loading_upgrade_dialog_third);
        progressBar=view.findViewById(R.id.pb_upgrade_firm);
        dialogTitle=view.findViewById(R.id.tv_upgrade_dialog_title);
        dialogPercent=view.findViewById(R.id.tv_upgrade_dialog_percent);
        progressBar.setMax(100);
        loadingThird.setVisibility(View.GONE);
        loadingSecond.setVisibility(View.GONE);
AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(view);
        dialog = builder.create();// 设置对话框不可关闭
        dialog.setCancelable(false);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                dialogShowing=false;
            }
        });
        dialog.show();

    }

    @OnClick({  R.id.ibtn_navigation_bar_left })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ibtn_navigation_bar_left:
                navigateBack();
                break;
        }
    }

    /**
     * Finishes the host activity when the device has no Bluetooth adapter. Otherwise it starts the
     * file-list request and creates the progress handler.
     */
    @SuppressLint("NewApi")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final BluetoothManager bluetoothManager = (BluetoothManager) getActivity().getSystemService(Context.BLUETOOTH_SERVICE);
        bluetoothAdapter = bluetoothManager.getAdapter();
        if (bluetoothAdapter == null) {
            ToastUtils.show(getActivity(), getText(R.string.str_bluetooth_not_support).toString());
            getActivity().finish();
            return;
        }
        requestUpgradeList();
        // Messages with what 17 carry a percentage in arg1. They are dropped while progressBar is
        // null, that is, before the dialog has ever been shown.
        progressHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if(progressBar==null)return;
                switch (msg.what) {
                    case 17:
                        progressBar.setProgress(msg.arg1);
                        dialogPercent.setText(msg.arg1+"%");
                        break;
                }
            }
        };
    }

    /**
     * Binds the views and binds BluetoothConnectService; connectService stays null until
     * onServiceConnected runs. It also registers the receiver, takes any device already connected
     * from application state, raises the application's firmwareUpgrading flag, and lists local
     * files so the first server response can mark downloaded entries.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_firm_upgrade, container, false);
        ButterKnife.bind(this, view);
        setTitleText(R.string.str_firmware_upgrade, tvNavigationTitle);

        Intent gattServiceIntent = new Intent(getActivity(), BluetoothConnectService.class);
        getActivity().bindService(gattServiceIntent, serviceConnection, Context.BIND_AUTO_CREATE);

        registerReceivers();

        if (!CommonUtils2.isNullOrEmpty(SHUAApplication.connectedDeviceName)) {
            deviceName = SHUAApplication.connectedDeviceName;
        }
        if (!CommonUtils2.isNullOrEmpty(SHUAApplication.connectedDeviceAddress)) {
            deviceAddress = SHUAApplication.connectedDeviceAddress;
        }
        SHUAApplication.firmwareUpgrading = true;
        fileAdapter=new UpgradeFileAdapter(getActivity());
        lvFirmUpgrade.setAdapter(fileAdapter);
        fileAdapter.setDownloadListener(this);
        localFiles=listFilePaths(upgradeDir);
        return view;
    }

    /**
     * Undoes what onCreateView set up: stops any LE scan, unbinds the service and unregisters the
     * receiver, and clears the address and the upgrading flag.
     */
    @Override
    public void onDestroy() {
        deviceAddress="";
        SHUAApplication.firmwareUpgrading = false;
        if (bluetoothAdapter != null) {
            bluetoothAdapter.stopLeScan(scanCallback);
        }
        getActivity().unbindService(serviceConnection);
        getActivity().unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 发送升级命令
     */
    private class UpgradeStepTask implements Runnable {
        @Override
        public void run() {
            try {
                //延迟1000ms后再发送命令
                Thread.sleep(1000);
                if (connected) {
                    sendPacket(connectService, buildUpgradeHeader(),deviceAddress);
                    progress = 20;
                    Message message = new Message();
                    message.what = 17;
                    message.arg1 = progress;
                    progressHandler.sendMessage(message);
                } else {
                      sendPacketFromFragment(CommandUtil.getTimeSyncCommand(),deviceAddress);
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Holds the bound service. Commands sent before onServiceConnected, or after a disconnect,
     * receive a null service.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder service) {
            connectService = ((BluetoothConnectService.LocalBinder) service).getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            connectService = null;
        }
    };

    /**
     * 打开蓝牙广播接收器
     */
    private void registerReceivers() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothAdapter.ACTION_SCAN_MODE_CHANGED);
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        filter.addAction("CONNECT");
        filter.addAction("UNCONNECT");
        filter.addAction("CONNECT_DEVICE");
        filter.addAction("READ_DATA");
        ContextCompat.registerReceiver(getActivity(), receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * 蓝牙广播监视接收器，主要是为了接收到发送回来的内容
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @SuppressLint("NewApi")
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            // Registered receivers run on the main thread, so handleResponse can touch dialog
            // views directly.
            if ("READ_DATA".equals(action)) {
                final byte[] message = intent.getByteArrayExtra("BLUE_READ_TELVARO_DATA");
                if (message != null) {
                    handleResponse(message);
                }
            } else if ("CONNECT".equals(action)) {
                // Takes the device address from the JSON extra; if parsing fails, the previous
                // address is kept. The step task starts either way.
                String connectInfoStr = intent.getStringExtra("BLUE_CONNECT_INFO");
                try {
                    JSONObject contect_info = new JSONObject(connectInfoStr);
                    deviceAddress = contect_info.get("address").toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                //要发送升级检测命令
                new Thread(new UpgradeStepTask()).start();

            } else if ("CONNECT_DEVICE".equals(action)) {
                deviceName = SHUAApplication.connectedDeviceName;
                // Publishes the current address to application state before checking the model and
                // starting the upgrade.
                SHUAApplication.connectedDeviceAddress = deviceAddress;
                verifyAndStartUpgrade();
            }else if ("UNCONNECT".equals(action)) {
                // A disconnect forced by a model mismatch is ignored, because modelMatched is
                // false only after verifyAndStartUpgrade disconnects for that reason.
                if (!modelMatched) return;
                // After a completed upgrade, the disconnect caused by handleResponse only resets
                // per-device state.
                if(upgradeDone){
                    deviceAddress = "";
                    readCount=0;
                    connected=false;
                    SHUAApplication.connectedDeviceName = null;
                    return;
                }
                // With no dialog open, a drop of the current device clears the global name and
                // address and sets deviceAddress to null, so the rescan check below cannot match.
                if(!dialogShowing){
                    String address = intent.getStringExtra("BLUE_UNCONNECTED_ADDRESS");
                    if (CommonUtils2.isNullOrEmpty(address)) return;
                    if (address.equals(deviceAddress)) {
                        SHUAApplication.connectedDeviceName = null;
                        deviceAddress=null;
                        SHUAApplication.connectedDeviceAddress = null;
                    }
                }
                // Past 30% packets are being sent, so the visible stage is marked failed and the
                // dialog becomes closable. Clearing deviceAddress also blocks the rescan below.
                if(dialogShowing&&(progress>30)){
                    if(loadingSecond.isShown()&&!loadingThird.isShown()){
                        loadingSecond.showFail();
                        dialog.setCancelable(true);
                        dialogTitle.setText("蓝牙断开连接,请重启机器重新升级！");
                        deviceAddress="";
                        readCount=0;
                        dialogTitle.setTextColor(getActivity().getResources().getColor(R.color.ali_sdk_openaccount_red));
                    }else if(loadingThird.isShown()){
                        loadingThird.showFail();
                        dialog.setCancelable(true);
                        dialogTitle.setText("蓝牙断开连接,请重启机器重新升级！");
                        readCount=0;
                        deviceAddress="";
                        dialogTitle.setTextColor(getActivity().getResources().getColor(R.color.ali_sdk_openaccount_red));
                    }
                }
                // In the remaining cases, such as a drop during the header exchange, the device is
                // rescanned. Setting connected makes the next CONNECT's step task resend the
                // header.
                String address = intent.getStringExtra("BLUE_UNCONNECTED_ADDRESS");
                if (CommonUtils2.isNullOrEmpty(address)) return;
                if (address.equals(deviceAddress)) {
                    SHUAApplication.connectedDeviceName = null;
                    connected = true;
                    bluetoothAdapter.startLeScan(scanCallback);
                }
            }
        }
    };
    private boolean waitingAck = false;

    public interface UriCallback {
        void onUriReceived(Uri uri);
    }

    /**
     * Each reply must start with 0x02, with the command at index 1, an extra byte at index 2 and
     * the status at index 3. The 0xA8 status-0x01 path also reads index 4. Every path that does
     * not return early posts the current progress through the handler.
     */
    @SuppressLint("NewApi")
    private void handleResponse(byte[] response) {
        Message progressMsg = new Message();
        progressMsg.what = 17;
        boolean isValid = (response[0] == (byte) 0x02);
        if (!isValid) return;

        byte cmd = response[1];
        byte status = response[3];
        if (cmd==(byte) 0xA8) {
            // Status 0x00 fails the first stage; this and the other branches use the dialog views,
            // which exist only after showUpgradeDialog.
            if (status == 0x00) {
                loadingFirst.showFail();
                dialog.setCancelable(true);
                dialogTitle.setText("设备型号不匹配或版本号已为最高版本");
                dialogTitle.setTextColor(getActivity().getResources().getColor(R.color.ali_sdk_openaccount_red));
            } else if (status == 0x01) {
                // The header is sent again whenever byte 4 is zero. Example: the first 0x01 reply
                // brings readCount to 1, so the header goes out again at 10%; the second brings it
                // to 2, so packet 0 goes out at 30% if packets are loaded.
                if (response[4] == 0x00) {
                    if(selectedFile!=null){
                        sendPacket(connectService, buildUpgradeHeader(),deviceAddress);
                    }
                    readCount++;
                } else {
                    readCount++;
                }
                Log.e("readtimes", "" + readCount);
                //收到至少两次应答后开始发送升级包
                if(readCount>=2&packets!=null){
                    if(!dialogShowing){
                        showUpgradeDialog();
                    }
                    loadingFirst.showSuccess();
                    loadingSecond.setVisibility(View.VISIBLE);
                    progress = 30;
                    SHUAApplication.firmwareUpgrading = true;
                    sendPacket(connectService,packets.get(0),deviceAddress);

                }else{
                    progress = 10;
                    sendPacket(connectService, buildUpgradeHeader(),deviceAddress);
                }
                progressMsg.arg1 = progress;

            } else if (status == 0x02) {
                // Status 0x02 only shows a toast; the progress posted afterwards is unchanged.
                ToastUtils.show(getActivity(), "跑步机正在运行中，请暂停后再试");
            } else if (status == 0x4D) {
                // Completion disconnects the device, which leads to the UNCONNECT branch for a
                // finished upgrade.
                progress = 100;
                loadingSecond.showSuccess();
                loadingSecond.setVisibility(View.VISIBLE);
                loadingThird.showSuccess();
                upgradeDone=true;
                dialogTitle.setText("升级完成，请重启跑步机");
                dialogTitle.setTextColor(getActivity().getResources().getColor(R.color.bg_download));
                dialogPercent.setTextColor(getActivity().getResources().getColor(R.color.bg_download));
                if (!CommonUtils2.isNullOrEmpty(deviceAddress)) {
                    connectService.disconnect(deviceAddress);
                }
                dialog.setCancelable(true);
                ToastUtils.show(getActivity(), "升级完成");
            }
        } else if (cmd == (byte) 0xA9) {
            // Index zero sends the first packet only while sendPending is still set; otherwise the
            // second stage is marked failed.
            if (status == 0x00 && response[2] == 0x00) {
                if(!dialogShowing){
                    showUpgradeDialog();
                    loadingFirst.showSuccess();
                    loadingSecond.setVisibility(View.VISIBLE);
                }
                if (sendPending && packets != null) {
                    loadingFirst.showSuccess();
                    loadingSecond.setVisibility(View.VISIBLE);
                    progress = 30;
                    sendPacket(connectService, packets.get(0),deviceAddress);
                } else {
                    loadingSecond.showFail();
                    dialogTitle.setText("未收到正确数据，请重试");
                    dialogTitle.setTextColor(getActivity().getResources().getColor(R.color.bg_download));
                    dialog.setCancelable(true);
                }
            } else {
                waitingAck = false;
                sendPending = false;
                // Big-endian index from bytes 2 and 3; 0x01 and 0x2C give 300. With 600 packets
                // that posts 300/600*60+30 = 60% and sends packets.get(300), which carries
                // sequence number 301. With 300 packets it sends the finish command instead and
                // posts 90%.
                packetIndex = ((response[2] & 0xFF) << 8) + (status & 0xFF);
                if (packets == null) return;

                if(!dialogShowing){
                    showUpgradeDialog();
                    loadingFirst.showSuccess();
                    loadingSecond.setVisibility(View.VISIBLE);
                }
                if (packetIndex == packets.size()) {
                    sendPacket(connectService, buildFinishCommand(),deviceAddress);
                    loadingFirst.showSuccess();
                    loadingSecond.showSuccess();
                    loadingThird.setVisibility(View.VISIBLE);
                    progress = 90;
                } else {
                    progress = (int) ((double) packetIndex / packets.size() * 60 + 30);

                    sendPacket(connectService, packets.get(packetIndex),deviceAddress);
                }
            }
        }
        progressMsg.arg1 = progress;
        progressHandler.sendMessage(progressMsg);
    }

    /**
     * Cleared when the chosen file does not match the device model, so the disconnect that follows
     * is ignored. Set again on the next successful check.
     */
    private boolean modelMatched = true;

    /**
     * LE scan results may arrive off the main thread, so handling is posted to the UI thread. When
     * the lost device's address appears, scanning stops and the service reconnects to it, which
     * leads to a new CONNECT broadcast.
     */
    private BluetoothAdapter.LeScanCallback scanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(final BluetoothDevice device, int rssi, final byte[] scanRecord) {
            if (getActivity() == null) return;
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!CommonUtils2.isNullOrEmpty(device.getAddress())) {
                        if (device.getAddress().equals(deviceAddress)) {
                            bluetoothAdapter.stopLeScan(scanCallback);
                            if (connectService == null) return;
                            connectService.connect(deviceAddress);
                        }
                    }
                }
            });

        }
    };

    /**
     * Does nothing without a selected file. The model check is skipped when the device name is
     * empty. On a mismatch it disconnects, clears the address and shows a toast; otherwise it
     * queues the upgrade header and opens the dialog, and the device's replies continue the flow
     * in handleResponse.
     */
    private void verifyAndStartUpgrade() {
        if (selectedFile == null) return;
        if (!CommonUtils2.isNullOrEmpty(deviceName)) {
            DeviceNameParser parser = new DeviceNameParser(deviceName);
            if (!parser.deviceCode.equals(selectedFile.getModel())) {
                modelMatched = false;
                if (!CommonUtils2.isNullOrEmpty(deviceAddress)) {
                    connectService.disconnect(deviceAddress);
                    deviceAddress = "";
                }
                Toast.makeText(getActivity(), "升级文件和已连接设备型号不匹配，请重新连接", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        modelMatched = true;
        sendPacket(connectService, buildUpgradeHeader(),deviceAddress);
        if(!dialogShowing){
            showUpgradeDialog();
        }
    }

    /**
     * Five bytes: two fixed bytes, then the model's first two characters read as hex, then the
     * remaining characters read as hex, then the version read as decimal. Each value keeps only
     * its low 8 bits, so version "300" becomes 0x2C. For example, model "0A12" and version "3"
     * give A8 A5 0A 12 03. A model shorter than two characters, or non-numeric text, throws.
     */
    private byte[] buildUpgradeHeader(){
        String fileModel=selectedFile.getModel();
        return  new byte[]{(byte) 0xA8, (byte) 0xA5, (byte)Integer.valueOf(fileModel.substring(0,2),16).intValue(), (byte)Integer.valueOf(fileModel.substring(2,fileModel.length()),16).intValue(), (byte)Integer.parseInt(selectedFile.getVersion())};
    }

    /**
     * Uses the service passed in by the caller, while sendCommandToService reads the field when it
     * runs.
     */
    private static void sendCommand(BluetoothConnectService connectService,
                                    byte[] command, String address) {
        CommandUtil.sendCommand(connectService, command, address);
    }

    private void sendCommandToService(byte[] command, String address) {
        CommandUtil.sendCommand(connectService, command, address);
    }

    /**
     * 发送包
     */
    @SuppressLint("NewApi")
    protected void sendPacket(BluetoothConnectService connectService,final byte[] command,final String address) {
        ThreadManager.getInstance().runOnWorkThread(() ->
                sendCommand(connectService,command,address)
        );
    }

    @SuppressLint("NewApi")
    protected void sendPacketFromFragment(final byte[] command,final String address) {
        ThreadManager.getInstance().runOnWorkThread(() ->
                sendCommandToService(command,address)
        );
    }

    /**
     * A file that has not been downloaded yet is downloaded. Otherwise the file becomes the
     * upgrade target: its packets are loaded and sendPending is set, and then the upgrade starts
     * at once if an address is known. With no address, the scan screen opens when checkConnection
     * returns false; when it returns true, nothing more happens in this method.
     */
    @Override
    public void onDownloadClick(View view, UpgradeFileBean upgradeFileBean) {
        switch (view.getId()) {
            case R.id.tv_firm_upgrade_operate:
                if (!upgradeFileBean.isDownload()) {
                    startDownload( upgradeFileBean);
                } else {
                    selectedFile=upgradeFileBean;
                    upgradeDone=false;
                    packets = loadFirmwarePackets(upgradeFileBean);
                    if (packets == null) break;
                    sendPending = true;
                    if (CommonUtils2.isNullOrEmpty(deviceAddress)) {
                        if (!SHUAApplication.checkConnection(getActivity(), SHUAApplication.connectionTag)) {
                            startActivity(new Intent(getActivity(), ScanConnectActivity.class));
                        }
                    }else{
                        verifyAndStartUpgrade();
                    }
                }

                break;
        }
    }
}
