package cn.galvilio.icdevicemanager.manager.worker.scale;

import cn.galvilio.icbleprotocol.ICBleProtocol;
import cn.galvilio.icbleprotocol.ICBleProtocolPacketData;
import cn.galvilio.icdevicemanager.common.ICAlgorithmManager;
import cn.galvilio.icdevicemanager.common.ICCommon;
import cn.galvilio.icdevicemanager.common.ICLoggerHandler;
import cn.galvilio.icdevicemanager.common.ICTimer;
import cn.galvilio.icdevicemanager.manager.worker.base.ICBaseWorker;
import cn.galvilio.icdevicemanager.model.data.ICWeightData;
import cn.galvilio.icdevicemanager.model.data.ICWeightHistoryData;
import cn.galvilio.icdevicemanager.model.device.ICScaleDeviceInfo;
import cn.galvilio.icdevicemanager.model.device.ICUserInfo;
import cn.galvilio.icdevicemanager.model.other.ICConstant;
import cn.galvilio.icdevicemanager.notify.ble.model.publish.ICBlePWriteDataModel;
import cn.galvilio.icdevicemanager.notify.ble.model.upload.ICBleCharacteristicModel;
import cn.galvilio.icdevicemanager.notify.ble.model.upload.ICBleUBaseModel;
import cn.galvilio.icdevicemanager.notify.setting.ICSettingPublishEvent;
import cn.galvilio.icdevicemanager.notify.worker.ICWUploadEvent;
import cn.galvilio.icdevicemanager.notify.worker.model.upload.ICWUUploadDataExModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

public class ICWeightScaleV3Worker extends ICBaseWorker{

    HashMap<String,Integer> _settings;
    ICTimer _timer;
    boolean _isAllNotify;
    boolean _isReady;
    boolean _bWriteUser;
    boolean _bStabilized; //是否稳定
    boolean _isFirstRev;
    boolean _isCall;
    boolean _noDeviceInfo;

    private static final String SERVICE_UUID = "0000FFB0-0000-1000-8000-00805F9B34FB";
    private static final String CHARACTERISTICS_WRITE_UUID = "0000FFB1-0000-1000-8000-00805F9B34FB";
    private static final String CHARACTERISTICS_NOTIFY_UUID = "0000FFB2-0000-1000-8000-00805F9B34FB";
    private static final String CHARACTERISTICS_INDICATE_UUID = "0000FFB3-0000-1000-8000-00805F9B34FB";

    private static final String DEVINFO_SERVICE_UUID = "0000180A-0000-1000-8000-00805F9B34FB";
    private static final String CHARACTERISTICS_MAC_UUID = "00002A23-0000-1000-8000-00805F9B34FB";
    private static final String CHARACTERISTICS_MODEL_UUID = "00002A24-0000-1000-8000-00805F9B34FB";
    private static final String CHARACTERISTICS_SN_UUID = "00002A25-0000-1000-8000-00805F9B34FB";
    private static final String CHARACTERISTICS_FIRMWAREVER_UUID = "00002A26-0000-1000-8000-00805F9B34FB";
    private static final String CHARACTERISTICS_HARDWAREVER_UUID = "00002A27-0000-1000-8000-00805F9B34FB";
    private static final String CHARACTERISTICS_SOFTWAREVER_UUID = "00002A28-0000-1000-8000-00805F9B34FB";
    private static final String CHARACTERISTICS_MANFNAME_UUID = "00002A29-0000-1000-8000-00805F9B34FB";
    ICWeightData _weightData;
    ICConstant.ICWeightUnit _lastUploadWeight;
    boolean _isWriteWithResp;
    private boolean _isWriting;
    private ArrayList<ICBleWriteDataObject> _writeDatas;
    private Integer _writeIndex;
    double _temperature;

    int _nHistoryTime;
    int _nLastPackageIndex;
    private int _nLastState;

    private ICScaleDeviceInfo _deviceInfo;
    private ICBleProtocol _protocolHandler;
    private Map _deviceInfoDict;
    private ArrayList<String> _deviceInfoUUIDs;
    private int _deviceInfoUUIDsReadIndex;
    private int _package_index;

    private void addWriteDatas(ICBleWriteDataObject obj){
        if (obj == null || obj.datas.size() == 0) {
            ICLoggerHandler.logWarn(device.macAddr, "write data is empty");
            return;
        }
        Integer oldCount = _writeDatas.size();
        _writeDatas.add(obj);
        if (_isWriteWithResp && !_isWriting && oldCount == 0) {
            _writeIndex = 0;
            List datas = _writeDatas.get(0).datas;
            _isWriting = true;
            writeData((byte[]) datas.get(_writeIndex), SERVICE_UUID,CHARACTERISTICS_WRITE_UUID,
                    ICBlePWriteDataModel.ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithResponse);
        }else if (!_isWriteWithResp){
            _writeDatas.remove(obj);
            for (Object data : obj.datas) {
                writeData((byte[]) data, SERVICE_UUID,CHARACTERISTICS_WRITE_UUID,
                        ICBlePWriteDataModel.ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithoutResponse);
            }
        }
    }

    private void addWriteDatasNoEventId(List<byte[]> datas){
        ICBleWriteDataObject obj = new ICBleWriteDataObject();
        obj.eventId = 0;
        obj.datas = datas;
        addWriteDatas(obj);
    }

    private void checkAndWriteUser() {
        if (!_isAllNotify) {
            ICLoggerHandler.logInfo(device.macAddr, "wait notify enable");
            return;
        }

        ICUserInfo tmpInfo = self.userInfo;
        updateInfo(tmpInfo.weightUnit,tmpInfo.lang);

        if (_deviceInfo.isSupportUserInfo){
            updateUserList();
        }
    }

    @Override
    public void dealloc(){
        if (_timer != null) {
            _timer.stop();
            _timer = null;
        }
        super.dealloc();
    }

    @Override
    public void initWorker() {
        _isAllNotify = false;
        _nHistoryTime = -1;
        _nLastPackageIndex = -1;
        _isReady = false;
        _bWriteUser = false;
        _bStabilized = false;
        _isFirstRev = false;
        _isCall = false;
        _temperature = 0;
        _isWriteWithResp = true;
        _noDeviceInfo = true;

        _isWriting = false;
        _writeDatas = new ArrayList<>();
        _writeIndex = 0;
        _package_index = 0;
        _nLastState = -1;
        _lastUploadWeight = self.userInfo.weightUnit;
        _settings = new HashMap<>();

        _deviceInfoUUIDs = new ArrayList<>();
        _deviceInfoUUIDsReadIndex = 0;

        _deviceInfo = new ICScaleDeviceInfo();
        _protocolHandler = ICBleProtocol.create(ICBleProtocol.ICBleProtocolVer.ICBleProtocolVerWeightGeneral);
        connect();
    }

    @Override
    public void onBleStateChange(ICConstant.ICBleState state){
        postWorkerOver();
    }

    @Override
    public void onConnectState(ICConstant.ICDeviceConnectState state, Exception excp){
        if (state == ICConstant.ICDeviceConnectState.ICDeviceConnectStateConnected) {
            discoverServices();
        }else {
            _bStabilized = false;
            postWorkerOver();
            postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeDisConnected,null);
        }
    }

    @Override
    public void onDiscoverServices(List<String> services, Exception excp) {
        //发现服务
        if (excp != null) {
            cancelConnect();
            return;
        }
        if (!services.contains(DEVINFO_SERVICE_UUID) && !services.contains(DEVINFO_SERVICE_UUID.toLowerCase())){
            discoverCharacteristics(SERVICE_UUID);
        }else {
            _noDeviceInfo = false;
            discoverCharacteristics(DEVINFO_SERVICE_UUID);
        }
    }

    @Override
    public void onDiscoverCharacteristics(String service, List<ICBleCharacteristicModel> characteristics, Exception excp) {
        if (excp != null) {
            cancelConnect();
            return;
        }
        if (service.equalsIgnoreCase(DEVINFO_SERVICE_UUID)) {
            for (ICBleCharacteristicModel model : characteristics) {
                _deviceInfoUUIDs.add(model.characteristic);
            }
            readData(DEVINFO_SERVICE_UUID, _deviceInfoUUIDs.get(_deviceInfoUUIDsReadIndex));
            _deviceInfoUUIDsReadIndex += 1;
        }else if (service.equalsIgnoreCase(SERVICE_UUID)){
            for (ICBleCharacteristicModel model : characteristics) {
                if (model.characteristic.equalsIgnoreCase(CHARACTERISTICS_WRITE_UUID)) {
                    if ((model.property.intValue() & ICBleUBaseModel.ICBleCharacteristicProperty.ICBleCharacteristicPropertyWriteWithoutResponse.getValue()) == 1) {
                        _isWriteWithResp = false;
                        break;
                    }
                }
            }
            setNotify(true, SERVICE_UUID, CHARACTERISTICS_INDICATE_UUID);
        }
    }

    @Override
    public  void onSettingCmdEvent(Integer eventId, ICSettingPublishEvent.ICSettingPublishCode type,  Object data){
        if (!_isReady) {
            self.postFeedBackSettingEvent(eventId, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeFailed);
            return;
        }
        if (self.scanInfo.communication_type == ICConstant.ICDeviceCommunicationType.ICDeviceCommunicationTypeBroadcast) {
            self.postFeedBackSettingEvent(eventId, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeFunctionIsNotSupport);
            return;
        }

        if (type == ICSettingPublishEvent.ICSettingPublishCode.ICSettingPublishCodeSetScaleUnit) {
            self.userInfo.weightUnit = (ICConstant.ICWeightUnit) data;
            _lastUploadWeight = self.userInfo.weightUnit;
            int packageIndex = updateInfo(self.userInfo.weightUnit,userInfo.lang);
            _settings.put("EVE_ID:" + packageIndex, eventId);
        }else if (type ==  ICSettingPublishEvent.ICSettingPublishCode.ICSettingPublishCodeSetScaleConfigWifi) {
            if (self.scanInfo.deviceSubType != 11) {
                self.postFeedBackSettingEvent(eventId, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeFunctionIsNotSupport);
                return;
            }
            HashMap dic = (HashMap) data;
            String ssid = dic.get("ssid").toString();
            String pwd = dic.get("password").toString();
            configWifi(ssid, pwd);
            self.postFeedBackSettingEvent(eventId, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeSuccess);
        }else if (type == ICSettingPublishEvent.ICSettingPublishCode.ICSettingPublishCodeSetScaleServerUrl) {
            HashMap dic = (HashMap) data;
            String url = dic.get("server").toString();
            setServerUrl(url);
            self.postFeedBackSettingEvent(eventId, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeSuccess);
        }else if (type == ICSettingPublishEvent.ICSettingPublishCode.ICSettingPublishCodeSetScaleSoundMode) {
            HashMap dic = (HashMap) data;
            ICConstant.ICScaleSoundMode mode = (ICConstant.ICScaleSoundMode) dic.get("mode");
            setScaleSoundMode(mode);
            self.postFeedBackSettingEvent(eventId, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeSuccess);
        } else if (type == ICSettingPublishEvent.ICSettingPublishCode.ICSettingPublishCodeSetScaleUIItem) {
            HashMap dic = (HashMap) data;
            List<Integer> items = (List<Integer>) dic.get("items");
            setUIItems(items);
            self.postFeedBackSettingEvent(eventId, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeSuccess);
        }else {
            self.postFeedBackSettingEvent(eventId, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeFunctionIsNotSupport);
        }
    }

    @Override
    public void onUpdateNotificationState(String service,ICBleCharacteristicModel characteristic,Exception excp) {
        if (service.equalsIgnoreCase(SERVICE_UUID)) {
            if (characteristic.characteristic.equalsIgnoreCase(CHARACTERISTICS_INDICATE_UUID)) {
                //开启indications
                if (excp != null) {
                    cancelConnect();
                    return;
                }
                _timer = ICTimer.create(3000, new ICTimer.ICTimerCallBack() {
                    @Override
                    public void onCallBack() {
                        if (_timer != null) {
                            _timer.stop();
                            _timer = null;
                        }
                        cancelConnect();
                    }
                });
                _timer.start();
                _isReady = true;
                setNotify(true, SERVICE_UUID, CHARACTERISTICS_NOTIFY_UUID);
            }else if (characteristic.characteristic.equalsIgnoreCase(CHARACTERISTICS_NOTIFY_UUID)) {
                ICLoggerHandler.logInfo(device.macAddr, "notify enabled");
                _isAllNotify = true;

                checkAndWriteUser();
            }
        }
    }

    @Override
    public void onUpdateUserInfo(ICUserInfo userInfo,ICUserInfo oldUserInfo) {
        super.onUpdateUserInfo(userInfo,oldUserInfo);
        _lastUploadWeight = userInfo.weightUnit;
        if (!_isReady) {
            return;
        }
        updateInfo(_lastUploadWeight,userInfo.lang);
    }

    @Override
    public void onUpdateUserInfoList(List<ICUserInfo> userInfo) {
        if (!_isReady) {
            return;
        }
        if (_deviceInfo.isSupportUserInfo){
            updateUserList();
        }
    }

    @Override
    public void onUploadData(byte[] characteristicData,String service,ICBleCharacteristicModel characteristic,Exception excp) {
        if (excp != null) {
            ICLoggerHandler.logInfo(device.macAddr, "upload data error," + excp.getMessage());
            cancelConnect();
            return;
        }
        if (service.equalsIgnoreCase(DEVINFO_SERVICE_UUID)) {
            if (characteristic.characteristic.equalsIgnoreCase(CHARACTERISTICS_MAC_UUID)) {
                _deviceInfo.mac = device.macAddr;
            }else if (characteristic.characteristic.equalsIgnoreCase(CHARACTERISTICS_MODEL_UUID)) {
                String tmpStr = new String(characteristicData);
                _deviceInfo.model = tmpStr;
                _deviceInfo.model  = _deviceInfo.model.replaceAll("\u0000", "");
            }else if (characteristic.characteristic.equalsIgnoreCase(CHARACTERISTICS_SN_UUID)) {
                if (characteristicData == null || characteristicData.length == 0) {
                    _deviceInfo.sn = "";
                }else {
                    String tmpStr = new String(characteristicData);
                    _deviceInfo.sn = tmpStr;
                    _deviceInfo.sn  = _deviceInfo.sn.replaceAll("\u0000", "");
                }
            }else if (characteristic.characteristic.equalsIgnoreCase(CHARACTERISTICS_FIRMWAREVER_UUID)) {
                String tmpStr = new String(characteristicData);
                _deviceInfo.firmwareVer = tmpStr;
                _deviceInfo.firmwareVer  = _deviceInfo.firmwareVer.replaceAll("\u0000", "");
            }else if (characteristic.characteristic.equalsIgnoreCase(CHARACTERISTICS_HARDWAREVER_UUID)) {
                String tmpStr = new String(characteristicData);
                _deviceInfo.hardwareVer = tmpStr;
                _deviceInfo.hardwareVer  = _deviceInfo.hardwareVer.replaceAll("\u0000", "");
            }else if  (characteristic.characteristic.equalsIgnoreCase(CHARACTERISTICS_SOFTWAREVER_UUID)) {
                String tmpStr = new String(characteristicData);
                _deviceInfo.softwareVer = tmpStr;
                _deviceInfo.softwareVer  = _deviceInfo.softwareVer.replaceAll("\u0000", "");
            }else if (characteristic.characteristic.equalsIgnoreCase(CHARACTERISTICS_MANFNAME_UUID)) {
                String tmpStr = new String(characteristicData);
                _deviceInfo.manufactureName = tmpStr;
                _deviceInfo.manufactureName  = _deviceInfo.manufactureName.replaceAll("\u0000", "");
            }

            if (_deviceInfoUUIDsReadIndex >= _deviceInfoUUIDs.size()) {
                discoverCharacteristics(SERVICE_UUID);
            }else {
                readData(DEVINFO_SERVICE_UUID, _deviceInfoUUIDs.get(_deviceInfoUUIDsReadIndex));
                _deviceInfoUUIDsReadIndex += 1;
            }
        }else if (service.equalsIgnoreCase(SERVICE_UUID)) {
            ICBleProtocolPacketData data =  _protocolHandler.addData(characteristicData);
            handlePacketData(data, characteristic.characteristic);
        }
    }

    @Override
    public void onWriteResult(String service,ICBleCharacteristicModel characteristic, Exception excp) {
        if (!_isReady) {
            return;
        }
        if (excp != null) {
            writeNext(false);
        }else {
            writeNext(true);
        }
    }


    //MARK: Custom Methods

    private void handlePacketData(ICBleProtocolPacketData packetData, String characteristicUUID) {
        if (packetData.status == ICBleProtocolPacketData.ICBlePacketStatus.ICBlePacketStatusError) {
            ICLoggerHandler.logWarn(device.getMacAddr(), "packet data error");
        }else if (packetData.status == ICBleProtocolPacketData.ICBlePacketStatus.ICBlePacketStatusVerifyError){
            ICLoggerHandler.logWarn(device.getMacAddr(), "verify data error");
        }else if (packetData.status == ICBleProtocolPacketData.ICBlePacketStatus.ICBlePacketStatusImperfect){
            //包不完整
        }else if (packetData.status == ICBleProtocolPacketData.ICBlePacketStatus.ICBlePacketStatusPerfect) {
            if (_deviceInfoDict == null) {
                _deviceInfoDict = new HashMap();
            }
            List <Map<String,Object>> arr = _protocolHandler.decodeData(packetData.data,0,_deviceInfoDict);
            int packageIndex;
            int unit;
            int cmd;
            for (Map<String,Object> dic : arr) {
                packageIndex = (Integer) dic.get("package_index");
                unit = (Integer) dic.get("unit");
                cmd = (Integer) dic.get("cmd");
                ICLoggerHandler.logInfo(device.getMacAddr(), "decode data:%s", ICCommon.convertArrayToString(arr));
                ICConstant.ICWeightUnit iUnit = ICConstant.ICWeightUnit.valueOf(unit);

                if (iUnit != null && iUnit != _lastUploadWeight) {
                    _lastUploadWeight = iUnit;
                    HashMap unitTmpDic = new HashMap();
                    unitTmpDic.put("unit", unit);
                    unitTmpDic.put("type", 1);

                    postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, unitTmpDic);
                }
                if (cmd == 160) {
                    _bStabilized = false;
                    int state = (int) dic.get("state");
                    int index = (int) dic.get("reply_package_index");
                    String myDynamicMode = "EVE_ID:" + index;
                    if (_settings.containsKey(myDynamicMode)) {
                        int evtId = _settings.get(myDynamicMode);
                        if (state == 0) {
                            postFeedBackSettingEvent(evtId, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeSuccess);
                        }else {
                            postFeedBackSettingEvent(evtId, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeFailed);
                        }
                    }
                }else if (cmd == 161 || cmd == 170) {
                    _bStabilized = false;
                    _deviceInfoDict = dic;

                    if (_timer != null) {
                        _timer.stop();
                        _timer = null;
                    }

                    int kgDivision = (int) dic.get("kg_division");
                    int lbDivision = (int) dic.get("lb_division");
                    int supportHR = (int) dic.get("supportHr");
                    int supportGravity = (int) dic.get("supportGravity");
                    int supportBanlance = (int) dic.get("supportBanlance");
                    int supportOTA = (int) dic.get("supportOTA");
                    int supportOffline = (int) dic.get("supportOffline");
                    int calcType = (int) dic.get("calc_type");
                    int supportUserInfo = (int) dic.get("supportUserInfo");
                    int userCountMax = (int) dic.get("userCount_max");
                    int unitSupportKg = (int) dic.get("unit_support_kg");
                    int unitSupportlb = (int) dic.get("unit_support_lb");
                    int unitSupportst = (int) dic.get("unit_support_st");
                    int unitSupportjin = (int) dic.get("unit_support_jin");
                    int pole = (int) dic.get("pole");
                    int impType = (int) dic.get("freq_count");
                    int funOpenImp = (int) dic.get("fun_open_imp");
                    int funOpenBanlance = (int) dic.get("fun_open_banlance");
                    int funOpenHr = (int) dic.get("fun_open_hr");
                    int funOpenGravity = (int) dic.get("fun_open_gravity");
                    int batter_type = (int) dic.get("batter_type");
                    int alg_type = (int) dic.get("alg_type");
                    int imp_property = (int) dic.get("imp_property");
                    int imp_precision = (int) dic.get("imp_precision");
                    int imp_count = (int) dic.get("imp_count");
                    int alg_type2 = (int) dic.get("alg_type2");
                    int pole_support = (int) dic.get("pole_support");

                    int battery = (int) dic.get("battery");
                    int wifi_test_state = (int) dic.get("wifi_test_state");

                    _deviceInfo.kg_scale_division = kgDivision;
                    _deviceInfo.lb_scale_division = lbDivision;
                    _deviceInfo.isSupportHr = supportHR > 0 ? true : false;
                    _deviceInfo.isSupportBalance = supportBanlance > 0 ? true : false;
                    _deviceInfo.isSupportGravity = supportGravity > 0 ? true : false;
                    _deviceInfo.isSupportOTA = supportOTA > 0 ? true : false;
                    _deviceInfo.isSupportOffline = supportOffline > 0 ? true : false;
                    _deviceInfo.bfDataCalcType = calcType;
                    _deviceInfo.isSupportUserInfo = supportUserInfo > 0 ? true : false;
                    _deviceInfo.maxUserCount = userCountMax;
                    _deviceInfo.isSupportUnitKg = unitSupportKg > 0 ? true : false;
                    _deviceInfo.isSupportUnitLb = unitSupportlb > 0 ? true : false;
                    _deviceInfo.isSupportUnitStLb = unitSupportst > 0 ? true : false;
                    _deviceInfo.isSupportUnitJin = unitSupportjin > 0 ? true : false;
                    _deviceInfo.pole = pole == 1 ? 8 : 4;
                    _deviceInfo.impendenceType = impType;
                    _deviceInfo.impendenceCount = imp_count;
                    _deviceInfo.impendencePrecision = imp_precision;
                    _deviceInfo.isSupportChangePole = pole_support > 0 ? true : false;
                    _deviceInfo.enableMeasureBalance = funOpenBanlance > 0 ? true : false;
                    _deviceInfo.enableMeasureImpendence = funOpenImp > 0 ? true : false;
                    _deviceInfo.enableMeasureGravity = funOpenGravity > 0 ? true : false;
                    _deviceInfo.enableMeasureHr = funOpenHr > 0 ? true : false;
                    _deviceInfo.batteryType = batter_type;

                    _deviceInfo.bfaType = alg_type == 0 ? ICConstant.ICBFAType.ICBFATypeUnknown : ICCommon.getBFAType(alg_type);
                    _deviceInfo.bfaType2 = alg_type2 == 0 ? ICConstant.ICBFAType.ICBFATypeUnknown : ICCommon.getBFAType(alg_type2);
                    _deviceInfo.impendenceProperty = imp_property;

                    replyDevice(packageIndex, true);

                    checkAndWriteUser();

                    if (!_isFirstRev) {
                        _isFirstRev = true;
                        postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeConnected,null);
                    }

                    if (!_noDeviceInfo) {
                        postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadDeviceInfo,_deviceInfo.clone());
                    }

                    if (batter_type == 1 || batter_type == 2) {
                        HashMap btDic = new HashMap();
                        btDic.put("battery", battery);
                        btDic.put("type",11);
                        postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData,btDic);
                    }
                }else if (cmd == 162){
                    if (_deviceInfoDict == null) {
                        _deviceInfoDict = new HashMap();
                    }
                    _nLastPackageIndex = -1;
                    if (_bStabilized) {
                        _weightData = null;
                    }
                    _bStabilized = false;

                    int precisionKg = (int) dic.get("precision_kg");
                    int precisionLb = (int) dic.get("precision_lb");
                    int weight_g = (int) dic.get("weight_g");
                    double weight_kg = (double) dic.get("weight_kg");
                    double weight_lb = (double) dic.get("weight_lb");
                    double weight_st = (double) dic.get("weight_st_lb");
                    int weight_st_lb = (int) dic.get("weight_st");
                    int state = (int) dic.get("state");
                    int hr = (int) dic.get("hr");

                    boolean isChange;

                    if (_weightData == null) {
                        _weightData = new ICWeightData();
                        if (_deviceInfo.bfaType == ICConstant.ICBFAType.ICBFATypeUnknown) {
                            _weightData.bfa_type = userInfo.bfaType;
                        }else {
                            _weightData.bfa_type = _deviceInfo.bfaType;
                        }
                    }

                    if (Math.abs(weight_kg - _weightData.weight_kg) > 0.0001f || state != _weightData.state || hr != _weightData.hr) {
                        isChange = true;
                    }else {
                        isChange = false;
                    }

                    _weightData.isSupportHR = _deviceInfo.isSupportHr;
                    _weightData.state = state;
                    _weightData.hr = hr;

                    if (isChange) {
                        _weightData.kg_scale_division = _deviceInfo.kg_scale_division;
                        _weightData.lb_scale_division = _deviceInfo.lb_scale_division;
                        _weightData.electrode = _deviceInfo.pole;
                        _weightData.precision_kg = precisionKg;
                        _weightData.precision_st_lb = precisionLb;
                        _weightData.precision_lb = precisionLb;
                        _weightData.weight_g = weight_g;
                        _weightData.weight_kg = weight_kg;
                        _weightData.weight_lb = weight_lb;
                        _weightData.weight_st = weight_st_lb;
                        _weightData.weight_st_lb = weight_st;
                        _weightData.time = System.currentTimeMillis()/1000;

                        _weightData.isStabilized = false;
                        _weightData.impendenceProperty = _deviceInfo.impendenceProperty;
                        _weightData.impendenceType = _deviceInfo.impendenceType;

                        _weightData.state = state;
                        if (state != 1) {
                            if (_nLastState == state) {
                                return;
                            }
                            _nLastState = state;
                            _weightData.isStabilized = true;
                            if (state == 2)
                            {
                                //体脂检测中
                                postUploadData(ICConstant.ICMeasureStep.ICMeasureStepAdcStart, _weightData.clone());
                            }
                            else if (state == 3)
                            {
                                //体脂检测成功
                                postUploadData(ICConstant.ICMeasureStep.ICMeasureStepAdcStart, _weightData.clone());
                            }
                            else if (state == 4)
                            {
                                //测心率中
                                postUploadData(ICConstant.ICMeasureStep.ICMeasureStepHrStart, _weightData.clone());
                            }
                        }
                        else
                        {
                            //未测体脂
                            postUploadData(ICConstant.ICMeasureStep.ICMeasureStepMeasureWeightData, _weightData.clone());
                        }
                    }
                }else if (cmd == 165 || cmd == 164) {
                    if (_deviceInfoDict == null) {
                        _deviceInfoDict = new HashMap();
                    }
                    int time = (int) dic.get("time");
                    int precisionKg = (int) dic.get("precision_kg");
                    int precisionLb = (int) dic.get("precision_lb");
                    int weight_g = (int) dic.get("weight_g");
                    double weight_kg = (double) dic.get("weight_kg");
                    double weight_lb = (double) dic.get("weight_lb");
                    double weight_st = (double) dic.get("weight_st_lb");
                    int weight_st_lb = (int) dic.get("weight_st");
                    int bfaType = (int) dic.get("bfaType");
                    int hr = (int) dic.get("hr");
                    List<Double> imps = (List<Double>) dic.get("imps");
                    int userId = 0;
                    if (cmd == 165)
                    {
                        userId = (int) dic.get("userId");
                    }

                    if (_nHistoryTime == time) {
                        replyDevice(packageIndex, true);
                        return;
                    }
                    _nHistoryTime = time;

                    ICWeightHistoryData aData = new ICWeightHistoryData();
                    if (bfaType == 0) {
                        if (_deviceInfo.bfaType == ICConstant.ICBFAType.ICBFATypeUnknown) {
                            aData.bfa_type = self.userInfo.bfaType;
                        }else {
                            aData.bfa_type =  _deviceInfo.bfaType;
                        }
                    }else {
                        aData.bfa_type = ICCommon.getBFAType(bfaType);
                    }
                    aData.userId = userId;
                    aData.kg_scale_division = _deviceInfo.kg_scale_division;
                    aData.lb_scale_division = _deviceInfo.lb_scale_division;
                    aData.electrode = _deviceInfo.pole;
                    aData.impendenceProperty = _deviceInfo.impendenceProperty;
                    aData.impendenceType = _deviceInfo.impendenceType;

                    aData.hr = hr;
                    aData.precision_kg = precisionKg;
                    aData.precision_st_lb = precisionLb;
                    aData.precision_lb = precisionLb;
                    aData.weight_g = weight_g;
                    aData.weight_kg = weight_kg;
                    aData.weight_lb = weight_lb;
                    aData.weight_st = weight_st_lb;
                    aData.weight_st_lb = weight_st;
                    aData.time = time;
                    aData.electrode = _deviceInfo.pole;
                    if (imps.size() > 0) {
                        aData.imp = imps.get(0);
                    }
                    if (imps.size() > 1) {
                        aData.imp2 = imps.get(1);
                    }
                    if (imps.size() > 2) {
                        aData.imp3 = imps.get(2);
                    }
                    if (imps.size() > 3) {
                        aData.imp4 = imps.get(3);
                    }
                    if (imps.size() > 4) {
                        aData.imp5 = imps.get(4);
                    }

                    aData.impendences = imps;

                    if (aData.bfa_type.getValue() == 10) {
                        if (imps.size() == 6) {
                            double im1 = imps.get(0);
                            double im2 = imps.get(1);
                            double im3 = imps.get(2);
                            double im4 = imps.get(3);
                            double im5 = imps.get(4);
                            double im6 = imps.get(5);
                            if (im1 > 10.0 && im2 > 10.0 && im3 > 10.0 && im4 > 10.0 && im5 > 10.0 && im6 > 10.0)
                            {
                                double l = (im6 + im5 - im4) / 2.0;
                                double f = (im2 + im3 + im4 + im5 - im1 * 2.0 - im6 * 2.0) / 4.0;
                                double rl = (im1 + im3 - im5) / 2.0;
                                double ra = (im1 + im5 - im3) / 2.0;
                                double la = (im6 + im4 - im5) / 2.0;

                                aData.imp = f;
                                aData.imp2 = rl;
                                aData.imp3 = ra;
                                aData.imp4 = la;
                                aData.imp5 = l;
                                aData.electrode = 8;

                                ArrayList multFreqImpedance = new ArrayList();
                                multFreqImpedance.add(f);
                                multFreqImpedance.add(rl);
                                multFreqImpedance.add(ra);
                                multFreqImpedance.add(la);
                                multFreqImpedance.add(l);
                                imps = multFreqImpedance;
                            }
                            else if (im6 > 10.0 && _deviceInfo.isSupportChangePole)
                            {
                                aData.imp = im6;
                                aData.electrode = 4;
                                ArrayList multFreqImpedance = new ArrayList();
                                multFreqImpedance.add(im6);
                                multFreqImpedance.add((double) 0);
                                multFreqImpedance.add((double) 0);
                                multFreqImpedance.add((double) 0);
                                multFreqImpedance.add((double) 0);
                                imps = multFreqImpedance;
                            }
                        }
                    }
                    else if (aData.bfa_type.getValue() != 17 && _deviceInfo.pole == 8)
                    {
                        if (aData.bfa_type.getValue() == 8 && imps.size() >= 6)
                        {
                            ArrayList multFreqImpedance = new ArrayList();
                            double im1 = imps.get(0);
                            double im2 = imps.get(1);
                            double im3 = imps.get(2);
                            double im4 = imps.get(3);
                            double im5 = imps.get(4);
                            double im6 = imps.get(5);

                            if (im1 > 10.0 && im2 > 10.0 && im3 > 10.0 && im4 > 10.0 && im5 > 10.0 && im6 > 10.0)
                            {
                                double l = (im6 + im5 - im4) / 2.0;
                                double f = (im2 + im3 + im4 + im5 - im1 * 2.0 - im6 * 2.0) / 4.0;
                                double rl = (im1 + im3 - im5) / 2.0;
                                double ra = (im1 + im5 - im3) / 2.0;
                                double la = (im6 + im4 - im5) / 2.0;

                                aData.imp = f;
                                aData.imp2 = rl;
                                aData.imp3 = ra;
                                aData.imp4 = la;
                                aData.imp5 = l;
                                multFreqImpedance.add(f);
                                multFreqImpedance.add(rl);
                                multFreqImpedance.add(ra);
                                multFreqImpedance.add(la);
                                multFreqImpedance.add(l);
                                aData.electrode = 8;
                                aData.bfa_type = ICConstant.ICBFAType.valueOf(10);
                            }
                            else if (im6 > 10.0)
                            {
                                aData.imp = im6;
                                aData.electrode = 4;
                                multFreqImpedance.add(im6);
                            }
                            imps = multFreqImpedance;
                        }
                        else if (imps.size() > 0 && imps.size() % 6 == 0)
                        {
                            ArrayList<Double> multFreqImpedance = new ArrayList();
                            for (int i = 0; i < imps.size()/6; i++)
                            {
                                double im1 = imps.get(i * 6 + 0);
                                double im2 = imps.get(i * 6 + 1);
                                double im3 = imps.get(i * 6 + 2);
                                double im4 = imps.get(i * 6 + 3);
                                double im5 = imps.get(i * 6 + 4);
                                double im6 = imps.get(i * 6 + 5);

                                if (im1 > 10.0 && im2 > 10.0 && im3 > 10.0 && im4 > 10.0 && im5 > 10.0 && im6 > 10.0)
                                {
                                    double f = (im2 + im3 + im4 + im5 - im1 * 2.0 - im6 * 2.0) / 4.0;
                                    double rl = (im1 + im3 - im5) / 2.0;
                                    double ra = (im1 + im5 - im3) / 2.0;
                                    double la = (im6 + im4 - im5) / 2.0;
                                    double ll = (im6 + im5 - im4) / 2.0;

                                    multFreqImpedance.add(f);
                                    multFreqImpedance.add(rl);
                                    multFreqImpedance.add(ra);
                                    multFreqImpedance.add(la);
                                    multFreqImpedance.add(ll);
                                }
                                else {
                                    if (_deviceInfo.isSupportChangePole)
                                    {
                                        multFreqImpedance.add(im6);
                                        multFreqImpedance.add((double) 0);
                                        multFreqImpedance.add((double) 0);
                                        multFreqImpedance.add((double) 0);
                                        multFreqImpedance.add((double) 0);
                                        break;
                                    }
                                    else
                                    {
                                        multFreqImpedance.add((double) 0);
                                        multFreqImpedance.add((double) 0);
                                        multFreqImpedance.add((double) 0);
                                        multFreqImpedance.add((double) 0);
                                        multFreqImpedance.add((double) 0);
                                    }
                                }
                            }
                            aData.imp = multFreqImpedance.get(0);
                            aData.imp2 = multFreqImpedance.get(1);
                            aData.imp3 = multFreqImpedance.get(2);
                            aData.imp4 = multFreqImpedance.get(3);
                            aData.imp5 = multFreqImpedance.get(4);
                            aData.impendences = multFreqImpedance;

                            imps = multFreqImpedance;
                        }
                    }
                    aData.impendences = imps;

                    replyDevice(packageIndex, true);
                    postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadHistoryData, aData.clone());
                }else if (cmd == 163|| cmd == 167){

                    if (_deviceInfoDict == null) {
                        _deviceInfoDict = new HashMap();
                    }
                    int precisionKg = (int) dic.get("precision_kg");
                    int precisionLb = (int) dic.get("precision_lb");
                    int bfaType = (int) dic.get("bfaType");
                    int weight_g = (int) dic.get("weight_g");
                    double weight_kg = (double) dic.get("weight_kg");
                    double weight_lb = (double) dic.get("weight_lb");
                    double weight_st = (double) dic.get("weight_st_lb");
                    int weight_st_lb = (int) dic.get("weight_st");
                    int hr = (int) dic.get("hr");
                    List<Double> imps = (List<Double>) dic.get("imps");
                    int time = (int) (System.currentTimeMillis()/1000);
                    int userId = 0;
                    if (cmd == 167)
                    {
                        userId = (int) dic.get("userId");
                    }

                    if (_weightData == null) {
                        _weightData = new ICWeightData();
                    }else {
                        if (_weightData.isStabilized) {
                            if (_nLastPackageIndex == packageIndex) {
                                return;
                            }
                            _nLastPackageIndex = packageIndex;
                        }
                    }

                    if (bfaType == 0) {
                        if (_deviceInfo.bfaType == ICConstant.ICBFAType.ICBFATypeUnknown) {
                            _weightData.bfa_type = self.userInfo.bfaType;
                        }else {
                            _weightData.bfa_type =  _deviceInfo.bfaType;
                        }
                    }else {
                        _weightData.bfa_type = ICCommon.getBFAType(bfaType);
                    }
                    _weightData.userId = userId;

                    _weightData.kg_scale_division = _deviceInfo.kg_scale_division;
                    _weightData.lb_scale_division = _deviceInfo.lb_scale_division;
                    _weightData.electrode = _deviceInfo.pole;
                    _weightData.impendenceProperty = _deviceInfo.impendenceProperty;
                    _weightData.impendenceType = _deviceInfo.impendenceType;

                    _weightData.state = 0;
                    _weightData.hr = hr;
                    _weightData.precision_kg = precisionKg;
                    _weightData.precision_st_lb = precisionLb;
                    _weightData.precision_lb = precisionLb;
                    _weightData.weight_g = weight_g;
                    _weightData.weight_kg = weight_kg;
                    _weightData.weight_lb = weight_lb;
                    _weightData.weight_st = weight_st_lb;
                    _weightData.weight_st_lb = weight_st;
                    _weightData.isStabilized = true;
                    _weightData.time = time;
                    _weightData.temperature = _temperature;

                    if (imps.size() > 0) {
                        _weightData.imp = imps.get(0);
                    }
                    if (imps.size() > 1) {
                        _weightData.imp2 = imps.get(1);
                    }
                    if (imps.size() > 2) {
                        _weightData.imp3 = imps.get(2);
                    }
                    if (imps.size() > 3) {
                        _weightData.imp4 = imps.get(3);
                    }
                    if (imps.size() > 4) {
                        _weightData.imp5 = imps.get(4);
                    }

                    _weightData.impendences = imps;
                    _weightData.electrode = _deviceInfo.pole;
                    self.userInfo.height.intValue();
                    double tmpWeight = _weightData.weight_kg;

                    if (_weightData.bfa_type.getValue() == 10) {
                        if (imps.size() == 6) {
                            double im1 = imps.get(0);
                            double im2 = imps.get(1);
                            double im3 = imps.get(2);
                            double im4 = imps.get(3);
                            double im5 = imps.get(4);
                            double im6 = imps.get(5);
                            if (im1 > 10.0 && im2 > 10.0 && im3 > 10.0 && im4 > 10.0 && im5 > 10.0 && im6 > 10.0)
                            {
                                double l = (im6 + im5 - im4) / 2.0;
                                double f = (im2 + im3 + im4 + im5 - im1 * 2.0 - im6 * 2.0) / 4.0;
                                double rl = (im1 + im3 - im5) / 2.0;
                                double ra = (im1 + im5 - im3) / 2.0;
                                double la = (im6 + im4 - im5) / 2.0;

                                _weightData.imp = f;
                                _weightData.imp2 = rl;
                                _weightData.imp3 = ra;
                                _weightData.imp4 = la;
                                _weightData.imp5 = l;
                                _weightData.electrode = 8;

                                ArrayList multFreqImpedance = new ArrayList();
                                multFreqImpedance.add(f);
                                multFreqImpedance.add(rl);
                                multFreqImpedance.add(ra);
                                multFreqImpedance.add(la);
                                multFreqImpedance.add(l);
                                imps = multFreqImpedance;
                            }
                            else if (im6 > 10.0 && _deviceInfo.isSupportChangePole)
                            {
                                _weightData.imp = im6;
                                _weightData.electrode = 4;
                                ArrayList multFreqImpedance = new ArrayList();
                                multFreqImpedance.add(im6);
                                multFreqImpedance.add((double) 0);
                                multFreqImpedance.add((double) 0);
                                multFreqImpedance.add((double) 0);
                                multFreqImpedance.add((double) 0);
                                imps = multFreqImpedance;
                            }
                        }
                    }
                    else if (_weightData.bfa_type.getValue() != 17 && _deviceInfo.pole == 8)
                    {
                        if (_weightData.bfa_type.getValue() == 8 && imps.size() >= 6)
                        {
                            ArrayList multFreqImpedance = new ArrayList();
                            double im1 = imps.get(0);
                            double im2 = imps.get(1);
                            double im3 = imps.get(2);
                            double im4 = imps.get(3);
                            double im5 = imps.get(4);
                            double im6 = imps.get(5);

                            if (im1 > 10.0 && im2 > 10.0 && im3 > 10.0 && im4 > 10.0 && im5 > 10.0 && im6 > 10.0)
                            {
                                double l = (im6 + im5 - im4) / 2.0;
                                double f = (im2 + im3 + im4 + im5 - im1 * 2.0 - im6 * 2.0) / 4.0;
                                double rl = (im1 + im3 - im5) / 2.0;
                                double ra = (im1 + im5 - im3) / 2.0;
                                double la = (im6 + im4 - im5) / 2.0;

                                _weightData.imp = f;
                                _weightData.imp2 = rl;
                                _weightData.imp3 = ra;
                                _weightData.imp4 = la;
                                _weightData.imp5 = l;
                                multFreqImpedance.add(f);
                                multFreqImpedance.add(rl);
                                multFreqImpedance.add(ra);
                                multFreqImpedance.add(la);
                                multFreqImpedance.add(l);
                                _weightData.electrode = 8;
                                _weightData.bfa_type = ICConstant.ICBFAType.valueOf(10);
                            }
                            else if (im6 > 10.0)
                            {
                                _weightData.imp = im6;
                                _weightData.electrode = 4;
                                multFreqImpedance.add(im6);
                            }
                            imps = multFreqImpedance;
                        }
                        else if (imps.size() > 0 && imps.size() % 6 == 0)
                        {
                            ArrayList<Double> multFreqImpedance = new ArrayList();
                            for (int i = 0; i < imps.size()/6; i++)
                            {
                                double im1 = imps.get(i * 6 + 0);
                                double im2 = imps.get(i * 6 + 1);
                                double im3 = imps.get(i * 6 + 2);
                                double im4 = imps.get(i * 6 + 3);
                                double im5 = imps.get(i * 6 + 4);
                                double im6 = imps.get(i * 6 + 5);

                                if (im1 > 10.0 && im2 > 10.0 && im3 > 10.0 && im4 > 10.0 && im5 > 10.0 && im6 > 10.0)
                                {
                                    double f = (im2 + im3 + im4 + im5 - im1 * 2.0 - im6 * 2.0) / 4.0;
                                    double rl = (im1 + im3 - im5) / 2.0;
                                    double ra = (im1 + im5 - im3) / 2.0;
                                    double la = (im6 + im4 - im5) / 2.0;
                                    double ll = (im6 + im5 - im4) / 2.0;

                                    multFreqImpedance.add(f);
                                    multFreqImpedance.add(rl);
                                    multFreqImpedance.add(ra);
                                    multFreqImpedance.add(la);
                                    multFreqImpedance.add(ll);
                                }
                                else {
                                    if (_deviceInfo.isSupportChangePole)
                                    {
                                        multFreqImpedance.add(im6);
                                        multFreqImpedance.add((double) 0);
                                        multFreqImpedance.add((double) 0);
                                        multFreqImpedance.add((double) 0);
                                        multFreqImpedance.add((double) 0);
                                        break;
                                    }
                                    else
                                    {
                                        multFreqImpedance.add((double) 0);
                                        multFreqImpedance.add((double) 0);
                                        multFreqImpedance.add((double) 0);
                                        multFreqImpedance.add((double) 0);
                                        multFreqImpedance.add((double) 0);
                                    }
                                }
                            }
                            _weightData.imp = multFreqImpedance.get(0);
                            _weightData.imp2 = multFreqImpedance.get(1);
                            _weightData.imp3 = multFreqImpedance.get(2);
                            _weightData.imp4 = multFreqImpedance.get(3);
                            _weightData.imp5 = multFreqImpedance.get(4);
                            _weightData.impendences = multFreqImpedance;

                            imps = multFreqImpedance;
                        }
                    }
                    _weightData.impendences = imps;

                    ICAlgorithmManager.calc(userInfo,_weightData);

                    replyDevice(packageIndex, true);
                    postUploadData(ICConstant.ICMeasureStep.ICMeasureStepMeasureOver, _weightData.clone());
                    _bStabilized = true;
                    _nLastState = 0;
                }else if (cmd == 166) {
                    int dataType = (int) dic.get("data_type");
                    if (dataType == 1) {
                        int state = (int) dic.get("state");
                        HashMap fatTmpDic = new HashMap();
                        fatTmpDic.put("state",state);
                        fatTmpDic.put("type",10);
                        postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData,fatTmpDic);
                    }
                }
            }

            if (arr.size() == 0) {
                ICLoggerHandler.logWarn(device.getMacAddr(), "decode failed:%s", ICCommon.byte2hex(packetData.data));
            }
        }
    }

    private void postUploadData(ICConstant.ICMeasureStep step,Object obj){
        ICWUUploadDataExModel model = new ICWUUploadDataExModel();
        model.step = step;
        model.model = obj;
        postWorkerEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadDataEx,model);
    }

    private void replyDevice(int index,boolean proc) {
        HashMap dic = new HashMap();
        dic.put("reply_package_index", index);
        dic.put("state", !proc ? 1 : 0);
        dic.put("package_index", _package_index);
        dic.put("unit", self.userInfo.weightUnit.getValue());
        _package_index += 1;
        if (_package_index > 255) {
            _package_index = 0;
        }

        List<byte[]> arr = _protocolHandler.encodeData(dic, 176);
        if (arr != null && arr.size() > 0) {
            addWriteDatasNoEventId(arr);
        }
    }

    private int getDeviceType() {
        if (self.scanInfo.communication_type == ICConstant.ICDeviceCommunicationType.ICDeviceCommunicationTypeConnect) {
            return self.scanInfo.deviceSubType | 0x20;
        }else {
            return self.scanInfo.deviceSubType | 0xa0;
        }
    }

    private void setScaleSoundMode(ICConstant.ICScaleSoundMode mode) {
        HashMap dic = new HashMap();
        dic.put("device_type", getDeviceType());
        dic.put("mode", mode.ordinal());
        dic.put("package_index", _package_index);
        dic.put("unit", self.userInfo.weightUnit.getValue());
        _package_index += 1;
        if (_package_index > 255) {
            _package_index = 0;
        }
        List<byte[]> arr = _protocolHandler.encodeData(dic, 183);
        addWriteDatasNoEventId(arr);
    }

    private void setServerUrl(String url) {
        int deviceType = getDeviceType();

        HashMap dic = new HashMap();
        dic.put("device_type", deviceType);
        dic.put("url", url);
        int cmd = 181;
        if (deviceType == 43) {
            cmd = 183;
            dic.put("package_index", _package_index);
            dic.put("unit", self.userInfo.weightUnit.getValue());
            _package_index += 1;
            if (_package_index > 255) {
                _package_index = 0;
            }
        }
        List<byte[]> arr = _protocolHandler.encodeData(dic, cmd);
        if (arr != null && arr.size() > 0) {
            addWriteDatasNoEventId(arr);
        }
    }

    private void setUIItems(List<Integer> items) {
        HashMap dic = new HashMap();
        dic.put("device_type", getDeviceType());
        dic.put("items", items);
        dic.put("package_index", _package_index);
        dic.put("unit", self.userInfo.weightUnit.getValue());
        _package_index += 1;
        if (_package_index > 255) {
            _package_index = 0;
        }
        List<byte[]> arr = _protocolHandler.encodeData(dic, 182);
        if (arr != null && arr.size() > 0) {
            addWriteDatasNoEventId(arr);
        }
    }

    private void configWifi(String ssid,String password) {
        HashMap dic = new HashMap();
        dic.put("device_type", getDeviceType());
        dic.put("ssid", ssid);
        dic.put("password", password);
        dic.put("package_index", _package_index);
        dic.put("unit", self.userInfo.weightUnit.getValue());
        _package_index += 1;
        if (_package_index > 255) {
            _package_index = 0;
        }
        List<byte[]> arr = _protocolHandler.encodeData(dic, 181);
        if (arr != null && arr.size() > 0) {
            addWriteDatasNoEventId(arr);
        }
    }

    private int updateInfo(ICConstant.ICWeightUnit unit,int lang) {

        int time = (int) (System.currentTimeMillis() / 1000);

        TimeZone tz = TimeZone.getDefault();
        int utcOffset = tz.getOffset(System.currentTimeMillis()) / 1000;

        HashMap dic = new HashMap();
        int packageIndex = _package_index;
        dic.put("package_index", packageIndex);
        dic.put("unit", unit.getValue());
        _package_index += 1;
        if (_package_index > 255) {
            _package_index = 0;
        }
        dic.put("time", time);
        dic.put("utc_offset", utcOffset);

        dic.put("user_index", self.userInfo.userIndex);
        dic.put("height", self.userInfo.height);
        dic.put("weight", self.userInfo.weight);
        dic.put("sex", self.userInfo.sex.ordinal() == 1 ? 1 : 0);
        dic.put("age", self.userInfo.age);
        dic.put("target_weight", self.userInfo.targetWeight);
        dic.put("userId", self.userInfo.userId);
        dic.put("nickname", self.userInfo.nickName);
        dic.put("peopleType", self.userInfo.peopleType.ordinal());
        dic.put("fun_open_imp", self.userInfo.enableMeasureImpendence ? 1 : 0);
        dic.put("fun_open_banlance", self.userInfo.enableMeasureBalance ? 1 : 0);
        dic.put("fun_open_hr", self.userInfo.enableMeasureHr ? 1 : 0);
        dic.put("fun_open_gravity", self.userInfo.enableMeasureGravity ? 1 : 0);
        dic.put("lang", lang);

        int deviceType = getDeviceType();
        int cmd = deviceType == 43 ? 184 : 177;
        if (deviceType == 40 && self.scanInfo.protocol_ver == 1) {
            cmd = 186;
        }

        List<byte[]> arr = _protocolHandler.encodeData(dic, cmd);
        if (arr != null && arr.size() > 0) {
            addWriteDatasNoEventId(arr);
        }

        return packageIndex;
    }

    private void updateUserList(){
        List<ICUserInfo> userArr = userInfoList;
        ArrayList userArrDics = new ArrayList();
        for (ICUserInfo userInfo : userArr) {
            HashMap tmpDic = new HashMap();
            tmpDic.put("user_index", userInfo.userIndex);
            tmpDic.put("userId", userInfo.userId);
            tmpDic.put("height", userInfo.height);
            tmpDic.put("weight", userInfo.weight);
            tmpDic.put("nickname", userInfo.nickName);
            tmpDic.put("peopleType", userInfo.peopleType.ordinal());
            tmpDic.put("target_weight", userInfo.targetWeight);
            tmpDic.put("sex", userInfo.sex.ordinal() == 1 ? 1 : 0);
            tmpDic.put("age", userInfo.age);
            tmpDic.put("fun_open_imp", userInfo.enableMeasureImpendence ? 1 : 0);
            tmpDic.put("fun_open_banlance", userInfo.enableMeasureBalance ? 1 : 0);
            tmpDic.put("fun_open_hr", userInfo.enableMeasureHr ? 1 : 0);
            tmpDic.put("fun_open_gravity", userInfo.enableMeasureGravity ? 1 : 0);
            userArrDics.add(tmpDic);
        }
        int deviceType = getDeviceType();

        HashMap dic = new HashMap();
        dic.put("users", userArrDics);
        dic.put("protocol_ver", 0);
        dic.put("package_index", _package_index);
        dic.put("unit", self.userInfo.weightUnit.getValue());
        _package_index += 1;
        if (_package_index > 255) {
            _package_index = 0;
        }
        int cmd = deviceType == 43 ? 180 : 178;
        if (deviceType == 40 && self.scanInfo.protocol_ver == 1) {
            cmd = 187;
        }
        List<byte[]> arr = _protocolHandler.encodeData(dic, cmd);
        if (arr != null && arr.size() > 0) {
            addWriteDatasNoEventId(arr);
        }
    }

    private void writeNext(boolean success){
        if (!success) {
            _isWriting = false;
            _writeIndex = 0;
            if (_writeDatas.size() != 0) {
                _writeDatas.remove(0);
            }
            if (_writeDatas.size() != 0) {
                _isWriting = true;
                writeData(_writeDatas.get(0).datas.get(0), SERVICE_UUID,CHARACTERISTICS_WRITE_UUID,
                        ICBlePWriteDataModel.ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithResponse);
            }
            return;
        }
        if (_writeDatas.size() == 0) {
            _writeIndex = 0;
            _isWriting = false;
            return;
        }

        _writeIndex += 1;
        _isWriting = false;
        List datas = _writeDatas.get(0).datas;
        if (_writeIndex.intValue() >= datas.size()) {
            _writeIndex = 0;
            _writeDatas.remove(0);
            if (_writeDatas.size() != 0) {
                datas = _writeDatas.get(0).datas;
            }else {
                datas = null;
            }
        }
        if (datas != null) {
            _isWriting = true;
            writeData((byte[]) datas.get(_writeIndex), SERVICE_UUID,CHARACTERISTICS_WRITE_UUID,
                    ICBlePWriteDataModel.ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithResponse);
        }
    }

    @Override
    public void stop() {

        if (scanInfo.communication_type == ICConstant.ICDeviceCommunicationType.ICDeviceCommunicationTypeBroadcast) {
            bStop = true;
            stopScan();
            postWorkerOver();
        }else {
            _isReady = false;
            if (state == ICConstant.ICDeviceConnectState.ICDeviceConnectStateConnected) {
                setNotify(false, SERVICE_UUID, CHARACTERISTICS_NOTIFY_UUID);
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                setNotify(false, SERVICE_UUID, CHARACTERISTICS_INDICATE_UUID);
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

            super.stop();
        }


    }
}
