/*
 * Shows a short, self-closing notice dialog whose icon and text are chosen by an integer type.
 * onCreate removes the window background, inflates the layout, hides the explanation line and then
 * fills the views for types 0 to 5, with only type 2 showing the explanation. The static show
 * method opens the dialog and posts a dismissal two seconds later on the caller's thread.
 */
package com.telvaro.paobu.defineView;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvaro.paobu.R;

/**
 * 短暂显示的提示对话框
 */
public class HintDialog extends Dialog {
    /**
     * Defaults to 0, so the one-argument constructor produces the first notice with the default
     * dialog style.
     */
    private int type = 0;
    private Context context;

    public HintDialog(Context context) {
        super(context);
        this.context = context;
    }

    public HintDialog(Context context, int type) {
        super(context, R.style.style_dialog_null_background);
        this.context = context;
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawableResource(R.color.null_color);
        // A tap outside does not close it, which leaves closing to the delayed dismiss or the back
        // key.
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_hint);

        ImageView iv_icon = (ImageView) findViewById(R.id.iv_hint);
        TextView tv_text = (TextView) findViewById(R.id.tv_hint);
        TextView tv_explain = (TextView) findViewById(R.id.tv_explain);
        tv_explain.setVisibility(View.GONE);

        // A type outside 0 to 5 leaves the icon and text as the layout defines them.
        switch (type) {
            case 0:
                iv_icon.setImageResource(R.drawable.icon_chenggong_hint);

                tv_text.setText("预约成功");
                break;
            case 1:
                iv_icon.setImageResource(R.drawable.icon_jieshu_hint);

                tv_text.setText("直播已结束");
                break;
            case 2:
                iv_icon.setImageResource(R.drawable.icon_jinyan);

                tv_text.setText("你已经被禁言");
                tv_explain.setVisibility(View.VISIBLE);
                break;
            case 3:
                iv_icon.setImageResource(R.drawable.icon_wuwangluo);

                tv_text.setText("暂无网络");
                break;

            case 4:
                iv_icon.setImageResource(R.drawable.icon_bangding);

                tv_text.setText("绑定成功");
                break;

            case 5:
                iv_icon.setImageResource(R.drawable.icon_jiebang);

                tv_text.setText("连接已解除");
                break;
        }


    }

    /**
     * new Handler() uses the calling thread's Looper, so this must be called from a thread that
     * has one, normally the main thread.
     */
    public static HintDialog show(final Context context, int type) {
        final HintDialog mAddressChoiceDialog = new HintDialog(context, type);
        mAddressChoiceDialog.show();

        // dismiss automatically after two seconds
        Handler handler = new Handler();
        // The 2000 ms delay runs from the moment show returns, regardless of later interaction.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    mAddressChoiceDialog.dismiss();
                } catch (IllegalArgumentException e) {
                    // the window went away with its activity
                }
            }
        }, 2000);

        return mAddressChoiceDialog;
    }
}
