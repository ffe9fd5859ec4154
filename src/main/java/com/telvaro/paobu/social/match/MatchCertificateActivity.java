/*
 * Shows a certificate card for a finished match, built from a MatchEntity passed as a serializable
 * extra, together with the current user's name and avatar, and lets the card be shared or saved as
 * an image. The share button opens the share dialog under this screen's tag. The chosen channel
 * comes back as a ShareChannelEvent, which is acted on only when its tag matches. Every export
 * captures the card view as a bitmap and runs it through toRoundedBitmap before saving it, posting
 * it as a new dynamic, or sending it to a social platform.
 */
package com.telvaro.paobu.social.match;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.privelio.pictureselector.query.Media;
import com.share.common.utils.bitmap.BitmapUtils;
import com.share.common.utils.bitmap.SaveResult;
import com.share.common.utils.glide.GlideHelper2;
import com.share.common.utils.DecimalUtils;
import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.databinding.ActivityMatchCertificateBinding;
import com.telvaro.paobu.event.ShareChannelEvent;
import com.telvaro.paobu.share.ShareUtil;
import com.telvaro.paobu.social.capture.DynamicPublishActivity;
import com.telvaro.paobu.social.entity.MatchEntity;
import com.telvaro.paobu.sport.base.EventBusActivity;
import com.telvaro.paobu.sport.base.UserSessionHelper;
import com.telvaro.paobu.utils.BlurUtils;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.DisplayUtils;
import com.telvaro.paobu.utils.FormatUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;

import org.greenrobot.eventbus.Subscribe;

import com.telvaro.paobu.utils.FileUriHelper;

import com.telvaro.paobu.utils.DateUtils;

public class MatchCertificateActivity extends EventBusActivity<ActivityMatchCertificateBinding> {
    /**
     * Returns a same-size ARGB_8888 copy of the bitmap that keeps pixels only inside a rounded
     * rectangle of the given radius, leaving the corners transparent. Returns null for null input
     * and the original bitmap if drawing throws.
     */
    private Bitmap toRoundedBitmap(Bitmap bitmap, float roundPixels) {
        if (bitmap == null) {
            return null;
        }
        try {
            // 初始化一个新位图
            Bitmap roundedBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(roundedBitmap);
            final Paint paint = new Paint();
            // The source and destination rectangles both cover the whole bitmap, so the image is
            // copied at its own size with no scaling.
            final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            final Rect rect2 = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            final RectF rectF = new RectF(rect2);
            paint.setAntiAlias(true);
            paint.setDither(true);
            // Clears the new bitmap to fully transparent so the area outside the mask stays empty.
            canvas.drawARGB(0, 0, 0, 0);
            paint.setColor(Color.WHITE);
            // 绘制圆角矩形
            canvas.drawRoundRect(rectF, roundPixels, roundPixels, paint);
            // SRC_IN draws the image only where the white rounded rectangle already has pixels,
            // which cuts off the corners.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            // 绘制图像
            canvas.drawBitmap(bitmap, rect2, rect, paint);
            return roundedBitmap;
        } catch (Exception e) {
            e.printStackTrace();
            // Falls back to the unrounded capture so the caller still gets an image.
            return bitmap;
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    private void showShareDialog(View view) {
        // The screen's tag is passed so onShareChannelEvent can pick out the events meant for this
        // screen.
        ShareUtil.showShareAllDialog(this, true, true, true, tag);
    }

    private void shareImage(SHARE_MEDIA media) {
        // Captures the card as it is currently drawn, so it reflects whatever initView filled in.
        Bitmap bitmap = BlurUtils.captureView(binding.card);
        // The corner radius is converted from 0 dp.
        Bitmap result = toRoundedBitmap(bitmap, DisplayUtils.dpToPx(this, 0.0F));
        ShareUtil.shareImageToPlatform(this, media, result, false);
    }

    public static void start(Context context, MatchEntity matchEntity) {
        Intent intent = new Intent();
        intent.setClass(context, MatchCertificateActivity.class);
        // Read back under the same key with getSerializableExtra in initView.
        intent.putExtra("match_entity", matchEntity);
        context.startActivity(intent);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public ActivityMatchCertificateBinding initBinding() {
        return ActivityMatchCertificateBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        binding.toolbar.toolbar.setNavigationOnClickListener(this::onBackClick);
        // Without an intent or an entity, the card stays unfilled and the share button gets no
        // listener.
        if (getIntent() == null) {
            return;
        }
        MatchEntity matchEntity = (MatchEntity) getIntent().getSerializableExtra("match_entity");
        if (matchEntity == null) {
            return;
        }
        binding.toolbar.centerTitle.setText(matchEntity.getMatchName());
        // The share button is wired only after a valid entity has been found.
        binding.tvShareCer.setOnClickListener(this::showShareDialog);
        // Reformats bestTime from a full date-time string into a dotted, date-only string.
        binding.tvTime.setText(DateUtils.convert("yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd", matchEntity.getBestTime()));
        //平均配速 bestSpeed，平均速度 bestVelocity 单位 千米/小时 保留两位小数
        String speedText = (matchEntity.getBestSpeed() == 0 && matchEntity.getBestVelocity() == 0) ? "" : (matchEntity.getBestSpeed() != 0 ? String.valueOf(FormatUtils.formatPaceSeconds(matchEntity.getBestSpeed())) : (DecimalUtils.roundToString(matchEntity.getBestVelocity(), 2) + "km/h"));
        //成绩：比赛距离、完成时间、平均配速
        String gradeText = getString(R.string.string_grade_format, DecimalUtils.formatTwoDecimals(matchEntity.getMatchShowDistance()), CommonUtils2.formatDuration(matchEntity.getBest(),2), speedText);
        // The speed part is empty when bestSpeed and bestVelocity are both 0, a pace from
        // bestSpeed when that is non-zero, and otherwise bestVelocity rounded to two places plus
        // "km/h". For example, bestSpeed 0 and bestVelocity 12.3456 give "12.35km/h". It fills the
        // third slot of string_grade_format, after distance and duration.
        binding.tvGrade.setText(gradeText);

        //显示用户名称
        if (UserSessionHelper.getCurrentUser() != null) {
            String userName = UserSessionHelper.getCurrentUser().getNickname();
            binding.tvName.setText(userName);
        } else {
            binding.tvName.setText("让运动更简单");
        }
        //显示用户头像
        if (UserSessionHelper.getCurrentUser() != null) {
            GlideHelper2.loadPlaceholderError(this, UserSessionHelper.getCurrentUser().getPortrait(), binding.avatar, R.drawable.icon_photo, R.drawable.icon_photo);
        }
    }

    @Subscribe
    public void onShareChannelEvent(ShareChannelEvent event) {
        // Events that carry another screen's tag, or no tag, are ignored.
        if (event.getTag() != null && event.getTag().equals(tag)) {
            switch (event.getShareChannel()) {
                case DYNAMIC:
                    // When checkStoragePermissions returns false, the method returns before
                    // capturing anything.
                    if (!checkStoragePermissions()) {
                        return;
                    }
                    //发布动态
                    SaveResult saveResult1 = SaveResult.saveToPictures(this, toRoundedBitmap(BlurUtils.captureView(binding.card), DisplayUtils.dpToPx(this, 0.0F)), true, true);
                    // The rounded capture is saved to the pictures folder first, so
                    // DynamicPublishActivity can be opened with a Uri for that saved file.
                    if (saveResult1.isSuccess()) {
                        Uri uri = FileUriHelper.getUriForFile(this, new File(saveResult1.getPath()));
                        // A null Uri ends the flow without a message.
                        if (uri == null) {
                            return;
                        }
                        Log.d(tag, "Uri==" + uri);
                        DynamicPublishActivity.startWithMedia(this, Media.createMedias(this, uri, saveResult1.getPath()), 1);
                    }
                    break;
                case SAVE_PHOTO:
                    if (!checkStoragePermissions()) {
                        return;
                    }
                    // The toast appears only when saveToGallery reports success.
                    boolean save = BitmapUtils.saveToGallery(this, toRoundedBitmap(BlurUtils.captureView(binding.card), DisplayUtils.dpToPx(this, 0.0F)), true, true);
                    if (save) {
                        ToastUtils.showShortText(getString(R.string.str_picture_is_save_album));
                    }
                    break;
                default:
                    break;
            }
            // A second switch handles the platform channels. Each channel matches at most one of
            // the two switches, and a return in the first switch skips this one.
            switch (event.getShareChannel()) {
                case WECHAT:
                    shareImage(SHARE_MEDIA.WEIXIN);
                    break;
                case WECHAT_FRIEND:
                    shareImage(SHARE_MEDIA.WEIXIN_CIRCLE);
                    break;
                case QQ:
                    shareImage(SHARE_MEDIA.QQ);
                    break;
                case QZONE:
                    shareImage(SHARE_MEDIA.QZONE);
                    break;
                case SINA:
                    shareImage(SHARE_MEDIA.SINA);
                    break;
                default:
                    break;
            }
        }
    }
}
