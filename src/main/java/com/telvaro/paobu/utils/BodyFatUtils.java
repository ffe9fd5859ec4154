/*
 * Builds reference ranges for body-composition indicators and maps measured values onto their
 * labels. buildStandardInfo picks, per paraType, an array of thresholds and a matching array of
 * Chinese labels, some scaled by weight or height. getLevelDescription labels one value against
 * that table. getBodyType combines the fat-rate label (type 2) and the muscle label (type 8) into
 * a body type. calcStandardBmi and getBmiCategory are separate helpers that each work from their
 * own arguments.
 */
package com.telvaro.paobu.utils;

import com.telvaro.paobu.bean.bodyFat.BodyFatStandardInfo;

import java.util.Locale;

public class BodyFatUtils {

    /**
     * Each branch replaces the default four labels and empty threshold array. An unmatched
     * paraType keeps the empty thresholds with four labels, and paraType 3 yields null for both.
     * Types 1, 2 and 13 keep the default labels. sex == 1 selects one table, and any other sex
     * value selects the other.
     */
    public static BodyFatStandardInfo buildStandardInfo(int paraType, int sex, int age, int height, double weight, String choice) {
        String[] strs = {"偏低", "标准", "偏高", "高"};
        double[] doubles = {};
        // Holds the height in metres squared: 170 cm gives 170 * 170 / 10000 = 2.89.
        double heightM = (double) height * (double) height / 10000.0d;

        if (paraType == 0) {
            strs = new String[]{"偏瘦", "标准", "偏胖", "肥胖"};
            // Turns the BMI bounds into body weights. At 2.89 m² the bounds are 53.465, 69.36,
            // 80.92 and 92.48.
            doubles = new double[]{18.5d * heightM, 24.0d * heightM, 28.0d * heightM, 32.0d * heightM};
        } else if (paraType == 1) {
            doubles = new double[]{18.5d, 24.0d, 28.0d, 32.0d};
        } else if (paraType == 2) {//脂肪率
            if (sex == 1) {
                if (age < 30) {
                    doubles = new double[]{16.0d, 24.0d, 30.0d, 36.0d};
                } else {
                    doubles = new double[]{19.0d, 27.0d, 30.0d, 33.0d};
                }
            } else {
                if (age < 30) {
                    doubles = new double[]{10.0d, 21.0d, 26.0d, 31.0d};
                } else {
                    doubles = new double[]{11.0d, 22.0d, 27.0d, 32.0d};
                }
            }
        } else if (paraType == 3) {
            strs = null;
            doubles = null;
        } else if (paraType == 4) {
            strs = new String[]{"偏低", "标准", "偏高"};
            if (sex == 1) {
                doubles = new double[]{11, 17, 23};
            } else {
                doubles = new double[]{7, 15, 23};
            }
        } else if (paraType == 5) {
            strs = new String[]{"标准", "偏高", "高"};
            doubles = new double[]{9d, 14d, 30d};
        } else if (paraType == 6) {
            strs = new String[]{"偏低", "标准", "偏高"};
            if (sex == 1) {
                doubles = new double[]{45, 60, 75};
            } else {
                doubles = new double[]{55, 65, 75};
            }
        } else if (paraType == 7) {
            strs = new String[]{"偏低", "标准", "偏高"};
            if (sex == 1) {
                doubles = new double[]{30, 50, 70};
            } else {
                doubles = new double[]{40, 60, 80};
            }
        } else if (paraType == 8) {
            // 肌肉率
            strs = new String[]{"偏低", "正常", "偏高"};

            if (sex == 1) {
                doubles = new double[]{weight * 0.56d, weight * 0.7d, weight * 0.84d};
            } else {
                doubles = new double[]{weight * 0.6d, weight * 0.74d, weight * 0.88d};
            }
        } else if (paraType == 9) {
            strs = new String[]{"偏低", "标准", "偏高"};
            if (sex == 1) {
                // For sex 1 the rows split at 45 and 60 kg; for any other sex at 60 and 75 kg.
                // Weight 50 with sex 1 gives 2.1, 2.3, 2.5.
                if (weight < 45) {
                    doubles = new double[]{1.7d, 1.9d, 2.1d};
                } else if (weight >= 45 && weight < 60) {
                    doubles = new double[]{2.1d, 2.3d, 2.5d};
                } else if (weight >= 60) {
                    doubles = new double[]{2.4d, 2.6d, 2.8d};
                }
            } else {
                if (weight < 60) {
                    doubles = new double[]{2.4d, 2.6d, 2.8d};
                } else if (weight >= 60 && weight < 75) {
                    doubles = new double[]{2.8d, 3.0d, 3.2d};
                } else if (weight >= 75) {
                    doubles = new double[]{3.1d, 3.3d, 3.5d};
                }
            }
        } else if (paraType == 10) {//蛋白质率
            strs = new String[]{"偏低", "正常", "偏高"};
            if (sex == 1) {
                doubles = new double[]{14, 16, 18};
            } else {
                doubles = new double[]{16, 18, 20};
            }
        } else if (paraType == 11) {//推荐热量摄入值
            strs = new String[]{"偏低", "偏高"};
            // Only doubles[0] is set by the age rules. An age of 0 or below matches no rule, so
            // both bounds stay 0.
            doubles = new double[2];
            // 按年龄段用体重估算每日热量（kcal）
            if (age > 0 && age <= 2) {
                if (sex == 1) {
                    doubles[0] = 61 * weight - 51;
                } else {
                    doubles[0] = 60.9 * weight - 54;
                }
            } else if (age >= 3 && age <= 9) {
                if (sex == 1) {
                    doubles[0] = 22.5 * weight + 499;
                } else {
                    doubles[0] = 22.7 * weight + 495;
                }
            } else if (age >= 10 && age <= 17) {
                if (sex == 1) {
                    doubles[0] = 12.2 * weight + 746;
                } else {
                    doubles[0] = 17.5 * weight + 651;
                }
            } else if (age >= 18 && age <= 29) {
                // Sex 1, age 25, weight 60 gives 14.7 * 60 + 496 = 1378, and an upper bound of
                // 2756.
                if (sex == 1) {
                    doubles[0] = 14.7 * weight + 496;
                } else {
                    doubles[0] = 15.3 * weight + 679;
                }
            } else if (age >= 30) {
                if (sex == 1) {
                    doubles[0] = 8.7 * weight + 820;
                } else {
                    doubles[0] = 11.6 * weight + 879;
                }
            }
            doubles[1] = doubles[0] * 2;
        } else if (paraType == 12) {//年龄
            strs = new String[]{"优", "偏高"};
            // The thresholds are the age itself and twice it: age 30 gives 30 and 60.
            doubles = new double[]{age, age * 2};
        } else if (paraType == 13) {//脂肪重量
            if (sex == 1) {
                // Applies the type 2 percentages to body weight. A 60 kg sex 1 user under 30 gets
                // 9.6, 14.4, 18 and 21.6.
                if (age < 30) {
                    doubles = new double[]{0.16 * weight, 0.24 * weight, 0.30 * weight, 0.36 * weight};
                } else {
                    doubles = new double[]{0.19 * weight, 0.27 * weight, 0.30 * weight, 0.33 * weight};
                }
            } else {
                if (age < 30) {
                    doubles = new double[]{0.10 * weight, 0.21 * weight, 0.26 * weight, 0.31 * weight};
                } else {
                    doubles = new double[]{0.11 * weight, 0.22 * weight, 0.27 * weight, 0.32 * weight};
                }
            }
        } else if (paraType == 14) {
            strs = new String[]{"偏低", "标准", "偏高"};
            if (sex == 1) {
                doubles = new double[]{0.45 * weight, 0.60 * weight, 0.75 * weight};
            } else {
                doubles = new double[]{0.55 * weight, 0.65 * weight, 0.75 * weight};
            }
        } else if (paraType == 15) {//蛋白质重量
            strs = new String[]{"偏低", "正常", "偏高"};
            if (sex == 1) {
                doubles = new double[]{0.14 * weight, 0.16 * weight, 0.18 * weight};
            } else {
                doubles = new double[]{0.16 * weight, 0.18 * weight, 0.20 * weight};
            }
        }
        return new BodyFatStandardInfo(doubles, strs, choice);
    }


    /**
     * zf is checked against the paraType 2 table and jr against the weight-based paraType 8 table,
     * both for the user's sex and age.
     * The result is "" if either label is empty, and also "" when no combination matches.
     */
    public static String getBodyType(double zf, double jr, int sex, int age, int height, double weight) {
        //脂肪率等级：偏低 标准 偏高 高
        String zflevel = getLevelDescription(2, zf, sex, age, height, weight);
        //肌肉率等级：偏低 正常 偏高
        String jrLeve1 = getLevelDescription(8, jr, sex, age, height, weight);

        if (CommonUtils2.isNullOrEmpty(zflevel) || CommonUtils2.isNullOrEmpty(jrLeve1)) {
            return "";
        }
        String bodyType = "";
        // Both fat labels "偏高" and "高" land here. Type 8 muscle labels are 偏低, 正常 or 偏高, so
        // exactly one inner test matches in each branch.
        if (zflevel.contains("高")) {
            if (jrLeve1.contains("低")) {
                bodyType = "隐形肥胖";
                return bodyType;
            }
            if (jrLeve1.contains("标准") || jrLeve1.contains("正常")) {
                bodyType = "偏胖";
                return bodyType;
            }
            if (jrLeve1.contains("高")) {
                bodyType = "结实偏胖型";
                return bodyType;
            }
        } else if (zflevel.contains("标准")) {
            if (jrLeve1.contains("低")) {
                bodyType = "缺乏肌肉型";
            }
            if (jrLeve1.contains("标准") || jrLeve1.contains("正常")) {
                bodyType = "标准型";
            }
            if (jrLeve1.contains("高")) {
                bodyType = "标准肌肉型";
            }
        } else if (zflevel.contains("低")) {
            if (jrLeve1.contains("低")) {
                bodyType = "偏瘦";
            }
            if (jrLeve1.contains("标准") || jrLeve1.contains("正常")) {
                bodyType = "偏瘦肌肉型";
            }
            if (jrLeve1.contains("高")) {
                bodyType = "健美肌肉型";
            }
        }
        return bodyType;
    }

    public static String getLevelDescription(int paraType, double value, int sex, int age, int height, double weight) {
        // The tables are the user's sex and age ones, as on the rows that show them.
        BodyFatStandardInfo standardInfo = buildStandardInfo(paraType, sex, age, height, weight, "");
        double[] values = standardInfo.getValues();
        if (paraType == 8) {
            // Type 8 rounds the value to one decimal and compares it with only the first two
            // thresholds. Locale.ROOT keeps a '.' decimal point so Double.valueOf can parse it.
            // For 60 kg and sex 1 the thresholds are 33.6 and 42: 33.5 gives 偏低, 40 gives 正常, 45
            // gives 偏高.
            if (Double.valueOf(String.format(Locale.ROOT, "%.1f", value)) < values[0]) {
                return standardInfo.getDescriptions()[0];
            } else if (Double.valueOf(String.format(Locale.ROOT, "%.1f", value)) > values[1]) {
                return standardInfo.getDescriptions()[2];
            }
            return standardInfo.getDescriptions()[1];
        }
        // The first threshold the value does not exceed picks the label at the same index, and a
        // value above all thresholds takes the last label. For type 2, sex 1, age 25: 20 gives 标准
        // (at most 24), and 40 gives 高.
        for (int i = 0; i < values.length; i++) {
            double value1 = values[i];
            if (value <= value1) {
                return standardInfo.getDescriptions()[i];
            }
        }

        return standardInfo.getDescriptions()[values.length - 1];
    }

    public static double calcStandardBmi(int height, int sex) {
        double BmiNum = 0;
        // 身高(m)的平方乘以系数，保留一位小数
        if (height > 0) {
            if (sex == 1) {
                BmiNum = Double.valueOf(String.format(Locale.ROOT, "%.1f", (height * height * 20.6d / 10000.0d)));
            } else {
                BmiNum = Double.valueOf(String.format(Locale.ROOT, "%.1f", (height * height * 22d / 10000.0d)));
            }
        }
        return BmiNum;
    }

    public static String getBmiCategory(double bmi) {
        String category;
        // Bounds are written to one decimal. A value between two ranges, such as 24.95 or 34.95,
        // matches none and reaches III度肥胖.
        if (bmi < 18.5) {
            category = "偏瘦";
        } else if (bmi >= 18.5 && bmi <= 24.9) {
            category = "标准";
        } else if (bmi >= 25.0 && bmi <= 26.9) {
            category = "超重";
        } else if (bmi >= 27.0 && bmi <= 29.9) {
            category = "肥胖前期";
        } else if (bmi >= 30.0 && bmi <= 34.9) {
            category = "I度肥胖";
        } else if (bmi >= 35.0 && bmi <= 39.9) {
            category = "II度肥胖";
        } else {
            category = "III度肥胖";
        }
        return category;
    }
}
