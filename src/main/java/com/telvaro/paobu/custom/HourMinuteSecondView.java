/*
 * Time-entry widget: digits typed into one EditText are kept in hh:mm:ss form and mirrored into
 * three fields for hours, minutes and seconds. A TextWatcher inserts a colon after the second and
 * fourth digit, drops the digit before a deleted colon and caps minutes and seconds at 59. It then
 * calls setTimeContent, which splits the digits into the three fields and reports the total to an
 * optional listener. Touch, focus and action-mode handling keep the caret at the end, so edits
 * only append or remove the last character, which the watcher relies on. setCurrentTime feeds the
 * same watcher path.
 */
package com.telvaro.paobu.custom;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.telvaro.paobu.R;
import com.telvaro.paobu.databinding.HourMinuteSecondViewBinding;

import java.lang.reflect.Field;

/**
 * 时分秒输入框
 */
public class HourMinuteSecondView extends RelativeLayout {

    /**
     * Binding for the inflated layout: etContent is the field typed into, and etContent1,
     * etContent2 and etContent3 are the hour, minute and second fields that setTimeContent fills.
     */
    HourMinuteSecondViewBinding binding;

    Context context;

    public HourMinuteSecondView(Context context) {
        this(context,null);
    }

    public HourMinuteSecondView(Context context, AttributeSet attrs) {
        this(context, attrs,-1);
    }

    public HourMinuteSecondView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr,0);
    }

    /**
     * Every shorter constructor funnels into this one, so setupViews runs once per instance, after
     * the superclass constructor has run.
     */
    public HourMinuteSecondView(Context context, AttributeSet attrs, int defStyleAttr,
                                int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        this.context = context;
        setupViews();
    }


    private void setupViews() {
        // attachToRoot is true, so the inflated layout becomes a child of this RelativeLayout and
        // needs no separate addView.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_hour_minute_second_view, this, true);


        binding.etContent.addTextChangedListener(new TextWatcher() {

            private CharSequence previousText;
            private CharSequence currentText;

            // adding is set in beforeTextChanged (characters about to be inserted) and added in
            // onTextChanged (characters were inserted); both are true for an insertion or
            // replacement and both false for a pure deletion.
            private boolean adding;
            private boolean added;
            private boolean pending;
            // Set just before the watcher rewrites the text itself; the nested afterTextChanged
            // caused by that setText sees it true, resets it and skips the colon logic, so the
            // rewrite is not reformatted again.
            private boolean skipNext = false;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Log.i("时间输入框", "beforeTextChanged：start为：" + start + ",count为：" + count + ",after为：" + after);

                if (after > 0) {
                    adding = true;
                } else {
                    adding = false;
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.i("时间输入框", "onTextChanged：start为：" + start + ",count为：" + count + ",before为：" + before);
                if (count > 0) {
                    added = true;
                } else {
                    added = false;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!skipNext) {
                    if (adding && added) {
                        // Length 2 or 5 after an insertion means the second digit of hours or
                        // minutes was just typed; e.g. "1" then "2" gives "12", which becomes
                        // "12:" with the caret placed after the colon.
                        if (s.length() == 2 || s.length() == 5) {
                            skipNext = true;
                            binding.etContent.setText((s + ":"));
                            binding.etContent.setSelection(binding.etContent.getText().length());
                        }
                    } else if (!adding && !added) {
                        // With the caret held at the end, a deletion leaves 2 or 5 characters only
                        // when a colon was removed, e.g. "12:" to "12"; the digit before it is
                        // dropped too, giving "1", and the colon comes back when the next digit is
                        // typed.
                        if (s.length() == 2 || s.length() == 5) {
                            skipNext = true;
                            binding.etContent.setText(s.toString().substring(0, s.length() - 1));
                            binding.etContent.setSelection(binding.etContent.getText().length());
                        }
                    }

                } else {
                    skipNext = false;
                }

                Log.i("afterTextChanged", "afterTextChanged为：" + s);

                // Reads the text after any rewrite above, with colons stripped; four digits means
                // hours and minutes are complete, so "12:75" becomes "12:59", and six digits means
                // seconds are complete, so "01:30:99" becomes "01:30:59".
                String string = binding.etContent.getText().toString().replace(":","");

                if (string.length()== 4){
                    String hour = string.substring(0,2);
                    String minute = string.substring(2);
                    int theMinute = Integer.parseInt(minute);
                    if (theMinute> 59){

                        binding.etContent.setText(hour+":"+59);
                        binding.etContent.setSelection(binding.etContent.getText().length());
                    }
                }else if (string.length() == 6) {
                    String hour = string.substring(0,2);
                    String minute = string.substring(2,4);
                    String second = string.substring(4);
                    int theSecond = Integer.parseInt(second);
                    if (theSecond> 59) {
                        binding.etContent.setText(hour + ":" + minute +":"+59);
                        binding.etContent.setSelection(binding.etContent.getText().length());
                    }
                }




                // Runs in every pass, including the nested passes caused by the setText calls
                // above, so the listener can be called more than once for a single keystroke.
                setTimeContent(binding.etContent);

            }
        });

        binding.etContent.setOnFocusChangeListener((v, hasFocus) -> onFocusChanged(v, hasFocus));
        // Long-click, text selection and the selection action mode below are turned off, so the
        // caret cannot be placed inside the text and edits stay at its end.
        binding.etContent.setLongClickable(false);
        binding.etContent.setTextIsSelectable(false);
        binding.etContent.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap always requests focus, which leads to onFocusChanged moving the caret to
                // the end.
                binding.etContent.requestFocus();
            }
        });
        binding.etContent.setOnTouchListener((v, event) -> onEditTouch(v, event));
        binding.etContent.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                // Returning false stops the action mode from starting, so no cut, copy or paste
                // bar appears.
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {

            }
        });
    }

    private void moveCursorToEnd() {
        binding.etContent.setSelection(binding.etContent.getText().length());
    }

    private void onFocusChanged(View v, boolean hasFocus) {
        if (hasFocus) {
            // The move is posted 200 ms later, after the current focus and touch handling has
            // placed the caret, so the caret ends up after the last character.
            binding.etContent.postDelayed(() -> moveCursorToEnd(), 200);
        }
    }

    /**
     * On each press the editor's insertion and selection handles are switched off and the caret is
     * put at the end; returning false still lets the EditText handle the touch itself.
     */
    private boolean onEditTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            setInsertionDisabled(binding.etContent);
            binding.etContent.setSelection(binding.etContent.getText().length());
        }
        return false;
    }

    private void setInsertionDisabled(EditText editText) {
        try {
            // Reaches private fields of the platform TextView and its Editor by reflection; if a
            // field is absent or access fails, the exception is caught and printed and the handles
            // stay as they were.
            Field editorField = TextView.class.getDeclaredField("mEditor");
            editorField.setAccessible(true);
            Object editorObject = editorField.get(editText);

            Class<?> editorClass = Class.forName("android.widget.Editor");
            Field mInsertionControllerEnabledField = editorClass.getDeclaredField("mInsertionControllerEnabled");
            mInsertionControllerEnabledField.setAccessible(true);
            mInsertionControllerEnabledField.set(editorObject, false);

            Field mSelectionControllerEnabledField = editorClass.getDeclaredField("mSelectionControllerEnabled");
            mSelectionControllerEnabledField.setAccessible(true);
            mSelectionControllerEnabledField.set(editorObject, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Digits of etContent without colons, refreshed on each setTimeContent call.
     */
    private String rawTime;

    public static interface OnTimeChangeListener{
        /**
         * Receives the value of getCurrentTime: total seconds, 0 for empty text, or -1 while fewer
         * than six digits are entered.
         */
        void onTimeChange(int currentSecond);
    }
    private OnTimeChangeListener timeListener;


    /**
     * Splits the colon-free digits by position: first two to hours, next two to minutes, the rest
     * to seconds, and empties the fields not yet reached; e.g. "013" puts "01" in hours and "3" in
     * minutes, and clears seconds.
     */
    private void setTimeContent(EditText etContent) {
        rawTime = etContent.getText().toString().replace(":", "");
        if (rawTime.length() <= 2) {
            if (rawTime.length()==1){
                binding.etContent1.setText("" + rawTime);
            }else {
                binding.etContent1.setText(rawTime);
            }
            binding.etContent2.setText("");
            binding.etContent3.setText("");
        } else if (rawTime.length() <= 4) {

            binding.etContent1.setText(rawTime.substring(0, 2));
            if (rawTime.length()==3){
                binding.etContent2.setText("" + rawTime.substring(2));
            }else {
                binding.etContent2.setText(rawTime.substring(2));
            }
            binding.etContent3.setText("");
        } else {
            binding.etContent1.setText(rawTime.substring(0, 2));
            binding.etContent2.setText(rawTime.substring(2, 4));
            binding.etContent3.setText(rawTime.substring(4));
            if (rawTime.length()==5){
                binding.etContent3.setText("" + rawTime.substring(4));
            }else {
                binding.etContent3.setText(rawTime.substring(4));
            }
        }

        if (timeListener!= null){
            timeListener.onTimeChange(getCurrentTime());
        }

    }


    /**
     * 清除内容
     */
    public void clearContent(){
        // Clears etContent and the split fields, so getCurrentTime returns 0.
        binding.etContent.setText("");
        binding.etContent1.setText("");
        binding.etContent2.setText("");
        binding.etContent3.setText("");

    }

    /**
     * Returns 0 for empty text, -1 for one to five digits, otherwise hh*3600 + mm*60 + ss; e.g.
     * "01:30:05" gives 3600 + 1800 + 5 = 5405.
     */
    public int getCurrentTime(){
        String content = binding.etContent.getText().toString().replace(":", "");
        int time = 0;
        if (!TextUtils.isEmpty(content)) {
            if (content.length() < 6) {
                time = -1;
            } else {
                time = Integer.parseInt(content.substring(0, 2)) * 60 * 60 + Integer.parseInt(content.substring(2, 4)) * 60 + Integer.parseInt(content.substring(4));
            }
        }
        return time;
    }
    public EditText getEditText(){
        return binding.etContent;
    }
    /**
     * Formats the value as zero-padded hh:mm:ss in a single setText, which passes through the
     * watcher, so the split fields and listener update too; e.g. 75 gives "00:01:15", and 5405
     * gives hour 1, minute (5405 - 3600) / 60 = 30, second 5, "01:30:05".
     */
    public void setCurrentTime(int seconds){
        if (seconds < 60) {
            binding.etContent.setText("00:00" + (seconds < 10 ? (":0" + seconds) : (":" + seconds)));
        } else if (seconds < 60 * 60) {
            int minute = seconds / 60;
            int second_l = seconds % 60;
            binding.etContent.setText("00" + (minute < 10 ? ":0" + minute : ":" + minute) + (second_l < 10 ? (":0" + second_l) : (":" + second_l)));
        } else {
            int hour = seconds / (60 * 60);
            int minute = (seconds - hour * 60 * 60) / 60;
            int second_l = seconds % 60;
            binding.etContent.setText((hour < 10 ? "0" + hour + "" : hour + "") + (minute < 10 ? ":0" + minute : ":" + minute) + (second_l < 10 ? (":0" + second_l) : (":" + second_l)));
        }
    }
    /**
     * etContent and the split fields change state here.
     */
    public void setEnable(boolean isEnable){
        binding.etContent.setEnabled(isEnable);

        binding.etContent1.setEnabled(isEnable);
        binding.etContent2.setEnabled(isEnable);
        binding.etContent3.setEnabled(isEnable);
    }


    /**
     * Only one listener is held; a later call replaces the earlier one, and null stops
     * notifications.
     */
    public void setOnTimeChangeListener(OnTimeChangeListener onTimeChangeListener){
        this.timeListener = onTimeChangeListener;
    }
}
