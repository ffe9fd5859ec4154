/*
 * Dialog that pages through images given as path strings, showing a 1-based index and the total. A
 * static show overload builds the dialog, drops the title bar and shows it. onCreate, which runs
 * on that first show, wraps each path in a Media, binds them to a PreviewPagerAdapter and opens
 * the page at the given position, keeping the index label and position in step with page changes.
 */
package com.telvaro.paobu.defineView;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.privelio.pictureselector.PictureConfig;
import com.privelio.pictureselector.adapter.PreviewPagerAdapter;
import com.privelio.pictureselector.query.Media;
import com.telvaro.paobu.R;

import java.util.ArrayList;
import java.util.List;

public class ImagePreviewDialog extends Dialog {
    private Context context;
    private List<String> photoList = new ArrayList<>();
    private PictureConfig config;

    private int position;
    private View.OnLongClickListener onLongClickListener;

    public ImagePreviewDialog(Context context, int themeResId, List<String> photoList, PictureConfig config, int position) {
        super(context,themeResId);
        this.context = context;
        this.photoList = photoList;
        this.config = config;
        this.position = position;
    }

    /**
     * Private, so only the second show overload sets it, and it does so before show() because
     * onCreate hands the listener to the adapter.
     */
    private void setOnLongClickListener(View.OnLongClickListener onLongClickListener) {
        this.onLongClickListener = onLongClickListener;
    }


    public static ImagePreviewDialog show(Context context, List<String> dietList, PictureConfig config, int position){
        ImagePreviewDialog cartDialog = new ImagePreviewDialog(context, R.style.style_bottom_dialog,dietList,config,position);
        cartDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        cartDialog.show();
        return cartDialog;
    }
    public static ImagePreviewDialog show(Context context, List<String> dietList, PictureConfig config, int position, View.OnLongClickListener onLongClickListener){
        ImagePreviewDialog cartDialog = new ImagePreviewDialog(context, R.style.style_bottom_dialog,dietList,config,position);
        cartDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        cartDialog.setOnLongClickListener(onLongClickListener);
        cartDialog.show();
        return cartDialog;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_picture_preview);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, height fitted to content.
        getWindow().setLayout(-1,-2);
        getWindow().setGravity(Gravity.CENTER_VERTICAL);

        TextView tvIndex = findViewById(R.id.tv_index);
        // Integer addition happens before the string concatenation, so position 2 shows "3".
        tvIndex.setText(position+1 + "");
        TextView tvTotal = findViewById(R.id.tv_total);
        tvTotal.setText("/"+photoList.size());
        ViewPager viewpager = findViewById(R.id.viewpager);
        PreviewPagerAdapter pagerAdapter = new PreviewPagerAdapter(context, config, null);
        viewpager.setAdapter(pagerAdapter);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                // Page indices are 0-based, hence the +1 in the label.
                tvIndex.setText(i+1 + "");
                position = i;
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {}
        });
        List<Media> medias = new ArrayList<>();
        for (String path : photoList) {
            // The path is passed as both Media arguments.
            medias.add(new Media(path, path));
        }
        pagerAdapter.setOnLongClickListener(onLongClickListener);
        pagerAdapter.bindData(medias);
        pagerAdapter.notifyDataSetChanged();
        // Called after the data is bound, so the starting page exists in the adapter.
        viewpager.setCurrentItem(position);
    }
}
