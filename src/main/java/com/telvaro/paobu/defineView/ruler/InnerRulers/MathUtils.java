/*
 * Static helpers that round, truncate and format double and float values through BigDecimal,
 * DecimalFormat or plain Math calls. They also rate a heart rate against an age-based maximum read
 * from SHUAApplication's user info, turn a positive int into Chinese numerals, and shorten sport
 * totals for display. The methods are independent except that getCalorie and getKM delegate to
 * doubleScaleStr(int, double). The two heart-rate methods repeat the same 220-minus-age rule with
 * a fallback age of 30, and no state is kept between calls.
 */
package com.telvaro.paobu.defineView.ruler.InnerRulers;

import com.telvaro.paobu.application.SHUAApplication;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;

public class MathUtils {

    /**
     * 提供精确的除法运算，结果按银行家舍入法保留指定位数。
     *
     * @param v1
     *            被除数
     * @param v2
     *            除数
     * @param scale
     *            小数点后保留几位
     * @return 相除后的结果
     */
    public static double dividePrecisely(double v1, double v2, int scale) {
        // Going through Double.toString makes each BigDecimal hold the double's short decimal text
        // rather than its exact binary expansion, so 0.1 divides as 0.1. A zero divisor makes
        // divide throw ArithmeticException, and half-even rounding turns 0.125 at scale 2 into
        // 0.12.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_EVEN).doubleValue();
    }

    public static String doubleCeilStr(int scale, double value)
    {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }

        // At scale 0 the value goes through DecimalFormat's default half-even rounding, not a
        // ceiling, so 2.1 and 2.5 both give "2".
        if (scale == 0)
        {
            return new DecimalFormat("0").format(value);
        }

        // Ceiling rounds toward positive infinity, so 1.201 at scale 2 becomes 1.21 and -1.209
        // becomes -1.2. The round trip through doubleValue drops trailing zeros, so 1.2 prints as
        // "1.2", not "1.20".
        return String.valueOf(BigDecimal.valueOf(value).setScale(scale,BigDecimal.ROUND_CEILING).doubleValue());
    }
    /**
     * double类型保留指定位数的小数，返回double类型（向下取值）
     * newScale 为指定的位数
     */
    public static double doubleFloor(int newScale, double number) {
        double value;
        // This is 10 raised to newScale, cast to int. With newScale 2 it is 100, and 2.567 becomes
        // 256.7, floors to 256 and divides back to 2.56. Negatives floor away from zero, so -2.561
        // gives -2.57.
        int scale = (int) Math.pow(10, newScale);
        value = Math.floor(BigDecimal.valueOf(number).multiply(BigDecimal.valueOf(scale)).doubleValue()) / scale;
        return value;
    }

    public static String doubleFloorStr(int scale, double value)
    {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }

        if (scale == 0)
        {
            return new DecimalFormat("0").format(value);
        }

        // ROUND_FLOOR moves toward negative infinity, and the double round trip drops trailing
        // zeros as in doubleCeilStr.
        return String.valueOf(BigDecimal.valueOf(value).setScale(scale,BigDecimal.ROUND_FLOOR).doubleValue());
    }

    /**
     * double类型保留指定位数的小数，返回double类型（四舍五入）
     * newScale 为指定的位数
     */
    public static double doubleScale(int newScale, double number) {
        // valueOf uses the double's shortest decimal text, so 2.345 rounds half-up to 2.35 instead
        // of being pulled down by its binary value.
        BigDecimal bd = BigDecimal.valueOf(number);
        bd = bd.setScale(newScale, BigDecimal.ROUND_HALF_UP);
        number = bd.doubleValue();
        return number;
    }



    public static String doubleScaleStr(int scale, double value)
    {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }

        if (scale == 0)
        {
            return new DecimalFormat("0").format(value);
        }

        // Builds a pattern with one leading digit and exactly scale zeros, such as "0.00" for
        // scale 2, so trailing zeros are kept and 1.5 formats as "1.50". DecimalFormat rounds
        // half-even and uses the default locale's decimal separator.
        String temp = "0.";
        for (int i = 0;i<scale;i++)
        {
            temp+="0";
        }
        NumberFormat nf = new DecimalFormat(temp);
        return nf.format(value);
    }

    /**
     * double类型保留指定位数的小数，返回double类型（向最大值取值）
     * newScale 为指定的位数
     */
    public static double doubleUpScale2(int newScale, double number) {
        BigDecimal bd = BigDecimal.valueOf(number);
        // Ceiling here means toward positive infinity, so 1.231 at scale 2 gives 1.24 and -1.239
        // gives -1.23.
        bd = bd.setScale(newScale, BigDecimal.ROUND_CEILING);
        number = bd.doubleValue();
        return number;
    }

    /**
     * 小数位数正好为 newScale 时原样返回，
     * 否则向最大值取值，保留两位小数
     */
    public static double doubleUpScale(int newScale, double number) {
        double value;
        // Decimals are counted from the double's string form. For 1.25 the text "1.25" gives
        // length minus one of 3 and the dot at 1, so 2 decimals. Any other count takes the ceiling
        // at a fixed two places, whatever newScale is, so 1.231 with newScale 2 becomes 1.24.
        String temp = number+"";
        int length = temp.length() - 1;
        int pos = temp.indexOf(".");
        //判断remain是不是有效位数
        if((length - pos) == newScale)//小数位数正好
            return number;
        else{
            int scale = (int) Math.pow(10, 2);
           value = Math.ceil(BigDecimal.valueOf(number).multiply(BigDecimal.valueOf(scale)).doubleValue()) / scale;
        }
        return value;
    }

    /**
     * double类型数字格式化为字符串
     * 如果小数位数正好为 newScale 则直接格式化
     * 否则向最大值取值，保留两位小数
     * @param number
     * @param newScale
     */
    public static String doubleUpScaleStr(int newScale, double number){
        DecimalFormat df = null;
        // The "0.###" pattern prints at most three decimals and drops trailing zeros, so a
        // two-place ceiling result of 1.5 prints as "1.5".
        df = new DecimalFormat("0.###");

        double value;
        String temp = number+"";
        int length = temp.length() - 1;
        int pos = temp.indexOf(".");
        //判断remain是不是有效位数
        if((length - pos) == newScale)//小数位数正好
            return df.format(number);
        else{
            int scale = (int) Math.pow(10, 2);
            value = Math.ceil(BigDecimal.valueOf(number).multiply(BigDecimal.valueOf(scale)).doubleValue()) / scale;
        }
        return df.format(value);
    }

    public static float getMultipleOfDotFive(float number)
    {
        // Divides by 0.5, takes the ceiling and multiplies back, so 1.2 becomes 1.5 and 2.0 stays
        // 2.0.
        return (float) (Math.ceil(number/0.5)*0.5);
    }

    public static int getMultipleOfFive(float number)
    {
        // Same ceiling step with 5: 12 becomes 15 and 15 stays 15.
        return (int) (Math.ceil(number/5)*5);
    }

    public static int getMultipleOfTen(float number)
    {
        // Same ceiling step with 10: 31 becomes 40.
        return (int) (Math.ceil(number/10)*10);
    }

    public static float round(float number)
    {
        // Math.round on the value times 100 rounds half up to two places, so 3.14159f gives 314
        // and then 3.14.
        int temp = Math.round(number*100);
        return temp /100.0f;
    }

    public static float floatScale(int newScale, float number) {
        // The float widens to double before valueOf, so the BigDecimal holds the widened binary
        // value, such as 0.1f as 0.10000000149011612, and rounding applies to that.
        BigDecimal bd = BigDecimal.valueOf(number);
        bd = bd.setScale(newScale, BigDecimal.ROUND_HALF_UP);
        number = bd.floatValue();
        return number;
    }

    public static String floatScaleStr(int scale, float value)
    {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }

        if (scale == 0)
        {
            return new DecimalFormat("0").format(value);
        }

        // Uses the same fixed-zero pattern as doubleScaleStr(int, double), applied to a float.
        String temp = "0.";
        for (int i = 0;i<scale;i++)
        {
            temp+="0";
        }
        NumberFormat nf = new DecimalFormat(temp);
        return nf.format(value);
    }

    /**
     * 将数字字符串保留指定位数的小数，解析失败时原样返回
     */
    public static String doubleScaleStr(int scale, String value)
    {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }

        if (scale == 0)
        {
            // A value that does not parse, null included, is returned unchanged. Only the path for
            // scale above zero also prints the stack trace.
            try {
                return new DecimalFormat("0").format(Double.parseDouble(value));
            } catch (Exception e) {
                return value;
            }
        }

        try {
            double number = Double.parseDouble(value);
            String temp = "0.";
            for (int i = 0;i<scale;i++)
            {
                temp+="0";
            }
            NumberFormat nf = new DecimalFormat(temp);
            return nf.format(number);
        } catch (Exception e) {
            e.printStackTrace();
            return value;
        }
    }

    public static boolean isThisFloatInt(float value)
    {
        // The cast truncates toward zero and the int is widened back to float for the comparison,
        // so 3.0f gives true and 3.5f false. NaN casts to 0 and compares unequal, giving false.
        int tempInt = (int) value;
        float tempFloat = value;

        return tempInt == tempFloat;

    }

    /**
     * 获取最大的心率值
     * 心率最大值=220-年龄
     */
    public static int getMaxHeartRate()
    {
        int age;
        // When SHUAApplication.getUserInfo() is null the age falls back to 30, giving a maximum of 190.
        if (SHUAApplication.getUserInfo()!=null) {
            age = SHUAApplication.getUserInfo().getAge();
        }else{
            age = 30;
        }
        return 220 - age;
    }

    /**
     * 获取心率区间
     * 心率最大值=220-年龄
     */
    public static int getSectionOfHeartRate(int heartRate)
    {
        int age;
        if (SHUAApplication.getUserInfo()!=null) {
            age = SHUAApplication.getUserInfo().getAge();
        }else{
            age = 30;
        }
        int maxHeartRate = 220 - age;

        int HR ;
        // The ratio to the maximum is taken in float and truncated to a whole percentage, so with
        // age 30 a rate of 140 gives 73 percent and section 3. The zero check covers an age of
        // exactly 220.
        if (maxHeartRate != 0)
        {
            HR = (int) (heartRate/(1.0f * maxHeartRate)*100);
        }else
        {
            return 0;
        }


        int section;
        // Percent bands map 90 and above to 5, 80 to 89 to 4, 70 to 79 to 3, 60 to 69 to 2, and
        // anything lower to 1.
        if (HR>=90){
            section=5;
        }else if (HR>=80){
            section=4;
        }else if (HR>=70){
            section=3;
        }else if (HR>=60){
            section=2;
        }else{
            section=1;
        }

        return section;
    }


    /**
     * 阿拉伯数字转汉字:123 => 一百二十三
     * @param arabNum
     */
    public static String numConvert(int arabNum) {
        if (arabNum<=0)
            return "";

        // Each nonzero digit adds its numeral plus the unit for its position counted from the
        // right, so 123 builds 一, 百, 二, 十, 三.
        String[] chanArr = {"一", "二", "三", "四", "五", "六", "七", "八", "九"};
        String[] unitArr = {"", "十", "百", "千", "万", "十", "百", "千", "亿", "十", "百", "千", "万亿"};
        char[] arr = String.valueOf(arabNum).toCharArray();
        int len = arr.length;
        String chan = "";
        for (int i = 0; i < len; i++) {
            int num = arr[i] - 48;//48是0的ASCII码 所以arr[i]就是数了;
            if (num != 0)
            {
                chan += chanArr[num - 1] + unitArr[len - i - 1];
            } else//0不管它是第几位数 都为零的
            {
                chan += "";//所以就赋值为空
            }
        }

        // For 10 to 19 the leading 一 is cut, so 15 becomes 十五 instead of 一十五.
        if (arabNum<20&&arabNum>9)
        {
           return chan.substring(1);
        }
        return chan;
    }

    /**
     * 获取距离
     * @param distance
     */
    public static double getDistance(int distance) {
        // Multiplies by 100, divides by 1000.0, rounds, then divides by 100, giving the value over
        // 1000 to two places. For example, 1234 gives 123.4, rounds to 123 and returns 1.23.
        return Math.round(distance*100 / 1000.0)/100.0;

    }



    /**
     * 获取运动时间
     * @param sportDate
     */
    public static String getSportTime(long sportDate, boolean isPack) {
        long sportTimeL = sportDate/60; //转换为分钟
        String addUnit = "";

        String sportTime;
        // Above 10000 minutes the count is divided by 10000 with integer division, so 25000 gives
        // "2万" when isPack is set and "2" otherwise. Exactly 10000 stays "10000".
        if (sportTimeL>10000){
            if (isPack)
                addUnit="万";
            sportTime = (sportTimeL/10000)+addUnit;
        }else{
            sportTime = sportTimeL+"";
        }

        return sportTime;

    }

    /**
     * 获取卡路里
     * @param calorie
     */
    public static String getCalorie(double calorie, boolean isPack){
        String addUnit = "";
        String calorieStr;
        if (calorie>10000){
            if (isPack)
                addUnit="万";
            // The int cast truncates, so 12345.6 gives "1". Values up to 10000 keep one decimal
            // through doubleScaleStr, so 12.34 gives "12.3".
            calorieStr = ((int)(calorie/10000))+addUnit;
        }else{
            calorieStr = doubleScaleStr(1, calorie);
        }

        return calorieStr;
    }

    /**
     * 获取公里数
     * @param totalDistance
     */
    public static String getKM(double totalDistance, boolean isPack){
        String addUnit = "";
        String  totalDistanceStr;
        if (totalDistance >10000){
            if (isPack)
                addUnit="万";
            // Same split as getCalorie: totals above 10000 become whole ten-thousands, and others
            // keep one decimal.
            totalDistanceStr = (int)(totalDistance/10000)+addUnit;
        }else{
            totalDistanceStr = doubleScaleStr(1, totalDistance);
        }

        return totalDistanceStr;
    }
}
