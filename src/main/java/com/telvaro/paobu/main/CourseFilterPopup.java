/*
 * Shows a filter popup whose filter groups are kept separately for each tab key. loadFilters sets
 * currentKey and builds that key's FilterProvider list on first use from goals, places and
 * trainers. Each load copies every provider's committed originalList into its working filterItems
 * and shows the list in the adapter. Confirm writes the adapter rows' filterItems back to the
 * currentKey list by index, notifies the listener, and always dismisses. buildCourseFilter looks
 * up a key's committed providers and turns them into a CourseFilter.
 */
package com.telvaro.paobu.main;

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
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.home.AssortListInfo;
import com.telvaro.paobu.bean.home.StarTrainerListInfoBean;
import com.telvaro.paobu.databinding.FilterPopWindowBinding;
import com.telvaro.paobu.dialog.adapter.FilterProvider;
import com.telvaro.paobu.main.adapter.FilterAdapter;
import com.telvaro.paobu.main.model.CourseFilter;
import com.telvaro.paobu.utils.ClickUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

// 筛选弹框
public class CourseFilterPopup extends PopupWindow {

    private static final String TAG = CourseFilterPopup.class.getSimpleName();
    private View contentView;
    private Context context;

    private Drawable arrowDownDrawable;
    private Drawable arrowUpDrawable;
    private CourseFilterConfirmListener listener;

    /**
     * One provider list per tab key, created on that key's first load. It is kept for the popup's
     * lifetime, so each tab keeps its own committed choices.
     */
    private Map<String, List<FilterProvider>> filterProvidersByKey = new HashMap<>();

    private FilterPopWindowBinding binding;
    private FilterAdapter adapter;
    /**
     * Set by loadFilters. Confirm writes back only into the list stored under this key.
     */
    String currentKey;

    /**
     * Rounds to the nearest pixel. For example, 20 dp at density 2.75 gives 55 + 0.5 = 55.5, which
     * casts to 55.
     */
    public static int dpToPx(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    public CourseFilterPopup(Context context) {
        super(context);
        this.context = context;
        // Inflated with no parent, so the size comes from setWidth and setHeight rather than the
        // root's layout params.
        this.contentView = LayoutInflater.from(context).inflate(R.layout.filter_pop_window, null);
        this.binding = FilterPopWindowBinding.bind(contentView);
        this.setContentView(contentView);

        setBackgroundDrawable(null);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.PictureThemeWindowStyle);
        // The popup takes no focus, and outside touches do not dismiss it. It closes through a
        // bottomBg tap or confirm.
        setFocusable(false);
        setTouchable(true);
        setOutsideTouchable(false);
        update();

        arrowUpDrawable = ContextCompat.getDrawable(context, R.drawable.icon_arrow_up_picture);
        arrowDownDrawable = ContextCompat.getDrawable(context, R.drawable.icon_arrow_down_picture);


        initView();
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onResetClick(View view) {
        // Clears selections in the adapter only. The committed lists stay as they are until
        // confirm.
        adapter.clearSelection();
    }

    private void onConfirmClick(View view) {
        // Repeated quick taps are ignored, so the write-back and listener run once.
        if (ClickUtils.isFastClick()) return;
        Log.d("TAG", "======" + adapter.getItems().toString());

        // If no list has been stored under currentKey, for example before any load, the listener
        // is not called and the popup just dismisses.
        if (filterProvidersByKey != null && filterProvidersByKey.containsKey(currentKey)) {
            Log.d(TAG, "Key=====" + currentKey);
            List<FilterProvider> filterProviders = filterProvidersByKey.get(currentKey);
            // Pairs providers and adapter rows by index, so the adapter must hold this key's
            // providers in the same order.
            for (int i = 0; i < filterProviders.size(); i++) {
                filterProviders.get(i).setOriginalList(adapter.getItems().get(i).getFilterItems());
            }
            if (listener != null) {
                listener.onConfirm();
            }
        }
        dismiss();

    }


    private void updateAdapter(List<FilterProvider> providerList) {
        adapter.replaceItems(providerList);
    }


    /**
     * 设置数据
     *
     * @param goals   当前Tab的页面的目标
     * @param places  当前Tab页面的场地
     * @param trainer 当前Tab页面的教练
     */
    public void loadFilters(String key, List<AssortListInfo.AssortInfo> goals, List<AssortListInfo.AssortInfo> places, List<StarTrainerListInfoBean.StarTrainerInfo> trainer) {

        Log.d(TAG, key);
        currentKey = key;
        // HashMap allows a null key, so a null key gets its own entry like any other.
        List<FilterProvider> filterProviders = filterProvidersByKey.get(key);

        Log.d(TAG, "before======" + (filterProviders == null ? "null" : String.valueOf(filterProviders.size())));
        //数据为空重新赋新值
        if (filterProviders == null) {
            // goals, places and trainer are used only when this key has no list yet. Later calls
            // for the same key keep the first list.
            filterProviders = FilterProvider.getFilterProvideList(goals, places, trainer);
            filterProvidersByKey.put(key, filterProviders);
        }


        Log.d(TAG, "after======" + filterProviders.size());
        Log.d(TAG, "====" + filterProviders.toString());
        //每次都会重置原来的selectedList 的值，只有点击确定了，才会重新更新
        for (FilterProvider provider : filterProviders) {
            // 初始化或备份数据
            provider.setFilterItems(provider.getOriginalList());
            // Debug check that the working list now equals the committed one.
            Log.d(TAG, "===equal=" + provider.getFilterItems().equals(provider.getOriginalList()));
        }

        //更新数据
        updateAdapter(filterProviders);

    }


    /**
     * @description 构造CourseFilter对象
     */
    public CourseFilter buildCourseFilter(String originType, String orderType) {
        // Looks up providers by originType, not by currentKey, so any tab already loaded can be
        // queried.
        List<FilterProvider> filterProviders = null;
        if (filterProvidersByKey != null) {
            filterProviders = filterProvidersByKey.get(originType);
            if (CollectionUtils.isNotEmpty(filterProviders)) {
                return CourseFilter.getCourseFilter(filterProviders, originType, orderType);
            } else {
                // A key with no list, or an empty one, gives a filter that carries only originType
                // and orderType.
                return new CourseFilter(originType, orderType);
            }

        } else {
            return new CourseFilter(originType, orderType);
        }
    }


    public void initView() {
        adapter = new FilterAdapter(context);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
        // Adds 20 dp above every row and another 20 dp below the last row.
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                outRect.top = dpToPx(context, 20);
                if (position == adapter.getItemCount() - 1) {
                    outRect.bottom = dpToPx(context, 20);
                }
            }
        });


        //点击取消
        binding.bottomBg.setOnClickListener(this::onCancelClick);

        //重置
        binding.tvLeft.setOnClickListener(this::onResetClick);

        //确定
        binding.tvRight.setOnClickListener(this::onConfirmClick);


    }


    public void setOnConfirmListener(CourseFilterConfirmListener listener) {
        this.listener = listener;
    }

    public interface CourseFilterConfirmListener {
        void onConfirm();
    }
}
