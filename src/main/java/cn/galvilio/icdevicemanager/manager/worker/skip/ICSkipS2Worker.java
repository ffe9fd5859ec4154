/*
 * Drives a Bluetooth jump rope over one GATT service. It connects, enables notifications, then
 * handshakes by sending the time and requesting device info; after that it turns the device's
 * notifications into realtime session updates, history records, battery events and device-info
 * events posted to the worker layer. Outgoing commands are encoded by an ICBleProtocol handler and
 * pass through one FIFO write queue that sends a single packet at a time and advances only when
 * onWriteResult arrives. Packets on the notify characteristic are reassembled and decoded by the
 * same handler and dispatched on their cmd value, while frames on other characteristics of the
 * service are parsed by hand into a pending mode. Session state (_skipData, _interrutSKips, _mcfg,
 * _cfg, _most_jump and the rest-detection fields) is shared by the realtime, device-request and
 * app-setting paths, and settings are accepted only after the handshake sets _isConnected.
 */
package cn.galvilio.icdevicemanager.manager.worker.skip;

import cn.galvilio.icbleprotocol.ICBleProtocol;
import cn.galvilio.icbleprotocol.ICBleProtocolPacketData;
import cn.galvilio.icdevicemanager.common.ICCommon;
import cn.galvilio.icdevicemanager.common.ICLoggerHandler;
import cn.galvilio.icdevicemanager.common.ICStreamBuffer;
import cn.galvilio.icdevicemanager.common.ICTimer;
import cn.galvilio.icdevicemanager.manager.worker.base.ICBaseWorker;
import cn.galvilio.icdevicemanager.model.data.ICSkipData;
import cn.galvilio.icdevicemanager.model.data.ICSkipFreqData;
import cn.galvilio.icdevicemanager.model.data.ICSkipInterruptData;
import cn.galvilio.icdevicemanager.model.data.ICSkipSoundSettingData;
import cn.galvilio.icdevicemanager.model.device.ICDeviceInfo;
import cn.galvilio.icdevicemanager.model.device.ICSkipParam;
import cn.galvilio.icdevicemanager.model.device.ICUserInfo;
import cn.galvilio.icdevicemanager.model.other.ICConstant;
import cn.galvilio.icdevicemanager.notify.ble.model.publish.ICBlePWriteDataModel;
import cn.galvilio.icdevicemanager.notify.ble.model.upload.ICBleCharacteristicModel;
import cn.galvilio.icdevicemanager.notify.ble.model.upload.ICBleUBaseModel;
import cn.galvilio.icdevicemanager.notify.setting.ICSettingPublishEvent;
import cn.galvilio.icdevicemanager.notify.worker.ICWUploadEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ICSkipS2Worker extends ICBaseWorker {
   
    /**
     * UUIDs of the single service this worker uses. Data on the notify characteristic goes through
     * the protocol handler, and the write characteristic is the default write target. The cfg
     * characteristic receives settings writes; its notifications, like those of any other
     * non-notify characteristic of the service, are parsed directly in onUploadData.
     */
    private static final String SERVICE_UUID                   = "0000FFF0-0000-1000-8000-00805F9B34FB";
    private static final String CHARACTERISTICS_NOTIFY_UUID    = "0000FFF1-0000-1000-8000-00805F9B34FB";
    private static final String CHARACTERISTICS_WRITE_UUID     = "0000FFF2-0000-1000-8000-00805F9B34FB";
    private static final String CHARACTERISTICS_CFG_UUID        = "0000FFF3-0000-1000-8000-00805F9B34FB";

    /**
     * Sub-command values sent under "sub_command" in the rope-control command built by
     * setRopeCtrl. startSkip picks values 1 to 3 from the mode, startIntervalSkip sends 10, and 7
     * and 8 open and acknowledge a history sync.
     */
    private static final int ROPE_CTRL_START_FREE               = 1;
    private static final int ROPE_CTRL_START_TIMER              = 2;
    private static final int ROPE_CTRL_START_COUNT              = 3;
    private static final int ROPE_CTRL_PAUSE                    = 4;
    private static final int ROPE_CTRL_RESUME                   = 5;
    private static final int ROPE_CTRL_STOP                     = 6;
    private static final int ROPE_CTRL_START_SYNC_HISTORY       = 7;
    private static final int ROPE_CTRL_STOP_SYNC_HISTORY        = 8;
    private static final int ROPE_CTRL_START_INTERVAL_SKIP      = 10;
    private static final int ROPE_CTRL_START_SOUND_OR_VIDEO     = 11;
    private static final int ROPE_CTRL_START_MUSIC              = 12;

    /**
     * Encodes every outgoing command, and buffers and decodes notify packets. It is created in
     * initWorker for the S2 jump rope protocol version, and every send helper below calls it.
     */
    private ICBleProtocol _protocolHandler;

    /**
     * _historyQueryDataTimer polls for history every 10 s while connected. _historyDataTimer waits
     * for a 1 s gap after the last history record before acknowledging the batch.
     * _checkAppStartTimer limits how long _isAppStart stays set after an app start request.
     */
    ICTimer             _historyQueryDataTimer;
    ICTimer             _historyDataTimer;
    ICTimer             _checkAppStartTimer;
    /**
     * _cfg holds a mode read from a cfg-characteristic frame and is used when command 11 reports
     * status 1. _mcfg holds the mode the app requested and is taken by the next session object
     * created, then set to null so it applies to one session only.
     */
    ICSkipParam         _cfg;
    ICSkipParam         _mcfg;
    /**
     * _skipData is the session being built from realtime packets; after it finishes it is
     * replaced, not reset, when new data arrives. _interrutSKips holds one entry per interval
     * group, matched by index, and is the same list assigned to _skipData.interrupts.
     */
    ICSkipData          _skipData;
    List<ICSkipInterruptData>   _interrutSKips;

    /**
     * Rest detection for count and timing modes: _lastCount is the skip count before the current
     * packet, and _lastCountTime is the wall-clock millis when an unchanged count was first seen,
     * with 0 meaning not timing.
     */
    long                _lastCountTime;
    int                 _lastCount;
    boolean             _bStabilized;
    /**
     * _most_jump keeps the highest most_jump reported in the current session. _isAppStart marks a
     * session started from the app, which makes its finishing record post as history.
     */
    int                 _most_jump;
    boolean             _isAppStart;
    /**
     * _battery is the last battery level posted; starting at -1 lets the first reading post, and
     * later readings post only on change. _historyCount counts history records received since the
     * last queryHistory.
     */
    int                 _battery;
    int                 _historyCount;

    boolean             _isCall;
    /**
     * _isConnected becomes true only when device-info command 10 arrives at the end of the
     * handshake. It gates the history poll, user-info pushes and every setting command.
     */
    boolean             _isConnected;

    private ArrayList<String> _deviceInfoUUIDs;
    private int _deviceInfoUUIDsReadIndex;
    /**
     * Filled one field at a time by device-info commands 6 to 10, and posted as a clone when
     * command 10 arrives.
     */
    private ICDeviceInfo _deviceInfo;

    /**
     * FIFO of pending write objects, each a list of packets. _writeIndex is the packet of the head
     * object being written, and _isWriting is true while a write awaits its result.
     */
    private ArrayList<ICBleWriteDataObject> _writeDatas;
    private boolean _isWriting;
    private Integer _writeIndex;

    private ICTimer _delayTimer;

    private int _lastTime = 0;

    @Override
    public void initWorker() {
        // These are the starting values the handlers rely on. _battery = -1 forces the first
        // battery report to post, and an empty queue with _isWriting false lets the first
        // addWriteDatas send at once.
        _lastCountTime = 0;
        _lastCount = 0;
        _most_jump = 0;
        _isAppStart = false;
        _isConnected = false;
        _deviceInfoUUIDsReadIndex = 0;
        _deviceInfo = new ICDeviceInfo();
        _bStabilized = false;
        _isCall = false;
        _isWriting = false;
        _writeDatas = new ArrayList<>();
        _writeIndex = 0;
        _battery = -1;

        // Each time it fires, it asks for history only when the handshake is done and no session
        // is in progress, that is, when there is no session yet or the last one has stabilized, so
        // a sync never starts mid-jump.
        _historyQueryDataTimer = ICTimer.create(10 * 1000, new ICTimer.ICTimerCallBack() {
            @Override
            public void onCallBack() {
                if (_isConnected){
                    if (_skipData == null){
                        queryHistory();
                    } else {
                        if (_skipData.isStabilized){
                            queryHistory();
                        }
                    }
                }
            }
        });

        _historyQueryDataTimer.start();
        // Created before connect() so it is ready when the handshake starts encoding commands.
        _protocolHandler = ICBleProtocol.create(ICBleProtocol.ICBleProtocolVer.ICBleProtocolVerJumpRopeS2);
        connect();
    }

    @Override
    public void dealloc(){
        // Stops and clears every timer this worker created before handing over to the base class
        // teardown.
        if (_delayTimer != null) {
            _delayTimer.stop();
            _delayTimer = null;
        }
        if (_historyQueryDataTimer != null){
            _historyQueryDataTimer.stop();
            _historyQueryDataTimer = null;
        }
        if (_historyDataTimer != null){
            _historyDataTimer.stop();
            _historyDataTimer = null;
        }
        if (_checkAppStartTimer != null){
            _checkAppStartTimer.stop();
            _checkAppStartTimer = null;
        }

        super.dealloc();
    }

    /**
     * Appends a write object. If the queue was empty and nothing is being written, it sends the
     * object's first packet at once as write-with-response; later packets and objects are sent
     * from writeNext as write results arrive. A null or empty object is logged and dropped. A null
     * character targets the write characteristic, otherwise the given one, always within
     * SERVICE_UUID.
     */
    private void addWriteDatas(ICBleWriteDataObject datas) {
        if (datas == null || datas.datas.size() == 0) {
            ICLoggerHandler.logWarn(device.macAddr, "write data is empty");
            return;
        }
        Integer count = _writeDatas.size();
        _writeDatas.add(datas);
        // count is the size before adding, so only the object that makes the queue non-empty
        // starts a write; objects added behind it wait for writeNext.
        if (_isWriting == false && count == 0) {
            //如果没有正在写数据
            //则开始写数据
            _writeIndex = 0;
            ICBleWriteDataObject writeData = _writeDatas.get(0);
            List<byte[]> writeDatas = writeData.datas;
            _isWriting = true;
            if (writeData.character != null) {
                writeData(writeDatas.get(_writeIndex), SERVICE_UUID, writeData.character, ICBlePWriteDataModel.ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithResponse);
            } else {
                writeData(writeDatas.get(_writeIndex), SERVICE_UUID, CHARACTERISTICS_WRITE_UUID, ICBlePWriteDataModel.ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithResponse);
            }
        }
    }

    /**
     * Wraps packets in a write object with event id 0 and no character, so they go to the default
     * write characteristic.
     */
    private void addWriteDatasNoEventId(List<byte[]> datas) {
        ICBleWriteDataObject writeData = new ICBleWriteDataObject();
        writeData.eventId = 0;
        writeData.datas = datas;
        addWriteDatas(writeData);
    }

    /**
     * Same wrapper aimed at a given characteristic; the settings helpers pass
     * CHARACTERISTICS_CFG_UUID here.
     */
    private void addWriteDatasNoEventId(List<byte[]> datas, String character) {
        ICBleWriteDataObject writeData = new ICBleWriteDataObject();
        writeData.eventId = 0;
        writeData.datas = datas;
        writeData.character = character;
        addWriteDatas(writeData);
    }

    /**
     * Called on each write result. It moves to the next packet of the head object; when that
     * object has no packets left it is removed and the first packet of the new head, if any, is
     * sent. Example with head A of two packets and B of one: after A[0] is sent, the first result
     * sends A[1], the second removes A and sends B[0], and the third removes B and leaves the
     * queue empty and idle.
     */
    private void writeNext() {
        //发数据
        if (_writeDatas.size() == 0) {
            _writeIndex = 0;
            _isWriting = false;
            return;
        }
        _writeIndex++;
        // _isWriting is cleared here and set again only if another packet is sent, so an exhausted
        // queue ends idle and the next addWriteDatas restarts it.
        _isWriting = false;

        ICBleWriteDataObject writeData = _writeDatas.get(0);
        List<byte[]> writeDatas = writeData.datas;
        if (_writeIndex >= writeDatas.size()) {
            //数据写完了，删除第一条
            //再继续写下一个可写的
            //如果在_writeIndex)++之前也就是最后一条数据时remove
            //那么size则为0,_writeDatas.get(0)会越界
            _writeIndex = 0;
            _writeDatas.remove(0);
            if (_writeDatas.size() != 0) {
                writeData = _writeDatas.get(0);
                writeDatas = writeData.datas;
            } else {
                writeDatas = null;
            }
        }

        if (writeDatas != null) {
            _isWriting = true;
            if (writeData.character != null) {
                writeData(writeDatas.get(_writeIndex), SERVICE_UUID, writeData.character, ICBlePWriteDataModel.ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithResponse);
            } else {
                writeData(writeDatas.get(_writeIndex), SERVICE_UUID, CHARACTERISTICS_WRITE_UUID, ICBlePWriteDataModel.ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithResponse);
            }
        }
    }

    @Override
    public void onConnectState(ICConstant.ICDeviceConnectState state, Exception exception) {
        // A connected state that arrives with an exception is treated as a failed connection and
        // cancelled, instead of starting service discovery.
        if (exception != null && state == ICConstant.ICDeviceConnectState.ICDeviceConnectStateConnected) {
            cancelConnect();
            return;
        }


        if (state == ICConstant.ICDeviceConnectState.ICDeviceConnectStateConnected) {
            // Starts the handshake chain: services, then characteristics, then notifications, then
            // time and device info.
            discoverServices();
        } else {
            // Any state other than connected ends the worker. All timers stop so none fires after
            // the link is gone, then the worker reports that it is over and disconnected. The
            // history poll timer is recreated only in initWorker.
            if (_delayTimer != null) {
                _delayTimer.stop();
                _delayTimer = null;
            }

            if (_historyQueryDataTimer != null){
                _historyQueryDataTimer.stop();
                _historyQueryDataTimer = null;
            }

            if (_historyDataTimer != null){
                _historyDataTimer.stop();
                _historyDataTimer = null;
            }

            if (_checkAppStartTimer != null) {
                _checkAppStartTimer.stop();
                _checkAppStartTimer = null;
            }

            _bStabilized = false;

            postWorkerOver();
            postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeDisConnected, null);
        }
    }

    @Override
    public void onBleStateChange(ICConstant.ICBleState state) {
        // Any adapter state change stops the history and app-start timers and ends the worker;
        // unlike a disconnect, it posts no disconnected event and leaves _delayTimer running.
        if (_historyQueryDataTimer != null){
            _historyQueryDataTimer.stop();
            _historyQueryDataTimer = null;
        }

        if (_historyDataTimer != null){
            _historyDataTimer.stop();
            _historyDataTimer = null;
        }

        if (_checkAppStartTimer != null) {
            _checkAppStartTimer.stop();
            _checkAppStartTimer = null;
        }

        postWorkerOver();
    }


    /**
     * Starts a history sync. The counter is zeroed so the later acknowledgement covers only
     * records from this sync; the records are handled as command 5 in handlePacketData.
     */
    void queryHistory(){
        HashMap<String,Object> map = new HashMap<>();
        _historyCount = 0;
        setRopeCtrl(ROPE_CTRL_START_SYNC_HISTORY, map);
    }

    /**
     * Acknowledges the sync by sending the stop-sync sub-command with the number of records
     * received; the command 5 handler calls this after a 1 s quiet period.
     */
    void deleteHistory(int history_count) {
        HashMap<String,Object> map = new HashMap<>();
        map.put("param", history_count);
        setRopeCtrl(ROPE_CTRL_STOP_SYNC_HISTORY, map);
    }

    void updateTime(){
        // Sends the current timestamp as command 1; onUpdateNotificationState calls this once the
        // cfg notifications report.
        long timestamp = ICCommon.getTimestamp();
        HashMap<String,Object> map = new HashMap<>();
        map.put("time", timestamp);
        List<byte[]> list = _protocolHandler.encodeData(map, 1);
        // A null or empty encode result sends nothing and reports no error; every send helper
        // below follows the same pattern.
        if (list != null && list.size() > 0) {
            addWriteDatasNoEventId(list);
        }
    }

    void updateUserInfo(){
        // Sends weight, height and sex, as the enum ordinal, to the cfg characteristic. It reads
        // the stored user info, so a new value must be stored before this is called, as
        // onSettingCmdEvent does.
        HashMap<String,Object> map = new HashMap<>();
        map.put("weight", userInfo.weight);
        map.put("height", self.userInfo.height);
        map.put("sex", self.userInfo.sex.ordinal());
        List<byte[]> list = _protocolHandler.encodeData(map, 0xff09);
        if (list != null && list.size() > 0) {
            addWriteDatasNoEventId(list, CHARACTERISTICS_CFG_UUID);
        }
    }

    void updateSoundSetting(ICSkipSoundSettingData data) {
        HashMap<String,Object> map = new HashMap<>();
        // Each boolean flag is sent as 1 for on and 0 for off.
        map.put("on", data.soundOn ? 1 : 0);
        map.put("assistant_on", data.assistantOn ? 1 : 0);
        map.put("bpm_on", data.bpmOn ? 1 : 0);
        map.put("vibration_on", data.vibrationOn ? 1 : 0);
        map.put("hr_monitor_on", data.hrMonitorOn ? 1 : 0);
        List<byte[]> list = _protocolHandler.encodeData(map, 0x0101);
        if (list != null && list.size() > 0) {
            addWriteDatasNoEventId(list, CHARACTERISTICS_CFG_UUID);
        }
    }

    void setSoundVol(int vol) {
        HashMap<String,Object> map = new HashMap<>();
        map.put("vol", vol);
        List<byte[]> list = _protocolHandler.encodeData(map, 0xff01);
        if (list != null && list.size() > 0) {
            addWriteDatasNoEventId(list, CHARACTERISTICS_CFG_UUID);
        }
    }

    void setPlayFreq(int freq) {
        HashMap<String,Object> map = new HashMap<>();
        map.put("freq", freq);
        List<byte[]> list = _protocolHandler.encodeData(map, 0xFF08);
        if (list != null && list.size() > 0) {
            addWriteDatasNoEventId(list, CHARACTERISTICS_CFG_UUID);
        }
    }

    void getBattery(){
        // Requests the battery level with an empty payload; replies are handled as command 2.
        HashMap<String,Object> map = new HashMap<>();
        List<byte[]> list = _protocolHandler.encodeData(map, 2);
        if (list != null && list.size() > 0) {
            addWriteDatasNoEventId(list);
        }
    }

    void getDevInfo(){
        // Requests device info; replies are handled as commands 6 to 10 in handlePacketData.
        HashMap<String,Object> map = new HashMap<>();
        List<byte[]> list = _protocolHandler.encodeData(map, 4);
        if (list != null && list.size() > 0) {
            addWriteDatasNoEventId(list);
        }
    }

    void setHR(int hr){
        // Goes out as command 5 on the default write characteristic, while setMaxHR and setBPM go
        // to the cfg characteristic.
        HashMap<String,Object> map = new HashMap<>();
        map.put("hr", hr);
        List<byte[]> list = _protocolHandler.encodeData(map, 5);
        if (list != null && list.size() > 0) {
            addWriteDatasNoEventId(list);
        }
    }

    void setMaxHR(int hr){
        HashMap<String,Object> map = new HashMap<>();
        map.put("hr", hr);
        List<byte[]> list = _protocolHandler.encodeData(map, 0x0205);
        if (list != null && list.size() > 0) {
            addWriteDatasNoEventId(list, CHARACTERISTICS_CFG_UUID);
        }
    }

    void setBPM(int bpm_type, int bpm){
        HashMap<String,Object> map = new HashMap<>();
        map.put("bpm_type", bpm_type);
        map.put("bpm", bpm);
        List<byte[]> list = _protocolHandler.encodeData(map, 0x0204);
        if (list != null && list.size() > 0) {
            addWriteDatasNoEventId(list, CHARACTERISTICS_CFG_UUID);
        }
    }

    void setRopeCtrl(int sub_cmd, HashMap<String, Object> other){
        // Builds rope-control command 3. sub_command is put first and the extra entries are merged
        // after it, so a same-named key in other, even sub_command, replaces it. A null other
        // sends the sub-command alone.
        HashMap<String,Object> map = new HashMap<>();
        map.put("sub_command", sub_cmd);

        if (other != null) {
            map.putAll(other);
        }

        List<byte[]> list = _protocolHandler.encodeData(map, 3);
        if (list != null && list.size() > 0) {
            addWriteDatasNoEventId(list);
        }
    }

    void startSkip(ICConstant.ICSkipMode mode, int param){
        // Maps a mode to a start sub-command: timing and count get their own values, and freedom
        // or any other mode falls back to free start. param is sent unchanged under "param" in
        // every case.
        int sub_cmd = ROPE_CTRL_START_FREE;

        if (mode == ICConstant.ICSkipMode.ICSkipModeFreedom) {
        } else if (mode == ICConstant.ICSkipMode.ICSkipModeTiming) {
            sub_cmd = ROPE_CTRL_START_TIMER;
        } else if (mode == ICConstant.ICSkipMode.ICSkipModeCount) {
            sub_cmd = ROPE_CTRL_START_COUNT;
        }

        HashMap<String,Object> map = new HashMap<>();
        map.put("param", param);
        setRopeCtrl(sub_cmd, map);
    }

    void startIntervalSkip(int time, int count, int rest_time, int group){
        // Callers pass the group target as time or count and 0 for the other; rest_time and group
        // complete the interval plan.
        HashMap<String,Object> map = new HashMap<>();
        map.put("time", time);
        map.put("count", count);
        map.put("rest_time", rest_time);
        map.put("group", group);
        setRopeCtrl(ROPE_CTRL_START_INTERVAL_SKIP, map);
    }

    void pauseSkip(){
        // Pause, resume and stop send only their sub-command, with no extra fields.
        HashMap<String,Object> map = new HashMap<>();
        setRopeCtrl(ROPE_CTRL_PAUSE, map);
    }

    void resumeSkip(){
        HashMap<String,Object> map = new HashMap<>();
        setRopeCtrl(ROPE_CTRL_RESUME, map);
    }

    void stopSkip(){
        HashMap<String,Object> map = new HashMap<>();
        setRopeCtrl(ROPE_CTRL_STOP, map);
    }

    @Override
    public void onUpdateUserInfo(ICUserInfo userInfo, ICUserInfo oldUserInfo) {
        // After the base handling, the new info is pushed only once the handshake is done; before
        // that nothing is sent here, and command 10 pushes user info itself.
        super.onUpdateUserInfo(userInfo, oldUserInfo);
        if (_isConnected) {
            updateUserInfo();
        }
    }

    /**
     * The runs between trips (freqs): the last one is the run under way, and each trip (freq_count)
     * closes it and starts the next. Example: 50 skips in 30 s, a trip, then 80 at 50 s give runs
     * of 50 in 30 s and 30 in 20 s.
     */
    private void updateFreqs(int time, int skipCount, int tripCount) {
        List<ICSkipFreqData> freqs = _skipData.freqs;
        // A session has one open run even before any trip.
        if (freqs.isEmpty()) {
            freqs.add(new ICSkipFreqData());
        }
        // Pads the list to tripCount + 1 entries: one closed run per trip plus the open one. If
        // tripCount jumps from 0 to 2 in one packet, the old open run is frozen with its last
        // values, the added middle run stays at zero, and the new open run takes the rest.
        while (freqs.size() <= tripCount) {
            freqs.add(new ICSkipFreqData());
        }
        // Sums the closed runs so the open run gets what is left of the totals. Example: closed
        // runs of 40 skips in 25 and 20 in 15 with totals of 100 in 70 leave the open run with 40
        // skips in 30.
        int closedSkips = 0;
        int closedTime = 0;
        for (int i = 0; i < freqs.size() - 1; i++) {
            closedSkips += freqs.get(i).skip_count;
            closedTime += freqs.get(i).duration;
        }
        ICSkipFreqData run = freqs.get(freqs.size() - 1);
        run.skip_count = skipCount - closedSkips;
        run.duration = time - closedTime;
    }

    /**
     * Scales calories by 3600 over time and rounds with ICCommon.ceil. A time under 1 or
     * non-positive calories gives 0 instead of dividing. Example: 20 calories over 600 gives 20 /
     * 600 * 3600 = 120.
     */
    private double calcFatBurned(long time, double calories) {
        if (time < 1 || calories <= 0) {
            return 0;
        }
        return ICCommon.ceil(calories / time * 3600);
    }

    /**
     * The arithmetic runs on longs, so weight is truncated and each division drops its remainder
     * before ceil sees the value. Example: time 600 and weight 60.5 give 60 * 12 = 720, then 600 *
     * 720 * 1000 / 3600 / 1000 = 120.
     */
    private double calcCalories(long time, double weight) {
        if (time < 1 || weight <= 0) {
            return 0;
        }
        return ICCommon.ceil(time * ((long) weight * 12) * 1000 / 3600 / 1000);
    }

    @Override
    public void onUploadData(byte[] data, String serviceUUID, ICBleCharacteristicModel characteristicModel, Exception error) {
        // Only the rope service is handled. Notify-characteristic data is fed to the protocol
        // handler, which buffers partial packets; data from any other characteristic of the
        // service is read as a raw big-endian frame.
        if (serviceUUID.equalsIgnoreCase(SERVICE_UUID)) {
            String characteristicUUID = characteristicModel.characteristic;

            if (characteristicUUID.equalsIgnoreCase(CHARACTERISTICS_NOTIFY_UUID)) {
                ICBleProtocolPacketData packetData = _protocolHandler.addData(data);
                handlePacketData(packetData, characteristicUUID);
            } else {
                // Frame layout as read here: two skipped bytes and a command byte; for command 3,
                // an ext byte, two more skipped bytes, then the fields as 16-bit big-endian values
                // and a final group byte. Only command 3 with a non-zero ext byte changes state.
                ICStreamBuffer streamBuffer = ICStreamBuffer.createWithData(data);
                streamBuffer.SetLittleEndian(false);
                streamBuffer.Skip(2);
                int cmd = streamBuffer.ReadByte();

                if (cmd == 3) {
                    int ext_cmd = streamBuffer.ReadByte();
                    if (ext_cmd == 0) {
                        return;
                    } else {
                        streamBuffer.Skip(2);

                        // A new _cfg replaces any pending one and starts as free mode. Ext values
                        // other than 2, 3 and 5 leave it free with no param, and it waits for
                        // command 11 status 1 to be applied.
                        _cfg = new ICSkipParam();
                        _cfg.mode = ICConstant.ICSkipMode.ICSkipModeFreedom;

                        if (ext_cmd == 2) {
                            int param = streamBuffer.ReadShort();
                            _cfg.mode = ICConstant.ICSkipMode.ICSkipModeTiming;
                            _cfg.param = param;
                        } else if (ext_cmd == 3) {
                            int param = streamBuffer.ReadShort();
                            _cfg.mode = ICConstant.ICSkipMode.ICSkipModeCount;
                            _cfg.param = param;
                        } else if (ext_cmd == 5) {
                            int time = streamBuffer.ReadShort();
                            int count = streamBuffer.ReadShort();
                            int rest_time = streamBuffer.ReadShort();
                            int group = streamBuffer.ReadByte();

                            // Time wins when both time and count are non-zero. When both are zero,
                            // the mode stays free, but rest_time and group are still stored.
                            if (time != 0) {
                                _cfg.mode = ICConstant.ICSkipMode.ICSkipModeInterruptTime;
                                _cfg.param = time;
                            } else if (count != 0) {
                                _cfg.mode = ICConstant.ICSkipMode.ICSkipModeInterruptCount;
                                _cfg.param = count;
                            }

                            _cfg.rest_time = rest_time;
                            _cfg.group = group;
                        }
                    }
                }
                return;
            }
        }
    }

    private void handlePacketData(ICBleProtocolPacketData data, String characteristicUUID){
        // Acts on the handler's reassembly result. An error or failed check is logged and dropped,
        // an incomplete packet does nothing here, and a complete one is decoded into maps
        // dispatched on cmd. Fields are read with unboxing casts, so a missing key throws
        // NullPointerException.
        if (data.status == ICBleProtocolPacketData.ICBlePacketStatus.ICBlePacketStatusError) {
            //INFO: 包错误
            ICLoggerHandler.logWarn(device.getMacAddr(), "packet data error");
        }
        else if (data.status == ICBleProtocolPacketData.ICBlePacketStatus.ICBlePacketStatusPerfect) {
            //INFO: 包完整，解包
            List<Map<String, Object>> datas = _protocolHandler.decodeData(data.data, 0);
            for (Map<String, Object> map: datas) {
                ICLoggerHandler.logInfo(device.getMacAddr(), "decode data:%s", ICCommon.convertArrayToString(datas));

                int cmd = (int) map.get("cmd");
                // A history record is posted unless it has zero skips; either way it counts toward
                // the acknowledgement.
                if (cmd == 5) {
                    //同步历史数据
                    int historyCount = (int) map.get("historyCount");
                    int time = (int) map.get("time");
                    int skip_count = (int) map.get("skip_count");
                    int skip_time = (int) map.get("skip_time");
                    int freq_count = (int) map.get("freq_count");
                    int most_jump = (int) map.get("most_jump");
                    int calorie = (int) map.get("calorie");
                    int have_ext = (int) map.get("have_ext");

                    ICSkipData historySkipData = new ICSkipData();

                    // have_ext = 1 adds interval details. Mode 4 and 5 mark interval-time and
                    // interval-count records, other values keep the record's default mode, and
                    // interval_skip lists one entry per group.
                    if (have_ext == 1) {
                        int mode = (int) map.get("mode");
                        int avg_freq = (int) map.get("avg_freq");
                        int max_jump = (int) map.get("max_jump");

                        if (mode == 0x04) {
                            historySkipData.mode = ICConstant.ICSkipMode.ICSkipModeInterruptTime;
                        } else if (mode == 0x05) {
                            historySkipData.mode = ICConstant.ICSkipMode.ICSkipModeInterruptCount;
                        }

                        List<Map<String, Object>> interval_skip = (List<Map<String, Object>>) map.get("interval_skip");

                        List<ICSkipInterruptData> itds = new ArrayList<>();

                        for (Map<String, Object> subMap : interval_skip) {
                            int index = (int) subMap.get("index");
                            int rest_time = (int) subMap.get("rest_time");
                            int count = (int) subMap.get("count");
                            int item_time = (int) subMap.get("time");
                            int calories = (int) subMap.get("calorie");
                            int item_avg_freq = (int) subMap.get("avg_freq");
                            int item_freq_count = (int) subMap.get("freq_count");

                            ICSkipInterruptData interval_data = new ICSkipInterruptData();
                            interval_data.index = index;
                            interval_data.rest_time = rest_time;
                            interval_data.skip_count = count;
                            interval_data.calories_burned = calories;
                            interval_data.avg_freq = item_avg_freq;
                            interval_data.time = item_time;
                            interval_data.freq_count = item_freq_count;
                            itds.add(interval_data);
                        }
                        historySkipData.interrupts = itds;
                        historySkipData.avg_freq = avg_freq;
                        historySkipData.fastest_freq = max_jump;
                    }

                    // History records are stored as finished, stabilized sessions, with the
                    // device's skip time used as both elapsed and actual time.
                    historySkipData.status = ICConstant.ICSkipStatus.ICSkipStatusJumpOver;
                    historySkipData.time = time;
                    historySkipData.isStabilized = true;
                    historySkipData.most_jump = most_jump;

                    historySkipData.elapsed_time = skip_time;
                    historySkipData.actual_time = skip_time;
                    historySkipData.skip_count = skip_count;
                    historySkipData.freq_count = freq_count;
                    historySkipData.calories_burned = calorie;
                    historySkipData.fat_burn_efficiency = calcFatBurned(skip_time, historySkipData.calories_burned);

                    if (skip_count == 0) {
                        ICLoggerHandler.logWarn(self.device.macAddr, "filter skip_count = 0");
                    } else {
                        postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadHistoryData, historySkipData);
                    }

                    // Each record restarts a 1 s timer, so the acknowledgement is sent once, 1 s
                    // after the last record. Example: three records 200 ms apart restart it three
                    // times, and it fires 1 s after the third with count 3, then zeroes the count.
                    if (_historyDataTimer != null){
                        _historyDataTimer.stop();
                        _historyDataTimer = null;
                    }

                    _historyCount += 1;

                    _historyDataTimer = ICTimer.create(1000, new ICTimer.ICTimerCallBack() {
                        @Override
                        public void onCallBack() {
                            ICSkipS2Worker.this.deleteHistory(_historyCount);
                            _historyCount = 0;
                            _historyDataTimer.stop();
                            _historyDataTimer = null;
                        }
                    });

                    _historyDataTimer.start();
                }
                else if (cmd == 2) {
                    // Posts a data event of type 4 carrying the battery level, but only when the
                    // level differs from the last one posted.
                    int battery = (int)map.get("battery");
                    if (_battery != battery) {
                        _battery = battery;
                        HashMap<String,Object> info = new HashMap<>();
                        info.put("battery", battery);
                        info.put("type", 4);
                        postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, info);
                    }
                }
                else if (cmd == 4) {
                    //同步实时数据
                    int status = (int) map.get("status");
                    int time = (int) map.get("time");
                    int skip_count = (int) map.get("skip_count");
                    int avg_freq = (int) map.get("avg_freq");
                    int freq_count = (int) map.get("freq_count");
                    int most_jump = (int) map.get("most_jump");
                    int calorie = (int) map.get("calorie");
                    int have_ext = (int) map.get("have_ext");

                    // Repeat filter for a finished session: a packet whose time is 0 to 2 past the
                    // finished session's elapsed time is skipped. Example: finished at 30, time 31
                    // is dropped and time 33 opens a new session.
                    if (_skipData != null && _skipData.isStabilized) {
                        int lastTime = _skipData.elapsed_time;
                        if (time - lastTime <= 2 && (time - lastTime) >= 0) {
                            //INFO: 跟刚收到的数据时间相同，返回
                            ICLoggerHandler.logWarn(self.device.macAddr, "filter same skip data");
                            continue;
                        }
                    }

                    //INFO: 如果_skipData已经稳定了则重置数据
                    if (_skipData != null && _skipData.isStabilized) {
                        // Any packet that passes the filter after a finish starts a fresh session
                        // object, so the finished one is never changed by new data.
                        _skipData = null;
                        _interrutSKips = new ArrayList<>();
                    }

                    // New session: rest detection and most_jump restart, time starts as now, and a
                    // pending _mcfg supplies mode and settings and is then cleared so it applies
                    // once.
                    if (_skipData == null) {
                        _lastCountTime = 0;
                        _lastCount = 0;
                        _skipData = new ICSkipData();
                        _skipData.time = (int)ICCommon.getTimestamp();
                        _most_jump = 0;
                        _interrutSKips = new ArrayList<>();
                        if (_mcfg != null) {
                            _skipData.mode = _mcfg.mode;
                            _skipData.setting = _mcfg.param;
                            _skipData.setting_group = _mcfg.group;
                            _skipData.setting_rest_time = _mcfg.rest_time;
                            _mcfg = null;
                        }
                    }

                    if (most_jump > _most_jump) {
                        _most_jump = most_jump;
                    }

                    // time is 0 only for a session created on the command 11 start path. The start
                    // is then back-computed as the current timestamp minus the packet's elapsed
                    // time; for example, now 5000 and time 30 give 4970.
                    if (_skipData.time == 0) {
                        //INFO: 第一次收到数据，减时间
                        _skipData.time = (int)((ICCommon.getTimestamp()) - time);
                    }

                    //设置状态
                    if (status == 0){
                        // Status 0 finishes and stabilizes, status 1 reopens as jumping and
                        // unstabilized, and status 2 marks rest without touching stabilization;
                        // any other value keeps the previous status.
                        _skipData.status = ICConstant.ICSkipStatus.ICSkipStatusJumpOver;
                        _skipData.isStabilized = true;
                    } else if (status == 1) {
                        _skipData.status = ICConstant.ICSkipStatus.ICSkipStatusJumping;
                        _skipData.isStabilized = false;
                    } else if (status == 2) {
                        _skipData.status = ICConstant.ICSkipStatus.ICSkipStatusRest;
                    }

                    _skipData.cur_speed = avg_freq;

                    // Interval packets, with ext mode 4 or 5, update the entry for interval_index
                    // and create it on first sight. During rest only its rest_time changes; while
                    // jumping, its time, count, calories, cur_freq and trips are overwritten with
                    // the packet's values; in any other status only the index is set.
                    if (have_ext == 1) {
                        int cur_freq = (int) map.get("cur_freq");
                        int mode = (int) map.get("mode");

                        if (mode == 0x04 || mode == 0x05) {
                            if (mode == 0x04) {
                                _skipData.mode = ICConstant.ICSkipMode.ICSkipModeInterruptTime;
                            } else if (mode == 0x05) {
                                _skipData.mode = ICConstant.ICSkipMode.ICSkipModeInterruptCount;
                            }

                            int index = (int)map.get("interval_index");
                            int interval_time = (int)map.get("interval_time");

                            ICSkipInterruptData interruptData = null;

                            if (_interrutSKips == null) {
                                _interrutSKips = new ArrayList<>();
                            }

                            for (ICSkipInterruptData itd : _interrutSKips) {
                                if (itd.index == index) {
                                    interruptData = itd;
                                    break;
                                }
                            }

                            if (interruptData == null) {
                                interruptData = new ICSkipInterruptData();
                                _interrutSKips.add(interruptData);
                            }
                            interruptData.index = index;

                            if (_skipData.status == ICConstant.ICSkipStatus.ICSkipStatusRest) {
                                //INFO: 间歇模式休息时间
                                interruptData.rest_time = interval_time;
                            } else if (_skipData.status == ICConstant.ICSkipStatus.ICSkipStatusJumping) {
                                //INFO: 间歇模式跳绳时间
                                interruptData.time = interval_time;
                                interruptData.skip_count = skip_count;
                                interruptData.calories_burned = calorie;
                                interruptData.avg_freq = cur_freq;
                                interruptData.freq_count = freq_count;
                            }
                            _skipData.interrupts = _interrutSKips;
                        }
                    }

                    // A finished interval session totals its groups instead of using the packet's
                    // totals, and actual time is jump plus rest of every group. Example: groups of
                    // 30 s, 10 s rest, 60 skips and 30 s, 0 s rest, 55 skips give actual_time 70
                    // and skip_count 115.
                    if (_skipData.isStabilized && (_skipData.mode == ICConstant.ICSkipMode.ICSkipModeInterruptCount || _skipData.mode == ICConstant.ICSkipMode.ICSkipModeInterruptTime)) {
                        //如果是间歇模式，则更新总数，否则总数直接就是当前的值
                        int actual_time = 0;
                        int total_skip_count = 0;
                        int total_skip_freq = 0;
                        int total_calories = 0;
                        for (ICSkipInterruptData interruptData : _interrutSKips) {
                            actual_time += interruptData.time + interruptData.rest_time;
                            total_skip_count += interruptData.skip_count;
                            total_calories += interruptData.calories_burned;
                            total_skip_freq += interruptData.freq_count;
                        }

                        _skipData.actual_time = actual_time;
                        _skipData.skip_count = total_skip_count;
                        _skipData.freq_count = total_skip_freq;
                        _skipData.calories_burned = total_calories;
                    } else {
                        // Only count and timing modes detect rest locally. An unchanged count
                        // stamps the time, a count still unchanged more than 1000 ms after the
                        // stamp marks rest with zero speed, and any change clears the stamp.
                        // Example: after a count of 100, packets at 0 ms and 1500 ms still reading
                        // 100 first stamp the time, then mark rest.
                        if (_skipData.mode == ICConstant.ICSkipMode.ICSkipModeCount || _skipData.mode == ICConstant.ICSkipMode.ICSkipModeTiming) {
                            //检查最后一次数据变化的时间，超过1为休息
                            _lastCount = _skipData.skip_count;

                            long curTime = System.currentTimeMillis();

                            if (_lastCount == skip_count && _lastCountTime == 0) {
                                _lastCountTime = curTime;
                            } else if (_lastCount == skip_count) {
                                long sub = curTime - _lastCountTime;
                                if (sub > 1000) {
                                    _skipData.status = ICConstant.ICSkipStatus.ICSkipStatusRest;
                                    _skipData.cur_speed = 0;
                                }
                            } else {
                                _lastCountTime = 0;
                            }
                        }

                        // Otherwise the packet's totals are taken as they are, and the trip runs
                        // are rebuilt from them by updateFreqs.
                        _skipData.actual_time = time;
                        _skipData.skip_count = skip_count;
                        _skipData.freq_count = freq_count;
                        _skipData.calories_burned = calorie;
                        updateFreqs(time, skip_count, freq_count);
                    }

                    // Rest always reports zero speed, whichever path set it.
                    if (_skipData.status == ICConstant.ICSkipStatus.ICSkipStatusRest) {
                        _skipData.cur_speed = 0;
                    }

                    _skipData.elapsed_time = time;
                    _skipData.most_jump = _most_jump;
                    _skipData.avg_freq = avg_freq;
                    // Efficiency uses the packet's elapsed time with the calories chosen above, so
                    // a finished interval session uses the summed group calories.
                    _skipData.fat_burn_efficiency = calcFatBurned(time, _skipData.calories_burned);

                    // The finish of an app-started session is posted as history once and clears
                    // the flag; every other update, including finishes started on the device,
                    // posts as realtime data. A clone is posted rather than the live object.
                    if (_skipData.status == ICConstant.ICSkipStatus.ICSkipStatusJumpOver && _isAppStart) {
                        _isAppStart = false;
                        postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadHistoryData, _skipData.clone());
                    } else {
                        postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, _skipData.clone());
                    }

                    //INFO:结束则更新结束信息，并创建下一场
                    if (_skipData.status == ICConstant.ICSkipStatus.ICSkipStatusJumpOver) {
                        // After a finish, most_jump restarts. If the app queued a mode, a session
                        // with that mode opens at once; otherwise the finished object stays until
                        // the next packet replaces it.
                        _most_jump = 0;

                        if (_mcfg != null) {
                            _interrutSKips = new ArrayList<>();
                            _skipData = new ICSkipData();
                            _skipData.time = (int) ICCommon.getTimestamp();
                            _skipData.mode = _mcfg.mode;
                            _skipData.setting = _mcfg.param;
                            _skipData.setting_group = _mcfg.group;
                            _skipData.setting_rest_time = _mcfg.rest_time;
                            _mcfg = null;
                        }
                    }

                }
                else if (cmd >= 6 && cmd <= 10){
                    // Commands 6 to 10 each fill one device-info field, and command 10 completes
                    // the handshake.
                    switch (cmd){
                        case 6:{
                            String manufacturer_name = (String) map.get("manufacturer_name");
                            _deviceInfo.manufactureName = manufacturer_name;
                            break;
                        }
                        case 7:{
                            String model = (String) map.get("model");
                            _deviceInfo.model = model;
                            break;
                        }
                        case 8:{
                            String sn = (String) map.get("sn");
                            _deviceInfo.sn = sn;
                            break;
                        }
                        case 9:{
                            String software_ver = (String)map.get("software_ver");
                            _deviceInfo.firmwareVer = software_ver;
                            break;
                        }
                        case 10:{
                            // Handshake end: the worker counts as connected and posts connected
                            // and the device info. It then queues, in order, a battery request,
                            // the user info and a history sync.
                            String hardware_ver = (String)map.get("hardware_ver");
                            _deviceInfo.hardwareVer = hardware_ver;
                            _deviceInfo.mac = device.macAddr;
                            _isConnected = true;
                            postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeConnected, null);
                            postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadDeviceInfo, _deviceInfo.clone());
                            getBattery();
                            updateUserInfo();
                            queryHistory();
                            break;
                        }
                    }
                }
                else if (cmd == 11){
                    // Status 1, 2 and 3 are answered by sending resume or start, pause and stop
                    // respectively, and the local session follows the same change.
                    int status = (int)map.get("status");
                    if (status == 1) {
                        // An existing session is resumed first. A pending _cfg then replaces the
                        // session with a new one and sends the start command for that mode.
                        if (_skipData != null) {
                                resumeSkip();
                        }

                        //INFO: 收到backgroud command
                        if (_cfg != null){
                            _lastCountTime = 0;
                            _lastCount = 0;
                            _interrutSKips = new ArrayList<>();

                            _skipData = new ICSkipData();
                            // time 0 makes the first realtime packet back-compute the start time.
                            _skipData.time = 0;
                            _skipData.mode = _cfg.mode;
                            _skipData.setting = _cfg.param;
                            _skipData.setting_group = _cfg.group;
                            _skipData.setting_rest_time = _cfg.rest_time;
                            switch (_cfg.mode){
                                case ICSkipModeFreedom:
                                case ICSkipModeTiming:
                                case ICSkipModeCount:
                                    startSkip(_cfg.mode, _cfg.param);
                                    break;
                                case ICSkipModeInterruptTime:
                                    startIntervalSkip(_cfg.param, 0, _cfg.rest_time, _cfg.group);
                                    break;
                                case ICSkipModeInterruptCount:
                                    startIntervalSkip(0, _cfg.param, _cfg.rest_time, _cfg.group);
                                    break;
                            }

                            // Cleared so that one frame starts at most one session.
                            _cfg = null;
                        }
                    } else if (status == 2) {
                        pauseSkip();

                        // Pause is shown at once as rest with zero speed, without waiting for the
                        // device's next packet.
                        if (_skipData != null) {
                            _skipData.cur_speed = 0;
                            _skipData.status = ICConstant.ICSkipStatus.ICSkipStatusRest;
                            postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, _skipData.clone());
                        }
                    } else if (status == 3) {
                        stopSkip();

                        // Stop finalizes the session locally only while it is still open and has
                        // skips; a finished or empty session is left alone. The finalize repeats
                        // the interval totals from the realtime path but does not recompute
                        // efficiency.
                        if (_skipData != null && _skipData.isStabilized == false && _skipData.skip_count != 0) {
                            _lastCountTime = 0;
                            _lastCount = 0;

                            _skipData.isStabilized = true;
                            if (_skipData.mode == ICConstant.ICSkipMode.ICSkipModeInterruptCount || _skipData.mode == ICConstant.ICSkipMode.ICSkipModeInterruptTime) {
                                //如果是间歇模式，则更新总数，否则总数直接就是当前的值
                                int actual_time = 0;
                                int total_skip_count = 0;
                                int total_skip_freq = 0;
                                int total_calories = 0;
                                for (ICSkipInterruptData interruptData : _interrutSKips) {
                                    actual_time += interruptData.time + interruptData.rest_time;
                                    total_skip_count += interruptData.skip_count;
                                    total_calories += interruptData.calories_burned;
                                    total_skip_freq += interruptData.freq_count;
                                }
                                _skipData.actual_time = actual_time;
                                _skipData.skip_count = total_skip_count;
                                _skipData.freq_count = total_skip_freq;
                                _skipData.calories_burned = total_calories;
                            }
                            _skipData.status = ICConstant.ICSkipStatus.ICSkipStatusJumpOver;
                            _skipData.most_jump = _most_jump;

                            // Same history-or-data choice as a finish seen in a realtime packet.
                            if (_isAppStart) {
                                _isAppStart = false;
                                postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadHistoryData, _skipData.clone());
                            } else {
                                postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, _skipData.clone());
                            }

                            _most_jump = 0;

                            if (_mcfg != null) {
                                _lastCountTime = 0;
                                _lastCount = 0;
                                _interrutSKips = new ArrayList<>();
                                _skipData = new ICSkipData();
                                _skipData.time = (int) ICCommon.getTimestamp();
                                _skipData.mode = _mcfg.mode;
                                _skipData.setting = _mcfg.param;
                                _skipData.setting_group = _mcfg.group;
                                _skipData.setting_rest_time = _mcfg.rest_time;
                                _mcfg = null;
                            }
                        }
                    }
                }
            }

            // An empty decode result logs the raw bytes in hex.
            if (datas.size() == 0) {
                ICLoggerHandler.logWarn(device.getMacAddr(), "decode failed:%s", ICCommon.byte2hex(data.data));
            }

        }
        else if (data.status == ICBleProtocolPacketData.ICBlePacketStatus.ICBlePacketStatusImperfect) {
            //INFO: 包不完整，继续传数据进来
        }
        else if (data.status == ICBleProtocolPacketData.ICBlePacketStatus.ICBlePacketStatusVerifyError) {
            //INFO: 数据校验失败
            ICLoggerHandler.logWarn(device.getMacAddr(), "verify data error");
        }
    }

    @Override
    public void onUpdateNotificationState(String serviceUUID, ICBleCharacteristicModel characteristicModel, Exception error) {
        // Notifications are enabled in two steps. Once the notify characteristic reports, the cfg
        // characteristic is enabled; when any other characteristic reports, the handshake sends
        // the time and asks for device info. An error at any step cancels the connection.
        super.onUpdateNotificationState(serviceUUID, characteristicModel, error);
        if (error != null) {
            cancelConnect();
            return;
        }

        if (characteristicModel.characteristic.equalsIgnoreCase(CHARACTERISTICS_NOTIFY_UUID)){
            setNotify(true, SERVICE_UUID, CHARACTERISTICS_CFG_UUID);
        } else {
            updateTime();
            getDevInfo();
        }
    }

    @Override
    public void onDiscoverServices(List<String> serviceUUIDs, Exception error) {
        // A discovery error or a null list cancels; otherwise only the rope service's
        // characteristics are requested.
        if (error != null || serviceUUIDs == null){
            cancelConnect();
        }else{
            discoverCharacteristics(SERVICE_UUID);
        }
    }

    @Override
    public void onDiscoverCharacteristics(String serviceUUID, List<ICBleCharacteristicModel> characteristicModels, Exception error) {
        if (error != null) {
            cancelConnect();
            return;
        }

        if (serviceUUID.equalsIgnoreCase(SERVICE_UUID)){
            for (ICBleCharacteristicModel character : characteristicModels) {
                if (character.characteristic.equalsIgnoreCase(CHARACTERISTICS_WRITE_UUID)
                        && (character.property & ICBleUBaseModel.ICBleCharacteristicProperty.ICBleCharacteristicPropertyWriteWithoutResponse.getValue()) == 1) {
                    break;
                }
            }
            // Enabling notify starts the chain that onUpdateNotificationState continues.
            setNotify(true, SERVICE_UUID, CHARACTERISTICS_NOTIFY_UUID);
        }
    }

    @Override
    public void onWriteResult(String serviceUUID, ICBleCharacteristicModel characteristicModel, Exception error) {
        // Every write result, with or without an error, advances the queue; a failed packet is not
        // retried.
        writeNext();
    }

    @Override
    public void stop(){
        // Broadcast devices have no link, so scanning stops and the worker ends. Otherwise a
        // connected device gets notifications turned off on both characteristics, 100 ms apart. In
        // either link state a 150 ms pause follows before the base stop, so this call blocks its
        // thread for up to 250 ms.
        if (scanInfo.communication_type == ICConstant.ICDeviceCommunicationType.ICDeviceCommunicationTypeBroadcast) {
            bStop = true;
            stopScan();
            postWorkerOver();
        } else {
            if (state == ICConstant.ICDeviceConnectState.ICDeviceConnectStateConnected) {
                setNotify(false, SERVICE_UUID, CHARACTERISTICS_NOTIFY_UUID);

                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                setNotify(false, SERVICE_UUID, CHARACTERISTICS_CFG_UUID);
            }
            try {
                Thread.sleep(150);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            super.stop();
        }
    }



    @Override
    public void onSettingCmdEvent(Integer identifier, ICSettingPublishEvent.ICSettingPublishCode settingType, Object data) {
        // Every setting fails until the handshake has set _isConnected. User info is stored, with
        // push_type 1, before the broadcast check, and broadcast devices then get a not-supported
        // reply for every setting.
        if (!_isConnected) {
            postFeedBackSettingEvent(identifier, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeFailed);
            return;
        }

        if (settingType == ICSettingPublishEvent.ICSettingPublishCode.ICSettingPublishCodeSetUserInfo) {
            self.push_type = 1;
            self.userInfo = ((ICUserInfo)data).clone();
        }

        if (self.scanInfo.communication_type == ICConstant.ICDeviceCommunicationType.ICDeviceCommunicationTypeBroadcast) {
            self.postFeedBackSettingEvent(identifier, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeFunctionIsNotSupport);
            return;
        }

        if (settingType == ICSettingPublishEvent.ICSettingPublishCode.ICSettingPublishCodeSetSkipMode) {
            Map<String, Object> map = (Map<String, Object>) data;
            int type = (int)map.get("type");

            // Starting a mode clears rest detection and arms a 1 s timer that clears _isAppStart.
            // Only a session finishing within about one second of the request is posted as history
            // through that flag.
            _lastCountTime = 0;
            _lastCount = 0;

            if (_checkAppStartTimer != null){
                _checkAppStartTimer.stop();
                _checkAppStartTimer = null;
            }

            _checkAppStartTimer = ICTimer.create(1000, new ICTimer.ICTimerCallBack() {
                @Override
                public void onCallBack() {
                    if (_isAppStart) {
                        _isAppStart = false;
                    }

                    if (_checkAppStartTimer != null) {
                        _checkAppStartTimer.stop();
                        _checkAppStartTimer = null;
                    }
                }
            });

            _checkAppStartTimer.start();

            // Type 0 gives mode and setting directly, with no rest time or group. Any other type
            // expects a full ICSkipParam under "ext"; a missing one cancels the timer and fails.
            if (type == 0) {
                ICConstant.ICSkipMode mode = (ICConstant.ICSkipMode) map.get("mode");
                int setting = (int) map.get("setting");
                _isAppStart = true;


                ICSkipParam param = new ICSkipParam();
                param.mode = mode;
                param.param = setting;
                // Lets the next session object created pick up this mode and setting.
                _mcfg = param;

                _interrutSKips = new ArrayList<>();

                startSkip(mode, setting);
            } else {
                ICSkipParam param = (ICSkipParam) map.get("ext");
                if (param == null) {
                    if (_checkAppStartTimer != null) {
                        _checkAppStartTimer.stop();
                        _checkAppStartTimer = null;
                    }
                    postFeedBackSettingEvent(identifier, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeFailed);
                    return;
                }

                _mcfg = param;
                _isAppStart = true;

                // Interval modes send param as time or count with 0 for the other, the same
                // mapping used for sessions started from a cfg frame.
                switch (param.mode){
                    case ICSkipModeFreedom:
                    case ICSkipModeTiming:
                    case ICSkipModeCount:
                        startSkip(param.mode, param.param);
                        break;
                    case ICSkipModeInterruptTime:
                        startIntervalSkip(param.param, 0, param.rest_time, param.group);
                        break;
                    case ICSkipModeInterruptCount:
                        startIntervalSkip(0, param.param, param.rest_time, param.group);
                        break;
                }
            }

            // Success means the command was queued, not that the device acknowledged it.
            postFeedBackSettingEvent(identifier, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeSuccess);

        } else if (settingType == ICSettingPublishEvent.ICSettingPublishCode.ICSettingPublishCodeSetSkipStop) {
            // A history sync is requested right after the stop command.
            stopSkip();
            queryHistory();
            postFeedBackSettingEvent(identifier, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeSuccess);
        } else if (settingType == ICSettingPublishEvent.ICSettingPublishCode.ICSettingPublishCodeSetSkipPause) {
            pauseSkip();
            postFeedBackSettingEvent(identifier, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeSuccess);
        } else if (settingType == ICSettingPublishEvent.ICSettingPublishCode.ICSettingPublishCodeSetSkipResume) {
            resumeSkip();
            postFeedBackSettingEvent(identifier, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeSuccess);
        } else if (settingType == ICSettingPublishEvent.ICSettingPublishCode.ICSettingPublishCodeSetMaxHR){
            Map<String, Object> map = (Map<String, Object>) data;
            setMaxHR((int) map.get("hr"));
            postFeedBackSettingEvent(identifier, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeSuccess);
        } else if (settingType == ICSettingPublishEvent.ICSettingPublishCode.ICSettingPublishCodeSetHR){
            Map<String, Object> map = (Map<String, Object>) data;
            setHR((int) map.get("hr"));
            postFeedBackSettingEvent(identifier, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeSuccess);
        } else if (settingType == ICSettingPublishEvent.ICSettingPublishCode.ICSettingPublishCodeSetBPM){
            Map<String, Object> map = (Map<String, Object>) data;
            int bpm = (int) map.get("bpm");
            setBPM((int)map.get("bpm_type"), bpm);
            postFeedBackSettingEvent(identifier, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeSuccess);
        }
        else if (settingType == ICSettingPublishEvent.ICSettingPublishCode.ICSettingPublishCodeSetVolume) {
            Map<String, Object> map = (Map<String, Object>) data;
            setSoundVol((int) map.get("volume"));
            postFeedBackSettingEvent(identifier, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeSuccess);
        } else if (settingType == ICSettingPublishEvent.ICSettingPublishCode.ICSettingPublishCodeSetSkipPlayFreq) {
            Map<String, Object> map = (Map<String, Object>) data;
            setPlayFreq((int) map.get("freq"));
            postFeedBackSettingEvent(identifier, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeSuccess);
        } else if (settingType == ICSettingPublishEvent.ICSettingPublishCode.ICSettingPublishCodeSetSkipSoundSetting) {
            ICSkipSoundSettingData setting = (ICSkipSoundSettingData) data;
            updateSoundSetting(setting);
            postFeedBackSettingEvent(identifier, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeSuccess);
        } else if (settingType == ICSettingPublishEvent.ICSettingPublishCode.ICSettingPublishCodeSetUserInfo) {
            // Sends the info stored at the top of this method.
            updateUserInfo();
            postFeedBackSettingEvent(identifier, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeSuccess);
        } else {
            // Any other setting type gets a not-supported reply.
            self.postFeedBackSettingEvent(identifier, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeFunctionIsNotSupport);
        }
    }
}
