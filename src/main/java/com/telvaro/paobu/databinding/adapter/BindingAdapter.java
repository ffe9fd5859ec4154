/*
 * Base RecyclerView adapter that inflates each row through Android data binding and lets
 * ListAdapter diff the rows. onCreateViewHolder inflates the layout chosen by getLayoutId and sets
 * click and long-click listeners on the row root. onBindViewHolder fetches that row's binding back
 * from its view, hands it to the subclass's bindItem and then flushes pending bindings. submitList
 * always gives ListAdapter a fresh copy of the list. Clicks report the item at the holder's
 * current position to whichever listener is set.
 */
package com.telvaro.paobu.databinding.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BindingAdapter<M, B extends ViewDataBinding> extends ListAdapter<M, RecyclerView.ViewHolder> {

    protected Context context;
    protected OnItemClickListener<M> itemClickListener;
    protected OnItemLongClickListener<M> itemLongClickListener;

    public BindingAdapter(Context context, @NonNull DiffUtil.ItemCallback<M> diffCallback) {
        super(diffCallback);
        this.context = context;
    }

    private void onItemClicked(BindingViewHolder viewHolder, View v) {
        if (itemClickListener != null) {
            // The position is read at click time from the captured holder, not fixed when the row
            // was bound, so moves since binding are accounted for. It is -1
            // (RecyclerView.NO_POSITION) while the holder has none, and the bounds check then
            // drops the click. The viewId passed on is always the row root's id.
            int position = viewHolder.getBindingAdapterPosition();
            if (getCurrentList().size() > position && position >= 0) {
                itemClickListener.onItemClick(viewHolder.itemView.getId(), getItem(position), position);
            }
        }
    }

    private boolean onItemLongClicked(BindingViewHolder viewHolder, View v) {
        if (itemLongClickListener != null) {
            int position = viewHolder.getBindingAdapterPosition();
            if (getCurrentList().size() > position && position >= 0) {
                itemLongClickListener.onItemLongClick(viewHolder.itemView.getId(), getItem(position), position);
            }
            // Consumes the long press whenever a listener is set, even if the position check
            // dropped the event; with no listener it returns false and the press is left
            // unconsumed.
            return true;
        }
        return false;
    }

    @LayoutRes
    protected abstract int getLayoutId(int viewType);

    protected abstract void bindItem(B itemBinding, M item, RecyclerView.ViewHolder holder, int position);

    /**
     * ListAdapter ignores a list that is the same instance it already holds, so copying lets a
     * caller mutate and resubmit its own list and still get a diff. Later edits to that list also
     * stay out of the adapter. A null list becomes an empty one, which clears the rows.
     */
    private void submitListSafely(List<M> list) {
        super.submitList(list == null ? new ArrayList<>() : new ArrayList<>(list));
    }

    @Override
    public void submitList(@Nullable List<M> list) {
        submitListSafely(list);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The unchecked cast relies on every row having been inflated by onCreateViewHolder with
        // binding type B; getBinding returns null for a view without a binding, and bindItem then
        // receives null.
        B itemBinding = (B) DataBindingUtil.getBinding(holder.itemView);
        bindItem(itemBinding, getItem(position), holder, position);
        // Applies the bound values now instead of on the next frame, so the row is laid out with
        // its current item.
        if (itemBinding != null) {
            itemBinding.executePendingBindings();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        B itemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(viewType), parent, false);
        final BindingViewHolder bvh = new BindingViewHolder(itemBinding.getRoot());
        bvh.itemView.setOnClickListener(v -> onItemClicked(bvh, v));
        bvh.itemView.setOnLongClickListener(v -> onItemLongClicked(bvh, v));
        return bvh;
    }

    public static class BindingViewHolder extends RecyclerView.ViewHolder {
        BindingViewHolder(View itemView) {
            super(itemView);
        }
    }

    public void setOnItemClickListener(OnItemClickListener<M> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener<M> itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }

    public interface OnItemClickListener<M> {
        void onItemClick(int viewId, M item, int position);
    }

    public interface OnItemLongClickListener<M> {
        void onItemLongClick(int viewId, M item, int position);
    }

}
