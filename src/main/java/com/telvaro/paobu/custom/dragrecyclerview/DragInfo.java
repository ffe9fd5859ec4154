package com.telvaro.paobu.custom.dragrecyclerview;

import android.graphics.Bitmap;
import android.view.View;

/**
 * 一次拖动的状态，作为系统拖放的 localState 传递：被拖的条目、它的截图，以及截图在
 * CrossRecyclerDragLayout 中的起始位置和大小。
 */
public class DragInfo {
    public View itemView;
    public Bitmap bitmap;
    public float x;
    public float y;
    public int width;
    public int height;
}
