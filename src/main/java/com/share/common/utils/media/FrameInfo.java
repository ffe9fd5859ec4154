/*
 * Mutable holder for one extracted video frame: its bitmap, capture time, sequence index and pixel
 * size, plus the video's duration and rotation. Fields are package-private, so code in this
 * package can set duration and orientation, which have no setters.
 */
package com.share.common.utils.media;

import android.graphics.Bitmap;

public  class FrameInfo{
    Bitmap bitmap;
    int time;
    int index;
    /** Length of the video in milliseconds and its rotation in degrees, as the retriever reports them. */
    int duration;
    int orientation;
    public FrameInfo(){}


   int width;
   int height;

    public int getWidth() {
        return width;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public int getTime() {
        return time;
    }

    public int getHeight() {
        return height;
    }

    public int getIndex() {
        return index;
    }

    public int getDuration() {
        return duration;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * Leaves bitmap null and duration and orientation at 0 until they are set.
     */
    public FrameInfo(int index,int time, int width, int height) {
        this.index=index;
        this.time = time;
        this.width = width;
        this.height = height;
    }
}
