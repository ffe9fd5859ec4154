/*
 * Shows a single-column wheel picker over a list of strings, reusing a three-column picker layout
 * with the second and third wheels hidden. onCreate finds the views, init builds the adapter and
 * sets the starting item, and addListener then attaches the wheel listeners. Those listeners keep
 * selectData and selectPos in step with the wheel, and the confirm button hands selectData to the
 * confirm listener. A title set beforehand is applied in onCreate, and the adapter styles each
 * item by its distance from the current index.
 */
package com.telvaro.paobu.defineView;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.widget.OnWheelChangedListener;
import com.telvaro.paobu.defineView.widget.OnWheelScrollListener;
import com.telvaro.paobu.defineView.widget.WheelView;
import com.telvaro.paobu.defineView.widget.adapters.AbstractWheelTextAdapter;

import java.util.ArrayList;

public class SimplePickerDialog extends AppCompatDialog implements View.OnClickListener {

    private Context context;
    private TextView tvTitle;
    private WheelView wvColumn;
    private TextView tvDialogCancel;
    private TextView tvDialogConfirm;
    private CalendarTextAdapter mDataAdapter;
    private ArrayList<String> dataList = new ArrayList<>();
    private String selectData;
    private int selectPos;

    private OnConfirmListener onConfirmListener;

    private String title;


    /**
     * Leaves dataList empty and selectData null, so init keeps a start index of -1, which
     * getSelectPos reports until the wheel moves.
     */
    public SimplePickerDialog(Context context) {
        super(context);
        this.context = context;
    }

    public SimplePickerDialog(Context context, int theme, ArrayList<String> dataList) {
        this(context, theme, dataList, "");
    }

    public SimplePickerDialog(Context context, int theme, ArrayList<String> dataList, String defaultData) {
        super(context, theme);
        this.context = context;
        this.dataList = dataList;
        this.selectData = defaultData;
    }

    private void addListener() {
        wvColumn.addChangingListener(new OnWheelChangedListener() {

            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // selectPos comes from indexOf, which finds the first equal string: with items a,
                // b, a and the wheel on index 2, selectPos is 0.
                selectData = (String) mDataAdapter.getItemText(wheel.getCurrentItem());
                selectPos = dataList.indexOf(selectData);
            }
        });

        wvColumn.addScrollingListener(new OnWheelScrollListener() {

            @Override
            public void onScrollingStarted(WheelView wheel) {
            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                // Restyles the item texts once scrolling settles, using the text under the wheel's
                // current item.
                String currentText = (String) mDataAdapter.getItemText(wheel.getCurrentItem());
                setTextviewColor(currentText, mDataAdapter);
            }
        });

    }

    private void init() {
        // The adapter's current index comes from the default text; when that text is not in the
        // list, the first item is used.
        int startPos = dataList.indexOf(selectData);
        if (startPos < 0 && !dataList.isEmpty()) {
            startPos = 0;
            selectData = dataList.get(0);
        }
        mDataAdapter = new CalendarTextAdapter(context, dataList, startPos, 0);
        wvColumn.setVisibleItems(dataList.size() < 5 ? 3 : 5);
        wvColumn.setViewAdapter(mDataAdapter);

        selectPos = startPos;
        wvColumn.setCurrentItem(selectPos);
    }

    public int getSelectPos() {
        return selectPos;
    }

    @Override
    public void onClick(View v) {
        if (v == tvDialogConfirm) {
            if (this.onConfirmListener != null) {
                // Until the wheel changes, selectData is the start item, or the constructor default
                // (possibly null) when the list is empty.
                this.onConfirmListener.onConfirm(selectData);
            }
            // Dismiss runs after the listener call, whether or not a listener is set.
            dismiss();

        } else if (v == tvDialogCancel) {
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_date_picker_dialog);
        tvTitle = (TextView) findViewById(R.id.tv_wheel_view_title);
        if(!TextUtils.isEmpty(title))
             tvTitle.setText(title);
        wvColumn = (WheelView) findViewById(R.id.wv_first_column); // 一列

        WheelView wvSecondColumn = (WheelView) findViewById(R.id.wv_second_column); // 二列
        WheelView wvThirdColumn = (WheelView) findViewById(R.id.wv_third_column); // 三列
        wvSecondColumn.setVisibility(View.GONE);
        wvThirdColumn.setVisibility(View.GONE);
        tvDialogCancel = (TextView) findViewById(R.id.tv_weel_view_cancel);
        tvDialogConfirm = (TextView) findViewById(R.id.tv_weel_view_confirm);
        tvDialogConfirm.setOnClickListener(this);
        tvDialogCancel.setOnClickListener(this);

        // Listeners are attached only after init sets the starting item, so that first
        // setCurrentItem cannot reach them. selectData and selectPos keep init's values until the
        // user moves the wheel.
        init();
        addListener();
    }

    public void setConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    public interface OnConfirmListener {
        void onConfirm(String selectData);
    }

    public void setTextviewColor(String currriteItemText, CalendarTextAdapter dataAdapter) {
        // Walks every item TextView the adapter has recorded, whatever index each was last bound
        // to, and gives each the same dark color. Texts that do not match the current item are
        // written back unchanged.
        ArrayList<View> arrayList = dataAdapter.getTestViews();
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            TextView textvew = (TextView) arrayList.get(i);
            String currentText = textvew.getText().toString();
            if (currriteItemText.equals(currentText)) {
                textvew.setTextColor(Color.rgb(0x10, 0x10, 0x10));
            } else {
                textvew.setTextColor(Color.rgb(0x10, 0x10, 0x10));
                textvew.setText(currentText);
            }
        }
    }

    private class CalendarTextAdapter extends AbstractWheelTextAdapter {
        ArrayList<String> list;
        /**
         * Collects each distinct item TextView that getItem has bound, for use by
         * setTextviewColor. Each view is added once and never removed.
         */
        private ArrayList<View> arrayList = new ArrayList<>();
        int dateType = 0;

        protected CalendarTextAdapter(Context context, ArrayList<String> list, int currentItem, int dateType) {
            super(context, R.layout.item_birth_year, 0, currentItem);
            this.list = list;
            this.dateType = dateType;
            setItemTextResource(R.id.tempValue);
        }

        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            // An out-of-range index returns null. In range, a recycled view is reused, and a new
            // one is inflated only when none is given.
            if (index >= 0 && index < getItemsCount()) {
                if (cachedView == null) {
                    cachedView = inflater.inflate(itemResourceId, parent, false);
                }
                TextView tempView = (TextView) cachedView.findViewById(R.id.tempValue);

                if (!arrayList.contains(tempView)) {
                    arrayList.add(tempView);
                }

                if (tempView != null) {
                    CharSequence text = getItemText(index);
                    // A null item string is shown as empty text.
                    if (text == null) {
                        text = "";
                    }
                    tempView.setText(text);

                    setCurrentItemViewStyle(index, currentIndex, tempView);

                }
                return cachedView;
            }
            return null;
        }

        /**
         * Scales by distance from the current index. With current index 3, index 3 is bold at full
         * size, indexes 2 and 4 are at 0.8333 (five sixths), and any farther index is at 0.6667
         * (two thirds). Every branch sets both typeface and scale, so recycled views carry no
         * stale style.
         */
        private void setCurrentItemViewStyle(int index, int curIndex, TextView tempView) {
            if (index == curIndex) {
                tempView.setScaleX(1);
                tempView.setScaleY(1);
                tempView.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                tempView.setTypeface(Typeface.DEFAULT);
                if (Math.abs(curIndex - index) == 1) {
                    tempView.setScaleX((float) 0.8333333);
                    tempView.setScaleY((float) 0.8333333);
                } else {
                    tempView.setScaleX((float) 0.6666667);
                    tempView.setScaleY((float) 0.6666667);
                }
            }
        }

        @Override
        public int getItemsCount() {

            return list.size();
        }

        @Override
        protected CharSequence getItemText(int index) {
            return list.get(index);
        }

        @Override
        public void updateCurrentLayout(LinearLayout view, int currentItem) {

            for (int i = 0; i < view.getChildCount(); i++) {
                View childAt = view.getChildAt(i);
                // Expects each child's tag to hold its item index as an Integer; a missing tag or
                // a tag of another type makes this cast fail.
                int index = (int) childAt.getTag();
                TextView tempView = childAt.findViewById(R.id.tempValue);
                if (tempView != null) {
                    setCurrentItemViewStyle(index, currentItem, tempView);
                }
            }
        }

    }

    /**
     * Takes a String, so it overloads rather than overrides the dialog's setTitle. The title is
     * only stored here and applied in onCreate, so it must be set before the dialog is first
     * created.
     */
    public void setTitle(String title) {
        this.title = title;
    }
}
