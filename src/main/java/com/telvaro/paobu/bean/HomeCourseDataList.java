/*
 * Serializable wrapper for a list of course groups, each with a title, a level and its own list of
 * SportTabData.CourseData entries.
 */
package com.telvaro.paobu.bean;

import java.io.Serializable;
import java.util.List;

public class HomeCourseDataList implements Serializable {
  public List<HomeCourseData> list;

  public static class HomeCourseData implements Serializable,Cloneable {
    public String title;
    public String level;
    public List<SportTabData.CourseData> list;

  }
}
