/*
 * Holds one user's content bundle: an int user id, a list of Media items, text, an untyped object
 * and two kind markers, a DynamicType enum and a separate int type, which nothing here ties
 * together. Fields are set and read only through plain accessors, and isSameUser compares the
 * stored id with a caller's id. Java serialization of an instance succeeds only if the list
 * elements and the object are serializable too.
 */
package com.telvaro.paobu.social.entity;

import com.privelio.pictureselector.query.Media;

import java.io.Serializable;
import java.util.List;

public class DynamicCacheData implements Serializable {

    private int userId;
    private List<Media> mediaList;
    /**
     * 文本内容
     */
    private String content;
    /**
     * Typed as Object, so callers must cast it back to whatever they stored; nothing here checks
     * the type.
     */
    private Object object;
    private DynamicType dynamicType;
    private int type;

    @Override
    public String toString() {
        return "DynamicCacheData{" +
                "userId=" + userId +
                ", mediaList=" + mediaList +
                ", content='" + content + '\'' +
                ", object=" + object +
                ", dynamicType=" + dynamicType +
                ", type=" + type +
                '}';
    }

    public String getContent() {
        return this.content;
    }

    public DynamicType getDynamicType() {
        return this.dynamicType;
    }

    public List<Media> getMediaList() {
        return this.mediaList;
    }

    public Object getObject() {
        return this.object;
    }

    public int getType() {
        return this.type;
    }

    public int getUserId() {
        return this.userId;
    }

    public boolean isSameUser(int userId) {
        return this.userId == userId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDynamicType(DynamicType dynamicType) {
        this.dynamicType = dynamicType;
    }

    public void setMediaList(List<Media> mediaList) {
        this.mediaList = mediaList;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
