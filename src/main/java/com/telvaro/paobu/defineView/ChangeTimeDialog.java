/*
 * An hour-and-minute picker dialog with two wheels: hours 0 to 23 and minutes 0 to 50 in steps of
 * 10. onCreate finds the views, setTimeInfo fills both lists and adapters and starts the wheels at
 * 18 and 0, and addListener then hooks the scroll callbacks. On confirm, the wheel positions are
 * mapped back to values in the lists and passed to OnTimeListener, and then the dialog closes.
 */
package com.telvaro.paobu.defineView;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.widget.OnWheelScrollListener;
import com.telvaro.paobu.defineView.widget.WheelView;
import com.telvaro.paobu.defineView.widget.adapters.AbstractWheelTextAdapter;

import java.util.ArrayList;
import java.util.Calendar;

public class ChangeTimeDialog extends AppCompatDialog implements View.OnClickListener {
    private WheelView wvHour;
    private WheelView wvMinute;
    private TextView tvDialogCancel;
    private TextView tvDialogConfirm;
    private ArrayList<Integer> arry_hours = new ArrayList<>();
    private ArrayList<Integer> arry_minutes = new ArrayList<>();
    private ChangeTimeDialog.TimeTextAdapter mHourAdapter;
    private ChangeTimeDialog.TimeTextAdapter mMinuteAdapter;
    private OnTimeListener onTimeListener;
    private int currentHour = 0;
    private int currentMinute = 0;
    private String selectHour, selectMinute;
    private Context context;
    private boolean issetdata = false;

    public ChangeTimeDialog(Context context) {
        super(context);
        this.context = context;
    }

    public ChangeTimeDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    /**
     * Calendar.HOUR is the 12-hour field, so this returns 0–11, not 0–23.
     */
    public int getHour() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.HOUR);
    }

    public int getMinute() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.MINUTE);
    }

    public void initData() {
        currentHour = 18;
        currentMinute = 0;
    }

    /**
     * Appends 24 values without clearing the list, so each call adds another 24.
     */
    public void initHour() {
        for (int i = 0; i < 24; i++) {
            arry_hours.add(i);
        }
    }

    public void initMinute() {
        // Minutes go in steps of 10: 0, 10, 20, 30, 40, 50, six items.
        for (int i = 0; i < 60; i = i + 10) {
            arry_minutes.add(i);
        }
    }

    @Override
    public void onClick(View view) {
        if (view == tvDialogConfirm) {
            if (onTimeListener != null) {
                // The wheel index is mapped back through the lists. For example, hour index 18
                // gives 18, and minute index 3 gives 30.
                int hour = arry_hours.get(wvHour.getCurrentItem());
                int minute = arry_minutes.get(wvMinute.getCurrentItem());
                onTimeListener.onClick(hour, minute);
            }
            // Confirm closes the dialog after the callback. Cancel closes it without calling any
            // listener.
            this.dismiss();
        } else if (view == tvDialogCancel) {
            this.dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_change_time_dialog);

        wvHour = findViewById(R.id.wv_first_column);
        wvMinute = findViewById(R.id.wv_second_column);
        tvDialogCancel = findViewById(R.id.tv_weel_view_cancel);
        tvDialogConfirm = findViewById(R.id.tv_weel_view_confirm);
        tvDialogConfirm.setOnClickListener(this);
        tvDialogCancel.setOnClickListener(this);

        // setTimeInfo must run before addListener, because the scroll listeners read mHourAdapter
        // and mMinuteAdapter.
        setTimeInfo();
        addListener();
    }

    private void addListener() {
        wvHour.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelView wheel) {

            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                String currriteItemText = (String) mHourAdapter.getItemText(wheel.getCurrentItem());
                setTextviewColor(currriteItemText, mHourAdapter);
            }
        });
        wvMinute.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelView wheel) {

            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                String currriteItemText = (String) mMinuteAdapter.getItemText(wheel.getCurrentItem());
            }
        });
    }

    private void setTimeInfo() {
        if (!issetdata) {
            initData();
        }
        initHour();
        // dateType 0 gives hour labels. The wheel starts on index 18, which is hour 18, because
        // index equals value in arry_hours.
        mHourAdapter = new ChangeTimeDialog.TimeTextAdapter(context, arry_hours, 18, 0);
        wvHour.setVisibleItems(3);
        wvHour.setViewAdapter(mHourAdapter);
        wvHour.setCurrentItem(18);

        initMinute();
        // dateType 1 gives minute labels. The wheel starts on index 0, which is 0 minutes.
        mMinuteAdapter = new ChangeTimeDialog.TimeTextAdapter(context, arry_minutes, 0, 1);
        wvMinute.setVisibleItems(3);
        wvMinute.setViewAdapter(mMinuteAdapter);
        wvMinute.setCurrentItem(0);
    }

    /**
     * Walks the adapter's item views, which must all be TextViews, and sets each one's color,
     * comparing each view's text with the selected item label.
     */
    public void setTextviewColor(String curriteItemText, ChangeTimeDialog.TimeTextAdapter adapter) {
        ArrayList<View> arrayList = adapter.getTestViews();
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            TextView textView = (TextView) arrayList.get(i);
            String currentText = textView.getText().toString();
            if (curriteItemText.equals(currentText)) {
                textView.setTextColor(Color.rgb(16, 16, 16));
            } else {
                textView.setTextColor(Color.rgb(16, 16, 16));
                textView.setText(currentText);
            }
        }
    }

    public void setTimeListener(OnTimeListener onTimeListener) {
        this.onTimeListener = onTimeListener;
    }

    public interface OnTimeListener {
        void onClick(int selectHour, int selectMinuter);
    }

    /**
     * dateType picks the label suffix: 0 for hours, 1 for minutes, and any other value returns an
     * empty label.
     */
    private class TimeTextAdapter extends AbstractWheelTextAdapter {
        ArrayList<Integer> list;
        int dateType;

        protected TimeTextAdapter(Context context, ArrayList<Integer> list, int currentItem, int dateType) {
            super(context, R.layout.item_birth_year, 0, currentItem);
            this.list = list;
            this.dateType = dateType;
            setItemTextResource(R.id.tempValue);
        }

        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            return super.getItem(index, cachedView, parent);
        }

        @Override
        public int getItemsCount() {

            return list.size();
        }

        @Override
        protected CharSequence getItemText(int index) {
            // The value is joined with the type's suffix string, so the labels differ from the raw
            // numbers. Callers cast this result to String.
            if (dateType == 0) return list.get(index) + "时";
            else if (dateType == 1) return list.get(index) + "分";
            else return "";
        }
    }
}
