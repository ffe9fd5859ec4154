/*
 * Shows one sport record. start passes an int id, and initExtras asks the view model to load that
 * record. When the view model's loadedEvent fires, the loading indicator is dismissed and
 * populateDetail fills the screen. avatarUrl supplies an encoded image, or a default portrait
 * chosen by the user's sex when it is empty. The title bar's right button renders the scroll view
 * into a long image for sharing while a loading indicator is shown.
 */
package com.telvaro.paobu.mvvm.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import io.reactivex.rxjava3.annotations.NonNull;

import com.telvaro.paobu.utils.ActivityUtils;

import com.gyf.immersionbar.ImmersionBar;
import com.share.common.utils.ToastUtils;
import com.share.common.utils.glide.GlideHelper2;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.databinding.ActivityLycSportRecordDetailBinding;
import com.telvaro.paobu.mvvm.base.activity.BaseMvvmActivity;
import com.telvaro.paobu.mvvm.viewmodel.LycSportRecordDetailViewModel;
import com.telvaro.paobu.share.ShareUtil;
import com.telvaro.paobu.utils.DisplayUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class LycSportRecordDetailActivity extends BaseMvvmActivity<ActivityLycSportRecordDetailBinding, LycSportRecordDetailViewModel> {

    /**
     * The id is stored under "id", the key initExtras reads back with a default of 0.
     */
    public static void start(Context context, int id) {
        Intent intent = new Intent(context, LycSportRecordDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected void initExtras() {
        // Only a missing intent closes the screen; an intent without the extra still loads the
        // record with id 0.
        if (getIntent() != null) {
            int id = getIntent().getIntExtra("id", 0);
            mViewModel.loadSportRecord(id);
        } else {
            ToastUtils.showShortText("数据不存在");
            finish();
        }

    }

    private void onRefreshDone(Void v) {
        this.reloadData();
    }

    /**
     * An empty or null value falls back to a default portrait: sex 1 gives the female drawable and
     * any other value gives the male one.
     */
    private void bindAvatar(String encodedImage) {
        if(TextUtils.isEmpty(encodedImage)){
            GlideHelper2.loadResourceId(
                    activity,
                    (SHUAApplication.getInstance().getUserInfo().getSex() == 1) ? R.drawable.icon_portrait_female : R.drawable.icon_portrait_male,
                    mBinding.layoutTop.avatarView);

        }else{
            GlideHelper2.loadEncodedUrl(
                    activity,
                    encodedImage,
                    mBinding.layoutTop.avatarView);
        }
    }

    @Override
    protected void initListeners() {
        mViewModel.loadedEvent.observe(this, v -> onRefreshDone(v));
        mViewModel.avatarUrl.observe(this, encodedImage -> bindAvatar(encodedImage));
    }

    @Override
    protected void initViews() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        mBinding.title.setOnRightListener(v -> onShareClick(v));
        // Posting delays the call until after layout, when the scroll view has a real height;
        // called directly, the height would still be 0.
        mBinding.scrollView.post(() -> { adjustHeaderPadding(); });
    }

    /**
     *动态调整头部大小
     */
    private void adjustHeaderPadding() {
        // The top padding is the scroll height minus 310 dp. For example, a height of 2000 px at
        // density 3 gives 2000 - 930 = 1070 px.
        int height = mBinding.scrollView.getHeight();
        int top = height - DisplayUtils.dpToPx(activity, 310);
        mBinding.clBottom.setPadding(0, top, 0, 0);
    }

    @Override
    protected void onPause() {
        super.onPause();
        dismissLoading();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lyc_sport_record_detail;
    }

    private void onShareClick(View v) {
        this.shareLongPicture();
    }

    private void shareLongPicture(){
        showLoading(getString(R.string.str_generate_long_pic));
        // A single empty item is emitted on the io scheduler and observed on the main thread, so
        // onNext can draw the scroll view's content, which must happen on the UI thread.
        Observable.just("")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull String s) {
                        try {
                            // If the activity is no longer usable, the method returns without
                            // drawing.
                            if (ActivityUtils.isUnavailable(activity)) {
                                return;
                            }
                            ShareUtil.shareScrollContent(activity, mBinding.scrollView);
                        } catch (Exception e) {
                            e.printStackTrace();
                            dismissLoading();
                            ToastUtils.showShortText("生成长图失败");
                        }
                    }
                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Called each time loadedEvent fires. It dismisses the loading indicator and asks the view
     * model to populate the detail with this activity.
     */
    public void reloadData() {
        dismissLoading();
        mViewModel.populateDetail(this, true);
    }


}
