/*
 * A title bar built from layout_title_view through data binding. It has a back image, left text,
 * center title, right text and icon, a divider and a background layer. XML attributes set the
 * texts, colors, icons and divider, and they can enable status-bar immersion through ImmersionBar
 * when the context is an Activity. With no listener set, the back image calls the Activity's
 * onBackPressed; setOnBackListener and setOnRightListener swap in caller handlers. The
 * one-argument constructor skips the attribute step, so it gets no default back icon, no divider
 * setting and no automatic immersion.
 */
package com.telvaro.paobu.defineView;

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

public class TitleView extends LinearLayout {
    private LayoutTitleViewBinding viewBinding;
    //是否使用状态栏沉浸
    private boolean isSetImmer;
    public TitleView(Context context) {
        super(context);
        init();
    }

    public TitleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // init must run first because initAttr writes into the binding that init creates.
        init();
        initAttr(attrs);
    }

    public TitleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        initAttr(attrs);
    }

    /**
     * Hands immerText to ImmersionBar as the title-bar view and asks for a dark status-bar font.
     * Callers can also invoke it directly with the hosting Activity.
     */
    public void immer(Activity activity) {
        ImmersionBar.with(activity)
                .titleBar(viewBinding.immerText)
                .statusBarDarkFont(true)
                .init();
    }

    private void init() {
        // attachToRoot is true, so the layout's views become children of this LinearLayout.
        viewBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_title_view, this, true);
        viewBinding.backImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks are dropped while the back image is INVISIBLE or GONE.
                if (viewBinding.backImage.getVisibility() != VISIBLE) {
                    return;
                }
                // If the context is not an Activity, the default back tap does nothing.
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).onBackPressed();
                }
            }
        });
    }

    private void initAttr(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.TitleView);
        // Attributes are read by index. Index 8 is the center text and 9 its color, 6 the right
        // text color and 5 its text, 2 the left text, 0 and 4 the back and right icons, 7
        // immersion and 3 the divider. Both colors default to #222222.
        String centerText = typedArray.getString(8);
        int color = typedArray.getColor(9, Color.parseColor("#222222"));
        int rightTextColor = typedArray.getColor(6, Color.parseColor("#222222"));
        String rightText = typedArray.getString(5);
        String leftText = typedArray.getString(2);
        Drawable backIcon = typedArray.getDrawable(0);
        Drawable rightIcon = typedArray.getDrawable(4);
        isSetImmer = typedArray.getBoolean(7, true);
        boolean isLine = typedArray.getBoolean(3, true);
        typedArray.recycle();

        // A missing or empty string leaves the text from the layout in place, while the colors are
        // always applied.
        if (!TextUtils.isEmpty(centerText)) {
            viewBinding.centerTitleText.setText(centerText);
        }
        viewBinding.centerTitleText.setTextColor(color);
        viewBinding.rightText.setTextColor(rightTextColor);

        if (!TextUtils.isEmpty(rightText)) {
            viewBinding.rightText.setText(rightText);
        }
        if (!TextUtils.isEmpty(leftText)) {
            viewBinding.leftText.setText(leftText);
        }

        if (rightIcon != null) {
            viewBinding.rightImage.setImageDrawable(rightIcon);
        }
        // Without a back icon attribute, the built-in icon_back drawable is used.
        if (backIcon != null) {
            viewBinding.backImage.setImageDrawable(backIcon);
        } else {
            viewBinding.backImage.setImageResource(R.drawable.icon_back);
        }
        if (isLine) {
            viewBinding.lineText.setVisibility(VISIBLE);
        }else {
            viewBinding.lineText.setVisibility(GONE);
        }

        // Immersion runs automatically only when the attribute is true, which is the default, and
        // the view sits directly in an Activity context.
        if (getContext() instanceof Activity && isSetImmer) {
            Activity activity = (Activity) getContext();
            immer(activity);
        }
    }

    /**
     * Lets data-binding layouts set the center title through the ct_title attribute.
     */
    @BindingAdapter("ct_title")
    public static void setTitle(TitleView headView, String centerTitle) {
        headView.setCenterTitle(centerTitle);
    }

    public void setBackIcon(int backIcon) {
        viewBinding.backImage.setImageResource(backIcon);
    }

    public void setBackIconVisible(boolean isVisible) {
        // INVISIBLE keeps the icon's space, so the views around it hold their positions, and the
        // click guard in the handlers ignores taps.
        viewBinding.backImage.setVisibility(isVisible ? VISIBLE : INVISIBLE);
    }

    /**
     * 设置Title背景透明度
     *
     * @param alpha 0-1
     */
    public void setBackgroundAlpha(float alpha) {
        // Only the background layer fades; the texts and icons keep full opacity.
        viewBinding.backgroundView.setAlpha(alpha);
    }

    @Override
    public void setBackgroundColor(int color) {
        // Redirects the color to the inner background view rather than this LinearLayout's own
        // background, so setBackgroundAlpha fades it too.
        viewBinding.backgroundView.setBackgroundColor(color);
    }
    public void setCenterTitle(String centerTitle) {
        viewBinding.centerTitleText.setText(centerTitle);
    }
    public void setLineGone() {
        viewBinding.lineText.setVisibility(GONE);
    }
    public void setOnBackListener(OnClickListener listener) {
        // This replaces the default handler, so onBackPressed is no longer called. The same
        // listener is attached to the left text, and a null listener makes both taps do nothing.
        viewBinding.backImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewBinding.backImage.getVisibility() != VISIBLE) {
                    return;
                }
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });

        viewBinding.leftText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
    }
    public void setOnRightListener(OnClickListener listener) {
        // The right text and right icon share one listener, so the callback's View argument tells
        // them apart.
        viewBinding.rightText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });

        viewBinding.rightImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });

    }
    public void setRightIcon(int rightIcon) {
        viewBinding.rightImage.setImageResource(rightIcon);
    }
    public void setRightIconVisible(boolean isVisible) {
        // Unlike the back icon, the right icon and text use GONE and give up their space.
        viewBinding.rightImage.setVisibility(isVisible ? VISIBLE : GONE);
    }

    public void setRightText(String rightText) {
        viewBinding.rightText.setText(rightText);
    }
    public void setRightTextVisible(boolean isVisible) {
        viewBinding.rightText.setVisibility(isVisible ? VISIBLE : GONE);
    }
}
