/*
 * Base list adapter that owns a mutable item list. Subclasses give a layout id, a holder factory
 * and `bindItem`, while this class inflates rows, looks up items and refreshes the whole list
 * after each change. Every mutator skips its work when the list reference is null.
 */
package com.telvaro.paobu.main.base;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<T, VH extends BaseViewHolder2> extends RecyclerView.Adapter<VH> {

    /**
     * Subclass name, used as the log tag in `replaceItems`.
     */
    public final String tag = getClass().getSimpleName();

    private Context context;
    /**
     * Starts as an empty list, so add, clear and replace work with the one-argument constructor;
     * the two-argument constructor instead uses and mutates the caller's list.
     */
    private List<T> items = new ArrayList();

    /**
     * The holder created most recently by `onCreateViewHolder`, kept by reference.
     */
    VH lastHolder;

    public BaseListAdapter(Context context) {
        this.context = context;
    }

    public BaseListAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
    }

    public void addItem(T item) {
        if (this.items != null) {
            this.items.add(item);
            notifyDataSetChanged();
        }
    }

    public void addItems(List<T> items) {
        if (this.items != null) {
            // Appends the given elements, so passing null throws.
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public abstract int getLayoutId();

    public abstract VH createViewHolder(View itemView);

    public void clearItems() {
        if (this.items != null) {
            this.items.clear();
            notifyDataSetChanged();
        }
    }

    public boolean containsItem(T item) {
        if (this.items != null) {
            return items.contains(item);
        }
        return false;
    }


    public int getColor3(@ColorRes int resId) {
        return getContext2().getResources().getColor(resId);
    }

    public Context getContext2() {
        return this.context;
    }

    public List<T> getItems() {
        return this.items;
    }

    public T getItem(int position) {
        // Positions at or past the end give null rather than throwing.
        return (this.items == null || this.items.size() <= position) ? null : this.items.get(position);
    }

    public String getString2(@StringRes int resId) {
        return getContext2().getString(resId);
    }

    public boolean isEmpty() {
        return this.items == null || this.items.isEmpty();
    }

    public boolean isNotEmpty() {
        return !isEmpty();
    }


    /**
     * 绑定每个item的数据
     *
     * @param position 当前数据的下标
     */
    public abstract void bindItem(@NonNull VH holder, T item, final int position);

    @Override
    public void onBindViewHolder(VH holder, final int position) {
        // Looks up the item by the holder's current adapter position, not by the `position`
        // argument.
        bindItem(holder, getItem(holder.getBindingAdapterPosition()), holder.getBindingAdapterPosition());
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
        // Records each new holder in `lastHolder` before returning it.
        return (lastHolder = createViewHolder(itemView));
    }

    public void replaceItems(List<T> items2) {
        if (this.items != null) {
            Log.d(this.tag, "size12===" + items2.size());
            // Copies first because `items2` may be this same list; clearing it first would then
            // leave nothing to add back.
            List<T> source = new ArrayList<>(items2);
            this.items.clear();
            Log.d(this.tag, "size1111112===" + items2.size());
            this.items.addAll(source);
            Log.d(this.tag, "size===" + this.items.size());
            notifyDataSetChanged();
        }
    }

    /**
     * Swaps in the caller's list by reference, and only when the current list is non-null; after
     * `setItems(null)`, later calls here change nothing.
     */
    public void setItems(List<T> items2) {
        if (this.items != null) {
            this.items = items2;
            notifyDataSetChanged();
        }
    }

}
