/*
 * Carries a large, mutable, serializable record of one sport activity. It holds scalar results as
 * ints, floats, longs and Strings, series encoded as plain Strings, and a few lists, a map and
 * nested objects. Nearly every accessor passes its field straight through, with no parsing, range
 * check or copy. Only getGradeStr, getRevolution, getRevolutionStr and isLyc derive a value from
 * stored state, and toString renders most fields for logging. No call order is required, and
 * nothing is synchronized, so an instance shared between threads needs outside locking.
 */
package com.telvaro.paobu.bean;

import android.text.TextUtils;

import com.telvaro.paobu.bean.skip.SkipMixInfo;
import com.telvaro.paobu.bean.sportRecord.SportPace;
import com.telvaro.paobu.sport.store.MatchJoin;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implementing Serializable means Java serialization of an instance also writes every non-null
 * object it references. Each such object must itself be serializable, or writing fails with
 * NotSerializableException. No serialVersionUID is declared, so Java derives one from the class
 * structure. Adding, removing or retyping members therefore changes that value, and instances
 * serialized before such a change no longer deserialize.
 */
public class SportDetailInfoModel implements Serializable {

    /**
     * This is the only public field, so callers can read or replace it directly as well as through
     * getSportSource and setSportSource. Both routes touch the same reference.
     */
    public SportSource sportSource;
    /**
     * Several totals such as this one are held as Strings rather than numbers. The getter returns
     * exactly the stored text, or null when nothing was set, and no arithmetic is done on it
     * anywhere in this class.
     */
    private String addCalorie;
    private String averageFrequency;
    /**
     * Primitive numeric fields like this default to zero when never set. A reader cannot tell an
     * unset value from a real zero, unlike revolution, which uses a boxed Integer.
     */
    private float averageGrade;
    private String averageSpeed;
    private int averageStride;
    private float averageVelocity;
    private float calorie;
    private String city;
    private int comRun;
    /**
     * The coordinate text and its companion coordinateTime are stored as two independent Strings.
     * Nothing here parses them or checks that they describe the same number of points.
     */
    private String coordinate;
    private String coordinateTime;
    private String country;
    /**
     * Held as a long, but it has two setters: one taking long and one taking int. Both end up
     * storing the same widened value.
     */
    private long createDate;
    private String createTime;
    private String deviceName;
    private String deviceNameEn;
    /**
     * Stored by reference. The list handed to setDistanceList is the same object getDistanceList
     * returns, so changes made through either side are seen by both.
     */
    private List<Double> distanceList;
    private float dowKneeAngle;
    private double drag;
    /**
     * dragArr and dragTimeArr are stored separately as text, like the other Arr and TimeArr pairs
     * in this class. No method keeps a pair consistent; callers that set one are responsible for
     * the other.
     */
    private String dragArr;
    private String dragTimeArr;
    private int e3DeviceNoMatch;
    private float e3Kilometer;
    private String e3Tips;
    private float elbowAngle;
    private long endDate;
    private int endTimes;
    private String exType;
    private String fastestFrequency;
    private String fatBurn;
    private int feel;
    private String fieldName;
    private String foodCopy;
    private String foodNum;
    private float forefoot;
    /**
     * Raw code read by getGradeStr. Only the exact lowercase values c1, c2, c3, g1, g2 and g3
     * produce a non-empty label there.
     */
    private String grade;
    private int hasPause;
    private float headAngle;
    private int heartRate;
    /**
     * heartRateArr and heartRateTimeArr are paired text series. This class only stores and returns
     * them, so any splitting or length matching happens in the code that reads them.
     */
    private String heartRateArr;
    private String heartRateTimeArr;
    private String heartSectionStr;
    private float heel;
    private String highExamLevel;
    private String highExamScore;
    private float hipVertical;
    private float holosole;
    private int id;
    private int idleTime;
    /**
     * Kept as text. isLyc() converts it to a boolean that is true only for the exact string "1",
     * while getIsLyc returns the raw value unchanged.
     */
    private String isLyc;
    private int isMarathonRelay;
    private String isMarathonScene;
    private int isSportExam;
    private int isTreadmillPre;
    private int isdelete;
    private String jumpRopeNum;
    private float kilometer;
    private String kilometerArr;
    private float leftTouchGroundTime;
    private int longTime;
    private String machineCode;
    private int machineId;
    private String mapCoordinateType;
    /**
     * This field and the other marathon fields are among those toString leaves out, so they never
     * appear in logged output.
     */
    private MarathonBadgeBean marathonBadge;
    private String marathonId;
    private String marathonType;
    private String mark;
    private MatchJoin matchJoin;
    private float maxAverageVelocity;
    private String maxHeart;
    private int maxHeartRate;
    private String maxJumpRopeNum;
    private String maxLatitude;
    private String maxLongitude;
    private String maxRevolution;
    private String maxVelocity;
    private String maxWatt;
    private int maxiumOxygenValue;
    private String middleExamLevel;
    private String middleExamScore;
    private String minLatitude;
    private String minLongitude;
    private String mixRopeNum;
    private String mixRopeTimes;
    private String model;
    private int motionType;
    private String nickname;
    private String optimumSpeed;
    /**
     * A double with two setters, one taking double and one taking int. Every int converts to
     * double exactly, so both store precisely the number passed.
     */
    private double pace;
    private String paceArr;
    private String paceGradientArr;
    private String paceList;
    private String performCopy;
    private String portrait;
    private long power;
    private String preDay;
    private int preEffects;
    private int preId;
    private int preSportNum;
    private int preSuggestionSpeed;
    private String province;
    private int rate;
    private String rateArr;
    private String rateTimeArr;

    /**
     * Boxed on purpose, so it starts as null rather than 0. getRevolutionStr can return "" for
     * never-set and "0" for a stored zero, while getRevolution collapses both to 0.
     */
    private Integer revolution;
    private float rightTouchGroundTime;
    private String rowingRateArr;
    private String rowingRateTimeArr;
    /**
     * Starts as an empty HashMap, so getRunForceMap returns a non-null map until setRunForceMap
     * replaces it. Passing null there makes the getter return null afterwards.
     */
    private Map<Double,Integer> runForceMap = new HashMap<Double, Integer>();
    private int runForceValue;
    private int runSex;
    private String runValuePercent;
    private String serial;
    private int sex;
    private float shoulderVertical;
    private float soureValue;
    private String speedArr;
    private double speedPerform;
    private String speedTimeArr;
    /**
     * This is the only field without an access modifier. It is package-private, so classes in
     * com.telvaro.paobu.bean can read and replace it directly as well as through getSplitArr() and
     * setSplitArr().
     */
    ArrayList<MarathonDistanceBean> splitArr;
    private int sport16HeartRate;
    private double sportDistriPerform;
    private String sportId;
    private String sportImg;
    /**
     * Declared as a List of SkipMixInfo; whatever list object is set is kept and returned as is,
     * including null.
     */
    private List<SkipMixInfo> sportMixRopeList;
    private String sportNum;
    private String sportPattern;
    private int sportPerform;
    private String sportType;
    private String sportTypeShow;
    private String stageHeartJ;
    private String stageVelocityJ;
    /**
     * Like createDate, this long has both a long setter and an int setter.
     */
    private long startDate;
    private int step;
    private String strideArr;
    private String strideTimeArr;
    private float swingAngle;
    private String timeArr;
    private int totalDay;
    private int touchGroundTime;
    private String type;
    private float upperBodyAngle;
    private int userId;
    private int userPlanId;
    private String velocityArr;
    private String velocityTimeArr;
    private String watt;
    private String wattArr;
    private String wattTimeArr;
    private String deviceUnionModel;
    /**
     * A boolean field that defaults to false. Its getter follows the is-prefix form,
     * isShowVipMore.
     */
    private boolean showVipMore;
    /**
     * Stored and returned by reference, like the other list fields, and printed through the list's
     * own toString.
     */
    private List<SportPace> sportSpeedList;

    /**
     * Each plain getter in this class returns its field directly. String getters can return null,
     * primitive ones return zero when unset, and object getters hand out the live stored
     * reference.
     */
    public String getAddCalorie() {
        return addCalorie;
    }

    public String getAverageFrequency() {
        return averageFrequency;
    }

    public float getAverageGrade() {
        return averageGrade;
    }

    public String getAverageSpeed() {
        return averageSpeed;
    }

    public int getAverageStride() {
        return averageStride;
    }

    public float getAverageVelocity() {
        return averageVelocity;
    }

    public float getCalorie() {
        return calorie;
    }

    public String getCity() {
        return city;
    }

    public int getComRun() {
        return comRun;
    }

    public String getCoordinate() {
        return coordinate;
    }

    public String getCoordinateTime() {
        return coordinateTime;
    }

    public String getCountry() {
        return country;
    }

    public long getCreateDate() {
        return createDate;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceNameEn() {
        return deviceNameEn;
    }

    public String getDeviceUnionModel() {
        return deviceUnionModel;
    }

    /**
     * Returns the stored list itself, so adding to or clearing the result changes this model's
     * state.
     */
    public List<Double> getDistanceList() {
        return distanceList;
    }

    public float getDowKneeAngle() {
        return dowKneeAngle;
    }

    public double getDrag() {
        return drag;
    }

    public String getDragArr() {
        return dragArr;
    }

    public String getDragTimeArr() {
        return dragTimeArr;
    }

    public int getE3DeviceNoMatch() {
        return e3DeviceNoMatch;
    }

    public float getE3Kilometer() {
        return e3Kilometer;
    }

    public String getE3Tips() {
        return e3Tips;
    }

    public float getElbowAngle() {
        return elbowAngle;
    }

    public long getEndDate() {
        return endDate;
    }

    public int getEndTimes() {
        return endTimes;
    }

    public String getExType() {
        return exType;
    }

    public String getFastestFrequency() {
        return fastestFrequency;
    }

    public String getFatBurn() {
        return fatBurn;
    }

    public int getFeel() {
        return feel;
    }

    public String getFieldName() {
        return fieldName;
    }

    public String getFoodCopy() {
        return foodCopy;
    }

    public String getFoodNum() {
        return foodNum;
    }

    public float getForefoot() {
        return forefoot;
    }

    /**
     * Returns the raw stored code. getGradeStr below turns it into a display label instead.
     */
    public String getGrade() {
        return grade;
    }

    /**
     * Maps the stored grade code to a Chinese school-year label. c1 to c3 become 初一 to 初三 and g1
     * to g3 become 高一 to 高三; anything else, including null or empty, yields "". For example, grade
     * "g2" returns "高二", while "G2" or "c4" returns "".
     */
    public String getGradeStr() {
        // Needed before the switch, because switching on a null String throws
        // NullPointerException. An empty string would simply fall to default, but this returns
        // earlier.
        if (TextUtils.isEmpty(grade))return "";
        // String switch matching uses equals, so it is case-sensitive and exact, and surrounding
        // spaces prevent a match.
        switch (grade) {
            case "c1":
                return "初一";
            case "c2":
                return "初二";
            case "c3":
                return "初三";
            case "g1":
                return "高一";
            case "g2":
                return "高二";
            case "g3":
                return "高三";
            // Any unrecognized code yields an empty label rather than an exception, so callers get
            // "" both for a missing grade and for an unknown one.
            default:
                return "";
        }

    }

    public int getHasPause() {
        return hasPause;
    }

    public float getHeadAngle() {
        return headAngle;
    }

    public int getHeartRate() {
        return heartRate;
    }

    public String getHeartRateArr() {
        return heartRateArr;
    }

    public String getHeartRateTimeArr() {
        return heartRateTimeArr;
    }

    public String getHeartSectionStr() {
        return heartSectionStr;
    }

    public float getHeel() {
        return heel;
    }

    public String getHighExamLevel() {
        return highExamLevel;
    }

    public String getHighExamScore() {
        return highExamScore;
    }

    public float getHipVertical() {
        return hipVertical;
    }

    public float getHolosole() {
        return holosole;
    }

    public int getId() {
        return id;
    }

    public int getIdleTime() {
        return idleTime;
    }

    /**
     * Returns the raw text, which may be null or any string, unlike isLyc() which reduces it to
     * true only for "1".
     */
    public String getIsLyc() {
        return isLyc;
    }

    public int getIsMarathonRelay() {
        return isMarathonRelay;
    }

    public String getIsMarathonScene() {
        return isMarathonScene;
    }

    public int getIsSportExam() {
        return isSportExam;
    }

    public int getIsTreadmillPre() {
        return isTreadmillPre;
    }

    public int getIsdelete() {
        return isdelete;
    }

    public String getJumpRopeNum() {
        return jumpRopeNum;
    }


    /**
     * A float, so the stored distance carries float precision; e3Kilometer alongside is a separate
     * float with its own setter.
     */
    public float getKilometer() {
        return kilometer;
    }

    public String getKilometerArr() {
        return kilometerArr;
    }

    public float getLeftTouchGroundTime() {
        return leftTouchGroundTime;
    }

    public int getLongTime() {
        return longTime;
    }

    public String getMachineCode() {
        return machineCode;
    }

    public int getMachineId() {
        return machineId;
    }

    public String getMapCoordinateType() {
        return mapCoordinateType;
    }

    public MarathonBadgeBean getMarathonBadge() {
        return marathonBadge;
    }

    public String getMarathonId() {
        return marathonId;
    }

    public String getMarathonType() {
        return marathonType;
    }

    public String getMark() {
        return mark;
    }

    public MatchJoin getMatchJoin() {
        return matchJoin;
    }

    public float getMaxAverageVelocity() {
        return maxAverageVelocity;
    }

    public String getMaxHeart() {
        return maxHeart;
    }

    public int getMaxHeartRate() {
        return maxHeartRate;
    }

    public String getMaxJumpRopeNum() {
        return maxJumpRopeNum;
    }

    public String getMaxLatitude() {
        return maxLatitude;
    }

    public String getMaxLongitude() {
        return maxLongitude;
    }

    public String getMaxRevolution() {
        return maxRevolution;
    }

    public String getMaxVelocity() {
        return maxVelocity;
    }

    public String getMaxWatt() {
        return maxWatt;
    }

    public int getMaxiumOxygenValue() {
        return maxiumOxygenValue;
    }

    public String getMiddleExamLevel() {
        return middleExamLevel;
    }

    public String getMiddleExamScore() {
        return middleExamScore;
    }

    public String getMinLatitude() {
        return minLatitude;
    }

    public String getMinLongitude() {
        return minLongitude;
    }

    public String getMixRopeNum() {
        return mixRopeNum;
    }

    public String getMixRopeTimes() {
        return mixRopeTimes;
    }

    public String getModel() {
        return model;
    }

    public int getMotionType() {
        return motionType;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOptimumSpeed() {
        return optimumSpeed;
    }

    public double getPace() {
        return pace;
    }

    public String getPaceArr() {
        return paceArr;
    }

    public String getPaceGradientArr() {
        return paceGradientArr;
    }

    public String getPaceList() {
        return paceList;
    }

    public String getPerformCopy() {
        return performCopy;
    }

    public String getPortrait() {
        return portrait;
    }

    public long getPower() {
        return power;
    }

    public String getPreDay() {
        return preDay;
    }

    public int getPreEffects() {
        return preEffects;
    }

    public int getPreId() {
        return preId;
    }

    public int getPreSportNum() {
        return preSportNum;
    }

    public int getPreSuggestionSpeed() {
        return preSuggestionSpeed;
    }

    public String getProvince() {
        return province;
    }

    public int getRate() {
        return rate;
    }

    public String getRateArr() {
        return rateArr;
    }

    public String getRateTimeArr() {
        return rateTimeArr;
    }

    /**
     * Unboxes the Integer but substitutes 0 when it is null, which avoids the NullPointerException
     * a direct unboxing of null would throw. For example, null gives 0 and a stored 120 gives 120.
     */
    public int getRevolution() {
        return revolution==null?0:revolution;
    }
    /**
     * Returns "" when revolution was never set; otherwise string concatenation gives its decimal
     * form. For example, null gives "", 0 gives "0" and 120 gives "120". This is the only accessor
     * here that separates an unset value from zero.
     */
    public String getRevolutionStr(){
        return revolution!=null?revolution+"":"";
    }
    public float getRightTouchGroundTime() {
        return rightTouchGroundTime;
    }

    public String getRowingRateArr() {
        return rowingRateArr;
    }

    public String getRowingRateTimeArr() {
        return rowingRateTimeArr;
    }

    /**
     * Returns the live map, not a copy, so a caller's put or remove changes this model. It returns
     * null only if setRunForceMap was given null.
     */
    public Map<Double, Integer> getRunForceMap() {
        return runForceMap;
    }

    public int getRunForceValue() {
        return runForceValue;
    }

    public int getRunSex() {
        return runSex;
    }

    public String getRunValuePercent() {
        return runValuePercent;
    }

    public String getSerial() {
        return serial;
    }

    public int getSex() {
        return sex;
    }

    public float getShoulderVertical() {
        return shoulderVertical;
    }

    public float getSoureValue() {
        return soureValue;
    }

    public String getSpeedArr() {
        return speedArr;
    }

    public double getSpeedPerform() {
        return speedPerform;
    }

    public String getSpeedTimeArr() {
        return speedTimeArr;
    }

    /**
     * Returns the same ArrayList reference held in the package-private field, or null if none was
     * assigned.
     */
    public ArrayList<MarathonDistanceBean> getSplitArr() {
        return splitArr;
    }

    public int getSport16HeartRate() {
        return sport16HeartRate;
    }

    public double getSportDistriPerform() {
        return sportDistriPerform;
    }

    public String getSportId() {
        return sportId;
    }

    public String getSportImg() {
        return sportImg;
    }

    public List<SkipMixInfo> getSportMixRopeList() {
        return sportMixRopeList;
    }

    public String getSportNum() {
        return sportNum;
    }

    public String getSportPattern() {
        return sportPattern;
    }

    public int getSportPerform() {
        return sportPerform;
    }

    /**
     * Reads the same public field that callers may also access directly.
     */
    public SportSource getSportSource() {
        return sportSource;
    }

    public List<SportPace> getSportSpeedList() {
        return sportSpeedList;
    }

    public String getSportType() {
        return sportType;
    }

    public String getSportTypeShow() {
        return sportTypeShow;
    }

    public String getStageHeartJ() {
        return stageHeartJ;
    }

    public String getStageVelocityJ() {
        return stageVelocityJ;
    }

    public long getStartDate() {
        return startDate;
    }

    public int getStep() {
        return step;
    }

    public String getStrideArr() {
        return strideArr;
    }

    public String getStrideTimeArr() {
        return strideTimeArr;
    }

    public float getSwingAngle() {
        return swingAngle;
    }

    public String getTimeArr() {
        return timeArr;
    }

    public int getTotalDay() {
        return totalDay;
    }

    public int getTouchGroundTime() {
        return touchGroundTime;
    }

    public String getType() {
        return type;
    }

    public float getUpperBodyAngle() {
        return upperBodyAngle;
    }

    public int getUserId() {
        return userId;
    }

    public int getUserPlanId() {
        return userPlanId;
    }

    public String getVelocityArr() {
        return velocityArr;
    }

    public String getVelocityTimeArr() {
        return velocityTimeArr;
    }

    public String getWatt() {
        return watt;
    }

    public String getWattArr() {
        return wattArr;
    }

    public String getWattTimeArr() {
        return wattTimeArr;
    }

    /**
     * Boolean view of the isLyc text: true only when it equals "1". For example, "1" gives true,
     * while "0", "true", " 1" and null give false.
     */
    public boolean isLyc() {
        // Calling equals on the literal keeps a null isLyc from throwing and makes it count as
        // false.
        return "1".equals(isLyc);
    }

    /**
     * Plain read of the boolean field; it is false unless setShowVipMore(true) was called.
     */
    public boolean isShowVipMore() {
        return showVipMore;
    }

    /**
     * Setters, like this one, assign the argument with no validation, trimming or null check.
     * Whatever is passed, including null or out-of-range numbers, is stored as is.
     */
    public void setAddCalorie(String addCalorie) {
        this.addCalorie = addCalorie;
    }

    public void setAverageFrequency(String averageFrequency) {
        this.averageFrequency = averageFrequency;
    }

    public void setAverageGrade(float averageGrade) {
        this.averageGrade = averageGrade;
    }

    public void setAverageSpeed(String averageSpeed) {
        this.averageSpeed = averageSpeed;
    }

    public void setAverageStride(int averageStride) {
        this.averageStride = averageStride;
    }

    public void setAverageVelocity(float averageVelocity) {
        this.averageVelocity = averageVelocity;
    }

    public void setCalorie(float calorie) {
        this.calorie = calorie;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setComRun(int comRun) {
        this.comRun = comRun;
    }

    public void setCoordinate(String coordinate) {
        this.coordinate = coordinate;
    }

    public void setCoordinateTime(String coordinateTime) {
        this.coordinateTime = coordinateTime;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    /**
     * Stores the long as given. Java picks this overload for long arguments and the int overload
     * below for int arguments.
     */
    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    /**
     * Widens the int to long, which is exact, so createDate ends up the same as it would through
     * the long overload. Only values within the int range, up to 2147483647, can pass through this
     * one.
     */
    public void setCreateDate(int createDate) {
        this.createDate = createDate;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceNameEn(String deviceNameEn) {
        this.deviceNameEn = deviceNameEn;
    }

    public void setDeviceUnionModel(String deviceUnionModel) {
        this.deviceUnionModel = deviceUnionModel;
    }

    public void setDistanceList(List<Double> distanceList) {
        this.distanceList = distanceList;
    }

    public void setDowKneeAngle(float dowKneeAngle) {
        this.dowKneeAngle = dowKneeAngle;
    }

    public void setDrag(double drag) {
        this.drag = drag;
    }

    public void setDragArr(String dragArr) {
        this.dragArr = dragArr;
    }

    public void setDragTimeArr(String dragTimeArr) {
        this.dragTimeArr = dragTimeArr;
    }

    public void setE3DeviceNoMatch(int e3DeviceNoMatch) {
        this.e3DeviceNoMatch = e3DeviceNoMatch;
    }

    public void setE3Kilometer(float e3Kilometer) {
        this.e3Kilometer = e3Kilometer;
    }

    public void setE3Tips(String e3Tips) {
        this.e3Tips = e3Tips;
    }

    public void setElbowAngle(float elbowAngle) {
        this.elbowAngle = elbowAngle;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public void setEndTimes(int endTimes) {
        this.endTimes = endTimes;
    }

    public void setExType(String exType) {
        this.exType = exType;
    }

    public void setFastestFrequency(String fastestFrequency) {
        this.fastestFrequency = fastestFrequency;
    }

    public void setFatBurn(String fatBurn) {
        this.fatBurn = fatBurn;
    }

    public void setFeel(int feel) {
        this.feel = feel;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public void setFoodCopy(String foodCopy) {
        this.foodCopy = foodCopy;
    }

    public void setFoodNum(String foodNum) {
        this.foodNum = foodNum;
    }

    public void setForefoot(float forefoot) {
        this.forefoot = forefoot;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public void setHasPause(int hasPause) {
        this.hasPause = hasPause;
    }

    public void setHeadAngle(float headAngle) {
        this.headAngle = headAngle;
    }

    public void setHeartRate(int heartRate) {
        this.heartRate = heartRate;
    }

    public void setHeartRateArr(String heartRateArr) {
        this.heartRateArr = heartRateArr;
    }

    public void setHeartRateTimeArr(String heartRateTimeArr) {
        this.heartRateTimeArr = heartRateTimeArr;
    }

    public void setHeartSectionStr(String heartSectionStr) {
        this.heartSectionStr = heartSectionStr;
    }

    public void setHeel(float heel) {
        this.heel = heel;
    }

    public void setHighExamLevel(String highExamLevel) {
        this.highExamLevel = highExamLevel;
    }

    public void setHighExamScore(String highExamScore) {
        this.highExamScore = highExamScore;
    }

    public void setHipVertical(float hipVertical) {
        this.hipVertical = hipVertical;
    }

    public void setHolosole(float holosole) {
        this.holosole = holosole;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIdleTime(int idleTime) {
        this.idleTime = idleTime;
    }

    /**
     * Stores raw text. isLyc() later treats only the exact string "1" as true.
     */
    public void setIsLyc(String isLyc) {
        this.isLyc = isLyc;
    }

    public void setIsMarathonRelay(int isMarathonRelay) {
        this.isMarathonRelay = isMarathonRelay;
    }

    public void setIsMarathonScene(String isMarathonScene) {
        this.isMarathonScene = isMarathonScene;
    }

    public void setIsSportExam(int isSportExam) {
        this.isSportExam = isSportExam;
    }

    public void setIsTreadmillPre(int isTreadmillPre) {
        this.isTreadmillPre = isTreadmillPre;
    }

    public void setIsdelete(int isdelete) {
        this.isdelete = isdelete;
    }

    public void setJumpRopeNum(String jumpRopeNum) {
        this.jumpRopeNum = jumpRopeNum;
    }

    public void setKilometer(float kilometer) {
        this.kilometer = kilometer;
    }

    public void setKilometerArr(String kilometerArr) {
        this.kilometerArr = kilometerArr;
    }

    public void setLeftTouchGroundTime(float leftTouchGroundTime) {
        this.leftTouchGroundTime = leftTouchGroundTime;
    }

    public void setLongTime(int longTime) {
        this.longTime = longTime;
    }

    public void setMachineCode(String machineCode) {
        this.machineCode = machineCode;
    }

    public void setMachineId(int machineId) {
        this.machineId = machineId;
    }

    public void setMapCoordinateType(String mapCoordinateType) {
        this.mapCoordinateType = mapCoordinateType;
    }

    public void setMarathonBadge(MarathonBadgeBean marathonBadge) {
        this.marathonBadge = marathonBadge;
    }

    public void setMarathonId(String marathonId) {
        this.marathonId = marathonId;
    }

    public void setMarathonType(String marathonType) {
        this.marathonType = marathonType;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public void setMatchJoin(MatchJoin matchJoin) {
        this.matchJoin = matchJoin;
    }

    public void setMaxAverageVelocity(float maxAverageVelocity) {
        this.maxAverageVelocity = maxAverageVelocity;
    }

    public void setMaxHeart(String maxHeart) {
        this.maxHeart = maxHeart;
    }

    public void setMaxHeartRate(int maxHeartRate) {
        this.maxHeartRate = maxHeartRate;
    }

    public void setMaxJumpRopeNum(String maxJumpRopeNum) {
        this.maxJumpRopeNum = maxJumpRopeNum;
    }

    public void setMaxLatitude(String maxLatitude) {
        this.maxLatitude = maxLatitude;
    }

    public void setMaxLongitude(String maxLongitude) {
        this.maxLongitude = maxLongitude;
    }

    public void setMaxRevolution(String maxRevolution) {
        this.maxRevolution = maxRevolution;
    }

    public void setMaxVelocity(String maxVelocity) {
        this.maxVelocity = maxVelocity;
    }

    public void setMaxWatt(String maxWatt) {
        this.maxWatt = maxWatt;
    }

    public void setMaxiumOxygenValue(int maxiumOxygenValue) {
        this.maxiumOxygenValue = maxiumOxygenValue;
    }

    public void setMiddleExamLevel(String middleExamLevel) {
        this.middleExamLevel = middleExamLevel;
    }

    public void setMiddleExamScore(String middleExamScore) {
        this.middleExamScore = middleExamScore;
    }

    public void setMinLatitude(String minLatitude) {
        this.minLatitude = minLatitude;
    }

    public void setMinLongitude(String minLongitude) {
        this.minLongitude = minLongitude;
    }

    public void setMixRopeNum(String mixRopeNum) {
        this.mixRopeNum = mixRopeNum;
    }

    public void setMixRopeTimes(String mixRopeTimes) {
        this.mixRopeTimes = mixRopeTimes;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setMotionType(int motionType) {
        this.motionType = motionType;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOptimumSpeed(String optimumSpeed) {
        this.optimumSpeed = optimumSpeed;
    }

    /**
     * Stores a double pace directly.
     */
    public void setPace(double pace) {
        this.pace = pace;
    }

    /**
     * The int argument widens to double. For example, setPace(300) stores 300.0, the same as
     * setPace(300.0).
     */
    public void setPace(int pace) {
        this.pace = pace;
    }

    public void setPaceArr(String paceArr) {
        this.paceArr = paceArr;
    }

    public void setPaceGradientArr(String paceGradientArr) {
        this.paceGradientArr = paceGradientArr;
    }

    public void setPaceList(String paceList) {
        this.paceList = paceList;
    }

    public void setPerformCopy(String performCopy) {
        this.performCopy = performCopy;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public void setPower(long power) {
        this.power = power;
    }

    public void setPreDay(String preDay) {
        this.preDay = preDay;
    }

    public void setPreEffects(int preEffects) {
        this.preEffects = preEffects;
    }

    public void setPreId(int preId) {
        this.preId = preId;
    }

    public void setPreSportNum(int preSportNum) {
        this.preSportNum = preSportNum;
    }

    public void setPreSuggestionSpeed(int preSuggestionSpeed) {
        this.preSuggestionSpeed = preSuggestionSpeed;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public void setRateArr(String rateArr) {
        this.rateArr = rateArr;
    }

    public void setRateTimeArr(String rateTimeArr) {
        this.rateTimeArr = rateTimeArr;
    }

    /**
     * Autoboxes the int into the Integer field. Once called, revolution is no longer null, so
     * getRevolutionStr never again returns "" through this path.
     */
    public void setRevolution(int revolution) {
        this.revolution = revolution;
    }

    public void setRightTouchGroundTime(float rightTouchGroundTime) {
        this.rightTouchGroundTime = rightTouchGroundTime;
    }

    public void setRowingRateArr(String rowingRateArr) {
        this.rowingRateArr = rowingRateArr;
    }

    public void setRowingRateTimeArr(String rowingRateTimeArr) {
        this.rowingRateTimeArr = rowingRateTimeArr;
    }

    /**
     * Replaces the whole map, including the initial empty HashMap, with the given reference. Null
     * is accepted and then returned by getRunForceMap.
     */
    public void setRunForceMap(Map<Double, Integer> runForceMap) {
        this.runForceMap = runForceMap;
    }

    public void setRunForceValue(int runForceValue) {
        this.runForceValue = runForceValue;
    }

    public void setRunSex(int runSex) {
        this.runSex = runSex;
    }

    public void setRunValuePercent(String runValuePercent) {
        this.runValuePercent = runValuePercent;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setShoulderVertical(float shoulderVertical) {
        this.shoulderVertical = shoulderVertical;
    }

    public void setShowVipMore(boolean showVipMore) {
        this.showVipMore = showVipMore;
    }

    public void setSoureValue(float soureValue) {
        this.soureValue = soureValue;
    }

    public void setSpeedArr(String speedArr) {
        this.speedArr = speedArr;
    }

    public void setSpeedPerform(double speedPerform) {
        this.speedPerform = speedPerform;
    }

    public void setSpeedTimeArr(String speedTimeArr) {
        this.speedTimeArr = speedTimeArr;
    }

    /**
     * Replaces the package-private list reference; classes in the same package can also assign the
     * field without this setter.
     */
    public void setSplitArr(ArrayList<MarathonDistanceBean> splitArr) {
        this.splitArr = splitArr;
    }

    public void setSport16HeartRate(int sport16HeartRate) {
        this.sport16HeartRate = sport16HeartRate;
    }

    public void setSportDistriPerform(double sportDistriPerform) {
        this.sportDistriPerform = sportDistriPerform;
    }

    public void setSportId(String sportId) {
        this.sportId = sportId;
    }

    public void setSportImg(String sportImg) {
        this.sportImg = sportImg;
    }

    public void setSportMixRopeList(List<SkipMixInfo> sportMixRopeList) {
        this.sportMixRopeList = sportMixRopeList;
    }

    public void setSportNum(String sportNum) {
        this.sportNum = sportNum;
    }

    public void setSportPattern(String sportPattern) {
        this.sportPattern = sportPattern;
    }

    public void setSportPerform(int sportPerform) {
        this.sportPerform = sportPerform;
    }

    /**
     * Assigns the same public field that callers can also set directly, so both paths overwrite
     * one another.
     */
    public void setSportSource(SportSource sportSource) {
        this.sportSource = sportSource;
    }

    public void setSportSpeedList(List<SportPace> sportSpeedList) {
        this.sportSpeedList = sportSpeedList;
    }

    public void setSportType(String sportType) {
        this.sportType = sportType;
    }

    public void setSportTypeShow(String sportTypeShow) {
        this.sportTypeShow = sportTypeShow;
    }

    public void setStageHeartJ(String stageHeartJ) {
        this.stageHeartJ = stageHeartJ;
    }

    public void setStageVelocityJ(String stageVelocityJ) {
        this.stageVelocityJ = stageVelocityJ;
    }

    /**
     * Stores the long value unchanged; pairs with the int overload below.
     */
    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    /**
     * Widens the int exactly to long, so setStartDate(5) and setStartDate(5L) leave the same
     * value.
     */
    public void setStartDate(int startDate) {
        this.startDate = startDate;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public void setStrideArr(String strideArr) {
        this.strideArr = strideArr;
    }

    public void setStrideTimeArr(String strideTimeArr) {
        this.strideTimeArr = strideTimeArr;
    }

    public void setSwingAngle(float swingAngle) {
        this.swingAngle = swingAngle;
    }

    public void setTimeArr(String timeArr) {
        this.timeArr = timeArr;
    }

    public void setTotalDay(int totalDay) {
        this.totalDay = totalDay;
    }

    public void setTouchGroundTime(int touchGroundTime) {
        this.touchGroundTime = touchGroundTime;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpperBodyAngle(float upperBodyAngle) {
        this.upperBodyAngle = upperBodyAngle;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserPlanId(int userPlanId) {
        this.userPlanId = userPlanId;
    }

    public void setVelocityArr(String velocityArr) {
        this.velocityArr = velocityArr;
    }

    public void setVelocityTimeArr(String velocityTimeArr) {
        this.velocityTimeArr = velocityTimeArr;
    }

    public void setWatt(String watt) {
        this.watt = watt;
    }

    public void setWattArr(String wattArr) {
        this.wattArr = wattArr;
    }

    public void setWattTimeArr(String wattTimeArr) {
        this.wattTimeArr = wattTimeArr;
    }

    /**
     * Builds a single-line dump of most fields in a fixed order for logging. It reads fields
     * directly rather than through the getters. The fields feel, fieldName, isLyc,
     * isMarathonRelay, isMarathonScene, isTreadmillPre, marathonBadge, marathonId, marathonType,
     * preDay, preEffects, preId, preSportNum, preSuggestionSpeed, splitArr, sportTypeShow and
     * totalDay are not printed. Two models that differ only in those fields therefore produce
     * identical text.
     */
    @Override
    public String toString() {
        // String concatenation prints null references as null, so an unset String shows as
        // e3Tips='null' and an unset revolution as revolution=null. Lists, the map and nested
        // objects appear through their own toString. For example, an empty runForceMap prints as
        // runForceMap={}.
        return "SportDetailInfoModel{" +
                "sportSource=" + sportSource +
                ", id=" + id +
                ", userId=" + userId +
                ", machineId=" + machineId +
                ", userPlanId=" + userPlanId +
                ", startDate=" + startDate +
                ", endDate=" + endDate +
                ", longTime=" + longTime +
                ", calorie=" + calorie +
                ", kilometer=" + kilometer +
                ", e3Kilometer=" + e3Kilometer +
                ", e3Tips='" + e3Tips + '\'' +
                ", deviceUnionModel='" + deviceUnionModel + '\'' +
                ", step=" + step +
                ", heartRate=" + heartRate +
                ", pace=" + pace +
                ", averageSpeed='" + averageSpeed + '\'' +
                ", averageVelocity=" + averageVelocity +
                ", averageStride=" + averageStride +
                ", averageGrade=" + averageGrade +
                ", createDate=" + createDate +
                ", mark='" + mark + '\'' +
                ", motionType=" + motionType +
                ", revolution=" + revolution +
                ", type='" + type + '\'' +
                ", serial='" + serial + '\'' +
                ", power=" + power +
                ", isdelete=" + isdelete +
                ", rate=" + rate +
                ", drag=" + drag +
                ", model='" + model + '\'' +
                ", endTimes=" + endTimes +
                ", deviceName='" + deviceName + '\'' +
                ", deviceNameEn='" + deviceNameEn + '\'' +
                ", sportImg='" + sportImg + '\'' +
                ", maxHeart='" + maxHeart + '\'' +
                ", maxVelocity='" + maxVelocity + '\'' +
                ", maxRevolution='" + maxRevolution + '\'' +
                ", watt='" + watt + '\'' +
                ", maxWatt='" + maxWatt + '\'' +
                ", optimumSpeed='" + optimumSpeed + '\'' +
                ", exType='" + exType + '\'' +
                ", sportType='" + sportType + '\'' +
                ", createTime='" + createTime + '\'' +
                ", paceArr='" + paceArr + '\'' +
                ", heartSectionStr='" + heartSectionStr + '\'' +
                ", timeArr='" + timeArr + '\'' +
                ", strideArr='" + strideArr + '\'' +
                ", strideTimeArr='" + strideTimeArr + '\'' +
                ", coordinateTime='" + coordinateTime + '\'' +
                ", coordinate='" + coordinate + '\'' +
                ", maxLongitude='" + maxLongitude + '\'' +
                ", maxLatitude='" + maxLatitude + '\'' +
                ", minLongitude='" + minLongitude + '\'' +
                ", minLatitude='" + minLatitude + '\'' +
                ", mapCoordinateType='" + mapCoordinateType + '\'' +
                ", kilometerArr='" + kilometerArr + '\'' +
                ", isSportExam=" + isSportExam +
                ", middleExamLevel='" + middleExamLevel + '\'' +
                ", middleExamScore='" + middleExamScore + '\'' +
                ", highExamLevel='" + highExamLevel + '\'' +
                ", highExamScore='" + highExamScore + '\'' +
                ", fatBurn='" + fatBurn + '\'' +
                ", mixRopeNum='" + mixRopeNum + '\'' +
                ", averageFrequency='" + averageFrequency + '\'' +
                ", fastestFrequency='" + fastestFrequency + '\'' +
                ", jumpRopeNum='" + jumpRopeNum + '\'' +
                ", maxJumpRopeNum='" + maxJumpRopeNum + '\'' +
                ", sportId='" + sportId + '\'' +
                ", mixRopeTimes='" + mixRopeTimes + '\'' +
                ", sportNum='" + sportNum + '\'' +
                ", machineCode='" + machineCode + '\'' +
                ", sportSpeedList=" + sportSpeedList +
                ", portrait='" + portrait + '\'' +
                ", nickname='" + nickname + '\'' +
                ", paceGradientArr='" + paceGradientArr + '\'' +
                ", maxHeartRate=" + maxHeartRate +
                ", maxAverageVelocity=" + maxAverageVelocity +
                ", runForceValue=" + runForceValue +
                ", speedPerform=" + speedPerform +
                ", sportDistriPerform=" + sportDistriPerform +
                ", sportPerform=" + sportPerform +
                ", maxiumOxygenValue=" + maxiumOxygenValue +
                ", showVipMore=" + showVipMore +
                ", foodCopy='" + foodCopy + '\'' +
                ", foodNum='" + foodNum + '\'' +
                ", rateArr='" + rateArr + '\'' +
                ", rateTimeArr='" + rateTimeArr + '\'' +
                ", rowingRateArr='" + rowingRateArr + '\'' +
                ", rowingRateTimeArr='" + rowingRateTimeArr + '\'' +
                ", wattArr='" + wattArr + '\'' +
                ", wattTimeArr='" + wattTimeArr + '\'' +
                ", dragArr='" + dragArr + '\'' +
                ", dragTimeArr='" + dragTimeArr + '\'' +
                ", country='" + country + '\'' +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", forefoot=" + forefoot +
                ", holosole=" + holosole +
                ", heel=" + heel +
                ", touchGroundTime=" + touchGroundTime +
                ", idleTime=" + idleTime +
                ", leftTouchGroundTime=" + leftTouchGroundTime +
                ", rightTouchGroundTime=" + rightTouchGroundTime +
                ", swingAngle=" + swingAngle +
                ", headAngle=" + headAngle +
                ", elbowAngle=" + elbowAngle +
                ", upperBodyAngle=" + upperBodyAngle +
                ", dowKneeAngle=" + dowKneeAngle +
                ", hipVertical=" + hipVertical +
                ", shoulderVertical=" + shoulderVertical +
                ", soureValue=" + soureValue +
                ", grade='" + grade + '\'' +
                ", sex=" + sex +
                ", hasPause=" + hasPause +
                ", sportPattern='" + sportPattern + '\'' +
                ", matchJoin=" + matchJoin +
                ", paceList='" + paceList + '\'' +
                ", sportMixRopeList=" + sportMixRopeList +
                ", heartRateArr='" + heartRateArr + '\'' +
                ", heartRateTimeArr='" + heartRateTimeArr + '\'' +
                ", velocityArr='" + velocityArr + '\'' +
                ", velocityTimeArr='" + velocityTimeArr + '\'' +
                ", speedArr='" + speedArr + '\'' +
                ", speedTimeArr='" + speedTimeArr + '\'' +
                ", stageVelocityJ='" + stageVelocityJ + '\'' +
                ", stageHeartJ='" + stageHeartJ + '\'' +
                ", runValuePercent='" + runValuePercent + '\'' +
                ", runSex=" + runSex +
                ", comRun=" + comRun +
                ", addCalorie='" + addCalorie + '\'' +
                ", performCopy='" + performCopy + '\'' +
                ", e3DeviceNoMatch=" + e3DeviceNoMatch +
                ", runForceMap=" + runForceMap +
                ", sport16HeartRate=" + sport16HeartRate +
                ", distanceList=" + distanceList +
                '}';
    }
}
