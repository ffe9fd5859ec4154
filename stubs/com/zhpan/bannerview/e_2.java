// Stand-in for zhpan's BaseViewHolder under its R8-minified name e_2 (com.zhpan.bannerview).
package com.zhpan.bannerview;

import android.view.View;

public class e_2<T> extends BaseViewHolder<T> {

    public e_2(View itemView) {
        super(itemView);
    }
}
