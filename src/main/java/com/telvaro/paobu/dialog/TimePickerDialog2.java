package com.telvaro.paobu.dialog;

import android.content.Context;

import java.util.List;

/**
 * An hour / minute picker. Setting the listener shows it; confirming reports the chosen hour and
 * minute texts with their indexes, the cancel button reports onCancel.
 */
public class TimePickerDialog2 {

    public interface OnTimeSelectListener {
        void onTimeSelected(String hour, String minute, int hourIndex, int minuteIndex);

        void onCancel();
    }

    private final Context context;
    private String title = "";
    private boolean cancelable = true;
    private List<String> hours;
    private List<String> minutes;
    private String hour;
    private String minute;

    public TimePickerDialog2(Context context) {
        this.context = context;
    }

    public TimePickerDialog2 init() {
        return this;
    }

    public TimePickerDialog2 setTitle(String title) {
        this.title = title;
        return this;
    }

    public TimePickerDialog2 setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    /** The hours, the hour shown first, and the minute shown first. */
    public TimePickerDialog2 setHours(List<String> hours, String hour, String minute) {
        this.hours = hours;
        this.hour = hour;
        this.minute = minute;
        return this;
    }

    public TimePickerDialog2 setMinutes(List<String> minutes, String minute) {
        this.minutes = minutes;
        this.minute = minute;
        return this;
    }

    public void setOnTimeSelectListener(OnTimeSelectListener listener) {
        DurationPickerDialog dialog = new DurationPickerDialog(context)
                .setTitle(title)
                .setFirstOptions(hours, hour)
                .setSecondOptions(minutes, minute);
        dialog.setCancelable(cancelable);
        dialog.setOnCancelListener(d -> {
            if (listener != null) {
                listener.onCancel();
            }
        });
        dialog.show((h, m, unused) -> {
            if (listener != null) {
                listener.onTimeSelected(h, m, hours.indexOf(h), minutes.indexOf(m));
            }
        });
    }
}
