/*
 * Shows a full-screen, transparent popup with a text field and a send button, and reports to a
 * listener as the user types and sends. The constructor binds the views from the inflated layout
 * and then wires the handlers. The send button sends non-empty text, clears the field and
 * dismisses, and tapping the outer layout also dismisses. Every dismissal hides the soft keyboard,
 * while getFocusableForEdt focuses the field and opens the keyboard after a delay.
 */
package com.telvaro.paobu.defineView;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvaro.paobu.R;
import com.telvaro.paobu.utils.ToastUtils;

import java.util.Timer;
import java.util.TimerTask;

public class EditPopupWindow extends PopupWindow {

    private Context context;
    private Activity activity;

    private EditPopupWindowListener editPopupWindowListener;

    @BindView(R.id.id_edt_dan)
    EditText edtDan;

    @BindView(R.id.id_iv_dan_send)
    ImageView ivDanSend;

    @BindView(R.id.rl_external)
    RelativeLayout rlExternal;

    public EditPopupWindow(Context context, EditPopupWindowListener editPopupWindowListener) {
        this.context = context;
        // The context is cast to Activity, so passing any other Context throws ClassCastException
        // here.
        this.activity = (Activity) context;
        this.editPopupWindowListener = editPopupWindowListener;
        init();
    }


    /**
     * 关闭软键盘
     */
    private void closeKeyboard() {
        //清除焦点
        edtDan.clearFocus();
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(edtDan.getWindowToken(), 0);
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.pop_edit, null);
        // The views must be bound before the listeners below are set on them, or the fields would
        // still be null.
        ButterKnife.bind(this, view);
        setContentView(view);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Empty text only shows a toast and keeps the popup open; otherwise the text is sent
        // before it is cleared.
        ivDanSend.setOnClickListener(v -> {
            if (TextUtils.isEmpty(edtDan.getText().toString())) {
                ToastUtils.show(context, "消息不能为空");
            } else {
                editPopupWindowListener.send(edtDan.getText().toString());
                // Clearing the field fires the TextWatcher, so the listener also gets onTextChange
                // with an empty string.
                edtDan.setText("");
                dismiss();
            }
        });
        rlExternal.setOnClickListener(v -> dismiss());
        // Dismissal runs this for every path, whether by send, an outside tap or a dismiss() from
        // the caller, so the keyboard is always hidden.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                closeKeyboard();
            }
        });
        // A focusable popup lets the EditText take focus and keyboard input.
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));  //设置背景透明
        //设置编辑框输入监听
        edtDan.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //监听输入
                String text = s.toString();
                editPopupWindowListener.onTextChange(text);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    //获取焦点
    public void getFocusableForEdt() {
        // The field is given focus before the keyboard is requested, so showSoftInput targets the
        // focused field.
        edtDan.setFocusable(true);
        edtDan.setFocusableInTouchMode(true);
        edtDan.requestFocus();
        //打开软键盘
        openKeyboard();
    }


    public void openKeyboard() {
        // The Timer runs the task once on its own background thread after 300 ms and then cancels
        // itself, which stops that thread.
        final java.util.Timer timer = new java.util.Timer();
        timer.schedule(new java.util.TimerTask() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                //显示软键盘
                inputManager.showSoftInput(edtDan, 0);
                timer.cancel();
            }
        }, 300);
    }


    /**
     * send gets the non-empty text when the send button is pressed, and onTextChange gets the full
     * field text after every edit.
     */
    public interface EditPopupWindowListener {
        void send(String text);

        void onTextChange(String text);

    }


}
