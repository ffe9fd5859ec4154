/*
 * Pops up a row of tappable number tiles, one per value passed in, and reports the tapped value.
 * The constructor stores the values, listener and context and clears the window background.
 * onCreate builds a full-width window 78 dp tall, then adds the tiles once the row has been
 * posted. A tap passes the value to the listener and closes the dialog.
 */
package com.telvaro.paobu.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.telvaro.paobu.R;
import com.telvaro.paobu.databinding.DialogSpeedNSlopeAdjustBinding;
import com.telvaro.paobu.defineView.NumberTypeFaceTextView;
import com.telvaro.paobu.utils.DisplayUtils;

public class SpeedSlopeDialog  extends Dialog {

    private int[] values;
    private ItemClickListener listener;
    private Context context;
    public SpeedSlopeDialog(Context context, int[]values,ItemClickListener listener) {
        super(context, R.style.PopupAnimationTran);
        this.context=context;
        this.values=values;
        this.listener=listener;
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(true);
        DialogSpeedNSlopeAdjustBinding binding= DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_speed_n_slope_adjust, null, false);
        setContentView(binding.getRoot());
        Window window = getWindow();
        // Window height matches the 78 dp tile height.
        int height = DisplayUtils.dpToPx(context, 78);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, height);
        window.setWindowAnimations(R.style.CustomDialogAnimation);
        // Tiles are added in a posted runnable, after the row view has been attached.
        binding.llRoot.post(()->{
            for(int i:values){
                NumberTypeFaceTextView textView = new NumberTypeFaceTextView(context);
                textView.setText(String.valueOf(i));
                textView.setTextSize(48);

                textView.setTextColor(context.getColor(R.color.white));
                textView.setGravity(Gravity.CENTER);
                textView.setBackground(context.getDrawable(R.drawable.shape_gradient_51e8cd_28bcda_32cornor));
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        DisplayUtils.dpToPx(context, 100),DisplayUtils.dpToPx(context, 78)
                );
                // Each tile takes 100 dp plus 26 dp of margin on each side, 152 dp in all.
                lp.setMargins(DisplayUtils.dpToPx(context, 26),0,DisplayUtils.dpToPx(context, 26),0);
                textView.setLayoutParams(lp);
                textView.setOnClickListener(v->onItemClick(i,v));
                binding.llRoot.addView(textView);
            }

            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.llRoot.getLayoutParams();
            // Row width is the number of values times 152 dp, for example 3 values give 456 dp; an
            // empty array gives width 0. The cast requires the row's parent in the layout to be a
            // ConstraintLayout.
            layoutParams.width=values.length*DisplayUtils.dpToPx(context, 152);
            binding.llRoot.setLayoutParams(layoutParams);
        });



    }



    private void onItemClick(int i, View view) {
        // A null listener just closes the dialog without reporting a value.
        if(listener!=null){
            listener.onClickItem(i);
        }
        dismiss();
    }



    public interface ItemClickListener{
        void onClickItem(int i);
    }
}
