/*
 * Base adapter whose list is null until `setItems` gives one. Its holders are plain
 * `BaseViewHolder2` instances without a view binding, so `bindItem` implementations reach views
 * through `getView`.
 */
package com.telvaro.paobu.main.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder2> {

    private Context context;
    /**
     * Null until `setItems`, so `addAll` does nothing and `getItemCount` is zero before that call.
     */
    private List<T> items;

    public BaseRecyclerAdapter(Context context) {
        this.context = context;
    }

    public void addAll(final List<T> items) {
        if (this.items != null) {
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public List<T> getItems() {
        return items;
    }

    public abstract int getLayoutId();

    public T getItem(int position) {
        // Unlike `BaseListAdapter`, an index out of range throws instead of returning null.
        return items==null?null:items.get(position);
    }

    public boolean hasItems() {
        return items != null && !items.isEmpty();
    }

    /**
     * 绑定每个item的数据
     *
     * @param position   当前数据的下标
     */
    public abstract void bindItem(@NonNull BaseViewHolder2 holder,T item,int position);

    @Override
    public void onBindViewHolder(BaseViewHolder2 holder, int position) {
        bindItem(holder, getItem(holder.getBindingAdapterPosition()),holder.getBindingAdapterPosition());
    }

    @NonNull
    @Override
    public BaseViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);

        // Every holder is anonymous and returns null from `createBinding`, so its `binding` field
        // is always null.
        BaseViewHolder2 holder = new BaseViewHolder2(itemView) {
            @Override
            public ViewBinding createBinding(View itemView) {
                return null;
            }
        };
        return holder;
    }

    public void setItems(final List<T> items) {
        // Clears the previous list object when a different one replaces it, which also empties
        // that list for any other holder of it; passing the same list keeps its contents.
        if (this.items != null && this.items != items) {
            this.items.clear();
        }
        this.items = items;
        notifyDataSetChanged();
    }

}
