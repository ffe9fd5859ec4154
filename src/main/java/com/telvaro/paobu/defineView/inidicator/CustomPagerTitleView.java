/*
 * A text view that serves as one title in a MagicIndicator common navigator. It switches between
 * two text sizes, and between plain and fake-bold paint, as its tab gains or loses selection.
 */
package com.telvaro.paobu.defineView.inidicator;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class CustomPagerTitleView extends AppCompatTextView implements IPagerTitleView {

  public boolean isBold;
  /**
   * Both sizes go to setTextSize(float), which reads them as scaled pixels. They stay 0 until the
   * setters run, so set them before the navigator first calls onSelected or onDeselected.
   */
  public int normalTextSize;
  public int selectTextSize;

  public CustomPagerTitleView(Context context) {
    super(context);
  }

  public CustomPagerTitleView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public CustomPagerTitleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public void onSelected(int index, int totalCount) {
    // The size comes from selectTextSize and the bold flag is set directly on the paint, so the
    // change shows on the next draw.
    setTextSize(selectTextSize);
    getPaint().setFakeBoldText(true);
  }

  @Override
  public void onDeselected(int index, int totalCount) {
    setTextSize(normalTextSize);
    getPaint().setFakeBoldText(false);
  }

  /**
   * Left empty, so nothing is interpolated while the pager scrolls. Size and weight change only
   * when a selection callback fires.
   */
  @Override
  public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
  }

  @Override
  public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
  }

  public void setNormalTextSize(int normalTextSize){
    this.normalTextSize=normalTextSize;
  }

  public void setSelectTextSize(int selectTextSize){
    this.selectTextSize=selectTextSize;
  }

  public void setSelectTextBold(boolean isBold){
  }
}
