/*
 * Builds a settings-style row from R.layout.layout_custom_item. getConfig reads XML attributes
 * into fields, then initView inflates the layout, looks up each child and hides most of them.
 * setView then shows only the parts the attributes ask for. The label setters that take strings
 * ignore inputs rejected by CommonUtils2.isNullOrEmpty. The setters that take view objects only
 * replace the stored reference and never add or remove anything from the layout.
 */
package com.telvaro.paobu.defineView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvaro.paobu.R;
import com.telvaro.paobu.utils.CommonUtils2;

/**
 * rightImgIsShow 为true 时显示默认的更多图标
 */
public class CustomItemView extends FrameLayout {

    ImageView customeRightImg;
    ImageView customeLeftImg;

    /**
     * initView hides this field and setView never shows it; only callers using getCustomEdittext
     * can make it visible.
     */
    FilterEmojiEditText customEdittext;

    TextView customeLeftTextView;
    TextView customeRightTextView;
    CircleImageView customeRightCricleImg;
    CircleImageView customeLeftCircleImg;
    Switch customeSwitch;
    View customeBottomLine;


    private Drawable leftDrawable;
    private String leftText;
    private String rightText;

    private boolean bottomLineIsShow;
    private boolean switchIsShow;
    private boolean rightImgIsShow;
    private boolean circleLeftImgIsShow;
    private boolean circleRightImgIsShow;
    private boolean switchStatus;
    /**
     * Assigned only by the one-argument constructor, after the chained constructor has already
     * built the row.
     */
    private Context context;


    public CustomItemView(@NonNull Context context) {
        // Chains to the three-argument constructor, so attributes are read and views inflated
        // before this field is assigned.
        this(context, null);
        this.context = context;
    }

    public CustomItemView(@NonNull Context context, @Nullable AttributeSet attrs) {

        this(context, attrs, R.style.AppBaseTheme);

    }

    public CustomItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getConfig(context, attrs);
        initView(context);
    }

    /**
     * getIndexCount and getIndex visit only attributes actually set in XML. Unset attributes keep
     * their Java default of null or false, so the true fallback passed for index 8 applies only
     * when that index is visited.
     */
    private void getConfig(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CustomItemView);
        int indexCount = array.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int index = array.getIndex(i);
            // Case labels are raw positions in the R.styleable.CustomItemView array and must
            // follow its order.
            switch (index) {
                case 2:
                    leftDrawable = array.getDrawable(2);
                    break;
                case 3:
                    leftText = array.getString(3);
                    break;
                case 5:
                    rightText = array.getString(5);
                    break;
                case 1:
                    circleLeftImgIsShow = array.getBoolean(1, false);
                    break;
                case 4:
                    circleRightImgIsShow = array.getBoolean(4, false);
                    break;
                case 7:
                    switchIsShow = array.getBoolean(7, false);
                    break;
                case 6:
                    switchStatus = array.getBoolean(6, false);
                    break;
                case 8:
                    rightImgIsShow = array.getBoolean(8, true);
                    break;
                case 0:
                    bottomLineIsShow = array.getBoolean(0, false);
                    break;
            }
        }
        array.recycle();
    }

    private void initView(Context context) {
        LayoutInflater from = LayoutInflater.from(context);
        // With attachToRoot true, the returned view is this layout, so the following findViewById
        // calls search this row's children.
        View view = from.inflate(R.layout.layout_custom_item, this, true);
        customeBottomLine = view.findViewById(R.id.view_custom_item_bottom_line);
        customeLeftCircleImg = view.findViewById(R.id.circle_view_custom_left);
        customeRightCricleImg = view.findViewById(R.id.circle_view_custom_right);
        customeLeftImg = view.findViewById(R.id.iv_custom_item_left);
        customeRightImg = view.findViewById(R.id.iv_custom_item_right);
        customeLeftTextView = view.findViewById(R.id.tv_custom_item_left);
        customeRightTextView = view.findViewById(R.id.tv_custom_item_right);
        customeSwitch = view.findViewById(R.id.swith_custom_view);
        customEdittext = view.findViewById(R.id.et_custom_view);

        // Sets a baseline: everything is hidden except the bottom line, and the left label keeps
        // the layout's visibility. setView then turns parts on.
        customeLeftImg.setVisibility(GONE);
        customeRightTextView.setVisibility(GONE);
        customeRightImg.setVisibility(GONE);
        customeBottomLine.setVisibility(VISIBLE);
        customeLeftCircleImg.setVisibility(GONE);
        customeRightCricleImg.setVisibility(GONE);
        customeSwitch.setVisibility(GONE);
        customEdittext.setVisibility(GONE);
        // Must follow the baseline so that its VISIBLE and GONE calls take precedence.
        setView();
        // These calls store the same references back into their fields, so the fields do not
        // change.
        setCustomeRightCricleImg(customeRightCricleImg);
        setCustomeLeftCircleImg(customeLeftCircleImg);
        setCustomeRightTextView(customeRightTextView);
        setCustomEdittext(customEdittext);
    }

    private void setView() {
        if (leftDrawable != null) {
            customeLeftImg.setImageDrawable(leftDrawable);
            customeLeftImg.setVisibility(VISIBLE);
        }
        if (leftText != null) {
            customeLeftTextView.setText(leftText);
            customeLeftTextView.setVisibility(VISIBLE);
        }
        if (rightText != null) {
            customeRightTextView.setText(rightText);
            customeRightTextView.setVisibility(VISIBLE);
        }
        // The switch block below runs later and sets this image GONE again, so an enabled switch
        // replaces the more icon.
        if (rightImgIsShow) {
            customeRightImg.setVisibility(VISIBLE);
            customeRightImg.setImageResource(R.drawable.icon_more);
        }
        // initView made the line visible, so it stays only when bottomLineIsShow is true.
        if (!bottomLineIsShow) {
            customeBottomLine.setVisibility(GONE);
        }
        if (circleRightImgIsShow) {
            // Shows icon_photo until a caller sets another image through getCustomeRightCricleImg.
            customeRightCricleImg.setVisibility(VISIBLE);
            customeRightCricleImg.setImageResource(R.drawable.icon_photo);
        }
        if (circleLeftImgIsShow) {
            // INVISIBLE rather than GONE, so the left image still takes up its space while the
            // circle image is shown.
            customeLeftImg.setVisibility(INVISIBLE);
            customeLeftCircleImg.setVisibility(VISIBLE);
            customeLeftCircleImg.setImageResource(R.drawable.icon_photo);
        }
        if (switchIsShow) {
            customeSwitch.setVisibility(VISIBLE);
            customeRightImg.setVisibility(GONE);
            customeSwitch.setChecked(switchStatus);
        }
    }

    public TextView getCustomeLeftTextView() {
        return customeLeftTextView;
    }

    /**
     * Unlike the right-side setter, this does not change visibility; the left label keeps whatever
     * visibility the layout or setView gave it.
     */
    public void setCustomeLeftTextView(String strLeftText) {
        if (CommonUtils2.isNullOrEmpty(strLeftText))
            return;

        customeLeftTextView.setText(strLeftText);
    }

    public TextView getCustomeRightTextView() {
        return customeRightTextView;
    }

    /**
     * Only swaps the stored reference; later string calls write into whichever view is stored
     * here.
     */
    public void setCustomeRightTextView(TextView customeRightTextView) {
        this.customeRightTextView = customeRightTextView;
    }

    public void setCustomeRightTextView(String strRightText) {
        if (CommonUtils2.isNullOrEmpty(strRightText))
            return;
        // Needed because the right label starts GONE unless rightText was set in XML.
        customeRightTextView.setVisibility(VISIBLE);
        customeRightTextView.setText(strRightText);
    }

    public CircleImageView getCustomeRightCricleImg() {
        return customeRightCricleImg;
    }

    public void setCustomeRightCricleImg(CircleImageView customeRightCricleImg) {
        this.customeRightCricleImg = customeRightCricleImg;
    }

    public CircleImageView getCustomeLeftCircleImg() {
        return customeLeftCircleImg;
    }

    public void setCustomeLeftCircleImg(CircleImageView customeLeftCircleImg) {
        this.customeLeftCircleImg = customeLeftCircleImg;
    }

    public Switch getCustomeSwitch() {
        return customeSwitch;
    }

    public void setCustomeSwitch(Switch customeSwitch) {
        this.customeSwitch = customeSwitch;
    }

    public EditText getCustomEdittext() {
        return customEdittext;
    }

    public void setCustomEdittext(FilterEmojiEditText customEdittext) {
        this.customEdittext = customEdittext;
    }
}
