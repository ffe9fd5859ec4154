/*
 * Scores a running record out of at most 100 and maps single measurements to levels. The
 * measurements are angles, ground-contact and airborne times, left/right balance share, and
 * cadence. calculateScore combines five parts from the model: cadence, airborne time, contact
 * time, balance, and contact-to-airborne ratio. The angle-level methods are independent lookups,
 * each with its own thresholds. isDeviceCapable is a separate check on CPU count and memory taken
 * from DeviceInfoUtils.
 */
package com.telvaro.paobu.utils;

import com.telvaro.paobu.bean.SportDetailInfoModel;
import com.telvaro.paobu.defineView.ruler.InnerRulers.MathUtils;

public class SportScoreUtils {

    public static int calculateScore(SportDetailInfoModel mSportDetailInfoModel) {
        int totalScore = 0;
        // A pace of 0 adds nothing. Otherwise the pace value is scored with getCadenceScore
        // (4..20), so the lowest possible total is 0+4+4+8+4 = 20.
        if (mSportDetailInfoModel.getPace() == 0) {
            totalScore += 0;
        } else {
            totalScore += getCadenceScore(mSportDetailInfoModel.getPace());
        }

        // Time levels run 1..5 and are weighted by 4, giving 4..20 points each.
        totalScore += 4 * getSoarTimeLevel(mSportDetailInfoModel.getIdleTime());

        totalScore += 4 * getLandTimeLevel(mSportDetailInfoModel.getTouchGroundTime());
        // Example: pace 170 gives 12, idle 250 gives 4*3, touch 220 gives 4*4, equal left and
        // right gives 20, and the ratio 220/250 = 0.88 gives 4*4. That totals 76.
        float leftRightPercent = getLeftRightPercent(mSportDetailInfoModel.getLeftTouchGroundTime(), mSportDetailInfoModel.getRightTouchGroundTime());
        leftRightPercent = MathUtils.floatScale(1,leftRightPercent);
        int balanceLevel = getBalanceLevel(leftRightPercent);
        // Only level 3, a left share from 49 to 51, earns the full 20. Either side outside that
        // range earns 8.
        if (balanceLevel == 3) {
            totalScore += 20;
        } else {
            totalScore += 8;
        }
        totalScore += 4 * getSoarLandRatioLevel(mSportDetailInfoModel.getIdleTime(), mSportDetailInfoModel
                .getTouchGroundTime());
        return totalScore;
    }

    //CPU 个数与内存均不少于6时返回true
    public static boolean isDeviceCapable() {
        //CPU 个数
        int cpuCount = DeviceInfoUtils.getCpuCount();
        //内存 （单位：GB）
        int memorySize = DeviceInfoUtils.getTotalMemory();
        // Memory is rounded up to whole GB, so a device reporting about 5.5 GB already counts as
        // 6.
        if (cpuCount >= 6 && memorySize >= 6) {
            return true;
        } else {
            return false;
        }
    }

    public static int getAbsAngleLevel(float angle) {
        // The sign is dropped, so -20 and 20 both give level 2.
        angle = Math.abs(angle);
        if (angle > 25) {
            return 1;
        } else if (angle > 18) {
            return 2;
        } else if (angle > 10) {
            return 3;
        } else if (angle > 5) {
            return 4;
        } else {
            return 5;
        }

    }


    public static int getAngleLevelWide(float angle) {
        if (angle > 140) {
            return 1;
        } else if (angle > 120) {
            return 2;
        } else if (angle > 100) {
            return 3;
        } else if (angle > 80) {
            return 4;
        } else {
            return 5;
        }
    }

    public static int getAngleLevelNarrow(float angle) {
        if (angle > 25) {
            return 1;
        } else if (angle >= 20) {
            return 2;
        } else if (angle >= 12) {
            return 3;
        } else if (angle >= 6) {
            return 4;
        } else {
            return 5;
        }
    }

    public static int getAngleLevelStep(float angle) {
        if (angle > 43f) {
            return 1;
        } else if (angle > 35f) {
            return 2;
        } else if (angle > 26f) {
            return 3;
        } else if (angle > 20f) {
            return 4;
        } else {
            return 5;
        }
    }


    /**
     * This scale runs the other way: larger angles give higher levels, e.g. 145 gives 4.
     */
    public static int getAngleLevelHigh(float angle) {
        if (angle > 150) {
            return 5;
        } else if (angle > 140) {
            return 4;
        } else if (angle > 124) {
            return 3;
        } else if (angle > 99) {
            return 2;
        } else {
            return 1;
        }
    }


    /**
     * 触地
     *
     * @param time
     * @return
     */
    public static int getLandTimeLevel(int time) {
        if (time > 300) {
            return 1;
        } else if (time > 270) {
            return 2;
        } else if (time > 240) {
            return 3;
        } else if (time >= 210) {
            return 4;
        } else {
            return 5;
        }
    }

    /**
     * 平衡
     *
     * @param time
     * @return
     */
    public static int getBalanceLevel(float time) {

        // Thresholds apply to a left-side percentage: above 51 gives 2, below 49 gives 4, and
        // 49..51 inclusive gives 3. No other values are returned.
        if (time > 51) {
            return 2;
        } else if (time < 49) {
            return 4;
        } else {
            return 3;
        }
    }

    public static float getLeftRightPercent(float leftTime, float rightTime) {
        float percent;
        // Both zero means no data, and the result is treated as an even 50.
        if (leftTime == 0 && rightTime == 0) {
            percent = 50;
        } else {
            float all = leftTime + rightTime;
            // all can still be 0 when the two values cancel, e.g. 5 and -5, which also gives 50.
            if (all == 0) {
                percent = 50;
            } else {
                // Left share in percent: left 300 and right 200 give 60.
                percent = (leftTime / (all * 1.0f)) * 100;
            }
        }
        return percent;
    }


    public static String getBalanceText(float percent) {
        // Uses the same boundaries as getBalanceLevel, so the text and the level always agree for
        // one percentage.
        if (percent > 51) {
            return "偏左";
        } else if (percent < 49) {
            return "偏右";
        } else {
            return "均衡";
        }
    }

    public static int getAngleLevelMid(float angle) {
        if (angle > 110) {
            return 1;
        } else if (angle > 90) {
            return 2;
        } else if (angle > 71) {
            return 3;
        } else if (angle >= 50) {
            return 4;
        } else {
            return 5;
        }
    }

    public static int getAngleLevelAlt(float angle) {
        // Thresholds are identical to getAngleLevelStep.
        if (angle > 43f) {
            return 1;
        } else if (angle > 35f) {
            return 2;
        } else if (angle > 26f) {
            return 3;
        } else if (angle > 20f) {
            return 4;
        } else {
            return 5;
        }
    }

    /**
     * 腾空
     *
     * @param time
     * @return
     */
    public static int getSoarTimeLevel(int time) {
        if (time > 300) {
            return 1;
        } else if (time > 270) {
            return 2;
        } else if (time > 240) {
            return 3;
        } else if (time >= 210) {
            return 4;
        } else {
            return 5;
        }
    }

    /**
     * 腾空触及比例
     *
     * @param soarTime
     * @param landTime
     * @return
     */
    public static int getSoarLandRatioLevel(int soarTime, int landTime) {
        double rato = 0;
        // soarTime 0 leaves the ratio at 0, which gives the best level, 5.
        if (soarTime != 0) {
            rato = landTime / (soarTime * 1.0f);
        }
        // Contact time divided by airborne time: 220/100 = 2.2 gives level 2, and anything above
        // 2.5 gives 1.
        if (rato > 2.5) {
            return 1;
        } else if (rato >= 1.9) {
            return 2;
        } else if (rato >= 1.5) {
            return 3;
        } else if (rato >= 0.8) {
            return 4;
        } else {
            return 5;
        }
    }


    public static int getCadenceScore(double cadence) {
        // Points come in steps of 4 from 4 to 20. 170 falls in (163, 175] and gives 12, and
        // anything at or below 154 gives 4.
        if (cadence > 185) {
            return 20;
        } else if (cadence > 175) {
            return 16;
        } else if (cadence > 163) {
            return 12;
        } else if (cadence > 154) {
            return 8;
        } else {
            return 4;
        }
    }
}
