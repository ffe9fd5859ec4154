/*
 * Presents three linked wheels for year, month and day in a bottom sheet and reports the chosen
 * date through DayCallback when the confirm view is tapped. The selection is held twice, as int
 * fields and as text fields. setYear, setMonth and calDays also overwrite monthCount and dayCount
 * as a side effect, and initMonths and initDays turn those counts into the wheel lists. initWheels
 * rebuilds every adapter from the int fields, and the wheel listeners rebuild the dependent wheels
 * and pull some selections that lie after today back to today. Calling setDate or setToday before
 * onCreate marks the state initialized; without it onCreate starts from January 1 of the current
 * year.
 */
package com.telvaro.paobu.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.telvaro.paobu.R;
import com.telvaro.paobu.adapter.WheelDateAdapter;
import com.telvaro.paobu.databinding.DialogThreeListSelectBinding;
import com.telvaro.paobu.defineView.widget.OnWheelChangedListener;
import com.telvaro.paobu.defineView.widget.OnWheelScrollListener;
import com.telvaro.paobu.defineView.widget.WheelView;
import com.telvaro.paobu.utils.DateUtils;

import java.util.ArrayList;

public class BirthdayPickerDialog extends BottomSheetDialog {
    /**
     * Number of days offered by the day wheel, written by calDays; for the current year and month
     * it is today's day of month, so later days are not listed.
     */
    private int dayCount;
    private WheelDateAdapter yearAdapter;
    private WheelDateAdapter monthAdapter;
    private WheelDateAdapter dayAdapter;
    private Context context;
    /**
     * Text copies of the selection, holding the digits without the item's trailing character;
     * onConfirm reports these, not the int fields.
     */
    private String selectedYearText;
    private String selectedMonthText;
    private String selectedDayText;
    private DialogThreeListSelectBinding binding;

    private ArrayList<String> years = new ArrayList<>();
    private ArrayList<String> months = new ArrayList<>();
    private ArrayList<String> days = new ArrayList<>();
    /**
     * Int copies of the selection that initWheels uses to position the wheels; initData replaces
     * month and day with 1 when neither setDate nor setToday ran first.
     */
    private int selectedYear = DateUtils.getCurrentYear();
    private int selectedMonth = DateUtils.getCurrentMonth();
    private int selectedDay = DateUtils.getCurrentDayOfMonth();
    /**
     * Set by setDate and setToday; while false, initWheels calls initData before building the
     * wheels.
     */
    private boolean initialized = false;

    /**
     * Number of months offered by the month wheel: 12 for a past year, the current month number
     * for the current year; written by setYear and setDate.
     */
    private int monthCount;

    /**
     * 日期选择
     */
    public interface DayCallback {
        /**
         * Year arrives as plain text; month and day have passed through DateUtils.padZero before
         * the call.
         */
        void onDaySelected(String year, String month, String day);
    }

    /**
     * Changing listeners fire as a wheel moves and rebuild the lower wheels from the new limits;
     * scrolling-finished listeners run once it stops and clamp selections lying after today.
     */
    private void bindWheelListeners(WheelView wvYear, WheelView wvMonth, WheelView wvDay) {
        wvYear.addChangingListener(new OnWheelChangedListener() {
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                String curriteItemText = (String) yearAdapter.getItemText(wheel.getCurrentItem());
                // Drops the last character of the item text, leaving the digits that parseInt
                // reads below; month and day items are sliced the same way.
                selectedYearText = curriteItemText.substring(0, curriteItemText.length() - 1);
                updateItemColors(curriteItemText, yearAdapter);
                selectedYear = Integer.parseInt(curriteItemText.substring(0, curriteItemText.length() - 1));
                // Called for its side effect: monthCount becomes 12, or the current month number
                // when the current year is chosen, before the month list is rebuilt.
                setYear(selectedYear);
                initMonths(monthCount);
                monthAdapter = new WheelDateAdapter(getContext(), months, wvMonth.getCurrentItem(), 1);
                wvMonth.setVisibleItems(5);
                wvMonth.setViewAdapter(monthAdapter);
                // selectedMonthText still holds the month chosen before, so the day count follows
                // the new year with that month; month 2 gives 29 days in a leap year and 28
                // otherwise.
                calDays(selectedYear, Integer.valueOf(selectedMonthText));
                initDays(dayCount);
                dayAdapter = new WheelDateAdapter(getContext(), days, wvDay.getCurrentItem(), 2);
                wvDay.setVisibleItems(5);
                wvDay.setViewAdapter(dayAdapter);
                // Clamp when the old day no longer exists: day 29 of month 2, moving to a non-leap
                // year with 28 days, becomes day 28 at wheel index 27.
                if (Integer.parseInt(selectedDayText) > days.size()) {
                    selectedDay = days.size();
                    selectedDayText = days.size() + "";
                    wvDay.setCurrentItem(days.size() - 1);
                }
            }
        });

        wvYear.addScrollingListener(new OnWheelScrollListener() {
            public void onScrollingStarted(WheelView wheel) {
            }

            public void onScrollingFinished(WheelView wheel) {
                String curriteItemText = (String) yearAdapter.getItemText(wheel.getCurrentItem());
                updateItemColors(curriteItemText, yearAdapter);
                int currentMonth = Integer.parseInt(selectedMonthText);
                int currentDay = Integer.parseInt(selectedDayText);
                // Only when scrolling stops on the current year: a month after the current month
                // is pulled back to it with today as the day, and within the current month a day
                // after today is pulled back to today; refreshWheels then rebuilds every wheel
                // from the int fields.
                if (selectedYear == DateUtils.getCurrentYear()) {
                    if (currentMonth > DateUtils.getCurrentMonth()) {
                        selectedMonth = DateUtils.getCurrentMonth();
                        calDays(selectedYear, selectedMonth);
                        selectedDay = DateUtils.getCurrentDayOfMonth();
                        refreshWheels(wvYear, wvMonth, wvDay);
                    } else if (currentMonth == DateUtils.getCurrentMonth()) {
                        selectedDay = DateUtils.getCurrentDayOfMonth();
                        if (currentDay > selectedDay) {
                            refreshWheels(wvYear, wvMonth, wvDay);
                        }
                    }
                }
            }
        });

        wvMonth.addChangingListener(new OnWheelChangedListener() {
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                String curriteItemText = (String) monthAdapter.getItemText(wheel.getCurrentItem());
                selectedMonthText = curriteItemText.substring(0, curriteItemText.length() - 1);
                selectedMonth = Integer.parseInt(selectedMonthText);
                updateItemColors(curriteItemText, monthAdapter);
                // The returned index is not used here; the call recomputes dayCount for the new
                // month in selectedYear, which initDays then turns into the day list.
                setMonth(Integer.parseInt(curriteItemText.substring(0, curriteItemText.length() - 1)));
                initDays(dayCount);
                dayAdapter = new WheelDateAdapter(getContext(), days, wvDay.getCurrentItem(), 2);
                wvDay.setVisibleItems(5);
                wvDay.setViewAdapter(dayAdapter);

                // If the chosen day no longer fits the new list, the last day
                // is selected. For example, day 25 in the current month when today is the 10th
                // becomes day 10.
                if (Integer.valueOf(selectedDayText) > days.size()) {
                    wvDay.setCurrentItem(days.size() - 1);
                    selectedDay = days.size();
                    selectedDayText = days.size() + "";
                    refreshWheels(wvYear, wvMonth, wvDay);
                }
            }
        });

        wvMonth.addScrollingListener(new OnWheelScrollListener() {
            public void onScrollingStarted(WheelView wheel) {
            }

            // Applies to the current year and month only: a chosen day above today's day of month
            // is set back to it and all wheels are rebuilt.
            public void onScrollingFinished(WheelView wheel) {
                String curriteItemText = (String) monthAdapter.getItemText(wheel.getCurrentItem());
                if (selectedYear == DateUtils.getCurrentYear() && selectedMonth == DateUtils.getCurrentMonth()
                        && Integer.parseInt(selectedDayText) > DateUtils.getCurrentDayOfMonth()) {
                    selectedDay = DateUtils.getCurrentDayOfMonth();
                    refreshWheels(wvYear, wvMonth, wvDay);
                }
            }
        });

        wvDay.addChangingListener(new OnWheelChangedListener() {
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                String curriteItemText = (String) dayAdapter.getItemText(wheel.getCurrentItem());
                updateItemColors(curriteItemText, dayAdapter);
                // Only the text copy changes while the day wheel moves; onConfirm reads this text.
                selectedDayText = curriteItemText.substring(0, curriteItemText.length() - 1);
            }
        });

        wvDay.addScrollingListener(new OnWheelScrollListener() {
            public void onScrollingStarted(WheelView wheel) {
            }

            public void onScrollingFinished(WheelView wheel) {
                // Re-applies the colors once scrolling settles on the final item.
                String curriteItemText = (String) dayAdapter.getItemText(wheel.getCurrentItem());
                updateItemColors(curriteItemText, dayAdapter);
            }
        });
    }

    /**
     * initialized is already true by now, so initWheels keeps selectedYear, selectedMonth and
     * selectedDay and rebuilds all three wheels from them.
     */
    private void refreshWheels(WheelView wvYear, WheelView wvMonth, WheelView wvDay) {
        initWheels(wvYear, wvMonth, wvDay);
    }

    private void onConfirm(View view) {
        if (callback != null) {
            // The dialog is dismissed whether or not a callback has been set.
            callback.onDaySelected(selectedYearText, DateUtils.padZero(selectedMonthText), DateUtils.padZero(selectedDayText));
        }
        dismiss();
    }

    private void onCancel(View view) {
        dismiss();
    }

    private void expandSheet() {
        // design_bottom_sheet is the Material container that holds the content; turning off
        // dragging keeps the sheet from being swiped away.
        FrameLayout bottomSheet = findViewById(R.id.design_bottom_sheet);

        BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);
        behavior.setDraggable(false);
    }

    /**
     * Order matters: setYear sets monthCount before initMonths reads it, and setMonth runs calDays
     * before initDays reads dayCount. Each setter runs twice, once for the adapter's selected
     * index and once for setCurrentItem, and both runs give the same values.
     */
    private void initWheels(WheelView wvYear, WheelView wvMonth, WheelView wvDay) {
        if (!initialized) {
            initData();
        }
        initYears();
        yearAdapter = new WheelDateAdapter(getContext(), years, setYear(selectedYear), 0);
        wvYear.setVisibleItems(5);
        wvYear.setViewAdapter(yearAdapter);
        wvYear.setCurrentItem(setYear(selectedYear));
        initMonths(monthCount);
        monthAdapter = new WheelDateAdapter(getContext(), months, setMonth(selectedMonth), 1);
        wvMonth.setVisibleItems(5);
        wvMonth.setViewAdapter(monthAdapter);
        wvMonth.setCurrentItem(setMonth(selectedMonth));
        initDays(dayCount);
        // selectedDay is 1-based and wheel positions are 0-based, so day 15 is index 14.
        dayAdapter = new WheelDateAdapter(getContext(), days, selectedDay - 1, 2);
        wvDay.setVisibleItems(5);
        wvDay.setViewAdapter(dayAdapter);
        wvDay.setCurrentItem(selectedDay - 1);
    }

    public BirthdayPickerDialog(@NonNull Context context) {
        super(context, R.style.MyVipBottomSheetDialog1);
    }

    private DayCallback callback;

    /**
     * Returns this so it can be chained with setToday.
     */
    public BirthdayPickerDialog setCallback(DayCallback calllBack) {
        this.callback = calllBack;
        return this;
    }

    public void updateItemColors(String curriteItemText, WheelDateAdapter adapter) {
        // Colors by text match over the views the adapter has handed out, so curriteItemText must
        // be the full item text as shown, trailing character included; the match gets color_39364d
        // and every other view color_878794.
        ArrayList<View> viewArrayList = adapter.getTestViews();
        int size = viewArrayList.size();
        String currentText;
        for (int i = 0; i < size; i++) {
            TextView textvew = (TextView) viewArrayList.get(i);
            currentText = textvew.getText().toString();
            if (curriteItemText.equals(currentText)) {
                textvew.setTextColor(getContext().getColor(R.color.color_39364d));
            } else {
                textvew.setTextColor(getContext().getColor(R.color.color_878794));
                textvew.setText(currentText);
            }
        }
    }


    /**
     * Marks the state initialized with today's date. The calDays call passes monthCount as its
     * month argument; dayCount is recomputed from selectedMonth anyway when initWheels calls
     * setMonth.
     */
    public BirthdayPickerDialog setToday() {
        selectedYearText = "" + DateUtils.getCurrentYear();
        selectedMonthText = "" + DateUtils.getCurrentMonth();
        selectedDayText = "" + DateUtils.getCurrentDayOfMonth();

        this.initialized = true;
        this.selectedYear = DateUtils.getCurrentYear();
        this.selectedMonth = DateUtils.getCurrentMonth();
        this.selectedDay = DateUtils.getCurrentDayOfMonth();
        this.calDays(DateUtils.getCurrentYear(), this.monthCount);
        return this;
    }

    /**
     * The result goes into dayCount rather than being returned; a month outside 1 to 12 matches no
     * case and leaves dayCount unchanged.
     */
    public void calDays(int year, int month) {
        boolean isleapyear = false;
        // month 计算当月的天数：当month等于2时，判断是否是闰年
        // 闰年判断：
        // 1，普通年能被4整除且不能被100整除的为闰年。
        // 2，世纪年能被400整除的是闰年。 (如2000年是闰年，1900年不是闰年)
        if ((year % 4 == 0) && (year % 100 != 0) || (year % 400 == 0)) {
            isleapyear = true;
        }
        // Every pass evaluates the same switch on month, so the loop leaves the same dayCount a
        // single pass would.
        for (int i = 1; i <= 12; i++) {
            switch (month) {
                case 1:
                case 3:
                case 5:
                case 7:
                case 8:
                case 10:
                case 12:
                    this.dayCount = 31;
                    break;
                case 2:
                    if (isleapyear) {
                        this.dayCount = 29;
                    } else {
                        this.dayCount = 28;
                    }
                    break;
                case 4:
                case 6:
                case 9:
                case 11:
                    this.dayCount = 30;
                    break;
            }
        }
        // In the current year and month the count is cut to today's day, for example 10 on the
        // 10th.
        if (year == DateUtils.getCurrentYear() && month == DateUtils.getCurrentMonth()) {
            this.dayCount = DateUtils.getCurrentDayOfMonth();
        }
    }

    /**
     * setDate with today sets initialized, monthCount and the year; month and day are then moved
     * to 1, which gives January 1 of the current year.
     */
    public void initData() {
        setDate(DateUtils.getCurrentYear(), DateUtils.getCurrentMonth(), DateUtils.getCurrentDayOfMonth());
        this.selectedDay = 1;
        this.selectedMonth = 1;
        this.selectedDayText = "1";
        this.selectedMonthText = "1";
    }

    /**
     * Fills the list with 1 through days as plain numbers; 0 or less leaves it empty.
     */
    public void initDays(int days) {
        this.days.clear();
        for (int i = 1; i <= days; i++) {
            this.days.add(i + "");
        }
    }

    public void initMonths(int months) {
        this.months.clear();
        for (int i = 1; i <= months; i++) {
            this.months.add(i + "");
        }
    }

    /**
     * 1940 through the current year inclusive; setYear counts with the same bounds, so its index
     * matches a position in this list.
     */
    public void initYears() {
        this.years.clear();
        for (int i = 1940; i < DateUtils.getCurrentYear() + 1; i++) {
            this.years.add(i + "");
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.dialog_three_list_select_layout, null, false);
        // Wheels are built before listeners are attached, so the setCurrentItem calls of the first
        // build run with no listener registered.
        initWheels(binding.wvFirstColumn, binding.wvSecondColumn, binding.wvThirdColumn);
        bindWheelListeners(binding.wvFirstColumn, binding.wvSecondColumn, binding.wvThirdColumn);
        binding.tvSure.setOnClickListener(this::onConfirm);
        binding.tvCancel.setOnClickListener(this::onCancel);
        setContentView(binding.getRoot());
        // 👇 关键：手动设置 dialog window 尺寸
        getWindow().setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        // Queued with post so that disabling drag runs after onCreate has returned.
        binding.getRoot().post(() -> {
            expandSheet();
        });
    }

    /**
     * Sets both copies of the selection and derives monthCount from the year and dayCount from
     * year and month; initialized becomes true, so onCreate skips initData.
     */
    public void setDate(int year, int month, int day) {
        this.selectedYearText = year + "";
        this.selectedMonthText = month + "";
        this.selectedDayText = day + "";

        this.initialized = true;
        this.selectedYear = year;
        this.selectedMonth = month;
        this.selectedDay = day;
        if (year == DateUtils.getCurrentYear()) {
            this.monthCount = DateUtils.getCurrentMonth();
        } else {
            this.monthCount = 12;
        }
        this.calDays(year, month);
    }

    /**
     * Recomputes dayCount for this month in selectedYear and returns the wheel index, month minus
     * 1. The loop stops below monthCount, so any month at or above monthCount gets the last index:
     * with monthCount 5, months 5 and 8 both give 4.
     */
    public int setMonth(int month) {
        this.calDays(this.selectedYear, month);
        int index = 0;
        for (int i = 1; i < this.monthCount; i++) {
            if (month == i) {
                return index;
            } else {
                index += 1;
            }
        }
        return index;
    }

    /**
     * Sets monthCount for the year and returns its index in years, year minus 1940; a year outside
     * 1940 to the current year yields the list size.
     */
    public int setYear(int year) {
        if (year != DateUtils.getCurrentYear()) {
            this.monthCount = 12;
        } else {
            this.monthCount = DateUtils.getCurrentMonth();
        }
        int index = 0;
        for (int i = 1940; i < DateUtils.getCurrentYear() + 1; i++) {
            if (i == year) {
                return index;
            } else {
                index += 1;
            }
        }
        return index;
    }

}
