/*
 * Holds one day of a training plan. It stores the calories recorded and the needCalorie amount for
 * that day, the plan and user ids, and a day string with its completion code. It also carries two
 * display strings and a plan detail id. Values pass through setters unchanged, with no checks or
 * conversion. It is Serializable, and CoachUserDetail keeps a list of these objects.
 */
package com.telvaro.paobu.bean.coach;

import java.io.Serializable;

/**
 * 健身详情
 */
public class CoachCalorie implements Serializable {

 private int id;

 private double calories;   //卡路里
 private String createTime;
 private String updateTime;
 private int userId;
 private int userPreId;  //训练处方id
 /**
  * The day is kept as a string, so date comparisons and formatting must happen outside this class.
  */
 private String date;     //精确时间，到天
 /**
  * A plain int with no constants or checks here, so any integer is accepted and callers must match
  * the codes in this comment.
  */
 private int isComplete; //是否完成 1完成 0 2未开始 3进行中
 /**
  * Stored next to calories with no comparison here, so deciding whether the day's target was met
  * is left to callers.
  */
 private double needCalorie;

 private String dateStr;  //几月几号周几
 private String title;   //第几周第几天
 /**
  * A string, unlike the int userPreId, so the two ids cannot be compared directly without
  * converting one of them.
  */
 private String planDetailId; //处方ID


 public double getCalories() {
  return calories;
 }

 public String getCreateTime() {
  return createTime;
 }

 public String getDate() {
  return date;
 }

 public String getDateStr() {
  return dateStr;
 }

 public int getId() {
  return id;
 }

 public int getIsComplete() {
  return isComplete;
 }

 public double getNeedCalorie() {
  return needCalorie;
 }

 public String getPlanDetailId() {
  return planDetailId;
 }

 public String getTitle() {
  return title;
 }

 public String getUpdateTime() {
  return updateTime;
 }

 public int getUserId() {
  return userId;
 }

 public int getUserPreId() {
  return userPreId;
 }

 public void setCalories(double calories) {
  this.calories = calories;
 }

 public void setCreateTime(String createTime) {
  this.createTime = createTime;
 }

 public void setDate(String date) {
  this.date = date;
 }

 public void setDateStr(String dateStr) {
  this.dateStr = dateStr;
 }

 public void setId(int id) {
  this.id = id;
 }

 public void setIsComplete(int isComplete) {
  this.isComplete = isComplete;
 }

 public void setNeedCalorie(double needCalorie) {
  this.needCalorie = needCalorie;
 }

 public void setPlanDetailId(String planDetailId) {
  this.planDetailId = planDetailId;
 }

 public void setTitle(String title) {
  this.title = title;
 }

 public void setUpdateTime(String updateTime) {
  this.updateTime = updateTime;
 }

 public void setUserId(int userId) {
  this.userId = userId;
 }

 public void setUserPreId(int userPreId) {
  this.userPreId = userPreId;
 }

 @Override
 public String toString() {
  // Prints only the ids, calories, timestamps and date; isComplete, needCalorie, dateStr, title
  // and planDetailId are left out.
  return "CoachCalorie{" +
          "id=" + id +
          ", userId=" + userId +
          ", calories=" + calories +
          ", createTime='" + createTime + '\'' +
          ", updateTime='" + updateTime + '\'' +
          ", userPreId=" + userPreId +
          ", date='" + date + '\'' +
          '}';
 }
}
