/*
 * Edits a shareable course card shown in a banner with three pages. Each page pairs the course
 * data passed in the "course_data" extra with a default drawable cover. The user can reset the
 * current page's cover or replace it with a picked image. The page whose view tag equals the
 * banner's real position is captured to share, save to the album, or publish as a post. Share,
 * save and publish first check storage permissions and stop if any are denied. onActivityResult
 * handles both the return from the permission flow and the image picker result.
 */
package com.telvaro.paobu.main;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.privelio.pictureselector.query.Media;
import com.lzy.imagepicker.bean.ImageItem;
import com.share.common.utils.CollectionUtils;
import com.share.common.utils.PermissionUtils;
import com.share.common.utils.ToastUtils;
import com.share.common.utils.bitmap.SaveResult;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.CourseExerciseData;
import com.telvaro.paobu.databinding.ActivityShareEditBinding;
import com.telvaro.paobu.databinding.LayoutShareAllDialogBinding;
import com.telvaro.paobu.defineView.banner.BannerShareAdapter;
import com.telvaro.paobu.share.ShareUtil;
import com.telvaro.paobu.social.capture.DynamicPublishActivity;
import com.telvaro.paobu.sport.base.BaseActivity;
import com.telvaro.paobu.utils.BlurUtils;
import com.telvaro.paobu.utils.DisplayUtils;
import com.telvaro.paobu.utils.ImagePickerHelper;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.telvaro.paobu.utils.FileUriHelper;

public class ShareEditActivity extends BaseActivity<ActivityShareEditBinding> {


    /**
     * Default covers by page, stored on cards as String.valueOf of the resource id. Index i is the
     * default for page i, which onCoverReset relies on.
     */
    private int[] picResIds = new int[]{
            R.drawable.pic_share_huwaipao,
            R.drawable.bg_share_card1,
            R.drawable.pic_2
    };

    List<CourseExerciseData> dataList;
    CourseExerciseData courseData;
    BannerShareAdapter adapter;

    /**
     * Builds exactly three cards, one per default cover, each with courseData.
     */
    private List<CourseExerciseData> buildCoverList() {
        List<CourseExerciseData> list = new ArrayList<>();
        list.add(CourseExerciseData.buildData(courseData, String.valueOf(picResIds[0])));
        list.add(CourseExerciseData.buildData(courseData, String.valueOf(picResIds[1])));
        list.add(CourseExerciseData.buildData(courseData, String.valueOf(picResIds[2])));
        return list;
    }

    @Override
    protected void initView() {

    }

    private void onNavigationClick(View view) {
        finish();
    }

    /**
     * The current cover string is compared with the default id string. For example, after the
     * picker puts a file path on page 1, the strings differ, so page 1 gets
     * String.valueOf(picResIds[1]) back and the banner is rebound. A page already on its default
     * is left alone.
     */
    private void onCoverReset(View view) {
        if (adapter != null) {
            Log.d(tag,"22===2");
            int index = adapter.getRealPosition();
            // 如果当前封面不是默认封面，则替换为默认封面;
            if (!dataList.get(index).getCover().equals(String.valueOf(picResIds[index]))) {
                dataList.get(index).setCover(String.valueOf(picResIds[index]));
                adapter.bindData(dataList);
            }
        }

    }

    private void onStyleClick(View view) {
        // The picker result comes back to onActivityResult, which acts only on request 1001 with
        // result 1004.
        ImagePickerHelper.showPhotoPickerPopup(this, binding.toolbar.toolbar);
    }

    private void onPublishClick(View view) {
        // A null result is taken to mean nothing is denied.
        String[] deniedPermission = PermissionUtils.getDeniedPermissions(this, permissions2);
        if (deniedPermission != null) {
            // Unlike save and share, denied permissions here go straight to requestPermissions
            // rather than through requestStoragePermissions.
            requestPermissions(deniedPermission, permissionRequestCode);
            return;
        }
        publishDynamic();
    }

    private void onCloseClick(View view) {
        finish();
    }

    private void onShareQqClick(View view) {
        shareTo(SHARE_MEDIA.QQ);
    }

    private void onShareWeixinCircleClick(View view) {
        shareTo(SHARE_MEDIA.WEIXIN_CIRCLE);
    }

    private void onSaveClick(View view) {
        String[] deniedPermission = PermissionUtils.getDeniedPermissions(this, permissions2);
        if (deniedPermission != null) {
            requestStoragePermissions(deniedPermission);
            return;
        }
        saveToAlbum();
    }

    private void onShareQzoneClick(View view) {
        shareTo(SHARE_MEDIA.QZONE);
    }

    private void onShareSinaClick(View view) {
        shareTo(SHARE_MEDIA.SINA);
    }

    private void onShareWeixinClick(View view) {
        shareTo(SHARE_MEDIA.WEIXIN);
    }


    /**
     * Cancel finishes the whole activity. The photo button saves to the album, and the dynamic
     * button publishes.
     */
    private void bindShareButtons(LayoutShareAllDialogBinding binding) {
        binding.tvShareToCancel.setOnClickListener(this::onCloseClick);
        binding.tvShareToQq.setOnClickListener(this::onShareQqClick);
        binding.tvShareToFriend.setOnClickListener(this::onShareWeixinCircleClick);
        binding.tvShareToPhoto.setOnClickListener(this::onSaveClick);
        binding.tvShareToQzone.setOnClickListener(this::onShareQzoneClick);
        binding.tvShareToSina.setOnClickListener(this::onShareSinaClick);
        binding.tvShareToWechat.setOnClickListener(this::onShareWeixinClick);
        binding.tvShareToDynamic.setOnClickListener(this::onPublishClick);
    }


    /**
     * When permissions are denied, this goes through requestStoragePermissions, so on API 30+ a
     * dialog is shown instead of the runtime prompt. The shared view is the banner page tagged
     * with the real position.
     */
    private void shareTo(SHARE_MEDIA platform) {
        String[] deniedPermissions = PermissionUtils.getDeniedPermissions(this, permissions2);
        if (deniedPermissions != null) {
            requestStoragePermissions(deniedPermissions);
            return;
        }
        ShareUtil.shareViewAsImage(this, platform, binding.banner.getViewPager().findViewWithTag(binding.banner.getRealPosition()), false);
    }


    /**
     * @description 发布动态（截屏）
     */
    private void publishDynamic() {
        // The publish flow runs capture, save to Pictures, file Uri, then starts
        // DynamicPublishActivity with the saved media and courseData.
        Log.d(tag, "---" + binding.banner.getRealPosition());
        // Here the page is found by a view tag equal to the real position, as in sharing and
        // saving.
        Bitmap shareBitmap = BlurUtils.captureView(binding.banner.getViewPager().findViewWithTag(binding.banner.getRealPosition()));

        // 转换为圆角图片
        shareBitmap = ShareUtil.toRoundedBitmap(shareBitmap, DisplayUtils.dpToPx(this, 0f));
        SaveResult result = SaveResult.saveToPictures(this, shareBitmap, true, true);
        if (result.isSuccess()) {
            final Uri uri = FileUriHelper.getUriForFile(this, new File(result.getPath()));
            // If no Uri can be made for the saved file, nothing is published and no message is
            // shown.
            if (uri == null) {
                return;
            }
            Log.d(tag, "Uri==" + uri);
            DynamicPublishActivity.startForCourse(this, Media.createMedias(this, uri, result.getPath()), courseData, 1);
        }
    }


    /**
     * @description 保存图片到相册
     */
    private void saveToAlbum() {
        // A toast appears only when saving reports success; a failure is silent.
        if (ShareUtil.saveViewAsImage(this, binding.banner.getViewPager().findViewWithTag(binding.banner.getRealPosition()))) {
            ToastUtils.showShortText(getString(R.string.str_picture_is_save_album));
        }
    }

    @Override
    protected void initData() {
        if (getIntent() != null) {
            // Read back with getSerializableExtra under the key that start() uses.
            courseData = (CourseExerciseData) getIntent().getSerializableExtra("course_data");
            dataList = buildCoverList();
            // The banner is set up before the adapter is attached, and automatic start is turned
            // off.
            binding.banner.setClipPaddingModel();
            binding.banner.setCanSlideLeft(true);
            binding.banner.setCanAutoStart(false);
            adapter = new BannerShareAdapter(this, binding.banner, dataList);
            binding.banner.setAdapter(adapter);
        }
    }

    @Override
    protected void initListener() {
        binding.toolbar.toolbar.setNavigationOnClickListener(this::onNavigationClick);
        binding.toolbar.title.setText(R.string.string_edit_card);
        binding.tvDefault.setOnClickListener(this::onCoverReset);
        binding.tvChangeCard.setOnClickListener(this::onStyleClick);
        bindShareButtons(binding.shareAll);
    }

    @Override
    public ActivityShareEditBinding initBinding() {
        return ActivityShareEditBinding.inflate(getLayoutInflater());
    }


    /**
     * @description 启动ShareEditActivity
     */
    public static void start(Context context, CourseExerciseData courseData) {
        Intent intent = new Intent();
        intent.setClass(context, ShareEditActivity.class);
        intent.putExtra("course_data", courseData);
        context.startActivity(intent);
    }

    /**
     * 用于请求存储权限的逻辑
     *
     * @param deniedPermissions 被拒绝的权限数组
     */
    @Override
    public void requestStoragePermissions(String[] deniedPermissions) {
        // On Android 11 (R) and later the permission asked for is MANAGE_EXTERNAL_STORAGE. It is
        // granted from a settings screen, not a runtime prompt, so a dialog is shown instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            showPermissionDialog();
        } else {
            requestPermissions(deniedPermissions, permissionRequestCode);
        }
    }

    /**
     * onActivityResult treats a result with this code as a return from the permission flow. It
     * dismisses the dialog once nothing is denied.
     */
    private final int permissionRequestCode = 1000001;
    /**
     * Chosen once when the activity is created: MANAGE_EXTERNAL_STORAGE on R and later, write plus
     * read storage before that.
     */
    protected String[] permissions2 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? new String[]{Manifest.permission.MANAGE_EXTERNAL_STORAGE} : new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == permissionRequestCode) {
            String[] deniedPermissions = PermissionUtils.getDeniedPermissions(this, permissions2);
            if (deniedPermissions == null) {
                dismissPermissionDialog();
            }
        } else {
            // 处理启动相机回调
            if (resultCode == 1004) {
                if (data != null && requestCode == 1001) {
                    ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                    if (CollectionUtils.isNotEmpty(images)) {
                        Log.e("TAG", "图片地址" + images.get(0).path);
                        // Only the first picked image is used. Its path becomes the cover of the
                        // page at the banner's current real position.
                        String mCoverPath = images.get(0).path;
                        int index = adapter.getRealPosition();
                        dataList.get(index).setCover(mCoverPath);
                        adapter.bindData(dataList);
                    }

                }else {
                    Toast.makeText(this,"没有数据",Toast.LENGTH_SHORT).show();
                }
            }

        }
    }

}
