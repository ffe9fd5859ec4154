/*
 * Shows a popup list of course sort options and remembers the chosen option separately for each
 * sort key. The constructor inflates the layout, configures the window and calls initView, which
 * creates the SortAdapter. setSortKey later fills that adapter with the option list cached for the
 * given key. Tapping an option selects it in the adapter, dismisses the popup and fires
 * OnSortSelectListener with no arguments. The receiver then reads the choice back through
 * getSelectedSortKey or getSelectedOption, passing the same key.
 */
package com.telvaro.paobu.main.filter;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.share.common.utils.CollectionUtils;
import com.share.common.utils.LogUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.databinding.FilterPopWindowBinding;
import com.telvaro.paobu.main.CourseFilterPopup;
import com.telvaro.paobu.main.adapter.SortAdapter;
import com.telvaro.paobu.main.model.SortOption;

import com.telvaro.paobu.adapter.SmartDeviceListAdapter.OnItemClickListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 排序筛选
 */
public class CourseSortPopupWindow extends PopupWindow {
    private static final String TAG = CourseFilterPopup.class.getSimpleName();
    private Context context;
    private FilterPopWindowBinding binding;
    private SortAdapter sortAdapter;

    private Drawable arrowUpDrawable;   // 向上箭头
    private Drawable arrowDownDrawable; // 向下箭头

    String currentKey;

    /**
     * Holds one option list per sort key, created on the first setSortKey for that key and reused
     * afterwards; both getters scan these same list objects for the selected flag.
     */
    private final Map<String, List<SortOption>> sortOptionsByKey = new HashMap<>();

    private View contentView;

    public CourseSortPopupWindow(Context context) {
        super(context);
        this.context = context;

        // 加载视图布局
        contentView = LayoutInflater.from(context).inflate(R.layout.filter_pop_window, null);
        binding = FilterPopWindowBinding.bind(contentView);
        setContentView(contentView);

        // 设置 PopupWindow 的大小
        setBackgroundDrawable(null);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置显示动画
        setAnimationStyle(R.style.PictureThemeWindowStyle);

        // 设置 PopupWindow 的行为
        setFocusable(false); // 设置 PopupWindow 不获取焦点
        // With focus and outside touch both off, the popup closes through the bottomBg tap or an
        // item tap wired in initView, or through a direct dismiss call.
        setTouchable(true); // 设置 PopupWindow 可触摸
        setOutsideTouchable(false); // 禁止点击外部关闭 PopupWindow

        update();

        arrowUpDrawable = ContextCompat.getDrawable(context, R.drawable.icon_arrow_up_picture);
        arrowDownDrawable = ContextCompat.getDrawable(context, R.drawable.icon_arrow_down_picture);

        // initView creates sortAdapter, so it has to run here before any setSortKey call, because
        // setSortKey hands its list straight to sortAdapter.
        initView();
    }

    // 工具方法，将 dp 转换为 px
    public static int dpToPx(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5 = 28 px.
        return (int) (dp * scale + 0.5f);
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    /**
     * The first time a key is seen, it builds a full list from SortOption.createAllSorts() and
     * caches it; later calls for that key hand the adapter the same cached list object again.
     */
    public void setSortKey(String key) {
        Log.d(TAG, key);
        currentKey = key;

        List<SortOption> list = sortOptionsByKey.get(key);
        Log.d(TAG, "before======" + (list == null ? "null" : list.size()));
        if (list == null) {
            list = SortOption.createAllSorts();
            sortOptionsByKey.put(key, list);
        }
        LogUtils.debug(TAG, "after======" + list.size());
        LogUtils.debug(TAG, "after====" + list.toString());
        sortAdapter.replaceItems(list);
    }

    /**
     * 当前选择的排序参数，没有：新课优先
     */
    public String getSelectedSortKey(String key) {
        // Returns the id of the first selected option in the list cached for key; it falls back to
        // "create_time" when the key never went through setSortKey, its list is empty, or nothing
        // is selected.
        if (sortOptionsByKey != null) {
            List<SortOption> list = sortOptionsByKey.get(key);
            if (CollectionUtils.isNotEmpty(list)) {
                for (int j = 0; j < list.size(); j++) {
                    SortOption item = list.get(j);
                    if (item.isSelected()) {
                        return item.getId();
                    }
                }
            }
        }
        return "create_time";
    }

    /**
     * Does the same scan as getSelectedSortKey but returns the option itself; the fallback is a
     * new selected option built on each call, and its id "create_time" matches the other getter's
     * fallback.
     */
    public SortOption getSelectedOption(String key) {
        if (sortOptionsByKey != null) {
            List<SortOption> list = sortOptionsByKey.get(key);
            if (CollectionUtils.isNotEmpty(list)) {
                for (int j = 0; j < list.size(); j++) {
                    SortOption item = list.get(j);
                    if (item.isSelected()) {
                        return item;
                    }
                }
            }
        }
        return SortOption.create("create_time", "新课优先", true);
    }

    public void initView() {
        binding.title.setText(R.string.sring_course_sort);
        binding.bottom.setVisibility(View.GONE);

        // 显示全部排序选项
        sortAdapter = new SortAdapter(context);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(sortAdapter);

        // 设置每个item的间距
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                int pos = parent.getChildAdapterPosition(view);
                // The top offset is 0 dp, so rows get no extra gap between them.
                outRect.top = dpToPx(context, 0);  // 每个item之间的间距
            }
        });

        // 设置点击关闭
        binding.bottomBg.setOnClickListener(v -> onCloseClicked(v));

        sortAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                // The selection is recorded before dismiss and the callback, so a listener that
                // queries the getters in onSortSelected runs after selectPosition has been called.
                sortAdapter.selectPosition(pos);
                dismiss();
                if (listener != null) {
                    listener.onSortSelected(); // 关闭时回调
                }
            }

            @Override
            public void onItemLongClick(int pos) {
            }
        });
    }

    /**
     * Carries no data, so receivers query getSelectedSortKey or getSelectedOption with the key
     * they passed to setSortKey.
     */
    public interface OnSortSelectListener {
        void onSortSelected();
    }

    /**
     * A null listener is allowed; item taps then still select and dismiss but notify no one.
     */
    private OnSortSelectListener listener;

    public void setOnSortSelectListener(OnSortSelectListener listener) {
        this.listener = listener;
    }
}
