/*
 * A ConstraintLayout that inflates layout_block_textview into itself with data binding and offers
 * one call to fill its title and content text views. Each of the three constructors runs initView,
 * so the binding exists however the view is created, and setText can be used on any constructed
 * instance.
 */
package com.telvaro.paobu.defineView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.telvaro.paobu.R;
import com.telvaro.paobu.databinding.TitleContentBindingBase;

public class BlockTextView extends ConstraintLayout {
    private Context mContext;
    private TitleContentBindingBase binding;

    public BlockTextView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public BlockTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BlockTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        // Passing this as parent with attachToRoot true makes the inflated layout a child of this
        // view, and the returned binding holds its tvTitle and tvContent views.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_block_textview, this, true);
    }

    public void setText(String title, String content) {
        binding.tvTitle.setText(title);
        binding.tvContent.setText(content);
        invalidate();
    }
}
