/*
 * Turns one body-fat record, and optionally an earlier one, into a fixed-order list of display
 * rows, one row per body metric. Each row gets the current value as text, a unit, an icon, and a
 * rating label with a matching badge. The rating comes from bands that depend on sex, height, body
 * weight or age. When an earlier record is given, the row also gets the earlier value, the
 * absolute difference and a direction arrow. getCompareDataList and getDataList use the same
 * banding rules; getDataList also fills realData, adds a BMI-based obesity-grade row, and skips
 * most comparisons when the current reading is zero.
 */
package com.telvaro.paobu.bean;

import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.bodyFat.BodyFatDetailInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * One display row for one metric. The fields are public and are filled directly by the two static
 * factory methods. There is no constructor logic or setter, so any field a branch does not touch
 * keeps Java's default: null for the strings and 0 for the ints and doubles. That default is how
 * "no comparison" and "no rating" show up in a row.
 */
public class FatDifItemData {
    /**
     * Value from the earlier record, as text. It stays null when lastData is null, and in
     * getDataList also when the zero check on the current reading skips the comparison. Standard
     * weight, fat-free weight, subcutaneous fat, visceral fat, metabolism, skeletal-muscle rate
     * and bone rows store the raw double text. The other rows store a one-decimal "%.1f" string,
     * and physical age stores a whole number.
     */
    public String beforeItemData;
    /**
     * Current value as text. Most rows use the raw double concatenated with "", so 60 becomes
     * "60.0" and no rounding is applied. The muscle row is rounded to one decimal, the
     * physical-age row is truncated to an int, and the obesity-grade row holds a grade label
     * instead of a number.
     */
    public String itemData;
    /**
     * Unit shown with itemData. It is "kg", "%", "kcal" or "岁", and it is empty for BMI, visceral
     * fat and the obesity-grade row.
     */
    public String unit;
    /**
     * Chinese label for the metric. Within each factory method every row gets a different label,
     * so a row can be identified by this text as well as by its position in the list.
     */
    public String dataType;
    /**
     * Absolute difference between current and earlier value, formatted to one decimal (whole years
     * for physical age) with the unit built in. Math.abs drops the sign, so the direction is
     * carried only by difResId.
     */
    public String difData;
    /**
     * Arrow icon chosen from the signed, unrounded difference: up when the current value is
     * larger, down when it is smaller, equal otherwise. It stays 0 when no comparison was made.
     */
    public int difResId;
    /**
     * Rating label, such as 偏低, 标准 or 偏高. It stays null for rows that are not banded: standard
     * weight, fat-free weight, and the obesity-grade row, whose grade text goes into itemData
     * instead.
     */
    public String normalStr;
    /**
     * Badge icon matching normalStr: target_low, target_normal, target_more or target_much. It is
     * 0 wherever normalStr is null.
     */
    public int normalResId;
    /**
     * Icon for the metric. Both methods set it on every row they build.
     */
    public int imgResId;
    /**
     * Raw numeric value of the current reading. Only getDataList assigns it, so rows from
     * getCompareDataList keep 0.0 here.
     */
    public double realData;

    /**
     * 根据数据获取前后对比格式化的数据
     */
    public static List<FatDifItemData> getCompareDataList(UserInfoBean.UserInfo userInfoBean, BodyFatDetailInfo currData, BodyFatDetailInfo lastData) {
        // Builds the 17 comparison rows. userInfoBean and currData are dereferenced without
        // checks, so both must be non-null. lastData may be null; then every row keeps
        // beforeItemData and difData null and difResId 0. Unlike getDataList, the comparison runs
        // even when a current reading is zero. Rows are computed in one order and appended at the
        // end in a different fixed order, and that end order is what the caller receives.
        List<FatDifItemData> dataList = new ArrayList<>();
        FatDifItemData weightData = new FatDifItemData();
        FatDifItemData bmiData = new FatDifItemData();
        FatDifItemData ageData = new FatDifItemData();
        FatDifItemData fatData = new FatDifItemData();
        FatDifItemData waterData = new FatDifItemData();
        FatDifItemData biaojidanbaizhiData = new FatDifItemData();
        FatDifItemData zhitongliangData = new FatDifItemData();
        FatDifItemData hanshuiliangData = new FatDifItemData();
        FatDifItemData danbailiangData = new FatDifItemData();
        FatDifItemData jirouData = new FatDifItemData();
        FatDifItemData guliangData = new FatDifItemData();
        FatDifItemData guroujirouliangData = new FatDifItemData();
        FatDifItemData daixieData = new FatDifItemData();
        FatDifItemData neizangzhifangData = new FatDifItemData();
        FatDifItemData pixiazhifangData = new FatDifItemData();
        FatDifItemData quzhifangtizhongData = new FatDifItemData();
        FatDifItemData biaozhuntizhongData = new FatDifItemData();

        // Every label is assigned before any section runs, so each row has its dataType even where
        // a later section leaves other fields unset.
        weightData.dataType = "体重";
        bmiData.dataType = "BMI";
        ageData.dataType = "身体年龄";
        fatData.dataType = "体脂";
        waterData.dataType = "水分";
        biaojidanbaizhiData.dataType = "蛋白质";
        zhitongliangData.dataType = "脂肪量";
        hanshuiliangData.dataType = "含水量";
        danbailiangData.dataType = "蛋白量";
        jirouData.dataType = "肌肉";
        guliangData.dataType = "骨量";
        guroujirouliangData.dataType = "骨骼肌率";
        daixieData.dataType = "基础代谢";
        neizangzhifangData.dataType = "内脏脂肪";
        pixiazhifangData.dataType = "皮下脂肪";
        quzhifangtizhongData.dataType = "去脂体重";
        biaozhuntizhongData.dataType = "标准体重";
        // sex is only ever tested with == 1. Any other value, including 0, takes the second
        // threshold of every sex-dependent band.
        int sex = userInfoBean.getSex(); //性别
        int age = userInfoBean.getAge(); //年龄
        // A zero height is replaced by 165 before the metabolism and muscle sections use it. age
        // gets no such fallback, so a zero age falls into the youngest metabolism band.
        int height = userInfoBean.getHeight();
        if (height == 0) {
            height = 165;
        }

        //标准体重
        double standardWeight = currData.getStandardWeight();
        biaozhuntizhongData.itemData = standardWeight + "";
        biaozhuntizhongData.unit = "kg";
        biaozhuntizhongData.imgResId = R.mipmap.scale_report_standard;

        if (lastData != null) {
            biaozhuntizhongData.beforeItemData = lastData.getStandardWeight() + "";
            double dif = standardWeight - lastData.getStandardWeight();
            // Example: 58.26 against 57.3 gives dif 0.96, which formats as "1.0kg" with the up
            // arrow.
            biaozhuntizhongData.difData = String.format("%.1fkg", Math.abs(dif));
            // The arrow is chosen from the unrounded dif. A change of 0.03 therefore shows "0.0kg"
            // with an up arrow rather than the equal icon.
            if (dif > 0) {
                biaozhuntizhongData.difResId = R.mipmap.scale_report_up;
            } else if (dif < 0) {
                biaozhuntizhongData.difResId = R.mipmap.scale_report_down;
            } else {
                biaozhuntizhongData.difResId = R.mipmap.scale_report_equal;
            }
        }


        //去脂体重
        double quzhifangtizhong = currData.getBodyFatPercentWeightNum();
        quzhifangtizhongData.itemData = quzhifangtizhong + "";
        quzhifangtizhongData.unit = "kg";
        quzhifangtizhongData.imgResId = R.mipmap.scale_report_fatfree;
        if (lastData != null) {
            quzhifangtizhongData.beforeItemData = lastData.getBodyFatPercentWeightNum() + "";
            double dif = quzhifangtizhong - lastData.getBodyFatPercentWeightNum();
            quzhifangtizhongData.difData = String.format("%.1fkg", Math.abs(dif));
            if (dif > 0) {
                quzhifangtizhongData.difResId = R.mipmap.scale_report_up;
            } else if (dif < 0) {
                quzhifangtizhongData.difResId = R.mipmap.scale_report_down;
            } else {
                quzhifangtizhongData.difResId = R.mipmap.scale_report_equal;
            }
        }


        //皮下脂肪
        double pixiazhifang = currData.getSubcutaneousFatPercent();
        pixiazhifangData.itemData = pixiazhifang + "";
        pixiazhifangData.unit = "%";
        pixiazhifangData.imgResId = R.mipmap.scale_report_subcutaneousfat;
        // Bands for sex == 1: below 18.5 is low, 18.5 up to but not including 26.7 is standard,
        // and the rest is high. For any other sex the cut-offs are 8.6 and 16.7. Each lower bound
        // is inclusive, so exactly 26.7 rates 偏高.
        if (pixiazhifang < (sex == 1 ? 18.5 : 8.6)) {
            pixiazhifangData.normalStr = "偏低";
            pixiazhifangData.normalResId = R.drawable.target_low;
        } else if (pixiazhifang < (sex == 1 ? 26.7 : 16.7)) {
            pixiazhifangData.normalStr = "标准";
            pixiazhifangData.normalResId = R.drawable.target_normal;
        } else {
            pixiazhifangData.normalStr = "偏高";
            pixiazhifangData.normalResId = R.drawable.target_more;
        }
        if (lastData != null) {
            pixiazhifangData.beforeItemData = lastData.getSubcutaneousFatPercent() + "";
            double dif = pixiazhifang - lastData.getSubcutaneousFatPercent();
            // The percent sign is appended after formatting because a bare "%" inside the format
            // string would be read as a conversion specifier.
            pixiazhifangData.difData = String.format("%.1f", Math.abs(dif)) + "%";
            if (dif > 0) {
                pixiazhifangData.difResId = R.mipmap.scale_report_up;
            } else if (dif < 0) {
                pixiazhifangData.difResId = R.mipmap.scale_report_down;
            } else {
                pixiazhifangData.difResId = R.mipmap.scale_report_equal;
            }
        }


        //内脏脂肪
        double neizangzhifang = currData.getVisceralFat();
        neizangzhifangData.itemData = neizangzhifang + "";
        neizangzhifangData.unit = "";
        neizangzhifangData.imgResId = R.mipmap.scale_report_viscera;
        if (neizangzhifang < 9) {
            neizangzhifangData.normalStr = "标准";
            neizangzhifangData.normalResId = R.drawable.target_normal;
        } else if (neizangzhifang < 14) {
            neizangzhifangData.normalStr = "偏高";
            neizangzhifangData.normalResId = R.drawable.target_more;
        } else {
            neizangzhifangData.normalStr = "过高";
            neizangzhifangData.normalResId = R.drawable.target_much;
        }
        if (lastData != null) {
            neizangzhifangData.beforeItemData = lastData.getVisceralFat() + "";
            double dif = neizangzhifang - lastData.getVisceralFat();
            neizangzhifangData.difData = String.format("%.1f", Math.abs(dif));
            if (dif > 0) {
                neizangzhifangData.difResId = R.mipmap.scale_report_up;
            } else if (dif < 0) {
                neizangzhifangData.difResId = R.mipmap.scale_report_down;
            } else {
                neizangzhifangData.difResId = R.mipmap.scale_report_equal;
            }
        }


        //基础代谢
        double daishe = currData.getBmr();
        daixieData.itemData = daishe + "";
        daixieData.unit = "kcal";
        daixieData.imgResId = R.mipmap.scale_report_metabolism;
        // Age is an int, so the bands are: under 16, 16–17 (age <= 17), exactly 18 (age < 19),
        // 19–29, 30–39, 40–49, and 50 and over.
        if (sex == 1) {
            if (age < 16) {
                if (daishe >= (height * 0.0061 + currData.getWeight() * 0.0128 - 0.1529) * 24 * 41.2 - 80) {
                    daixieData.normalStr = "达标";
                    daixieData.normalResId = R.drawable.target_normal;
                } else {
                    daixieData.normalStr = "偏低";
                    daixieData.normalResId = R.drawable.target_low;
                }
            } else if (age <= 17) {
                if (daishe >= (height * 0.0061 + currData.getWeight() * 0.0128 - 0.1529) * 24 * 43.4 - 80) {
                    daixieData.normalStr = "达标";
                    daixieData.normalResId = R.drawable.target_normal;
                } else {
                    daixieData.normalStr = "偏低";
                    daixieData.normalResId = R.drawable.target_low;
                }
            } else if (age < 19) {
                if (daishe >= (height * 0.0061 + currData.getWeight() * 0.0128 - 0.1529) * 24 * 36.8 - 80) {
                    daixieData.normalStr = "达标";
                    daixieData.normalResId = R.drawable.target_normal;
                } else {
                    daixieData.normalStr = "偏低";
                    daixieData.normalResId = R.drawable.target_low;
                }
            } else if (age < 30) {
                // Example: sex == 1, height 165, weight 60, age 25. The bracket is 1.0065 + 0.768
                // - 0.1529 = 1.6216. Multiplying by 24 gives 38.9184, by 35.0 gives 1362.14, and
                // minus 80 gives 1282.14. A metabolism of 1282.2 or more rates 达标.
                if (daishe >= (height * 0.0061 + currData.getWeight() * 0.0128 - 0.1529) * 24 * 35.0 - 80) {
                    daixieData.normalStr = "达标";
                    daixieData.normalResId = R.drawable.target_normal;
                } else {
                    daixieData.normalStr = "偏低";
                    daixieData.normalResId = R.drawable.target_low;
                }
            } else if (age < 40) {
                if (daishe >= (height * 0.0061 + currData.getWeight() * 0.0128 - 0.1529) * 24 * 34.0 - 80) {
                    daixieData.normalStr = "达标";
                    daixieData.normalResId = R.drawable.target_normal;
                } else {
                    daixieData.normalStr = "偏低";
                    daixieData.normalResId = R.drawable.target_low;
                }
            } else if (age < 50) {
                // For sex == 1, the 30–39 and 40–49 bands both use the factor 34.0, so moving
                // between those ages does not change the threshold.
                if (daishe >= (height * 0.0061 + currData.getWeight() * 0.0128 - 0.1529) * 24 * 34.0 - 80) {
                    daixieData.normalStr = "达标";
                    daixieData.normalResId = R.drawable.target_normal;
                } else {
                    daixieData.normalStr = "偏低";
                    daixieData.normalResId = R.drawable.target_low;
                }
            } else {
                if (daishe >= (height * 0.0061 + currData.getWeight() * 0.0128 - 0.1529) * 24 * 33.1 - 80) {
                    daixieData.normalStr = "达标";
                    daixieData.normalResId = R.drawable.target_normal;
                } else {
                    daixieData.normalStr = "偏低";
                    daixieData.normalResId = R.drawable.target_low;
                }
            }
        } else {
            // For other sexes the factors by age band are 46.7, 46.2, 39.7, 37.7, 37.9, 36.8 and
            // 35.6. Example: height 165, weight 60, age 25 gives 38.9184 * 37.7 - 80 ≈ 1387.2.
            if (age < 16) {
                if (daishe >= (height * 0.0061 + currData.getWeight() * 0.0128 - 0.1529) * 24 * 46.7 - 80) {
                    daixieData.normalStr = "达标";
                    daixieData.normalResId = R.drawable.target_normal;
                } else {
                    daixieData.normalStr = "偏低";
                    daixieData.normalResId = R.drawable.target_low;
                }
            } else if (age <= 17) {
                if (daishe >= (height * 0.0061 + currData.getWeight() * 0.0128 - 0.1529) * 24 * 46.2 - 80) {
                    daixieData.normalStr = "达标";
                    daixieData.normalResId = R.drawable.target_normal;
                } else {
                    daixieData.normalStr = "偏低";
                    daixieData.normalResId = R.drawable.target_low;
                }
            } else if (age < 19) {
                if (daishe >= (height * 0.0061 + currData.getWeight() * 0.0128 - 0.1529) * 24 * 39.7 - 80) {
                    daixieData.normalStr = "达标";
                    daixieData.normalResId = R.drawable.target_normal;
                } else {
                    daixieData.normalStr = "偏低";
                    daixieData.normalResId = R.drawable.target_low;
                }
            } else if (age < 30) {
                if (daishe >= (height * 0.0061 + currData.getWeight() * 0.0128 - 0.1529) * 24 * 37.7 - 80) {
                    daixieData.normalStr = "达标";
                    daixieData.normalResId = R.drawable.target_normal;
                } else {
                    daixieData.normalStr = "偏低";
                    daixieData.normalResId = R.drawable.target_low;
                }
            } else if (age < 40) {
                if (daishe >= (height * 0.0061 + currData.getWeight() * 0.0128 - 0.1529) * 24 * 37.9 - 80) {
                    daixieData.normalStr = "达标";
                    daixieData.normalResId = R.drawable.target_normal;
                } else {
                    daixieData.normalStr = "偏低";
                    daixieData.normalResId = R.drawable.target_low;
                }
            } else if (age < 50) {
                if (daishe >= (height * 0.0061 + currData.getWeight() * 0.0128 - 0.1529) * 24 * 36.8 - 80) {
                    daixieData.normalStr = "达标";
                    daixieData.normalResId = R.drawable.target_normal;
                } else {
                    daixieData.normalStr = "偏低";
                    daixieData.normalResId = R.drawable.target_low;
                }
            } else {
                if (daishe >= (height * 0.0061 + currData.getWeight() * 0.0128 - 0.1529) * 24 * 35.6 - 80) {
                    daixieData.normalStr = "达标";
                    daixieData.normalResId = R.drawable.target_normal;
                } else {
                    daixieData.normalStr = "偏低";
                    daixieData.normalResId = R.drawable.target_low;
                }
            }
        }

        if (lastData != null) {
            daixieData.beforeItemData = lastData.getBmr() + "";
            double dif = daishe - lastData.getBmr();
            // The unit is built into the format. Example: 1320 against 1298.5 gives "21.5kcal"
            // with the up arrow.
            daixieData.difData = String.format("%.1fkcal", Math.abs(dif));
            if (dif > 0) {
                daixieData.difResId = R.mipmap.scale_report_up;
            } else if (dif < 0) {
                daixieData.difResId = R.mipmap.scale_report_down;
            } else {
                daixieData.difResId = R.mipmap.scale_report_equal;
            }
        }


        //骨骼肌率
        double guroujirou = currData.getSmPercent();
        guroujirouliangData.itemData = guroujirou + "";
        guroujirouliangData.unit = "%";
        guroujirouliangData.imgResId = R.mipmap.scale_report_skeletalmuscle;
        // Skeletal-muscle rate bands: for sex == 1, below 40 is low, 40 up to but not including 50
        // is standard, and the rest is high. For other sexes the cut-offs are 49 and 59.
        if (guroujirou < (sex == 1 ? 40 : 49)) {
            guroujirouliangData.normalStr = "偏低";
            guroujirouliangData.normalResId = R.drawable.target_low;
        } else if (guroujirou < (sex == 1 ? 50 : 59)) {
            guroujirouliangData.normalStr = "标准";
            guroujirouliangData.normalResId = R.drawable.target_normal;
        } else {
            guroujirouliangData.normalStr = "偏高";
            guroujirouliangData.normalResId = R.drawable.target_more;
        }
        if (lastData != null) {
            guroujirouliangData.beforeItemData = lastData.getSmPercent() + "";
            double dif = guroujirou - lastData.getSmPercent();
            guroujirouliangData.difData = String.format("%.1f", Math.abs(dif)) + "%";
            if (dif > 0) {
                guroujirouliangData.difResId = R.mipmap.scale_report_up;
            } else if (dif < 0) {
                guroujirouliangData.difResId = R.mipmap.scale_report_down;
            } else {
                guroujirouliangData.difResId = R.mipmap.scale_report_equal;
            }
        }

        //骨量
        double guliang = currData.getBoneMass();
        guliangData.itemData = guliang + "";
        guliangData.unit = "kg";
        guliangData.imgResId = R.mipmap.scale_report_bone;
        // The normal bone-mass range depends on body weight, with inclusive upper edges. A weight
        // of exactly 60 uses the first range and exactly 75 uses the second.
        double standMin = 0;
        double standMax = 0;
        double weight = currData.getWeight();
        if (sex == 1) {
            if (weight <= 60) {
                standMin = 1.6;
                standMax = 2.0;
            } else if (weight <= 75) {
                standMin = 2.0;
                standMax = 2.4;
            } else {
                standMin = 2.3;
                standMax = 2.7;
            }
        } else {
            if (weight <= 60) {
                standMin = 2.3;
                standMax = 2.7;
            } else if (weight <= 75) {
                standMin = 2.7;
                standMax = 3.1;
            } else {
                standMin = 3.0;
                standMax = 3.4;
            }
        }
        // Each range's upper edge counts as high. Example: sex == 1, weight 65 gives the range
        // 2.0–2.4, so a bone mass of 2.4 rates 偏高 and 2.39 rates 标准.
        if (guliang < standMin) {
            guliangData.normalStr = "偏低";
            guliangData.normalResId = R.drawable.target_low;
        } else if (guliang < standMax) {
            guliangData.normalStr = "标准";
            guliangData.normalResId = R.drawable.target_normal;
        } else {
            guliangData.normalStr = "偏高";
            guliangData.normalResId = R.drawable.target_more;
        }
        if (lastData != null) {
            guliangData.beforeItemData = lastData.getBoneMass() + "";
            double dif = guliang - lastData.getBoneMass();
            guliangData.difData = String.format("%.1fkg", Math.abs(dif));
            if (dif > 0) {
                guliangData.difResId = R.mipmap.scale_report_up;
            } else if (dif < 0) {
                guliangData.difResId = R.mipmap.scale_report_down;
            } else {
                guliangData.difResId = R.mipmap.scale_report_equal;
            }
        }

        //肌肉
        double jirou = currData.getMusclePercent() * currData.getWeight() / 100;
        double jirouOt = currData.getMusclePercent() * currData.getWeight() / 100;
        // The derived mass is a product of two doubles, so it is rounded to one decimal for
        // display, unlike most other rows.
        jirouData.itemData = String.format("%.1f", jirouOt) + "";
        jirouData.unit = "kg";
        jirouData.imgResId = R.mipmap.scale_report_muscle;
        double normalJirouMin = 0;
        double normalJirouMax = 0;
        // 按身高划分的肌肉量标准范围
        if (sex == 1) {
            if (height <= 150) {
                normalJirouMin = 29.1;
                normalJirouMax = 34.7;
            } else if (height <= 160) {
                normalJirouMin = 32.9;
                normalJirouMax = 37.5;
            } else {
                normalJirouMin = 36.5;
                normalJirouMax = 42.5;
            }
        } else {
            if (height <= 160) {
                normalJirouMin = 38.5;
                normalJirouMax = 46.5;
            } else if (height <= 170) {
                normalJirouMin = 44.0;
                normalJirouMax = 52.4;
            } else {
                normalJirouMin = 49.4;
                normalJirouMax = 59.4;
            }
        }
        if (jirouOt < normalJirouMin) {
            jirouData.normalStr = "偏低";
            jirouData.normalResId = R.drawable.target_low;
        } else if (jirouOt < normalJirouMax) {
            jirouData.normalStr = "标准";
            jirouData.normalResId = R.drawable.target_normal;
        } else {
            jirouData.normalStr = "偏高";
            jirouData.normalResId = R.drawable.target_more;
        }

        if (lastData != null) {
            // The earlier muscle mass is recomputed from lastData's own percent and weight in the
            // same way as the current one.
            jirouData.beforeItemData = String.format("%.1f", lastData.getMusclePercent() * lastData.getWeight() / 100) + "";
            double dif = jirou - lastData.getMusclePercent() * lastData.getWeight() / 100;
            double realDif = jirouOt - lastData.getMusclePercent() * lastData.getWeight() / 100;
            jirouData.difData = String.format("%.1fkg", Math.abs(realDif));
            if (dif > 0) {
                jirouData.difResId = R.mipmap.scale_report_up;
            } else if (dif < 0) {
                jirouData.difResId = R.mipmap.scale_report_down;
            } else {
                jirouData.difResId = R.mipmap.scale_report_equal;
            }
        }

        //蛋白量
        double proteinRate = currData.getProteinPercent();
        double danbailiang = currData.getProteinPercentNum();
        danbailiangData.itemData = danbailiang + "";
        danbailiangData.unit = "kg";
        danbailiangData.imgResId = R.mipmap.scale_report_proteincontent;
        if (proteinRate < (sex == 1 ? 14 : 16)) {
            danbailiangData.normalStr = "偏低";
            danbailiangData.normalResId = R.drawable.target_low;
        } else if (proteinRate < (sex == 1 ? 16 : 18)) {
            danbailiangData.normalStr = "标准";
            danbailiangData.normalResId = R.drawable.target_normal;
        } else {
            // The top protein band is labelled 充足 rather than 偏高, although it reuses the
            // target_more badge.
            danbailiangData.normalStr = "充足";
            danbailiangData.normalResId = R.drawable.target_more;
        }
        if (lastData != null) {
            // From this section on, the earlier value is rounded to one decimal before it is
            // stored as text.
            double id = lastData.getProteinPercentNum();
            danbailiangData.beforeItemData = String.format("%.1f", id);
            double dif = currData.getProteinPercentNum() - lastData.getProteinPercentNum();
            danbailiangData.difData = String.format("%.1fkg", Math.abs(currData.getProteinPercentNum() - id));
            if (dif > 0) {
                danbailiangData.difResId = R.mipmap.scale_report_up;
            } else if (dif < 0) {
                danbailiangData.difResId = R.mipmap.scale_report_down;
            } else {
                danbailiangData.difResId = R.mipmap.scale_report_equal;
            }
        }


        //含水量
        double moistureRate = currData.getMoisturePercent();
        double hanshuiliang = currData.getMoisturePercentNum();
        hanshuiliangData.itemData = hanshuiliang + "";
        hanshuiliangData.unit = "kg";
        hanshuiliangData.imgResId = R.mipmap.scale_report_water;
        if (moistureRate < (sex == 1 ? 45 : 55)) {
            hanshuiliangData.normalStr = "偏低";
            hanshuiliangData.normalResId = R.drawable.target_low;
        } else if (moistureRate < (sex == 1 ? 60 : 65)) {
            hanshuiliangData.normalStr = "标准";
            hanshuiliangData.normalResId = R.drawable.target_normal;
        } else {
            hanshuiliangData.normalStr = "偏高";
            hanshuiliangData.normalResId = R.drawable.target_more;
        }

        if (lastData != null) {
            double id = lastData.getMoisturePercentNum();
            hanshuiliangData.beforeItemData = String.format("%.1f", id);
            double dif = currData.getMoisturePercentNum() - lastData.getMoisturePercentNum();
            hanshuiliangData.difData = String.format("%.1fkg", Math.abs(currData.getMoisturePercentNum() - id));
            if (dif > 0) {
                hanshuiliangData.difResId = R.mipmap.scale_report_up;
            } else if (dif < 0) {
                hanshuiliangData.difResId = R.mipmap.scale_report_down;
            } else {
                hanshuiliangData.difResId = R.mipmap.scale_report_equal;
            }
        }


        //脂肪量
        double fatRate = currData.getBodyFatPercent();
        double fat = currData.getBodyFatPercentNum();
        zhitongliangData.itemData = fat + "";
        zhitongliangData.unit = "kg";
        zhitongliangData.imgResId = R.mipmap.scale_report_axunge;
        // Example: a body-fat percent of 28 rates 标准 when sex == 1. For any other sex it rates 过高,
        // because 28 is at least 26.
        if (fatRate < (sex == 1 ? 21 : 11)) {
            zhitongliangData.normalStr = "偏低";
            zhitongliangData.normalResId = R.drawable.target_low;
        } else if (fatRate < (sex == 1 ? 31 : 21)) {
            zhitongliangData.normalStr = "标准";
            zhitongliangData.normalResId = R.drawable.target_normal;
        } else if (fatRate < (sex == 1 ? 36 : 26)) {
            zhitongliangData.normalStr = "偏高";
            zhitongliangData.normalResId = R.drawable.target_more;
        } else {
            zhitongliangData.normalStr = "过高";
            zhitongliangData.normalResId = R.drawable.target_much;
        }
        if (lastData != null) {
            double id = lastData.getBodyFatPercentNum();
            zhitongliangData.beforeItemData = String.format("%.1f", id);
            double dif = currData.getBodyFatPercentNum() - lastData.getBodyFatPercentNum();
            zhitongliangData.difData = String.format("%.1fkg", Math.abs(currData.getBodyFatPercentNum() - id));
            if (dif > 0) {
                zhitongliangData.difResId = R.mipmap.scale_report_up;
            } else if (dif < 0) {
                zhitongliangData.difResId = R.mipmap.scale_report_down;
            } else {
                zhitongliangData.difResId = R.mipmap.scale_report_equal;
            }
        }

        //蛋白质

        double proteinPercent = currData.getProteinPercent();
        // The protein percent is shown unrounded but is compared against the same cut-offs as the
        // protein-mass row.
        biaojidanbaizhiData.itemData = proteinPercent + "";
        biaojidanbaizhiData.unit = "%";
        biaojidanbaizhiData.imgResId = R.mipmap.scale_report_protein;
        if (proteinPercent < (sex == 1 ? 14 : 16)) {
            biaojidanbaizhiData.normalStr = "偏低";
            biaojidanbaizhiData.normalResId = R.drawable.target_low;
        } else if (proteinPercent < (sex == 1 ? 16 : 18)) {
            biaojidanbaizhiData.normalStr = "标准";
            biaojidanbaizhiData.normalResId = R.drawable.target_normal;
        } else {
            biaojidanbaizhiData.normalStr = "充足";
            biaojidanbaizhiData.normalResId = R.drawable.target_more;
        }
        if (lastData != null) {
            biaojidanbaizhiData.beforeItemData = String.format("%.1f", lastData.getProteinPercent());
            double dif = proteinPercent - lastData.getProteinPercent();
            biaojidanbaizhiData.difData = String.format("%.1f", Math.abs(dif)) + "%";
            if (dif > 0) {
                biaojidanbaizhiData.difResId = R.mipmap.scale_report_up;
            } else if (dif < 0) {
                biaojidanbaizhiData.difResId = R.mipmap.scale_report_down;
            } else {
                biaojidanbaizhiData.difResId = R.mipmap.scale_report_equal;
            }
        }

        //水分

        double moisturePercent = currData.getMoisturePercent();
        // The water percent uses the same bands as the water-mass row; only the unit and icon
        // differ.
        waterData.itemData = moisturePercent + "";
        waterData.unit = "%";
        waterData.imgResId = R.mipmap.scale_report_wet;
        if (moisturePercent < (sex == 1 ? 45 : 55)) {
            waterData.normalStr = "偏低";
            waterData.normalResId = R.drawable.target_low;
        } else if (moisturePercent < (sex == 1 ? 60 : 65)) {
            waterData.normalStr = "标准";
            waterData.normalResId = R.drawable.target_normal;
        } else {
            waterData.normalStr = "偏高";
            waterData.normalResId = R.drawable.target_more;
        }
        if (lastData != null) {
            waterData.beforeItemData = String.format("%.1f", lastData.getMoisturePercent());
            double dif = moisturePercent - lastData.getMoisturePercent();
            waterData.difData = String.format("%.1f", Math.abs(dif)) + "%";
            if (dif > 0) {
                waterData.difResId = R.mipmap.scale_report_up;
            } else if (dif < 0) {
                waterData.difResId = R.mipmap.scale_report_down;
            } else {
                waterData.difResId = R.mipmap.scale_report_equal;
            }
        }


        //体脂
        double fatPercent = currData.getBodyFatPercent();
        // The body-fat percent uses the same cut-offs as the fat-mass row, but its two upper bands
        // are labelled 偏胖 and 肥胖.
        fatData.itemData = fatPercent + "";
        fatData.unit = "%";
        fatData.imgResId = R.mipmap.scale_report_bodyfat;

        if (fatPercent < (sex == 1 ? 21 : 11)) {
            fatData.normalStr = "偏低";
            fatData.normalResId = R.drawable.target_low;
        } else if (fatPercent < (sex == 1 ? 31 : 21)) {
            fatData.normalStr = "标准";
            fatData.normalResId = R.drawable.target_normal;
        } else if (fatPercent < (sex == 1 ? 36 : 26)) {
            fatData.normalStr = "偏胖";
            fatData.normalResId = R.drawable.target_more;
        } else {
            fatData.normalStr = "肥胖";
            fatData.normalResId = R.drawable.target_much;
        }
        if (lastData != null) {
            fatData.beforeItemData = String.format("%.1f", lastData.getBodyFatPercent());
            double dif = fatPercent - lastData.getBodyFatPercent();
            fatData.difData = String.format("%.1f", Math.abs(dif)) + "%";
            if (dif > 0) {
                fatData.difResId = R.mipmap.scale_report_up;
            } else if (dif < 0) {
                fatData.difResId = R.mipmap.scale_report_down;
            } else {
                fatData.difResId = R.mipmap.scale_report_equal;
            }
        }


        //身体年龄
        double physicalAge = currData.getPhysicalAge();
        // The int cast truncates toward zero, while the rating below uses the unrounded value.
        // Example: user age 31 and physical age 31.8 show "31" but rate 年长, because 31.8 > 31.
        ageData.itemData = (int) physicalAge + ""; //整数位
        ageData.unit = "岁";
        ageData.imgResId = R.mipmap.scale_report_age;
        if (physicalAge <= userInfoBean.getAge()) {
            ageData.normalStr = "年轻";
            ageData.normalResId = R.drawable.target_normal;
        } else {
            ageData.normalStr = "年长";
            ageData.normalResId = R.drawable.target_more;
        }
        if (lastData != null) {
            ageData.beforeItemData = String.format("%d", (int) (lastData.getPhysicalAge()));
            double dif = physicalAge - lastData.getPhysicalAge();
            // The difference is truncated to whole years, but the arrow uses the exact value. A
            // change of 0.6 shows "0岁" with the up arrow.
            ageData.difData = String.format("%d岁", (int) Math.abs(dif));
            if (dif > 0) {
                ageData.difResId = R.mipmap.scale_report_up;
            } else if (dif < 0) {
                ageData.difResId = R.mipmap.scale_report_down;
            } else {
                ageData.difResId = R.mipmap.scale_report_equal;
            }
        }

        //Bmi

        double bmi = currData.getBmi();
        bmiData.itemData = "" + bmi;
        bmiData.unit = "";
        bmiData.imgResId = R.mipmap.scale_report_bmi;

        // BMI bands are fixed and do not depend on sex: below 18.5 is 偏瘦, 18.5 up to but not
        // including 25 is 标准, 25 up to but not including 30 is 超重, and 30 or more is 肥胖.
        if (bmi < 18.5) {
            bmiData.normalStr = "偏瘦";
            bmiData.normalResId = R.drawable.target_low;
        } else if (bmi < 25) {
            bmiData.normalStr = "标准";
            bmiData.normalResId = R.drawable.target_normal;
        } else if (bmi < 30) {
            bmiData.normalStr = "超重";
            bmiData.normalResId = R.drawable.target_more;
        } else {
            bmiData.normalStr = "肥胖";
            bmiData.normalResId = R.drawable.target_much;
        }

        if (lastData != null) {
            // The earlier BMI is rounded to one decimal, while the current BMI in itemData is the
            // raw double text.
            bmiData.beforeItemData = String.format("%.1f", lastData.getBmi());
            double dif = bmi - lastData.getBmi();
            bmiData.difData = String.format("%.1f", Math.abs(dif));
            if (dif > 0) {
                bmiData.difResId = R.mipmap.scale_report_up;
            } else if (dif < 0) {
                bmiData.difResId = R.mipmap.scale_report_down;
            } else {
                bmiData.difResId = R.mipmap.scale_report_equal;
            }
        }


        //体重
        //偏瘦 体重＜标准体重的90%
        //正常 标准体重的90%-110%
        //超重 标准体重的110-120%
        //肥胖 标准体重的120%以上
        double tizhong = currData.getWeight();
        // Weight is rated against a reference weight computed here from height and sex, not
        // against the record's standard weight. For sex == 1 the reference is (height*1.37 - 110)
        // * 0.45; otherwise it is (height - 80) * 0.7. The bands then break at 90, 110 and 120
        // percent of that reference.
        weightData.itemData = "" + tizhong;
        weightData.unit = "kg";
        weightData.imgResId = R.mipmap.scale_report_weight;
        double symbolTizhong = 0;
        // Height is read again from the user info with the same 165 fallback, so it matches the
        // value used by the earlier sections.
        if (userInfoBean.getHeight() == 0) {
            height = 165;
        } else {
            height = userInfoBean.getHeight();
        }
        currData.getStandardWeight();

        if (sex == 1) {
            symbolTizhong = (height * 1.37 - 110) * 0.45;
        } else {
            symbolTizhong = (height - 80) * 0.7;
        }
        // Example at height 165. For sex == 1 the reference is 116.05 * 0.45 ≈ 52.22, giving bands
        // at 47.0, 57.44 and 62.67, so 60 kg rates 超重. For other sexes the reference is 59.5,
        // giving bands at 53.55, 65.45 and 71.4, so 60 kg rates 标准.
        if (tizhong < symbolTizhong * 0.9) {
            weightData.normalStr = "偏瘦";
            weightData.normalResId = R.drawable.target_low;
        } else if (tizhong < symbolTizhong * 1.1) {
            weightData.normalStr = "标准";
            weightData.normalResId = R.drawable.target_normal;
        } else if (tizhong < symbolTizhong * 1.2) {
            weightData.normalStr = "超重";
            weightData.normalResId = R.drawable.target_more;
        } else {
            weightData.normalStr = "肥胖";
            weightData.normalResId = R.drawable.target_much;
        }

        if (lastData != null) {
            weightData.beforeItemData = String.format("%.1f", lastData.getWeight());
            double dif = tizhong - lastData.getWeight();
            weightData.difData = String.format("%.1fkg", Math.abs(dif));
            if (dif > 0) {
                weightData.difResId = R.mipmap.scale_report_up;
            } else if (dif < 0) {
                weightData.difResId = R.mipmap.scale_report_down;
            } else {
                weightData.difResId = R.mipmap.scale_report_equal;
            }
        }

        // The append order sets each row's index in the returned list: weight, BMI, age, fat
        // percent, water percent, protein percent, fat mass, water mass, protein mass, muscle,
        // bone, skeletal-muscle rate, metabolism, visceral fat, subcutaneous fat, fat-free weight,
        // and standard weight last.
        dataList.add(weightData);
        dataList.add(bmiData);
        dataList.add(ageData);
        dataList.add(fatData);
        dataList.add(waterData);
        dataList.add(biaojidanbaizhiData);
        dataList.add(zhitongliangData);
        dataList.add(hanshuiliangData);
        dataList.add(danbailiangData);
        dataList.add(jirouData);
        dataList.add(guliangData);
        dataList.add(guroujirouliangData);
        dataList.add(daixieData);
        dataList.add(neizangzhifangData);
        dataList.add(pixiazhifangData);
        dataList.add(quzhifangtizhongData);
        dataList.add(biaozhuntizhongData);
        // A new ArrayList is built on every call, so callers can modify it without affecting later
        // calls.
        return dataList;
    }


    /**
     * 根据数据获取体重等格式化的数据
     */
    public static List<FatDifItemData> getDataList(UserInfoBean.UserInfo userInfoBean, BodyFatDetailInfo currData, BodyFatDetailInfo lastData) {
        // Builds the same rows as getCompareDataList, using identical bands and text, with three
        // additions. Every row gets realData. An 18th obesity-grade row is appended last. Most
        // comparison blocks run only when the current reading is non-zero, so a zero reading
        // leaves that row without an earlier value, difference or arrow even when lastData is
        // given. The BMI and weight comparisons are not gated. userInfoBean and currData must be
        // non-null; lastData may be null.
        List<FatDifItemData> dataList = new ArrayList<>();
        FatDifItemData weightData = new FatDifItemData();
        FatDifItemData bmiData = new FatDifItemData();
        FatDifItemData ageData = new FatDifItemData();
        FatDifItemData fatData = new FatDifItemData();
        FatDifItemData waterData = new FatDifItemData();
        FatDifItemData biaojidanbaizhiData = new FatDifItemData();
        FatDifItemData zhitongliangData = new FatDifItemData();
        FatDifItemData hanshuiliangData = new FatDifItemData();
        FatDifItemData danbailiangData = new FatDifItemData();
        FatDifItemData jirouData = new FatDifItemData();
        FatDifItemData guliangData = new FatDifItemData();
        FatDifItemData guroujirouliangData = new FatDifItemData();
        FatDifItemData daixieData = new FatDifItemData();
        FatDifItemData neizangzhifangData = new FatDifItemData();
        FatDifItemData pixiazhifangData = new FatDifItemData();
        FatDifItemData quzhifangtizhongData = new FatDifItemData();
        FatDifItemData biaozhuntizhongData = new FatDifItemData();
        FatDifItemData shoupangzengzhengData = new FatDifItemData();

        weightData.dataType = "体重";
        bmiData.dataType = "BMI";
        ageData.dataType = "身体年龄";
        fatData.dataType = "体脂";
        waterData.dataType = "水分";
        biaojidanbaizhiData.dataType = "蛋白质";
        zhitongliangData.dataType = "脂肪量";
        hanshuiliangData.dataType = "含水量";
        danbailiangData.dataType = "蛋白量";
        jirouData.dataType = "肌肉";
        guliangData.dataType = "骨量";
        guroujirouliangData.dataType = "骨骼肌率";
        daixieData.dataType = "基础代谢";
        neizangzhifangData.dataType = "内脏脂肪";
        pixiazhifangData.dataType = "皮下脂肪";
        quzhifangtizhongData.dataType = "去脂体重";
        biaozhuntizhongData.dataType = "标准体重";
        // This extra row exists only in this method.
        shoupangzengzhengData.dataType = "肥胖等级";
        int sex = userInfoBean.getSex(); //性别
        int age = userInfoBean.getAge(); //年龄
        int height = userInfoBean.getHeight();
        if (height == 0) {
            height = 165;
        }

        //肥胖等级
        double shoupangValue = currData.getBmi();
        // realData holds the BMI number, and itemData holds the grade text rather than a value.
        shoupangzengzhengData.realData = shoupangValue;
        if (shoupangValue < 18.5) {
            shoupangzengzhengData.itemData = "偏瘦";
        } else if (shoupangValue < 25) {
            shoupangzengzhengData.itemData = "标准";
        } else if (shoupangValue < 26.9) {
            shoupangzengzhengData.itemData = "超重";
        } else if (shoupangValue < 30) {
            shoupangzengzhengData.itemData = "肥胖前期";
        } else if (shoupangValue < 35) {
            shoupangzengzhengData.itemData = "I度肥胖";
        } else if (shoupangValue < 40) {
            shoupangzengzhengData.itemData = "II度肥胖";
        } else {
            shoupangzengzhengData.itemData = "III度肥胖";
        }
        shoupangzengzhengData.unit = "";
        shoupangzengzhengData.imgResId = R.mipmap.scale_report_obesity;
        if (lastData != null) {
            double dif = shoupangValue - lastData.getBmi();
            if (dif > 0) {
                shoupangzengzhengData.difResId = R.mipmap.scale_report_up;
            } else if (dif < 0) {
                shoupangzengzhengData.difResId = R.mipmap.scale_report_down;
            } else {
                shoupangzengzhengData.difResId = R.mipmap.scale_report_equal;
            }
            shoupangzengzhengData.difResId = 0;
        }


        //标准体重
        double standardWeight = currData.getStandardWeight();
        // From here on, each section stores the raw reading in realData before any rounding is
        // applied to the text fields.
        biaozhuntizhongData.realData = standardWeight;
        biaozhuntizhongData.itemData = standardWeight + "";
        biaozhuntizhongData.unit = "kg";
        biaozhuntizhongData.imgResId = R.mipmap.scale_report_standard;

        // A standard weight of 0 skips the comparison entirely, leaving beforeItemData, difData
        // and difResId at their defaults.
        if (standardWeight != 0) {
            if (lastData != null) {
                biaozhuntizhongData.beforeItemData = lastData.getStandardWeight() + "";
                double dif = standardWeight - lastData.getStandardWeight();
                biaozhuntizhongData.difData = String.format("%.1fkg", Math.abs(dif));
                if (dif > 0) {
                    biaozhuntizhongData.difResId = R.mipmap.scale_report_up;
                } else if (dif < 0) {
                    biaozhuntizhongData.difResId = R.mipmap.scale_report_down;
                } else {
                    biaozhuntizhongData.difResId = R.mipmap.scale_report_equal;
                }
                biaozhuntizhongData.difResId = 0;
            }
        }


        //去脂体重
        double quzhifangtizhong = currData.getBodyFatPercentWeightNum();
        quzhifangtizhongData.realData = quzhifangtizhong;
        quzhifangtizhongData.itemData = quzhifangtizhong + "";
        quzhifangtizhongData.unit = "kg";
        quzhifangtizhongData.imgResId = R.mipmap.scale_report_fatfree;
        // The same zero check applies to fat-free weight: a zero reading produces no comparison.
        if (quzhifangtizhong != 0) {
            if (lastData != null) {
                quzhifangtizhongData.beforeItemData = lastData.getBodyFatPercentWeightNum() + "";
                double dif = quzhifangtizhong - lastData.getBodyFatPercentWeightNum();
                quzhifangtizhongData.difData = String.format("%.1fkg", Math.abs(dif));
                if (dif > 0) {
                    quzhifangtizhongData.difResId = R.mipmap.scale_report_up;
                } else if (dif < 0) {
                    quzhifangtizhongData.difResId = R.mipmap.scale_report_down;
                } else {
                    quzhifangtizhongData.difResId = R.mipmap.scale_report_equal;
                }
                quzhifangtizhongData.difResId = 0;
            }
        }


        //皮下脂肪
        double pixiazhifang = currData.getSubcutaneousFatPercent();
        pixiazhifangData.realData = pixiazhifang;
        pixiazhifangData.itemData = pixiazhifang + "";
        pixiazhifangData.unit = "%";
        pixiazhifangData.imgResId = R.mipmap.scale_report_subcutaneousfat;
        if (pixiazhifang < (sex == 1 ? 18.5 : 8.6)) {
            pixiazhifangData.normalStr = "偏低";
            pixiazhifangData.normalResId = R.drawable.target_low;
        } else if (pixiazhifang < (sex == 1 ? 26.7 : 16.7)) {
            pixiazhifangData.normalStr = "标准";
            pixiazhifangData.normalResId = R.drawable.target_normal;
        } else {
            pixiazhifangData.normalStr = "偏高";
            pixiazhifangData.normalResId = R.drawable.target_more;
        }
        // Unlike the two rows above, this row's rating is computed even for a zero reading, which
        // rates 偏低; only the comparison is skipped.
        if (pixiazhifang != 0) {
            if (lastData != null) {
                pixiazhifangData.beforeItemData = lastData.getSubcutaneousFatPercent() + "";
                double dif = pixiazhifang - lastData.getSubcutaneousFatPercent();
                pixiazhifangData.difData = String.format("%.1f", Math.abs(dif)) + "%";
                if (dif > 0) {
                    pixiazhifangData.difResId = R.mipmap.scale_report_up;
                } else if (dif < 0) {
                    pixiazhifangData.difResId = R.mipmap.scale_report_down;
                } else {
                    pixiazhifangData.difResId = R.mipmap.scale_report_equal;
                }
            }
        }


        //内脏脂肪
        double neizangzhifang = currData.getVisceralFat();
        neizangzhifangData.realData = neizangzhifang;
        neizangzhifangData.itemData = neizangzhifang + "";
        neizangzhifangData.unit = "";
        neizangzhifangData.imgResId = R.mipmap.scale_report_viscera;
        if (neizangzhifang < 9) {
            neizangzhifangData.normalStr = "标准";
            neizangzhifangData.normalResId = R.drawable.target_normal;
        } else if (neizangzhifang < 14) {
            neizangzhifangData.normalStr = "偏高";
            neizangzhifangData.normalResId = R.drawable.target_more;
        } else {
            neizangzhifangData.normalStr = "过高";
            neizangzhifangData.normalResId = R.drawable.target_much;
        }
        // A zero visceral-fat reading rates 标准 but gets no comparison fields.
        if (neizangzhifang != 0) {
            if (lastData != null) {
                neizangzhifangData.beforeItemData = lastData.getVisceralFat() + "";
                double dif = neizangzhifang - lastData.getVisceralFat();
                neizangzhifangData.difData = String.format("%.1f", Math.abs(dif));
                if (dif > 0) {
                    neizangzhifangData.difResId = R.mipmap.scale_report_up;
                } else if (dif < 0) {
                    neizangzhifangData.difResId = R.mipmap.scale_report_down;
                } else {
                    neizangzhifangData.difResId = R.mipmap.scale_report_equal;
                }
            }
        }


        //基础代谢
        double daishe = currData.getBmr();
        // The metabolism bands match getCompareDataList. Example for another sex: age 45, height
        // 175, weight 80 gives 1.0675 + 1.024 - 0.1529 = 1.9386. Times 24 is 46.5264, times 36.8
        // is 1712.17, and minus 80 gives a threshold of 1632.17.
        daixieData.realData = daishe;
        daixieData.itemData = daishe + "";
        daixieData.unit = "kcal";
        daixieData.imgResId = R.mipmap.scale_report_metabolism;
        if (sex == 1) {
            if (age < 16) {
                if (daishe >= (height * 0.0061 + currData.getWeight() * 0.0128 - 0.1529) * 24 * 41.2 - 80) {
                    daixieData.normalStr = "达标";
                    daixieData.normalResId = R.drawable.target_normal;
                } else {
                    daixieData.normalStr = "偏低";
                    daixieData.normalResId = R.drawable.target_low;
                }
            } else if (age <= 17) {
                if (daishe >= (height * 0.0061 + currData.getWeight() * 0.0128 - 0.1529) * 24 * 43.4 - 80) {
                    daixieData.normalStr = "达标";
                    daixieData.normalResId = R.drawable.target_normal;
                } else {
                    daixieData.normalStr = "偏低";
                    daixieData.normalResId = R.drawable.target_low;
                }
            } else if (age < 19) {
                if (daishe >= (height * 0.0061 + currData.getWeight() * 0.0128 - 0.1529) * 24 * 36.8 - 80) {
                    daixieData.normalStr = "达标";
                    daixieData.normalResId = R.drawable.target_normal;
                } else {
                    daixieData.normalStr = "偏低";
                    daixieData.normalResId = R.drawable.target_low;
                }
            } else if (age < 30) {
                if (daishe >= (height * 0.0061 + currData.getWeight() * 0.0128 - 0.1529) * 24 * 35.0 - 80) {
                    daixieData.normalStr = "达标";
                    daixieData.normalResId = R.drawable.target_normal;
                } else {
                    daixieData.normalStr = "偏低";
                    daixieData.normalResId = R.drawable.target_low;
                }
            } else if (age < 40) {
                if (daishe >= (height * 0.0061 + currData.getWeight() * 0.0128 - 0.1529) * 24 * 34.0 - 80) {
                    daixieData.normalStr = "达标";
                    daixieData.normalResId = R.drawable.target_normal;
                } else {
                    daixieData.normalStr = "偏低";
                    daixieData.normalResId = R.drawable.target_low;
                }
            } else if (age < 50) {
                if (daishe >= (height * 0.0061 + currData.getWeight() * 0.0128 - 0.1529) * 24 * 34.0 - 80) {
                    daixieData.normalStr = "达标";
                    daixieData.normalResId = R.drawable.target_normal;
                } else {
                    daixieData.normalStr = "偏低";
                    daixieData.normalResId = R.drawable.target_low;
                }
            } else {
                if (daishe >= (height * 0.0061 + currData.getWeight() * 0.0128 - 0.1529) * 24 * 33.1 - 80) {
                    daixieData.normalStr = "达标";
                    daixieData.normalResId = R.drawable.target_normal;
                } else {
                    daixieData.normalStr = "偏低";
                    daixieData.normalResId = R.drawable.target_low;
                }
            }
        } else {
            if (age < 16) {
                if (daishe >= (height * 0.0061 + currData.getWeight() * 0.0128 - 0.1529) * 24 * 46.7 - 80) {
                    daixieData.normalStr = "达标";
                    daixieData.normalResId = R.drawable.target_normal;
                } else {
                    daixieData.normalStr = "偏低";
                    daixieData.normalResId = R.drawable.target_low;
                }
            } else if (age <= 17) {
                if (daishe >= (height * 0.0061 + currData.getWeight() * 0.0128 - 0.1529) * 24 * 46.2 - 80) {
                    daixieData.normalStr = "达标";
                    daixieData.normalResId = R.drawable.target_normal;
                } else {
                    daixieData.normalStr = "偏低";
                    daixieData.normalResId = R.drawable.target_low;
                }
            } else if (age < 19) {
                if (daishe >= (height * 0.0061 + currData.getWeight() * 0.0128 - 0.1529) * 24 * 39.7 - 80) {
                    daixieData.normalStr = "达标";
                    daixieData.normalResId = R.drawable.target_normal;
                } else {
                    daixieData.normalStr = "偏低";
                    daixieData.normalResId = R.drawable.target_low;
                }
            } else if (age < 30) {
                if (daishe >= (height * 0.0061 + currData.getWeight() * 0.0128 - 0.1529) * 24 * 37.7 - 80) {
                    daixieData.normalStr = "达标";
                    daixieData.normalResId = R.drawable.target_normal;
                } else {
                    daixieData.normalStr = "偏低";
                    daixieData.normalResId = R.drawable.target_low;
                }
            } else if (age < 40) {
                if (daishe >= (height * 0.0061 + currData.getWeight() * 0.0128 - 0.1529) * 24 * 37.9 - 80) {
                    daixieData.normalStr = "达标";
                    daixieData.normalResId = R.drawable.target_normal;
                } else {
                    daixieData.normalStr = "偏低";
                    daixieData.normalResId = R.drawable.target_low;
                }
            } else if (age < 50) {
                if (daishe >= (height * 0.0061 + currData.getWeight() * 0.0128 - 0.1529) * 24 * 36.8 - 80) {
                    daixieData.normalStr = "达标";
                    daixieData.normalResId = R.drawable.target_normal;
                } else {
                    daixieData.normalStr = "偏低";
                    daixieData.normalResId = R.drawable.target_low;
                }
            } else {
                if (daishe >= (height * 0.0061 + currData.getWeight() * 0.0128 - 0.1529) * 24 * 35.6 - 80) {
                    daixieData.normalStr = "达标";
                    daixieData.normalResId = R.drawable.target_normal;
                } else {
                    daixieData.normalStr = "偏低";
                    daixieData.normalResId = R.drawable.target_low;
                }
            }
        }

        // A zero metabolism reading still gets a rating above (偏低 whenever the threshold is
        // positive), but it gets no comparison.
        if (daishe != 0) {
            if (lastData != null) {
                daixieData.beforeItemData = lastData.getBmr() + "";
                double dif = daishe - lastData.getBmr();
                daixieData.difData = String.format("%.1fkcal", Math.abs(dif));
                if (dif > 0) {
                    daixieData.difResId = R.mipmap.scale_report_up;
                } else if (dif < 0) {
                    daixieData.difResId = R.mipmap.scale_report_down;
                } else {
                    daixieData.difResId = R.mipmap.scale_report_equal;
                }
            }
        }


        //骨骼肌率
        double guroujirou = currData.getSmPercent();
        // realData holds the percent, matching the "%" unit.
        guroujirouliangData.realData = guroujirou;
        guroujirouliangData.itemData = guroujirou + "";
        guroujirouliangData.unit = "%";
        guroujirouliangData.imgResId = R.mipmap.scale_report_skeletalmuscle;
        if (guroujirou < (sex == 1 ? 40 : 49)) {
            guroujirouliangData.normalStr = "偏低";
            guroujirouliangData.normalResId = R.drawable.target_low;
        } else if (guroujirou < (sex == 1 ? 50 : 59)) {
            guroujirouliangData.normalStr = "标准";
            guroujirouliangData.normalResId = R.drawable.target_normal;
        } else {
            guroujirouliangData.normalStr = "偏高";
            guroujirouliangData.normalResId = R.drawable.target_more;
        }
        if (guroujirou != 0) {
            if (lastData != null) {
                guroujirouliangData.beforeItemData = lastData.getSmPercent() + "";
                double dif = guroujirou - lastData.getSmPercent();
                guroujirouliangData.difData = String.format("%.1f", Math.abs(dif)) + "%";
                if (dif > 0) {
                    guroujirouliangData.difResId = R.mipmap.scale_report_up;
                } else if (dif < 0) {
                    guroujirouliangData.difResId = R.mipmap.scale_report_down;
                } else {
                    guroujirouliangData.difResId = R.mipmap.scale_report_equal;
                }
            }
        }

        //骨量
        double guliang = currData.getBoneMass();
        // The bone bands match getCompareDataList. Example: another sex at weight 80 gives the
        // range 3.0–3.4, so a bone mass of 2.95 rates 偏低.
        guliangData.realData = guliang;
        guliangData.itemData = guliang + "";
        guliangData.unit = "kg";
        guliangData.imgResId = R.mipmap.scale_report_bone;
        double standMin = 0;
        double standMax = 0;
        double weight = currData.getWeight();
        if (sex == 1) {
            if (weight <= 60) {
                standMin = 1.6;
                standMax = 2.0;
            } else if (weight <= 75) {
                standMin = 2.0;
                standMax = 2.4;
            } else {
                standMin = 2.3;
                standMax = 2.7;
            }
        } else {
            if (weight <= 60) {
                standMin = 2.3;
                standMax = 2.7;
            } else if (weight <= 75) {
                standMin = 2.7;
                standMax = 3.1;
            } else {
                standMin = 3.0;
                standMax = 3.4;
            }
        }
        if (guliang < standMin) {
            guliangData.normalStr = "偏低";
            guliangData.normalResId = R.drawable.target_low;
        } else if (guliang < standMax) {
            guliangData.normalStr = "标准";
            guliangData.normalResId = R.drawable.target_normal;
        } else {
            guliangData.normalStr = "偏高";
            guliangData.normalResId = R.drawable.target_more;
        }
        if (guliang != 0) {
            if (lastData != null) {
                guliangData.beforeItemData = lastData.getBoneMass() + "";
                double dif = guliang - lastData.getBoneMass();
                guliangData.difData = String.format("%.1fkg", Math.abs(dif));
                if (dif > 0) {
                    guliangData.difResId = R.mipmap.scale_report_up;
                } else if (dif < 0) {
                    guliangData.difResId = R.mipmap.scale_report_down;
                } else {
                    guliangData.difResId = R.mipmap.scale_report_equal;
                }
            }
        }

        //肌肉
        double muscleP = currData.getMusclePercent();
        // muscleP is used only to decide below whether the comparison runs; the displayed value is
        // the derived mass.
        double jirouPercent = currData.getMusclePercent() * currData.getWeight() / 100;
        double jirouOt = currData.getMusclePercent() * currData.getWeight() / 100;
        // realData holds the derived muscle mass in kg, not the percent that the record supplies.
        jirouData.realData = jirouOt;
        jirouData.itemData = String.format("%.1f", jirouOt) + "";
        jirouData.unit = "kg";
        jirouData.imgResId = R.mipmap.scale_report_muscle;
        double normalJirouMin = 0;
        double normalJirouMax = 0;
        // 按身高划分的肌肉量标准范围
        if (sex == 1) {
            if (height <= 150) {
                normalJirouMin = 29.1;
                normalJirouMax = 34.7;
            } else if (height <= 160) {
                normalJirouMin = 32.9;
                normalJirouMax = 37.5;
            } else {
                normalJirouMin = 36.5;
                normalJirouMax = 42.5;
            }
        } else {
            if (height <= 160) {
                normalJirouMin = 38.5;
                normalJirouMax = 46.5;
            } else if (height <= 170) {
                normalJirouMin = 44.0;
                normalJirouMax = 52.4;
            } else {
                normalJirouMin = 49.4;
                normalJirouMax = 59.4;
            }
        }
        if (jirouOt < normalJirouMin) {
            jirouData.normalStr = "偏低";
            jirouData.normalResId = R.drawable.target_low;
        } else if (jirouOt < normalJirouMax) {
            jirouData.normalStr = "标准";
            jirouData.normalResId = R.drawable.target_normal;
        } else {
            jirouData.normalStr = "偏高";
            jirouData.normalResId = R.drawable.target_more;
        }

        // The comparison is gated on the muscle percent rather than on the derived mass. A zero
        // percent also makes the mass zero, so the two checks agree.
        if (muscleP != 0) {
            if (lastData != null) {
                jirouData.beforeItemData = String.format("%.1f", lastData.getMusclePercent() * lastData.getWeight() / 100) + "";
                double dif = jirouPercent - lastData.getMusclePercent() * lastData.getWeight() / 100;
                double realDif = jirouOt - lastData.getMusclePercent() * lastData.getWeight() / 100;
                jirouData.difData = String.format("%.1fkg", Math.abs(realDif));
                if (dif > 0) {
                    jirouData.difResId = R.mipmap.scale_report_up;
                } else if (dif < 0) {
                    jirouData.difResId = R.mipmap.scale_report_down;
                } else {
                    jirouData.difResId = R.mipmap.scale_report_equal;
                }
            }
        }

        //蛋白量
        double proteinRate = currData.getProteinPercent();
        double danbailiang = currData.getProteinPercentNum();
        // realData is the protein mass in kg, while the rating uses the percent.
        danbailiangData.realData = currData.getProteinPercentNum();
        danbailiangData.itemData = danbailiang + "";
        danbailiangData.unit = "kg";
        danbailiangData.imgResId = R.mipmap.scale_report_proteincontent;
        if (proteinRate < (sex == 1 ? 14 : 16)) {
            danbailiangData.normalStr = "偏低";
            danbailiangData.normalResId = R.drawable.target_low;
        } else if (proteinRate < (sex == 1 ? 16 : 18)) {
            danbailiangData.normalStr = "标准";
            danbailiangData.normalResId = R.drawable.target_normal;
        } else {
            danbailiangData.normalStr = "充足";
            danbailiangData.normalResId = R.drawable.target_more;
        }
        // The comparison is gated on the protein percent, not on the kg value shown. A non-zero
        // percent with a zero mass still yields a comparison.
        if (proteinRate != 0) {
            if (lastData != null) {
                double id = lastData.getProteinPercentNum();
                danbailiangData.beforeItemData = String.format("%.1f", id);
                double dif = currData.getProteinPercentNum() - lastData.getProteinPercentNum();
                danbailiangData.difData = String.format("%.1fkg", Math.abs(currData.getProteinPercentNum() - id));
                if (dif > 0) {
                    danbailiangData.difResId = R.mipmap.scale_report_up;
                } else if (dif < 0) {
                    danbailiangData.difResId = R.mipmap.scale_report_down;
                } else {
                    danbailiangData.difResId = R.mipmap.scale_report_equal;
                }
            }
        }


        //含水量
        double moistureRate = currData.getMoisturePercent();
        double hanshuiliang = currData.getMoisturePercentNum();
        // realData is the water mass in kg, while the rating uses the water percent.
        hanshuiliangData.realData = currData.getMoisturePercentNum();
        hanshuiliangData.itemData = hanshuiliang + "";
        hanshuiliangData.unit = "kg";
        hanshuiliangData.imgResId = R.mipmap.scale_report_water;
        if (moistureRate < (sex == 1 ? 45 : 55)) {
            hanshuiliangData.normalStr = "偏低";
            hanshuiliangData.normalResId = R.drawable.target_low;
        } else if (moistureRate < (sex == 1 ? 60 : 65)) {
            hanshuiliangData.normalStr = "标准";
            hanshuiliangData.normalResId = R.drawable.target_normal;
        } else {
            hanshuiliangData.normalStr = "偏高";
            hanshuiliangData.normalResId = R.drawable.target_more;
        }

        // As with protein mass, the water percent controls whether the kg comparison runs.
        if (moistureRate != 0) {
            if (lastData != null) {
                double id = lastData.getMoisturePercentNum();
                hanshuiliangData.beforeItemData = String.format("%.1f", id);
                double dif = currData.getMoisturePercentNum() - lastData.getMoisturePercentNum();
                hanshuiliangData.difData = String.format("%.1fkg", Math.abs(currData.getMoisturePercentNum() - id));
                if (dif > 0) {
                    hanshuiliangData.difResId = R.mipmap.scale_report_up;
                } else if (dif < 0) {
                    hanshuiliangData.difResId = R.mipmap.scale_report_down;
                } else {
                    hanshuiliangData.difResId = R.mipmap.scale_report_equal;
                }
            }
        }


        //脂肪量
        double fatRate = currData.getBodyFatPercent();
        double fat = currData.getBodyFatPercentNum();
        // realData is the fat mass in kg, while the rating uses the body-fat percent.
        zhitongliangData.realData = currData.getBodyFatPercentNum();
        zhitongliangData.itemData = fat + "";
        zhitongliangData.unit = "kg";
        zhitongliangData.imgResId = R.mipmap.scale_report_axunge;
        if (fatRate < (sex == 1 ? 21 : 11)) {
            zhitongliangData.normalStr = "偏低";
            zhitongliangData.normalResId = R.drawable.target_low;
        } else if (fatRate < (sex == 1 ? 31 : 21)) {
            zhitongliangData.normalStr = "标准";
            zhitongliangData.normalResId = R.drawable.target_normal;
        } else if (fatRate < (sex == 1 ? 36 : 26)) {
            zhitongliangData.normalStr = "偏高";
            zhitongliangData.normalResId = R.drawable.target_more;
        } else {
            zhitongliangData.normalStr = "过高";
            zhitongliangData.normalResId = R.drawable.target_much;
        }
        // The comparison is gated on the body-fat percent rather than on the fat mass shown in
        // this row.
        if (fatRate != 0) {
            if (lastData != null) {
                double id = lastData.getBodyFatPercentNum();
                zhitongliangData.beforeItemData = String.format("%.1f", id);
                double dif = currData.getBodyFatPercentNum() - lastData.getBodyFatPercentNum();
                zhitongliangData.difData = String.format("%.1fkg", Math.abs(currData.getBodyFatPercentNum() - id));
                if (dif > 0) {
                    zhitongliangData.difResId = R.mipmap.scale_report_up;
                } else if (dif < 0) {
                    zhitongliangData.difResId = R.mipmap.scale_report_down;
                } else {
                    zhitongliangData.difResId = R.mipmap.scale_report_equal;
                }
            }
        }

        //蛋白质

        double proteinPercent = currData.getProteinPercent();
        // realData keeps the unrounded protein percent.
        biaojidanbaizhiData.realData = proteinPercent;
        biaojidanbaizhiData.itemData = proteinPercent + "";
        biaojidanbaizhiData.unit = "%";
        biaojidanbaizhiData.imgResId = R.mipmap.scale_report_protein;
        if (proteinPercent < (sex == 1 ? 14 : 16)) {
            biaojidanbaizhiData.normalStr = "偏低";
            biaojidanbaizhiData.normalResId = R.drawable.target_low;
        } else if (proteinPercent < (sex == 1 ? 16 : 18)) {
            biaojidanbaizhiData.normalStr = "标准";
            biaojidanbaizhiData.normalResId = R.drawable.target_normal;
        } else {
            biaojidanbaizhiData.normalStr = "充足";
            biaojidanbaizhiData.normalResId = R.drawable.target_more;
        }
        // The same zero check applies to the protein percent: a zero reading produces no
        // comparison.
        if (proteinPercent != 0) {
            if (lastData != null) {
                biaojidanbaizhiData.beforeItemData = String.format("%.1f", lastData.getProteinPercent());
                double dif = proteinPercent - lastData.getProteinPercent();
                biaojidanbaizhiData.difData = String.format("%.1f", Math.abs(dif)) + "%";
                if (dif > 0) {
                    biaojidanbaizhiData.difResId = R.mipmap.scale_report_up;
                } else if (dif < 0) {
                    biaojidanbaizhiData.difResId = R.mipmap.scale_report_down;
                } else {
                    biaojidanbaizhiData.difResId = R.mipmap.scale_report_equal;
                }
            }
        }

        //水分

        double moisturePercent = currData.getMoisturePercent();
        // realData keeps the unrounded water percent.
        waterData.realData = moisturePercent;
        waterData.itemData = moisturePercent + "";
        waterData.unit = "%";
        waterData.imgResId = R.mipmap.scale_report_wet;
        if (moisturePercent < (sex == 1 ? 45 : 55)) {
            waterData.normalStr = "偏低";
            waterData.normalResId = R.drawable.target_low;
        } else if (moisturePercent < (sex == 1 ? 60 : 65)) {
            waterData.normalStr = "标准";
            waterData.normalResId = R.drawable.target_normal;
        } else {
            waterData.normalStr = "偏高";
            waterData.normalResId = R.drawable.target_more;
        }
        // The same zero check applies to the water percent.
        if (moisturePercent != 0) {
            if (lastData != null) {
                waterData.beforeItemData = String.format("%.1f", lastData.getMoisturePercent());
                double dif = moisturePercent - lastData.getMoisturePercent();
                waterData.difData = String.format("%.1f", Math.abs(dif)) + "%";
                if (dif > 0) {
                    waterData.difResId = R.mipmap.scale_report_up;
                } else if (dif < 0) {
                    waterData.difResId = R.mipmap.scale_report_down;
                } else {
                    waterData.difResId = R.mipmap.scale_report_equal;
                }
            }
        }


        //体脂
        double fatPercent = currData.getBodyFatPercent();
        // realData keeps the unrounded body-fat percent.
        fatData.realData = fatPercent;
        fatData.itemData = fatPercent + "";
        fatData.unit = "%";
        fatData.imgResId = R.mipmap.scale_report_bodyfat;

        if (fatPercent < (sex == 1 ? 21 : 11)) {
            fatData.normalStr = "偏低";
            fatData.normalResId = R.drawable.target_low;
        } else if (fatPercent < (sex == 1 ? 31 : 21)) {
            fatData.normalStr = "标准";
            fatData.normalResId = R.drawable.target_normal;
        } else if (fatPercent < (sex == 1 ? 36 : 26)) {
            fatData.normalStr = "偏胖";
            fatData.normalResId = R.drawable.target_more;
        } else {
            fatData.normalStr = "肥胖";
            fatData.normalResId = R.drawable.target_much;
        }
        // A zero body-fat percent rates 偏低 above but gets no comparison.
        if (fatPercent != 0) {
            if (lastData != null) {
                fatData.beforeItemData = String.format("%.1f", lastData.getBodyFatPercent());
                double dif = fatPercent - lastData.getBodyFatPercent();
                fatData.difData = String.format("%.1f", Math.abs(dif)) + "%";
                if (dif > 0) {
                    fatData.difResId = R.mipmap.scale_report_up;
                } else if (dif < 0) {
                    fatData.difResId = R.mipmap.scale_report_down;
                } else {
                    fatData.difResId = R.mipmap.scale_report_equal;
                }
            }
        }


        //身体年龄
        double physicalAge = currData.getPhysicalAge();
        // realData keeps the fractional physical age, while itemData below is truncated to whole
        // years.
        ageData.realData = physicalAge;
        ageData.itemData = (int) physicalAge + ""; //整数位
        ageData.unit = "岁";
        ageData.imgResId = R.mipmap.scale_report_age;
        if (physicalAge <= userInfoBean.getAge()) {
            ageData.normalStr = "年轻";
            ageData.normalResId = R.drawable.target_normal;
        } else {
            ageData.normalStr = "年长";
            ageData.normalResId = R.drawable.target_more;
        }
        // A zero physical age rates 年轻 for any non-negative user age, and it gets no comparison
        // fields.
        if (physicalAge != 0) {
            if (lastData != null) {
                ageData.beforeItemData = String.format("%d", (int) (lastData.getPhysicalAge()));
                double dif = physicalAge - lastData.getPhysicalAge();
                ageData.difData = String.format("%d岁", (int) Math.abs(dif));
                if (dif > 0) {
                    ageData.difResId = R.mipmap.scale_report_up;
                } else if (dif < 0) {
                    ageData.difResId = R.mipmap.scale_report_down;
                } else {
                    ageData.difResId = R.mipmap.scale_report_equal;
                }
            }
        }

        //Bmi

        double bmi = currData.getBmi();
        // realData holds the BMI, which the obesity-grade row's realData also holds.
        bmiData.realData = bmi;
        bmiData.itemData = "" + bmi;
        bmiData.unit = "";
        bmiData.imgResId = R.mipmap.scale_report_bmi;

        if (bmi < 18.5) {
            bmiData.normalStr = "偏瘦";
            bmiData.normalResId = R.drawable.target_low;
        } else if (bmi < 25) {
            bmiData.normalStr = "标准";
            bmiData.normalResId = R.drawable.target_normal;
        } else if (bmi < 30) {
            bmiData.normalStr = "超重";
            bmiData.normalResId = R.drawable.target_more;
        } else {
            bmiData.normalStr = "肥胖";
            bmiData.normalResId = R.drawable.target_much;
        }

        // The BMI comparison has no zero check, so a zero BMI with an earlier record still gets a
        // difference and an arrow.
        if (lastData != null) {
            bmiData.beforeItemData = String.format("%.1f", lastData.getBmi());
            double dif = bmi - lastData.getBmi();
            bmiData.difData = String.format("%.1f", Math.abs(dif));
            if (dif > 0) {
                bmiData.difResId = R.mipmap.scale_report_up;
            } else if (dif < 0) {
                bmiData.difResId = R.mipmap.scale_report_down;
            } else {
                bmiData.difResId = R.mipmap.scale_report_equal;
            }
        }


        //体重
        //偏瘦 体重＜标准体重的90%
        //正常 标准体重的90%-110%
        //超重 标准体重的110-120%
        //肥胖 标准体重的120%以上
        double tizhong= currData.getWeight();
        // realData holds the weight in the record's units, the value used against the reference
        // bands.
        weightData.realData = tizhong;
        weightData.itemData = "" + tizhong;
        weightData.unit = "kg";
        weightData.imgResId = R.mipmap.scale_report_weight;
        double symbolTizhong = 0;
        if (userInfoBean.getHeight() == 0) {
            height = 165;
        } else {
            height = userInfoBean.getHeight();
        }
        double standardBMI = currData.getStandardWeight();
        if (sex == 1) {
            symbolTizhong = (height * 1.37 - 110) * 0.45;
        } else {
            symbolTizhong = (height - 80) * 0.7;
        }
        if (tizhong < symbolTizhong * 0.9) {
            weightData.normalStr = "偏瘦";
            weightData.normalResId = R.drawable.target_low;
        } else if (tizhong < symbolTizhong * 1.1) {
            weightData.normalStr = "标准";
            weightData.normalResId = R.drawable.target_normal;
        } else if (tizhong < symbolTizhong * 1.2) {
            weightData.normalStr = "超重";
            weightData.normalResId = R.drawable.target_more;
        } else {
            weightData.normalStr = "肥胖";
            weightData.normalResId = R.drawable.target_much;
        }

        // The weight comparison also runs without a zero check whenever lastData is present.
        if (lastData != null) {
            weightData.beforeItemData = String.format("%.1f", lastData.getWeight());
            double dif = tizhong - lastData.getWeight();
            weightData.difData = String.format("%.1fkg", Math.abs(dif));
            if (dif > 0) {
                weightData.difResId = R.mipmap.scale_report_up;
            } else if (dif < 0) {
                weightData.difResId = R.mipmap.scale_report_down;
            } else {
                weightData.difResId = R.mipmap.scale_report_equal;
            }
        }

        // The append order matches getCompareDataList, with the obesity-grade row added at the end
        // at index 17.
        dataList.add(weightData);
        dataList.add(bmiData);
        dataList.add(ageData);
        dataList.add(fatData);
        dataList.add(waterData);
        dataList.add(biaojidanbaizhiData);
        dataList.add(zhitongliangData);
        dataList.add(hanshuiliangData);
        dataList.add(danbailiangData);
        dataList.add(jirouData);
        dataList.add(guliangData);
        dataList.add(guroujirouliangData);
        dataList.add(daixieData);
        dataList.add(neizangzhifangData);
        dataList.add(pixiazhifangData);
        dataList.add(quzhifangtizhongData);
        dataList.add(biaozhuntizhongData);
        dataList.add(shoupangzengzhengData);
        return dataList;
    }
}
