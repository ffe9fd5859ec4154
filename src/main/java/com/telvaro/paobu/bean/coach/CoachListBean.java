/*
 * Wraps one list of courses: a total count and a list of CoachBean objects. total is stored on its
 * own and is not taken from the list's size, so the two values can differ.
 */
package com.telvaro.paobu.bean.coach;

import java.io.Serializable;
import java.util.List;

public class CoachListBean implements Serializable {

 private int total;
 private List<CoachBean> list;

 public CoachListBean() {
 }

 public List<CoachBean> getList() {
  return list;
 }

 public int getTotal() {
  return total;
 }

 public void setList(List<CoachBean> list) {
  this.list = list;
 }

 public void setTotal(int total) {
  this.total = total;
 }

 @Override
 public String toString() {
  return "CoachListBean{" +
          "total=" + total +
          ", list=" + list +
          '}';
 }
}
