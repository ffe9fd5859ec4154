// Stand-in for BaseAdapter's OnItemChildClickListener (com.othershe.baseadapter): a tap on one
// view of a row.
package com.othershe.baseadapter.interfaces;

import com.othershe.baseadapter.ViewHolder;

public interface OnItemChildClickListener<T> {
    void onItemChildClick(ViewHolder viewHolder, T data, int position);
}
