package com.telvaro.paobu.defineView;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 可展开的文字：收起时最多显示 COLLAPSED_LINES 行（末尾省略），超出时显示“展开/收起”切换。
 * neverExpand 时始终收起且不显示切换。点正文回调 onClick，切换时回调 onExpand/onCollapse。
 */
public class ExpandLayout extends LinearLayout {

    public static final int COLLAPSED_LINES = 3;

    public interface OnExpandStateChangeListener {
        void onExpand();

        void onCollapse();

        void onClick();
    }

    private final TextView contentText;
    private final TextView toggleText;
    private boolean isExpand = false;
    private boolean neverExpand = false;
    private OnExpandStateChangeListener listener;

    public ExpandLayout(Context context) {
        this(context, null);
    }

    public ExpandLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        contentText = new TextView(context);
        contentText.setTextColor(Color.parseColor("#333333"));
        contentText.setTextSize(14);
        addView(contentText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        toggleText = new TextView(context);
        toggleText.setTextColor(Color.parseColor("#3C95F3"));
        toggleText.setTextSize(14);
        toggleText.setVisibility(GONE);
        addView(toggleText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        contentText.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick();
            }
        });
        toggleText.setOnClickListener(v -> {
            setIsExpand(!isExpand);
            if (listener != null) {
                if (isExpand) {
                    listener.onExpand();
                } else {
                    listener.onCollapse();
                }
            }
        });
    }

    public void setContent(String content) {
        setContent(content, null);
    }

    public void setContent(String content, OnExpandStateChangeListener listener) {
        this.listener = listener;
        contentText.setText(content);
        contentText.post(this::updateToggle);
        applyState();
    }

    public void setNeverExpand(boolean neverExpand) {
        this.neverExpand = neverExpand;
        if (neverExpand) {
            isExpand = false;
        }
        applyState();
    }

    public void setIsExpand(boolean expand) {
        this.isExpand = expand && !neverExpand;
        applyState();
    }

    public boolean isExpand() {
        return isExpand;
    }

    private void applyState() {
        if (isExpand) {
            contentText.setMaxLines(Integer.MAX_VALUE);
            contentText.setEllipsize(null);
        } else {
            contentText.setMaxLines(COLLAPSED_LINES);
            contentText.setEllipsize(TextUtils.TruncateAt.END);
        }
        toggleText.setText(isExpand ? "收起" : "展开");
        updateToggle();
    }

    /** 只有内容超过收起行数时才显示切换 */
    private void updateToggle() {
        if (neverExpand) {
            toggleText.setVisibility(GONE);
            return;
        }
        boolean overflow = false;
        if (contentText.getLayout() != null) {
            int lines = contentText.getLayout().getLineCount();
            overflow = lines > COLLAPSED_LINES
                    || (lines > 0 && contentText.getLayout().getEllipsisCount(lines - 1) > 0);
        }
        toggleText.setVisibility(overflow || isExpand ? VISIBLE : GONE);
    }
}
