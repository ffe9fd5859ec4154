/*
 * Holds one course record as private fields with getters and setters: its id, two cover strings,
 * titles, description, timestamps, a minimum app version, a link, flags for index display and
 * deletion, two sort values, a prescription id and a VIP requirement. There is no logic beyond
 * storing values, and every setter assigns its argument unchanged. It is Serializable, so a whole
 * course can be passed where Java serialization is used, and CoachListBean and CoachUserDetail
 * both hold it.
 */
package com.telvaro.paobu.bean.coach;

import java.io.Serializable;

public class CoachBean implements Serializable {

 private int id;//课程id
 private String coverFT;
 private String coverSN;
 private String title;
 private String subTitle;
 private String description; //教程描述
 private String createTime; //创建时间
 private String updateTime; //更新时间
 /**
  * Stored as a string with no comparison logic here, so any version check happens outside this
  * class.
  */
 private String minAppVersion;
 private String link; //链接
 /**
  * The accessors isIndex() and setIndex() make bean-style tools see a property named index rather
  * than isIndex.
  */
 private boolean isIndex; //是否显示首页
 /**
  * Likewise exposed as the property delete through isDelete() and setDelete().
  */
 private boolean isDelete;
 private int indexSort; //排序权重
 private int sort;
 private int prescriptionId;//对应首页webviewurl  prescriptionId 为课程id 方便传给后端传递课程id
 /**
  * Kept as an int, not a boolean, so its meaning depends on the values the server sends.
  */
 private int needVip; //是否需要VIp

 /**
  * Written out, though it is the same as the default constructor, since no other constructor is
  * declared.
  */
 public CoachBean() {
 }

 public String getCoverFT() {
  return coverFT;
 }

 public String getCoverSN() {
  return coverSN;
 }

 public String getCreateTime() {
  return createTime;
 }

 public String getDescription() {
  return description;
 }

 public int getId() {
  return id;
 }

 public int getIndexSort() {
  return indexSort;
 }

 public String getLink() {
  return link;
 }

 public String getMinAppVersion() {
  return minAppVersion;
 }

 public int getNeedVip() {
  return needVip;
 }

 public int getPrescriptionId() {
  return prescriptionId;
 }

 public int getSort() {
  return sort;
 }

 public String getSubTitle() {
  return subTitle;
 }

 public String getTitle() {
  return title;
 }

 public String getUpdateTime() {
  return updateTime;
 }

 public boolean isDelete() {
  return isDelete;
 }

 public boolean isIndex() {
  return isIndex;
 }

 public void setCoverFT(String coverFT) {
  this.coverFT = coverFT;
 }

 public void setCoverSN(String coverSN) {
  this.coverSN = coverSN;
 }

 public void setCreateTime(String createTime) {
  this.createTime = createTime;
 }

 /**
  * The parameter is named delete, so the field is assigned without this; setIndex does the same.
  */
 public void setDelete(boolean delete) {
  isDelete = delete;
 }

 public void setDescription(String description) {
  this.description = description;
 }

 public void setId(int id) {
  this.id = id;
 }

 public void setIndex(boolean index) {
  isIndex = index;
 }

 public void setIndexSort(int indexSort) {
  this.indexSort = indexSort;
 }

 public void setLink(String link) {
  this.link = link;
 }

 public void setMinAppVersion(String minAppVersion) {
  this.minAppVersion = minAppVersion;
 }

 public void setNeedVip(int needVip) {
  this.needVip = needVip;
 }

 public void setPrescriptionId(int prescriptionId) {
  this.prescriptionId = prescriptionId;
 }

 public void setSort(int sort) {
  this.sort = sort;
 }

 public void setSubTitle(String subTitle) {
  this.subTitle = subTitle;
 }

 public void setTitle(String title) {
  this.title = title;
 }

 public void setUpdateTime(String updateTime) {
  this.updateTime = updateTime;
 }

 @Override
 public String toString() {
  // Prints every field except prescriptionId and needVip.
  return "CoachBean{" +
          "id=" + id +
          ", coverFT='" + coverFT + '\'' +
          ", coverSN='" + coverSN + '\'' +
          ", title='" + title + '\'' +
          ", subTitle='" + subTitle + '\'' +
          ", description='" + description + '\'' +
          ", createTime='" + createTime + '\'' +
          ", updateTime='" + updateTime + '\'' +
          ", minAppVersion='" + minAppVersion + '\'' +
          ", link='" + link + '\'' +
          ", isIndex=" + isIndex +
          ", isDelete=" + isDelete +
          ", indexSort=" + indexSort +
          ", sort=" + sort +
          '}';
 }
}
