package com.telvaro.paobu.defineView;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;

import com.telvaro.paobu.R;
import com.telvaro.paobu.adapter.WheelDateAdapter;
import com.telvaro.paobu.databinding.LayoutChangeBirthdayDialogBinding;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * 出生日期选择：年、月、日三个滚轮，年份从 FIRST_YEAR 到今年；换年或换月时日的滚轮按该月天数重建
 * （原选的日超出时取该月最后一天）。确定时把年、月、日（数字文字，不补零）交给 OnBirthListener。
 */
public class ChangeBirthdayDialog extends AlertDialog {

    public static final int FIRST_YEAR = 1930;

    public interface OnBirthListener {
        void onClick(String year, String month, String day);
    }

    private final Context context;
    private final int gravity;
    private LayoutChangeBirthdayDialogBinding binding;
    private OnBirthListener birthdayListener;
    private final ArrayList<String> years = new ArrayList<>();
    private final ArrayList<String> months = new ArrayList<>();
    private final ArrayList<String> days = new ArrayList<>();
    private int year;
    private int month;
    private int day;

    public ChangeBirthdayDialog(Context context, int themeResId, int gravity) {
        super(context, themeResId);
        this.context = context;
        this.gravity = gravity;
        Calendar now = Calendar.getInstance();
        year = now.get(Calendar.YEAR);
        month = now.get(Calendar.MONTH) + 1;
        day = now.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 初始选中的日期（月、日从 1 起），须在 show 之前调用
     */
    public void setDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public void setBirthdayListener(OnBirthListener listener) {
        this.birthdayListener = listener;
    }

    /**
     * 某年某月的天数
     */
    public static int daysInMonth(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LayoutChangeBirthdayDialogBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            window.setGravity(gravity);
        }
        binding.tvTitle.setText(R.string.brith);

        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        for (int y = FIRST_YEAR; y <= thisYear; y++) {
            years.add(String.valueOf(y));
        }
        for (int m = 1; m <= 12; m++) {
            months.add(String.valueOf(m));
        }
        year = Math.max(FIRST_YEAR, Math.min(thisYear, year));
        month = Math.max(1, Math.min(12, month));

        binding.wvFirstColumn.setVisibleItems(5);
        binding.wvFirstColumn.setCyclic(false);
        binding.wvFirstColumn.setViewAdapter(new WheelDateAdapter(context, years, year - FIRST_YEAR, 0));
        binding.wvFirstColumn.setCurrentItem(year - FIRST_YEAR);
        binding.wvSecondColumn.setVisibleItems(5);
        binding.wvSecondColumn.setViewAdapter(new WheelDateAdapter(context, months, month - 1, 1));
        binding.wvSecondColumn.setCurrentItem(month - 1);
        binding.wvThirdColumn.setVisibleItems(5);
        updateDays();

        binding.wvFirstColumn.addChangingListener((wheel, oldValue, newValue) -> {
            year = FIRST_YEAR + newValue;
            updateDays();
        });
        binding.wvSecondColumn.addChangingListener((wheel, oldValue, newValue) -> {
            month = newValue + 1;
            updateDays();
        });
        binding.wvThirdColumn.addChangingListener((wheel, oldValue, newValue) -> day = newValue + 1);

        binding.tvCancel.setOnClickListener(v -> dismiss());
        binding.tvConfirm.setOnClickListener(v -> {
            if (birthdayListener != null) {
                birthdayListener.onClick(String.valueOf(year), String.valueOf(month), String.valueOf(day));
            }
            dismiss();
        });
    }

    private void updateDays() {
        int count = daysInMonth(year, month);
        days.clear();
        for (int d = 1; d <= count; d++) {
            days.add(String.valueOf(d));
        }
        day = Math.max(1, Math.min(count, day));
        binding.wvThirdColumn.setViewAdapter(new WheelDateAdapter(context, days, day - 1, 2));
        binding.wvThirdColumn.setCurrentItem(day - 1);
    }
}
