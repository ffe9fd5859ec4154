package com.telvaro.paobu.mvvm.ui.adapter;

import com.telvaro.paobu.R;

/**
 * The single-choice list of event types (marathon event, sport mode, leave reason): one option per
 * row, in the large single-select row.
 */
public class EventTypeAdapter extends SingleSelectGridAdapter {

    public EventTypeAdapter() {
        super(R.layout.item_single_select_grid_large);
    }
}
