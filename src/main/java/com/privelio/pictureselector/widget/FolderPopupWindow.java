package com.privelio.pictureselector.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privelio.pictureselector.PictureConfig;
import com.privelio.pictureselector.adapter.FolderAdapter;
import com.privelio.pictureselector.adapter.FolderSelectListener;
import com.telvaro.paobu.R;
import com.telvaro.paobu.social.entity.FolderInfo;

import java.util.List;

/**
 * Drop-down list of the album folders under the picker's title. The arrow view beside the title
 * points down while the list is shown; a tap on the dimmed background closes it.
 */
public class FolderPopupWindow extends PopupWindow {

    private final FolderAdapter adapter;
    private View arrowView;
    private boolean dismissing;

    public FolderPopupWindow(Context context) {
        super(LayoutInflater.from(context).inflate(R.layout.picture_window_folder, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        View root = getContentView();
        RecyclerView list = root.findViewById(R.id.folder_list);
        list.setLayoutManager(new LinearLayoutManager(context));
        adapter = new FolderAdapter(new PictureConfig());
        list.setAdapter(adapter);
        root.findViewById(R.id.rootViewBg).setOnClickListener(v -> dismiss());
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x80000000));
        setOnDismissListener(() -> {
            dismissing = false;
            if (arrowView != null) {
                arrowView.setRotation(0);
            }
        });
    }

    public void setArrowView(View arrowView) {
        this.arrowView = arrowView;
    }

    public void attachTo(View arrowView) {
        setArrowView(arrowView);
    }

    public void setFolders(List<FolderInfo> folders) {
        adapter.setFolders(folders);
    }

    public boolean hasFolders() {
        List<FolderInfo> folders = adapter.getFolders();
        return folders != null && !folders.isEmpty();
    }

    public boolean isDismissing() {
        return dismissing;
    }

    public void setOnFolderSelectListener(FolderSelectListener listener) {
        adapter.setOnFolderSelectListener(listener);
    }

    public void setFolderSelectListener(FolderSelectListener listener) {
        setOnFolderSelectListener(listener);
    }

    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
        if (arrowView != null) {
            arrowView.setRotation(180);
        }
    }

    @Override
    public void dismiss() {
        dismissing = true;
        super.dismiss();
    }
}
