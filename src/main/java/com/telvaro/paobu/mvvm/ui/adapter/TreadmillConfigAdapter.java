/*
 * Draws a treadmill program as a row of segments. Each segment has a bar whose height scales with
 * its speed, a one-based index and its duration in minutes. validPosition marks the last segment
 * in use: the clear button can appear only there, and segments after it lose their tag. Clear taps
 * report the row's position to the registered OnClearListener.
 */
package com.telvaro.paobu.mvvm.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.BindingViewHolder;

import com.noober.background.drawable.DrawableCreator;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.TreadmillConfigBean;
import com.telvaro.paobu.databinding.ChartTimeBindingBase;
import com.telvaro.paobu.defineView.ruler.InnerRulers.MathUtils;
import com.telvaro.paobu.mvvm.base.adapter.BaseBindingQuickAdapter;
import com.telvaro.paobu.utils.DisplayUtils;

public class TreadmillConfigAdapter extends BaseBindingQuickAdapter<TreadmillConfigBean, ChartTimeBindingBase> {

    int maxValue;
    int itemHeight;

    int extraOffset = 0;

    private int edgePadding;

    private int validPosition;//大于该下标的条目tag置空，仅该下标的条目显示清除按钮
    private OnClearListener clearListener;

    private Drawable normalBackground, selectedBackground;

    public TreadmillConfigAdapter(Context mContext, int maxValue) {
        super(R.layout.item_treadmill_config);
        this.maxValue = maxValue;
        // 144dp is spread over maxValue speed steps: with maxValue 16 each step is 9dp, so speed
        // 16 gives a 144dp bar. A maxValue of 0 falls back to 9dp per step, which avoids a
        // division by zero.
        if (maxValue != 0) {
            itemHeight = DisplayUtils.dpToPx(mContext, 144f / (maxValue * 1f));
        } else {
            itemHeight = DisplayUtils.dpToPx(mContext, 9f);
        }
        normalBackground = new DrawableCreator.Builder()
                .setCornersRadius(DisplayUtils.dpToPx(mContext, 4))
                .setStrokeWidth(DisplayUtils.dpToPx(mContext, 1))
                .setStrokeColor(mContext.getColor(R.color.color_e8eaf3)
                ).build();
        selectedBackground = new DrawableCreator.Builder()
                .setCornersRadius(DisplayUtils.dpToPx(mContext, 4))
                .setStrokeWidth(DisplayUtils.dpToPx(mContext, 1))
                .setStrokeColor(mContext.getColor(R.color.color_39364d)
                ).build();

        edgePadding = DisplayUtils.dpToPx(mContext, 4);
    }

    @Override
    protected void convert(BindingViewHolder holder, ChartTimeBindingBase binding, TreadmillConfigBean treadmillConfigBean) {

        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) binding.bar.getLayoutParams();
        lp.height = treadmillConfigBean.speed * itemHeight;
        binding.bar.setLayoutParams(lp);

        binding.tvIndex.setText("" + (holder.getBindingAdapterPosition() + 1));

        binding.tvIndex.setBackground(treadmillConfigBean.isSelect ? selectedBackground : normalBackground);

        // A speed of 0 gives a zero-height bar, and that bar is hidden here.
        binding.bar.setVisibility(treadmillConfigBean.speed == 0 ? View.GONE : View.VISIBLE);

        // A zero duration blanks both labels. Whole minutes print as an integer, so 120 seconds
        // shows 2. Any other duration goes through floatScaleStr with scale 1; 90 seconds, for
        // example, passes 1.5.
        if (treadmillConfigBean.second == 0) {
            binding.tvTime.setText("");
            binding.tvUnit.setText("");
        } else {
            String text1 = "" + (treadmillConfigBean.second % 60 == 0 ? treadmillConfigBean.second / 60 : MathUtils.floatScaleStr(1, (float) treadmillConfigBean.second / 60));
            binding.tvTime.setText(text1);
            binding.tvUnit.setText("min");
        }

        // Only the first row and position 19 inset their lines by 4dp on the outer side. Every
        // other row resets the padding, which a recycled row needs.
        if (holder.getAdapterPosition() == 0) {
            binding.line.setPadding(edgePadding, 0, 0, 0);
            binding.lineTop.setPadding(edgePadding, 0, 0, 0);
        } else if (holder.getAdapterPosition() == 19) {
            binding.line.setPadding(0, 0, edgePadding, 0);
            binding.lineTop.setPadding(0, 0, edgePadding, 0);
        } else {
            binding.line.setPadding(0, 0, 0, 0);
            binding.lineTop.setPadding(0, 0, 0, 0);
        }

        // The button also needs position 5 or later, so none of the first five segments shows it.
        if (validPosition == holder.getAdapterPosition() && holder.getAdapterPosition() >= 5) {
            binding.ivClear.setVisibility(View.VISIBLE);
        } else {
            binding.ivClear.setVisibility(View.GONE);
        }

        binding.ivClear.setOnClickListener(view -> onClearClicked(holder, view));

        binding.getRoot().setTag(treadmillConfigBean.nodeBean);

        // validPosition starts at 0, so until setValidPosition is called every row after the first
        // ends up with no tag.
        if (validPosition < holder.getAdapterPosition()) {
            binding.getRoot().setTag(null);
        }
    }

    /**
     * The position is read at click time, so it reflects where the row is now rather than where it
     * was when bound.
     */
    private void onClearClicked(BindingViewHolder holder, View view) {
        if (clearListener != null) {
            clearListener.onClear(holder.getAdapterPosition());
        }
    }

    public void setOnClearListener(final OnClearListener onClickClearListener) {
        this.clearListener = onClickClearListener;
    }

    /**
     * This only stores the index; rows already bound keep their clear button and tag until they
     * are rebound.
     */
    public void setValidPosition(int index) {
        this.validPosition = index;
    }

    public interface OnClearListener {
        void onClear(int position);
    }
}
