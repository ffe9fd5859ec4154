/*
 * Wraps a labelled text input in a ConstraintLayout. Attributes read from XML are kept in fields,
 * then init inflates the data-bound layout into this view and applies them to the inner views. The
 * background is a white drawable whose corner rounding is chosen by bgStyle, and each style also
 * has a public setter. The other methods pass text, selection, watchers and input type through to
 * the inner EditText, which getEditText also exposes directly.
 */
package com.telvaro.paobu.defineView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.noober.background.drawable.DrawableCreator;
import com.telvaro.paobu.R;
import com.telvaro.paobu.databinding.CustomEditTextBinding;
import com.telvaro.paobu.utils.DisplayUtils;

public class CustomEditText extends ConstraintLayout {

    private CustomEditTextBinding viewBinding;

    private Context mContext;

    /**
     * initAttr overwrites these defaults with whatever TypedArray.getString returns, which is null
     * when the attribute is absent from the XML.
     */
    private String hintStr = "";
    private String leftText = "";
    /**
     * When false, init sets the divider to GONE.
     */
    private boolean showDivider = false;

    /**

     * 0 四角圆角

     * 1 上2个圆角

     * 2 下2个圆角

     * 3 无圆角

     */

    private int bgStyle;

    private int inputType = InputType.TYPE_CLASS_TEXT;

    /**
     * Enforced by the LengthFilter that init installs; with the default, typing stops at 30
     * characters.
     */
    private int maxLength = 30;

    /**
     * Skips initAttr, so the view uses the field defaults: empty strings, no divider, bgStyle 0
     * (all corners rounded), plain text input and a 30-character limit.
     */
    public CustomEditText(@NonNull Context context) {
        super(context);
        init(context);

    }

    public CustomEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Must run before init, because init only applies the values already stored in the fields.
        initAttr(attrs);
        init(context);

    }

    public CustomEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttr(attrs);
        init(context);

    }


    private void initAttr(AttributeSet attrs) {
        // The numeric indices are positions within the R.styleable.CustomEditText array, so
        // reordering the declared attributes changes which value each read returns.
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.CustomEditText);
        hintStr = ta.getString(3);
        leftText = ta.getString(4);
        showDivider = ta.getBoolean(5, false);
        bgStyle = ta.getInt(2, 0);
        inputType = ta.getInt(1, InputType.TYPE_CLASS_TEXT);
        maxLength = ta.getInt(0, 30);
        ta.recycle();
    }


    private void init(Context context) {
        mContext = context;
        // attachToRoot is true, so the layout becomes a child of this view, and the binding is
        // kept for all later forwarding.
        viewBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_custom_edit_text, this, true);
        viewBinding.tvLeft.setText(leftText);
        viewBinding.etInput.setHint(hintStr);
        viewBinding.etInput.setInputType(inputType);
        // setFilters replaces any filters the layout declared with this single length filter.
        viewBinding.etInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        viewBinding.divider.setVisibility(showDivider ? VISIBLE : GONE);
        // A bgStyle outside 0 to 3 matches no case, so clRoot keeps the background defined in the
        // layout.
        switch (bgStyle) {

            case 1:

                setTopRoundBg();

                break;

            case 2:

                setBottomRoundBg();

                break;

            case 3:

                setNoRoundBg();

                break;
            case 0:
                setRoundBg();
                break;

        }


    }


    public void setRoundBg() {

        // The 8 dp radius is converted to pixels so corners look the same on every screen density.
        int dpRoundValue = DisplayUtils.dpToPx(mContext, 8);

        Drawable drawable = new DrawableCreator.Builder()

                .setCornersRadius(dpRoundValue)

                .setSolidColor(mContext.getColor(R.color.white))

                .build();

        viewBinding.clRoot.setBackground(drawable);

    }


    /**

     * 上方圆角

     */

    public void setTopRoundBg() {

        int dpRoundValue = DisplayUtils.dpToPx(mContext, 8);

        Drawable drawable = new DrawableCreator.Builder()

                .setCornersRadius(0, 0, dpRoundValue, dpRoundValue)

                .setSolidColor(mContext.getColor(R.color.white))

                .build();

        viewBinding.clRoot.setBackground(drawable);

    }


    /**

     * 下方圆角

     */

    public void setBottomRoundBg() {

        int dpRoundValue = DisplayUtils.dpToPx(mContext, 8);

        Drawable drawable = new DrawableCreator.Builder()

                .setCornersRadius(dpRoundValue, dpRoundValue, 0, 0)

                .setSolidColor(mContext.getColor(R.color.white))

                .build();

        viewBinding.clRoot.setBackground(drawable);

    }

    /**

     * 无圆角

     */

    public void setNoRoundBg() {

        // The radius is 0, so no dp conversion is needed here.
        Drawable drawable = new DrawableCreator.Builder()

                .setCornersRadius(0)

                .setSolidColor(mContext.getColor(R.color.white))

                .build();

        viewBinding.clRoot.setBackground(drawable);

    }


    public String getText() {

        // Returns an empty string rather than null when the EditText holds no Editable.
        return viewBinding.etInput.getText() == null ? "" : viewBinding.etInput.getText().toString();

    }


    public void setSelection(int index) {

        viewBinding.etInput.setSelection(index);

    }


    public void setText(String s) {

        viewBinding.etInput.setText(s);

    }


    public void addTextChangedListener(TextWatcher textWatcher) {

        viewBinding.etInput.addTextChangedListener(textWatcher);

    }


    public void setInputType(int inputType) {

        // Changes only the inner EditText; the inputType field keeps the value read from XML.
        viewBinding.etInput.setInputType(inputType);

    }


    public EditText getEditText() {

        return viewBinding.etInput;

    }
}
