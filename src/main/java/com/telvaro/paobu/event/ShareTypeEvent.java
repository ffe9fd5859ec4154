/*
 * Pairs a ShareType (CARD, PICTURE or DYNAMIC) with an optional tag string.
 */
package com.telvaro.paobu.event;

public class ShareTypeEvent {
    private ShareType action;
    private String tag;

    public ShareTypeEvent(ShareType action, String tag) {
        this.tag = tag;
        this.action = action;
    }

    public ShareType getAction() {
        return action;
    }

    public String getTag() {
        return tag;
    }

    public void setAction(ShareType action) {
        this.action = action;
    }

    /**
     * Leaves tag null; only the two-argument constructor sets it, because there is no tag setter.
     */
    public ShareTypeEvent(ShareType action) {
        this.action = action;
    }

    public enum ShareType {
        CARD,PICTURE,DYNAMIC
    }
}
