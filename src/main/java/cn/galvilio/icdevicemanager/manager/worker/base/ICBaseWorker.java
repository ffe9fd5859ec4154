package cn.galvilio.icdevicemanager.manager.worker.base;

import cn.galvilio.icdevicemanager.ICDeviceManager;
import cn.galvilio.icdevicemanager.model.device.ICDevice;
import cn.galvilio.icdevicemanager.model.device.ICScanDeviceInfo;
import cn.galvilio.icdevicemanager.model.device.ICUserInfo;
import cn.galvilio.icdevicemanager.model.other.ICConstant;
import cn.galvilio.icdevicemanager.notify.ble.model.publish.ICBlePWriteDataModel;
import cn.galvilio.icdevicemanager.notify.ble.model.upload.ICBleCharacteristicModel;
import cn.galvilio.icdevicemanager.notify.setting.ICSettingPublishEvent;
import cn.galvilio.icdevicemanager.notify.worker.ICWUploadEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the device SDK's worker base (not in the first commit). A worker drives one device:
 * its Bluetooth requests go to ICDeviceManager's host (ICDeviceManager.BleHost), whose answers come
 * back through the on... callbacks on the main thread; what it reads from the device goes up as
 * worker events (postWorkerEvent) and setting results (postFeedBackSettingEvent).
 */
public abstract class ICBaseWorker {

    /** One queued command: its chunks, the setting that asked for it, and an optional characteristic. */
    public static class ICBleWriteDataObject {
        public int eventId;
        public List<byte[]> datas = new ArrayList<>();
        public String character;
    }

    protected ICBaseWorker self = this;
    public ICDevice device;
    public ICScanDeviceInfo scanInfo;
    public ICUserInfo userInfo;
    public List<ICUserInfo> userInfoList = new ArrayList<>();
    public ICConstant.ICDeviceConnectState state = ICConstant.ICDeviceConnectState.ICDeviceConnectStateDisconnected;
    public boolean bStop;
    public int push_type;
    private ICDeviceManager manager;

    /** Called by ICDeviceManager before initWorker. */
    public void attach(ICDeviceManager manager, ICDevice device, ICScanDeviceInfo scanInfo, ICUserInfo userInfo) {
        this.manager = manager;
        this.device = device;
        this.scanInfo = scanInfo;
        this.userInfo = userInfo;
    }

    public abstract void initWorker();

    /** Host side: records the link state, then tells the worker. */
    public final void handleConnectState(ICConstant.ICDeviceConnectState state, Exception excp) {
        this.state = state;
        onConnectState(state, excp);
    }

    // ---- requests to the host

    protected void connect() {
        manager.getBleHost().connect(this);
    }

    protected void cancelConnect() {
        manager.getBleHost().cancelConnect(this);
    }

    protected void discoverServices() {
        manager.getBleHost().discoverServices(this);
    }

    protected void discoverCharacteristics(String service) {
        manager.getBleHost().discoverCharacteristics(this, service);
    }

    protected void setNotify(boolean enable, String service, String characteristic) {
        manager.getBleHost().setNotify(this, enable, service, characteristic);
    }

    protected void readData(String service, String characteristic) {
        manager.getBleHost().readData(this, service, characteristic);
    }

    protected void writeData(byte[] data, String service, String characteristic,
                             ICBlePWriteDataModel.ICBlePWriteDataType type) {
        manager.getBleHost().writeData(this, data, service, characteristic, type);
    }

    protected void stopScan() {
        manager.stopScan();
    }

    // ---- reports to the manager

    protected void postWorkerEvent(ICWUploadEvent.ICWUploadEventType type, Object data) {
        manager.onWorkerEvent(this, type, data);
    }

    /** The worker is done (link lost or stopped); the manager lets go of it. */
    protected void postWorkerOver() {
        manager.onWorkerOver(this);
    }

    public void postFeedBackSettingEvent(Integer eventId, ICConstant.ICSettingCallBackCode code) {
        manager.onSettingFeedBack(eventId, code);
    }

    // ---- lifecycle

    public void stop() {
        bStop = true;
        if (state == ICConstant.ICDeviceConnectState.ICDeviceConnectStateConnected) {
            cancelConnect();
        } else {
            postWorkerOver();
        }
    }

    public void dealloc() {
        bStop = true;
    }

    // ---- host callbacks (overridden by the workers)

    public void onBleStateChange(ICConstant.ICBleState state) {
    }

    public void onConnectState(ICConstant.ICDeviceConnectState state, Exception excp) {
    }

    public void onDiscoverServices(List<String> services, Exception excp) {
    }

    public void onDiscoverCharacteristics(String service, List<ICBleCharacteristicModel> characteristics, Exception excp) {
    }

    public void onUpdateNotificationState(String service, ICBleCharacteristicModel characteristic, Exception excp) {
    }

    public void onUploadData(byte[] data, String service, ICBleCharacteristicModel characteristic, Exception excp) {
    }

    public void onWriteResult(String service, ICBleCharacteristicModel characteristic, Exception excp) {
    }

    public void onUpdateUserInfo(ICUserInfo userInfo, ICUserInfo oldUserInfo) {
        this.userInfo = userInfo;
    }

    public void onUpdateUserInfoList(List<ICUserInfo> userInfos) {
        this.userInfoList = userInfos;
    }

    public abstract void onSettingCmdEvent(Integer eventId, ICSettingPublishEvent.ICSettingPublishCode type, Object data);
}
