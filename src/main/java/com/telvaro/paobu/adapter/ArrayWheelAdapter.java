/*
 * Adapts a list of strings to a wheel picker built on AbstractWheelTextAdapter, inflating the big
 * wheel row and writing each string into its tempValue text view. getItem binds the text and then
 * styles the row by its distance from the inherited currentIndex. updateCurrentLayout restyles the
 * rows already in a layout using each child's tag as its item index, so the style follows a new
 * selection without binding text again.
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
import java.util.List;

/**
 * Wheel adapter for a list of strings; items shrink with their distance from the current one.
 */
public class ArrayWheelAdapter extends AbstractWheelTextAdapter {

    /**
     * Holds each distinct text view that getItem has bound; the contains check keeps a reused row
     * from being added twice.
     */
    private ArrayList<View> cachedViews = new ArrayList<View>();

    List<String> items;

    public ArrayWheelAdapter(Context context, List<String> items, int current) {
        super(context, R.layout.item_wheel_view_big, 0, current);
        this.items = items;
        setItemTextResource(R.id.tempValue);
    }

    /**
     * The current row is full size and bold, a direct neighbour shrinks to five sixths and every
     * other row to two thirds. Example: with currentIndex 5, index 4 gets 5/6 and index 2 gets
     * 2/3.
     */
    private void setCurrentItemViewStyle(int index, int currentIndex, TextView itemText){
        if(index == currentIndex){
            itemText.setScaleX(1);
            itemText.setScaleY(1);
            itemText.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            itemText.setTypeface(Typeface.DEFAULT);
            if(Math.abs(currentIndex - index) == 1){
                itemText.setScaleX(5/6f);
                itemText.setScaleY(5/6f);
            } else {
                itemText.setScaleX(2/3f);
                itemText.setScaleY(2/3f);
            }
        }
    }

    @Override
    public View getItem(int index, View cachedView, ViewGroup parent) {

        // An index outside the list yields no view.
        if (index >= 0 && index < getItemsCount()) {
            if (cachedView == null) {
                cachedView = inflater.inflate(itemResourceId, parent, false);
            }
            TextView itemText = cachedView.findViewById(R.id.tempValue);
            if(!cachedViews.contains(itemText)){
                cachedViews.add(itemText);
            }
            if (itemText != null) {
                CharSequence text = getItemText(index);
                // A null text becomes empty so a reused row doesn't keep its old string.
                if (text == null) {
                    text = "";
                }
                itemText.setText(text);
                setCurrentItemViewStyle(index, currentIndex, itemText);
            }
            return cachedView;
        }
        return null;
    }

    @Override
    public CharSequence getItemText(int index) {
        // The index must be inside the list; getItem checks this before calling here.
        // Concatenation turns a null element into the text "null".
        return "" + items.get(index);
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    @Override
    public void updateCurrentLayout(LinearLayout itemsLayout, int currentIndex){
        for(int i = 0;i < itemsLayout.getChildCount();i++){
            View item = itemsLayout.getChildAt(i);
            // Relies on each child's tag holding its Integer item index; a missing tag fails on
            // the unboxing cast.
            int index = (int)item.getTag();
            TextView itemText = item.findViewById(R.id.tempValue);
            if (itemText != null) {
                setCurrentItemViewStyle(index, currentIndex, itemText);
            }
        }
    }

}
