/*
 * RecyclerView view holder that keeps the data binding object for its item view, so adapters reach
 * bound views through getBinding. It can be built from an existing binding, from a view bound on
 * the spot, or from a layout id and parent, which inflates and then hands off to the view
 * constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

public class BindingViewHolder<DB extends ViewDataBinding> extends RecyclerView.ViewHolder {
    private final DB binding;

    public BindingViewHolder(DB binding) {
        // The binding's root becomes the holder's itemView, so RecyclerView lays out and recycles
        // exactly the bound view tree.
        super(binding.getRoot());
        this.binding = binding;
    }

    @NonNull public DB getBinding() {
        return binding;
    }

    /**
     * Fails with NullPointerException when DataBindingUtil.bind returns null for the view. The cast to DB is
     * unchecked, so a wrong type surfaces later on use.
     */
    public BindingViewHolder(@NonNull View itemView) {
        super(itemView);
        ViewDataBinding binding = DataBindingUtil.bind(itemView);
        if (binding == null) {
            throw new NullPointerException("DataBinding is Null. Please check Layout resource or ItemView");
        }
        this.binding = (DB) binding;

    }

    public BindingViewHolder(@LayoutRes int layoutResId, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself;
        // passing the parent still applies its layout params.
        this(LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false));
    }
}
