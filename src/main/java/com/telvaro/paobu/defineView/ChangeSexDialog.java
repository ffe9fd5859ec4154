/*
 * A selection dialog that shows one wheel of text items, or two wheels for type 3, and reports the
 * chosen text. Call setDialogData before the dialog is shown, because onCreate reads dialogType to
 * choose the title, build the item lists and set the initial wheel positions. Listeners on the
 * first wheel, and on the second wheel for type 3, copy the selected text into firstStr and
 * secondStr. Confirm passes those two strings to OnSexListener, and cancel calls OnCancelListener;
 * both close the dialog, except that confirm leaves types 9 and 10 open.
 */
package com.telvaro.paobu.defineView;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.widget.OnWheelChangedListener;
import com.telvaro.paobu.defineView.widget.OnWheelScrollListener;
import com.telvaro.paobu.defineView.widget.WheelView;
import com.telvaro.paobu.defineView.widget.adapters.AbstractWheelTextAdapter;

import java.util.ArrayList;
import java.util.Calendar;

public class ChangeSexDialog extends AppCompatDialog implements View.OnClickListener {
    /**
     * Item texts for the first wheel. initDataInfo fills it once, from onCreate, and
     * FirstTextAdapter reads this same list object.
     */
    private ArrayList<String> firstStrList = new ArrayList<>();
    /**
     * Item texts for the second wheel. It is filled only for type 3 and stays empty for every
     * other type.
     */
    private ArrayList<String> secondStrList = new ArrayList<>();
    private TextView tvDialogCancle;
    private WheelView secondWheelView;
    private WheelView thirdWheelView;
    /**
     * Starts as the preset from setDialogData and then holds the text of the selected first-wheel
     * item. Confirm reports this value.
     */
    private String firstStr;
    private String secondStr;
    private FirstTextAdapter firstTextAdapter;
    private FirstTextAdapter secondTextAdapter;
    private WheelView firstWheelView;
    private TextView tvDialogTitle;
    private TextView tvDialogConfrim;
    private OnSexListener onSexListener;
    private OnCancelListener onCancelListener;
    // 1 sex, 2 height, 3 weight, 4 voice, 7 birth year, 8 sport time,
    // 9 count-down time, 10 count-down number, 16 card type
    private int dialogType;
    private Context context;
    public ChangeSexDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    /**
     * Runs from onCreate. Views are looked up first, data is built next and listeners come last,
     * because the listeners read firstTextAdapter and secondTextAdapter, which initDataInfo
     * creates.
     */
    private void initDialog() {
        setContentView(R.layout.layout_change_address_dialog);
        tvDialogTitle = findViewById(R.id.tv_address_title);
        tvDialogCancle = findViewById(R.id.tv_address_cancel);
        tvDialogConfrim = findViewById(R.id.tv_address_confirm);
        firstWheelView = findViewById(R.id.wv_first_column);
        secondWheelView = findViewById(R.id.wv_second_column);
        thirdWheelView = findViewById(R.id.wv_third_column);
        thirdWheelView.setVisibility(View.GONE);


        tvDialogCancle.setOnClickListener(this);
        tvDialogConfrim.setOnClickListener(this);
        // Every type except 3 hides the second wheel. A type that is not in this list also keeps
        // the second wheel visible.
        if (dialogType == 1 || dialogType == 2
                || dialogType == 4 || dialogType == 16
                || dialogType == 7
                || dialogType == 8
                || dialogType == 9
                || dialogType == 10) {
            secondWheelView.setVisibility(View.GONE);
        }
        initDataInfo();
        addListener();
    }

    private void addListener() {
        // Keeps firstStr in step with the wheel. Confirm reports firstStr, so without this it
        // would return the item first shown.
        firstWheelView.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                String currriteItemText = (String) firstTextAdapter.getItemText(wheel.getCurrentItem());
                firstStr = (currriteItemText);
                setTextviewColor(currriteItemText, firstTextAdapter);
            }
        });
        firstWheelView.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelView wheel) {

            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                String currriteItemText = (String) firstTextAdapter.getItemText(wheel.getCurrentItem());
                setTextviewColor(currriteItemText, firstTextAdapter);
            }
        });
        // Only type 3 tracks the second wheel. For every other type secondStr stays whatever
        // setDialogData passed in, which may be null.
        switch (dialogType) {
            case 3:
                secondWheelView.addChangingListener(new OnWheelChangedListener() {
                    @Override
                    public void onChanged(WheelView wheel, int oldValue, int newValue) {
                        String currriteItemText = (String) secondTextAdapter.getItemText(wheel.getCurrentItem());
                        secondStr = currriteItemText;
                        setTextviewColor(currriteItemText, secondTextAdapter);
                    }
                });
                secondWheelView.addScrollingListener(new OnWheelScrollListener() {
                    @Override
                    public void onScrollingStarted(WheelView wheel) {

                    }

                    @Override
                    public void onScrollingFinished(WheelView wheel) {
                        String currriteItemText = (String) secondTextAdapter.getItemText(wheel.getCurrentItem());
                        setTextviewColor(currriteItemText, secondTextAdapter);
                    }
                });
                break;
        }
    }

    /**
     * A linear search that returns 0 when there is no match, so an unknown preset selects the
     * first item. firstStr must be non-null whenever the list has items, because equals is called
     * on it.
     */
    private int getFirstIndex(String firstStr) {
        for (int i = 0; i < firstStrList.size(); i++) {
            if (firstStr.equals(firstStrList.get(i))) return i;
        }
        return 0;
    }

    private int getSecondIndex(String secondStr) {
        for (int i = 0; i < secondStrList.size(); i++) {
            if (secondStr.equals(secondStrList.get(i))) return i;
        }
        return 0;
    }

    /**
     * dialogType must be one of the handled values. For any other value firstStrList stays empty,
     * and firstStrList.get(0) further down would throw.
     */
    private void initDataInfo() {
        if (dialogType == 1) {
            tvDialogTitle.setText(context.getText(R.string.str_sex));
            firstStrList.add(context.getText(R.string.male).toString());
            firstStrList.add(context.getText(R.string.female).toString());
        } else if (dialogType == 2) {
            tvDialogTitle.setText(context.getText(R.string.str_height));
            // The heights run from 110 to 210 inclusive, 101 items. A preset of "170" lands on
            // index 60.
            for (int i = 110; i < 211; i++) {
                firstStrList.add("" + i);
            }
        } else if (dialogType == 3) {
            tvDialogTitle.setText(context.getText(R.string.str_weight));
            // The first wheel runs from 30 to 120, 91 items, and the second wheel holds the ten
            // items 0 to 9.
            for (int i = 30; i < 121; i++) {
                firstStrList.add("" + i);
            }
            for (int i = 0; i < 10; i++) {
                secondStrList.add("" + i);
            }
        } else if (dialogType == 4) {
            tvDialogTitle.setText("");
            firstStrList.add(context.getText(R.string.str_normal_male_voice).toString());
            firstStrList.add(context.getText(R.string.str_normal_female_voice).toString());
        } else if (dialogType == 7) {
            tvDialogTitle.setText(context.getText(R.string.brith));
            // The years are listed newest first, from the current calendar year down to 1941, so
            // index 0 is always this year.
            for (int i = Calendar.getInstance().get(Calendar.YEAR); i > 1940; i--) {
                firstStrList.add("" + i);
            }
        } else if (dialogType == 16) {
            tvDialogTitle.setText(R.string.str_card_type_select);
            firstStrList.add(context.getText(R.string.str_id_card).toString());
            firstStrList.add(context.getText(R.string.str_passport).toString());
            firstStrList.add(context.getText(R.string.str_driver_card).toString());
            firstStrList.add(context.getText(R.string.str_other_card).toString());
        } else if (dialogType == 8) {
            tvDialogTitle.setText(R.string.str_sport_time);
            // The times run 30, 35, … 120 in steps of 5, 19 items. A preset of "45" lands on index
            // 3.
            for (int i = 30; i <= 120; i = i + 5) {
                firstStrList.add("" + i);
            }
        } else if (dialogType == 9) {
            tvDialogTitle.setText(R.string.str_count_down_time_skip);
            firstStrList.add(context.getText(R.string.str_thirty_second).toString());
            firstStrList.add(context.getText(R.string.str_one_minute).toString());
            firstStrList.add(context.getText(R.string.str_five_minute).toString());
            firstStrList.add(context.getText(R.string.str_ten_minute).toString());
            firstStrList.add(context.getText(R.string.str_define).toString());
        } else if (dialogType == 10) {
            tvDialogTitle.setText(R.string.str_count_down_number_skip);
            firstStrList.add(context.getText(R.string.str_fifty).toString());
            firstStrList.add(context.getText(R.string.str_one_hundred).toString());
            firstStrList.add(context.getText(R.string.str_five_hundred).toString());
            firstStrList.add(context.getText(R.string.str_one_thousand).toString());
            firstStrList.add(context.getText(R.string.str_define).toString());
        }

        firstWheelView.setVisibleItems(3);
        // The same index goes to the adapter's currentItem and to the wheel, so both start on the
        // preset item.
        firstTextAdapter = new FirstTextAdapter(context, firstStrList, getFirstIndex(firstStr));
        firstWheelView.setViewAdapter(firstTextAdapter);
        firstWheelView.setCurrentItem(getFirstIndex(firstStr));
        // A preset that is not in the list gives way to the item the wheel shows.
        firstStr = firstStrList.get(getFirstIndex(firstStr));

        if (dialogType == 3) {
            secondWheelView.setVisibleItems(3);
            // Used only for type 3. A preset secondStr that is not in 0–9 falls back to index 0,
            // "0".
            secondTextAdapter = new FirstTextAdapter(context, secondStrList, getSecondIndex(secondStr));
            secondWheelView.setViewAdapter(secondTextAdapter);
            secondWheelView.setCurrentItem(getSecondIndex(secondStr));
            secondStr = secondStrList.get(getSecondIndex(secondStr));
        }
    }

    /**
     * The lists are built only in onCreate, so later calls do not rebuild them. firstStr and
     * secondStr become the initial selection. If the user confirms without moving a wheel, the
     * items shown are returned: the presets, or the first items where a preset is not in the list.
     */
    public void setDialogData(int type, String firstStr, String secondStr) {
        this.dialogType = type;
        this.firstStr = firstStr;
        this.secondStr = secondStr;
    }

    public void setDialogListener(OnSexListener onSexListener) {
        this.onSexListener = onSexListener;
    }

    public void setOnCancelListener(OnCancelListener onCancelListener) {
        this.onCancelListener = onCancelListener;
    }

    @Override
    public void onClick(View view) {
        // Types 9 and 10 report the selection but return before dismiss, so the dialog stays
        // showing after confirm.
        if (view == tvDialogConfrim) {
            if (onSexListener != null) {
                onSexListener.onChange(firstStr, secondStr);
            }
            if (dialogType == 10 || dialogType == 9) {
                return;
            }
            this.dismiss();
        } else if (view == tvDialogCancle) {
            if (onCancelListener != null) {
                onCancelListener.onCancel();
            }
            this.dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initDialog();
    }

    /**
     * Walks the item views returned by getTestViews and sets each one's text color, matching each
     * view's text against the selected item text. Every view in that list must be a TextView, or
     * the cast fails.
     */
    public void setTextviewColor(String curriteItemText, FirstTextAdapter adapter) {
        ArrayList<View> arrayList = adapter.getTestViews();
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            TextView textView = (TextView) arrayList.get(i);
            String currentText = textView.getText().toString();
            if (curriteItemText.equals(currentText)) {
                textView.setTextColor(Color.rgb(16, 16, 16));
            } else {
                textView.setTextColor(Color.rgb(16, 16, 16));
            }
        }
    }

    /**
     * onChange receives the first and second strings as they stand at confirm. For types other
     * than 3, secondStr is the unchanged preset.
     */
    public interface OnSexListener {
        void onChange(String firstStr, String secondStr);
    }

    public interface OnCancelListener {
        void onCancel();
    }

    /**
     * Serves the strings of one list through the item_birth_year layout and puts each text into
     * R.id.tempValue. The item count follows the list's current size.
     */
    private class FirstTextAdapter extends AbstractWheelTextAdapter {
        ArrayList<String> list;

        protected FirstTextAdapter(Context context, ArrayList<String> list, int currentItem) {
            super(context, R.layout.item_birth_year, 0, currentItem);
            this.list = list;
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
            // Returns a String, which the listeners rely on when they cast getItemText's result to
            // String.
            return list.get(index) + "";
        }

    }
}
