// Stand-in for zhpan's BaseBannerAdapter under its R8-minified name d_2 (com.zhpan.bannerview):
// the same adapter, binding pages through e_2 holders.
package com.zhpan.bannerview;

import android.view.View;

public abstract class d_2<T> extends BaseBannerAdapter<T> {

    protected abstract void g(e_2<T> holder, T data, int position, int pageSize);

    @Override
    protected final void g(BaseViewHolder<T> holder, T data, int position, int pageSize) {
        g((e_2<T>) holder, data, position, pageSize);
    }

    @Override
    protected BaseViewHolder<T> createViewHolder(View itemView) {
        return new e_2<>(itemView);
    }
}
