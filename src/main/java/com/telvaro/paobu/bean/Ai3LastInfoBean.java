/*
 * Plain data holder for the most recent stored running-profile answers, read and written only
 * through paired getters and setters with no validation or conversion. Most values are kept as
 * strings exactly as received, so callers must parse durations, distances and dates themselves.
 * Boxed Integer fields stay null when a value was never set, while the int fields fall back to a
 * default.
 */
package com.telvaro.paobu.bean;

public class Ai3LastInfoBean {
    private String bestRunDistance;
    private String bestRunDuration;
    private String dailySportDuration;
    /**
     * Dates are kept as a String and not parsed here, so ordering or comparing them needs parsing
     * by the caller.
     */
    private String eventDate;
    private String eventType;
    private String examResult;
    private String fitnessTest;
    /**
     * Boxed, like id, sportCycle and sportDevice, so null means unset; unboxing a null into an int
     * throws NullPointerException.
     */
    private Integer heartRateDevice;
    private Integer id;
    private String idealResult;
    private String marathonIdealResult;
    private String marathonMonthSportDistance;
    private String medicalHistory;
    private String menstrualSportIntensity;
    private String monthSportDistance;
    /**
     * Starts at 5 rather than 0, so a bean that never had this set still reports 5; as a primitive
     * int it can never be null.
     */
    private int singleLongestDistance = 5;
    /**
     * The default is written as hours, minutes and seconds, here 35 minutes; any string passed to
     * the setter replaces it unchecked, including null.
     */
    private String singleLongestDuration = "00:35:00";
    private Integer sportCycle;
    private Integer sportDevice;
    private String sportIntensity;
    private String sportMode;
    private String sportTarget;
    private String trainingDay;
    /**
     * Primitive, so an unset value reads as 0 and cannot be told apart from an explicit 0.
     */
    private int trainingDayType;

    /**
     * Kept as text alongside monthSportDistance; the two are set independently and nothing here
     * keeps them consistent.
     */
    private String weeklySportDistance;

    public String getBestRunDistance() {
        return bestRunDistance;
    }

    public String getBestRunDuration() {
        return bestRunDuration;
    }

    public String getDailySportDuration() {
        return dailySportDuration;
    }

    public String getEventDate() {
        return eventDate;
    }

    public String getEventType() {
        return eventType;
    }

    public String getExamResult() {
        return examResult;
    }

    public String getFitnessTest() {
        return fitnessTest;
    }

    /**
     * May return null, so assign it to Integer or check it before using it as an int.
     */
    public Integer getHeartRateDevice() {
        return heartRateDevice;
    }

    public Integer getId() {
        return id;
    }

    public String getIdealResult() {
        return idealResult;
    }

    public String getMarathonIdealResult() {
        return marathonIdealResult;
    }

    public String getMarathonMonthSportDistance() {
        return marathonMonthSportDistance;
    }

    public String getMedicalHistory() {
        return medicalHistory;
    }

    public String getMenstrualSportIntensity() {
        return menstrualSportIntensity;
    }

    public String getMonthSportDistance() {
        return monthSportDistance;
    }

    /**
     * Returns 5 until setSingleLongestDistance is called.
     */
    public int getSingleLongestDistance() {
        return singleLongestDistance;
    }

    /**
     * Returns "00:35:00" until overwritten; no format check is made.
     */
    public String getSingleLongestDuration() {
        return singleLongestDuration;
    }

    public Integer getSportCycle() {
        return sportCycle;
    }

    public Integer getSportDevice() {
        return sportDevice;
    }

    public String getSportIntensity() {
        return sportIntensity;
    }

    public String getSportMode() {
        return sportMode;
    }

    public String getSportTarget() {
        return sportTarget;
    }

    public String getTrainingDay() {
        return trainingDay;
    }

    /**
     * Returns 0 if the setter was never called.
     */
    public int getTrainingDayType() {
        return trainingDayType;
    }

    public String getWeeklySportDistance() {
        return weeklySportDistance;
    }

    public void setBestRunDistance(String bestRunDistance) {
        this.bestRunDistance = bestRunDistance;
    }

    public void setBestRunDuration(String bestRunDuration) {
        this.bestRunDuration = bestRunDuration;
    }

    public void setDailySportDuration(String dailySportDuration) {
        this.dailySportDuration = dailySportDuration;
    }

    public void setEventDate(String eventDate) {
        this.eventDate = eventDate;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public void setExamResult(String examResult) {
        this.examResult = examResult;
    }

    public void setFitnessTest(String fitnessTest) {
        this.fitnessTest = fitnessTest;
    }

    public void setHeartRateDevice(Integer heartRateDevice) {
        this.heartRateDevice = heartRateDevice;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIdealResult(String idealResult) {
        this.idealResult = idealResult;
    }

    public void setMarathonIdealResult(String marathonIdealResult) {
        this.marathonIdealResult = marathonIdealResult;
    }

    public void setMarathonMonthSportDistance(String marathonMonthSportDistance) {
        this.marathonMonthSportDistance = marathonMonthSportDistance;
    }

    public void setMedicalHistory(String medicalHistory) {
        this.medicalHistory = medicalHistory;
    }

    public void setMenstrualSportIntensity(String menstrualSportIntensity) {
        this.menstrualSportIntensity = menstrualSportIntensity;
    }

    public void setMonthSportDistance(String monthSportDistance) {
        this.monthSportDistance = monthSportDistance;
    }

    /**
     * Overwrites the default of 5; negative or zero values are stored as given.
     */
    public void setSingleLongestDistance(int singleLongestDistance) {
        this.singleLongestDistance = singleLongestDistance;
    }

    /**
     * Stores the string unchanged, so a later reader may get a value in any format, or null.
     */
    public void setSingleLongestDuration(String singleLongestDuration) {
        this.singleLongestDuration = singleLongestDuration;
    }

    public void setSportCycle(Integer sportCycle) {
        this.sportCycle = sportCycle;
    }

    public void setSportDevice(Integer sportDevice) {
        this.sportDevice = sportDevice;
    }

    public void setSportIntensity(String sportIntensity) {
        this.sportIntensity = sportIntensity;
    }

    public void setSportMode(String sportMode) {
        this.sportMode = sportMode;
    }

    public void setSportTarget(String sportTarget) {
        this.sportTarget = sportTarget;
    }

    public void setTrainingDay(String trainingDay) {
        this.trainingDay = trainingDay;
    }

    public void setTrainingDayType(int trainingDayType) {
        this.trainingDayType = trainingDayType;
    }

    public void setWeeklySportDistance(String weeklySportDistance) {
        this.weeklySportDistance = weeklySportDistance;
    }
}
