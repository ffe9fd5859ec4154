/*
 * A dialog that shows a title and editable text with cancel and confirm buttons, and hands the
 * text back on confirm. Callers set the title, the text, an optional line limit and the listeners
 * first. onCreate inflates the layout and copies those fields into the views once, so setter calls
 * made after the dialog has been created do not change what is shown. Both buttons go through the
 * single onClick, which reports to the matching listener and then dismisses.
 */
package com.telvaro.paobu.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telvaro.paobu.R;

public class EditDialog extends Dialog implements View.OnClickListener {
    private String titleText;
    private String defaultContent;
    private TextView titleView;
    private TextView contentView;
    private TextView cancelView;
    private TextView confirmView;
    private ChangeListener changeListener;
    private CancelListener cancelListener;
    private Context context;
    // No limit unless setTitleContentAndLines asks for one.
    private int lineNum = Integer.MAX_VALUE;

    public EditDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);

        this.context = context;
    }

    private void initViews() {
        setContentView(R.layout.layout_edit_dialog);
        titleView = (TextView) findViewById(R.id.tv_title);
        cancelView = (TextView) findViewById(R.id.tv_cancel);
        confirmView = (TextView) findViewById(R.id.tv_confirm);
        contentView = (TextView) findViewById(R.id.tv_content);
        cancelView.setOnClickListener(this);
        confirmView.setOnClickListener(this);

        titleView.setText(titleText);
        contentView.setText(defaultContent);
        contentView.setMaxLines(lineNum);

        setOnShowListener(new DialogInterface.OnShowListener() {

            @Override
            public void onShow(DialogInterface dialog) {
            }
        });
    }

    public void setTitleAndContent(String title, String content) {
        this.titleText = title;
        this.defaultContent = content;
    }

    /**
     * line replaces the default of Integer.MAX_VALUE and becomes the content view's maximum line
     * count when the views are built.
     */
    public void setTitleContentAndLines(String title, String content, int line) {
        this.titleText = title;
        this.defaultContent = content;
        this.lineNum = line;
    }

    public void setChangeListener(ChangeListener listener) {
        this.changeListener = listener;
    }

    @Override
    public void onClick(View v) {
        // Views are compared by identity with the fields set in initViews. The text is read from
        // the content view and passed on before dismissing, and with no listener set the button
        // still closes the dialog.
        if (v == confirmView) {
            if (changeListener != null) {
                changeListener.onChange(contentView.getText().toString());
            }
            dismiss();
        } else if (v == cancelView) {
            if (cancelListener != null) {
                cancelListener.onCancel();
            }
            dismiss();
        }
    }

    public void setCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public interface ChangeListener {
        void onChange(String changed);
    }

    public interface CancelListener {
        void onCancel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }
}
