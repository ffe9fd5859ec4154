/*
 * Lets the user pick one of three share cards for a finished action, change its picture, and send
 * the shown card to a social platform, the photo album or the in-app publish screen. initData
 * builds the card list from the intent's ActionDetailInfo and hands it to a banner adapter. The
 * picture-picking result and the default-cover button both change the card at the banner's current
 * real position and rebind the adapter. Every share, save and publish path finds the visible card
 * by looking up the banner page tagged with that same real position. Saving and publishing first
 * request any denied permissions from the inherited permissions list, and the click ends there if
 * a request was made.
 */
package com.telvaro.paobu.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.privelio.pictureselector.query.Media;
import com.lzy.imagepicker.bean.ImageItem;
import com.share.common.utils.CollectionUtils;
import com.share.common.utils.PermissionUtils;
import com.share.common.utils.ToastUtils;
import com.share.common.utils.bitmap.SaveResult;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.ActionDetailInfoBean;
import com.telvaro.paobu.databinding.ActivityShareEditBinding;
import com.telvaro.paobu.databinding.LayoutShareAllDialogBinding;
import com.telvaro.paobu.defineView.banner.BannerActionShareAdapter;
import com.telvaro.paobu.share.ShareUtil;
import com.telvaro.paobu.social.capture.DynamicPublishActivity;
import com.telvaro.paobu.sport.base.BaseActivity;
import com.telvaro.paobu.utils.BlurUtils;
import com.telvaro.paobu.utils.DisplayUtils;
import com.telvaro.paobu.utils.ImagePickerHelper;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.telvaro.paobu.utils.FileUriHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ActionShareEditActivity extends BaseActivity<ActivityShareEditBinding> {
    /**
     * Intent key used by launch and read back in initData.
     */
    private static final String EXTRA_DETAIL_INFO = "detail_info";
    /**
     * Built once in initData; the adapter and both cover-changing handlers index it by the
     * banner's real position.
     */
    List<ActionDetailInfoBean.ActionDetailInfo> shareList;
    ActionDetailInfoBean.ActionDetailInfo actionDetailInfo;

    /**
     * Card backgrounds: index i is the default cover for card i, so position lookups must stay
     * within 0 to 2.
     */
    private int[] backgroundResIds = {
            R.mipmap.action_share_bg_01,
            R.mipmap.action_share_bg_02,
            R.mipmap.action_share_bg_03,
    };

    BannerActionShareAdapter shareAdapter;

    /**
     * Builds three cards from the same action, each carrying one background id as a decimal
     * string, in array order so card positions match backgroundResIds indexes.
     */
    private List<ActionDetailInfoBean.ActionDetailInfo> buildShareCards() {
        List<ActionDetailInfoBean.ActionDetailInfo> list = new ArrayList<>();
        list.add(ActionDetailInfoBean.buildData(actionDetailInfo, String.valueOf(backgroundResIds[0])));
        list.add(ActionDetailInfoBean.buildData(actionDetailInfo, String.valueOf(backgroundResIds[1])));
        list.add(ActionDetailInfoBean.buildData(actionDetailInfo, String.valueOf(backgroundResIds[2])));
        return list;
    }

    public static void launch(Context context, ActionDetailInfoBean.ActionDetailInfo detailInfo) {
        Intent intent = new Intent(context, ActionShareEditActivity.class);
        intent.putExtra(EXTRA_DETAIL_INFO, detailInfo);
        context.startActivity(intent);
    }

    @Override
    protected void initListener() {
        binding.toolbar.toolbar.setNavigationOnClickListener(this::onCloseClick);
        binding.toolbar.title.setText(R.string.string_edit_card);
        binding.tvDefault.setOnClickListener(this::onCoverSelectClick);
        binding.tvChangeCard.setOnClickListener(this::onPickImageClick);
        // Wires the share panel's eight buttons to their handlers.
        bindClickListeners(binding.shareAll);

    }

    @Override
    public ActivityShareEditBinding initBinding() {
        return ActivityShareEditBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        if (getIntent() == null) {
            return;
        }
        actionDetailInfo = (ActionDetailInfoBean.ActionDetailInfo) getIntent().getSerializableExtra(EXTRA_DETAIL_INFO);
        shareList = buildShareCards();
        // The banner is set to clip-padding mode, can slide left and does not auto-play, then gets
        // the adapter over shareList.
        binding.banner.setClipPaddingModel();
        binding.banner.setCanSlideLeft(true);
        binding.banner.setCanAutoStart(false);
        shareAdapter = new BannerActionShareAdapter(this, binding.banner, shareList);
        binding.banner.setAdapter(shareAdapter);

    }

    @Override
    protected void initView() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode 1004 is handled. With data and requestCode 1001, the first picked image
        // path becomes the current card's share cover and the adapter is rebound. Any other case
        // under 1004 shows a no-data toast, and an empty image list does nothing.
        if (resultCode == 1004) {
            if (data != null && requestCode == 1001) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (CollectionUtils.isNotEmpty(images)) {
                    Log.e("TAG", "图片地址" + images.get(0).path);
                    String path = images.get(0).path;
                    int curPosition = shareAdapter.getRealPosition();
                    shareList.get(curPosition).setShareCover(path);
                    shareAdapter.bindData(shareList);
                }
            } else {
                Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void onCloseClick(View view) {
        finish();
    }

    private void onPickImageClick(View view) {
        // The popup is anchored to the toolbar, and the chosen image comes back through
        // onActivityResult.
        ImagePickerHelper.showPhotoPickerPopup(this, binding.toolbar.toolbar);
    }

    /**
     * Restores the default background for the current card: if its cover string differs from that
     * card's background id, the id is set as its share cover and the adapter rebinds. For example,
     * at position 1 the id from backgroundResIds[1] is written back. Nothing happens before the
     * adapter exists.
     */
    private void onCoverSelectClick(View view) {
        if (shareAdapter != null) {
            Log.d(tag, "22===" + 2);
            int curPosition = shareAdapter.getRealPosition();
            if (!shareList.get(curPosition).getCover().equals(String.valueOf(backgroundResIds[curPosition]))) {
                shareList.get(curPosition).setShareCover(String.valueOf(backgroundResIds[curPosition]));
                shareAdapter.bindData(shareList);
            }

        }
    }

    private void bindClickListeners(LayoutShareAllDialogBinding shareAll) {
        shareAll.tvShareToCancel.setOnClickListener(this::onBackButtonClick);
        shareAll.tvShareToQq.setOnClickListener(this::onShareQqClick);
        shareAll.tvShareToFriend.setOnClickListener(this::onShareWechatCircleClick);
        shareAll.tvShareToPhoto.setOnClickListener(this::onSaveAlbumClick);
        shareAll.tvShareToQzone.setOnClickListener(this::onShareQzoneClick);
        shareAll.tvShareToSina.setOnClickListener(this::onShareWeiboClick);
        shareAll.tvShareToWechat.setOnClickListener(this::onShareWechatClick);
        shareAll.tvShareToDynamic.setOnClickListener(this::onCaptureClick);
    }

    @Override
    protected void onPermissionCancelled() {

    }

    private void onCaptureClick(View view) {
        // getDeniedPermissions returns null when nothing is denied; otherwise the request is made
        // with code 1000001 and this click ends without capturing.
        String[] needPermissions = PermissionUtils.getDeniedPermissions(this, permissions);
        if (needPermissions != null) {
            requestPermissions(needPermissions, 1000001);
            return;
        }
        captureAndPublish();


    }

    private void onBackButtonClick(View view) {
        finish();
    }

    private void onShareQqClick(View view) {
        shareTo(SHARE_MEDIA.QQ);

    }

    private void onShareWechatCircleClick(View view) {
        shareTo(SHARE_MEDIA.WEIXIN_CIRCLE);

    }

    private void onSaveAlbumClick(View view) {
        // Same permission gate as onCaptureClick, applied before saving.
        String[] needPermissions = PermissionUtils.getDeniedPermissions(this, permissions);
        if (needPermissions != null) {
            requestPermissions(needPermissions, 1000001);
            return;
        }
        saveToAlbum();
    }

    private void onShareQzoneClick(View view) {
        shareTo(SHARE_MEDIA.QZONE);
    }

    private void onShareWeiboClick(View view) {
        shareTo(SHARE_MEDIA.SINA);
    }

    private void onShareWechatClick(View view) {
        shareTo(SHARE_MEDIA.WEIXIN);
    }

    /**
     * Stops when checkStoragePermissions is false. Otherwise it shares the page tagged with the
     * banner's real position as a non-square image.
     */
    private void shareTo(SHARE_MEDIA platform) {
        if (!checkStoragePermissions()) {
            return;
        }
        boolean isSquare = false;
        ShareUtil.shareViewAsImage(this, platform, binding.banner.getViewPager().findViewWithTag(binding.banner.getRealPosition()), isSquare);
    }

    private void captureAndPublish() {
        Log.d(tag, "---" + binding.banner.getRealPosition());
        // The visible card is found by its tag, the banner's real position, then captured to a
        // bitmap; the rounding step uses a 0 dp radius.
        View backView = binding.banner.getViewPager().findViewWithTag(binding.banner.getRealPosition());
        Bitmap bitmap = BlurUtils.captureView(backView);
        bitmap = ShareUtil.toRoundedBitmap(bitmap, DisplayUtils.dpToPx(this, 0.0F));
        boolean isSquare = true;
        // Saved through SaveResult as a square image; a failed save stops here, as does a file
        // whose Uri can't be made. Otherwise the media list, the action and 1 go to
        // DynamicPublishActivity.
        SaveResult saveResult = SaveResult.saveToPictures(this, bitmap, isSquare, true);
        if (saveResult.isSuccess()) {
            File file = new File(saveResult.getPath());
            Uri uri = FileUriHelper.getUri(this, file);
            if (uri == null) {
                return;
            }
            Log.d(tag, "Uri==" + uri);
            DynamicPublishActivity.startForAction(this, Media.createMedias(this, uri, saveResult.getPath()), actionDetailInfo, 1);
        }
    }

    private void saveToAlbum() {
        // A toast confirms a successful save; a false result gives no message.
        boolean result = ShareUtil.saveViewAsImage(this, binding.banner.getViewPager().findViewWithTag(binding.banner.getRealPosition()));
        if (result) {
            ToastUtils.showShortText(getString(R.string.str_picture_is_save_album));
        }
    }
}
