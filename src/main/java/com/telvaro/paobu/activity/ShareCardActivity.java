/*
 * Builds a shareable workout card from the current sport record and user profile, then saves it or
 * sends it to a social platform. initView fills the card from the sport type, and onClick
 * dispatches every button. The background image comes from a three-entry array that tapping the
 * card cycles through, or from a photo picked through the popup dialog and onActivityResult. Both
 * sharing and saving capture the rlShareCard layout as a bitmap at the moment of the tap, so they
 * include whatever background and text are on screen.
 */
package com.telvaro.paobu.activity;

import com.telvaro.paobu.BaseActivity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.share.common.utils.PermissionUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.SportDetailInfoModel;
import com.telvaro.paobu.defineView.CircleImageView;
import com.telvaro.paobu.defineView.PushPopupWindowDialog;
import com.telvaro.paobu.utils.GlideImageLoder;
import com.telvaro.paobu.utils.ShareResultListener;
import com.telvaro.paobu.utils.FormatUtils;
import com.telvaro.paobu.utils.DisplayUtils;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.ToastUtils;
import com.telvaro.paobu.utils.BlurUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Field views are injected by ShareCardActivity_ViewBinding when ButterKnife.bind runs, so they
 * are null until onCreate has bound them.
 */
public class ShareCardActivity extends BaseActivity {

    @BindView(R.id.iv_photo_share_card)
    CircleImageView ivPhotoShareCard;
    @BindView(R.id.tv_nickname_share_card)
    TextView tvNicknameShareCard;
    @BindView(R.id.tv_date_share_card)
    TextView tvDateShareCard;
    @BindView(R.id.tv_kilometer_share_card)
    TextView tvKilometerShareCard;
    @BindView(R.id.tv_time_share_card)
    TextView tvTimeShareCard;
    @BindView(R.id.tv_calorie_share_card)
    TextView tvCalorieShareCard;
    @BindView(R.id.rl_share_card)
    RelativeLayout rlShareCard;
    @BindView(R.id.iv_share_card)
    ImageView ivShareCard;
    @BindView(R.id.tv_unit_share_card)
    TextView tvUnitShareCard;
    @BindView(R.id.tv_max_jump_share_card)
    TextView tvMaxJumpShareCard;
    @BindView(R.id.ll_share_card_max_jump)
    LinearLayout llShareCardMaxJump;
    @BindView(R.id.tv_fast_freq_share_card)
    TextView tvFastFreqShareCard;
    @BindView(R.id.ll_share_skip_data)
    LinearLayout llShareSkipData;
    /**
     * Read once in initView from the application-wide holder; it stays null when no record is
     * stored, and then the sport-specific text is left untouched.
     */
    private SportDetailInfoModel sportDetail;
    /**
     * Numeric code kept as a string; initView compares it against "1", "3", "4", "5", "11", "12",
     * "13" and "14" to choose the label and first background.
     */
    private String sportType;

    /**
     * Last captured card bitmap, replaced on each share or save.
     */
    public Bitmap shareBitmap = null;
    /**
     * Three candidate backgrounds; slot 0 is overwritten in initView with the sport-specific
     * picture, and onClick indexes the array modulo 3, which must stay equal to its length.
     */
    private int[] cardImageIds = new int[]{R.drawable.pic_share_huwaipao,
            R.drawable.bg_share_card1, R.drawable.pic_2};
    /**
     * Counts taps on the card; only its value modulo 3 selects a background.
     */
    private int cardIndex = 0;
    /**
     * Request code matched in onActivityResult to recognise results from the picker.
     */
    public static final int IMAGE_PICK_REQUEST = 1001;
    /**
     * Recreated on each showChangeCardDialog call; onPopupButtonClick compares the tapped view
     * against this dialog's buttons.
     */
    private PushPopupWindowDialog popupDialog = null;

    private void retryPendingAction() {
        try {
            if (permissionsOk)
                requestPermissionsIfNeeded(storagePermissions);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Configures the picker before the dialog appears, so the settings are already in place when a
     * dialog button launches ImageGridActivity.
     */
    private void showChangeCardDialog() {
        initImagePicker();
        popupDialog = new PushPopupWindowDialog(this, backgroundLayout);
        popupDialog.createDialog(-1, -1);
        popupDialog.showDailog();
        popupDialog.setButtonListener(this::onPopupButtonClick);
    }

    /**
     * Returns a copy of bitmap whose corners outside a rounded rectangle of radius roundPx are
     * transparent; a null input returns null and any exception returns the original bitmap
     * unchanged.
     */
    private Bitmap getRoundedBitmap(Bitmap bitmap, float roundPx) {
        if (bitmap == null) {
            return null;
        }

        try {
            Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(result);

            final Paint paint = new Paint();

            final Rect src = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            final Rect dst = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            final RectF rectF = new RectF(new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()));

            paint.setAntiAlias(true);
            paint.setDither(true);
            // Clears the new bitmap to fully transparent so that pixels outside the rounded
            // rectangle stay empty.
            canvas.drawARGB(0, 0, 0, 0);
            paint.setColor(Color.WHITE);
            // Paints an opaque white rounded rectangle that serves as the mask for the next draw.
            canvas.drawRoundRect(rectF, roundPx, roundPx, paint);

            // SRC_IN keeps source pixels only where the mask is already opaque, so the photo takes
            // the rounded-rectangle shape and the corners stay transparent.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(bitmap, src, dst, paint);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return bitmap;
        }
    }

    // configure the shared image picker before opening it
    private void initImagePicker() {
        // ImagePicker is a singleton, so these settings persist for every later launch of the
        // picker.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoder());
        imagePicker.setShowCamera(true);
        imagePicker.setMultiMode(false);
        imagePicker.setCrop(true);
        imagePicker.setSaveRectangle(true);
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);
        // Single-selection rectangular crop, with an 800x800 crop frame and a 1000x1000 saved
        // output.
        imagePicker.setFocusWidth(800);
        imagePicker.setFocusHeight(800);
        imagePicker.setOutPutX(1000);
        imagePicker.setOutPutY(1000);
        imagePicker.setSelectLimit(1);
    }

    /**
     * Handles the popup's buttons; whichever one is tapped, the dialog is dismissed afterwards.
     */
    private void onPopupButtonClick(View view) {
        if (view.equals(popupDialog.getMiddleButton())) {
            ImagePicker.getInstance().setSelectLimit(1);
            Intent intent = new Intent(this, ImageGridActivity.class);
            // The middle button passes the "TAKE" extra to the grid activity; the top button opens
            // the same activity without it.
            intent.putExtra("TAKE", true);
            startActivityForResult(intent, IMAGE_PICK_REQUEST);
        } else if (view.equals(popupDialog.getTopButton())) {
            ImagePicker.getInstance().setSelectLimit(1);
            Intent intent = new Intent(this, ImageGridActivity.class);
            startActivityForResult(intent, IMAGE_PICK_REQUEST);
        } else if (view.equals(popupDialog.getBottomButton())) {

        }
        popupDialog.Dismiss();


    }

    /**
     * Checks that the target client is installed, then captures the card and shares it with
     * content as text, returning early with a toast when the client is missing.
     */
    private void shareToPlatform(String content, SHARE_MEDIA share_media) {
        UMShareAPI umShareAPI = UMShareAPI.get(getApplicationContext());
        // A share whose media name is "qzone" checks for the QQ client instead of the Qzone entry
        // itself.
        if (share_media.getName().equals("qzone")) {
            if (!umShareAPI.isInstall(this, SHARE_MEDIA.QQ)) {
                ToastUtils.show(this, "未安装对应客户端，请安装后再试");
                return;
            }
        } else {
            if (!umShareAPI.isInstall(this, share_media)) {
                ToastUtils.show(this, "未安装对应客户端，请安装后再试");
                return;
            }
        }
        // Captures the card layout as it currently looks and passes it through getRoundedBitmap
        // with a radius computed from 0 dp.
        shareBitmap = getRoundedBitmap(BlurUtils.captureView(rlShareCard), DisplayUtils.dpToPx(this, 0.0f));
        UMImage umImage = new UMImage(this, shareBitmap);
        // The thumbnail is a blurred version of the captured card, while the main image stays
        // sharp.
        umImage.setThumb(new UMImage(this, BlurUtils.blurBitmapWithRelease(shareBitmap, this, false)));
        new ShareAction(this)
                .withText(content)
                .withMedia(umImage)
                .setPlatform(share_media)
                .setCallback(new ShareResultListener(this))
                .share();
    }


    /**
     * Fills the card from the stored sport record and the user profile; it must run after
     * ButterKnife.bind because it writes to the bound views.
     */
    private void initView() {

        sportDetail = SHUAApplication.getSportDetailInfo();
        if (sportDetail != null) {
                sportType = sportDetail.getSportType();
        }
        if (sportDetail != null) {
            tvKilometerShareCard.setText(sportDetail.getKilometer() + "");
            // Outdoor running is the default label and keeps the initial slot-0 picture when the
            // type matches none of the branches below.
            String sportText = "户外跑";
            // Example: type "3" puts the cycling picture in slot 0 and labels the card 骑行; types
            // "4" and "5" share the treadmill picture and label.
            if (sportType.equals("1")) {
                cardImageIds[0] = R.drawable.pic_share_jianzou;
                sportText = "健走";
            } else if (sportType.equals("3")) {
                cardImageIds[0] = R.drawable.pic_share_qixing;
                sportText = "骑行";
            } else if (sportType.equals("4") || sportType.equals("5")) {
                cardImageIds[0] = R.drawable.pic_share_paobuji;
                sportText = "跑步机";
            } else if (sportType.equals("11")) {
                // Jump rope shows the extra row with the maximum streak and fastest frequency,
                // replaces the distance figure with the jump count, and switches the unit to a
                // count.
                llShareSkipData.setVisibility(View.VISIBLE);
                tvMaxJumpShareCard.setText(sportDetail.getMaxJumpRopeNum() + "");
                tvFastFreqShareCard.setText(CommonUtils2.parseIntSafe(sportDetail.getFastestFrequency()) + "");
                tvKilometerShareCard.setText(sportDetail.getJumpRopeNum() + "");
                tvUnitShareCard.setText("个");
                cardImageIds[0] = R.drawable.pic_share_tiaosheng;
                sportText = "跳绳";
            } else if (sportType.equals("12")) {
                cardImageIds[0] = R.drawable.pic_share_danche;
                sportText = "动感单车";
            } else if (sportType.equals("13")) {
                cardImageIds[0] = R.drawable.pic_share_tuoyuanji;
                sportText = "椭圆机";
            } else if (sportType.equals("14")) {
                cardImageIds[0] = R.drawable.pic_share_huachuanqi;
                sportText = "划船器";
            }
            ivShareCard.setImageResource(cardImageIds[0]);
            tvTimeShareCard.setText(FormatUtils.formatDuration(sportDetail.getLongTime()));
            tvCalorieShareCard.setText(FormatUtils.formatDistance(sportDetail.getCalorie()) + "");

            // The card date uses the creation time when present and falls back to the end date,
            // followed by the sport label.
            if (CommonUtils2.isNullOrEmpty(sportDetail.getCreateTime())) {
                tvDateShareCard.setText(CommonUtils2.formatDateDot(sportDetail.getEndDate() + "") + "  " + sportText);
            } else {
                tvDateShareCard.setText(CommonUtils2.formatDateDot(sportDetail.getCreateTime() + "") + "  " + sportText);
            }
        }
        userInfo = SHUAApplication.getInstance().getUserInfo();
        String nickname = userInfo.getNickname();
        if (CommonUtils2.isNullOrEmpty(nickname)) {
            // An empty nickname is replaced with a fixed slogan so the name field never shows
            // blank.
            nickname = "让运动更简单";
        }
        tvNicknameShareCard.setText(nickname);
        if (!CommonUtils2.isNullOrEmpty(userInfo.getPortrait())) {
            // Glide rejects a destroyed activity, so loading the portrait stops here if the screen
            // has already closed.
            if (this.isDestroyed()) {
                return;
            }
            Glide.with(this).load(userInfo.getPortrait()).placeholder(R.drawable.icon_photo).error(R.drawable.icon_photo).into(ivPhotoShareCard);
        }

        initBackgroundView();
    }

    /**
     * Loads the first picked image as the card background, but only for result code 1004 on this
     * screen's picker request; other result codes are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1004) {
            if (data != null && requestCode == IMAGE_PICK_REQUEST) {
                // The picker returns its selection as a serializable list under
                // "extra_result_items", and only the first entry is used.
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                Log.e("TAG", "图片地址" + images.get(0).path);
                Glide.with(this).load(images.get(0).path).into(ivShareCard);
            } else {
                Toast.makeText(ShareCardActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * One handler serves the back and cancel buttons, the card itself, the two background buttons
     * and the six share targets.
     */
    @OnClick({R.id.ibtn_share_card_back, R.id.tv_default_share_card,
            R.id.tv_change_share_card, R.id.tv_share_to_wechat,
            R.id.tv_share_to_qq, R.id.tv_share_to_firend,
            R.id.tv_share_to_qzone, R.id.tv_share_to_sina,
            R.id.tv_share_to_photo, R.id.tv_share_to_cancel, R.id.rl_share_card})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ibtn_share_card_back:
            case R.id.tv_share_to_cancel:
                finish();
                break;
            case R.id.rl_share_card:
                // Each tap advances to the next background; example: after four taps cardIndex is
                // 4, and 4 % 3 selects slot 1.
                cardIndex++;
                ivShareCard.setImageResource(cardImageIds[cardIndex % 3]);
                break;
            case R.id.tv_default_share_card:
                // Resets the cycle so the next card tap continues from slot 1.
                cardIndex = 0;
                ivShareCard.setImageResource(cardImageIds[cardIndex]);
                break;
            case R.id.tv_change_share_card:
                showChangeCardDialog();
                break;
            case R.id.tv_share_to_photo:
                // Saving needs the storage permission check to pass; otherwise the tap does
                // nothing here.
                if (!checkPermissionsGranted()) {
                    return;
                }
                shareBitmap = getRoundedBitmap(BlurUtils.captureView(rlShareCard), DisplayUtils.dpToPx(this, 0.0f));
                saveBitmap(shareBitmap, false);
                break;
            case R.id.tv_share_to_wechat:
                shareToPlatform("快看！我在悦行健身里面进行了一次精彩的运动！", SHARE_MEDIA.WEIXIN);
                break;
            case R.id.tv_share_to_firend:
                shareToPlatform("快看！我在悦行健身里面进行了一次精彩的运动！", SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case R.id.tv_share_to_qq:
                shareToPlatform("快看！我在悦行健身里面进行了一次精彩的运动！", SHARE_MEDIA.QQ);
                break;
            case R.id.tv_share_to_qzone:
                shareToPlatform("快看！我在悦行健身里面进行了一次精彩的运动！", SHARE_MEDIA.QZONE);
                break;
            case R.id.tv_share_to_sina:
                shareToPlatform("快看！我在悦行健身里面进行了一次精彩的运动！", SHARE_MEDIA.SINA);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_card);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.d(logTag, "requestCode===" + requestCode);
        // For request code 1000001, any permission that is denied leads to requestManageStorage.
        if (requestCode == 1000001) {
            Log.d(logTag, "result======" + Arrays.toString(grantResults));
            if (!PermissionUtils.allResultsGranted(grantResults)) {
                requestManageStorage();
            }
        }
    }

}
