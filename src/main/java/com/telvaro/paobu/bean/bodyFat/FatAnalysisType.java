/*
 * Builds the rows of a body-composition report from one measurement record plus the person's
 * height, sex and age. Each enum constant is one report row. The method writes that row's label,
 * shown value, unit, band label, band background and band boundaries into the constant's own
 * public fields. Then it returns all constants in a fixed order. The constants are single shared
 * instances, so every call overwrites the values from the previous call. Any list returned earlier
 * shows the new values too. Two calls running at the same time on different threads would leave
 * the rows holding a mix of both records.
 */
package com.telvaro.paobu.bean.bodyFat;

import com.telvaro.paobu.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Each constant is one row of the report, and its fields are filled by getDataList rather than by
 * a constructor. Because an enum has only one instance per constant, these fields act as
 * process-wide mutable state.
 */
public enum FatAnalysisType {
    WEIGHT,
    BMI,
    BODY_AGE,
    FAT_PERCENT,
    MOISTURE_PERCENT,
    PROTEIN_PERCENT,
    FAT_NUM,
    WATER_NUM,
    PROTEIN_NUM,
    MUSCLE,
    BONE_MASS,
    SM_PERCENT,
    BMR,
    VISCERAL_FAT,
    SUBCUTANEOUS_FAT_PERCENT,
    BODY_FAT_PERCENT_WEIGHT_NUM,
    STANDARD_WEIGHT,
    BODY_SHAPE,
    FAT_LEVEL;

    /**
     * Display label for the row; getDataList writes it on every call, before any value is
     * computed.
     */
    public String dataType;

    /**
     * Id of the measurement record the row was last filled from; all nineteen rows receive the
     * same id in a call.
     */
    public int dataId;

    /**
     * Starts empty for every constant. Each block either sets a unit or sets it to empty, so a
     * stale unit from an earlier call never survives.
     */
    public String unit="";

    /**
     * The measured or derived value as text. Most rows use plain string concatenation of a double,
     * so the digits shown depend on the double's default string form. MUSCLE and BODY_AGE format
     * their value differently.
     */
    public String itemData;

    /**
     * Band label the value falls into. For rows with bands it is always one of the entries of
     * bottomStrList. BODY_SHAPE and FAT_LEVEL copy their item text here, and STANDARD_WEIGHT and
     * BODY_FAT_PERCENT_WEIGHT_NUM get an empty string.
     */
    public String level;

    /**
     * Drawable resource id for the band. The lowest band maps to blue, the normal band to green, a
     * raised band to yellow, and the top band of four-band rows (and of VISCERAL_FAT) to red. Rows
     * that never set it keep the int default 0.
     */
    public int levelBg;

    /**
     * Band labels in ascending order. Wherever both lists are set, topValueList holds exactly one
     * boundary fewer than this list. The boundaries are the values between adjacent labels, so
     * three labels come with two boundaries. Rows without bands (STANDARD_WEIGHT,
     * BODY_FAT_PERCENT_WEIGHT_NUM, BODY_SHAPE, FAT_LEVEL) never assign either list, so both keep
     * their default null.
     */
    public List<String> bottomStrList;
    public List<String> topValueList;

    /**
     * Fills every constant from data and returns them as a list. data must be non-null, because
     * its id is read before anything else. sex is compared only against 1: the value 1 selects one
     * set of thresholds, and any other value selects the other set. height drives the muscle and
     * standard-weight tables. age is compared against the record's physical age and picks the
     * basal-metabolism factor.
     */
    public static List<FatAnalysisType> getDataList(BodyFatDetailInfo data,int height,int sex,int age)
    {
        // A fresh list is made per call, but it holds the shared constants themselves, not copies.
        List<FatAnalysisType> list = new ArrayList<>();
        // These locals shadow the constant names and point to the same instances. Every assignment
        // through them changes the enum constants directly.
        FatAnalysisType WEIGHT = FatAnalysisType.WEIGHT;
        FatAnalysisType BMI = FatAnalysisType.BMI;
        FatAnalysisType BODY_AGE = FatAnalysisType.BODY_AGE;
        FatAnalysisType FAT_PERCENT = FatAnalysisType.FAT_PERCENT;
        FatAnalysisType MOISTURE_PERCENT = FatAnalysisType.MOISTURE_PERCENT;
        FatAnalysisType PROTEIN_PERCENT = FatAnalysisType.PROTEIN_PERCENT;
        FatAnalysisType FAT_NUM = FatAnalysisType.FAT_NUM;
        FatAnalysisType WATER_NUM = FatAnalysisType.WATER_NUM;
        FatAnalysisType PROTEIN_NUM = FatAnalysisType.PROTEIN_NUM;
        FatAnalysisType MUSCLE = FatAnalysisType.MUSCLE;
        FatAnalysisType BONE_MASS = FatAnalysisType.BONE_MASS;
        FatAnalysisType SM_PERCENT = FatAnalysisType.SM_PERCENT;
        FatAnalysisType BMR = FatAnalysisType.BMR;
        FatAnalysisType VISCERAL_FAT = FatAnalysisType.VISCERAL_FAT;
        FatAnalysisType SUBCUTANEOUS_FAT_PERCENT = FatAnalysisType.SUBCUTANEOUS_FAT_PERCENT;
        FatAnalysisType BODY_FAT_PERCENT_WEIGHT_NUM = FatAnalysisType.BODY_FAT_PERCENT_WEIGHT_NUM;
        // Local alias for STANDARD_WEIGHT under a different spelling; later blocks use this alias
        // for that constant.
        FatAnalysisType STANDRO_WEIGHT = FatAnalysisType.STANDARD_WEIGHT;
        FatAnalysisType BODY_SHAPE = FatAnalysisType.BODY_SHAPE;
        FatAnalysisType FAT_LEVEL = FatAnalysisType.FAT_LEVEL;

        {
            // Labels are reassigned on every call even though they never change between calls.
            WEIGHT.dataType="体重";
            BMI.dataType="BMI";
            BODY_AGE.dataType="身体年龄";
            FAT_PERCENT.dataType="体脂";
            MOISTURE_PERCENT.dataType="水分";
            PROTEIN_PERCENT.dataType="蛋白质";
            FAT_NUM.dataType="脂肪量";
            WATER_NUM.dataType="含水量";
            PROTEIN_NUM.dataType="蛋白量";
            MUSCLE.dataType="肌肉";
            BONE_MASS.dataType="骨量";
            SM_PERCENT.dataType="骨骼肌率";
            BMR.dataType="基础代谢";
            VISCERAL_FAT.dataType="内脏脂肪";
            SUBCUTANEOUS_FAT_PERCENT.dataType="皮下脂肪";
            BODY_FAT_PERCENT_WEIGHT_NUM.dataType="去脂体重";
            STANDRO_WEIGHT.dataType="标准体重";
            BODY_SHAPE.dataType="体型";
            FAT_LEVEL.dataType="肥胖等级";
        }
        {
            // The first dereference of data, so a null record fails here with a
            // NullPointerException before any row is computed.
            WEIGHT.dataId = data.getId();
            BMI.dataId = data.getId();
            BODY_AGE.dataId = data.getId();
            FAT_PERCENT.dataId = data.getId();
            MOISTURE_PERCENT.dataId = data.getId();
            PROTEIN_PERCENT.dataId = data.getId();
            FAT_NUM.dataId = data.getId();
            WATER_NUM.dataId = data.getId();
            PROTEIN_NUM.dataId = data.getId();
            MUSCLE.dataId = data.getId();
            BONE_MASS.dataId = data.getId();
            SM_PERCENT.dataId = data.getId();
            BMR.dataId = data.getId();
            VISCERAL_FAT.dataId = data.getId();
            SUBCUTANEOUS_FAT_PERCENT.dataId = data.getId();
            BODY_FAT_PERCENT_WEIGHT_NUM.dataId = data.getId();
            STANDRO_WEIGHT.dataId = data.getId();
            BODY_SHAPE.dataId = data.getId();
            FAT_LEVEL.dataId = data.getId();
        }

        {
            // Obesity grade from BMI using seven bands with strict upper bounds: 18.5, 25, 26.9,
            // 30, 35 and 40. For example, BMI 26.9 fails the test against 26.9 and lands in the
            // fourth band, while 26.89 lands in the third. Only itemData, level and unit are set
            // here, so this row has no background or boundary lists.
            double bmi = data.getBmi();
            if(bmi < 18.5)
            {
                FAT_LEVEL.itemData = "偏瘦";
                FAT_LEVEL.level = "偏瘦";
            }else if(bmi < 25){
                FAT_LEVEL.itemData = "标准";
                FAT_LEVEL.level = "标准";
            }else if(bmi < 26.9){
                FAT_LEVEL.itemData = "超重";
                FAT_LEVEL.level = "超重";
            }else if(bmi < 30){
                FAT_LEVEL.itemData = "肥胖前期";
                FAT_LEVEL.level = "肥胖前期";
            }else if(bmi < 35){
                FAT_LEVEL.itemData = "I度肥胖";
                FAT_LEVEL.level = "I度肥胖";
            }else if(bmi < 40){
                FAT_LEVEL.itemData = "II度肥胖";
                FAT_LEVEL.level = "II度肥胖";
            }else{
                FAT_LEVEL.itemData = "III度肥胖";
                FAT_LEVEL.level = "III度肥胖";
            }
            // An empty unit makes this row show only the grade text.
            FAT_LEVEL.unit = "";

            //体型
            //分类 体脂率 低于 男11% 女21%   处于 男11%--21% 女21%-31%  大于 男21% 女31%
            //肌肉率 肌肉率
            double bodyFatPercent = data.getBodyFatPercent();
            // Despite its name, this variable is muscle mass in the weight's unit, not a
            // percentage. It is the muscle percentage times weight over 100, so 40% of a 70 kg
            // weight gives 28. It is compared against the same mass tables the MUSCLE block uses.
            double musclePercent = data.getMusclePercent() * data.getWeight() / 100;
            double min; //肌肉率 低
            double max; //肌肉率 高
            // Muscle-mass range chosen by sex and height. These six pairs are repeated in the
            // MUSCLE block and must be kept identical, or the body shape and the muscle band will
            // disagree. Heights exactly on 150, 160 or 170 take the lower row because the tests
            // use <=.
            if(sex == 1)
            {
                if(height <= 150)
                {
                    min = 29.1;
                    max = 34.7;
                }
                else if(height <= 160)
                {
                    min = 32.9;
                    max = 37.5;
                }
                else{
                    min = 36.5;
                    max = 42.5;
                }
            }else{
                if(height <= 160)
                {
                    min = 38.5;
                    max = 46.5;
                }
                else if(height <= 170)
                {
                    min = 44.0;
                    max = 52.4;
                }else{
                    min = 49.4;
                    max = 59.4;
                }
            }
            // Body shape is a 3×3 grid. Body fat percentage picks the row, using bounds of 21 and
            // 31 when sex is 1, or 11 and 21 otherwise. Muscle mass against min and max picks the
            // column. For example, sex 1, 25% fat and 30 kg muscle at height 155 gives the middle
            // row. In the columns, 30 is below min 32.9, so the result is the first option there.
            if(bodyFatPercent < (sex == 1 ? 21 : 11))
            {
                if(musclePercent < min)
                {
                    BODY_SHAPE.itemData = "偏瘦型";
                }else if(musclePercent < max){
                    BODY_SHAPE.itemData = "偏瘦肌肉型";
                }else{
                    BODY_SHAPE.itemData = "健美肌肉型";
                }
            }else if(bodyFatPercent < (sex == 1 ? 31 : 21))
            {
                if(musclePercent < min)
                {
                    BODY_SHAPE.itemData = "缺乏肌肉型";
                }else if(musclePercent < max){
                    BODY_SHAPE.itemData = "标准型";
                }else{
                    BODY_SHAPE.itemData = "标准肌肉型";
                }
            }else{
                if(musclePercent < min)
                {
                    BODY_SHAPE.itemData = "隐形肥胖型";
                }else if(musclePercent < max){
                    BODY_SHAPE.itemData = "偏胖型";
                }else{
                    BODY_SHAPE.itemData = "结实偏胖型";
                }
            }
            // The shape text serves as both value and band label, so no separate band lookup
            // exists for this row.
            BODY_SHAPE.level = BODY_SHAPE.itemData;
            BODY_SHAPE.unit = "";
        }

        {
            //标准体重
            STANDRO_WEIGHT.itemData = data.getStandardWeight()+"";
            // The row shows the record's standard weight as is, with no band. The WEIGHT row below
            // computes its own standard weight, so the two rows can show different reference
            // weights.
            STANDRO_WEIGHT.level = "";
            STANDRO_WEIGHT.unit = "kg";
        }

        {
            //去脂体重
            BODY_FAT_PERCENT_WEIGHT_NUM.itemData = data.getBodyFatPercentWeightNum()+"";
            // The fat-free weight comes straight from the record with no band.
            BODY_FAT_PERCENT_WEIGHT_NUM.level = "";
            BODY_FAT_PERCENT_WEIGHT_NUM.unit = "kg";
        }

        {
            //皮下脂肪
            double subcutaneousFatPercent = data.getSubcutaneousFatPercent();
            // Subcutaneous fat percentage with three bands whose bounds depend on sex.
            SUBCUTANEOUS_FAT_PERCENT.itemData = subcutaneousFatPercent+"";
            SUBCUTANEOUS_FAT_PERCENT.unit = "%";
            SUBCUTANEOUS_FAT_PERCENT.bottomStrList = Arrays.asList("偏低","标准","偏高");
            // Boundary strings are built from the same literals as the tests below. A change here
            // must be made in both places, or the bar will show bounds that differ from the chosen
            // band.
            SUBCUTANEOUS_FAT_PERCENT.topValueList = Arrays.asList((sex == 1 ? 18.5 : 8.6)+"", (sex == 1 ? 26.7 : 16.7)+"");
            // Strict comparisons put a value equal to a bound in the higher band. With sex 1, 18.5
            // is the normal band and 26.7 is the high band.
            if(subcutaneousFatPercent < (sex == 1 ? 18.5 : 8.6))
            {
                SUBCUTANEOUS_FAT_PERCENT.level = "偏低";
                SUBCUTANEOUS_FAT_PERCENT.levelBg = R.drawable.fat_analysis_blue_12;
            }else if(subcutaneousFatPercent < (sex == 1 ? 26.7 : 16.7)){
                SUBCUTANEOUS_FAT_PERCENT.level = "标准";
                SUBCUTANEOUS_FAT_PERCENT.levelBg = R.drawable.fat_analysis_green_12;
            }else{
                SUBCUTANEOUS_FAT_PERCENT.level = "偏高";
                SUBCUTANEOUS_FAT_PERCENT.levelBg = R.drawable.fat_analysis_yellow_12;
            }
        }

        {
            //内脏脂肪
            double VISCERAL_FAT_value = data.getVisceralFat();
            // Visceral fat rating with fixed bounds of 9 and 14 for both sexes. Its three bands
            // run green, yellow, red, with no blue band.
            VISCERAL_FAT.itemData = VISCERAL_FAT_value+"";
            VISCERAL_FAT.unit = "";
            VISCERAL_FAT.bottomStrList = Arrays.asList("标准","偏高","过高");
            // Written as string literals rather than derived from the numbers used in the tests
            // below, so both must be edited together.
            VISCERAL_FAT.topValueList = Arrays.asList("9","14");
            // 9 counts as the middle band and 14 as the top band, because the tests are strict.
            if(VISCERAL_FAT_value < 9)
            {
                VISCERAL_FAT.level = "标准";
                VISCERAL_FAT.levelBg = R.drawable.fat_analysis_green_12;
            }else if(VISCERAL_FAT_value < 14){
                VISCERAL_FAT.level = "偏高";
                VISCERAL_FAT.levelBg = R.drawable.fat_analysis_yellow_12;
            }else{
                VISCERAL_FAT.level = "过高";
                VISCERAL_FAT.levelBg = R.drawable.fat_analysis_red_12;
            }
        }

        {
            //基础代谢
            double bmr = data.getBmr();
            // Basal metabolism has only two bands, below target and reached. The single boundary
            // is a reference value computed from height, weight and an age- and sex-dependent
            // factor.
            BMR.itemData = bmr+"";
            BMR.unit = "kcal";
            BMR.bottomStrList = Arrays.asList("偏低","达标");
            // Every branch below uses the same reference: 24 × (0.0061·height + 0.0128·weight −
            // 0.1529) × factor − 80. Only the factor changes with sex and age band.
            if(sex == 1)
            {
                if(age < 16)
                {
                    // Example with height 170, weight 65 and factor 35: the bracket is 1.037 +
                    // 0.832 − 0.1529 = 1.7161. Then 24 × 1.7161 × 35 = 1441.52, and subtracting 80
                    // gives about 1361.5.
                    BMR.topValueList = Arrays.asList((24 * ((0.0061 * height) + (0.0128 * data.getWeight()) - 0.1529) * 41.2 - 80)+"");
                    // Unlike most rows, this test uses >=, so a value exactly equal to the
                    // reference counts as reached. The reference is recomputed here, so this
                    // expression must match the topValueList line above it.
                    if(bmr >= (24 * ((0.0061 * height) + (0.0128 * data.getWeight()) - 0.1529) * 41.2 - 80))
                    {
                        BMR.level = "达标";
                        BMR.levelBg = R.drawable.fat_analysis_green_12;
                    }else{
                        BMR.level = "偏低";
                        BMR.levelBg = R.drawable.fat_analysis_blue_12;
                    }
                }else if(age <= 17)
                {
                    // Ages 16 and 17 both land here, because the first test caught everything
                    // below 16.
                    BMR.topValueList = Arrays.asList((24 * ((0.0061 * height) + (0.0128 * data.getWeight()) - 0.1529) * 43.4 - 80)+"");
                    if(bmr >= (24 * ((0.0061 * height) + (0.0128 * data.getWeight()) - 0.1529) * 43.4 - 80))
                    {
                        BMR.level = "达标";
                        BMR.levelBg = R.drawable.fat_analysis_green_12;
                    }else{
                        BMR.level = "偏低";
                        BMR.levelBg = R.drawable.fat_analysis_blue_12;
                    }
                }else if(age < 19)
                {
                    // With an int age, only 18 reaches this branch.
                    BMR.topValueList = Arrays.asList((24 * ((0.0061 * height) + (0.0128 * data.getWeight()) - 0.1529) * 36.8 - 80)+"");
                    if(bmr >= (24 * ((0.0061 * height) + (0.0128 * data.getWeight()) - 0.1529) * 36.8 - 80))
                    {
                        BMR.level = "达标";
                        BMR.levelBg = R.drawable.fat_analysis_green_12;
                    }else{
                        BMR.level = "偏低";
                        BMR.levelBg = R.drawable.fat_analysis_blue_12;
                    }
                }else if(age < 30)
                {
                    // Covers ages 19 to 29.
                    BMR.topValueList = Arrays.asList((24 * ((0.0061 * height) + (0.0128 * data.getWeight()) - 0.1529) * 35 - 80)+"");
                    if(bmr >= (24 * ((0.0061 * height) + (0.0128 * data.getWeight()) - 0.1529) * 35 - 80))
                    {
                        BMR.level = "达标";
                        BMR.levelBg = R.drawable.fat_analysis_green_12;
                    }else{
                        BMR.level = "偏低";
                        BMR.levelBg = R.drawable.fat_analysis_blue_12;
                    }
                }else if(age < 40)
                {
                    // Covers ages 30 to 39.
                    BMR.topValueList = Arrays.asList((24 * ((0.0061 * height) + (0.0128 * data.getWeight()) - 0.1529) * 34 - 80)+"");
                    if(bmr >= (24 * ((0.0061 * height) + (0.0128 * data.getWeight()) - 0.1529) * 34 - 80))
                    {
                        BMR.level = "达标";
                        BMR.levelBg = R.drawable.fat_analysis_green_12;
                    }else{
                        BMR.level = "偏低";
                        BMR.levelBg = R.drawable.fat_analysis_blue_12;
                    }
                }else if(age < 50)
                {
                    // Uses the same factor 34 as the 30–39 band, so for sex 1 the reference is the
                    // same across ages 30 to 49.
                    BMR.topValueList = Arrays.asList((24 * ((0.0061 * height) + (0.0128 * data.getWeight()) - 0.1529) * 34 - 80)+"");
                    if(bmr >= (24 * ((0.0061 * height) + (0.0128 * data.getWeight()) - 0.1529) * 34 - 80))
                    {
                        BMR.level = "达标";
                        BMR.levelBg = R.drawable.fat_analysis_green_12;
                    }else{
                        BMR.level = "偏低";
                        BMR.levelBg = R.drawable.fat_analysis_blue_12;
                    }
                }else{
                    // Age 50 and above, including any age the earlier tests missed.
                    BMR.topValueList = Arrays.asList((24 * ((0.0061 * height) + (0.0128 * data.getWeight()) - 0.1529) * 33.1 - 80)+"");
                    if(bmr >= (24 * ((0.0061 * height) + (0.0128 * data.getWeight()) - 0.1529) * 33.1 - 80))
                    {
                        BMR.level = "达标";
                        BMR.levelBg = R.drawable.fat_analysis_green_12;
                    }else{
                        BMR.level = "偏低";
                        BMR.levelBg = R.drawable.fat_analysis_blue_12;
                    }
                }
            }else{
                // The same seven age bands for any sex value other than 1, each with its own
                // factor.
                if(age < 16)
                {
                    BMR.topValueList = Arrays.asList((24 * ((0.0061 * height) + (0.0128 * data.getWeight()) - 0.1529) * 46.7 - 80)+"");
                    if(bmr >= (24 * ((0.0061 * height) + (0.0128 * data.getWeight()) - 0.1529) * 46.7 - 80))
                    {
                        BMR.level = "达标";
                        BMR.levelBg = R.drawable.fat_analysis_green_12;
                    }else{
                        BMR.level = "偏低";
                        BMR.levelBg = R.drawable.fat_analysis_blue_12;
                    }
                }else if(age <= 17)
                {
                    BMR.topValueList = Arrays.asList((24 * ((0.0061 * height) + (0.0128 * data.getWeight()) - 0.1529) * 46.2 - 80)+"");
                    if(bmr >= (24 * ((0.0061 * height) + (0.0128 * data.getWeight()) - 0.1529) * 46.2 - 80))
                    {
                        BMR.level = "达标";
                        BMR.levelBg = R.drawable.fat_analysis_green_12;
                    }else{
                        BMR.level = "偏低";
                        BMR.levelBg = R.drawable.fat_analysis_blue_12;
                    }
                }else if(age < 19)
                {
                    BMR.topValueList = Arrays.asList((24 * ((0.0061 * height) + (0.0128 * data.getWeight()) - 0.1529) * 39.7 - 80)+"");
                    if(bmr >= (24 * ((0.0061 * height) + (0.0128 * data.getWeight()) - 0.1529) * 39.7 - 80))
                    {
                        BMR.level = "达标";
                        BMR.levelBg = R.drawable.fat_analysis_green_12;
                    }else{
                        BMR.level = "偏低";
                        BMR.levelBg = R.drawable.fat_analysis_blue_12;
                    }
                }else if(age < 30)
                {
                    BMR.topValueList = Arrays.asList((24 * ((0.0061 * height) + (0.0128 * data.getWeight()) - 0.1529) * 37.7 - 80)+"");
                    if(bmr >= (24 * ((0.0061 * height) + (0.0128 * data.getWeight()) - 0.1529) * 37.7 - 80))
                    {
                        BMR.level = "达标";
                        BMR.levelBg = R.drawable.fat_analysis_green_12;
                    }else{
                        BMR.level = "偏低";
                        BMR.levelBg = R.drawable.fat_analysis_blue_12;
                    }
                }else if(age < 40)
                {
                    BMR.topValueList = Arrays.asList((24 * ((0.0061 * height) + (0.0128 * data.getWeight()) - 0.1529) * 37.9 - 80)+"");
                    if(bmr >= (24 * ((0.0061 * height) + (0.0128 * data.getWeight()) - 0.1529) * 37.9 - 80))
                    {
                        BMR.level = "达标";
                        BMR.levelBg = R.drawable.fat_analysis_green_12;
                    }else{
                        BMR.level = "偏低";
                        BMR.levelBg = R.drawable.fat_analysis_blue_12;
                    }
                }else if(age < 50)
                {
                    BMR.topValueList = Arrays.asList((24 * ((0.0061 * height) + (0.0128 * data.getWeight()) - 0.1529) * 36.8 - 80)+"");
                    if(bmr >= (24 * ((0.0061 * height) + (0.0128 * data.getWeight()) - 0.1529) * 36.8 - 80))
                    {
                        BMR.level = "达标";
                        BMR.levelBg = R.drawable.fat_analysis_green_12;
                    }else{
                        BMR.level = "偏低";
                        BMR.levelBg = R.drawable.fat_analysis_blue_12;
                    }
                }else{
                    BMR.topValueList = Arrays.asList((24 * ((0.0061 * height) + (0.0128 * data.getWeight()) - 0.1529) * 35.6 - 80)+"");
                    if(bmr >= (24 * ((0.0061 * height) + (0.0128 * data.getWeight()) - 0.1529) * 35.6 - 80))
                    {
                        BMR.level = "达标";
                        BMR.levelBg = R.drawable.fat_analysis_green_12;
                    }else{
                        BMR.level = "偏低";
                        BMR.levelBg = R.drawable.fat_analysis_blue_12;
                    }
                }
            }

        }

        {
            //骨骼肌率
            double value = data.getSmPercent();
            // Skeletal muscle percentage with sex-dependent bounds: 40 and 50 when sex is 1,
            // otherwise 49 and 59.
            SM_PERCENT.itemData = value+"";
            SM_PERCENT.unit = "%";
            SM_PERCENT.bottomStrList = Arrays.asList("偏低","标准","偏高");
            // Integer bounds concatenated with an empty string, so they display without a decimal
            // point, unlike the double-based rows.
            SM_PERCENT.topValueList = Arrays.asList((sex == 1 ? 40 : 49)+"",(sex == 1 ? 50 : 59)+"");
            if(value < (sex == 1 ? 40 : 49))
            {
                SM_PERCENT.level = "偏低";
                SM_PERCENT.levelBg = R.drawable.fat_analysis_blue_12;
            }else if(value < (sex == 1 ? 50 : 59)){
                SM_PERCENT.level = "标准";
                SM_PERCENT.levelBg = R.drawable.fat_analysis_green_12;
            }else{
                SM_PERCENT.level = "偏高";
                SM_PERCENT.levelBg = R.drawable.fat_analysis_yellow_12;
            }
        }

        {
            //骨量
            double boneMassValue = data.getBoneMass();
            BONE_MASS.itemData = boneMassValue+"";
            BONE_MASS.unit = "kg";
            BONE_MASS.bottomStrList = Arrays.asList("偏低","标准","偏高");
            // Bone-mass bounds are chosen by body weight rather than height. A weight exactly at
            // 60 or 75 takes the lower bracket.
            double value = data.getWeight();
            double min;
            double max;
            if(sex == 1)
            {
                if(value <= 60)
                {
                    min = 1.6;
                    max = 2.0;
                }else if(value <= 75)
                {
                    min = 2;
                    max = 2.4;
                }else{
                    min = 2.3;
                    max = 2.7;
                }
            }else{
                if(value <= 60)
                {
                    min = 2.3;
                    max = 2.7;
                }else if(value <= 75)
                {
                    min = 2.7;
                    max = 3.1;
                }else{
                    min = 3.0;
                    max = 3.4;
                }
            }
            // Bounds are built from the chosen min and max, so the bar and the band test cannot
            // drift apart in this row.
            BONE_MASS.topValueList = Arrays.asList(min+"",max+"");
            if(boneMassValue < min)
            {
                BONE_MASS.level = "偏低";
                BONE_MASS.levelBg = R.drawable.fat_analysis_blue_12;
            }else if(boneMassValue < max){
                BONE_MASS.level = "标准";
                BONE_MASS.levelBg = R.drawable.fat_analysis_green_12;
            }else{
                BONE_MASS.level = "偏高";
                BONE_MASS.levelBg = R.drawable.fat_analysis_yellow_12;
            }
        }

        {
            //肌肉
            data.getMusclePercent();
            // Muscle is shown as a mass, computed the same way as the body-shape input above. For
            // example, 40% of 70 kg gives 28.
            double value = data.getMusclePercent() * data.getWeight() / 100;
            // Formatted to one decimal place using the default locale, so the decimal separator
            // can differ by device locale. The band test still uses the unrounded value.
            MUSCLE.itemData = String.format("%.1f",value)+"";
            MUSCLE.unit = "kg";
            MUSCLE.bottomStrList = Arrays.asList("偏低","标准","偏高");
            // The same height tables as the body-shape block; change both together.
            double min;double max;
            if(sex == 1)
            {
                if(height <= 150)
                {
                    min = 29.1;
                    max = 34.7;
                }else if(height<=160)
                {
                    min = 32.9;
                    max = 37.5;
                }else{
                    min = 36.5;
                    max = 42.5;
                }
            }else{
                if(height <= 160)
                {
                    min = 38.5;
                    max = 46.5;
                }else if(height <= 170)
                {
                    min = 44.0;
                    max = 52.4;
                }else{
                    min = 49.4;
                    max = 59.4;
                }
            }
            // Bounds are built from the selected min and max, keeping the bar consistent with the
            // band test.
            MUSCLE.topValueList = Arrays.asList(min+"",max+"");
            if(value < min)
            {
                MUSCLE.level = "偏低";
                MUSCLE.levelBg = R.drawable.fat_analysis_blue_12;
            }else if(value < max){
                MUSCLE.level = "标准";
                MUSCLE.levelBg = R.drawable.fat_analysis_green_12;
            }else{
                MUSCLE.level = "偏高";
                MUSCLE.levelBg = R.drawable.fat_analysis_yellow_12;
            }
        }

        {
            //蛋白量
            double percentNumValue = data.getProteinPercent();
            // The shown value is the record's protein mass, but the band is chosen from the
            // protein percentage. A maintainer changing one source must check the other.
            PROTEIN_NUM.itemData = data.getProteinPercentNum()+"";
            PROTEIN_NUM.unit = "kg";
            PROTEIN_NUM.bottomStrList = Arrays.asList("偏低","标准","充足");
            // Percentage bounds converted to mass as bound × weight / 100. For example, 14% of 50
            // kg is 7 kg, so the bar is in kilograms while the band comes from the percentage.
            PROTEIN_NUM.topValueList = Arrays.asList((sex == 1 ? 14 : 16) * data.getWeight() / 100+"",(sex == 1 ? 16 : 18) * data.getWeight() / 100+"");
            // The band decision uses the percentage bounds directly, which agrees with the mass
            // bounds above only while both are derived from the same weight.
            if(percentNumValue < (sex == 1 ? 14 : 16))
            {
                PROTEIN_NUM.level = "偏低";
                PROTEIN_NUM.levelBg = R.drawable.fat_analysis_blue_12;
            }else if(percentNumValue < (sex == 1 ? 16 : 18))
            {
                PROTEIN_NUM.level = "标准";
                PROTEIN_NUM.levelBg = R.drawable.fat_analysis_green_12;
            }else{
                PROTEIN_NUM.level = "充足";
                PROTEIN_NUM.levelBg = R.drawable.fat_analysis_yellow_12;
            }
        }

        {
            //含水量
            double percentNumValue = data.getMoisturePercent();
            // The water row follows the protein pattern: it shows the record's water mass and
            // picks the band from the moisture percentage. The bounds are 45 and 60 when sex is 1,
            // otherwise 55 and 65.
            WATER_NUM.itemData = data.getMoisturePercentNum()+"";
            WATER_NUM.unit = "kg";
            WATER_NUM.bottomStrList = Arrays.asList("偏低","标准","偏高");
            // Mass bounds are the percentage bounds scaled by weight / 100. The percentages must
            // match those in the test below and in the MOISTURE_PERCENT block.
            WATER_NUM.topValueList = Arrays.asList((sex == 1 ? 45 : 55) * data.getWeight() / 100+"",(sex == 1 ? 60 : 65) * data.getWeight() / 100+"");
            if(percentNumValue < (sex == 1 ? 45 : 55))
            {
                WATER_NUM.level = "偏低";
                WATER_NUM.levelBg = R.drawable.fat_analysis_blue_12;
            }else if(percentNumValue < (sex == 1 ? 60 : 65))
            {
                WATER_NUM.level = "标准";
                WATER_NUM.levelBg = R.drawable.fat_analysis_green_12;
            }else{
                WATER_NUM.level = "偏高";
                WATER_NUM.levelBg = R.drawable.fat_analysis_yellow_12;
            }
        }

        {
            //脂肪量
            double percentNumValue = data.getBodyFatPercent();
            // Fat mass is shown from the record, but the four bands come from body fat percentage.
            // The bounds are 21, 31 and 36 when sex is 1, otherwise 11, 21 and 26.
            FAT_NUM.itemData = data.getBodyFatPercentNum()+"";
            FAT_NUM.unit = "kg";
            FAT_NUM.bottomStrList = Arrays.asList("偏低","标准","偏高","过高");
            // Three percentage bounds, each scaled to mass by weight / 100, give the three
            // boundaries between the four labels.
            FAT_NUM.topValueList = Arrays.asList((sex == 1 ? 21 : 11) * data.getWeight() / 100+"",
                    (sex == 1 ? 31 : 21) * data.getWeight() / 100+"",
                    (sex == 1 ? 36 : 26) * data.getWeight() / 100+"");
            if(percentNumValue < (sex == 1 ? 21 : 11))
            {
                FAT_NUM.level = "偏低";
                FAT_NUM.levelBg = R.drawable.fat_analysis_blue_12;
            }else if(percentNumValue < (sex == 1 ? 31 : 21))
            {
                FAT_NUM.level = "标准";
                FAT_NUM.levelBg =R.drawable.fat_analysis_green_12;
            }else if(percentNumValue < (sex == 1 ? 36 : 26))
            {
                FAT_NUM.level = "偏高";
                FAT_NUM.levelBg = R.drawable.fat_analysis_yellow_12;
            }else{
                FAT_NUM.level = "过高";
                FAT_NUM.levelBg = R.drawable.fat_analysis_red_12;
            }
        }

        {
            //蛋白质
            double percentValue = data.getProteinPercent();
            // Protein percentage uses the same 14/16 or 16/18 bounds as PROTEIN_NUM, applied
            // directly without scaling.
            PROTEIN_PERCENT.itemData = percentValue+"";
            PROTEIN_PERCENT.unit = "%";
            PROTEIN_PERCENT.bottomStrList = Arrays.asList("偏低","标准","充足");
            PROTEIN_PERCENT.topValueList = Arrays.asList((sex == 1 ? 14 : 16)+"",(sex == 1 ? 16 : 18)+"");
            if(percentValue < (sex == 1 ? 14 : 16))
            {
                PROTEIN_PERCENT.level ="偏低";
                PROTEIN_PERCENT.levelBg = R.drawable.fat_analysis_blue_12;
            }else if(percentValue < (sex == 1 ? 16 : 18))
            {
                PROTEIN_PERCENT.level = "标准";
                PROTEIN_PERCENT.levelBg = R.drawable.fat_analysis_green_12;
            }else{
                PROTEIN_PERCENT.level = "充足";
                PROTEIN_PERCENT.levelBg = R.drawable.fat_analysis_yellow_12;
            }
        }

        {
            //水分
            double percentValue = data.getMoisturePercent();
            // Moisture percentage uses the same bounds as WATER_NUM, applied directly.
            MOISTURE_PERCENT.itemData = percentValue+"";
            MOISTURE_PERCENT.unit = "%";
            MOISTURE_PERCENT.bottomStrList = Arrays.asList("偏低","标准","偏高");
            MOISTURE_PERCENT.topValueList = Arrays.asList((sex == 1 ? 45 : 55)+"",(sex == 1 ? 60 : 65)+"");
            if(percentValue < (sex == 1 ? 45 : 55))
            {
                MOISTURE_PERCENT.level = "偏低";
                MOISTURE_PERCENT.levelBg = R.drawable.fat_analysis_blue_12;
            }else if(percentValue < (sex == 1 ? 60 : 65))
            {
                MOISTURE_PERCENT.level ="标准";
                MOISTURE_PERCENT.levelBg = R.drawable.fat_analysis_green_12;
            }else{
                MOISTURE_PERCENT.level = "偏高";
                MOISTURE_PERCENT.levelBg = R.drawable.fat_analysis_yellow_12;
            }
        }

        {
            //体脂
            double percentValue = data.getBodyFatPercent();
            // Body fat percentage uses the same three bounds as FAT_NUM and the body-shape rows.
            // Changing one set without the others makes the rows disagree.
            FAT_PERCENT.itemData = percentValue+"";
            FAT_PERCENT.unit = "%";
            FAT_PERCENT.bottomStrList = Arrays.asList("偏低","标准","偏胖","肥胖");
            FAT_PERCENT.topValueList = Arrays.asList((sex == 1 ? 21 : 11)+"", (sex == 1 ? 31 : 21)+"", (sex == 1 ? 36 : 26)+"");
            if(percentValue < (sex == 1 ? 21 : 11))
            {
                FAT_PERCENT.level = "偏低";
                FAT_PERCENT.levelBg = R.drawable.fat_analysis_blue_12;
            }else if(percentValue < (sex == 1 ? 31 : 21))
            {
                FAT_PERCENT.level = "标准";
                FAT_PERCENT.levelBg = R.drawable.fat_analysis_green_12;
            }else if(percentValue < (sex == 1 ? 36 : 26)){
                FAT_PERCENT.level = "偏胖";
                FAT_PERCENT.levelBg = R.drawable.fat_analysis_yellow_12;
            }else{
                FAT_PERCENT.level = "肥胖";
                FAT_PERCENT.levelBg = R.drawable.fat_analysis_red_12;
            }
        }

        {
            //身体年龄
            double ageValue = data.getPhysicalAge();
            // The cast truncates toward zero for display. 27.8 is shown as 27, yet the test below
            // compares the untruncated 27.8.
            BODY_AGE.itemData = (int)ageValue+"";
            BODY_AGE.unit = "岁";
            BODY_AGE.bottomStrList = Arrays.asList("年轻","年长");
            // The single boundary is the person's actual age.
            BODY_AGE.topValueList = Arrays.asList(age+"");
            // A physical age equal to the actual age counts as the younger band. With age 27, a
            // physical age of 27.8 falls in the older band even though 27 is displayed.
            if(ageValue <= age)
            {
                BODY_AGE.level = "年轻";
                BODY_AGE.levelBg = R.drawable.fat_analysis_green_12;
            }else{
                BODY_AGE.level = "年长";
                BODY_AGE.levelBg = R.drawable.fat_analysis_yellow_12;
            }
        }

        {
            //BMI
            double BMIValue = data.getBmi();
            // BMI uses four bands with bounds 18.5, 25 and 30, coarser than the seven-band
            // FAT_LEVEL grade computed from the same value.
            BMI.itemData = BMIValue+"";
            BMI.unit = "";
            BMI.bottomStrList = Arrays.asList("偏瘦","标准","超重","肥胖");
            // Literal strings that must be kept equal to the numbers in the tests below.
            BMI.topValueList = Arrays.asList("18.5", "25", "30");
            // Strict bounds: a BMI of exactly 25 fails both the 18.5 and 25 tests and lands in the
            // third band.
            if(BMIValue < 18.5)
            {
                BMI.level = "偏瘦";
                BMI.levelBg = R.drawable.fat_analysis_blue_12;
            }else if(BMIValue < 25)
            {
                BMI.level = "标准";
                BMI.levelBg = R.drawable.fat_analysis_green_12;
            }else if(BMIValue < 30)
            {
                BMI.level = "超重";
                BMI.levelBg = R.drawable.fat_analysis_yellow_12;
            }else{
                BMI.level = "肥胖";
                BMI.levelBg = R.drawable.fat_analysis_red_12;
            }
        }

        {
            //体重
            double weight = data.getWeight();
            WEIGHT.itemData = weight+"";
            WEIGHT.unit = "kg";
            WEIGHT.bottomStrList = Arrays.asList("偏瘦","标准","超重","肥胖");
            data.getStandardWeight();
            //标准体重 策略不同 手动计算
            double standardWeight = 0;
            if(sex == 1)
            {
                // Reference weight from height alone. When sex is 1 it is 0.45 × (1.37·height −
                // 110), so height 160 gives 0.45 × 109.2 = 49.14. Otherwise it is 0.7 × (height −
                // 80), so height 170 gives 63.
                standardWeight = 0.45 * (1.37 * height - 110);
            }else{
                standardWeight = 0.7 * (height - 80);
            }
            // Band bounds are 90%, 110% and 120% of the reference. A reference of 63 gives 56.7,
            // 69.3 and 75.6.
            WEIGHT.topValueList = Arrays.asList((0.9*standardWeight)+"",(1.1*standardWeight)+"",(1.2*standardWeight)+"");
            // Strict tests again: a weight exactly at 110% of the reference is in the third band.
            if(weight < 0.9*standardWeight)
            {
                WEIGHT.level  = "偏瘦";
                WEIGHT.levelBg = R.drawable.fat_analysis_blue_12;
            }else if(weight < 1.1 * standardWeight)
            {
                WEIGHT.level = "标准";
                WEIGHT.levelBg = R.drawable.fat_analysis_green_12;
            }else if(weight < 1.2 * standardWeight)
            {
                WEIGHT.level = "超重";
                WEIGHT.levelBg = R.drawable.fat_analysis_yellow_12;
            }else{
                WEIGHT.level = "肥胖";
                WEIGHT.levelBg = R.drawable.fat_analysis_red_12;
            }
        }

        // Rows are added in the same order as the constant declarations, and each constant appears
        // exactly once. The report therefore always has nineteen rows in this order.
        list.add(WEIGHT);
        list.add(BMI);
        list.add(BODY_AGE);
        list.add(FAT_PERCENT);
        list.add(MOISTURE_PERCENT);
        list.add(PROTEIN_PERCENT);
        list.add(FAT_NUM);
        list.add(WATER_NUM);
        list.add(PROTEIN_NUM);
        list.add(MUSCLE);
        list.add(BONE_MASS);
        list.add(SM_PERCENT);
        list.add(BMR);
        list.add(VISCERAL_FAT);
        list.add(SUBCUTANEOUS_FAT_PERCENT);
        list.add(BODY_FAT_PERCENT_WEIGHT_NUM);
        list.add(STANDRO_WEIGHT);
        list.add(BODY_SHAPE);
        list.add(FAT_LEVEL);

        // The returned list holds the shared constants. Keeping it and calling getDataList again
        // with another record changes what this list shows.
        return list;
    }
}
