/*
 * Holds one chat entry: the session it belongs to, what kind of entry it is, and its text, all set
 * in the constructor and replaceable through setters.
 */
package com.telvaro.paobu.bean;

public class AiChatInfo {
  private String         sessionId;
  private ItemType       itemType;
  private String         content;
  
  public AiChatInfo (
      String         sessionId,
      ItemType       itemType,
      String         content) {
    this.sessionId = sessionId;
    this.itemType = itemType;
    this.content = content;
  }

  public String getContent () {
    return content;
  }

  public ItemType getItemType () {
    return itemType;
  }

  public String getSessionId () {
    return sessionId;
  }

  public void setContent (String content) {
    this.content = content;
  }

  public void setItemType (ItemType itemType) {
    this.itemType = itemType;
  }

  public void setSessionId (String sessionId) {
    this.sessionId = sessionId;
  }

  /**
   * Each constant carries a number in type that runs 0 to 5 in declaration order, so it matches
   * ordinal(); reordering the constants would break that match.
   */
  public enum ItemType {
    QUESTION (0),
    ANSWER (1),
    PLAN (2),
    PLAN_QUESTION (3),
    LOADING (4),
    PLAN_ERROR (5);
    public final int type;

    ItemType (int type) {
      this.type = type;
    }
  }
}
