/*
 * One display row of history detail holding an icon id, content text and description, with plain
 * getters and setters.
 */
package com.telvaro.paobu.bean;

public class HistoryDetailInfo {

    //图标
    private int iconId;
    //项目内容
    private String itemContent;
    //说明
    private String itemDesc;

    /**
     * Argument order is content, icon, description, which differs from the field order, so callers
     * must put the text first and the icon id second.
     */
    public HistoryDetailInfo(String itemContent, int iconId, String itemDesc) {
        this.itemContent = itemContent;
        this.iconId = iconId;
        this.itemDesc = itemDesc;
    }

    public int getIconId() {
        return iconId;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public String getItemContent() {
        return itemContent;
    }

    public void setItemContent(String itemContent) {
        this.itemContent = itemContent;
    }

    public String getItemDesc() {
        return itemDesc;
    }

    public void setItemDesc(String itemDesc) {
        this.itemDesc = itemDesc;
    }
}
