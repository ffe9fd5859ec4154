package cn.galvilio.icdevicemanager.model.other;

import cn.galvilio.icdevicemanager.model.device.ICDevice;

/**
 * Shared SDK enums and callback interfaces. Enums with an int field carry an explicit code, read
 * through getValue and mapped back by a static lookup. The others have no code, so their only
 * number is ordinal(), which shifts if constants are inserted or reordered.
 */
public class ICConstant {

    /**
     * The enum has no explicit codes, so ordinal() is the only number: ICScaleSoundModeNone is 0,
     * ICScaleSoundModeCN 1 and ICScaleSoundModeEN 2.
     */
    public enum ICScaleSoundMode {
        /**
         * 无声音
         */
        ICScaleSoundModeNone,
        /**
         * 中文音
         */
        ICScaleSoundModeCN,
        /**
         * 英文音
         */
        ICScaleSoundModeEN
    }

    public enum ICBPMType {
        /**
         * 默认
         */
        ICBPMTypeDefault
    }

    public enum ICBMIStandard {
        /**
         * 标准BMI
         */
        ICBMIStandardWHO,
        /**
         * 亚洲BMI
         */
        ICBMIStandardASIA,
        /**
         * 中国BMI
         */
        ICBMIStandardCN
    }

    public enum ICSDKMode {
        ICSDKModeDefault,
        ICSDKModeCompetitive
    }

    public enum ICSkipStatus {
        /**
         * 跳绳中
         */
        ICSkipStatusJumping,
        /**
         * 跳绳结束
         */
        ICSkipStatusJumpOver,
        /**
         * 休息状态(跳绳暂停)
         */
        ICSkipStatusRest
    }

    public enum ICOTAMode {
        /**
         * 跟随中间APP
         */
        ICOTAModeAuto,
        /**
         * 直接升级
         */
        ICOTAMode1,
        /**
         * 由升级程序触发升级
         */
        ICOTAMode2,
        /**
         * 断电重启升级
         */
        ICOTAMode3,
    }

    public enum ICSkipSoundMode {
        /**
         * 无声音
         */
        ICSkipSoundModeNone,
        /**
         * 时长节点声音
         */
        ICSkipSoundModeTime,
        /**
         * 个数节点声音
         */
        ICSkipSoundModeCount
    }

    public enum ICSkipSoundType {
        /**
         * 无声音
         */
        ICSkipSoundTypeNone,
        /**
         * 女孩声音
         */
        ICSkipSoundTypeFemale,
        /**
         * 男孩声音
         */
        ICSkipSoundTypeMale
    }

    public enum ICConfigWifiState {
        /**
         * 连接成功
         */
        ICConfigWifiStateSuccess,
        /**
         * wifi连接中
         */
        ICConfigWifiStateWifiConnecting,
        /**
         * 服务器连接中
         */
        ICConfigWifiStateServerConnecting,
        /**
         * wifi连接失败
         */
        ICConfigWifiStateWifiConnectFail,
        /**
         * 服务器连接失败
         */
        ICConfigWifiStateServerConnectFail,
        /**
         * 密码错误
         */
        ICConfigWifiStatePasswordFail,
        /**
         * 配网失败
         */
        ICConfigWifiStateFail,
    }

    public enum ICUpgradeStatus {
        /**
         * 升级成功
         */
        ICUpgradeStatusSuccess,
        /**
         * 升级中
         */
        ICUpgradeStatusUpgrading,
        /**
         * 升级失败
         */
        ICUpgradeStatusFail,
        /**
         * 升级失败,升级文件错误
         */
        ICUpgradeStatusFailFileInvalid,
        /**
         * 不支持升级
         */
        ICUpgradeStatusFailNotSupport,
    }

    /**
     * The 0 in the first constant's doc matches ordinal(), since none of these constants has an
     * explicit code; ICSkipLightModeMeasuring is therefore 6.
     */
    public enum ICSkipLightMode {
        /**
         * 0
         * 无
         */
        ICSkipLightModeNone,
        /**
         * 蓝牙 RPM模式
         */
        ICSkipLightModeRPM,
        /**
         * 蓝牙 计时模式
         */
        ICSkipLightModeTimer,
        /**
         * 蓝牙 计数模式
         */
        ICSkipLightModeCount,
        /**
         * 蓝牙 百分比式
         */
        ICSkipLightModePercent,
        /**
         * 蓝牙 摇绳测量
         */
        ICSkipLightModeTripRope,
        /**
         * 蓝牙 测量模式
         */
        ICSkipLightModeMeasuring
    }

    public enum ICSkipMode {
        /**
         * 自由训练
         */
        ICSkipModeFreedom,
        /**
         * 计时训练
         */
        ICSkipModeTiming,
        /**
         * 计数训练
         */
        ICSkipModeCount,
        /**
         * 间歇计时训练
         */
        ICSkipModeInterruptTime,
        /**
         * 间歇计数训练
         */
        ICSkipModeInterruptCount,
    }

    public enum ICMeasureStep {
        /**
         * 秤测量体重数据
         */
        ICMeasureStepMeasureWeightData,
        /**
         * 秤测量重心数据
         */
        ICMeasureStepMeasureCenterData,
        /**
         * 开始测量imp
         */
        ICMeasureStepAdcStart,
        /**
         * 结束测量imp
         */
        ICMeasureStepAdcResult,
        /**
         * 开始测量
         */
        ICMeasureStepHrStart,
        /**
         * 测量结果
         */
        ICMeasureStepHrResult,
        /**
         * 测量完成
         */
        ICMeasureStepMeasureOver,
    }

    public enum ICPeopleType {
        /**
         * 普通人
         */
        ICPeopleTypeNormal,
        /**
         * 运动员
         */
        ICPeopleTypeSportman
    }

    /**
     * The codes are not contiguous: 0x03, 0x18, then 100 and 101.
     */
    public enum ICBFAType {
        /**
         * wla 4
         */
        ICBFATypeWLA04(0x03),
        /**
         * wla 25
         */
        ICBFATypeWLA25(0x18),
        /**
         * 未知
         */
        ICBFATypeUnknown(100),
        /**
         * 忽略
         */
        ICBFATypeRev(101);


        private final int value;

        private ICBFAType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Only 0x03 and 0x18 are recognised. Every other input, including 100 (ICBFATypeUnknown's
         * own code), falls back to ICBFATypeRev, so ICBFATypeUnknown does not round-trip through
         * getValue and valueOf. This overloads the built-in valueOf(String); it does not replace
         * it.
         */
        public static ICBFAType valueOf(int value) {
            switch (value) {
                case 0x03:
                    return ICBFATypeWLA04;
                case 0x18:
                    return ICBFATypeWLA25;
                default:
                    return ICBFATypeRev;
            }
        }
    }

    /**
     * Sixteen constants with no explicit codes. Calorie and the eight Total* values take ordinals
     * 0 to 8, and the seven per-item values take 9 to 15, so inserting a new total shifts every
     * per-item constant.
     */
    public enum ICKitchenScaleNutritionFactType {
        /**
         * 获取当前能量
         */
        ICKitchenScaleNutritionFactTypeCalorie,
        /**
         * 获取当前总能量
         */
        ICKitchenScaleNutritionFactTypeTotalCalorie,
        /**
         * 获取当前总脂肪
         */
        ICKitchenScaleNutritionFactTypeTotalFat,
        /**
         * 获取当前总蛋白质
         */
        ICKitchenScaleNutritionFactTypeTotalProtein,
        /**
         * 获取当前总碳水
         */
        ICKitchenScaleNutritionFactTypeTotalCarbohydrates,
        /**
         * 获取当前总纤维
         */
        ICKitchenScaleNutritionFactTypeTotalFiber,
        /**
         * 获取当前总胆固醇
         */
        ICKitchenScaleNutritionFactTypeTotalCholesterd,
        /**
         * 获取当前总钠
         */
        ICKitchenScaleNutritionFactTypeTotalSodium,
        /**
         * 获取当前总糖
         */
        ICKitchenScaleNutritionFactTypeTotalSugar,


        /**
         * 获取当前脂肪
         */
        ICKitchenScaleNutritionFactTypeFat,

        /**
         * 获取当前蛋白质
         */
        ICKitchenScaleNutritionFactTypeProtein,
        /**
         * 获取当前碳水
         */
        ICKitchenScaleNutritionFactTypeCarbohydrates,
        /**
         * 获取当前纤维
         */
        ICKitchenScaleNutritionFactTypeFiber,
        /**
         * 获取当前胆固醇
         */
        ICKitchenScaleNutritionFactTypeCholesterd,
        /**
         * 获取当前钠
         */
        ICKitchenScaleNutritionFactTypeSodium,
        /**
         * 获取当前糖
         */
        ICKitchenScaleNutritionFactTypeSugar,


    }

    /**
     * The codes currently equal ordinal(), but value(int) maps them through its own switch, so a
     * new unit also needs a new case there.
     */
    public enum ICKitchenScaleUnit {
        /**
         * 克
         */
        ICKitchenScaleUnitG(0),
        /**
         * 毫升
         */
        ICKitchenScaleUnitMl(1),
        /**
         * 磅
         */
        ICKitchenScaleUnitLb(2),
        /**
         * 盎司
         */
        ICKitchenScaleUnitOz(3),
        /**
         * 毫克
         */
        ICKitchenScaleUnitMg(4),
        /**
         * 毫升(牛奶)
         */
        ICKitchenScaleUnitMlMilk(5),
        /**
         * 液盎司(水)
         */
        ICKitchenScaleUnitFlOzWater(6),
        /**
         * 液盎司(牛奶)
         */
        ICKitchenScaleUnitFlOzMilk(7);

        private final int value;

        ICKitchenScaleUnit(int value) {
            this.value = value;
        }

        /**
         * Named value, not valueOf. Returns null for any code outside 0 to 7, for example
         * value(8), so callers must check the result before use.
         */
        public static ICKitchenScaleUnit value(int value) {
            switch (value) {
                case 0:
                    return ICKitchenScaleUnitG;
                case 1:
                    return ICKitchenScaleUnitMl;
                case 2:
                    return ICKitchenScaleUnitLb;
                case 3:
                    return ICKitchenScaleUnitOz;
                case 4:
                    return ICKitchenScaleUnitMg;
                case 5:
                    return ICKitchenScaleUnitMlMilk;
                case 6:
                    return ICKitchenScaleUnitFlOzWater;
                case 7:
                    return ICKitchenScaleUnitFlOzMilk;
            }
            return null;
        }

        public int getValue() {
            return value;
        }
    }

    public enum ICSexType {
        /**
         * 未知性别
         */
        ICSexTypeUnknown,
        /**
         * 男
         */
        ICSexTypeMale,
        /**
         * 女
         */
        ICSexTypeFemal
    }

    /**
     * Part codes start at 0x01; 0 is not a valid part.
     */
    public enum ICRulerBodyPartsType {
        /**
         * 肩
         */
        ICRulerPartsTypeShoulder(0x01),
        /**
         * 二头肌
         */
        ICRulerPartsTypeBicep(0x02),
        /**
         * 胸围
         */
        ICRulerPartsTypeChest(0x03),
        /**
         * 腰围
         */
        ICRulerPartsTypeWaist(0x04),
        /**
         * 臀围
         */
        ICRulerPartsTypeHip(0x05),
        /**
         * 大腿
         */
        ICRulerPartsTypeThigh(0x06),
        /**
         * 小腿
         */
        ICRulerPartsTypeCalf(0x07);


        private final int value;

        ICRulerBodyPartsType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Returns null for codes outside 0x01 to 0x07, including 0.
         */
        public static ICRulerBodyPartsType valueOf(int value) {
            switch (value) {
                case 0x01:
                    return ICRulerPartsTypeShoulder;
                case 0x02:
                    return ICRulerPartsTypeBicep;
                case 0x03:
                    return ICRulerPartsTypeChest;
                case 0x04:
                    return ICRulerPartsTypeWaist;
                case 0x05:
                    return ICRulerPartsTypeHip;
                case 0x06:
                    return ICRulerPartsTypeThigh;
                case 0x07:
                    return ICRulerPartsTypeCalf;
                default:
                    return null;
            }
        }
    }

    public enum ICRulerMeasureMode {
        /**
         * 长度
         */
        ICRulerMeasureModeLength(0x01),
        /**
         * 围度
         */
        ICRulerMeasureModeGirth(0x02);

        private final int value;

        ICRulerMeasureMode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Returns null for anything other than 0x01 or 0x02.
         */
        public static ICRulerMeasureMode valueOf(int value) {
            switch (value) {
                case 0x01:
                    return ICRulerMeasureModeLength;
                case 0x02:
                    return ICRulerMeasureModeGirth;
                default:
                    return null;
            }
        }
    }

    public enum ICRulerUnit {
        /**
         * cm
         */
        ICRulerUnitCM(0x01),
        /**
         * 英寸
         */
        ICRulerUnitInch(0x02),
        /**
         * 英尺/英寸
         */
        ICRulerUnitFtInch(0x03);

        private final int value;

        ICRulerUnit(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Returns null for codes outside 0x01 to 0x03.
         */
        public static ICRulerUnit valueOf(int value) {
            switch (value) {
                case 0x01:
                    return ICRulerUnitCM;
                case 0x02:
                    return ICRulerUnitInch;
                case 0x03:
                    return ICRulerUnitFtInch;
                default:
                    return null;
            }
        }
    }

    /**
     * Unlike the ruler enums, weight unit codes start at 0x00, so 0 maps to kg rather than to
     * null.
     */
    public enum ICWeightUnit {
        /**
         * kg
         */
        ICWeightUnitKg(0x00),
        /**
         * 磅
         */
        ICWeightUnitLb(0x01),
        /**
         * 英石
         */
        ICWeightUnitSt(0x02),
        /**
         * 斤
         */
        ICWeightUnitJin(0x03);

        private final int value;

        ICWeightUnit(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Returns null for negative codes or codes above 0x03.
         */
        public static ICWeightUnit valueOf(int value) {
            switch (value) {
                case 0x00:
                    return ICWeightUnitKg;
                case 0x01:
                    return ICWeightUnitLb;
                case 0x02:
                    return ICWeightUnitSt;
                case 0x03:
                    return ICWeightUnitJin;
                default:
                    return null;
            }
        }

    }

    /**
     * Only ICSettingCallBackCodeSuccess means the setting was applied. The other codes distinguish
     * failed preconditions (SDK init or start, device lookup, support, connection, parameters)
     * from a failure of the operation itself (ICSettingCallBackCodeFailed).
     */
    public enum ICSettingCallBackCode {
        /**
         * 成功
         */
        ICSettingCallBackCodeSuccess,
        /**
         * sdk没有初始化
         */
        ICSettingCallBackCodeSDKNotInit,
        /**
         * sdk没有start
         */
        ICSettingCallBackCodeSDKNotStart,
        /**
         * 设备没有找到
         */
        ICSettingCallBackCodeDeviceNotFound,
        /**
         * 功能不支持
         */
        ICSettingCallBackCodeFunctionIsNotSupport,
        /**
         * 设备断开连接
         */
        ICSettingCallBackCodeDeviceDisConnected,
        /**
         * 参数错误
         */
        ICSettingCallBackCodeInvalidParameter,
        /**
         * 功能失败
         */
        ICSettingCallBackCodeFailed
    }

    /**
     * Reports the outcome of a device removal. Only ICRemoveDeviceCallBackCodeSuccess means the
     * device was removed.
     */
    public interface ICRemoveDeviceCallBack {
        void onCallBack(ICDevice device, ICRemoveDeviceCallBackCode code);
    }

    public enum ICRemoveDeviceCallBackCode {
        /**
         * 删除成功
         */
        ICRemoveDeviceCallBackCodeSuccess,
        /**
         * 删除失败，sdk没有初始化完成
         */
        ICRemoveDeviceCallBackCodeFailedAndSDKNotInit,
        /**
         * 删除失败,设备不存在
         */
        ICRemoveDeviceCallBackCodeFailedAndNotExist,
        /**
         * 删除失败，传入的设备参数有误
         */
        ICRemoveDeviceCallBackCodeFailedAndDeviceParamError
    }

    /**
     * Reports the outcome of adding a device. Only ICAddDeviceCallBackCodeSuccess means it was
     * added; an already present device is reported as a failure.
     */
    public interface ICAddDeviceCallBack {
        void onCallBack(ICDevice device, ICAddDeviceCallBackCode code);
    }

    public enum ICAddDeviceCallBackCode {
        /**
         * 添加成功
         */
        ICAddDeviceCallBackCodeSuccess,
        /**
         * 添加失败，SDK没有初始化完成
         */
        ICAddDeviceCallBackCodeFailedAndSDKNotInit,
        /**
         * 添加失败，设备存在
         */
        ICAddDeviceCallBackCodeFailedAndExist,
        /**
         * 添加失败，传入的设备参数有误
         */
        ICAddDeviceCallBackCodeFailedAndDeviceParamError
    }

    /**
     * There are only two states: a dropped device is reported as Disconnected (awaiting
     * reconnect), and no separate connecting state exists.
     */
    public enum ICDeviceConnectState {
        /**
         * 已连接
         */
        ICDeviceConnectStateConnected,
        /**
         * 待重连
         */
        ICDeviceConnectStateDisconnected,
    }

    public enum ICDeviceCommunicationType {
        /**
         * 未知
         */
        ICDeviceCommunicationTypeUnknown,
        /**
         * 连接后通讯
         */
        ICDeviceCommunicationTypeConnect,
        /**
         * 广播通讯
         */
        ICDeviceCommunicationTypeBroadcast
    }

    public enum ICDeviceSubType {
        ICDeviceSubTypeDefault,//从广播mac判断
        ICDeviceSubTypeEightElectrode,//全电极体脂秤
        ICDeviceSubTypeHeight,//身高体重秤
        ICDeviceSubTypeEightElectrode2,//全电极体脂秤V2
        ICDeviceSubTypeScaleDual,//双屏秤
        ICDeviceSubTypeLightEffect,//跳起来有跳绳效果
        ICDeviceSubTypeColor,
        ICDeviceSubTypeSound,
        ICDeviceSubTypeLightAndSound,
        ICDeviceSubTypeBaseSt,//标准跳绳
        ICDeviceSubTypeRopeS2,//s2跳绳
    }

    /**
     * ICBleStateException reports a failed call, not a state of the Bluetooth adapter.
     */
    public enum ICBleState {
        ICBleStateUnknown,//当前状态未知
        ICBleStateUnsupported,//当前设备不支持
        ICBleStateUnauthorized,//当前状态未授权
        ICBleStatePoweredOff,//蓝牙未打开
        ICBleStatePoweredOn,//蓝牙已打开
        ICBleStateException//函数调用异常
    }


    public enum ICDeviceType {
        ICDeviceTypeUnKnown,
        /**
         * 普通称重
         */
        ICDeviceTypeWeightScale,
        /**
         * 体脂称
         */
        ICDeviceTypeFatScale,
        /**
         * 有温度体脂称
         */
        ICDeviceTypeFatScaleWithTemperature,
        /**
         * 厨房秤
         */
        ICDeviceTypeKitchenScale,
        /**
         * 腰围尺
         */
        ICDeviceTypeRuler,
        /**
         * 平衡测试仪
         */
        ICDeviceTypeBalance,
        /**
         * 跳绳
         */
        ICDeviceTypeSkip,
        /**
         * 手环
         */
        ICDeviceTypeHR
    }
}
