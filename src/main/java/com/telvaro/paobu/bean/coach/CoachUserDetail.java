/*
 * Gathers everything a course page needs for one user: a status string, the course info, a list of
 * daily CoachCalorie records, the user's prescription, the selected day, the completed and shown
 * days, a plan flag and two VIP values. The fields have no access modifier, so other classes in
 * the same package can read them directly without the getters.
 */
package com.telvaro.paobu.bean.coach;

import java.io.Serializable;
import java.util.List;

public class CoachUserDetail implements Serializable {

 /**
  * Free text with no constants or checks, so a comparison has to match the exact strings the
  * server sends.
  */
 String status; //1 ："complete","complete"：完成，晒图 或 卡路里达成一方就ok/"uncompetele","uncompetele":未完成，/"unfound","unfound":未发现用户数据
 CoachBean info; //课程信息
 List<CoachCalorie> detailsNew;
 CoachPrescribe userSportPrescription;  //运动处方信息
 String selectDay; //选中的日期
 List<String> completeDays; //完成的日期
 List<String> allDays; //全部展示日期

 boolean hasPlan; //是否有处方数据
 /**
  * vip and svip are ints with no checks here, so their values are whatever the setters receive.
  */
 int vip; //是否是vip
 int svip;

 public List<String> getAllDays() {
  return allDays;
 }

 public List<String> getCompleteDays() {
  return completeDays;
 }

 /**
  * getDetails and getDetailsNew return the same field, so either name reads the daily records.
  */
 public List<CoachCalorie> getDetails() {
  return detailsNew;
 }

 public List<CoachCalorie> getDetailsNew() {
  return detailsNew;
 }

 public CoachBean getInfo() {
  return info;
 }

 public String getSelectDay() {
  return selectDay;
 }

 public String getStatus() {
  return status;
 }

 public int getSvip() {
  return svip;
 }

 public CoachPrescribe getUserSportPrescription() {
  return userSportPrescription;
 }

 public int getVip() {
  return vip;
 }

 public boolean isHasPlan() {
  return hasPlan;
 }

 public void setAllDays(List<String> allDays) {
  this.allDays = allDays;
 }

 public void setCompleteDays(List<String> completeDays) {
  this.completeDays = completeDays;
 }

 /**
  * setDetails and setDetailsNew both write detailsNew, so whichever is called last wins.
  */
 public void setDetails(List<CoachCalorie> details) {
  this.detailsNew = details;
 }

 public void setDetailsNew(List<CoachCalorie> detailsNew) {
  this.detailsNew = detailsNew;
 }

 public void setHasPlan(boolean hasPlan) {
  this.hasPlan = hasPlan;
 }

 public void setInfo(CoachBean info) {
  this.info = info;
 }

 public void setSelectDay(String selectDay) {
  this.selectDay = selectDay;
 }

 public void setStatus(String status) {
  this.status = status;
 }

 public void setSvip(int svip) {
  this.svip = svip;
 }

 public void setUserSportPrescription(CoachPrescribe userSportPrescription) {
  this.userSportPrescription = userSportPrescription;
 }

 public void setVip(int vip) {
  this.vip = vip;
 }

 @Override
 public String toString() {
  // Prints only the daily records, the prescription, the course info and the status; the day
  // lists, hasPlan and the VIP fields are left out.
  return "CoachUserDetail{" +
          "details=" + detailsNew +
          ", userSportPrescription=" + userSportPrescription +
          ", info=" + info +
          ", status='" + status + '\'' +
          '}';
 }
}
