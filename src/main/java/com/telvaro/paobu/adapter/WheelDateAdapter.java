/*
 * Supplies text items for a wheel picker of years, months or days, showing the centred item bold
 * at full size and shrinking the others by their distance from it. getItem inflates or reuses a
 * row and sets its suffixed text and style. updateCurrentLayout restyles the visible rows when the
 * current index changes, reading each row's index from its tag.
 */
package com.telvaro.paobu.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.widget.adapters.AbstractWheelTextAdapter;

import java.util.ArrayList;

public class WheelDateAdapter extends AbstractWheelTextAdapter {

    /**
     * Raw values without units; getItemText appends the suffix.
     */
    ArrayList<String> dates;

    /**
     * 0表示年   1表示月
     */
    int dateType = 0;

    public WheelDateAdapter(Context context, ArrayList<String> dates, int currentItem, int dateType) {
        super(context, R.layout.item_birth_year, 0, currentItem);
        this.dates = dates;
        this.dateType = dateType;
        setItemTextResource(R.id.tempValue);
    }

    /**
     * Each TextView handed out by getItem is recorded here once; the contains check stops
     * duplicates when a cached view is reused.
     */
    private ArrayList<View> itemViews = new ArrayList<>();

    @Override
    public View getItem(int index, View cachedView, ViewGroup parent) {
        // An index out of range returns null instead of a view.
        if (index >= 0 && index < getItemsCount()) {
            if (cachedView == null) {
                // Reuses the cached view the wheel passes in, and inflates itemResourceId only
                // when there is none.
                cachedView = inflater.inflate(itemResourceId, parent, false);
            }
            TextView textView = (TextView) cachedView.findViewById(R.id.tempValue);

            if (!itemViews.contains(textView)) {
                itemViews.add(textView);
            }

            if (textView != null) {
                CharSequence text = getItemText(index);
                if (text == null) {
                    text = "";
                }
                textView.setText(text);
                // Styles the row with the base class's currentIndex, so a freshly bound row
                // matches the current selection.
                setCurrentItemViewStyle(index, currentIndex, textView);
            }
            return cachedView;
        }
        return null;
    }

    @Override
    public CharSequence getItemText(int index) {
        // dateType 0 appends "年", 1 appends "月" and 2 appends "日"; any other value makes every
        // item "". Example: value "12" with type 1 gives "12月".
        if (dateType == 0) {
            return dates.get(index) + "年";
        } else if (dateType == 1) {
            return dates.get(index) + "月";
        } else if (dateType == 2) {
            return dates.get(index) + "日";
        }
        return "";
    }

    @Override
    public int getItemsCount() {
        return dates.size();
    }

    @Override
    public void updateCurrentLayout(LinearLayout currentItemLayout, int currentIndex) {
        for (int i = 0; i < currentItemLayout.getChildCount(); i++) {
            View view = currentItemLayout.getChildAt(i);
            // Each child must carry its item index as an Integer tag; the cast to int unboxes it.
            int itemIndex = (int) view.getTag();
            TextView textView = view.findViewById(R.id.tempValue);
            if (textView != null) {
                setCurrentItemViewStyle(itemIndex, currentIndex, textView);
            }
        }
    }

    /**
     * 设置child view 中子控件的样式
     */
    private void setCurrentItemViewStyle(int index, int curIndex, TextView childView) {
        // The centre item gets scale 1 and bold; items one step away get 5/6 scale, and items
        // farther away get 2/3. Example: with curIndex 5, items 4 and 6 are drawn at 0.833, and
        // items 3 and 7 at 0.667.
        if (index == curIndex) {
            childView.setScaleX(1f);
            childView.setScaleY(1f);
            childView.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            childView.setTypeface(Typeface.DEFAULT);
            if (Math.abs(curIndex - index) == 1) {
                childView.setScaleX(0.8333333f);
                childView.setScaleY(0.8333333f);

            } else {
                childView.setScaleX(0.6666667f);
                childView.setScaleY(0.6666667f);

            }
        }
    }
}
