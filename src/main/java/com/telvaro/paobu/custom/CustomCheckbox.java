/*
 * Builds a row with a status icon and a text label, inflated from a data-binding layout and styled
 * from XML attributes. The attribute-taking constructors call initViews and then parseAttributes,
 * which reads the label text, color, size and starting status, shows the matching icon and wires
 * clicks on both the icon and the text. Each click runs notifyStatusChanged, which passes the
 * current status through markChecked before telling the CheckListener. setStatus only swaps the
 * icon; parseAttributes and markChecked are the only places that write the status field.
 */
package com.telvaro.paobu.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.noober.background.drawable.DrawableCreator;
import com.telvaro.paobu.R;
import com.telvaro.paobu.databinding.CustomCheckBoxBinding;
import com.telvaro.paobu.utils.DisplayUtils;

public class CustomCheckbox extends LinearLayout {

    /**
     * Holds one of the StatusValues codes; isChecked treats only statusHalf as checked.
     */
    private int status;
    private Context context;
    private Drawable checkedDrawable;
    private Drawable uncheckedDrawable;
    private CustomCheckBoxBinding binding;
    private CheckListener checkListener;

    private void notifyStatusChanged() {
        markChecked(status);
        if (checkListener != null)
            checkListener.onStatusChanged(status);
    }


    private void initViews(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_custom_check_box,
                this, true);
        this.context = context;
        // Both outline drawables share 4dp corners and a 1dp stroke and differ only in stroke
        // color; they are built once per view and reused by setStatus.
        uncheckedDrawable = new DrawableCreator.Builder()
                .setCornersRadius(DisplayUtils.dpToPx(context,4))
                .setStrokeWidth(DisplayUtils.dpToPx(context,1))
                .setStrokeColor(context.getColor(R.color.color_dee4eb))
                .build();

        checkedDrawable =new DrawableCreator.Builder()
                .setCornersRadius(DisplayUtils.dpToPx(context,4))
                .setStrokeWidth(DisplayUtils.dpToPx(context,1))
                .setStrokeColor(context.getColor(R.color.color_ff3865))
                .build();
    }


    private void parseAttributes(AttributeSet attrs) {

        // Attributes are read by position within R.styleable.CustomCheckbox, so these indices must
        // match that array: 0 status (default 0), 1 text, 2 color (default 0), 3 size (default
        // 15px).
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CustomCheckbox);
        String name = typedArray.getString(1);
        status = typedArray.getInteger(0, 0x0);
        int nameColor = typedArray.getColor(2, 0);
        float nameSize = typedArray.getDimension(3, 15);
        typedArray.recycle();

        binding.rightText.setTextColor(nameColor);
        // pxToDp is paired with COMPLEX_UNIT_DIP, so the pixel dimension read above is converted
        // back to dp units before it is applied.
        binding.rightText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, DisplayUtils.pxToDp(context, nameSize));
        binding.rightText.setText(name);
        setStatus(status);
        binding.rightText.setOnClickListener(this::onTextClick);
        binding.statusIcon.setOnClickListener(this::onIconClick);
    }


    private void onTextClick(View view) {
        notifyStatusChanged();
    }

    private void onIconClick(View view) {
        notifyStatusChanged();
    }


    /**
     * Without attributes, status stays 0 and no click listeners are attached, so taps on the icon
     * or text neither change the icon nor reach the listener.
     */
    public CustomCheckbox(Context context) {
        super(context);
        initViews(context);
    }

    public CustomCheckbox(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
        parseAttributes(attrs);
    }

    public CustomCheckbox(Context context, @Nullable AttributeSet attrs,
                          int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
        parseAttributes(attrs);
    }

    /**
     * Any of the three known codes sets status to statusHalf and shows the complete icon; other
     * values change nothing. Example: called with statusChecked (2), status becomes 1.
     */
    public void markChecked(int state) {
        if (state == StatusValues.statusUnchecked || state == StatusValues.statusHalf || state == StatusValues.statusChecked) {
            this.status = StatusValues.statusHalf;
            binding.statusIcon.setImageDrawable(context.getDrawable(R.mipmap.icon_complete_on));
        }
    }

    public boolean isChecked() {
        return status == StatusValues.statusHalf;
    }

    public int getStatus() {
        return this.status;
    }

    public void setCheckListener(CheckListener listener) {
        this.checkListener = listener;
    }


    /**
     * Changes only the icon; the status field and the listener are left untouched, and codes
     * outside StatusValues leave the icon as it was.
     */
    public void setStatus(int status) {
        switch (status) {
            case StatusValues.statusUnchecked:
                binding.statusIcon.setImageDrawable(uncheckedDrawable);
                break;
            case StatusValues.statusHalf:
                binding.statusIcon.setImageDrawable(context.getDrawable(R.mipmap.icon_complete_on));
                break;
            case StatusValues.statusChecked:
                binding.statusIcon.setImageDrawable(checkedDrawable);
                break;
        }
    }


    public interface CheckListener {
        void onStatusChanged(int status);
    }

    public interface StatusValues {
        int statusUnchecked = 0x0;
        int statusHalf = 0x1;
        int statusChecked = 0x2;
    }


}
