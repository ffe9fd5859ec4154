/*
 * Serializable badge record with id, name, cover, key, json url, kilometre text, create time and a
 * showBadge int.
 */
package com.telvaro.paobu.bean;

import java.io.Serializable;

public class MarathonBadgeBean implements Serializable {

  /**
   * id : 2
   * name : 半程马拉松
   * badgeKey : HALF_MARATHON
   * kilometer : 21.097
   */
  public int id;
  public String name;
  public String cover;
  public String badgeKey;
  public String jsonUrl;
  /**
   * Kept as a String such as "21.097", so any arithmetic needs parsing first.
   */
  public String kilometer;
  public String createTime;

  public int showBadge;

  /**
   * Lists every field except showBadge, so log output does not show that value.
   */
  @Override
  public String toString() {
    return "MarathonBadgeBean{" +
            "id=" + id +
            ", name='" + name + '\'' +
            ", cover='" + cover + '\'' +
            ", badgeKey='" + badgeKey + '\'' +
            ", jsonUrl='" + jsonUrl + '\'' +
            ", kilometer='" + kilometer + '\'' +
            ", createTime='" + createTime + '\'' +
            '}';
  }
}
