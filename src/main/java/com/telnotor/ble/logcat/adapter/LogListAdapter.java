/*
 * Backs a list view of the log lines held by BleLogger. The full list is read at construction, a
 * Filter narrows it to lines containing a query, and getView draws each shown line with colour
 * spans and a long-press copy to the clipboard. mAllItems is the source the filter searches, while
 * mDisplayItems is what getCount, getItem and getView read. So a refresh or a filter result
 * changes the view by swapping that second reference and calling notifyDataSetChanged.
 */
package com.telnotor.ble.logcat.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;
import android.widget.Toast;

import com.telnotor.ble.logcat.BleLogger;
import com.telvaro.paobu.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 日志适配器
 */
public class LogListAdapter extends BaseAdapter implements Filterable {

    private Context context;
    // 所有的条目数据
    private List<String> mAllItems;
    // 配合 Filter 使用，显示过滤后的数据，而 allItems 存所有数据
    private List<String> mDisplayItems;

    /**
     * Both lists start as the same reference, so until a filter or refreshItems replaces
     * mDisplayItems the adapter shows every line.
     */
    public LogListAdapter(Context context) {
        this.context = context;
        mAllItems = BleLogger.getInstance().getLines();
        mDisplayItems = mAllItems;
    }

    @Override
    public CharSequence getItem(int position) {
        return mDisplayItems.get(position);
    }


    /**
     * 通知适配器刷新日志数据
     */
    public void refreshItems() {
        // 更新条目数据
        mDisplayItems = BleLogger.getInstance().getLines();
        // 刷新
        notifyDataSetChanged();
    }

    /**
     * 返回配置好样式的文本数据
     *
     * @param text 原文本
     */
    public SpannableStringBuilder buildHighlightedText(String text) {
        // Null or empty input yields an empty builder, so the span code below only ever sees a
        // line with at least one character.
        if (TextUtils.isEmpty(text)) {
            return new SpannableStringBuilder("");
        }

        // Spans use fixed character offsets: the first 23 characters get one colour and everything
        // from index 35 on gets another, each only when the line is longer than that offset. For
        // example, a 40-character line colours 0–22 and 35–39 while 23–34 keep the TextView's own
        // colour, and a 30-character line gets only the first span.
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        // 日期高亮
        if (text.length() > 23)
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#64dba1")), 0, 23, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 主文本
        if (text.length() > 35)
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#ffffff")), 35, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    @Override
    public int getCount() {
        return mDisplayItems.size();
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public Filter getFilter() {
        // A new Filter is built on each call; it reads mAllItems at filtering time and writes
        // mDisplayItems when publishing.
        return new Filter() {

            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // 在后台线程进行的过滤
                FilterResults filterResults = new FilterResults();
                // An empty query hands back mAllItems itself rather than a copy, so the display
                // list again shares the full list's reference.
                if (charSequence.length() == 0) {
                    // 过滤条件为空，直接返回原始列表
                    filterResults.values = mAllItems;
                    filterResults.count = mAllItems.size();
                } else {
                    // filter
                    List<String> filteredList = new ArrayList<>();
                    // Matching is a case-insensitive substring test: the query "GATT" keeps a line
                    // containing "gatt", and matched lines keep their original order.
                    String filterString = charSequence.toString().toLowerCase();
                    for (int i = 0; i < mAllItems.size(); i++) {
                        String item = mAllItems.get(i);
                        if (item.toLowerCase().contains(filterString)) {
                            filteredList.add(item);
                        }
                    }
                    filterResults.values = filteredList;
                    filterResults.count = filteredList.size();
                }
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // 在主线程进行的更新
                mDisplayItems = (List<String>) filterResults.values;
                notifyDataSetChanged();
            }

        };
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // 获取 item 布局
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rowView = inflater.inflate(R.layout.item_log, null);

        TextView item = rowView.findViewById(R.id.text_view);
        item.setTextIsSelectable(true);
        // 配置文字样式
        item.setText(buildHighlightedText(getItem(position).toString()));
        // 注册长按事件:长按复制当前条目
        item.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // 复制
                ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // The copied text is the TextView's current content, that is the styled line from
                // buildHighlightedText turned back into plain characters.
                ClipData clipData = ClipData.newPlainText("text", item.getText().toString());
                clipboardManager.setPrimaryClip(clipData);
                Toast.makeText(context, context.getString(R.string.text_copied), Toast.LENGTH_SHORT).show();
                // Returning false leaves the long press unconsumed, so the TextView's own
                // long-press handling, such as starting text selection, still runs after the copy.
                return false;
            }
        });

        return rowView;
    }
}
