/*
 * Composes and publishes a post made of text plus either up to nine images or one video,
 * optionally linked to a sport record, a course or an action. Intent extras fill the fields, and
 * the publish button saves a draft and then runs one of two background paths. In picture mode each
 * image is compressed, all are uploaded in parallel behind a CountDownLatch, and the results are
 * filtered. In video mode the cover and video are compressed, STS credentials are fetched, and the
 * video plus cover go to the VOD upload client. Both paths collect per-item upload data in
 * mediaParamsArray keyed by media index, then call publishDynamic, which posts an EventBus event
 * and returns to the main screen on success.
 */
package com.telvaro.paobu.social.capture;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.vod.upload.VODSVideoUploadCallback;
import com.alibaba.sdk.android.vod.upload.VODSVideoUploadClient;
import com.alibaba.sdk.android.vod.upload.VODSVideoUploadClientImpl;
import com.alibaba.sdk.android.vod.upload.model.SvideoInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;
import com.alibaba.sdk.android.vod.upload.session.VodHttpClientConfig;
import com.alibaba.sdk.android.vod.upload.session.VodSessionCreateInfo;
import com.privelio.pictureselector.MediaSelector;
import com.privelio.pictureselector.MediaTypeUtils;
import com.privelio.pictureselector.query.Media;
import com.share.common.utils.CollectionUtils;
import com.share.common.utils.FileUtils;
import com.share.common.utils.LogUtils;
import com.share.common.utils.ScreenUtils2;
import com.share.common.utils.ThreadManager;
import com.share.common.utils.ToastUtils;
import com.share.common.utils.bitmap.BitmapUtils;
import com.share.common.utils.bitmap.BitmapUtils2;
import com.share.common.utils.file.FileHelper;
import com.share.common.utils.glide.GlideHelper;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.MainActivity;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.AKToken;
import com.telvaro.paobu.bean.ActionDetailInfoBean;
import com.telvaro.paobu.bean.CourseExerciseData;
import com.telvaro.paobu.bean.SportDetailInfoModel;
import com.telvaro.paobu.bean.home.CourseListInfoBean;
import com.telvaro.paobu.cache.DynamicCache;
import com.telvaro.paobu.databinding.DynamicPublishBinding;
import com.telvaro.paobu.defineView.LiveHintDialog;
import com.telvaro.paobu.dialog.CountdownMessageDialog;
import com.telvaro.paobu.event.DynamicStateEvent;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.RequestParams;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.pay.netRequest.api.PostApi;
import com.telvaro.paobu.pay.netRequest.util.RequestBodies;
import com.telvaro.paobu.social.entity.DynamicCacheData;
import com.telvaro.paobu.social.entity.DynamicType;
import com.telvaro.paobu.social.entity.MediaParams;
import com.telvaro.paobu.social.entity.UploadResult;
import com.telvaro.paobu.sport.SportUtils;
import com.telvaro.paobu.sport.base.BaseActivity;
import com.telvaro.paobu.utils.ClickUtils;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.MediaUtils;
import com.telvaro.paobu.utils.NetworkUtils2;

import com.telvaro.paobu.pay.netRequest.ApiCallback;
import app.ui.grid.GridSpacingDecoration;
import com.telvaro.paobu.listener.MediaItemActionListener;
import com.telvaro.paobu.listener.MediaItemListener;
import org.greenrobot.eventbus.EventBus;
import com.telvaro.paobu.utils.PathUtils;
import com.telvaro.paobu.utils.TextDrawableUtil;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import retrofit2.Call;

/**
 * A publishType of 1 means picture mode and any other value means video mode; the loading dialog's
 * timeout reads publishState, which is written from network and upload callbacks.
 */
@SuppressWarnings({"FieldCanBeLocal", "SameParameterValue", "WrongConstant"})
public class DynamicPublishActivity extends BaseActivity<DynamicPublishBinding> {

    // Carries a Serializable List<Media>. initData and onNewIntent read it and copy it into
    // selectedMedia.
    public static final String TAG_MEDIA_KEY = "tag_media";
    // Int publish type; when the extra is absent, initData and onNewIntent default it to 1
    // (picture mode, nine items max), and any other value allows one item.
    public static final String TAG_TYPE_KEY = "tag_type";
    //----阿里云上传相关
    //默认区域
    public static String DEFAULT_REGION = "cn-shanghai";
    public static boolean enabledFlag = true;
    //---运动
    private static final String TAG_IS_SPORT_RECORD_KEY = "tag_is_sport_record";
    // "-1" marks an entry with no sport data; any other non-null value makes hasSportData look at
    // the application-wide sport info.
    private static final String TAG_SPORT_TYPE_KEY = "tag_sport_type";
    //---恢复参数---
    private static final String TAG_CONTENT_KEY = "tag_content";
    // Read by initFromIntent only when hasSportData is false, and checked before the action extra.
    private static final String TAG_COURSE_KEY = "tag_course";
    // Read only when neither sport data nor a course extra is present.
    private static final String TAG_ACTION_KEY = "tag_action";
    String draftTitle;
    String draftTag;
    Call publishCall;
    // Replaced on every showLoadingDialog call, so dismissLoadingDialog reaches only the most
    // recently shown dialog.
    CountdownMessageDialog loadingDialog;
    int publishType;
    // Created in initView; initListener, initData and onNewIntent all dereference it, so they rely
    // on initView having run first.
    MediaListAdapter mediaAdapter;
    private ItemTouchHelper itemTouchHelper;
    // A new client is built for each video upload in uploadVodVideo; onSTSTokenExpried refreshes
    // credentials through this reference.
    private VODSVideoUploadClient vodUploadClient;
    String sportType;
    CourseExerciseData courseExerciseData;
    ActionDetailInfoBean.ActionDetailInfo actionDetailInfo;
    // Snapshot of the edit text taken in saveDraftAndPublish; the picture path sends it as the
    // post text, and the video path passes it as title.
    String content;
    // Path of the draft file written by saveDraftAndPublish; publishDynamic deletes it when it
    // sends the post request.
    String cachePath;
    // Written by uploadVideoToServer and transcodeAndUploadVideo: the server's video source id, or
    // null after a failure.
    String videoSourceId;
    // Together with the next three fields, filled by requestUploadToken before each VOD upload and
    // reused when the token-expiry callback refreshes the client.
    private String accessKeyId = "";
    private String accessKeySecret = "";
    private String securityToken;
    private String expiration;
    // The list object handed to the adapter; initData, onNewIntent and the delete handler clear
    // and refill it rather than replace it.
    List<Media> selectedMedia = new ArrayList<>();
    //----运动相关
    String relatedId = "";
    // Set only by startForSportRecord. When true, success posts JUMP_FIND and confirming the exit
    // dialog just finishes, whatever dynamicType is.
    boolean isSportRecord = false;
    // Switched to SPORT, COURSE or ACTION by initFromIntent; it picks the object stored in the
    // draft, the event posted on success and the target of the exit dialog.
    private DynamicType dynamicType = DynamicType.DYNAMIC_DEFAULT;
    //---activity API 监听图片或者视频时，回调-----------------------------------------------------------------
    private ActivityResultLauncher<Intent> pictureSelectLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // The result code is only logged; whenever the returned data carries a
                    // selectList list, it replaces the adapter's items, which is how deletions
                    // made in the picture preview come back.
                    Intent data = result.getData();
                    int code = result.getResultCode();
                    Log.i(tag, "=====" + code);
                    Log.i(tag, "=====" + (data != null ? data.toString() : ""));
                    if (data != null) {
                        // Unchecked cast: the extra must be a List<Media> written as Serializable
                        // by the preview screen, otherwise a ClassCastException is thrown here.
                        List<Media> selectList = (List<Media>) data.getSerializableExtra("selectList");
                        if (mediaAdapter != null && selectList != null) {
                            mediaAdapter.setData(selectList);
                        }
                    }
                }
            });
    //---上传文件对象
    SparseArray<MediaParams> mediaParamsArray = new SparseArray<>();
    // Set to PUBLISH_ING only on the video path; onTimeEnd in the loading dialog acts only in that
    // state, and END or FAIL stop it from navigating.
    private PublishState publishState = PublishState.PUBLISH_UN;

    //----------------------------------------------------------------------------------------------
    private boolean isPictureMode() {
        // The single test for picture mode; publishDynamic turns it into post type 1, and video
        // mode into type 2.
        return this.publishType == 1;
    }

    // dismissAllowingStateLoss lets this run after the activity state is saved, for example from
    // onDestroy or a late network callback.
    private void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public DynamicPublishBinding initBinding() {
        // Called by BaseActivity to inflate the view binding; every binding.* access below depends
        // on it.
        return DynamicPublishBinding.inflate(getLayoutInflater());
    }

    // Pushes the current adapter items into the shared MediaSelector instance before launching
    // capture, so the capture screen sees what is already picked; onDestroy clears that shared
    // selection.
    private void openMediaCapture() {
        LogUtils.debug(tag, "onClick ==");
        // Debounces repeated taps so a double tap does not launch capture twice.
        if (ClickUtils.isFastClick()) {
            return;
        }
        MediaSelector.getSharedInstance().setSelectedMedia(mediaAdapter.getData());
        if (CollectionUtils.isEmpty(mediaAdapter.getData())) {
            // With nothing selected, capture starts in video mode with false. If the first item is
            // not a video, capture also starts with false.
            MediaCaptureActivity.startWithCaptureVideo(this, false);
        } else {
            //判断首个元素
            String mimeType = mediaAdapter.getData().get(0).getMimeType();
            Log.d(tag, "===" + (mimeType == null ? "null" : mimeType));
            // Passes true only when MediaTypeUtils judges the first item's mime type to be video;
            // a null mime type is logged as "null" and still passed through.
            MediaCaptureActivity.startWithCaptureVideo(this, MediaTypeUtils.isVideo(mimeType));
        }
    }

    // Toolbar navigation and onBackPressed both lead to the same exit dialog, so the back routes
    // are identical.
    private void onBackClick(View v) {
        showExitDialog();
    }

    // eId becomes the post text and array supplies per-item dimensions and URLs. Success marks the
    // state END, hides the dialog, posts JUMP_FIND for sport records and sport/course/action posts
    // and PUBLISH otherwise, then returns to the main screen. Failure marks the state FAIL and
    // shows the server message.
    private void publishDynamic(String eId, String videoSourceId, SparseArray<MediaParams> array) {
        // The draft file is removed as soon as the request is sent, before the outcome is known.
        FileHelper.deleteFile(cachePath);
        //视频是type是2
        publishCall = PostApi.postJson(SHUAApplication.loadUserToken(),
                RequestParams.buildDynamicParams(eId, isPictureMode() ? 1 : 2, dynamicType, relatedId, videoSourceId, array),
                2, new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(int code, Object obj) {
                        //发布成功，退出
                        Log.d(tag, "result ==" + obj.toString());
                        // Setting END before hiding the dialog keeps a later onTimeEnd from
                        // navigating a second time.
                        publishState = PublishState.PUBLISH_END;
                        hideLoadingSafely();
                        ToastUtils.showShortText(getString(R.string.string_dynamic_publish_success));
                        if (isSportRecord) {
                            EventBus.getDefault().post(new DynamicStateEvent(DynamicStateEvent.DynamicState.JUMP_FIND));
                        } else {
                            switch (dynamicType) {
                                default:
                                    EventBus.getDefault().post(new DynamicStateEvent(DynamicStateEvent.DynamicState.PUBLISH));
                                    break;
                                case DYNAMIC_SPORT:
                                case DYNAMIC_COURSE:
                                case DYNAMIC_ACTION:
                                    EventBus.getDefault().post(new DynamicStateEvent(DynamicStateEvent.DynamicState.JUMP_FIND));
                                    break;
                            }
                        }
                        // When isInvalid returns true, the event and toast are still delivered but
                        // no navigation happens.
                        if (isInvalid()) {
                            return;
                        }
                        // Video-mode success reaches this line through the VOD callback and
                        // picture-mode success through the background image task; both end here.
                        navigateToMain();
                    }

                    @Override
                    public void onFail(int code, String obj) {
                        Log.d(tag, "====" + obj);
                        publishState = PublishState.PUBLISH_FAIL;
                        hideLoadingSafely();
                        ToastUtils.postShortText(obj);
                    }
                });
    }

    //---上传单个图片
    private void uploadImage(CountDownLatch countDownLatch, String path, int index) {
        // Uploads one compressed image using index both as the part number and as the
        // mediaParamsArray key prepared by compressAndUploadImages. Each callback counts the latch
        // down exactly once, success or failure, so the thread waiting in compressAndUploadImages
        // always resumes. A failed item keeps its entry without an image URL, and
        // removeInvalidParams judges it later.
        File file = new File(path);
        PostApi.uploadPart(SHUAApplication.loadUserToken(), RequestBodies.createFilePart(file),
                index, new ApiCallback<UploadResult>() {
                    @Override
                    public void onSuccess(int code, UploadResult result) {
                        if (result != null) {
                            Log.d(tag, "Image url =" + index + "====" + result.getUrl());
                        }
                        //用index作为key值
                        MediaParams item = mediaParamsArray.get(index);
                        // Writes the server URL into the entry created during compression; the
                        // entry must already exist under this key or get returns null.
                        item.setImageUrl(result.getUrl());
                        mediaParamsArray.put(index, item);
                        countDownLatch.countDown();
                    }

                    @Override
                    public void onFail(int code, String obj) {
                        Log.d(tag, "Fail ===" + index);
                        countDownLatch.countDown();
                    }
                });
    }

    // Runs in this order: snapshot the text, save a draft, record its path, reset upload params,
    // then start the picture or video path. The draft holds the user id, media list, text, publish
    // type and the linked sport, course or action object.
    private void saveDraftAndPublish() {
        content = binding.editText.getText().toString();
        List<String> paths = new ArrayList<>();
        List<Media> list = mediaAdapter.getData();
        //先缓存起来
        DynamicCacheData dynamicCacheData = new DynamicCacheData();
        // Reads the user id from the application's cached user info; the draft belongs to that
        // user.
        dynamicCacheData.setUserId(SHUAApplication.getUserInfo().getId());
        dynamicCacheData.setMediaList(list);
        dynamicCacheData.setContent(content);
        dynamicCacheData.setType(publishType);
        dynamicCacheData.setDynamicType(dynamicType);
        switch (dynamicType) {
            case DYNAMIC_SPORT:
                // The sport record comes from the application-wide holder, not a field, matching
                // where initFromIntent and startFromCache keep it.
                dynamicCacheData.setObject(SHUAApplication.getSportDetailInfo());
                break;
            case DYNAMIC_COURSE:
                dynamicCacheData.setObject(courseExerciseData);
                break;
            case DYNAMIC_ACTION:
                dynamicCacheData.setObject(actionDetailInfo);
                break;
            default:
                break;
        }
        DynamicCache cache = DynamicCache.create();
        cache.save(this, dynamicCacheData);
        // Read right after save so publishDynamic can delete this exact draft file later.
        cachePath = cache.getLastFilePath();
        // Cleared so that entries from an earlier failed attempt cannot mix with the keys of this
        // attempt.
        mediaParamsArray.clear();
        if (isPictureMode()) {
            for (int i = 0; i < list.size(); i++) {
                String s = list.get(i).getRealPath();
                Log.d(tag, "path ==" + s);
                // Checked before any dialog is shown, so this early return leaves nothing to
                // dismiss. The toast shows a 1-based position: a missing third item reports 3.
                if (!FileHelper.fileExists(s)) {
                    ToastUtils.showShortText(getString(R.string.string_image_no_exist, i + 1));
                    return;
                }
                paths.add(s);
            }
            String text = "正在发布中";
            // Picture mode never sets publishState to PUBLISH_ING, so if onTimeEnd fires it does
            // not navigate away.
            showLoading(text);
            compressAndUploadImages(paths);
        } else {
            //视频发布
            publishState = PublishState.PUBLISH_ING;
            showLoadingDialog("正在发布中", 8000);
            // Compression and file checks run on the shared single-thread executor, off the UI
            // thread and one task at a time, which is why results are reported through
            // hideLoadingSafely and post-style toasts.
            ThreadManager.getInstance().getSingleExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    // Only the first item is used; video mode limits selection to one.
                    Media item = list.get(0);
                    LogUtils.debug(tag, "Media=====" + item.toString());
                    String videoPath = item.getRealPath();
                    LogUtils.debug(tag, "real=" + videoPath + "=videoPath==" + item.getPath());
                    //压缩封面图
                    String coverPath = compressImage(item.getCoverPath(), 0);
                    //强制要求要有封面图
                    if (!FileHelper.fileExists(item.getCoverPath()) || !FileHelper.fileExists(coverPath)) {
                        hideLoadingSafely();
                        ToastUtils.postLongResource(R.string.string_select_cover_please);
                        return;
                    }
                    File file = new File(videoPath);
                    if (!file.exists()) {
                        hideLoadingSafely();
                        ToastUtils.postLongResource(R.string.string_video_no_exist);
                        return;
                    }
                    //压缩视频
                    String targetPath = MediaUtils.compressImage(DynamicPublishActivity.this, file.getPath(), null, 0, 0);
                    // Traces: a null targetPath uploads videoPath with delete false; a targetPath
                    // of "/x/out.mp4" that differs from the source uploads the compressed file
                    // with delete true, so it is removed after a successful upload.
                    requestUploadToken(content, coverPath, targetPath == null ? videoPath : targetPath,
                            targetPath != null && !targetPath.equals(videoPath));
                }
            });
        }
    }

    //-------上传视频到服务器
    private void uploadVideoToServer(CountDownLatch countDownLatch, File file) {
        // Uploads the video file as part 1. Either outcome sets videoSourceId (the returned id, or
        // null) and counts the latch down once, so any waiter on the latch is released.
        PostApi.uploadPartAsync(SHUAApplication.loadUserToken(), RequestBodies.createFilePart(file), 1, new ApiCallback<UploadResult>() {
            @Override
            public void onSuccess(int code, UploadResult result) {
                Log.d(tag, "==" + result.toString());
                ToastUtils.showShortText(getString(R.string.string_video_upload_success));
                videoSourceId = result.getVideoSourceId();
                countDownLatch.countDown();
                Log.d(tag, "detail==" + result.getVideoSourceId());
            }

            @Override
            public void onFail(int code, String obj) {
                Log.d(tag, obj.toString());
                ToastUtils.showShortText(getString(R.string.string_video_upload_fail));
                videoSourceId = null;
                countDownLatch.countDown();
            }
        });
    }

    private void showActionCard(String title, String desc, String url) {
        // Action details reuse the course card layout; pic_proload stays in the image view until
        // Glide finishes loading the cover.
        binding.courseSimplify.getRoot().setVisibility(View.VISIBLE);
        binding.courseSimplify.tvTitle.setText(title);
        binding.courseSimplify.tvDesc.setText(desc);
        GlideHelper.loadImage(this, url, R.drawable.pic_proload, binding.courseSimplify.ivSportType);
    }

    private void showCourseCard(String title, String desc, String url) {
        // Shows the course card with its title, level/duration line and large cover image.
        binding.courseSimplify.getRoot().setVisibility(View.VISIBLE);
        binding.courseSimplify.tvTitle.setText(title);
        binding.courseSimplify.tvDesc.setText(desc);
        GlideHelper.loadImage(this, url, R.drawable.pic_proload, binding.courseSimplify.ivSportType);
    }

    private void initFromIntent() {
        if (getIntent() != null) {
            // Both cards start hidden, and at most one is revealed below: sport data wins, then
            // the course extra, then the action extra.
            binding.sportSimplify.getRoot().setVisibility(View.GONE);
            binding.courseSimplify.getRoot().setVisibility(View.GONE);
            // Read first because hasSportData depends on sportType.
            sportType = getIntent().getStringExtra(TAG_SPORT_TYPE_KEY);
            //运动分享
            isSportRecord = getIntent().getBooleanExtra(TAG_IS_SPORT_RECORD_KEY, false);
            // True only when the sport type extra is set to something other than "-1" and the
            // application holds sport info.
            if (hasSportData()) {
                SportDetailInfoModel model = SHUAApplication.getSportDetailInfo();
                if (model != null) {
                    relatedId = model.getSportId();
                    dynamicType = DynamicType.DYNAMIC_SPORT;
                    Log.d(tag, "SportId===" + model.getSportId());
                    binding.sportSimplify.getRoot().setVisibility(View.VISIBLE);
                    String sport = model.getSportType();
                    binding.sportSimplify.ivSportType.setImageResource(SportUtils.getSportIconResFromString(sport));
                    String info = null;
                    // Sport type 11 shows a jump-rope count; every other type shows kilometers.
                    if (SportUtils.isSportType(sport, 11)) {
                        info = getString(R.string.string_skip_rop_num, SportUtils.getSportName(this, sport), model.getJumpRopeNum());
                    } else {
                        info = getString(R.string.string_tran_km, SportUtils.getSportName(this, sport), model.getKilometer());
                    }
                    binding.sportSimplify.tvSportDistance.setText(info);
                    binding.sportSimplify.tvSportRecordTime.setText(CommonUtils2.formatDuration(model.getLongTime(), 2));
                    binding.sportSimplify.tvSportRecordCal.setText(getString(R.string.string_tran_cal, model.getCalorie()));
                    //---获取从哪个设备进入-----------------
                    if (TextUtils.isEmpty(model.getExType())) {
                        TextDrawableUtil.clearTextDrawable(binding.sportSimplify.tvSportDistance);
                    } else {
                        switch (model.getExType()) {
                            case "hwh":
                                Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.icon_watch, null);
                                TextDrawableUtil.setTextDrawable(drawable, binding.sportSimplify.tvSportDistance, 15, 0, 0, 0, 0);
                                break;
                        }
                    }
                }
            } else {
                // Reached only when hasSportData is false. The unchecked cast requires the extra
                // to be a CourseExerciseData.
                courseExerciseData = (CourseExerciseData) getIntent().getSerializableExtra(TAG_COURSE_KEY);
                if (courseExerciseData != null) {
                    Log.d(tag, "=====" + courseExerciseData.toString());
                    dynamicType = DynamicType.DYNAMIC_COURSE;
                    // isCourse 1 posts with an empty relatedId and no card; 0 uses the course id
                    // and shows the card; any other value keeps type COURSE with relatedId
                    // unchanged.
                    if (courseExerciseData.getIsCourse() == 1) {
                        //自由训练
                        relatedId = "";
                    } else if (courseExerciseData.getIsCourse() == 0) {
                        //课程
                        CourseListInfoBean.CourseInfo info = courseExerciseData.getCourseInfo();
                        //课程id
                        relatedId = String.valueOf(info.getId());
                        // Example: level "A" with duration 20 gives "A·20分钟"; an empty level gives
                        // "20分钟".
                        String desc = (TextUtils.isEmpty(info.getLevel()) ? "" : info.getLevel() + "·") + info.getDuration() + "分钟";
                        showCourseCard(info.getCourseTitle(), desc, info.getCourseBigCoverNew());
                    }
                } else {
                    // Checked only when neither sport data nor a course extra is present; without
                    // any of them dynamicType stays DYNAMIC_DEFAULT.
                    actionDetailInfo = (ActionDetailInfoBean.ActionDetailInfo) getIntent().getSerializableExtra(TAG_ACTION_KEY);
                    if (actionDetailInfo != null) {
                        dynamicType = DynamicType.DYNAMIC_ACTION;
                        //动作id
                        relatedId = String.valueOf(actionDetailInfo.getId());
                        showActionCard(actionDetailInfo.getName(), actionDetailInfo.getDifficultStr(), actionDetailInfo.getCover());
                    }
                }
            }
        } else {
            // With no intent, both cards stay hidden and the post is a plain one.
            binding.sportSimplify.getRoot().setVisibility(View.GONE);
            binding.courseSimplify.getRoot().setVisibility(View.GONE);
        }
    }

    //-------------------------------------------------------------------------
    public static void startWithMedia(Context context, List<Media> list, int type) {
        // Plain entry: sport type "-1" keeps hasSportData false, so the post links to nothing
        // unless a course or action extra is added.
        startActivityWith(context, list, type, "-1");
    }

    private static void startActivityWith(Context context, List<Media> list, int type, String sport) {
        // Shared builder for the plain and sport launchers; it differs from them only in the sport
        // type string.
        Intent intent = new Intent(context, DynamicPublishActivity.class);
        intent.putExtra(TAG_MEDIA_KEY, (Serializable) list);
        intent.putExtra(TAG_TYPE_KEY, type);
        intent.putExtra(TAG_SPORT_TYPE_KEY, sport);
        context.startActivity(intent);
    }

    // Sport type "1" means that if the application also holds sport info, hasSportData is true and
    // the sport record takes priority over this action.
    public static void startForAction(Context context, List<Media> list,
                                      ActionDetailInfoBean.ActionDetailInfo actionDetailInfo, int type) {
        Intent intent = new Intent(context, DynamicPublishActivity.class);
        intent.putExtra(TAG_MEDIA_KEY, (Serializable) list);
        intent.putExtra(TAG_ACTION_KEY, actionDetailInfo);
        intent.putExtra(TAG_TYPE_KEY, type);
        intent.putExtra(TAG_SPORT_TYPE_KEY, "1");//运动
        context.startActivity(intent);
    }

    // Sport type "-1" makes sure the course extra is the one initFromIntent reads.
    public static void startForCourse(Context context, List<Media> list,
                                      CourseExerciseData data, int type) {
        Intent intent = new Intent(context, DynamicPublishActivity.class);
        intent.putExtra(TAG_MEDIA_KEY, (Serializable) list);
        intent.putExtra(TAG_COURSE_KEY, data);
        intent.putExtra(TAG_TYPE_KEY, type);
        intent.putExtra(TAG_SPORT_TYPE_KEY, "-1");
        context.startActivity(intent);
    }

    // Sport type "1" links the post to the application-wide sport info only when that info is
    // present; otherwise the post is plain.
    public static void startForSport(Context context, List<Media> list, int type) {
        startActivityWith(context, list, type, "1");
    }

    //分享运动记录页面--------
    public static void startForSportRecord(Context context, List<Media> list, int type) {
        // Sets isSportRecord, which changes only the success event and the exit behavior. Sport
        // type "-1" keeps the sport card and sport relatedId from being taken from the application
        // info.
        Intent intent = new Intent(context, DynamicPublishActivity.class);
        intent.putExtra(TAG_MEDIA_KEY, (Serializable) list);
        intent.putExtra(TAG_TYPE_KEY, type);
        intent.putExtra(TAG_SPORT_TYPE_KEY, "-1");
        intent.putExtra(TAG_IS_SPORT_RECORD_KEY, true);
        context.startActivity(intent);
    }

    //从草稿箱跳转
    public static void startFromCache(Context context, DynamicCacheData data) {
        // Rebuilds the same extras the launchers use so a draft reopens like a new entry. A sport
        // draft puts its record back into the application holder, because initFromIntent reads it
        // from there rather than from an extra.
        if (data == null) {
            return;
        }
        Intent intent = new Intent(context, DynamicPublishActivity.class);
        // A draft with no stored object gets no sport type extra; sportType is then null,
        // hasSportData is false and the post reopens as a plain one.
        if (data.getObject() != null) {
            switch (data.getDynamicType()) {
                case DYNAMIC_SPORT:
                    //---运动
                    SportDetailInfoModel detailInfoModel = (SportDetailInfoModel) data.getObject();
                    SHUAApplication.setSportDetailInfo(detailInfoModel);
                    intent.putExtra(TAG_SPORT_TYPE_KEY, "1");//运动
                    break;
                case DYNAMIC_COURSE:
                    //--课程---
                    CourseExerciseData courseId = (CourseExerciseData) data.getObject();
                    intent.putExtra(TAG_SPORT_TYPE_KEY, "-1");
                    intent.putExtra(TAG_COURSE_KEY, courseId);
                    break;
                case DYNAMIC_ACTION:
                    //--动作---
                    ActionDetailInfoBean.ActionDetailInfo info = (ActionDetailInfoBean.ActionDetailInfo) data.getObject();
                    intent.putExtra(TAG_SPORT_TYPE_KEY, "1");//运动
                    intent.putExtra(TAG_ACTION_KEY, info);
                    break;
                default:
                    break;
            }
        }
        // Media list, publish type and text are restored for every draft; initData puts the text
        // back into the editor.
        intent.putExtra(TAG_MEDIA_KEY, (Serializable) data.getMediaList());
        intent.putExtra(TAG_TYPE_KEY, data.getType());
        intent.putExtra(TAG_CONTENT_KEY, data.getContent());
        context.startActivity(intent);
    }

    private void navigateToMain() {
        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TOP removes any activities stacked above an existing MainActivity in the task, and
        // finish closes this screen as well.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    // Picture mode opens the external preview through pictureSelectLauncher so edits return as
    // selectList. Video mode opens a deletable video preview with no result path back to this
    // screen.
    private void previewMedia(int position) {
        List<Media> list = mediaAdapter.getData();
        Log.d(tag, "preview ==== " + list.toString());
        if (publishType == 1) {
            PictureExternalPreviewActivity.launch(DynamicPublishActivity.this, list, position,
                    false, true, pictureSelectLauncher);
        } else {
            Media item = list.get(position);
            VideoPreviewActivity.startPreviewDeletable(DynamicPublishActivity.this,
                    item.getPath(), item, false, true);
        }
    }

    //--数据发生变化，重新检查按钮是否可用----
    private void updatePublishButton() {
        // The button is enabled when either text or media is present, but the click handler still
        // requires both before publishing.
        String content = binding.editText.getText() == null ? null : binding.editText.getText().toString();
        if (FileUtils.isNullOrEmpty(content) && CollectionUtils.isEmpty(mediaAdapter.getData())) {
            //没有可见数据
            binding.toolbar.tvRightTitle.setEnabled(false);
        } else {
            binding.toolbar.tvRightTitle.setEnabled(true);
        }
    }

    //------------视频点播----------------------------------------------------
    private void uploadVodVideo(String title, String coverPath, String videoPath, boolean delete) {

        // -------初始化VODUpload---------
        vodUploadClient = new VODSVideoUploadClientImpl(getApplicationContext());
        // A new client is initialized for each upload; init must run before uploadWithVideoAndImg.
        vodUploadClient.init();

        //--开启日志输出----
        OSSLog.enableLog();
        // HTTP client参数设置
        VodHttpClientConfig vodHttpClientConfig = new VodHttpClientConfig.Builder()
                .setMaxRetryCount(2)
                .setConnectionTimeout(15 * 1000)
                .setSocketTimeout(15 * 1000)
                .build();
        // The VOD title is the video file name, not the post text; the post text reaches the
        // server separately through publishDynamic.
        SvideoInfo svideoInfo = new SvideoInfo();
        svideoInfo.setTitle(new File(videoPath).getName());
        svideoInfo.setDesc("");
        svideoInfo.setCateId(1);

        // Uses the credentials stored by requestUploadToken, 1 MiB parts (1024 * 1024 = 1,048,576
        // bytes), transcoding on, and an HTTP config of 2 retries with 15,000 ms connection and
        // socket timeouts.
        VodSessionCreateInfo vodSessionCreateInfo = new VodSessionCreateInfo.Builder()
                .setImagePath(coverPath)
                .setVideoPath(videoPath)
                // STS临时账号中获取的AccessKeyID
                .setAccessKeyId(accessKeyId)
                // STS临时账号中获取的 AccessKeySecret
                .setAccessKeySecret(accessKeySecret)
                // STS临时账号中获取的 Security Token
                .setSecurityToken(securityToken)
                // STS临时账号中获取的 过期时间
                .setExpriedTime(expiration)
                //------上传分片大小
                .setPartSize(1024 * 1024)
                //开启视频转码
                .setIsTranscode(true)
                .setSvideoInfo(svideoInfo)
                .setVodHttpClientConfig(vodHttpClientConfig)
                .build();
        vodUploadClient.uploadWithVideoAndImg(vodSessionCreateInfo, new VODSVideoUploadCallback() {
            @Override
            public void onUploadFailed(String code, String message) {
                // Upload failure ends the publish: state FAIL, dialog hidden, error toast. No post
                // request is sent.
                publishState = PublishState.PUBLISH_FAIL;
                hideLoadingSafely();
                ToastUtils.showShortText(getString(R.string.string_dynamic_publish_error));
                Log.d(tag, "onUploadFailed" + "code" + code + "message" + message);
            }

            @Override
            public void onUploadProgress(long uploadedSize, long totalSize) {
                // Integer percent computed in long arithmetic, multiplying first: 512,000 of
                // 2,048,000 bytes logs 25.
                Log.d(tag, "onUploadProgress" + uploadedSize * 100 / totalSize);
            }

            @Override
            public void onUploadRetry(String s, String s1) {
                Log.d(tag, "onUploadRetry" + "code" + s + "message" + s1);
            }

            @Override
            public void onUploadRetryResume() {
                Log.d(tag, "onUploadRetryResume");
            }

            @Override
            public void onUploadSucceed(String videoId, String imageUrl) {
                Log.e(tag, "onUploadSucceed" + "videoId:" + videoId + "imageUrl" + imageUrl);
                // delete comes from saveDraftAndPublish. It is true only when the compressed path
                // differs from the source path.
                if (delete) {
                    FileHelper.deleteFile(videoPath);
                }
                // Slot 0 was filled with the cover dimensions by compressImage during
                // saveDraftAndPublish; the cover URL returned here completes it before the post is
                // sent. title carries the post text.
                MediaParams params = mediaParamsArray.get(0);
                params.setImageUrl(imageUrl);
                mediaParamsArray.put(0, params);
                publishDynamic(title, videoId, mediaParamsArray);
            }

            @Override
            public void onSTSTokenExpried() {
                Log.d(tag, "onSTSTokenExpried");
                //STS token过期，用当前保存的凭证刷新
                vodUploadClient.refreshSTSToken(accessKeyId, accessKeySecret, securityToken, expiration);
            }
        });
    }

    //-- 先对视频进行转码--------
    private void transcodeAndUploadVideo(CountDownLatch latch, File file) {
        // A null result from compression counts the latch down and reports failure; otherwise
        // uploadVideoToServer counts it down later. Either way each call counts down exactly once.
        String targetPath = MediaUtils.compressImage(this, file.getPath(), null, 0, 0);
        if (targetPath == null) {
            //转码失败
            videoSourceId = null;
            latch.countDown();
            ToastUtils.showShortText(getString(R.string.string_video_tran_fail));
            return;
        }
        uploadVideoToServer(latch, new File(targetPath));
    }

    private void showExitDialog() {
        // Confirming clears the saved draft. Sport records and sport/course/action posts just
        // finish back to the caller; plain posts go to the main screen. Cancel does nothing.
        LiveHintDialog.show(DynamicPublishActivity.this, "确定退出吗？退出将不保存草稿",
                new LiveHintDialog.OnClickListener() {
                    @Override
                    public void onConfirm() {
                        //清除草稿缓存
                        DynamicCache cache = DynamicCache.create();
                        cache.clear(DynamicPublishActivity.this);
                        if (isSportRecord) {
                            finish();
                        } else {
                            switch (dynamicType) {
                                default:
                                    navigateToMain();
                                    break;
                                case DYNAMIC_SPORT:
                                case DYNAMIC_COURSE:
                                case DYNAMIC_ACTION:
                                    finish();
                                    break;
                            }
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    //请求验证用的 AK
    private void requestUploadToken(String content, String coverPath, String videoPath, boolean delete) {
        // Fetches upload credentials, stores all four, and then starts the VOD upload. Any
        // exception thrown while building or starting the upload is caught and reported like a
        // failure; list results are ignored.
        ApiCalls.getAKToken(SHUAApplication.loadUserToken(), 4097, new ResultListener() {
            @Override
            public void onFail(int action, String object) {
                publishState = PublishState.PUBLISH_FAIL;
                hideLoadingSafely();
                ToastUtils.showShortText(getString(R.string.string_dynamic_publish_error));
            }

            @Override
            public void onSuccess(int action, Object object) {
                // Assumes the result object is an AKToken; any other type throws
                // ClassCastException in this callback.
                AKToken result = (AKToken) object;
                accessKeyId = result.getAccessKeyId();
                accessKeySecret = result.getAccessKeySecret();
                securityToken = result.getSecurityToken();
                expiration = result.getExpiration();
                LogUtils.debug(tag, "akToken==" + result.toString());
                try {
                    uploadVodVideo(content, coverPath, videoPath, delete);
                } catch (Exception e) {
                    publishState = PublishState.PUBLISH_FAIL;
                    hideLoadingSafely();
                    ToastUtils.showShortText(getString(R.string.string_dynamic_publish_error));
                }
            }

            @Override
            public void onSuccessList(int action, List object) {
            }
        });
    }

    //--压缩图片并记录宽高------
    private String compressImage(String imagePath, int index) {
        //判空
        File file = new File(imagePath);
        // Always stores a MediaParams at index, with dimensions on success and empty on a missing
        // file, failed compression or exception, so the caller's slot exists. Returns the
        // compressed file's absolute path or null.
        MediaParams params = new MediaParams();
        if (!file.exists()) {
            mediaParamsArray.put(index, params);
            return null;
        }
        File target;
        Bitmap bitmap = null;
        try {
            bitmap = BitmapUtils2.compressImage(this, imagePath);
            String internal = getExternalFilesDir(Environment.DIRECTORY_PICTURES).getPath();
            // The output is named after the index, so index 0 reuses the same name in the app's
            // pictures folder each time a cover is compressed.
            String imageName = String.valueOf(index);
            String path = BitmapUtils.compressToFile(this, bitmap, 500, imageName, internal);
            LogUtils.debug(tag, "imagePath==" + path);
            // compressToFile's return value is resolved to a file path before the existence check.
            String realPath = BitmapUtils2.getRealPathFromUri(DynamicPublishActivity.this, path);
            LogUtils.debug(tag, "realPath==" + realPath);
            target = new File(realPath);
            if (!target.exists()) {
                //压缩失败
                mediaParamsArray.put(index, params);
                return null;
            }
        } catch (Exception e) {
            Log.d(tag, "compressFile==" + e.toString());
            mediaParamsArray.put(index, params);
            return null;
        }
        //压缩成功，插入图片宽高
        params.setWidthAndHeight(bitmap.getWidth(), bitmap.getHeight());
        mediaParamsArray.put(index, params);
        return target.getAbsolutePath();
    }

    //----构建发布视频的VodInfo
    public VodInfo buildVodInfo(String imagePath, String content, String tag1, boolean image) {
        // Builds VOD metadata: a prefixed title and description, the given tag, category 1 for
        // images and 2 otherwise, processing enabled, no watermark and priority 7.
        VodInfo vodInfo = new VodInfo();
        vodInfo.setTitle("标题" + imagePath);
        vodInfo.setDesc("描述." + content);
        vodInfo.setIsProcess(true);
        List<String> tags = new ArrayList<String>();
        tags.add(tag1);
        vodInfo.setTags(tags);
        if (image) {
            vodInfo.setCateId(1);
        } else {
            vodInfo.setCateId(2);
        }
        //不开启水印
        vodInfo.setIsShowWaterMark(false);
        vodInfo.setPriority(7);
        return vodInfo;
    }

    //对运动的视频或者图片做分享时,需要上传相应的ID
    public boolean hasSportData() {
        // Example: sportType "1" with sport info present gives true; "-1", null, or no application
        // sport info gives false.
        return sportType != null && !sportType.equals("-1") &&
                SHUAApplication.getSportDetailInfo() != null;
    }
    //--------------------------------------------------------------------------------------------------

    @Override
    protected void initListener() {
        // Starts the counter at a colored 0 out of 1000 before any typing.
        binding.numText.setText(Html.fromHtml(getString(R.string.string_dynamic_text_change,
                "<font color=\"#28c6c6\">0</font>", "1000")));
        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.d(tag, "====" + count);
                // Uses the full text length rather than the count argument, so pastes and
                // deletions both show the true total.
                String num = "<font color=\"#28c6c6\">" + binding.editText.getText().length() + "</font>";
                binding.numText.setText(Html.fromHtml(getString(R.string.string_dynamic_text_change, num, "1000")));
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after each edit so the publish button tracks the text; media changes call
                // updatePublishButton separately.
                updatePublishButton();
            }
        });
        //----按钮监听-------------------------------------------
        mediaAdapter.setAddPicClickListener(() -> openMediaCapture());
        mediaAdapter.setOnItemClickListener(new MediaItemListener() {
            @Override
            public void onItemClick(View view, int position) {
                Log.d(tag, "onClick ==" + position);
                //区分视频和图片，跳转不同预览
                previewMedia(position);
            }

            @Override
            public void onDeleteClick(int position) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // An empty adapter is reset to the cleared shared list; otherwise the item at
                // position is removed, the grid refreshed and the button state checked again.
                if (CollectionUtils.isEmpty(mediaAdapter.getData())) {
                    Log.d(tag, "empty");
                    selectedMedia.clear();
                    mediaAdapter.setData(selectedMedia);
                } else {
                    Log.d(tag, "remove");
                    mediaAdapter.removeItem(position);
                    mediaAdapter.notifyItemRemoved(position);
                    mediaAdapter.notifyDataSetChanged();
                    updatePublishButton();
                }
            }

            @Override
            public void onPreviewClick(int position) {
                Log.d(tag, "onClick ==222");
                // Opens a plain preview of the tapped item, with no way back for edits, unlike the
                // deletable preview used by item clicks.
                Media entity = mediaAdapter.getData().get(position);
                VideoPreviewActivity.startPreview(DynamicPublishActivity.this,
                        entity.getPath(), entity, true);

            }
        });
        //长按拖动调整顺序
        mediaAdapter.setOnItemLongClickListener(new MediaItemActionListener() {
            @Override
            public void onItemLongClick(RecyclerView.ViewHolder holder, int position, View v) {
                // Nine items may include the add placeholder, so the last layout position is not
                // draggable. With size 9, count becomes 8 and a holder at position 8 is ignored;
                // positions 0 to 7 drag.
                int count = mediaAdapter.getData().size();
                if (count == 9) {
                    //去除占位
                    count--;
                    int last = holder.getLayoutPosition();
                    if (last != count) {
                        itemTouchHelper.startDrag(holder);
                    }
                } else {
                    itemTouchHelper.startDrag(holder);
                }
            }
        });
        // Created after the long-click listener is registered; the listener reads itemTouchHelper
        // only when a long press happens later. MediaDragCallback reorders the adapter's items.
        itemTouchHelper = new ItemTouchHelper(new MediaDragCallback(mediaAdapter));
        itemTouchHelper.attachToRecyclerView(binding.recyclerView);
    }

    public void showLoading(String text) {
        // Time 0 skips setDuration, so the dialog keeps its own default duration.
        showLoadingDialog(text, 0);
    }

    public void showLoadingDialog(String text, int time) {
        // Each call builds a new dialog and overwrites loadingDialog. time is in milliseconds, for
        // example 8000. Only onTimeEnd has behavior, and only while publishing is in PUBLISH_ING.
        loadingDialog = new CountdownMessageDialog().setContent(text);
        if (time != 0) {
            loadingDialog.setDuration(time);
        }
        loadingDialog.show(getSupportFragmentManager(), null);
        loadingDialog.setListener(new CountdownMessageDialog.ButtonCallback() {
            @Override
            public void onConfirm() {
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onTimeEnd() {
                //超时
                if (publishState == PublishState.PUBLISH_ING) {
                    //发布中
                    ToastUtils.showLongText(getString(R.string.string_dynamic_check));
                    navigateToMain();
                }
            }
        });
    }

    @Override
    protected void initData() {
        if (getIntent() != null) {
            // Linked data is restored first, then the text, then the media and limit, so the
            // adapter has its maximum before data arrives.
            initFromIntent();
            //恢复之前的文字
            String text = getIntent().getStringExtra(TAG_CONTENT_KEY);
            if (!TextUtils.isEmpty(text)) {
                // setText fires the TextWatcher, so the counter and button update as well.
                binding.editText.setText(text);
            }
            List<Media> list = (List<Media>) getIntent().getSerializableExtra(TAG_MEDIA_KEY);
            if (list != null) {
                selectedMedia.clear();
                selectedMedia.addAll(list);
            }
            Log.d(tag, selectedMedia.toString());
            // A missing extra defaults to picture mode; 1 allows nine items and every other value
            // allows one.
            publishType = getIntent().getIntExtra(TAG_TYPE_KEY, 1);
            if (publishType == 1) {
                mediaAdapter.setMaxSelect(9);
            } else {
                mediaAdapter.setMaxSelect(1);
            }
            mediaAdapter.setData(selectedMedia);
        }
        // Runs even without an intent, so an empty screen starts with publish disabled.
        updatePublishButton();
    }

    @Override
    protected void initView() {
        //---init toolbar ---------------------------------
        binding.toolbar.toolbar.setNavigationOnClickListener(view -> onBackClick(view));
        binding.toolbar.tvCenterTitle.setText(getString(R.string.string_dynamic_publish));
        binding.toolbar.tvRightTitle.setText(getString(R.string.string_publish));
        // In order, the publish tap is debounced and requires text, at least one media item and a
        // network connection, then saves and publishes.
        binding.toolbar.tvRightTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                //---检查条件
                if (TextUtils.isEmpty(binding.editText.getText().toString())) {
                    ToastUtils.showShortText(getString(R.string.string_et_empty_tip));
                    return;
                }
                if (CollectionUtils.isEmpty(mediaAdapter.getData())) {
                    ToastUtils.showShortText(getString(R.string.string_dynamic_media_empty));
                    return;
                }
                if (!NetworkUtils2.isNetworkAvailable(DynamicPublishActivity.this)) {
                    ToastUtils.showShortText(getString(R.string.string_no_net));
                    return;
                }
                saveDraftAndPublish();
            }
        });
        //---init recyclerView  --------------------------
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        // Three-column grid with 5 dp spacing converted to pixels.
        binding.recyclerView.setLayoutManager(manager);
        GridSpacingDecoration spacingDecoration = new GridSpacingDecoration(3,
                ScreenUtils2.dp2px(this, 5.0F), false);
        binding.recyclerView.addItemDecoration(spacingDecoration);
        // Created here, before the listener and data setup that dereference it.
        mediaAdapter = new MediaListAdapter(this, binding.recyclerView);
        binding.recyclerView.setAdapter(mediaAdapter);
    }

    @Override
    public void onBackPressed() {
        // Back always asks through the exit dialog instead of closing at once.
        showExitDialog();
    }

    @Override
    public void onDestroy() {
        // Hides any loading dialog and clears the shared MediaSelector selection set by
        // openMediaCapture; exceptions are logged so super.onDestroy still runs.
        try {
            hideLoadingSafely();
            //页面销毁前将全局静态变量置空
            MediaSelector.getSharedInstance().setSelectedMedia(null);
        } catch (Exception e) {
            Log.d(tag, "onDestroy =" + e.toString());
        }
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.e("tag", "onNewIntent ");
        // setIntent makes later getIntent calls see the new extras. Only media and publish type
        // are refreshed here; text and linked sport, course or action data stay as they were.
        setIntent(intent);
        if (getIntent() != null) {
            List<Media> list = (List<Media>) getIntent().getSerializableExtra(TAG_MEDIA_KEY);
            // publishType changes even when the list is null, but the selection limit changes only
            // when a list arrives.
            publishType = getIntent().getIntExtra(TAG_TYPE_KEY, 1);
            if (list != null) {
                if (publishType == 1) {
                    mediaAdapter.setMaxSelect(9);
                } else {
                    mediaAdapter.setMaxSelect(1);
                }
                //更新数据
                Log.d(tag, list.toString());
                selectedMedia.clear();
                selectedMedia.addAll(list);
                mediaAdapter.setData(selectedMedia);
            }
        }
        updatePublishButton();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    // Phase one compresses images one by one and phase two uploads them in parallel, then waits.
    // Each compressed file gets params at key mediaParamsArray.size(), so keys stay dense and
    // match pathList indexes. If 3 paths come in and the second fails, pathList has 2 entries with
    // keys 0 and 1, and uploadImage reuses those indexes.
    public void compressAndUploadImages(List<String> paths) {
        ThreadManager.getInstance().getSingleExecutor().execute(new Runnable() {
            @Override
            public void run() {
                //---串行压缩集合----
                List<String> pathList = new ArrayList<>();
                for (int i = 0; i < paths.size(); i++) {
                    MediaParams params = new MediaParams();
                    String s = paths.get(i);
                    try {
                        // A null bitmap leaves the params without dimensions but still goes to
                        // compressToFile; any exception skips just this image.
                        Bitmap bitmap = BitmapUtils2.compressImage(DynamicPublishActivity.this, s);
                        if (bitmap != null) {
                            //压缩成功，插入图片宽高
                            params.setWidthAndHeight(bitmap.getWidth(), bitmap.getHeight());
                        }
                        String internal = getExternalFilesDir(Environment.DIRECTORY_PICTURES).getPath();
                        // Files are named by position, so each publish overwrites names such as 0,
                        // 1 and 2 in the pictures folder.
                        String imageName = String.valueOf(i);
                        String imagePath = BitmapUtils.compressToFile(DynamicPublishActivity.this, bitmap, 500, imageName,
                                internal);
                        if (bitmap != null) {
                            // Recycled only after compressToFile has written it, since the bitmap
                            // is still needed up to that point.
                            bitmap.recycle();
                        }
                        LogUtils.debug(tag, "imagePath==" + imagePath);
                        String realPath = BitmapUtils2.getRealPathFromUri(DynamicPublishActivity.this, imagePath);
                        LogUtils.debug(tag, "realPath==" + realPath);
                        File target = new File(realPath);
                        if (target.exists()) {
                            pathList.add(realPath);
                            // Taking the key from the current size keeps keys 0..n-1 in step with
                            // pathList even when earlier images failed.
                            mediaParamsArray.put(mediaParamsArray.size(), params);
                        }
                    } catch (Exception e) {
                        Log.d(tag, "compressFile==" + e.toString());
                    }
                }
                //2---并行上传集合--
                CountDownLatch countDownLatch = new CountDownLatch(pathList.size());
                for (int i = 0; i < pathList.size(); i++) {
                    uploadImage(countDownLatch, pathList.get(i), i);
                }
                try {
                    // Blocks this executor thread with no timeout until every upload callback has
                    // counted down.
                    countDownLatch.await();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                Log.d(tag, "======" + mediaParamsArray.toString());
                //清除无效值
                removeInvalidParams();
                Log.d(tag, "after=======" + mediaParamsArray.toString());
                // If no image survived upload the publish stops here; otherwise the remaining
                // params, possibly with gaps in their keys, are posted.
                if (mediaParamsArray.size() == 0) {
                    ToastUtils.postLongText(getString(R.string.string_dynamic_publish_error));
                    hideLoadingSafely();
                } else {
                    ToastUtils.showShortText(getString(R.string.string_dynamic_publishing));
                    publishDynamic(content, "", mediaParamsArray);
                }
            }
        });
    }

    //Public behavior---------------------------------------------------------------------------------------------------------

    public File createImageCacheFile() {
        // Makes sure the app's pictures folder exists and returns a ".jpg" file named by
        // PathUtils.buildName; the file itself is not created.
        File file = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File myDir = new File(file.getPath());
        if (!myDir.exists()) {
            myDir.mkdirs();
        }
        String fileName = PathUtils.buildName("IMG_COMPRESS") + ".jpg";
        return new File(myDir, fileName);
    }

    public void hideLoadingSafely() {
        try {
            // Posts the dismissal to the UI thread so background and network callbacks can call
            // it; any exception is swallowed.
            runOnUiThread(() -> {
                dismissLoadingDialog();
            });
        } catch (Exception e) {
        }
    }

    //---剔除为空或没有有效地址的上传参数----
    public void removeInvalidParams() {
        int size = mediaParamsArray.size();
        // Runs backwards so that deleting an entry does not shift the positions still to visit.
        // Keys are not renumbered: keys 0, 1, 2 with 1 invalid leave 0 and 2.
        for (int i = size - 1; i >= 0; i--) {
            int index = mediaParamsArray.keyAt(i);
            MediaParams params = mediaParamsArray.get(index);
            if (params == null) {
                //remove
                mediaParamsArray.delete(index);
            } else {
                // Entries from failed compressions or uploads have no usable URL and are dropped
                // here before publishing.
                if (!params.isValidMediaUrl()) {
                    //---发生异常后的，没用的数据---
                    mediaParamsArray.delete(index);
                }
            }
        }
        LogUtils.debug(tag, "=======" + mediaParamsArray.size());
    }

    // UN is the initial state, ING is set only on the video path, END on successful publish and
    // FAIL on any failed step.
    public enum PublishState {
        PUBLISH_UN,
        PUBLISH_ING,
        PUBLISH_END,
        PUBLISH_FAIL,
    }
}
