/*
 * Holds one user's exercise prescription. It stores body data, goals, the schedule period,
 * training frequencies, calories per session, progress counts and timestamps as private fields
 * behind plain getters and setters. Nothing is derived or checked: finishFre and unfinishFre are
 * set independently and are not computed from sportAllFre. Times stay as strings, so parsing them
 * is the caller's job. It is Serializable, and CoachUserDetail carries it as
 * userSportPrescription.
 */
package com.telvaro.paobu.bean.coach;

import java.io.Serializable;

public class CoachPrescribe implements Serializable {

 private int id;
 private int prescriptionId;
 private int userId;
 private String status; //当前状态
 /**
  * Height and weight are ints, so a caller holding decimal values must round them before calling
  * the setters.
  */
 private int height;//运动者身高
 private int weight; //运动者体重
 /**
  * An int like weight, so a goal with a fractional part cannot be held as it is.
  */
 private int fatReduction; //体重目标
 private int sportTime; //每次锻炼时间
 private String startTime;
 private String endTime;
 /**
  * One int, so however the weekly schedule is encoded, it has to fit in a single number.
  */
 private int sportWeekFre;  //周几训练
 private int sportAllFre; //总共训练
 /**
  * A float, unlike the int fields around it, so calories per session can keep a fractional part.
  */
 private float freCalories;
 private String createTime; //创建时间
 private String lastSportDate;  //最近的一次完成时间
 private String updateTime; //更新时间
 /**
  * finishFre and unfinishFre are not checked against each other or against sportAllFre; their sum
  * can differ from the total.
  */
 private int finishFre; //完成个数
 private int unfinishFre; //未完成个数
 /**
  * The accessors isCurrent() and setCurrent() make bean-style tools see a property named current.
  */
 private boolean isCurrent; //是否是今天
 /**
  * An int code with no constants here, so callers must know which values the server sends.
  */
 private int sex; //性别
 private int age; //年龄
 private String trainingGoal; //训练目标

 public CoachPrescribe() {
 }

 public int getAge() {
  return age;
 }

 public String getCreateTime() {
  return createTime;
 }

 public String getEndTime() {
  return endTime;
 }

 public int getFatReduction() {
  return fatReduction;
 }

 public int getFinishFre() {
  return finishFre;
 }

 public float getFreCalories() {
  return freCalories;
 }

 public int getHeight() {
  return height;
 }

 public int getId() {
  return id;
 }

 public String getLastSportDate() {
  return lastSportDate;
 }

 public int getPrescriptionId() {
  return prescriptionId;
 }

 public int getSex() {
  return sex;
 }

 public int getSportAllFre() {
  return sportAllFre;
 }

 public int getSportTime() {
  return sportTime;
 }

 public int getSportWeekFre() {
  return sportWeekFre;
 }

 public String getStartTime() {
  return startTime;
 }

 public String getStatus() {
  return status;
 }

 public String getTrainingGoal() {
  return trainingGoal;
 }

 public int getUnfinishFre() {
  return unfinishFre;
 }

 public String getUpdateTime() {
  return updateTime;
 }

 public int getUserId() {
  return userId;
 }

 public int getWeight() {
  return weight;
 }

 public boolean isCurrent() {
  return isCurrent;
 }

 public void setAge(int age) {
  this.age = age;
 }

 public void setCreateTime(String createTime) {
  this.createTime = createTime;
 }

 /**
  * The parameter is named current, so the field is assigned without this.
  */
 public void setCurrent(boolean current) {
  isCurrent = current;
 }

 public void setEndTime(String endTime) {
  this.endTime = endTime;
 }

 public void setFatReduction(int fatReduction) {
  this.fatReduction = fatReduction;
 }

 public void setFinishFre(int finishFre) {
  this.finishFre = finishFre;
 }

 public void setFreCalories(float freCalories) {
  this.freCalories = freCalories;
 }

 public void setHeight(int height) {
  this.height = height;
 }

 public void setId(int id) {
  this.id = id;
 }

 public void setLastSportDate(String lastSportDate) {
  this.lastSportDate = lastSportDate;
 }

 public void setPrescriptionId(int prescriptionId) {
  this.prescriptionId = prescriptionId;
 }

 public void setSex(int sex) {
  this.sex = sex;
 }

 public void setSportAllFre(int sportAllFre) {
  this.sportAllFre = sportAllFre;
 }

 public void setSportTime(int sportTime) {
  this.sportTime = sportTime;
 }

 public void setSportWeekFre(int sportWeekFre) {
  this.sportWeekFre = sportWeekFre;
 }

 public void setStartTime(String startTime) {
  this.startTime = startTime;
 }

 public void setStatus(String status) {
  this.status = status;
 }

 public void setTrainingGoal(String trainingGoal) {
  this.trainingGoal = trainingGoal;
 }

 public void setUnfinishFre(int unfinishFre) {
  this.unfinishFre = unfinishFre;
 }

 public void setUpdateTime(String updateTime) {
  this.updateTime = updateTime;
 }

 public void setUserId(int userId) {
  this.userId = userId;
 }

 public void setWeight(int weight) {
  this.weight = weight;
 }

 @Override
 public String toString() {
  // Prints every field, so it is usable for logging a whole prescription.
  return "CoachPrescribe{" +
          "id=" + id +
          ", prescriptionId=" + prescriptionId +
          ", userId=" + userId +
          ", status='" + status + '\'' +
          ", height=" + height +
          ", weight=" + weight +
          ", fatReduction=" + fatReduction +
          ", sportTime=" + sportTime +
          ", startTime='" + startTime + '\'' +
          ", endTime='" + endTime + '\'' +
          ", sportWeekFre=" + sportWeekFre +
          ", sportAllFre=" + sportAllFre +
          ", freCalories=" + freCalories +
          ", createTime='" + createTime + '\'' +
          ", lastSportDate='" + lastSportDate + '\'' +
          ", updateTime='" + updateTime + '\'' +
          ", finishFre=" + finishFre +
          ", unfinishFre=" + unfinishFre +
          ", isCurrent=" + isCurrent +
          ", sex=" + sex +
          ", age=" + age +
          ", trainingGoal='" + trainingGoal + '\'' +
          '}';
 }
}
