/*
 * Wheel adapter for a plain list of strings using the small wheel row. View building is left to
 * AbstractWheelTextAdapter's getItem, while this class supplies each item's text and the item
 * count.
 */
package com.telvaro.paobu.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.widget.adapters.AbstractWheelTextAdapter;

import java.util.List;

/**
 * Wheel adapter showing a list of strings
 */
public class WheelTextAdapter extends AbstractWheelTextAdapter {

    List<String> items;

    public WheelTextAdapter(Context context, List<String> items, int current) {
        super(context, R.layout.item_wheel_view, 0, current);
        this.items = items;
        setItemTextResource(R.id.tempValue);
    }

    @Override
    public View getItem(int index, View cachedView, ViewGroup parent) {
        return super.getItem(index, cachedView, parent);
    }

    @Override
    public CharSequence getItemText(int index) {
        // An index at or past the end yields an empty string. Example: with 3 items, index 3 gives
        // "".
        if (index >= items.size()) return "";
        return "" + items.get(index);
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

}
