package com.telvaro.paobu.defineView.verify;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvaro.paobu.databinding.VerifyCodeBinding;

/**
 * 验证码输入：CODE_LENGTH 个方框各显示一位，实际输入在叠在下面、看不见的 PwdEditText 里。
 * 每次变化回调 onChange，删空时回调 onClear，输满时回调 onComplete。
 */
public class VerifyCodeEditText extends RelativeLayout {

    public static final int CODE_LENGTH = 6;

    public interface OnInputListener {
        void onChange(String text);

        void onClear();

        void onComplete(String text);
    }

    private final VerifyCodeBinding binding;
    private final TextView[] boxes = new TextView[CODE_LENGTH];
    private OnInputListener listener;

    public VerifyCodeEditText(Context context) {
        this(context, null);
    }

    public VerifyCodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = VerifyCodeBinding.inflate(LayoutInflater.from(context), this, true);
        float density = context.getResources().getDisplayMetrics().density;
        binding.llContainer.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < CODE_LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(22);
            box.setTextColor(Color.parseColor("#333333"));
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, (int) (48 * density), 1);
            lp.leftMargin = lp.rightMargin = (int) (5 * density);
            boxes[i] = box;
            binding.llContainer.addView(box, lp);
        }
        binding.etInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        binding.etInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        binding.etInput.setTextColor(Color.TRANSPARENT);
        binding.etInput.setBackground(null);
        binding.etInput.setCursorVisible(false);
        binding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                onInput(s.toString());
            }
        });
        setOnClickListener(v -> requestKeyFocus());
        refreshBoxes("");
    }

    private void onInput(String text) {
        refreshBoxes(text);
        if (listener == null) {
            return;
        }
        listener.onChange(text);
        if (text.isEmpty()) {
            listener.onClear();
        } else if (text.length() == CODE_LENGTH) {
            listener.onComplete(text);
        }
    }

    private void refreshBoxes(String text) {
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < CODE_LENGTH; i++) {
            boxes[i].setText(i < text.length() ? String.valueOf(text.charAt(i)) : "");
            GradientDrawable bg = new GradientDrawable();
            bg.setCornerRadius(8 * density);
            bg.setStroke((int) (1 * density), Color.parseColor(i == text.length() ? "#FF6A2B" : "#DDDDDD"));
            boxes[i].setBackground(bg);
        }
    }

    public void setOnInputListener(OnInputListener listener) {
        this.listener = listener;
    }

    public String getInputValue() {
        return binding.etInput.getText() == null ? "" : binding.etInput.getText().toString();
    }

    public void clearInputValue() {
        binding.etInput.setText("");
    }

    /**
     * 让输入框取得焦点并弹出键盘
     */
    public void requestKeyFocus() {
        binding.etInput.setFocusable(true);
        binding.etInput.setFocusableInTouchMode(true);
        binding.etInput.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(binding.etInput, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
