/*
 * Adds convenience views over fields inherited from DynamicBean: the non-empty picture URLs as a
 * list, and boolean tests for the numeric like, ownership and media-type codes.
 */
package com.telvaro.paobu.my.model;

import com.telvaro.paobu.bean.DynamicBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DynamicEntity extends DynamicBean implements Serializable {

    public static boolean isEmpty(String str) {
        return (str == null || str.length() == 0);
    }

    /**
     * Keeps slot order 1 to 9 and skips null or empty slots, so a post with only picture1Url and
     * picture3Url set gives a two-item list; a new list is built on every call.
     */
    public List<String> getPictureList() {
        List<String> list = new ArrayList<>();
        if (!isEmpty(picture1Url)) {
            list.add(picture1Url);
        }
        if (!isEmpty(picture2Url)) {
            list.add(picture2Url);
        }
        if (!isEmpty(picture3Url)) {
            list.add(picture3Url);
        }
        if (!isEmpty(picture4Url)) {
            list.add(picture4Url);
        }
        if (!isEmpty(picture5Url)) {
            list.add(picture5Url);
        }
        if (!isEmpty(picture6Url)) {
            list.add(picture6Url);
        }
        if (!isEmpty(picture7Url)) {
            list.add(picture7Url);
        }
        if (!isEmpty(picture8Url)) {
            list.add(picture8Url);
        }
        if (!isEmpty(picture9Url)) {
            list.add(picture9Url);
        }
        return list;
    }

    public boolean isLikeState() {
        return getLikeState() == 1;
    }

    public boolean isMyDynamic() {
        return myDynamic == 1;
    }

    /**
     * Type 1 is a picture post and type 2 a video; any other value makes both checks false.
     */
    public boolean isPicture() {
        return getType() == 1;
    }

    public boolean isVideo() {
        return getType() == 2;
    }
}
