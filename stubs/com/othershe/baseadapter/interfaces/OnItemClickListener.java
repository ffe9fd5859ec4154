// Stand-in for BaseAdapter's OnItemClickListener (com.othershe.baseadapter): a tap on a row.
package com.othershe.baseadapter.interfaces;

import com.othershe.baseadapter.ViewHolder;

public interface OnItemClickListener<T> {
    void onItemClick(ViewHolder viewHolder, T data, int position);
}
