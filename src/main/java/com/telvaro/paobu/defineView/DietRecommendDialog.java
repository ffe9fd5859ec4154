/*
 * Shows a list of text items under a title in a dialog without a window title bar. The static show
 * method builds the dialog, drops the title feature and displays it, and onCreate then inflates
 * the layout and binds the stored list to a vertical RecyclerView through DietListAdapter.
 */
package com.telvaro.paobu.defineView;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvaro.paobu.R;
import com.telvaro.paobu.adapter.DietListAdapter;

import java.util.ArrayList;
import java.util.List;

public class DietRecommendDialog extends Dialog {
    private Context context;
    /**
     * The constructor replaces this empty list with the caller's list reference, so the adapter
     * reads the caller's list object.
     */
    private List<String> dietList=new ArrayList<>();
    private String title;
    public DietRecommendDialog(Context context, List<String> dietList, String title) {
        super(context);
        this.context=context;
        this.dietList=dietList;
        this.title=title;
    }

    public static DietRecommendDialog show(Context context, List<String> dietList, String title) {
        DietRecommendDialog dialog = new DietRecommendDialog(context, dietList, title);
        // Window features must be requested before content is added, and show() triggers onCreate
        // and setContentView, so this call has to come first.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.show();
        return dialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_diet_recommend);
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(title);
        RecyclerView rcvData = findViewById(R.id.rcv_data);
        // A LinearLayoutManager with no orientation argument lays the items out vertically.
        rcvData.setLayoutManager(new LinearLayoutManager(context));
        DietListAdapter dietListAdapter = new DietListAdapter(context, dietList);
        rcvData.setAdapter(dietListAdapter);

    }
}
