/*
 * Reusable title bar: a LinearLayout that inflates layout_title_view into itself through data
 * binding and offers setters for its back icon, left text, centered title, right text and icon,
 * divider line and background child. XML attributes are read once after inflation. They fill
 * texts, colors and icons, choose whether the divider shows and, for an Activity context, start
 * ImmersionBar with the bar's immerText view. By default the back image calls onBackPressed on the
 * hosting Activity. setOnBackListener replaces that behavior, and setOnRightListener wires the
 * right text and image to one listener.
 */
package com.telvaro.paobu.custom;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;

import com.gyf.immersionbar.ImmersionBar;
import com.telvaro.paobu.R;
import com.telvaro.paobu.databinding.LayoutTitleViewBinding;

public class HeadTitleView extends LinearLayout {
    private LayoutTitleViewBinding titleBinding;
    // 是否沉浸式
    private boolean immersionEnabled;

    /**
     * Used when the bar is built in code. Attributes are not read, so the layout's own defaults
     * stand and immersionEnabled stays false.
     */
    public HeadTitleView(Context context) {
        super(context);

        initView();
    }

    /**
     * Inflation must come before readAttributes, because every attribute is applied to views held
     * by titleBinding.
     */
    public HeadTitleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initView();

        readAttributes(attrs);
    }

    public HeadTitleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();

        readAttributes(attrs);
    }

    private void initView() {
        // attachToRoot true adds the inflated layout as a child of this LinearLayout, so the bar's
        // views live inside this view.
        titleBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_title_view, this, true);
        titleBinding.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A back image that is not VISIBLE does nothing. Any context that is not itself an
                // Activity also falls through with no action.
                if (titleBinding.backImage.getVisibility() != VISIBLE) return;
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).onBackPressed();
                }
            }
        });
    }

    private void readAttributes(AttributeSet attrs) {
        // Values are read by position in the HeadTitleView styleable array, so each index follows
        // that array's declared order. An absent attribute yields null, the given fallback, or the
        // boolean default.
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.HeadTitleView);
        // 标题
        String title = array.getString(8);
        // 标题颜色
        int color = array.getColor(9, Color.parseColor("#222222"));
        // 右侧文字颜色
        int rightTextColor = array.getColor(6, Color.parseColor("#222222"));
        // 右侧文字
        String rightText = array.getString(5);
        // 左侧文字
        String leftText = array.getString(2);
        // 返回图标
        Drawable backgroundIcon = array.getDrawable(0);
        // 右侧图标
        Drawable rightIcon = array.getDrawable(4);
        // 是否应用了沉浸式
        immersionEnabled = array.getBoolean(7, true);
        // 是否显示底部的分割线
        boolean lineState = array.getBoolean(3, true);

        // Recycled only after the last read, since reading a TypedArray after recycle fails.
        array.recycle();

        // 初始化属性
        if (!TextUtils.isEmpty(title)) {
            titleBinding.centerTitleText.setText(title);
        }

        // Colors are always applied, falling back to #222222. Texts and icons only overwrite the
        // layout's content when the attribute is present.
        titleBinding.centerTitleText.setTextColor(color);
        titleBinding.rightText.setTextColor(rightTextColor);

        if (!TextUtils.isEmpty(rightText)) {
            titleBinding.rightText.setText(rightText);
        }

        if (!TextUtils.isEmpty(leftText)){
            titleBinding.leftText.setText(leftText);
        }

        if (rightIcon != null) {
            titleBinding.rightImage.setImageDrawable(rightIcon);
        }

        // An absent back-icon attribute still sets icon_back, so XML usage without it shows that
        // image.
        if (backgroundIcon != null) {
            titleBinding.backImage.setImageDrawable(backgroundIcon);
        } else {
            titleBinding.backImage.setImageResource(R.drawable.icon_back);
        }

        if (lineState) {
            titleBinding.lineText.setVisibility(VISIBLE);
        } else {
            titleBinding.lineText.setVisibility(GONE);
        }

        Context ctx = getContext();
        // Immersion runs only for an Activity context with the attribute true or missing, since
        // the flag defaults to true.
        if (ctx instanceof Activity && immersionEnabled) {
            applyImmersionBar((Activity) ctx);
        }
    }

    /**
     * Lets layouts set a headTitle attribute through data binding. The value, null included, goes
     * straight to setCenterTitle.
     */
    @BindingAdapter("headTitle")
    public static void bindHeadTitle(HeadTitleView headView, String title) {
        headView.setCenterTitle(title);
    }

    public void applyImmersionBar(Activity activity) {
        // Passes immerText to ImmersionBar as the status-bar view and initializes it for the
        // activity. It can be called directly when the constructor path skipped it.
        ImmersionBar.with(activity).statusBarView(titleBinding.immerText).autoDarkModeEnable(true).init();
    }

    public void hideBottomDivider() {
        titleBinding.lineText.setVisibility(GONE);
    }

    public void setBackIcon(int backIcon) {
        titleBinding.backImage.setImageResource(backIcon);
    }

    public void setBackIconVisible(boolean visible) {
        // INVISIBLE keeps the image's space, unlike setRightIconVisible, which uses GONE. The
        // click guards ignore the image while it is hidden.
        titleBinding.backImage.setVisibility(visible ? VISIBLE : INVISIBLE);
    }

    /**
     * Alpha and color act on the backgroundView child, not on this LinearLayout, so the title text
     * and icons keep their own opacity.
     */
    public void setBackgroundAlpha(float alpha) {
        titleBinding.backgroundView.setAlpha(alpha);
    }

    @Override
    public void setBackgroundColor(int color) {
        titleBinding.backgroundView.setBackgroundColor(color);
    }

    public void setCenterTitle(String title) {
        titleBinding.centerTitleText.setText(title);
    }

    /**
     * Replaces the default onBackPressed listener on the back image and also makes the left text a
     * back target. With a null listener both clicks do nothing. Only the image is checked for
     * visibility.
     */
    public void setOnBackListener(final OnClickListener backListener) {
        titleBinding.backImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (titleBinding.backImage.getVisibility() != VISIBLE) return;
                if (backListener != null) {
                    backListener.onClick(v);
                }
            }
        });
        titleBinding.leftText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (backListener != null) {
                    backListener.onClick(v);
                }
            }
        });
    }

    /**
     * The right text and right image forward to the same listener. A null listener makes both do
     * nothing.
     */
    public void setOnRightListener(final OnClickListener rightListener) {
        titleBinding.rightText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rightListener != null) {
                    rightListener.onClick(v);
                }
            }
        });
        titleBinding.rightImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rightListener != null) {
                    rightListener.onClick(v);
                }
            }
        });
    }

    public void setRightIconVisible(boolean visible) {
        titleBinding.rightImage.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setRightText(String rightText) {
        titleBinding.rightText.setText(rightText);
    }

    public void setRightTextVisible(boolean visible) {
        titleBinding.rightText.setVisibility(visible ? VISIBLE : GONE);
    }
}
