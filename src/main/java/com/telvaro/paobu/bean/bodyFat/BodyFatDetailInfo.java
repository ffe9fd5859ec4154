/*
 * Carries one body-composition measurement as plain private fields behind getters and setters,
 * with no calculation or checking of its own, so every value is kept exactly as it was set.
 * Implementing Serializable lets a whole record be passed where Java serialization is used.
 * Because no field is transient, every field is part of the serialized form, including the public
 * isSelect flag. Numbers default to zero and strings to null until set, so an unset reading cannot
 * be told apart from a real zero.
 */
package com.telvaro.paobu.bean.bodyFat;

import java.io.Serializable;

public class BodyFatDetailInfo implements Serializable {

 private double bmi;
 private double bmr;
 private double bodyFatPercent;
 /**
  * Held as one double, so whatever range the server means is carried as a single number and is not
  * split into bounds here.
  */
 private double bodyFatPercentNum;//体脂百分比标准范围
 private double bodyFatPercentWeightNum;//体脂重量标准范围
 private double boneMass;
 /**
  * Kept as a string with no parsing, so its format is whatever the setter was given; the same
  * holds for updateTime.
  */
 private String createTime;
 private int id;
 /**
  * The getter is isDelete() and the setter is setDelete(), so bean-style tools see a property
  * named delete rather than isDelete.
  */
 private boolean isDelete;
 private double musclePercent;
 private double moisturePercent;//水分含量百分比%
 private double moisturePercentNum;//水分含量百分比标准范围
 private String obesityLevel;
 private double physicalAge;
 private double proteinPercent;
 private double proteinPercentNum;//蛋白质百分比标准范围
 private double score;
 private double smPercent; //肌肉重量
 private double standardWeight;
 private double subcutaneousFatPercent;
 private String updateTime;
 private int userId;
 private double visceralFat;
 private double weight;
 private String shape;
 private String deviceId;

 /**
  * Public and outside the getter and setter pattern, so it is read and written directly; it starts
  * as false and, unlike the private fields, has no accessor.
  */
 public boolean isSelect;

 public double getBmi() {
  return bmi;
 }

 public double getBmr() {
  return bmr;
 }

 public double getBodyFatPercent() {
  return bodyFatPercent;
 }

 public double getBodyFatPercentNum() {
  return bodyFatPercentNum;
 }

 public double getBodyFatPercentWeightNum() {
  return bodyFatPercentWeightNum;
 }

 public double getBoneMass() {
  return boneMass;
 }

 public String getCreateTime() {
  return createTime;
 }

 public String getDeviceId() {
  return deviceId;
 }

 public int getId() {
  return id;
 }

 public double getMoisturePercent() {
  return moisturePercent;
 }

 public double getMoisturePercentNum() {
  return moisturePercentNum;
 }

 public double getMusclePercent() {
  return musclePercent;
 }

 public String getObesityLevel() {
  return obesityLevel;
 }

 public double getPhysicalAge() {
  return physicalAge;
 }

 public double getProteinPercent() {
  return proteinPercent;
 }

 public double getProteinPercentNum() {
  return proteinPercentNum;
 }

 public double getScore() {
  return score;
 }

 public String getShape() {
  return shape;
 }

 public double getSmPercent() {
  return smPercent;
 }

 public double getStandardWeight() {
  return standardWeight;
 }

 public double getSubcutaneousFatPercent() {
  return subcutaneousFatPercent;
 }

 public String getUpdateTime() {
  return updateTime;
 }

 public int getUserId() {
  return userId;
 }

 public double getVisceralFat() {
  return visceralFat;
 }

 public double getWeight() {
  return weight;
 }

 /**
  * Follows the boolean is-prefix convention, which together with setDelete names the property
  * delete.
  */
 public boolean isDelete() {
  return isDelete;
 }

 public void setBmi(double bmi) {
  this.bmi = bmi;
 }

 public void setBmr(double bmr) {
  this.bmr = bmr;
 }

 public void setBodyFatPercent(double bodyFatPercent) {
  this.bodyFatPercent = bodyFatPercent;
 }

 public void setBodyFatPercentNum(double bodyFatPercentNum) {
  this.bodyFatPercentNum = bodyFatPercentNum;
 }

 public void setBodyFatPercentWeightNum(double bodyFatPercentWeightNum) {
  this.bodyFatPercentWeightNum = bodyFatPercentWeightNum;
 }

 public void setBoneMass(double boneMass) {
  this.boneMass = boneMass;
 }

 public void setCreateTime(String createTime) {
  this.createTime = createTime;
 }

 /**
  * The parameter is named delete, so the plain field name is assigned without this.
  */
 public void setDelete(boolean delete) {
  isDelete = delete;
 }

 public void setDeviceId(String deviceId) {
  this.deviceId = deviceId;
 }

 public void setId(int id) {
  this.id = id;
 }

 public void setMoisturePercent(double moisturePercent) {
  this.moisturePercent = moisturePercent;
 }

 public void setMoisturePercentNum(double moisturePercentNum) {
  this.moisturePercentNum = moisturePercentNum;
 }

 public void setMusclePercent(double musclePercent) {
  this.musclePercent = musclePercent;
 }

 public void setObesityLevel(String obesityLevel) {
  this.obesityLevel = obesityLevel;
 }

 public void setPhysicalAge(double physicalAge) {
  this.physicalAge = physicalAge;
 }

 public void setProteinPercent(double proteinPercent) {
  this.proteinPercent = proteinPercent;
 }

 public void setProteinPercentNum(double proteinPercentNum) {
  this.proteinPercentNum = proteinPercentNum;
 }

 public void setScore(double score) {
  this.score = score;
 }

 public void setShape(String shape) {
  this.shape = shape;
 }

 public void setSmPercent(double smPercent) {
  this.smPercent = smPercent;
 }

 public void setStandardWeight(double standardWeight) {
  this.standardWeight = standardWeight;
 }

 public void setSubcutaneousFatPercent(double subcutaneousFatPercent) {
  this.subcutaneousFatPercent = subcutaneousFatPercent;
 }

 public void setUpdateTime(String updateTime) {
  this.updateTime = updateTime;
 }

 public void setUserId(int userId) {
  this.userId = userId;
 }

 public void setVisceralFat(double visceralFat) {
  this.visceralFat = visceralFat;
 }

 public void setWeight(double weight) {
  this.weight = weight;
 }
}
