/*
 * Holds one workout record's metrics and the device details behind them, as private fields behind
 * getter and setter pairs, and moves it between Android components as a Parcelable. writeToParcel
 * writes every field in one fixed sequence, and the Parcel constructor reads them back in that
 * same sequence. CREATOR is how the framework reaches that constructor. Parcel data is positional
 * and carries no field names, so the two lists must stay in step: adding, removing or reordering a
 * field in one method without the other shifts every later value into the wrong field.
 */
package com.telvaro.types;

import android.os.Parcel;
import android.os.Parcelable;

public class SportDetailInfoModel implements TlbType, Parcelable {
    private int id;
    private int userId;
    /**
     * The id fields are plain ints with no validation, so an unset one reads as 0 and can't be
     * told apart from a real id of 0.
     */
    private int machineId;  // 机器Id
    private int userPlanId; // 用户的运动计划Id
    private long startDate;  // 开始时间
    private long endDate;   // 结束时间
    private int longTime;   // 持续时间
    private float calorie; // 卡路里
    private float kilometer;  // 距离，单位是千米
    private int step;   // 总步数
    private int heartRate;
    /**
     * Stored as a double, but the only setter takes an int, so a fractional pace can enter this
     * object only through the Parcel constructor.
     */
    private double pace;   // 配速
    private String averageSpeed; //平均速度
    private float averageVelocity; // 平均速率
    private int averageStride;  // 平均步幅
    private float averageGrade;//平均坡度
    private long createDate;
    private long power;
    private String mark;
    private int motionType;
    private int revolution;
    private String type;
    private String serial;
    private int isdelete;
    private int rate;
    private int drag;
    private String model;
    private String deviceName;
    private String deviceNameEn;
    private String maxHeart;
    private String maxVelocity;
    private String maxRevolution;
    private String watt;
    private String maxWatt;
    private String optimumSpeed;
    private String sportImg;

    /**
     * Sits after model in both parcel methods, not next to the other counters, so its position
     * there differs from where it is declared here.
     */
    private int endTimes;

    public String getSerial() {
        return serial;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public long getEndDate() {
        return endDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getMachineId() {
        return machineId;
    }

    public void setMachineId(int machineId) {
        this.machineId = machineId;
    }

    public long getStartDate() {
        return startDate;
    }

    public int getLongTime() {
        return longTime;
    }

    public void setLongTime(int longTime) {
        this.longTime = longTime;
    }

    public float getCalorie() {
        return calorie;
    }

    public void setCalorie(float calorie) {
        this.calorie = calorie;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public void setMotionType(int motionType) {
        this.motionType = motionType;
    }

    public int getMotionType() {
        return motionType;
    }

    public int getHeartRate() {
        return heartRate;
    }

    public void setHeartRate(int heartRate) {
        this.heartRate = heartRate;
    }

    public double getPace() {
        return pace;
    }

    /**
     * The int argument widens to double on assignment, so for example setPace(5) makes getPace()
     * return 5.0.
     */
    public void setPace(int pace) {
        this.pace = pace;
    }

    public String getAverageSpeed() {
        return averageSpeed;
    }

    public float getKilometer() {
        return kilometer;
    }

    public void setKilometer(float kilometer) {
        this.kilometer = kilometer;
    }

    public void setAverageSpeed(String averageSpeed) {
        this.averageSpeed = averageSpeed;
    }

    public float getAverageVelocity() {
        return averageVelocity;
    }

    public void setAverageVelocity(float averageVelocity) {
        this.averageVelocity = averageVelocity;
    }

    public int getAverageStride() {
        return averageStride;
    }

    public void setAverageStride(int averageStride) {
        this.averageStride = averageStride;
    }

    /**
     * Overload of the long setter: an int argument binds here and widens to long, while a long
     * argument binds to the other overload. Both store the same value.
     */
    public void setCreateDate(int createDate) {
        this.createDate = createDate;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public int getRevolution() {
        return revolution;
    }

    public void setRevolution(int revolution) {
        this.revolution = revolution;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getPower() {
        return power;
    }

    public void setPower(long power) {
        this.power = power;
    }

    public String getSportImg() {
        return sportImg;
    }

    public void setSportImg(String sportImg) {
        this.sportImg = sportImg;
    }

    public int getIsdelete() {
        return isdelete;
    }

    public void setIsdelete(int isdelete) {
        this.isdelete = isdelete;
    }

    public int getRate() {
        return rate;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public int getDrag() {
        return drag;
    }

    public void setDrag(int drag) {
        this.drag = drag;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public int getUserPlanId() {
        return userPlanId;
    }

    public void setUserPlanId(int userPlanId) {
        this.userPlanId = userPlanId;
    }

    public float getAverageGrade() {
        return averageGrade;
    }

    public void setAverageGrade(float averageGrade) {
        this.averageGrade = averageGrade;
    }

    public int getEndTimes() {
        return endTimes;
    }

    public void setEndTimes(int endTimes) {
        this.endTimes = endTimes;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceNameEn() {
        return deviceNameEn;
    }

    public void setDeviceNameEn(String deviceNameEn) {
        this.deviceNameEn = deviceNameEn;
    }

    public String getMaxHeart() {
        return maxHeart;
    }

    public void setMaxHeart(String maxHeart) {
        this.maxHeart = maxHeart;
    }

    public String getMaxVelocity() {
        return maxVelocity;
    }

    public void setMaxVelocity(String maxVelocity) {
        this.maxVelocity = maxVelocity;
    }

    public String getMaxRevolution() {
        return maxRevolution;
    }

    public void setMaxRevolution(String maxRevolution) {
        this.maxRevolution = maxRevolution;
    }

    public String getWatt() {
        return watt;
    }

    public void setWatt(String watt) {
        this.watt = watt;
    }

    public String getMaxWatt() {
        return maxWatt;
    }

    public void setMaxWatt(String maxWatt) {
        this.maxWatt = maxWatt;
    }

    public String getOptimumSpeed() {
        return optimumSpeed;
    }

    public void setOptimumSpeed(String optimumSpeed) {
        this.optimumSpeed = optimumSpeed;
    }

    public SportDetailInfoModel() {
    }

    /**
     * Reads fields in the exact order writeToParcel wrote them, not in declaration order. For
     * example, power is read after serial, and endTimes after model. A parcel from an older or
     * newer field list would therefore fill fields with misaligned values rather than fail.
     */
    protected SportDetailInfoModel(Parcel in) {
        id = in.readInt();
        userId = in.readInt();
        machineId = in.readInt();
        userPlanId = in.readInt();
        startDate = in.readLong();
        endDate = in.readLong();
        longTime = in.readInt();
        calorie = in.readFloat();
        kilometer = in.readFloat();
        step = in.readInt();
        heartRate = in.readInt();
        pace = in.readDouble();
        // readString returns null when null was written, so the String fields survive a round trip
        // as null, not as empty strings.
        averageSpeed = in.readString();
        averageVelocity = in.readFloat();
        averageStride = in.readInt();
        averageGrade=in.readFloat();
        createDate = in.readLong();
        mark = in.readString();
        motionType = in.readInt();
        revolution = in.readInt();
        type = in.readString();
        serial = in.readString();
        power = in.readLong();
        isdelete = in.readInt();
        rate = in.readInt();
        drag = in.readInt();
        model = in.readString();
        endTimes = in.readInt();
        deviceName = in.readString();
        deviceNameEn = in.readString();
        sportImg = in.readString();

        // The max and optimum values follow sportImg here and in writeToParcel, so any new string
        // appended to one method must be appended at the same point in the other.
        maxHeart = in.readString();
        maxVelocity = in.readString();
        maxRevolution = in.readString();
        watt = in.readString();
        maxWatt = in.readString();
        optimumSpeed = in.readString();


    }

    /**
     * Returns 0 because no field is a file descriptor, so no CONTENTS_FILE_DESCRIPTOR flag
     * applies.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is ignored; the output is the same whether or not the parcel is a return
     * value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(userId);
        dest.writeInt(machineId);
        dest.writeInt(userPlanId);
        dest.writeLong(startDate);
        dest.writeLong(endDate);
        dest.writeInt(longTime);
        dest.writeFloat(calorie);
        dest.writeFloat(kilometer);
        dest.writeInt(step);
        dest.writeInt(heartRate);
        // pace goes out as a double and is read back with readDouble; a mismatched width here
        // would corrupt every field after it.
        dest.writeDouble(pace);
        dest.writeString(averageSpeed);
        dest.writeFloat(averageVelocity);
        dest.writeInt(averageStride);
        dest.writeFloat(averageGrade);
        dest.writeLong(createDate);
        dest.writeString(mark);
        dest.writeInt(motionType);
        dest.writeInt(revolution);
        dest.writeString(type);
        dest.writeString(serial);
        dest.writeLong(power);
        dest.writeInt(isdelete);
        dest.writeInt(rate);
        dest.writeInt(drag);
        dest.writeString(model);
        dest.writeInt(endTimes);
        dest.writeString(deviceName);
        dest.writeString(deviceNameEn);
        dest.writeString(sportImg);
        dest.writeString(maxHeart);
        dest.writeString(maxVelocity);
        dest.writeString(maxRevolution);
        dest.writeString(watt);
        dest.writeString(maxWatt);
        dest.writeString(optimumSpeed);


    }
    /**
     * Parcelable requires a public static field with exactly this name. Without it, unmarshalling
     * this class from a Parcel fails at run time.
     */
    public static final Creator<SportDetailInfoModel> CREATOR = new Creator<SportDetailInfoModel>() {
        @Override
        public SportDetailInfoModel createFromParcel(Parcel in) {
            return new SportDetailInfoModel(in);
        }

        @Override
        public SportDetailInfoModel[] newArray(int size) {
            // Returns an array of nulls; the framework fills the slots itself.
            return new SportDetailInfoModel[size];
        }
    };
}
