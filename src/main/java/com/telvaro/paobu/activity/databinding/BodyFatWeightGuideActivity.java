/*
 * Shows a three-step guide for setting up a body fat scale, in which a horizontal, page-snapping
 * RecyclerView of three guide images drives a step title, a description and three view groups
 * below it. When a swipe settles, the first visible position chooses which step text and which
 * group are shown. The layout is bound with a DefaultViewModel and a GuideClickHandler. Its start
 * button replaces this screen with BodyFatWeightActivity, and its back button just closes the
 * screen. init casts the data binding, styles the status bar, calls markWeightGuideShown on the
 * application and then builds the list.
 */
package com.telvaro.paobu.activity.databinding;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.gyf.immersionbar.ImmersionBar;
import com.share.common.utils.LogUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.databinding.ActivityBodyFatWeightGuideBinding;
import com.telvaro.paobu.databinding.BodyFatWeightGuideBinding2;
import com.telvaro.paobu.databinding.DataBindingConfig;
import com.telvaro.paobu.databinding.EventBusActivity;
import com.telvaro.paobu.databinding.viewmodel.DefaultViewModel;
import com.telvaro.paobu.main.base.BaseListAdapter;
import com.telvaro.paobu.main.base.BaseViewHolder2;

import java.util.ArrayList;
import java.util.List;

public class BodyFatWeightGuideActivity extends EventBusActivity {
    private ActivityBodyFatWeightGuideBinding binding11;
    private DefaultViewModel viewModel;

    /**
     * Passed to the layout as a binding value in getBindingConfig, so the layout's buttons call
     * these methods with the clicked view, which they ignore.
     */
    public class GuideClickHandler{

        public void onStartClick(View view){
            // finish runs before startActivity, so the guide is not left on the back stack and
            // pressing back from the weighing screen skips it.
            finish();
            Intent intent = new Intent(BodyFatWeightGuideActivity.this, BodyFatWeightActivity.class);
            startActivity(intent);
        }

        public void onBackClick(View view){
            finish();
        }

    }


    private void initView() {
        // The scroll listener below changes the text only after a swipe settles, so the first
        // step's description is set here for the initial page.
        binding11.tvDesc.setText("请将体脂秤摆放在平整的地面上，并注意地面和体脂秤表面的干燥，避免滑倒");

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding11.recyclerView.setLayoutManager(layoutManager);

        // PagerSnapHelper makes each fling stop on one image, so the first visible position
        // matches the page being shown.
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(binding11.recyclerView);

        GuideImageAdapter adapter = new GuideImageAdapter(this);
        binding11.recyclerView.setAdapter(adapter);
        binding11.recyclerView.setNestedScrollingEnabled(false);
        binding11.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Only react once scrolling has stopped, so the step text is not rewritten for
                // every page passed during a swipe.
                if (newState == RecyclerView.SCROLL_STATE_IDLE){
                    LinearLayoutManager layoutManager1 = (LinearLayoutManager) binding11.recyclerView.getLayoutManager();
                    // After snapping this is 0, 1 or 2, matching the three images added below; any
                    // other value falls through the switch and leaves the current step shown.
                    int i = layoutManager1.findFirstVisibleItemPosition();
                    LogUtils.error(tag, "当前的滑动位置为：" + i);

                    // Each case sets the step title and description and makes exactly one of the
                    // three groups visible; the cases must stay in the same order as the image
                    // list below.
                    switch (i){
                        case 0:
                            //第一种状态
                            binding11.tvStep.setText("第一步");
                            binding11.tvDesc.setText("请将体脂秤摆放在平整的地面上，并注意地面和体脂秤表面的干燥，避免滑倒");
                            binding11.groupFirst.setVisibility(View.VISIBLE);
                            binding11.groupSecond.setVisibility(View.GONE);
                            binding11.groupThird.setVisibility(View.GONE);


                            break;
                        case 1:
                            //第二种状态
                            binding11.tvStep.setText("第二步");
                            binding11.tvDesc.setText("请赤脚(不要穿鞋子和袜子)上秤，才可以检测出更多的身体数据，赤脚上秤时脚底 均匀覆盖到电极片");
                            binding11.groupFirst.setVisibility(View.GONE);
                            binding11.groupSecond.setVisibility(View.VISIBLE);
                            binding11.groupThird.setVisibility(View.GONE);
                            break;
                        
                        case 2:
                            //第三种状态
                            binding11.tvStep.setText("第三步");
                            binding11.tvDesc.setText("上秤站稳后，保持在获取体重值页面等待自动跳转至体重报告页面，则完成一次测量");
                            binding11.groupFirst.setVisibility(View.GONE);
                            binding11.groupSecond.setVisibility(View.GONE);
                            binding11.groupThird.setVisibility(View.VISIBLE);
                            break;
                    }

                }
            }
        });

        // Items are drawable resource ids, and their order defines steps one to three for the
        // switch above.
        List<Integer> imageData = new ArrayList<>();
        imageData.add(R.mipmap.guide_scale_one);
        imageData.add(R.mipmap.guide_scale_two);
        imageData.add(R.mipmap.guide_scale_three);
        adapter.replaceItems(imageData);

    }


    @Override
    protected void init() {
        // The binding is built by the base class from getBindingConfig; every view access in
        // initView depends on this cast.
        binding11 = (ActivityBodyFatWeightGuideBinding) getDataBinding();

        ImmersionBar.with(this)
                .titleBar(binding11.statusBar)
                .statusBarDarkFont(true)
                .init();

        // Runs on every init, before any view setup.
        SHUAApplication.getInstance().markWeightGuideShown();


        initView();
    }

    /**
     * Adapter whose items are drawable resource ids; bindItem loads each id into the item's image
     * view.
     */
    public class GuideImageAdapter extends BaseListAdapter<Integer, GuideImageAdapter.GuideImageViewHolder>{
        public GuideImageAdapter(Context context) {
            super(context);
        }

        @Override
        public void bindItem(@NonNull GuideImageViewHolder holder, Integer itemData, int position) {
            holder.binding.ivImage.setImageResource(itemData);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_body_fat_weight_guide;
        }


        @Override
        public GuideImageViewHolder createViewHolder(View view) {
            return new GuideImageViewHolder(view);
        }

        public class GuideImageViewHolder extends BaseViewHolder2<BodyFatWeightGuideBinding2> {

            public GuideImageViewHolder(@NonNull View itemView) {
                super(itemView);
            }

            @Override
            public BodyFatWeightGuideBinding2 createBinding(View itemView) {
                return BodyFatWeightGuideBinding2.bind(itemView);
            }
        }
    }

    @Override
    protected DataBindingConfig getBindingConfig() {
        // viewModel is passed as it is at the time of the call, so initViews must already have
        // created it; the click handler is added as a second binding value.
        return new DataBindingConfig(R.layout.activity_body_fat_weight_guide, 18, viewModel)
                .addBindingValue(2, new GuideClickHandler());
    }

    @Override
    protected void initViews() {
        viewModel = new DefaultViewModel();
    }
}
