/*
 * Mutable holder for one history row: a content string, an integer icon id and a description, each
 * with a getter and setter.
 */
package com.telvaro.types;

public class HistoryDetailInfo {

    private String itemContent;
    private int iconId;
    private String itemDesc;
    /**
     * Stores the three arguments as given; null strings are kept and come back unchanged from the
     * getters.
     */
    public HistoryDetailInfo(String itemContent, int iconId, String itemDesc) {
        this.itemContent = itemContent;
        this.iconId = iconId;
        this.itemDesc = itemDesc;
    }
    public String getItemContent() {
        return itemContent;
    }
    public void setItemContent(String itemContent) {
        this.itemContent = itemContent;
    }
    public int getIconId() {
        return iconId;
    }
    public void setIconId(int iconId) {
        this.iconId = iconId;
    }
    public String getItemDesc() {
        return itemDesc;
    }
    public void setItemDesc(String itemDesc) {
        this.itemDesc = itemDesc;
    }
}
