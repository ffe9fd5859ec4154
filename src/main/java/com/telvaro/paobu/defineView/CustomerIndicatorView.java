/*
 * A TabLayout whose tabs use an inflated custom view holding a title and an indicator image,
 * restyled on selection. The selected tab gets bold text in selectColor with the image shown, and
 * the rest get normal text in normalColor with the image hidden. setTitleArray rebuilds the tabs
 * with the first pre-styled as selected, then setListener registers the styling wrapper, which
 * also forwards to the caller's listener. Text sizes and colours come from XML attributes.
 */
package com.telvaro.paobu.defineView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telvaro.paobu.R;
import com.telvaro.paobu.utils.DisplayUtils;

public class CustomerIndicatorView extends TabLayout {
    private Context context;
    /**
     * Sizes in pixels from XML; -1 means the attribute is absent and the text keeps its own size.
     */
    private float sizeOfSelectedText = -1;
    private float sizeOfDefaultText = -1;
    /**
     * Read only by the two-argument constructor; the other constructors leave both colours at 0
     * and both sizes at -1.
     */
    private int selectColor;
    private int normalColor;
    private OnTabSelectedListener onTabSelectedListener;

    public CustomerIndicatorView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public CustomerIndicatorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
        initAttr(attrs);
    }

    public CustomerIndicatorView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
    }

    /**
     * Missing sizes give -1 and missing colours fall back to two colour resources.
     */
    private void initAttr(AttributeSet attrs) {
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.t3);
        sizeOfSelectedText = ta.getDimensionPixelSize(R.styleable.t3_selectedTextSize, -1);

        sizeOfDefaultText = ta.getDimensionPixelSize(R.styleable.t3_defaultTextSize, -1);
        selectColor = ta.getColor(R.styleable.t3_selectTextColor, context.getColor(R.color.color_39364d));
        normalColor = ta.getColor(R.styleable.t3_normalTextColor, context.getColor(R.color.color_878794));
        ta.recycle();

    }

    public ImageView getIndicatorImageView(Tab tab) {
        // With no tab or custom view, a new detached view is returned, so the styling calls need
        // no null checks and change nothing on screen.
        if (tab == null || tab.getCustomView() == null) {
            return new ImageView(context);
        } else {
            return tab.getCustomView().findViewById(R.id.imageview);
        }
    }

    public TextView getTextView(Tab tab) {
        if (tab == null || tab.getCustomView() == null) {
            return new TextView(context);
        } else {
            return tab.getCustomView().findViewById(R.id.tv_title);
        }
    }

    /**
     * Each call adds one more wrapper with addOnTabSelectedListener, and earlier wrappers stay
     * registered. Each wrapper forwards to the listener passed in its own call, which may be null.
     */
    public void setListener(OnTabSelectedListener onTabSelectedListener) {
        this.onTabSelectedListener = onTabSelectedListener;
        addOnTabSelectedListener(
                new OnTabSelectedListener() {
                    @Override
                    public void onTabReselected(Tab tab) {
                        if (onTabSelectedListener != null) {
                            onTabSelectedListener.onTabReselected(tab);
                        }
                    }

                    @Override
                    public void onTabSelected(Tab tab) {
                        getTextView(tab).setTypeface(Typeface.DEFAULT_BOLD);
                        if (sizeOfSelectedText != -1) {
                            // Sizes are stored in pixels while setTextSize(float) takes sp, hence
                            // the conversion.
                            getTextView(tab).setTextSize(DisplayUtils.pxToSp(getContext(), sizeOfSelectedText));
                        }
                        getTextView(tab).setTextColor(selectColor);
                        getIndicatorImageView(tab).setVisibility(VISIBLE);
                        if (onTabSelectedListener != null) {
                            onTabSelectedListener.onTabSelected(tab);
                        }
                    }

                    @Override
                    public void onTabUnselected(Tab tab) {
                        getTextView(tab).setTypeface(Typeface.DEFAULT);
                        if (sizeOfDefaultText != -1) {
                            getTextView(tab).setTextSize(DisplayUtils.pxToSp(getContext(), sizeOfDefaultText));
                        }
                        getTextView(tab).setTextColor(normalColor);
                        getIndicatorImageView(tab).setVisibility(GONE);
                        if (onTabSelectedListener != null) {
                            onTabSelectedListener.onTabUnselected(tab);
                        }
                    }
                }

        );
    }

    public void setTitleArray(final String[] arrayTitle) {
        // All tabs are removed first, so the rebuilt tabs are one per title, in array order.
        removeAllTabs();
        for (int i = 0; i < arrayTitle.length; i++) {
            View customView = LayoutInflater.from(context).inflate(R.layout.common_layout_indicator_tabview, null, true);
            TextView mTvTitle = customView.findViewById(R.id.tv_title);
            mTvTitle.setText(arrayTitle[i]);
            ImageView mImageView = customView.findViewById(R.id.imageview);
            mImageView.setVisibility(GONE);
            // The first added tab is the selected one, and the listener is attached only after
            // this loop, so its selected look is set here by hand (a size of -1, no attribute,
            // keeps the text's own size, as in the listener).
            if (i == 0) {
                mImageView.setVisibility(VISIBLE);
                if (sizeOfSelectedText != -1) {
                    mTvTitle.setTextSize(DisplayUtils.pxToSp(getContext(), sizeOfSelectedText));
                }
                mTvTitle.setTypeface(Typeface.DEFAULT_BOLD);
                mTvTitle.setTextColor(selectColor);
            } else {
                if (sizeOfDefaultText != -1) {
                    mTvTitle.setTextSize(DisplayUtils.pxToSp(getContext(), sizeOfDefaultText));
                }
                mTvTitle.setTextColor(normalColor);
            }
            // The tab's index is stored as its tag.
            Tab firstTab = newTab().setCustomView(customView).setTag(i);
            this.addTab(firstTab);
        }
        // Registers the stored listener again, so selection styling and forwarding reach the new
        // tabs.
        setListener(onTabSelectedListener);
    }

    public void setUpWithViewPager(ViewPager viewPager, final String[] arrayTitle) {
        // setupWithViewPager creates tabs from the pager's adapter. Their texts are set only if
        // the array covers every tab, and setTitleArray then removes them all and builds
        // custom-view tabs from arrayTitle.
        super.setupWithViewPager(viewPager);
        if (arrayTitle.length >= getTabCount()) {
            for (int i = 0; i < getTabCount(); i++) {
                getTabAt(i).setText(arrayTitle[i]);
            }
        }
        setTitleArray(arrayTitle);
    }
}
