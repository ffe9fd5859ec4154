/*
 * Grades body-composition readings against per-indicator cutoffs and derives a body-shape name
 * from two of those grades. getBodyMassGrade turns an integer indicator code into a threshold
 * array and a matching label array. Some of those thresholds are scaled by height, weight, sex or
 * age. getLabel finds which label a reading falls under, and getBodyShape combines the labels for
 * codes 2 and 8 into one name. getStandardWeight and getFatGrade are standalone formulas, and no
 * method keeps state between calls.
 */
package com.telvaro.paobu.utils;

import com.telvaro.util.StringUtils;
import com.telvaro.paobu.bean.bodyFat.BodyFatStandardInfo;

import java.util.Locale;

public class BodyFatStandardUtil {
    /**
     * 签到-体重管理-体脂参数评价标准
     *
     * @param state  指标类型
     * @param sex    1-男；0-女
     * @param age    年龄
     * @param height 身高
     * @param weight 体重
     * @param title  签到指标的名称
     */
    public static BodyFatStandardInfo getBodyMassGrade(int state, int sex, int age, int height, double weight, String title) {
        // h2 is the squared height divided by 10000, so a height of 170 gives 28900 and then 2.89;
        // state 0 uses it to turn BMI cutoffs into weights.
        double height2 = (double) (height * height);
        double h2 = height2 / 10000;

        // Codes with no branch below keep this empty threshold array with the four default labels,
        // while code 3 returns null for both.
        double[] values = {};
        String[] descriptions = new String[]{"偏低", "标准", "偏高", "高"};

        if (state == 0) {
            // These are the weights at BMI 18.5, 24, 28 and 32; at h2 2.89 they come to about
            // 53.5, 69.4, 80.9 and 92.5.
            values = new double[]{18.50 * h2, 24.00 * h2, 28.00 * h2, 32.00 * h2};
            descriptions = new String[]{"偏瘦", "标准", "偏胖", "肥胖"};
        } else if (state == 1) {
            values = new double[]{18.50, 24.00, 28.00, 32.00};
        } else if (state == 2) {
            // Any sex value other than 1 takes the else branch, and the split at 30 puts age 30
            // itself in the older band.
            if (sex == 1) {
                if (age < 30) {
                    values = new double[]{16.0, 24.0, 30.0,36.0};
                } else {
                    values = new double[]{19.0, 27.0, 30.0,33.0};

                }

            } else {
                if (age < 30) {
                    values = new double[]{10.0, 21.0, 26.0,31.0};
                } else {
                    values = new double[]{11.0, 22.0, 27.0,32.0};

                }
            }
        } else if (state == 3) {
            values = null;
            descriptions = null;
        } else if (state == 4) {
            descriptions = new String[]{"偏低", "标准", "偏高"};
            if (sex == 1) {
                values = new double[]{11, 17, 23};
            } else {
                values = new double[]{7, 15, 23};
            }
        } else if (state == 5) {
            descriptions = new String[]{"标准", "偏高", "高"};
            values = new double[]{9, 14, 30};
        } else if (state == 6) {
            descriptions = new String[]{"偏低", "标准", "偏高"};
            if (sex == 1) {
                values = new double[]{45, 60, 75};
            } else {
                values = new double[]{55, 65, 75};
            }
        } else if (state == 7) {
            descriptions = new String[]{"偏低", "标准", "偏高"};
            if (sex == 1) {
                values = new double[]{30, 50, 70};
            } else {
                values = new double[]{40, 60, 80};
            }
        } else if (state == 8) {
            descriptions = new String[]{"偏低", "正常", "偏高"};
            if (sex == 1) {
                // The bounds scale with the weight argument; getLabel passes the standard weight
                // here, so at 60 the sex-0 bounds are 36, 44.4 and 52.8.
                values = new double[]{0.56 * weight, 0.7 * weight, 0.84 * weight};
            } else {
                values = new double[]{0.6 * weight, 0.74 * weight, 0.88 * weight};
            }
        } else if (state == 9) {
            descriptions = new String[]{"偏低", "标准", "偏高"};
            if (sex == 1) {
                // The weight bands meet at 45 and 60 with the lower end inclusive, so a weight of
                // exactly 45 takes the middle set.
                if (weight < 45) {
                    values = new double[]{1.7, 1.9, 2.1};
                } else if (weight >= 45 && weight < 60) {
                    values = new double[]{2.1, 2.3, 2.5};
                } else if (weight >= 60) {
                    values = new double[]{2.4, 2.6, 2.8};
                }
            } else {
                if (weight < 60) {
                    values = new double[]{2.4, 2.6, 2.8};
                } else if (weight >= 60 && weight < 75) {
                    values = new double[]{2.8, 3.0, 3.2};
                } else if (weight >= 75) {
                    values = new double[]{3.1, 3.3, 3.5};
                }
            }
        }
        //******骨骼
        else if (state == 10) {
            descriptions = new String[]{"偏低", "正常", "偏高"};
            if (sex == 1) {
                values = new double[]{14, 16, 18};
            } else {
                values = new double[]{16, 18, 20};
            }
        }
        //******基础代谢
        else if (state == 11) {
            descriptions = new String[]{"偏低", "偏高"};
            values = new double[2];
            // The age bands cover whole-year ages from 1 upward without gaps, each formula is
            // linear in weight, and sex != 1 selects the first formula in each band.
            if (age > 0 && age <= 2) {
                if (sex != 1) {
                    values[0] = 61 * weight - 51;
                } else {
                    values[0] = (60.9 * weight) - 54;
                }
            } else if (age >= 3 && age <= 9) {
                if (sex != 1) {
                    values[0] = (22.5 * weight) + 499;
                } else {
                    values[0] = (22.7 * weight) + 495;
                }
            } else if (age >= 10 && age <= 17) {
                if (sex != 1) {
                    values[0] = (12.2 * weight) + 746;
                } else {
                    values[0] = (17.5 * weight) + 651;
                }
            } else if (age >= 18 && age <= 29) {

                if (sex != 1) {
                    values[0] = (14.7 * weight) + 496;
                } else {
                    values[0] = (15.3 * weight) + 679;
                }
            } else if (age >= 30) {
                if (sex != 1) {
                    values[0] = (8.7 * weight) + 820;
                } else {
                    values[0] = (11.6 * weight) + 879;
                }
            }
            // The upper limit is always twice the lower. A 25-year-old male at 70 kg gives 15.3 ×
            // 70 + 679 = 1750 and 3500. An age of 0 or below leaves both at 0.
            values[1] = values[0] * 2;
        }
        //******内脏脂肪等级
        else if (state == 12) {
            descriptions = new String[]{"优", "偏高"};
            // Both cutoffs come from the age argument rather than a fixed table; through getLabel,
            // which passes age 0, both are 0.
            values = new double[]{age, age * 2};
        }
        //******肌肉
        else if (state == 13) {
            // This branch keeps the four default labels, and the cutoffs are the state-2
            // percentages applied to weight; for example, a man under 30 at 70 kg gets 11.2, 16.8,
            // 21 and 25.2.
            if (sex == 1) {
                if (age < 30) {
                    values = new double[]{0.16 * weight, 0.24 * weight, 0.3 * weight,0.36 * weight};
                } else {
                    values = new double[]{0.19 * weight, 0.27 * weight, 0.3 * weight,0.33 * weight};
                }
            } else {
                //女
                if (age < 30) {
                    values = new double[]{0.10 * weight, 0.21 * weight, 0.26 * weight,0.31 * weight};
                } else {
                    values = new double[]{0.11 * weight, 0.22 * weight, 0.27 * weight,0.32 * weight};
                }
            }
        } else if (state == 14) {
            //--------------------水分(正常)等级
            descriptions = new String[]{"偏低", "标准", "偏高"};
            if (sex == 1) {
                values = new double[]{0.45 * weight, 0.6 * weight, 0.75 * weight};
            } else {
                values = new double[]{0.55 * weight, 0.65 * weight, 0.75 * weight};
            }
        } else if (state == 15) {
            //-----------------------蛋白质(正常)等级
            descriptions = new String[]{"偏低", "正常", "偏高"};
            if (sex == 1) {
                values = new double[]{0.14 * weight, 0.16 * weight, 0.18 * weight};
            } else {
                values = new double[]{0.16 * weight, 0.18 * weight, 0.2 * weight};
            }
        }

        // In every numbered branch except code 3 the label array has the same length as the
        // threshold array, which getLabel relies on when it indexes labels by cutoff position.
        BodyFatStandardInfo dev = new BodyFatStandardInfo(values, descriptions, title);
        return dev;
    }

    /**
     * 标准体重 男：身高(m)的平方×20.6；女：身高(m)的平方×22
     *
     * @param height 身高
     * @param sex    0-女；1-男
     */
    public static double getStandardWeight(int height, int sex) {
        double standardWeight = 0;
        // A height of zero or below returns 0. The sex-1 branch multiplies in double, the other in
        // int before converting, and both round to one decimal by formatting with Locale.ROOT,
        // whose '.' separator Double.valueOf parses. A height of 170 gives 59.5 for sex 1 and 63.6
        // otherwise.
        if (height > 0) {
            if (sex == 1) {
                standardWeight = Double.valueOf(String.format(Locale.ROOT, "%.1f", ((double) (height * height) * 20.6 / 10000)));
            } else {
                standardWeight = Double.valueOf(String.format(Locale.ROOT, "%.1f", ((double) (height * height * 22) / 10000)));
            }
        }
        return standardWeight;
    }

    /**
     * 根据两项指标的等级组合判断体型
     */
    public static String getBodyShape(double bmr, double bmj, int height, double standardWeight) {
        // Both grades use getLabel's fixed sex 0 and age 0 tables, and standardWeight is passed as
        // the weight for code 8, so bmj is compared with 0.6 and 0.74 times it.
        String bmiGrade = getLabel(2, bmr, height, standardWeight);
        String jzGrade = getLabel(8, bmj, height, standardWeight);
        String bodyShape = "";
        // Grades are matched by substring: '偏高' and '高' both contain '高', which is tested first.
        // For example, bmr 24 grades 偏高, and bmj 50 against standard weight 60 (cutoffs 36 and
        // 44.4) grades 偏高, giving 结实型偏胖. If either grade is empty, the result stays empty.
        if (!StringUtils.isEmpty(bmiGrade) && !StringUtils.isEmpty(jzGrade)) {
            if (bmiGrade.contains("高")) {
                if (jzGrade.contains("低")) {
                    bodyShape = "隐形肥胖";
                } else if (jzGrade.contains("标准") || jzGrade.contains("正常")) {
                    bodyShape = "偏胖";
                } else if (jzGrade.contains("高")) {
                    bodyShape = "结实型偏胖";
                }
            } else if (bmiGrade.contains("标准")) {
                if (jzGrade.contains("低")) {
                    bodyShape = "缺乏肌肉型";
                } else if (jzGrade.contains("标准") || jzGrade.contains("正常")) {
                    bodyShape = "标准型";
                } else if (jzGrade.contains("高")) {
                    bodyShape = "标准肌肉型";
                }
            } else if (bmiGrade.contains("低")) {
                if (jzGrade.contains("低")) {
                    bodyShape = "偏瘦";
                } else if (jzGrade.contains("标准") || jzGrade.contains("正常")) {
                    bodyShape = "偏瘦肌肉型";
                } else if (jzGrade.contains("高")) {
                    bodyShape = "健美肌肉型";
                }
            }
        }
        return bodyShape;
    }

    /**
     * 获取各个指标等级--体型
     *
     * @param type   指标类型，同 getBodyMassGrade 的 state
     * @param number 当前指标对应的数值
     * @param height 身高
     * @param weight 体重
     */
    public static String getLabel(int type, double number, int height, double weight) {
        String label = "";
        // Grading always uses sex 0 and age 0, so code 2 gets {10, 21, 26, 31} and code 8 gets
        // 0.6, 0.74 and 0.88 times weight.
        BodyFatStandardInfo bodyFatStandardInfo = BodyFatStandardUtil.getBodyMassGrade(type, 0, 0, height, weight, "");
        double[] cutoff = bodyFatStandardInfo.getValues();
        if (type == 8) {
            // 去脂体质指数
            double standardNum = Double.valueOf(String.format(Locale.ROOT, "%.1f", number));
            if (standardNum < cutoff[0]) {
                label = bodyFatStandardInfo.getDescriptions()[0];
            } else if (standardNum > cutoff[1]) {
                label = bodyFatStandardInfo.getDescriptions()[2];
            } else {
                label = bodyFatStandardInfo.getDescriptions()[1];
            }
        } else {
            // The loop takes the first cutoff the number does not exceed and returns the label at
            // that index. With code 2, 8 gives 偏低, 21 gives 标准 and 24 gives 偏高, while 35 exceeds
            // all four cutoffs and falls to the last label, 高.
            for (int i = 0; i < cutoff.length; i++) {
                if (number <= cutoff[i]) {
                    label = bodyFatStandardInfo.getDescriptions()[i];
                    break;
                }
            }
            if (StringUtils.isEmpty(label)) {
                // 超出所有阈值时取最后一档
                label = bodyFatStandardInfo.getDescriptions()[cutoff.length - 1];
            }
        }
        return label;
    }


    /**
     * 体重BMI指数(肥胖度) 分类<BR>
     * BMI=体重(kg) / 身高(m)的平方<BR>
     * 低于18.5 偏瘦 <BR>
     * 18.5至25 标准 <BR>
     * 25至27 超重 <BR>
     * 27至30 肥胖前期 <BR>
     * 30至35 I度肥胖 <BR>
     * 35至40 II度肥胖 <BR>
     * 其余 III度肥胖 <BR>
     */


    public static String getFatGrade(double bmi) {
        String degree = "";
        // Each range includes its lower bound and excludes its upper one, so exactly 25 is 超重 and
        // 40 is III度肥胖; NaN fails every comparison and also reaches the last branch.
        if (bmi < 18.5) {
            degree = "偏瘦";
        } else if (bmi >= 18.5 && bmi < 25) {
            degree = "标准";
        } else if (bmi >= 25 && bmi < 27) {
            degree = "超重";
        } else if (bmi >= 27 && bmi < 30) {
            degree = "肥胖前期";
        } else if (bmi >= 30 && bmi < 35) {
            degree = "I度肥胖";
        } else if (bmi >= 35 && bmi < 40) {
            degree = "II度肥胖";
        } else {
            degree = "III度肥胖";
        }
        return degree;
    }
}
