/*
 * A settings row that inflates layout_mine_item_view. It has a left icon and text, right text or
 * hint, a right icon or round avatar, an optional switch and a divider. initAttr reads the XML
 * attributes into fields, then init applies them to the views once. After that, changes go through
 * setters that write to the views directly, not to the fields. Switch changes reach an optional
 * ItemViewCallback.
 */
package com.telvaro.paobu.defineView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.noober.background.drawable.DrawableCreator;
import com.share.common.utils.glide.GlideHelper2;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.databinding.LayoutMineItemViewBinding;

public class MineItemView extends ConstraintLayout {

    private LayoutMineItemViewBinding viewBinding;
    private Drawable leftImage;
    private Drawable rightImage;
    private String leftText;
    private String rightText;
    private boolean isShowLeftImage;
    private boolean isShowRightImage;
    private boolean isShowSwitch;
    //是否显示分割线
    private boolean isShowDivider = true;
    //开关是否打开
    private boolean isSwitchOpen;

    private Context mContext;

    private String rightTextHint;

    @ColorInt
    private int leftTextColor;
    @ColorInt
    private int rightTextColor;
    @ColorInt
    private int divider_color;

    /**
     * Corner radius in pixels; 0 keeps the layout's own background.
     */
    private int corner;


    public MineItemView(@NonNull Context context) {
        super(context);
        // With null attrs the TypedArray has no values, so every field takes the default given in
        // initAttr.
        initAttr(null);
        init(context);
    }

    public MineItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // initAttr must run before init, because init only copies the fields that initAttr fills.
        initAttr(attrs);

        init(context);
    }

    private void init(Context context) {
        this.mContext = context;
        viewBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_mine_item_view, this, true);

        if (leftImage != null) {
            viewBinding.ivLeft.setImageDrawable(leftImage);
        }

        viewBinding.switcher.setVisibility(isShowSwitch ? View.VISIBLE : View.GONE);
        // The checked state is set before the change listener is attached, so the initial value
        // does not reach itemViewCallback.
        viewBinding.switcher.setChecked(isSwitchOpen);
        // Without a right image attribute the row shows the gray arrow, and it is visible by
        // default.
        viewBinding.ivRight.setImageDrawable(rightImage == null ? mContext.getDrawable(R.drawable.common_icon_arrow_gray) : rightImage);

        viewBinding.ivLeft.setVisibility(isShowLeftImage ? View.VISIBLE : View.GONE);

        viewBinding.ivRight.setVisibility(isShowRightImage ? View.VISIBLE : View.GONE);

        viewBinding.tvLeft.setText(leftText);
        viewBinding.tvRight.setText(rightText);
        if (!TextUtils.isEmpty(rightTextHint)) {
            viewBinding.tvRight.setHint(rightTextHint);
        }
        viewBinding.tvRight.setHint(rightTextHint);
        viewBinding.tvRight.setTextColor(rightTextColor);

        viewBinding.divider.setVisibility(isShowDivider ? View.VISIBLE : View.GONE);
        viewBinding.divider.setBackgroundColor(divider_color);

        viewBinding.tvLeft.setTextColor(leftTextColor);

        // A non-zero corner replaces clRoot's background with a solid white rounded drawable.
        if (corner != 0) {
            Drawable drawable = new DrawableCreator.Builder().setCornersRadius(corner)
                    .setSolidColor(mContext.getColor(R.color.white))
                    .build();
            viewBinding.clRoot.setBackground(drawable);
        }

        // itemViewCallback is read when the event fires, so the callback can be set after
        // construction.
        viewBinding.switcher.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (itemViewCallback != null) {
                itemViewCallback.onSwitchChange(isChecked);
            }
        });

    }

    public MineItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initAttr(attrs);

        init(context);
    }

    /**
     * Indices refer to styleable B3. Missing booleans mean no left image, a right image, no
     * switch, a divider and an unchecked switch.
     */
    private void initAttr(AttributeSet attrs) {

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.B3);

        leftImage = typedArray.getDrawable(2);
        rightImage = typedArray.getDrawable(5);

        leftText = typedArray.getString(3);
        rightText = typedArray.getString(6);
        rightTextHint = typedArray.getString(8);

        rightTextColor = typedArray.getColor(7, Color.parseColor("#9296af"));
        leftTextColor = typedArray.getColor(4, Color.parseColor("#39364d"));

        isShowLeftImage = typedArray.getBoolean(10, false);
        isShowRightImage = typedArray.getBoolean(11, true);
        isShowSwitch = typedArray.getBoolean(12, false);
        isShowDivider = typedArray.getBoolean(9, true);
        isSwitchOpen = typedArray.getBoolean(13, false);

        corner = typedArray.getDimensionPixelOffset(0, 0);

        divider_color = typedArray.getColor(1, Color.parseColor("#f6f6f6"));

        typedArray.recycle();

    }

    /**
     * Returns "" instead of null when the left text is empty.
     */
    public String getLeftText() {
        return TextUtils.isEmpty(viewBinding.tvLeft.getText()) ? "" : viewBinding.tvLeft.getText().toString();
    }


    public String getRightText() {
        return viewBinding.tvRight.getText() != null ? viewBinding.tvRight.getText().toString() : "";
    }

    public boolean getSwitchChecked() {
        return viewBinding.switcher.isChecked();
    }

    ItemViewCallback itemViewCallback;

    public void setItemViewCallback(ItemViewCallback itemViewCallback) {
        this.itemViewCallback = itemViewCallback;
    }

    public void setRightImageVisible(Boolean isShow) {
        viewBinding.ivRight.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * After layout, text that wraps to more than one line is left-aligned. These setters never
     * restore another gravity.
     */
    public void setRightText(String rightTextStr) {
        viewBinding.tvRight.setText(rightTextStr);
        viewBinding.tvRight.post(() -> {
            if (viewBinding.tvRight.getLineCount() > 1) {
                viewBinding.tvRight.setGravity(Gravity.LEFT);
            }
        });

    }

    public void setRightTextSpan(SpannableString rightTextStr) {
        viewBinding.tvRight.setText(rightTextStr);
        viewBinding.tvRight.post(() -> {
            if (viewBinding.tvRight.getLineCount() > 1) {
                viewBinding.tvRight.setGravity(Gravity.LEFT);
            }
        });

    }

    /**
     * getSex is called on the user info without a null check, so user info must exist. A sex of 1
     * picks the female portrait, any other value the male. An empty url loads that portrait
     * directly; otherwise it is the placeholder and error image.
     */
    public void setRoundImage(String url) {
        viewBinding.ivRightRound.setVisibility(View.VISIBLE);
        int defaultIcon = SHUAApplication.getInstance().getUserInfo()
                .getSex()==1?R.drawable.icon_portrait_female:R.drawable.icon_portrait_male;

        if(TextUtils.isEmpty(url)){
            GlideHelper2.loadResourceId(mContext,
                    defaultIcon,viewBinding.ivRightRound);
        }else {
            Glide.with(mContext)
                    .load(url)
                    .placeholder(defaultIcon)
                    .error(defaultIcon)
                    .into(viewBinding.ivRightRound);
        }


    }
    /**
     * The Boolean is unboxed, so a null argument throws; setRightImageVisible behaves the same
     * way.
     */
    public void setShowDivider(Boolean isShowDivider) {
        viewBinding.divider.setVisibility(isShowDivider ? View.VISIBLE : View.GONE);
    }

    public void setSwitchChecked(boolean isChecked) {
        viewBinding.switcher.setChecked(isChecked);
    }

    public interface ItemViewCallback {

        void onSwitchChange(boolean isChecked);

    }

}
