/*
 * Shows the manual page for one product. The page has a header with an optional guidance video, an
 * optional install video and an operating-manual link, followed by up to five related videos. The
 * product id comes from the "id" extra. Every onResume requests both the detail and the videos, so
 * the page refreshes whenever it returns to the front. Results arrive through the baike and
 * videoList LiveData, and an errorMessage ends the screen with a toast. View counts changed
 * elsewhere reach the screen through the EventBus handler onLookUpdated, which patches the header
 * and the list in place.
 */
package com.telvaro.paobu.mvvm.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.share.common.utils.ToastUtils;
import com.share.common.utils.glide.GlideHelper2;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.CommonWebViewActivity;
import com.telvaro.paobu.bean.BaikeBean;
import com.telvaro.paobu.bean.BaikeVideoBean;
import com.telvaro.paobu.bean.LookBean;
import com.telvaro.paobu.databinding.ProductManualDetailBinding;
import com.telvaro.paobu.mvvm.base.activity.BaseMvvmActivity;
import com.telvaro.paobu.mvvm.ui.adapter.BaikeVideoAdapter;
import com.telvaro.paobu.mvvm.viewmodel.ProductManualViewModel;
import com.telvaro.paobu.utils.DisplayUtils;
import com.telvaro.paobu.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class ProductManualDetailActivity extends BaseMvvmActivity<ProductManualDetailBinding, ProductManualViewModel> {
    /**
     * Holds only the videos currently shown, at most five, so onLookUpdated searches just those.
     */
    private BaikeVideoAdapter videoAdapter;
    /**
     * Replaced by the intent extra in initExtras; onResume and the maintenance button both read
     * it.
     */
    String productId = "";

    public static void start(Context context, String id) {
        Intent intent = new Intent(context, ProductManualDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        videoAdapter = new BaikeVideoAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(videoAdapter);
    }

    @Override
    protected void initListeners() {
        viewModel.errorMessage.observe(this, this::onLoadFailed);
        viewModel.baike.observe(this, this::onDetailLoaded);
        viewModel.videoList.observe(this, this::onVideoListLoaded);
        videoAdapter.setOnItemClickListener((adapter, view, position) -> ProductManualDetailActivity.this.onVideoItemClick(adapter, view, position));
        binding.moreText.setOnClickListener(view -> ProductManualDetailActivity.this.onMaintenanceClick(view));
    }

    @Override
    protected void initExtras() {
        // Loading is shown here and dismissed by showDetail or onLoadFailed.
        showLoading(getString(R.string.str_loading));
        productId = getIntent().getStringExtra("id");
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewModel.loadBaike(productId);
        // The two numbers go straight to the view model; showVideoList then keeps at most five of
        // whatever list comes back.
        viewModel.loadVideos(productId, 1, 10);
    }

    /**
     * EventBus update of a view count. A header count takes lookBean.look when its video id matches. In
     * the list, only the first item with a matching non-empty id is changed, and the loop stops
     * there.
     */
    @Subscribe
    public void onLookUpdated(LookBean lookBean) {
        if (lookBean == null) return;
        // The header is compared against the last detail held by the LiveData, so nothing in the
        // header changes before a detail has loaded.
        BaikeBean baike = viewModel.baike.getValue();
        if (baike != null && baike.guidanceVideo != null && !TextUtils.isEmpty(lookBean.id) && lookBean.id.equals(baike.guidanceVideo.id)) {
            binding.guidanceVideoViewCountText.setText(lookBean.look + "");
        }
        if (baike != null && baike.installVideo != null && !TextUtils.isEmpty(lookBean.id) && lookBean.id.equals(baike.installVideo.id)) {
            binding.installVideoViewCountText.setText(lookBean.look + "");
        }
        for (BaikeVideoBean bean : videoAdapter.getItems()) {
            if (bean != null && !TextUtils.isEmpty(bean.id) && bean.id.equals(lookBean.id)) {
                bean.look = lookBean.look;
                videoAdapter.notifyDataSetChanged();
                return;
            }
        }
    }

    private void onDetailLoaded(BaikeBean bean) {
        showDetail(bean);
    }

    private void onVideoListLoaded(ArrayList<BaikeVideoBean> list) {
        showVideoList(list);
    }

    private void onLoadFailed(String errorMessage) {
        // Any error closes loading, shows the message and ends the activity, so a failed load
        // never leaves a half-filled page.
        dismissLoading();
        ToastUtils.postLongText(errorMessage);
        finish();
    }

    private void onVideoItemClick(BaseQuickAdapter adapter, View view, int position) {
        BaikeVideoBean item = videoAdapter.getItem(position);
        openVideo(item);
    }

    private void onMaintenanceClick(View view) {
        // The maintenance list is opened for the same product id this page was started with.
        FixMaintenanceListActivity.start(activity, productId);
    }

    private void onGuidanceVideoClick(BaikeBean bean, View view) {
        openVideo(bean.guidanceVideo);
    }

    private void onInstallVideoClick(BaikeBean baikeBean, View view) {
        openVideo(baikeBean.installVideo);
    }

    private void onManualClick(BaikeBean baikeBean, View view) {
        openManual(baikeBean.operatingManual);
    }

    public void showDetail(BaikeBean baikeBean) {
        dismissLoading();
        // A null detail only closes the loading dialog and leaves every view as laid out.
        if (baikeBean == null) return;
        binding.nameText.setText(baikeBean.deviceName);
        if (baikeBean.guidanceVideo != null) {
            binding.guidanceGroup.setVisibility(View.VISIBLE);
            binding.guidanceVideoNameText.setText(baikeBean.guidanceVideo.title);
            binding.guidanceVideoViewCountText.setText(baikeBean.guidanceVideo.look + "");
            // longTime is divided by 60 to build the minute label.
            binding.guidanceMinuteText.setText((baikeBean.guidanceVideo.longTime / 60) + "分钟");
            // The click lambdas capture this baikeBean, so each reload replaces them with
            // listeners bound to the new detail.
            binding.guidanceImage.setOnClickListener(view -> onGuidanceVideoClick(baikeBean, view));
            GlideHelper2.loadCenterCropRounded(activity, baikeBean.guidanceVideo.coverUrl, binding.guidanceImage, DisplayUtils.dpToPx(activity, 8.0F));
        } else {
            // A missing video hides its whole group, image and texts included.
            binding.guidanceGroup.setVisibility(View.GONE);
        }
        if (baikeBean.installVideo != null) {
            binding.installGroup.setVisibility(View.VISIBLE);
            binding.installVideoNameText.setText(baikeBean.installVideo.title);
            binding.installVideoViewCountText.setText(baikeBean.installVideo.look + "");
            binding.installMinuteText.setText((baikeBean.installVideo.longTime / 60) + "分钟");
            binding.installImage.setOnClickListener(view -> onInstallVideoClick(baikeBean, view));
            GlideHelper2.loadCenterCropRounded(activity, baikeBean.installVideo.coverUrl, binding.installImage, DisplayUtils.dpToPx(activity, 8.0F));
        } else {
            binding.installGroup.setVisibility(View.GONE);
        }
        // INVISIBLE keeps the manual area's space in the layout while emptyText is shown instead.
        binding.pdfGroup.setVisibility(TextUtils.isEmpty(baikeBean.operatingManual) ? View.INVISIBLE : View.VISIBLE);
        binding.emptyText.setVisibility(TextUtils.isEmpty(baikeBean.operatingManual) ? View.VISIBLE : View.GONE);
        binding.pdfView.setOnClickListener(view -> onManualClick(baikeBean, view));
    }

    public void showVideoList(List<BaikeVideoBean> dataList) {
        if (ListUtils.isEmpty(dataList)) {
            binding.fixListGroup.setVisibility(View.GONE);
            binding.moreText.setVisibility(View.GONE);
        } else {
            binding.fixListGroup.setVisibility(View.VISIBLE);
            // The more link appears only for more than five videos: 8 returned shows five plus the
            // link, while exactly 5 shows five without it.
            binding.moreText.setVisibility(dataList.size() > 5 ? View.VISIBLE : View.GONE);
            // subList is a view over the received list, so the adapter gets its first min(size, 5)
            // entries.
            dataList = dataList.subList(0, Math.min(dataList.size(), 5));
        }
        // An empty or null list is passed on unchanged while the group stays hidden.
        videoAdapter.submitList(dataList);
    }

    public void openVideo(BaikeVideoBean videoBean) {
        InstructionDetailActivity.start(activity, videoBean);
    }

    public void openManual(String url) {
        // The manual is shown through the bundled pdf.js viewer
        String manualUrl = "file:///android_asset/pdfjs/web/index.html?" + url;
        CommonWebViewActivity.start(activity, manualUrl);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_manual_detail;
    }
}
