/*
 * Supplies a pull-to-refresh header for a SmartRefreshLayout, and its look comes entirely from the
 * header_shua layout inflated into itself. It reports itself as its own view and asks to stay
 * fixed in front of the content. It ignores drag, state and color callbacks, so the refresh layout
 * alone drives its movement. The only timing it contributes is a fixed delay returned when a
 * refresh finishes.
 */
package com.telvaro.paobu.defineView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.telvaro.paobu.R;
import com.telvaro.paobu.databinding.HeaderShuaBinding;

public class ShuaRefreshHeader extends ConstraintLayout implements RefreshHeader {

    private HeaderShuaBinding binding;

    public ShuaRefreshHeader(@NonNull Context context) {
        super(context);
        init(context);
    }

    public ShuaRefreshHeader(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ShuaRefreshHeader(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        // Inflates with this view as parent and attaches the result, so the layout's views become
        // its children. The context argument is not used; getContext() supplies the inflater
        // instead.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.header_shua, this, true);
    }

    @SuppressLint("RestrictedApi")
    @NonNull
    @Override
    public View getView() {
        // The header is its own view, so the refresh layout places this ConstraintLayout directly.
        return this;
    }

    @SuppressLint("RestrictedApi")
    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.FixedFront;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    @SuppressLint("RestrictedApi")
    @Override
    public boolean isSupportHorizontalDrag() {
        // Declines horizontal drag; onHorizontalDrag below is empty either way.
        return false;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setPrimaryColors(int... colors) {
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @SuppressLint("RestrictedApi")
    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // Returned as the delay in milliseconds that the layout waits after a refresh finishes
        // before closing the header, whether or not the refresh succeeded.
        return 200;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public boolean autoOpen(int duration, float dragRate, boolean animationOnly) {
        // The header does not open itself; the layout's own auto refresh is used.
        return false;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {

    }
}
