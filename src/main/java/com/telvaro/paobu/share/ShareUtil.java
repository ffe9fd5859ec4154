/*
 * Builds shareable images by inflating layouts off screen, measuring and laying them out by hand,
 * drawing them into bitmaps, and joining header, content and footer bitmaps onto a gradient
 * background; the result goes to ShareActivity through its static fields. measureAndLayout must
 * run on a view before createBitmapFromLayout draws it, or the view has no size to draw at. Badge,
 * welfare-run and profile images wait for Glide callbacks before rendering, so the picture is
 * included when it loads. The bottom-sheet dialogs do not share anything themselves: each click
 * posts a ShareChannelEvent or ShareTypeEvent on the default EventBus for a subscriber to act on.
 * The platform methods send images or web links through the Umeng ShareAction after checking that
 * the target client is installed.
 */
package com.telvaro.paobu.share;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.share.common.utils.bitmap.BitmapUtils;
import com.share.common.utils.glide.GlideHelper2;
import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.ShareActivity;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.SportUploadResult;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.bean.home.CourseListInfoBean;
import com.telvaro.paobu.databinding.LayoutBadgeShareBinding;
import com.telvaro.paobu.databinding.CompleteTrainHeadBinding;
import com.telvaro.paobu.databinding.WelfareRunShareBinding;
import com.telvaro.paobu.defineView.CircleImageView;
import com.telvaro.paobu.defineView.ruler.InnerRulers.MathUtils;
import com.telvaro.paobu.dialog.WelfareRunDialog;
import com.telvaro.paobu.event.ShareChannelEvent;
import com.telvaro.paobu.event.ShareTypeEvent;
import com.telvaro.paobu.my.model.BadgeContent;
import com.telvaro.paobu.sport.base.UserSessionHelper;
import com.telvaro.paobu.utils.ShareResultListener;
import com.telvaro.paobu.utils.DateUtils;
import com.telvaro.paobu.utils.DisplayUtils;
import com.telvaro.paobu.utils.BlurUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

import org.greenrobot.eventbus.EventBus;

import app.ui.font.SpanUtils;
import com.telvaro.paobu.utils.ActivityUtils;

public class ShareUtil {
    private final String className = getClass().getName();

    /**
     * Posts the WeChat channel event carrying channelTag so the subscriber can tell which screen
     * opened the dialog. The dialog stays open unless needDismissDialog is true. The other tagged
     * channel handlers below follow the same pattern with a different channel.
     */
    private static void onWechatClick(String channelTag, boolean needDismissDialog, AlertDialog alertDialog, View view) {
        EventBus.getDefault().post(new ShareChannelEvent(ShareChannelEvent.ShareChannel.WECHAT, channelTag));
        if (needDismissDialog) {
            alertDialog.dismiss();
        }
    }

    private static void onWechatFriendClick(String channelTag, boolean needDismissDialog, AlertDialog alertDialog, View view) {
        EventBus.getDefault().post(new ShareChannelEvent(ShareChannelEvent.ShareChannel.WECHAT_FRIEND, channelTag));
        if (needDismissDialog) {
            alertDialog.dismiss();
        }
    }

    private static void onQqClick(String channelTag, boolean needDismissDialog, AlertDialog alertDialog, View view) {
        EventBus.getDefault().post(new ShareChannelEvent(ShareChannelEvent.ShareChannel.QQ, channelTag));
        if (needDismissDialog) {
            alertDialog.dismiss();
        }
    }

    private static void onQzoneClick(String channelTag, boolean needDismissDialog, AlertDialog alertDialog, View view) {
        EventBus.getDefault().post(new ShareChannelEvent(ShareChannelEvent.ShareChannel.QZONE, channelTag));
        if (needDismissDialog) {
            alertDialog.dismiss();
        }
    }

    private static void onSinaClick(String channelTag, boolean needDismissDialog, AlertDialog alertDialog, View view) {
        EventBus.getDefault().post(new ShareChannelEvent(ShareChannelEvent.ShareChannel.SINA, channelTag));
        if (needDismissDialog) {
            alertDialog.dismiss();
        }
    }

    /**
     * Save-photo is sent as a channel like the platforms, so saving to the gallery is handled by
     * the event subscriber, not here.
     */
    private static void onSavePhotoClick(String channelTag, boolean needDismissDialog, AlertDialog alertDialog, View view) {
        EventBus.getDefault().post(new ShareChannelEvent(ShareChannelEvent.ShareChannel.SAVE_PHOTO, channelTag));
        if (needDismissDialog) {
            alertDialog.dismiss();
        }
    }


    /**
     * Tagless variant used by showShareToDialog; the event is built without a tag, so a subscriber
     * cannot tell which screen sent it.
     */
    private static void onWechatClickNoTag(boolean dismiss, AlertDialog alertDialog, View view) {
        EventBus.getDefault().post(new ShareChannelEvent(ShareChannelEvent.ShareChannel.WECHAT));
        if (dismiss) {
            alertDialog.dismiss();
        }
    }

    private static void onWechatFriendClickNoTag(boolean dismiss, AlertDialog alertDialog, View view) {
        EventBus.getDefault().post(new ShareChannelEvent(ShareChannelEvent.ShareChannel.WECHAT_FRIEND));
        if (dismiss) {
            alertDialog.dismiss();
        }
    }

    private static void onQqClickNoTag(boolean dismiss, AlertDialog alertDialog, View view) {
        EventBus.getDefault().post(new ShareChannelEvent(ShareChannelEvent.ShareChannel.QQ));
        if (dismiss) {
            alertDialog.dismiss();
        }
    }

    private static void onQzoneClickNoTag(boolean dismiss, AlertDialog alertDialog, View view) {
        EventBus.getDefault().post(new ShareChannelEvent(ShareChannelEvent.ShareChannel.QZONE));
        if (dismiss) {
            alertDialog.dismiss();
        }
    }

    private static void onSinaClickNoTag(boolean dismiss, AlertDialog alertDialog, View view) {
        EventBus.getDefault().post(new ShareChannelEvent(ShareChannelEvent.ShareChannel.SINA));
        if (dismiss) {
            alertDialog.dismiss();
        }
    }

    private static void onSavePhotoClickNoTag(boolean dismiss, AlertDialog alertDialog, View view) {
        EventBus.getDefault().post(new ShareChannelEvent(ShareChannelEvent.ShareChannel.SAVE_PHOTO));
        if (dismiss) {
            alertDialog.dismiss();
        }
    }

    /**
     * Cancel always dismisses the dialog, whatever the dismiss flag passed to the channel buttons.
     */
    private static void onShareToCancelClick(AlertDialog alertDialog, View view) {
        alertDialog.dismiss();
    }

    /**
     * Share-type clicks post a ShareTypeEvent and always dismiss, unlike the channel handlers
     * whose dismissal depends on a flag.
     */
    private static void onDynamicTypeClick(String tag, AlertDialog alertDialog, View view) {
        EventBus.getDefault().post(new ShareTypeEvent(ShareTypeEvent.ShareType.DYNAMIC, tag));
        alertDialog.dismiss();
    }

    private static void onCardTypeClick(String tag, AlertDialog alertDialog, View view) {
        EventBus.getDefault().post(new ShareTypeEvent(ShareTypeEvent.ShareType.CARD, tag));
        alertDialog.dismiss();
    }

    private static void onPictureTypeClick(String tag, AlertDialog alertDialog, View view) {
        EventBus.getDefault().post(new ShareTypeEvent(ShareTypeEvent.ShareType.PICTURE, tag));
        alertDialog.dismiss();
    }

    private static void onShareDialogCancelClick(AlertDialog alertDialog, View view) {
        alertDialog.dismiss();
    }


    /**
     * A height of 0 means the view's natural height; any other value forces that height. The view
     * is laid out once with provisional bounds, then measured at exactly screen width, then laid
     * out again at the measured width.
     */
    private static void measureAndLayout(Context context, View view, int height) {
        int screenWidth = DisplayUtils.getScreenWidth(context);
        int screenHeight = DisplayUtils.getScreenHeight(context);
        // Provisional bounds of screen width by the given height, or by screen height when 0, so
        // the view has a size before it is measured.
        view.layout(0, 0, screenWidth, height == 0 ? screenHeight : height);
        int width1 = View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.EXACTLY);
        // AT_MOST with Integer.MAX_VALUE >> 2 keeps the size within the bits a MeasureSpec leaves
        // for size, while letting the content grow to its full height. A long report is therefore
        // not cut at the screen edge.
        int height1 = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
        // Logs the packed spec integers, mode bits included, not plain pixel sizes.
        Log.d("ShareUtil", "Width1===" + width1 + "==" + height1);
        view.measure(width1, height1);
        Log.d("ShareUtil", "Width===" + view.getMeasuredWidth() + "==" + view.getMeasuredHeight());
        // Final bounds use the measured width. A height of 0 takes the measured height; otherwise
        // the passed value is used as is.
        view.layout(0, 0, view.getMeasuredWidth(), height == 0 ? view.getMeasuredHeight() : height);
    }

    /**
     * 福利跑成历史记录分享
     */
    public static void shareWelfareRun(Activity activity, SportUploadResult result,
                                       ProgressCallback callback) {
        // The permission request is asynchronous; this method goes on rendering in the same call
        // without waiting for the user's answer.
        activity.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
        if (callback != null) {
            // onStart fires before any inflation. Each path below ends with exactly one onFinish,
            // either in a Glide callback or after the synchronous render.
            callback.onStart();
        }
        // Inflated with no parent, because the view is only drawn to a bitmap and never attached
        // to a window.
        View rootView = LayoutInflater.from(activity).inflate(R.layout.layout_welfarerun_share,
                null);
        WelfareRunShareBinding shareBinding = WelfareRunShareBinding.bind(rootView);

        // The avatar goes through GlideHelper2 with icon_photo as both placeholder and error
        // image. Nothing here waits for that load.
        GlideHelper2.loadPlaceholderError(activity,
                UserSessionHelper.getCurrentUser().getPortrait(),
                shareBinding.ivHead, R.drawable.icon_photo,
                R.drawable.icon_photo);
        shareBinding.tvName.setText(UserSessionHelper.getCurrentUser().getNickname());
        shareBinding.tvTime.setText(DateUtils.formatToday("yyyy/MM/dd"));

        // Each of the three result strings has its digits colored color_ffd98c and the rest white.
        // Pace passes 16 where the other two pass 15.
        SpannableStringBuilder pace =
                SpanUtils.colorizeNumbers(result.getE3RunStr1(),
                        activity.getColor(R.color.white), activity.getColor(R.color.color_ffd98c),
                        16, 18);
        SpannableStringBuilder endEnergy =
                SpanUtils.colorizeNumbers(result.getE3RunStr2(),
                        activity.getColor(R.color.white), activity.getColor(R.color.color_ffd98c),
                        15, 18);
        SpannableStringBuilder endContent =
                SpanUtils.colorizeNumbers(result.getE3RunStr3(),
                        activity.getColor(R.color.white),
                        activity.getColor(R.color.color_ffd98c),
                        15, 18);


        shareBinding.tvTxt1.setText(pace);
        shareBinding.tvTxt2.setText(endEnergy);
        shareBinding.tvTxt3.setText(endContent);

        // When the badge has a picture, rendering waits for Glide to deliver the bitmap or fail,
        // so the shared image includes the badge whenever it loads. onFinish runs before the
        // render in this branch and after it in the other.
        float total = result.getE3TotalKm();
        if (result.getE3Badge() != null && !TextUtils.isEmpty(result.getE3Badge().getPicUrl())) {
            // With a badge picture, the badge group replaces the progress group, so the image
            // shows the earned badge, not the distance remaining.
            shareBinding.groupProgress.setVisibility(View.GONE);
            shareBinding.groupBadge.setVisibility(View.VISIBLE);
            WelfareRunDialog.getCurrentMilestone(total);
            // The badge is fetched as a raw Bitmap so it can be set on the ImageView just before
            // renderView draws the off-screen layout.
            Glide.with(activity).asBitmap().load(result.getE3Badge().getPicUrl()).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    if (callback != null) {
                        callback.onFinish();
                    }
                    shareBinding.ivBadge.setImageBitmap(resource);
                    // Rendered only after the bitmap is set, so the badge appears in the shared
                    // image.
                    ShareHelper.renderView(activity, rootView, 0, false);
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    if (callback != null) {
                        callback.onFinish();
                    }
                    // On failure the image is still rendered, just without the badge bitmap, so
                    // the share flow is not dropped.
                    ShareHelper.renderView(activity, rootView, 0, false);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });
        } else {
            // Without a badge picture the image shows progress toward the next milestone instead.
            shareBinding.groupProgress.setVisibility(View.VISIBLE);
            shareBinding.groupBadge.setVisibility(View.GONE);
            int milestone = WelfareRunDialog.getNextMilestone(total);
            // Math.max keeps the remaining distance from going negative. For example, total 7.35
            // and milestone 10 give 2.65; a total past the milestone gives 0.
            float diff = Math.max(0f, milestone - total);
            // The distance text is wrapped in literal double quotes, and the remainder is
            // formatted by MathUtils.floatScale with a scale of 2.
            shareBinding.tvDistance.setText("\"" + "距离获得" + milestone + "KM勋章还有" + MathUtils.floatScale(2, diff) + "KM" + "\"");
            shareBinding.progress.setProgress(WelfareRunDialog.getProgressPercent(result.getE3TotalKm()));
            // Here the render is synchronous, so onFinish comes after the image is handed off.
            ShareHelper.renderView(activity, rootView, 0, false);
            if (callback != null) {
                callback.onFinish();
            }
        }
    }


    /**
     * @param resource 运动地图
     */
    @SuppressLint("MissingInflatedId")
    public static void shareSportMap(Activity activity, boolean needBias, Bitmap resource, NestedScrollView scrollView, boolean isNeedUpload) {
        // The same top layout as shareScrollContent; isNeedUpload only swaps its logo image.
        View headerView = LayoutInflater.from(activity).inflate(R.layout.layout_share_top,
                null);
        if (isNeedUpload) {
            ImageView logo = headerView.findViewById(R.id.logo);
            logo.setImageResource(R.drawable.icon_shua_logo_black);
        }
        View bottomView = LayoutInflater.from(activity).inflate(R.layout.layout_fat_share_bottom_page, null);
        View mapLayout = LayoutInflater.from(activity).inflate(R.layout.layout_share_map, null);
        ImageView imageView = mapLayout.findViewById(R.id.iv_map);
        if (resource != null) {
            imageView.setImageBitmap(resource);
        }
        // The map layout gets a fixed 520dp height rather than its natural height, so the map
        // section has the same size whatever the bitmap's size.
        measureAndLayout(activity, mapLayout, DisplayUtils.dpToPx(activity, 520));
        Bitmap rawBitmap = null;
        // Bitmap.createBitmap rejects a zero width or height. A missing map therefore becomes a
        // 1x1 bitmap, so shareFatReportWithMap still gets a non-null map bitmap.
        if (resource != null) {
            rawBitmap = createBitmapFromLayout((LinearLayout) mapLayout,
                    mapLayout.getMeasuredWidth(), mapLayout.getMeasuredHeight());
        } else {
            rawBitmap = createBitmapFromLayout((LinearLayout) mapLayout,
                    1, 1);
        }
        shareFatReportWithMap(activity, needBias, rawBitmap, scrollView, headerView,
                bottomView);
    }


    /**
     * 分享普通scrollView截屏
     */
    public static void shareScrollContent(Context context, NestedScrollView scrollView) {
        // Plain scroll-view share: the generic header and footer layouts with no user fields
        // filled in.
        View headerView = LayoutInflater.from(context).inflate(R.layout.layout_share_top, null);
        View bottomView = LayoutInflater.from(context).inflate(R.layout.layout_fat_share_bottom_page, null);
        shareFatReport(context, scrollView, headerView, bottomView);
    }

    /**
     * 分享用户画像
     */
    public static void shareUserProfileCard(Context context, NestedScrollView scrollView,
                                            boolean noShowIcon) {
        // The profile card uses the fat-share top page, which carries avatar, name and date fields
        // that the generic header lacks.
        View headerView =
                LayoutInflater.from(context).inflate(R.layout.layout_fat_share_top_page, null);
        View bottomView =
                LayoutInflater.from(context).inflate(R.layout.layout_fat_share_bottom_page, null);
        CircleImageView mIvHead = headerView.findViewById(R.id.iv_avatar);
        TextView mTvName = headerView.findViewById(R.id.tv_user_name);
        TextView mTvTime = headerView.findViewById(R.id.tv_time);
        mTvTime.setText(DateUtils.formatToday("yyyy/MM/dd"));
        ImageView mIvLogo = bottomView.findViewById(R.id.iv_icon);
        // noShowIcon hides the footer logo image before the footer is drawn.
        mIvLogo.setVisibility(noShowIcon ? View.GONE : View.VISIBLE);
        UserInfoBean.UserInfo info = UserSessionHelper.getCurrentUser();
        // With no current user the card is shared at once, with the date but no name or avatar.
        if (info == null) {
            shareFatReport(context, scrollView, headerView, bottomView);
            return;
        }
        if (!TextUtils.isEmpty(info.getNickname())) {
            mTvName.setText(info.getNickname());
        }
        // When a portrait URL exists, the share waits until Glide delivers or fails, so the avatar
        // is in the picture. An empty URL shares immediately with the layout's default avatar.
        if (!TextUtils.isEmpty(info.getPortrait())) {
            Glide.with(context).asBitmap().load(UserSessionHelper.getCurrentUser().getPortrait()).error(R.drawable.icon_photo).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource,
                                            @Nullable Transition<? super Bitmap> transition) {
                    mIvHead.setImageBitmap(resource);
                    shareFatReportPage(context, scrollView, headerView, bottomView);
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    // errorDrawable is normally the icon_photo set through error() above; the null
                    // check keeps the layout default otherwise.
                    if (errorDrawable != null) {
                        mIvHead.setImageDrawable(errorDrawable);
                    }
                    shareFatReportPage(context, scrollView, headerView, bottomView);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });
        } else {
            shareFatReport(context, scrollView, headerView, bottomView);
        }
    }

    /**
     * Map variant of shareFatReport. The head and footer are measured at natural height and the
     * content is captured from the scroll view; composeReportImageWithMap then joins them.
     */
    private static void shareFatReportWithMap(Activity activity, boolean needBias, Bitmap mapBm, NestedScrollView scrollView, View head, View bottom) {
        // Captures the scroll view's full content, not only the visible part, so its height can
        // exceed the screen.
        Bitmap contentBm = BlurUtils.captureNestedScrollViewContent(scrollView);
        measureAndLayout(activity, head, 0);
        measureAndLayout(activity, bottom, 0);
        Bitmap headBm = createBitmapFromLayout((LinearLayout) head, head.getMeasuredWidth(),
                head.getMeasuredHeight());
        Bitmap bottomBm = createBitmapFromLayout((LinearLayout) bottom, bottom.getMeasuredWidth(),
                bottom.getMeasuredHeight());
        View shareView = LayoutInflater.from(activity).inflate(R.layout.layout_fat_report_share,
                null);
        ImageView mIvHead = shareView.findViewById(R.id.iv_top);
        ImageView mIvContent = shareView.findViewById(R.id.iv_content);
        ImageView mIvBottom = shareView.findViewById(R.id.iv_bottom);
        ImageView mIvMap = shareView.findViewById(R.id.iv_map);
        // The share layout is sized to the stacked height of head, content and footer. The joined
        // image itself comes from composeReportImageWithMap, which draws the bitmaps directly.
        measureAndLayout(activity, shareView,
                (headBm.getHeight() + contentBm.getHeight() + bottomBm.getHeight()));
        mIvHead.setImageBitmap(mapBm);
        mIvContent.setImageBitmap(mapBm);
        mIvBottom.setImageBitmap(bottomBm);

        // Each call writes three JPEGs at quality 30 into the public Pictures folder under fixed
        // names, overwriting the files from the previous call.
        saveBitmapToPictures(headBm, "top.jpg");
        saveBitmapToPictures(contentBm, "content.jpg");
        saveBitmapToPictures(bottomBm, "bottom.jpg");
        Bitmap resource = composeReportImageWithMap(activity, needBias, mapBm, headBm,
                bottomBm, contentBm);
        startShareActivity(activity, resource, null);
    }

    /**
     * 普通页面分享通用方法 使用三张图，上中下，合并
     */
    private static void shareFatReport(Context context, NestedScrollView scrollView, View head,
                                       View bottom) {
        // Content is captured first; head and bottom are then measured at their natural heights,
        // since a height of 0 passed to measureAndLayout means no fixed height.
        Bitmap contentBitmap = BlurUtils.captureNestedScrollViewContent(scrollView);
        measureAndLayout(context, head, 0);
        measureAndLayout(context, bottom, 0);
        // The casts need each header and footer layout root to be a LinearLayout; any other root
        // type throws ClassCastException here.
        Bitmap headBitmap = createBitmapFromLayout((LinearLayout) head, head.getMeasuredWidth(),
                head.getMeasuredHeight());
        Bitmap bottomBitmap = createBitmapFromLayout((LinearLayout) bottom,
                bottom.getMeasuredWidth(), bottom.getMeasuredHeight());
        View shareView = LayoutInflater.from(context).inflate(R.layout.layout_fat_report_share,
                null);
        ImageView mIvHead = shareView.findViewById(R.id.iv_top);
        ImageView mIvContent = shareView.findViewById(R.id.iv_content);
        ImageView mIvBottom = shareView.findViewById(R.id.iv_bottom);
        measureAndLayout(context, shareView,
                (headBitmap.getHeight() + contentBitmap.getHeight() + bottomBitmap.getHeight()));
        mIvHead.setImageBitmap(headBitmap);
        mIvContent.setImageBitmap(contentBitmap);
        mIvBottom.setImageBitmap(bottomBitmap);
        saveBitmapToPictures(headBitmap, "top.jpg");
        saveBitmapToPictures(contentBitmap, "content.jpg");
        saveBitmapToPictures(bottomBitmap, "bottom.jpg");

        //三张图已经合为一张图，包括背景
        Bitmap resource = composeReportImage(context, headBitmap, bottomBitmap, contentBitmap);
        // A null resultPath tells ShareActivity only through sharePath; the bitmap is the real
        // payload.
        startShareActivity(context, resource, null);
    }

    /**
     * Failures are swallowed: a missing or unwritable directory is silently ignored, and any other
     * exception is only printed. Callers never learn whether the file was written.
     */
    private static void saveBitmapToPictures(Bitmap bitmap, String name) {
        try {
            String path =
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + File.separator + name;
            FileOutputStream fileOutputStream =
                    new FileOutputStream(path);
            // JPEG at quality 30 keeps the files small; JPEG has no alpha channel, so transparent
            // pixels are not kept.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 30, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
        } catch (FileNotFoundException e) {
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns an AlertDialog into a full-width bottom sheet. It must be called before show(), as all
     * three dialog builders here do.
     */
    protected static void styleBottomDialog(AlertDialog alertDialog) {
        Window window = alertDialog.getWindow();
        //去除dialog内部的padding，不然显示不到最大宽度
        if (window != null) {
            View decorView = window.getDecorView();
            decorView.setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            if (lp != null) {
                // Height wraps the content while width matches the parent, so the sheet spans the
                // screen and is only as tall as its buttons.
                lp.height = ActionBar.LayoutParams.WRAP_CONTENT;
                lp.width = ActionBar.LayoutParams.MATCH_PARENT;
                lp.gravity = Gravity.BOTTOM;
                window.setAttributes(lp);
                window.setGravity(Gravity.BOTTOM);
                window.setWindowAnimations(R.style.BottomDialog_Animation);
            }
            // Outside-touch cancel is set only when a window exists, which AlertDialog has once
            // create() has run.
            alertDialog.setCanceledOnTouchOutside(true);
        }
    }

    /**
     * Header fields are bound before the null check, so a null badgeContent returns after onStart
     * and onFinish with nothing rendered.
     */
    public static void shareBadge(Activity activity, BadgeContent badgeContent
            , ProgressCallback callback) {
        // As in shareWelfareRun, the storage permission request does not block the render that
        // follows.
        activity.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
        if (callback != null) {
            callback.onStart();
        }
        View rootView = LayoutInflater.from(activity).inflate(R.layout.layout_badge_share, null);
        LayoutBadgeShareBinding shareBinding = LayoutBadgeShareBinding.bind(rootView);

        GlideHelper2.loadPlaceholderError(activity,
                UserSessionHelper.getCurrentUser().getPortrait(),
                shareBinding.ivHead, R.drawable.icon_photo,
                R.drawable.icon_photo);
        shareBinding.tvName.setText(UserSessionHelper.getCurrentUser().getNickname());
        shareBinding.tvTime.setText(DateUtils.formatToday("yyyy/MM/dd"));
        if (badgeContent == null) {
            if (callback != null) {
                callback.onFinish();
            }
            return;
        }
        // The badge name is shown inside literal double quotes.
        shareBinding.tvBadgeName.setText("\"" + badgeContent.getBadgeName() + "\"");
        // The length check must be more than 10, so a string of exactly 10 characters shows no
        // time. For a 19-character timestamp only the first 10 characters are kept, followed by
        // the suffix for when it was earned.
        if (!TextUtils.isEmpty(badgeContent.getCreateTime()) && badgeContent.getCreateTime().length() > 10) {
            shareBinding.tvBadgeTime.setText(badgeContent.getCreateTime().substring(0, 10) + "获得");
        }
        // The share image is rendered once the badge bitmap arrives or fails to load, so it
        // carries the badge picture whenever it loads.
        Glide.with(activity).asBitmap().load(badgeContent.getPicUrl()).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (callback != null) {
                    callback.onFinish();
                }
                shareBinding.ivBadge.setImageBitmap(resource);
                ShareHelper.renderView(activity, rootView, 0, false);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                if (callback != null) {
                    callback.onFinish();
                }
                ShareHelper.renderView(activity, rootView, 0, false);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
    }

    /**
     * The bitmap is handed over through static fields on ShareActivity rather than the Intent, so
     * the fields must be set before startActivity. shareBitmap and thumbBitmap point to the same
     * Bitmap object. Every caller in this class passes a null resultPath.
     */
    public static void startShareActivity(Context context, Bitmap bitmap, String resultPath) {
        ShareActivity.shareBitmap = bitmap;
        ShareActivity.thumbBitmap = bitmap;
        ShareActivity.sharePath = resultPath;
        // The Intent carries no extras; ShareActivity reads the static fields set just above.
        context.startActivity(new Intent(context, ShareActivity.class));
    }

    public static void shareTrainingCourse(Activity activity,
                                           CourseListInfoBean.CourseInfo item) {
        // The course summary header is placed alone inside a new, detached NestedScrollView, so
        // the captured content is that header and nothing else.
        View headerView =
                LayoutInflater.from(activity).inflate(R.layout.layout_share_top, null);
        View bottomView =
                LayoutInflater.from(activity).inflate(R.layout.layout_fat_share_bottom_page
                        , null);
        CompleteTrainHeadBinding bindingHead =
                (CompleteTrainHeadBinding) DataBindingUtil.inflate(LayoutInflater.from(activity)
                        , R.layout.layout_headview_complete_train, null, false);
        // Course info is joined as a label, duration in minutes, and level, with separators
        // between them.
        bindingHead.tvCourseInfo.setText("训练计划课程·" + item.getDuration() + "分钟·" + (item.getLevel()));
        bindingHead.tvCourseName.setText(item.getCourseTitle());
        bindingHead.tvUseTime.setText(item.getPlayTime());
        // User data here comes from SHUAApplication.getUserInfo rather than UserSessionHelper,
        // which the other share builders use.
        GlideHelper2.loadEncodedUrl(activity, SHUAApplication.getUserInfo().getPortrait(), bindingHead.ivPortrait);
        bindingHead.tvName.setText(SHUAApplication.getUserInfo().getNickname());
        bindingHead.tvTime.setText(DateUtils.formatCurrentTime("yyyy/MM/dd hh:mm"));
        // The hint line is hidden so it does not appear in the shared picture.
        bindingHead.tvHint.setVisibility(View.GONE);
        NestedScrollView scrollView = new NestedScrollView(activity);
        scrollView.addView(bindingHead.getRoot());
        shareFatReport(activity, scrollView, headerView, bottomView);
    }

    /**
     * Full channel sheet including the share-to-dynamic button. Every channel click carries tag,
     * and isDismissAfterSelect decides whether the sheet closes after a choice.
     */
    public static void showShareAllDialog(Activity activity, boolean shareToDynamic, boolean sharePhoto, boolean isDismissAfterSelect, String tag) {
        // An invalid activity returns before the builder runs, so no dialog is shown.
        if (ActivityUtils.isInvalid(activity)) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity,
                R.style.style_bottom_dialog);
        View dialogView =
                LayoutInflater.from(activity).inflate(R.layout.layout_share_all_dialog, null);
        builder.setView(dialogView);
        TextView mTvShareDynamic = dialogView.findViewById(R.id.tv_share_to_dynamic);
        TextView mTvWechat = dialogView.findViewById(R.id.tv_share_to_wechat);
        TextView mTvWechatFirend = dialogView.findViewById(R.id.tv_share_to_firend);
        TextView mTvQq = dialogView.findViewById(R.id.tv_share_to_qq);
        TextView mTvQzone = dialogView.findViewById(R.id.tv_share_to_qzone);
        TextView mTvSina = dialogView.findViewById(R.id.tv_share_to_sina);
        TextView mTvSharePhoto = dialogView.findViewById(R.id.tv_share_to_photo);
        TextView mTvShareCancel = dialogView.findViewById(R.id.tv_share_to_cancel);
        // The save-photo button appears only when sharePhoto is true; the dynamic button is always
        // shown in this dialog.
        mTvSharePhoto.setVisibility(sharePhoto ? View.VISIBLE : View.GONE);
        // The dialog is created before the listeners are set so each lambda can capture it in
        // order to dismiss it.
        AlertDialog shareDialog = builder.create();
        mTvWechat.setOnClickListener(v -> onWechatClick(tag, isDismissAfterSelect,
                shareDialog, v));

        mTvWechatFirend.setOnClickListener(v -> onWechatFriendClick(tag,
                isDismissAfterSelect,
                shareDialog, v));
        mTvQq.setOnClickListener(v -> onQqClick(tag, isDismissAfterSelect, shareDialog, v));

        mTvQzone.setOnClickListener(v -> onQzoneClick(tag, isDismissAfterSelect,
                shareDialog, v));
        mTvSina.setOnClickListener(v -> onSinaClick(tag, isDismissAfterSelect, shareDialog,
                v));

        mTvSharePhoto.setOnClickListener(v -> onSavePhotoClick(tag,
                isDismissAfterSelect, shareDialog, v));

        // The dynamic button posts the DYNAMIC channel through onDynamicClick, with the same tag
        // and dismiss rule as the platform buttons.
        mTvShareDynamic.setOnClickListener(v -> onDynamicClick(tag,
                isDismissAfterSelect, shareDialog, v));

        mTvShareCancel.setOnClickListener(v -> onShareAllCancelClick(shareDialog, v));

        styleBottomDialog(shareDialog);
        shareDialog.show();
    }

    /**
     * Channel sheet without the dynamic option; its clicks post events with no tag.
     */
    public static void showShareToDialog(Activity activity, int from,
                                         boolean isCloseAfterSelect) {
        if (ActivityUtils.isInvalid(activity)) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity,
                R.style.style_bottom_dialog);
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.layout_share_to_dialog,
                null);
        builder.setView(dialogView);
        TextView mTvWechat = dialogView.findViewById(R.id.tv_share_to_wechat);
        TextView mTvWechatFirend = dialogView.findViewById(R.id.tv_share_to_firend);
        TextView mTvQq = dialogView.findViewById(R.id.tv_share_to_qq);
        TextView mTvQzone = dialogView.findViewById(R.id.tv_share_to_qzone);
        TextView mTvSina = dialogView.findViewById(R.id.tv_share_to_sina);
        TextView mTvSharePhoto = dialogView.findViewById(R.id.tv_share_to_photo);
        TextView mTvShareCancel = dialogView.findViewById(R.id.tv_share_to_cancel);
        // Only from == 0 hides save-photo; every other value shows it.
        if (from == 0) {
            mTvSharePhoto.setVisibility(View.GONE);
        }
        AlertDialog shareDialog = builder.create();
        mTvWechat.setOnClickListener(v -> onWechatClickNoTag(isCloseAfterSelect,
                shareDialog, v));

        mTvWechatFirend.setOnClickListener(v -> onWechatFriendClickNoTag(isCloseAfterSelect,
                shareDialog, v));
        mTvQq.setOnClickListener(v -> onQqClickNoTag(isCloseAfterSelect, shareDialog, v));

        mTvQzone.setOnClickListener(v -> onQzoneClickNoTag(isCloseAfterSelect,
                shareDialog, v));
        mTvSina.setOnClickListener(v -> onSinaClickNoTag(isCloseAfterSelect, shareDialog,
                v));

        mTvSharePhoto.setOnClickListener(v -> onSavePhotoClickNoTag(isCloseAfterSelect,
                shareDialog, v));

        mTvShareCancel.setOnClickListener(v -> onShareToCancelClick(shareDialog, v));

        styleBottomDialog(shareDialog);
        shareDialog.show();
    }

    /**
     * Shows all three share types with a null tag.
     */
    public static void showShareDialog(Context context) {
        showShareDialogWithOptions(context, true, true, true, null);
    }

    /**
     * Unlike the other two dialog methods, this one does not check whether the activity is still
     * valid before building the dialog.
     */
    public static void showShareDialogWithOptions(Context context, boolean showCard,
                                                  boolean showPicture, boolean showDynamic,
                                                  String tag) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context,
                R.style.style_bottom_dialog);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.layout_share_dialog, null);
        builder.setView(dialogView);
        LinearLayout mLlCard = (LinearLayout) dialogView.findViewById(R.id.ll_share_dialog_card);
        LinearLayout mLlPicture =
                (LinearLayout) dialogView.findViewById(R.id.ll_share_dialog_long_picture);
        LinearLayout mLlDynamic =
                (LinearLayout) dialogView.findViewById(R.id.ll_share_dialog_dynamic);
        // Each share type row is shown or hidden by its own flag; the cancel button is always
        // present.
        mLlCard.setVisibility(showCard ? View.VISIBLE : View.GONE);
        mLlPicture.setVisibility(showPicture ? View.VISIBLE : View.GONE);
        mLlDynamic.setVisibility(showDynamic ? View.VISIBLE : View.GONE);
        TextView mTvCancel = (TextView) dialogView.findViewById(R.id.tv_share_dialog_cancel);
        AlertDialog shareDialog = builder.create();
        mLlDynamic.setOnClickListener(view -> onDynamicTypeClick(tag, shareDialog, view));

        mLlCard.setOnClickListener(view -> onCardTypeClick(tag, shareDialog, view));

        mLlPicture.setOnClickListener(view -> onPictureTypeClick(tag, shareDialog, view));

        mTvCancel.setOnClickListener(view -> onShareDialogCancelClick(shareDialog, view));

        styleBottomDialog(shareDialog);
        shareDialog.show();
    }

    public static void shareImageToPlatform(Activity activity, SHARE_MEDIA share_media,
                                            Bitmap targetBitmap, boolean isBlur) {
        // Qzone has no client of its own to check, so a Qzone share is allowed when QQ is
        // installed. Every other platform must have its own client, or a short toast is shown and
        // nothing is shared.
        UMShareAPI shareAPI = UMShareAPI.get(activity.getApplicationContext());
        if (share_media.getName().equals("qzone")) {
            if (!shareAPI.isInstall(activity, SHARE_MEDIA.QQ)) {
                ToastUtils.showShortText("未安装对应客户端，请安装后再试");
                return;
            }
        } else if (!shareAPI.isInstall(activity, share_media)) {
            ToastUtils.showShortText("未安装对应客户端，请安装后再试");
            return;
        }
        // A null bitmap passes the install check and then shares nothing, with no message.
        if (targetBitmap != null) {
            UMImage image = new UMImage(activity, targetBitmap);
            // Without blur the image serves as its own thumbnail; with blur the thumbnail is a
            // blurred copy made by BlurUtils.blurBitmapWithRelease, so the preview is blurred and
            // the full image is not.
            if (!isBlur) {
                image.setThumb(image);
            } else {
                image.setThumb(new UMImage(activity,
                        BlurUtils.blurBitmapWithRelease(targetBitmap, activity, false)));
            }
            // Results go to ShareResultListener, built on the same activity.
            new ShareAction(activity).withText("星跃健身").withMedia(image).setPlatform(share_media).setCallback(new ShareResultListener(activity)).share();
        }
    }

    /**
     * Shares a dynamic post as a web link built from a fixed base address plus the dynamicId as
     * the id query value. It uses the same install check as the image share.
     */
    public static void shareDynamicLink(SHARE_MEDIA share_media, Activity activity,
                                        String dynamicId, String nickname, String content,
                                        String pic) {
        UMShareAPI shareAPI = UMShareAPI.get(activity.getApplicationContext());
        if (share_media.getName().equals("qzone")) {
            if (!shareAPI.isInstall(activity, SHARE_MEDIA.QQ)) {
                ToastUtils.showShortText("未安装对应客户端，请安装后再试");
                return;
            }
        } else if (!shareAPI.isInstall(activity, share_media)) {
            ToastUtils.showShortText("未安装对应客户端，请安装后再试");
            return;
        }
        UMWeb umWeb =
                new UMWeb("https://app.fitshare.example/serviceApp/static/app_dynamic" +
                        ".html?id=" + dynamicId);
        // A null nickname leaves the title unset; an empty one still builds a title from the
        // suffix alone.
        if (nickname != null) {
            umWeb.setTitle(nickname + "的" + "星跃健身动态");
        }
        // An empty or null pic falls back to the bundled logo, so the link always has a thumbnail.
        if (TextUtils.isEmpty(pic)) {
            umWeb.setThumb(new UMImage(activity, R.drawable.logo_share_right_angle));
        } else {
            umWeb.setThumb(new UMImage(activity, pic));
        }
        umWeb.setDescription(content);
        new ShareAction(activity).withMedia(umWeb).setPlatform(share_media).setCallback(new ShareResultListener(activity)).share();
    }

    /**
     * Same install check as the other share methods. The path is wrapped in a File, and the image
     * is its own thumbnail; isBlur plays no part in what is sent.
     */
    public static void shareImageFile(Activity activity, SHARE_MEDIA platform, String file,
                                      boolean isBlur) {
        UMShareAPI shareAPI = UMShareAPI.get(activity.getApplicationContext());
        if (platform.getName().equals("qzone")) {
            if (!shareAPI.isInstall(activity, SHARE_MEDIA.QQ)) {
                ToastUtils.showShortText("未安装对应客户端，请安装后再试");
                return;
            }
        } else if (!shareAPI.isInstall(activity, platform)) {
            ToastUtils.showShortText("未安装对应客户端，请安装后再试");
            return;
        }

        if (file != null) {
            File file1 = new File(file);
            UMImage image = new UMImage(activity, file1);
            image.setThumb(image);
            new ShareAction(activity).withText("星跃健身").withMedia(image).setPlatform(platform).setCallback(new ShareResultListener(activity)).share();
        }
    }

    /**
     * The view is captured and then passed through toRoundedBitmap with a radius of 0px, so
     * corners stay square and the result is an ARGB_8888 copy of the capture.
     */
    public static void shareViewAsImage(Activity activity, SHARE_MEDIA platform,
                                        View targetView, boolean isBlur) {
        Bitmap bitmap = BlurUtils.captureView(targetView);
        bitmap = toRoundedBitmap(bitmap, DisplayUtils.dpToPx(activity, 0));

        shareImageToPlatform(activity, platform, bitmap, isBlur);
    }


    /**
     * Any exception from the capture, the copy or the gallery save is reported as false, not
     * thrown.
     */
    public static boolean saveViewAsImage(Activity activity, View targetView) {
        try {
            Bitmap bitmap = BlurUtils.captureView(targetView);
            bitmap = toRoundedBitmap(bitmap, DisplayUtils.dpToPx(activity, 0));
            return BitmapUtils.saveToGallery(activity, bitmap, true, true);
        } catch (Exception e) {
            return false;
        }
    }

    public static void shareWeb(SHARE_MEDIA platform, Activity activity, String title,
                                String content, String pic, String url) {
        shareWebLink(platform, activity, title, content, pic, url);
    }

    /**
     * Same install check; the caller supplies the url, and title, thumbnail and description are
     * filled in as in shareDynamicLink.
     */
    public static void shareWebLink(SHARE_MEDIA platform, Activity activity, String title,
                                    String content, String pic, String url) {
        UMShareAPI shareAPI = UMShareAPI.get(activity.getApplicationContext());
        if (platform.getName().equals("qzone")) {
            if (!shareAPI.isInstall(activity, SHARE_MEDIA.QQ)) {
                ToastUtils.showShortText("未安装对应客户端，请安装后再试");
                return;
            }
        } else if (!shareAPI.isInstall(activity, platform)) {
            ToastUtils.showShortText("未安装对应客户端，请安装后再试");
            return;
        }
        UMWeb umWeb = new UMWeb(url);
        if (title != null) {
            umWeb.setTitle(title);
        }
        if (TextUtils.isEmpty(pic)) {
            umWeb.setThumb(new UMImage(activity, R.drawable.logo_share_right_angle));
        } else {
            umWeb.setThumb(new UMImage(activity, pic));
        }

        umWeb.setDescription(content);
        new ShareAction(activity).withMedia(umWeb).setPlatform(platform).setCallback(new ShareResultListener(activity)).share();
    }

    /**
     * -----------------Canvas相关工具
     */
    private static Bitmap createBitmapFromLayout(LinearLayout v, int w, int h) {
        // w and h must both be at least 1, or createBitmap throws. The layout must already be laid
        // out by measureAndLayout, or draw has no bounds to render.
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        v.draw(c);
        return bmp;
    }

    /**
     * Masks the bitmap to a rounded rectangle. A white rounded rect is drawn first, then the
     * source with SRC_IN, so only source pixels inside the rect survive. Null input gives null;
     * any drawing exception returns the original bitmap unchanged.
     */
    public static Bitmap toRoundedBitmap(Bitmap bitmap, float roundPx) {
        if (bitmap == null) {
            return null;
        }
        Bitmap output = null;
        try {
            output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(output);
            final Paint paint = new Paint();
            final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            final RectF rectF = new RectF(new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()));
            paint.setAntiAlias(true);
            paint.setDither(true);
            // Clears the canvas to fully transparent, so pixels outside the rounded corners end up
            // transparent.
            canvas.drawARGB(0, 0, 0, 0);
            paint.setColor(Color.WHITE);
            canvas.drawRoundRect(rectF, roundPx, roundPx, paint);
            // SRC_IN keeps source pixels only where the destination, the white rounded rect, is
            // already drawn.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), rect,
                    paint);
        } catch (Exception e) {
            e.printStackTrace();
            return bitmap;
        }
        return output;
    }


    /**
     * Stacks head, content and footer top to bottom on a gradient. Width comes from the content
     * bitmap; height is the sum of all three. For example, heights of 300, 2000 and 200 give a
     * 2500px image with content at y=300 and footer at y=2300.
     */
    private static Bitmap composeReportImage(Context context, Bitmap headBm, Bitmap bottomBm,
                                             @NonNull Bitmap contentBitmap) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setFilterBitmap(true);
        int height = headBm.getHeight() + bottomBm.getHeight() + contentBitmap.getHeight();
        // RGB_565 has no alpha channel and uses half the memory of ARGB_8888 per pixel, which
        // matters for very tall reports.
        Bitmap output = Bitmap.createBitmap(contentBitmap.getWidth(), height, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(output);
        Bitmap mBitmap = BitmapFactory.decodeResource(context.getResources(),
                R.drawable.new_body_fat_weight_report_bg);
        Shader mShader = new LinearGradient(0, 0, 0, height,// 着色器的起始和结束坐标 这里由上至下
                new int[]{Color.parseColor("#D8F7F5"), Color.parseColor("#FFEBF7F9"),
                        Color.parseColor("#FFF7F9FA")},
                new float[]{0, 0.5f, 1},
                Shader.TileMode.CLAMP);//创建渐变颜色, 位置数组长度必须与颜色数组长度一致
        paint.setShader(mShader);
        // The gradient fills the whole canvas first, so any transparent areas in the three bitmaps
        // show the gradient, not black.
        canvas.drawRect(0, 0, contentBitmap.getWidth(), height, paint);
        canvas.drawBitmap(headBm, 0, 0, paint);
        canvas.drawBitmap(contentBitmap, 0, headBm.getHeight(), paint);
        canvas.drawBitmap(bottomBm, 0, headBm.getHeight() + contentBitmap.getHeight(), paint);
        canvas.save();
        return output;
    }


    /**
     * Like composeReportImage, but the height counts only content and footer, and the map, head
     * and content are all drawn from y=0, layered in that order. For example, content 1800 and
     * footer 200 give 2000px, with the footer at y=1800.
     */
    private static Bitmap composeReportImageWithMap(Context context, boolean needBias,
                                                    Bitmap mapBm, Bitmap headBm,
                                                    Bitmap bottomBm, @NonNull Bitmap contentBitmap) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setFilterBitmap(true);
        int height = bottomBm.getHeight() + contentBitmap.getHeight();
        Bitmap output = Bitmap.createBitmap(contentBitmap.getWidth(), height, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(output);
        Bitmap mBitmap = BitmapFactory.decodeResource(context.getResources(),
                R.drawable.new_body_fat_weight_report_bg);
        Shader mShader = new LinearGradient(0, 0, 0, height,// 着色器的起始和结束坐标 这里由上至下
                new int[]{Color.parseColor("#D8F7F5"), Color.parseColor("#FFEBF7F9"),
                        Color.parseColor("#FFF7F9FA")},
                new float[]{0, 0.5f, 1},
                Shader.TileMode.CLAMP);//创建渐变颜色, 位置数组长度必须与颜色数组长度一致
        paint.setShader(mShader);
        canvas.drawRect(0, 0, contentBitmap.getWidth(), height, paint);
        // With needBias the map is drawn 170dp above the top edge, cutting off its top; at a
        // density of 3 that is y=-510.
        canvas.drawBitmap(mapBm, 0, needBias ? -DisplayUtils.dpToPx(context, 170) : 0, paint);
        canvas.drawBitmap(headBm, 0, 0, paint);
        // Content is drawn after the head at the same origin, so it covers the head wherever its
        // pixels are opaque.
        canvas.drawBitmap(contentBitmap, 0, 0, paint);
        canvas.drawBitmap(bottomBm, 0, contentBitmap.getHeight(), paint);
        canvas.save();
        return output;
    }

    /**
     * Dynamic-channel counterpart of the platform handlers, used by showShareAllDialog.
     */
    private static void onDynamicClick(String channelTag, boolean needDismissDialog, AlertDialog alertDialog, View view) {
        EventBus.getDefault().post(new ShareChannelEvent(ShareChannelEvent.ShareChannel.DYNAMIC,
                channelTag));
        if (needDismissDialog) {
            alertDialog.dismiss();
        }
    }




    /**
     * Cancel for the full channel sheet; it always dismisses.
     */
    private static void onShareAllCancelClick(AlertDialog alertDialog, View view) {
        alertDialog.dismiss();
    }


    /**
     * 外部调用包内方法
     */
    static void shareFatReportPage(Context context, NestedScrollView scrollView,
                                   View headerView, View bottomView) {
        // Package-private entry used by the Glide callbacks in shareUserProfileCard; it forwards
        // unchanged to shareFatReport.
        shareFatReport(context, scrollView, headerView, bottomView);
    }


    /** Callback of making a share picture: the saved picture's path, or a failure. */
    public interface ShareCallback {
        /**
         * Receives the file path of the saved picture.
         */
        void onSuccess(String path);

        void onFail();
    }
}
