/*
 * Describes one image by URL, width and height, built by a constructor or the two factories;
 * isValidMediaUrl reports whether a usable URL is present.
 */
package com.telvaro.paobu.social.entity;

import java.io.Serializable;

/**
 * 图片参数
 */
public class MediaParams implements Serializable {

    private int width;
    private int height;
    private String imageUrl;

    /**
     * Leaves imageUrl null and both sizes 0, so isValidMediaUrl returns false until a URL is set.
     */
    public MediaParams() {
    }

    public MediaParams(String imageUrl, int width, int height) {
        this.imageUrl = imageUrl;
        this.width = width;
        this.height = height;
    }

    /**
     * Gives an empty URL with a 0 by 0 size; isValidMediaUrl returns false for it, as it does for
     * null.
     */
    public static MediaParams createEmptyMedia() {
        return createMedia("", 0, 0);
    }

    public static MediaParams createMedia(String imageUrl, int width, int height) {
        return new MediaParams(imageUrl, width, height);
    }

    @Override
    public String toString() {
        return "MediaParams{" +
                "width=" + width +
                ", height=" + height +
                ", imageUrl='" + imageUrl + '\'' +
                '}';
    }

    public int getHeight() {
        return this.height;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public int getWidth() {
        return this.width;
    }

    public boolean isValidMediaUrl() {
        return imageUrl != null && !imageUrl.isEmpty();
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setWidthAndHeight(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
