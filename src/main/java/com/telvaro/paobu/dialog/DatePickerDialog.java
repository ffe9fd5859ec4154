package com.telvaro.paobu.dialog;

import android.content.Context;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * A date picker opening on the Builder's year, month (1-12) and day, limited to the Builder's
 * earliest and latest dates when given. The listener gets the year and the two-digit month and day
 * as texts, so "2025", "03", "07" join to a yyyy-MM-dd date.
 */
public class DatePickerDialog {

    public interface OnDateSelectedListener {
        void onDateSelected(String year, String month, String day);
    }

    public static class Builder {
        private int year;
        private int month;
        private int day;
        private Date minDate;
        private Date maxDate;
        private String dateText;

        public Builder() {
            Calendar today = Calendar.getInstance();
            year = today.get(Calendar.YEAR);
            month = today.get(Calendar.MONTH) + 1;
            day = today.get(Calendar.DAY_OF_MONTH);
        }

        public Builder setYear(int year) {
            this.year = year;
            return this;
        }

        public Builder setMonth(int month) {
            this.month = month;
            return this;
        }

        public Builder setDay(int day) {
            this.day = day;
            return this;
        }

        public Builder setMinDate(Date minDate) {
            this.minDate = minDate;
            return this;
        }

        public Builder setMaxDate(Date maxDate) {
            this.maxDate = maxDate;
            return this;
        }

        public Builder year(int year) {
            return setYear(year);
        }

        public Builder month(int month) {
            return setMonth(month);
        }

        public Builder day(int day) {
            return setDay(day);
        }

        /** The date the picker opens on. */
        public Builder date(Date date) {
            Calendar c = Calendar.getInstance();
            c.setTime(date);
            year = c.get(Calendar.YEAR);
            month = c.get(Calendar.MONTH) + 1;
            day = c.get(Calendar.DAY_OF_MONTH);
            return this;
        }

        /** The opening date as text, shown as the picker's title. */
        public Builder dateText(String dateText) {
            this.dateText = dateText;
            return this;
        }
    }

    private final Context context;
    private final Builder builder;
    private OnDateSelectedListener listener;

    public DatePickerDialog(Context context, Builder builder) {
        this.context = context;
        this.builder = builder;
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    public void setOnDateSelectListener(OnDateSelectedListener listener) {
        setOnDateSelectedListener(listener);
    }

    public void show() {
        android.app.DatePickerDialog dialog = new android.app.DatePickerDialog(context,
                (view, year, monthOfYear, dayOfMonth) -> {
                    if (listener != null) {
                        listener.onDateSelected(String.valueOf(year),
                                String.format(Locale.US, "%02d", monthOfYear + 1),
                                String.format(Locale.US, "%02d", dayOfMonth));
                    }
                }, builder.year, builder.month - 1, builder.day);
        if (builder.minDate != null) {
            dialog.getDatePicker().setMinDate(builder.minDate.getTime());
        }
        if (builder.maxDate != null) {
            dialog.getDatePicker().setMaxDate(builder.maxDate.getTime());
        }
        if (builder.dateText != null) {
            dialog.setTitle(builder.dateText);
        }
        dialog.show();
    }
}
