// Stand-in for BaseAdapter's CommonBaseAdapter (com.othershe.baseadapter), which no registry
// serves: a RecyclerView adapter over a list, one layout for all rows (getItemLayoutId()), each
// row bound by convert(holder, data); with row and child-view tap listeners. Loading more
// (the constructor's flag) is kept but not shown: the project only passes it on.
package com.othershe.baseadapter.base;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.othershe.baseadapter.ViewHolder;
import com.othershe.baseadapter.interfaces.OnItemChildClickListener;
import com.othershe.baseadapter.interfaces.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public abstract class CommonBaseAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    protected Context mContext;
    protected List<T> mDatas;
    protected boolean mOpenLoadMore;
    private OnItemClickListener<T> itemClickListener;
    private final SparseArray<OnItemChildClickListener<T>> childListeners = new SparseArray<>();

    public CommonBaseAdapter(Context context, List<T> datas, boolean isOpenLoadMore) {
        mContext = context;
        mDatas = datas == null ? new ArrayList<>() : datas;
        mOpenLoadMore = isOpenLoadMore;
    }

    /** Row layout. */
    protected abstract int getItemLayoutId();

    /** Binds one row. */
    protected abstract void convert(ViewHolder holder, T data);

    public void setNewData(List<T> datas) {
        mDatas = datas == null ? new ArrayList<>() : datas;
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return mDatas;
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        itemClickListener = listener;
    }

    public void setOnChildViewClickListener(int viewId, OnItemChildClickListener<T> listener) {
        childListeners.put(viewId, listener);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(getItemLayoutId(), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final T data = mDatas.get(position);
        convert(holder, data);
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                int pos = holder.getBindingAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) {
                    itemClickListener.onItemClick(holder, mDatas.get(pos), pos);
                }
            }
        });
        for (int i = 0; i < childListeners.size(); i++) {
            final OnItemChildClickListener<T> listener = childListeners.valueAt(i);
            View child = holder.getView(childListeners.keyAt(i));
            if (child != null) {
                child.setOnClickListener(v -> {
                    int pos = holder.getBindingAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION) {
                        listener.onItemChildClick(holder, mDatas.get(pos), pos);
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }
}
