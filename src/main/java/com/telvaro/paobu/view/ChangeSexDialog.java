/*
 * Shows a one- or two-column wheel picker whose title and items depend on a numeric type code, and
 * reports the chosen strings through a listener. setDialogData must run before the dialog is first
 * shown, because onCreate builds the lists from dialogType and positions the wheels by searching
 * those lists for the stored strings. While a wheel moves, its change listener copies the current
 * item text into firstStr or secondStr, and the change and scroll callbacks recolour the visible
 * rows. Confirm hands both strings to the listener and dismisses, and cancel only dismisses. Only
 * type 3 fills and wires the second column.
 */
package com.telvaro.paobu.view;

import android.content.Context;
import android.os.Bundle;
import androidx.appcompat.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.widget.OnWheelChangedListener;
import com.telvaro.paobu.defineView.widget.OnWheelScrollListener;
import com.telvaro.paobu.defineView.widget.WheelView;
import com.telvaro.paobu.defineView.widget.adapters.AbstractWheelTextAdapter;

import java.util.ArrayList;
import java.util.Calendar;

public class ChangeSexDialog extends AlertDialog implements View.OnClickListener {

    private WheelView firstWheelView;
    private WheelView secondWheelView;
    private WheelView thirdWheelView;


    private TextView tvDialogTitle;
    private TextView tvDialogCancle;
    private TextView tvDialogConfrim;

    private Context context;

    //1表示性别
    //2表示身高
    //3表示体重
    //4表示嗓音
    //7表示生日（年份）
    //8运动时间
    //16表示证件类型
    private int dialogType;

    /**
     * Start as the values given to setDialogData and are overwritten with a wheel's current text
     * whenever that wheel changes, so confirm returns whatever was last selected. secondStr is
     * only searched when dialogType is 3, so it may be null for the other types.
     */
    private String firstStr;
    private String secondStr;

    private ArrayList<String> firstStrList = new ArrayList<String>();
    private ArrayList<String> secondStrList = new ArrayList<String>();

    private FirstTextAdapter firstTextAdapter;
    private FirstTextAdapter secondTextAdapter;

    public ChangeSexDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;

    }

    /**
     * Only stores the type and the initial selections; nothing is rebuilt here, so the wheels
     * reflect only the values present when onCreate ran.
     */
    public void setDialogData(int dialogType, String firstStr, String secondStr) {
        this.dialogType = dialogType;
        this.firstStr = firstStr;
        this.secondStr = secondStr;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initDialog();
    }

    private void initDialog() {
        // The layout provides three wheel columns and this dialog never uses the third.
        setContentView(R.layout.layout_change_address_dialog);
        tvDialogTitle = (TextView) findViewById(R.id.tv_address_title);
        tvDialogCancle = (TextView) findViewById(R.id.tv_address_cancel);
        tvDialogConfrim = (TextView) findViewById(R.id.tv_address_confirm);
        firstWheelView = (WheelView) findViewById(R.id.wv_first_column);
        secondWheelView = (WheelView) findViewById(R.id.wv_second_column);
        thirdWheelView = (WheelView) findViewById(R.id.wv_third_column);
        thirdWheelView.setVisibility(View.GONE);
        tvDialogCancle.setOnClickListener(this);
        tvDialogConfrim.setOnClickListener(this);

        // Every handled type except weight shows only the first column.
        if (dialogType == 1 || dialogType == 2 || dialogType == 4 || dialogType == 16 || dialogType == 7 || dialogType == 8) {
            secondWheelView.setVisibility(View.GONE);
        }

        // Listeners are attached only after initDataInfo has positioned the wheels, so the initial
        // setCurrentItem calls cannot reach them and overwrite firstStr or secondStr.
        initDataInfo();
        addListener();
    }

    private void initDataInfo() {

        if (dialogType == 1) {
            tvDialogTitle.setText(context.getText(R.string.str_sex));
            firstStrList.add(context.getText(R.string.male).toString());
            firstStrList.add(context.getText(R.string.female).toString());
        } else if (dialogType == 2) {
            tvDialogTitle.setText(context.getText(R.string.str_height));
            // Heights run from 110 to 210 inclusive, giving 101 entries.
            for (int i = 110; i < 211; i++) {
                firstStrList.add(i + "");
            }
        } else if (dialogType == 3) {
            tvDialogTitle.setText(context.getText(R.string.str_weight));
            // The first column holds the whole part of the weight, 10 to 120 (111 entries), and
            // the second holds one decimal digit, 0 to 9.
            for (int i = 10; i < 121; i++) {
                firstStrList.add(i + "");
            }
            for (int i = 0; i < 10; i++) {
                secondStrList.add(i + "");
            }
        } else if (dialogType == 4) {
            tvDialogTitle.setText("");
            firstStrList.add(context.getText(R.string.str_normal_male_voice).toString());
            firstStrList.add(context.getText(R.string.str_normal_female_voice).toString());
        } else if (dialogType == 7) {
            tvDialogTitle.setText(context.getText(R.string.brith));
            // Years run from the current year down to 1951 inclusive, newest first, so for a
            // current year Y the list has Y minus 1950 entries.
            int todayYear = Calendar.getInstance().get(Calendar.YEAR);
            for (int i = todayYear; i > 1950; i--) {
                firstStrList.add(i + "");
            }
        } else if (dialogType == 16) {
            tvDialogTitle.setText(R.string.str_card_type_select);
            firstStrList.add(context.getText(R.string.str_id_card).toString());
            firstStrList.add(context.getText(R.string.str_passport).toString());
            firstStrList.add(context.getText(R.string.str_driver_card).toString());
            firstStrList.add(context.getText(R.string.str_other_card).toString());
        } else if (dialogType == 8) {
            tvDialogTitle.setText(R.string.str_sport_time);
            // A step of 5 from 30 to 120 inclusive gives 19 entries: 30, 35, and so on up to 120.
            for(int i=30;i<=120;i+=5){
                firstStrList.add(i+"");
            }
        }

        // Five rows are visible. The same index goes to the adapter as its current item and to the
        // wheel. An unmatched firstStr falls back to index 0: a height of "250" shows "110", while
        // firstStr still holds "250" until the wheel moves.
        firstWheelView.setVisibleItems(5);
        firstTextAdapter = new FirstTextAdapter(context, firstStrList, getFirstIndex(firstStr));
        firstWheelView.setViewAdapter(firstTextAdapter);
        firstWheelView.setCurrentItem(getFirstIndex(firstStr));

        // Only weight gets a second adapter; for every other type secondTextAdapter stays null.
        if (dialogType == 3) {
            secondWheelView.setVisibleItems(5);
            secondTextAdapter = new FirstTextAdapter(context, secondStrList, getSecondIndex(secondStr));
            secondWheelView.setViewAdapter(secondTextAdapter);
            secondWheelView.setCurrentItem(getSecondIndex(secondStr));
        }
    }

    @Override
    public void onClick(View view) {
        // The two buttons are told apart by reference. The listener is optional, and without one
        // confirm only closes the dialog.
        if (view == tvDialogConfrim) {
            if (onSexListener != null) {
                onSexListener.onChange(firstStr, secondStr);
            }
            dismiss();
        } else if (view == tvDialogCancle) {
            dismiss();
        }
    }

    private void addListener() {

        firstWheelView.addChangingListener(new OnWheelChangedListener() {

            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // Stores the newly centred item's text as the selection, then recolours so that
                // only rows with that text are black.
                String currentText = (String) firstTextAdapter.getItemText(wheel.getCurrentItem());
                firstStr = currentText;
                setTextviewColor(currentText, firstTextAdapter);

            }
        });

        firstWheelView.addScrollingListener(new OnWheelScrollListener() {

            public void onScrollingStarted(WheelView wheel) {
            }

            public void onScrollingFinished(WheelView wheel) {
                // When a scroll ends the colours are refreshed again, without touching firstStr,
                // which the change listener already set.
                String currentText = (String) firstTextAdapter.getItemText(wheel.getCurrentItem());
                setTextviewColor(currentText, firstTextAdapter);
            }
        });

        // The second wheel is wired only for weight, the one type that gives it an adapter; its
        // callbacks read secondTextAdapter, which is null otherwise.
        if (dialogType != 3) {
            return;
        }
        secondWheelView.addChangingListener(new OnWheelChangedListener() {

            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                String currentText = (String) secondTextAdapter.getItemText(wheel.getCurrentItem());
                secondStr= currentText;
                setTextviewColor(currentText, secondTextAdapter);

            }
        });

        secondWheelView.addScrollingListener(new OnWheelScrollListener() {

            public void onScrollingStarted(WheelView wheel) {
            }

            public void onScrollingFinished(WheelView wheel) {
                String currentText = (String) secondTextAdapter.getItemText(wheel.getCurrentItem());
                setTextviewColor(currentText, secondTextAdapter);
            }
        });

    }


    /**
     * Set through setDialogListener and may stay null, in which case confirm reports nothing.
     */
    private OnSexListener onSexListener;

    /**
     * Receives both column strings on confirm. For type 3 secondStr is the decimal digit; for
     * other types it is whatever was passed to setDialogData.
     */
    public interface OnSexListener {
        public void onChange(String firstStr, String secondStr);
    }

    public void setDialogListener(OnSexListener onSexListener) {
        this.onSexListener = onSexListener;
    }

    /**
     * Colors the selected item black and all other items gray
     */
    public void setTextviewColor(String selectedText, FirstTextAdapter adapter) {
        // Matching is by text, so every view whose text equals selectedText turns black, not only
        // the one at the selected index.
        ArrayList<View> arrayList = adapter.getTestViews();
        // Each view in the list is cast to TextView, so every view it holds must be one.
        // selectedText must be non-null because equals is called on it.
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            TextView textView = (TextView) arrayList.get(i);
            if (selectedText.equals(textView.getText().toString()) == true) {
                textView.setTextColor(context.getResources().getColor(
                        R.color.black));

            } else {
                textView.setTextColor(context
                        .getResources().getColor(R.color.gray));
            }
        }
    }


    /**
     * Backs both wheels. Items come from the given string list, each drawn with the
     * item_birth_year layout into its tempValue text view, and currentItem is forwarded to the
     * base adapter.
     */
    private class FirstTextAdapter extends AbstractWheelTextAdapter {
        ArrayList<String> list;

        protected FirstTextAdapter(Context context, ArrayList<String> list, int currentItem) {
            super(context, R.layout.item_birth_year, NO_RESOURCE, currentItem);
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
            return "" + list.get(index);
        }
    }

    /**
     * Linear, case-sensitive search that returns the first matching index, or 0 when nothing
     * matches or the list is empty. value must be non-null because equals is called on it.
     */
    private int getFirstIndex(String value) {
        for (int i = 0; i < firstStrList.size(); i++) {
            if (value.equals(firstStrList.get(i))) {
                return i;
            }
        }
        return 0;
    }

    /**
     * The same search over the decimal column, used only for weight: "5" gives index 5, and an
     * unknown value gives 0.
     */
    private int getSecondIndex(String value) {
        for (int i = 0; i < secondStrList.size(); i++) {
            if (value.equals(secondStrList.get(i))) {
                return i;
            }
        }
        return 0;
    }
}
