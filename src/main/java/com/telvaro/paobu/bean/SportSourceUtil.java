/*
 * Builds the SportSource record that names the mode a workout was started from, attaches it to a
 * SportDetailInfoModel, and later copies it into a fastjson request body through
 * insertSourceParam. Every setter returns at once on a null model. Otherwise it creates a fresh
 * SportSource, sets source to "1", picks sportPattern from the mode and often from the device
 * byte, and may also fill patternName and targetQuantity. Because each setter replaces the model's
 * sportSource outright, only the last one called before insertSourceParam is sent. Fields that
 * this setter does not touch stay empty strings.
 */
package com.telvaro.paobu.bean;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.telnotor.ble.util.FormatUtil;
import com.telvaro.paobu.sport.store.SportTarget;
import com.telvaro.paobu.utils.FormatUtils;

public class SportSourceUtil {

    /**
     * Fixed-pattern setter: no device byte is read, so patternName and targetQuantity stay empty.
     */
    public static void setPoseCheckSource(SportDetailInfoModel sportDetailInfoModel) {
        if(sportDetailInfoModel == null) return;
        SportSource sportSource = new SportSource();
        sportSource.source = "1";
        sportSource.sportPattern = "跑姿监测";
        sportDetailInfoModel.sportSource = sportSource;
    }

    public static void setPrescription(SportDetailInfoModel sportDetailInfoModel) {
        if(sportDetailInfoModel == null) return;
        SportSource sportSource = new SportSource();
        sportSource.source = "1";
        sportSource.sportPattern = "科学运动处方";
        sportDetailInfoModel.sportSource = sportSource;
    }

    /**
     * courseName goes into patternName as given, so a null name stays null there. Along with both
     * setSportSource overloads, this is the only setter that maps 0xF6. Any byte matching no case
     * leaves sportPattern empty.
     */
    public static void setCourseSportSource(SportDetailInfoModel sportDetailInfoModel, byte deviceType, String courseName) {
        if(sportDetailInfoModel == null) return;
        SportSource sportSource = new SportSource();
        sportSource.source = "1";
        sportSource.patternName = courseName;
        switch (deviceType) {
            case (byte) 0xF6:
                // 划
                sportSource.sportPattern = "课程划";
                break;
            case (byte) 0xF4:
                // 骑
                sportSource.sportPattern = "课程骑";
                break;
            case (byte) 0xF3:
                // 练
                sportSource.sportPattern = "课程练";
                break;
            case (byte) 0xF1:
                // 跑
                sportSource.sportPattern = "课程跑";
                break;
            default:
                break;
        }
        sportDetailInfoModel.sportSource = sportSource;
    }

    /**
     * Only 0xF4, 0xF3 and 0xF1 are mapped. Any other byte, 0xF6 included, leaves sportPattern
     * empty, and no name or target is stored.
     */
    public static void setProgramSportSource(SportDetailInfoModel sportDetailInfoModel, byte deviceType) {
        if(sportDetailInfoModel == null) return;
        SportSource sportSource = new SportSource();
        sportSource.source = "1";
        switch (deviceType) {
            case (byte) 0xF4:
                // 骑
                sportSource.sportPattern = "程式骑";
                break;
            case (byte) 0xF3:
                // 练
                sportSource.sportPattern = "程式练";
                break;
            case (byte) 0xF1:
                // 跑
                sportSource.sportPattern = "程式跑";
                break;
            default:
                break;
        }
        sportDetailInfoModel.sportSource = sportSource;
    }

    /**
     * Same device mapping as setProgramSportSource, with sceneName kept in patternName.
     */
    public static void setSceneSportSource(SportDetailInfoModel sportDetailInfoModel, byte deviceType, String sceneName) {
        if(sportDetailInfoModel == null) return;
        SportSource sportSource = new SportSource();
        sportSource.source = "1";
        sportSource.patternName = sceneName;
        switch (deviceType) {
            case (byte) 0xF4:
                // 骑
                sportSource.sportPattern = "场景骑";
                break;
            case (byte) 0xF3:
                // 练
                sportSource.sportPattern = "场景练";
                break;
            case (byte) 0xF1:
                // 跑
                sportSource.sportPattern = "场景跑";
                break;
            default:
                break;
        }
        sportDetailInfoModel.sportSource = sportSource;
    }

    /**
     * Off-road mode on a device: the pattern names the device kind as the other modes do, and
     * unmatched device types (or none) leave sportPattern empty.
     */
    public static void setOffRoadSource(SportDetailInfoModel sportDetailInfoModel, Byte deviceType) {
        if(sportDetailInfoModel == null) return;
        SportSource sportSource = new SportSource();
        sportSource.source = "1";
        // deviceType is a boxed Byte here, and switching on it unboxes it. This null check is what
        // keeps a missing device type from throwing NullPointerException.
        if (deviceType != null) {
            switch (deviceType) {
                case (byte) 0xF4:
                    // 骑
                    sportSource.sportPattern = "越野骑";
                    break;
                case (byte) 0xF3:
                    // 练
                    sportSource.sportPattern = "越野练";
                    break;
                case (byte) 0xF1:
                    // 跑
                    sportSource.sportPattern = "越野跑";
                    break;
                default:
                    break;
            }
        }
        sportDetailInfoModel.sportSource = sportSource;
    }

    /**
     * Besides the device-based pattern, this setter reads the model itself: targetQuantity comes
     * from getLongTime() and patternName from getHeartSectionStr(). Both must already be set on
     * the model when this runs; calling it earlier records whatever they held at that moment.
     */
    public static void setHeartRunningSportSource(SportDetailInfoModel sportDetailInfoModel, byte deviceType) {
        if(sportDetailInfoModel == null) return;
        SportSource sportSource = new SportSource();
        sportSource.source = "1";
        switch (deviceType) {
            case (byte) 0xF4:
                // 骑
                sportSource.sportPattern = "心率骑";
                break;
            case (byte) 0xF3:
                // 练
                sportSource.sportPattern = "心率练";
                break;
            case (byte) 0xF1:
                // 跑
                sportSource.sportPattern = "心率跑";
                break;
            default:
                break;
        }
        // Concatenation with "" turns the value into text; for example, 1800 is stored as "1800".
        sportSource.targetQuantity = "" + sportDetailInfoModel.getLongTime();
        sportSource.patternName = sportDetailInfoModel.getHeartSectionStr();
        sportDetailInfoModel.sportSource = sportSource;
    }

    /**
     * This marathon setter and the two below fix sportPattern to a literal and ignore any device
     * byte.
     */
    public static void setMarathonSource(SportDetailInfoModel sportDetailInfoModel) {
        if(sportDetailInfoModel == null) return;
        SportSource sportSource = new SportSource();
        sportSource.source = "1";
        sportSource.sportPattern = "马拉松接力";
        sportDetailInfoModel.sportSource = sportSource;
    }

    public static void setMarathonRouteSource(SportDetailInfoModel sportDetailInfoModel) {
        if(sportDetailInfoModel == null) return;
        SportSource sportSource = new SportSource();
        sportSource.source = "1";
        sportSource.sportPattern = "马拉松路线跑";
        sportDetailInfoModel.sportSource = sportSource;
    }

    public static void setMarathonSceneSource(SportDetailInfoModel sportDetailInfoModel) {
        if(sportDetailInfoModel == null) return;
        SportSource sportSource = new SportSource();
        sportSource.source = "1";
        sportSource.sportPattern = "马拉松实景跑";
        sportDetailInfoModel.sportSource = sportSource;
    }

    /**
     * Same device mapping as the program and scene setters; routeName goes to patternName.
     */
    public static void setRouteSportSource(SportDetailInfoModel sportDetailInfoModel, byte deviceType, String routeName) {
        if(sportDetailInfoModel == null) return;
        SportSource sportSource = new SportSource();
        sportSource.source = "1";
        sportSource.patternName = routeName;
        switch (deviceType) {
            case (byte) 0xF4:
                // 骑
                sportSource.sportPattern = "路线骑";
                break;
            case (byte) 0xF3:
                // 练
                sportSource.sportPattern = "路线练";
                break;
            case (byte) 0xF1:
                // 跑
                sportSource.sportPattern = "路线跑";
                break;
            default:
                break;
        }
        sportDetailInfoModel.sportSource = sportSource;
    }

    public static void setSportExamSource(SportDetailInfoModel sportDetailInfoModel) {
        if(sportDetailInfoModel == null) return;
        SportSource sportSource = new SportSource();
        sportSource.source = "1";
        sportSource.sportPattern = "体测";
        sportDetailInfoModel.sportSource = sportSource;
    }

    /**
     * Goal or free workout. A non-null sportTarget takes the goal branch, with patternName and
     * targetQuantity drawn from the target. A null one takes the free branch, where only
     * sportPattern is set.
     */
    public static void setSportSource(SportDetailInfoModel sportDetailInfoModel, byte deviceType, SportTarget sportTarget) {
        if(sportDetailInfoModel == null) return;
        SportSource sportSource = new SportSource();
        sportSource.source = "1";
        if (sportTarget != null) {
            // Default text for targetQuantity. It is kept only when targetType matches none of the
            // three cases below, since each of them overwrites it.
            sportSource.targetQuantity = sportTarget.getTargetValue();
            switch (sportTarget.targetType) {
                case DISTANCE:
                    sportSource.patternName = "距离";
                    // Divides target by 1000 and rounds to two decimals. For example, target 1236
                    // gives 123600 / 1000.0 = 123.6, which rounds to 124, and 124 / 100.0 = 1.24,
                    // which is then passed to formatDistance.
                    double distance = (Math.round(sportTarget.target * 100 / 1000.0)) / 100.0;
                    sportSource.targetQuantity = FormatUtils.formatDistance(distance);
                    break;
                case TIME:
                    sportSource.patternName = "时长";
                    sportSource.targetQuantity = "" + sportTarget.target;
                    break;
                case CALORIE:
                    sportSource.patternName = "热量";
                    sportSource.targetQuantity = "" + sportTarget.target;
                    break;
                default:
                    break;
            }
            // The device switch runs after the target switch and only sets sportPattern, so the
            // two switches never overwrite each other's fields.
            switch (deviceType) {
                case (byte) 0xF6:
                    // 划
                    sportSource.sportPattern = "目标划";
                    break;
                case (byte) 0xF4:
                    // 骑
                    sportSource.sportPattern = "目标骑";
                    break;
                case (byte) 0xF3:
                    // 练
                    sportSource.sportPattern = "目标练";
                    break;
                case (byte) 0xF1:
                    // 跑
                    sportSource.sportPattern = "目标跑";
                    break;
                default:
                    break;
            }
        } else {
            // Free workout: patternName and targetQuantity stay empty.
            switch (deviceType) {
                case (byte) 0xF6:
                    // 划
                    sportSource.sportPattern = "自由划";
                    break;
                case (byte) 0xF4:
                    // 骑
                    sportSource.sportPattern = "自由骑";
                    break;
                case (byte) 0xF3:
                    // 练
                    sportSource.sportPattern = "自由练";
                    break;
                case (byte) 0xF1:
                    // 跑
                    sportSource.sportPattern = "自由跑";
                    break;
                default:
                    break;
            }
        }
        sportDetailInfoModel.sportSource = sportSource;
    }

    /**
     * 器械写法
     * @param sportDetailInfoModel
     * @param deviceType
     * @param sportTarget
     * @param isMore
     * @param runModel
     */
    public static void setSportSource(SportDetailInfoModel sportDetailInfoModel, byte deviceType,
                                      SportTarget sportTarget, boolean isMore, Byte runModel) {
        // Same shape as the three-argument overload, with three changes applied in this order.
        // First, isMore swaps the free patterns for the "器械" ones. Second, a marathon target
        // replaces the goal pattern after the device switch. Third, the runModel check at the end
        // overrides both.
        if(sportDetailInfoModel == null) return;
        SportSource sportSource = new SportSource();
        sportSource.source = "1";
        if (sportTarget != null) {
            sportSource.targetQuantity = sportTarget.getTargetValue();
            switch (sportTarget.targetType) {
                case DISTANCE:
                    sportSource.patternName = "距离";
                    double distance = (Math.round(sportTarget.target * 100 / 1000.0)) / 100.0;
                    sportSource.targetQuantity = FormatUtils.formatDistance(distance);
                    break;
                case TIME:
                    sportSource.patternName = "时长";
                    sportSource.targetQuantity = "" + sportTarget.target;
                    break;
                case CALORIE:
                    sportSource.patternName = "热量";
                    sportSource.targetQuantity = "" + sportTarget.target;
                    break;
                default:
                    break;
            }
            switch (deviceType) {
                case (byte) 0xF6:
                    // 划
                    sportSource.sportPattern = "目标划";
                    break;
                case (byte) 0xF4:
                    // 骑
                    sportSource.sportPattern = "目标骑";
                    break;
                case (byte) 0xF3:
                    // 练
                    sportSource.sportPattern = "目标练";
                    break;
                case (byte) 0xF1:
                    // 跑
                    sportSource.sportPattern = "目标跑";
                    break;
                default:
                    break;
            }
            // Checked after the device switch, so it replaces the goal pattern for any device
            // byte, including bytes that matched no case.
            if(sportTarget.isMarathon){
                sportSource.sportPattern = "马拉松心率跑";
            }
        } else {
            // isMore chooses between the two literal families for each device; a byte matching no
            // case leaves sportPattern empty either way.
            switch (deviceType) {
                case (byte) 0xF6:
                    // 划
                    sportSource.sportPattern = isMore ? "器械划" : "自由划";
                    break;
                case (byte) 0xF4:
                    // 骑
                    sportSource.sportPattern = isMore ? "器械骑" : "自由骑";                    break;
                case (byte) 0xF3:
                    // 练
                    sportSource.sportPattern = isMore ? "器械练" : "自由练";
                    break;
                case (byte) 0xF1:
                    // 跑
                    sportSource.sportPattern = isMore ? "器械跑" : "自由跑";
                    break;
                default:
                    break;
            }
        }

        //如果蓝牙模式是12，则上传实际模式
        String myDynamicMode = "器械跑";
        // Runs after both branches, so for device 0xF1 with runModel 12 it replaces any goal,
        // marathon or free pattern. The null test comes first because comparing the boxed runModel
        // with 12 unboxes it and would throw on null.
        if (deviceType == (byte) 0xF1 && runModel != null && runModel == 12) {
            String modeName = FormatUtil.getModeName(runModel);
            // TextUtils.isEmpty treats null and zero-length text alike. When getModeName returns
            // either, the preset fallback held in myDynamicMode is stored instead.
            myDynamicMode = !TextUtils.isEmpty(modeName) ? modeName : myDynamicMode;
            sportSource.sportPattern = myDynamicMode;
        }
        sportDetailInfoModel.sportSource = sportSource;
    }

    /**
     * Copies the four SportSource fields into para under keys named like the fields. JSONObject is
     * a Map, so put replaces any value already held under those keys.
     */
    public static void insertSourceParam(JSONObject para, SportDetailInfoModel sportDetailInfoModel) {
        // Nothing is added when para is null or when no setter has attached a SportSource to the
        // model yet.
        if(para != null && sportDetailInfoModel.sportSource != null){
            para.put("source", sportDetailInfoModel.sportSource.source);
            para.put("sportPattern", sportDetailInfoModel.sportSource.sportPattern);
            para.put("patternName", sportDetailInfoModel.sportSource.patternName);
            para.put("targetQuantity", sportDetailInfoModel.sportSource.targetQuantity);
        }
    }
}
