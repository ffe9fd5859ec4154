/*
 * A yes/no row that inflates a layout with a title and a two-button radio group. The title comes
 * from the CheckItemView styleable attribute at index 0. The answer is kept in a nullable Boolean:
 * null means no choice yet, true means the first button and false means the other button. A user's
 * choice is passed on to OnCheckChangedListener, and setYesOrNo sets the answer from code.
 */
package com.telvaro.paobu.defineView;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.telvaro.paobu.R;
import com.telvaro.paobu.databinding.RadioChoiceDialogBindingBase;

public class CheckItemView extends ConstraintLayout {
    private RadioChoiceDialogBindingBase binding;
    private Context mContext;
    /**
     * Null until an answer is made. hasChecked tests exactly this.
     */
    private Boolean yesOrNo = null;
    OnCheckChangedListener listener;

    public CheckItemView(@NonNull Context context) {
        super(context);
        init(context);

    }

    public boolean hasChecked() {
        return yesOrNo != null;
    }

    public void init(Context context) {
        mContext = context;
        // Passing true attaches the inflated layout directly to this ConstraintLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_check_item_view, this, true);
        binding.radioGroup.setOnCheckedChangeListener((radioGroup, i) -> {
            // Any checked id other than radioButton1 counts as "no".
            if (i == R.id.radioButton1) {
                if (listener != null) {
                    yesOrNo = true;
                    listener.onChecked(true);
                }
            } else {
                if (listener != null) {
                    yesOrNo = false;
                    listener.onChecked(false);
                }
            }
        });

    }

    public void initAttr(AttributeSet attributeSet) {
        // The TypedArray is recycled once the title is read.
        TypedArray typedArray = mContext.obtainStyledAttributes(attributeSet, R.styleable.CheckItemView);
        if (typedArray != null) {
            String title = typedArray.getString(0);
            binding.tvTitle.setText(title);
            typedArray.recycle();
        }
    }

    /**
     * Can return null. Unboxing it into a boolean before hasChecked is true throws.
     */
    public Boolean isYesOrNo() {
        return yesOrNo;
    }

    public void setOnCheckChangedListener(OnCheckChangedListener listener) {
        this.listener = listener;
    }

    public interface OnCheckChangedListener {
        void onChecked(boolean yesOrNo);
    }

    /**
     * A null value clears the field but leaves the radio buttons as they are. RadioGroup.check
     * calls the group's OnCheckedChangeListener when the checked id changes, so a listener set
     * here is notified as well.
     */
    public void setYesOrNo(Boolean yesOrNo) {
        this.yesOrNo = yesOrNo;
        if (yesOrNo == null) return;
        if (yesOrNo) binding.radioGroup.check(R.id.radioButton1);
        else binding.radioGroup.check(R.id.radioButton2);
    }

    public CheckItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
        initAttr(attrs);
    }

    public CheckItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
        initAttr(attrs);
    }
}
