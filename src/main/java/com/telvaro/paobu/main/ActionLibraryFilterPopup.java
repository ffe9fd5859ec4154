/*
 * Shows a popup of filter groups for the action library as a chip list. Each group is a
 * FilterProvider, built once from the places list. Each loadFilters call copies every provider's
 * committed originalList into its working filterItems and gives the providers to the adapter.
 * Confirm writes each adapter row's filterItems back into originalList by index, notifies the
 * listener and dismisses. buildCourseFilter then turns the committed providers into a CourseFilter
 * with the given order type.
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
import com.telvaro.paobu.databinding.FilterPopWindowBinding;
import com.telvaro.paobu.dialog.adapter.FilterProvider;
import com.telvaro.paobu.main.adapter.FilterChipAdapter;
import com.telvaro.paobu.main.model.CourseFilter;
import com.telvaro.paobu.utils.ClickUtils;

import java.util.List;

// 筛选弹框
public class ActionLibraryFilterPopup extends PopupWindow {

    private static final String TAG = ActionLibraryFilterPopup.class.getSimpleName();
    private View contentView;
    private Context context;

    private Drawable arrowDownDrawable;
    private Drawable arrowUpDrawable;
    private ActionLibraryFilterConfirmListener listener;

    /**
     * Null until the first loadFilters call. Later calls reuse the same providers and ignore new
     * places.
     */
    private List<FilterProvider> filterProviders;

    private FilterPopWindowBinding binding;
    private FilterChipAdapter adapter;

    /**
     * Rounds to the nearest pixel. For example, 20 dp at density 3.0 gives 60 + 0.5 = 60.5, which
     * casts to 60.
     */
    public static int dpToPx(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    public ActionLibraryFilterPopup(Context context) {
        super(context);
        this.context = context;
        // Inflated with no parent, so the root's own layout params are not used. The size comes
        // from setWidth and setHeight below.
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
        // Applies the settings above to the window if it is already showing.
        update();

        arrowUpDrawable = ContextCompat.getDrawable(context, R.drawable.icon_arrow_up_picture);
        arrowDownDrawable = ContextCompat.getDrawable(context, R.drawable.icon_arrow_down_picture);


        // Must run after binding is set, since initView reads binding and creates the adapter.
        initView();
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onResetClick(View view) {
        // Clears the adapter's selections only. Committed originalList values stay until confirm.
        adapter.clearSelections();
    }

    private void onConfirmClick(View view) {
        // Repeated quick taps are ignored, so the write-back and listener run once per tap burst.
        if (ClickUtils.isFastClick()) return;
        Log.d("TAG", "======" + adapter.getItems().toString());

        // Pairs providers and adapter rows by index. loadFilters must have run first, and the
        // adapter must hold the same providers in the same order.
        for (int i = 0; i < filterProviders.size(); i++) {
            filterProviders.get(i).setOriginalList(adapter.getItems().get(i).getFilterItems());
        }

        if (listener != null) {
            listener.onConfirm();
        }
        dismiss();

    }


    private void updateAdapter(List<FilterProvider> providerList) {
        adapter.replaceItems(providerList);
    }


    /**
     * 设置数据
     */
    public void loadFilters(List<AssortListInfo.AssortInfo> places) {
        //数据为空重新赋新值
        if (filterProviders == null) {
            this.filterProviders = FilterProvider.getActionLibraryFilterProvideList(places);
        }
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
    public CourseFilter buildCourseFilter(String orderType) {

        // A null or empty provider list gives a CourseFilter with null in the first argument and
        // just the order type.
        if (CollectionUtils.isNotEmpty(filterProviders)) {
            return CourseFilter.getActionLibraryCourseFilter(filterProviders, orderType);
        } else {
            return new CourseFilter(null, orderType);
        }

    }


    public void initView() {

        //设置标题
        binding.title.setText(R.string.action_filter);

        adapter = new FilterChipAdapter(context);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
        // Adds 20 dp above every row and another 20 dp below the last row. The pixel amount is
        // worked out on each call.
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


    public void setOnConfirmListener(ActionLibraryFilterConfirmListener listener) {
        this.listener = listener;
    }

    public interface ActionLibraryFilterConfirmListener {
        void onConfirm();
    }
}
