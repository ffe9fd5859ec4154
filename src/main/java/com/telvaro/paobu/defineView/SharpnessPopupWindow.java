/*
 * Shows a wrap-sized popup that lists sharpness choices in a vertical RecyclerView, with the
 * current choice passed to the adapter. Picking an item forwards the chosen string to the caller's
 * listener and then closes the popup.
 */
package com.telvaro.paobu.defineView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvaro.paobu.R;
import com.telvaro.paobu.adapter.SharpnessAdapter;

public class SharpnessPopupWindow extends PopupWindow {

    private Context context;
    private SharpnessListener sharpnessListener;
    private String sharpness;
    @BindView(R.id.rcv_sharpness)
    RecyclerView rcvSharpness;

    public SharpnessPopupWindow(Context context, String sharpness, SharpnessListener sharpnessListener) {
        this.context = context;
        this.sharpnessListener = sharpnessListener;
        this.sharpness = sharpness;

        init();
    }

    private void init() {
        setHeight(ConstraintLayout.LayoutParams.WRAP_CONTENT);
        setWidth(ConstraintLayout.LayoutParams.WRAP_CONTENT);
        View view = LayoutInflater.from(context).inflate(R.layout.pop_sharpness, null);
        // ButterKnife fills rcvSharpness from the inflated view here, so this must run before the
        // RecyclerView is configured below.
        ButterKnife.bind(this, view);
        setContentView(view);

        // Lets the popup receive touches outside its content and take focus.
        setOutsideTouchable(true);
        setFocusable(true);

        //设置adapter
        rcvSharpness.setLayoutManager(new LinearLayoutManager(context));
        // The listener given to the constructor is called without a null check, so it must not be
        // null by the time an item is picked.
        SharpnessAdapter adapter = new SharpnessAdapter(context, sharpness, new SharpnessAdapter.SharpnessSelectListener() {
            @Override
            public void click(String sharpness) {
                sharpnessListener.sharpness(sharpness);
                dismiss();
            }
        });
        rcvSharpness.setAdapter(adapter);

    }

    /**
     * 选择清晰度的接口
     */
    public interface SharpnessListener{
        void sharpness(String sharpness);
    }

}
