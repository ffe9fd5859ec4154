/*
 * Shows a full-width, non-focusable popup that lists sort options through SortAdapter and reports
 * the user's choice. The constructor binds the layout, configures the window and then calls
 * initViews, which creates the adapter, so refreshData works only after construction. refreshData
 * fills the list, creating the default options on its first call. A tap on an unselected row makes
 * SortAdapter.selectPosition set the selected flags, closes the popup and calls
 * OnSortSelectedListener. getSortKey and getSelectedItem then find the chosen option by scanning
 * sortItems for the selected flag.
 */
package com.telvaro.paobu.main;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.share.common.utils.CollectionUtils;
import com.share.common.utils.LogUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.databinding.FilterPopWindowBinding;
import com.telvaro.paobu.main.adapter.SortAdapter;
import com.telvaro.paobu.main.model.SortOption;

import java.util.List;

import com.telvaro.paobu.adapter.SmartDeviceListAdapter.OnItemClickListener;

/**
 * 排序弹窗
 */
public class SortPopupWindow extends PopupWindow {

    private static final String TAG = CourseFilterPopup.class.getSimpleName();
    private FilterPopWindowBinding binding;
    private View contentView;
    private Context context;
    private SortAdapter adapter;
    /**
     * Called after the popup is dismissed, so the receiver can read the new choice through
     * getSortKey or getSelectedItem.
     */
    private OnSortSelectedListener listener;
    private Drawable upArrow;  //使用向上的箭头
    private Drawable downArrow;   //使用向下的箭头
    /**
     * Stays null until the first refreshData. After that the same list is reused, so selection
     * flags survive later refreshes.
     */
    private List<SortOption> sortItems;

    public SortPopupWindow(Context context) {
        super(context);
        this.context = context;
        // Inflated with no parent, so the popup's size comes only from setWidth and setHeight
        // below, not from the layout's root params.
        contentView = LayoutInflater.from(context).inflate(R.layout.filter_pop_window, null);
        binding = FilterPopWindowBinding.bind(contentView);
        // 导入布局
        setContentView(contentView);
        // 设置背景
        setBackgroundDrawable(null);
        // 设置宽度
        setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);
        // 设置高度
        setHeight(RelativeLayout.LayoutParams.WRAP_CONTENT);
        // 设置动画效果
        setAnimationStyle(R.style.PictureThemeWindowStyle);
        // true：获取焦点 父控件事件被拦截  false：不获取焦点 父控件事件不被拦截
        setFocusable(false);
        setTouchable(true);
        // 点击其他区域是否关闭弹窗
        setOutsideTouchable(false);
        update();
        // 箭头
        upArrow = ContextCompat.getDrawable(context, R.drawable.icon_arrow_up_picture);
        downArrow = ContextCompat.getDrawable(context, R.drawable.icon_arrow_down_picture);
        // Must run after binding is assigned, because it reads binding. It also creates the
        // adapter that refreshData hands the list to.
        initViews();
    }

    /**
     * Rounds to the nearest pixel instead of truncating: 10dp at density 2.75 gives 27.5 + 0.5 =
     * 28.0, which casts to 28.
     */
    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    private void onCloseClick(View view) {
        this.dismiss();
    }

    /**
     * Builds the basic options only when none exist, so repeated calls keep the user's current
     * selection.
     */
    public void refreshData() {
        if (sortItems == null) {
            sortItems = SortOption.createBasicSorts();
        }
        LogUtils.debug(TAG, "after======" + sortItems.size());
        LogUtils.debug(TAG, "after====" + sortItems.toString());
        adapter.replaceItems(sortItems);
    }

    /**
     * Returns the id of the first selected option. Falls back to "create_time" when the list is
     * null or empty, or when no option is selected.
     */
    public String getSortKey() {
        String sortKey = "create_time";//默认 按创建时间排序
        if (CollectionUtils.isNotEmpty(sortItems)) {
            for (int i = 0; i < sortItems.size(); i++) {
                SortOption option = sortItems.get(i);
                if (option.isSelected()) {
                    sortKey = option.getId();
                    break;
                }
            }
        }
        return sortKey;
    }

    /**
     * Same scan as getSortKey. With no selection it returns a new option built on each call, which
     * is not an element of sortItems.
     */
    public SortOption getSelectedItem() {
        if (CollectionUtils.isNotEmpty(sortItems)) {
            for (int i = 0; i < sortItems.size(); i++) {
                SortOption option = sortItems.get(i);
                if (option.isSelected()) {
                    return option;
                }
            }
        }
        return SortOption.create("create_time", "新课优先", true);
    }

    public void initViews() {
        binding.title.setText(R.string.action_sort);
        binding.bottom.setVisibility(View.GONE);
        adapter = new SortAdapter(context);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                parent.getChildAdapterPosition(view);
                // dp2px(context, 0) is (int)(0 * density + 0.5), which is 0, so rows get no top
                // gap.
                outRect.top = dp2px(context, 0);
            }
        });
        // Tapping the area below the list closes the popup without changing the selection.
        binding.bottomBg.setOnClickListener(view -> onCloseClick(view));
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The selection is updated before dismiss and before the listener runs. That way
                // the listener already sees the new flag when it reads the sort key.
                adapter.selectPosition(position);
                dismiss();//选中后关闭弹窗
                if (listener != null) {
                    listener.onSortSelected();
                }
            }

            // Left empty; SortAdapter's click handler calls only onItemClick.
            @Override
            public void onItemSelected(int position) {

            }
        });
    }

    public void setOnSortSelectedListener(OnSortSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Carries no data; receivers read the choice back from the popup.
     */
    public interface OnSortSelectedListener {
        void onSortSelected();
    }
}
