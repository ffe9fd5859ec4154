/*
 * Builds the two badge screens: an off-screen share card and an in-app badge dialog. shareBadge
 * inflates a card that is never attached, fills it with the badge and current-user details, and
 * passes it to ShareHelper only after Glide has finished loading the badge image, whether the load
 * succeeded or failed. showBadgeDialog configures an ImageGainDialogFragment from the same
 * BadgeContent, routes its confirm action to a caller-supplied click listener, and adds it with a
 * state-loss-tolerant commit.
 */
package com.telvaro.paobu.dialog;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.share.common.utils.FileUtils;
import com.share.common.utils.glide.GlideHelper2;
import com.telvaro.paobu.R;
import com.telvaro.paobu.databinding.ShareBadgeTopViewBinding;
import com.telvaro.paobu.my.model.BadgeContent;
import com.telvaro.paobu.share.ShareHelper;
import com.telvaro.paobu.sport.base.UserSessionHelper;
import com.telvaro.paobu.utils.DateUtils;

public class BadgeDialogHelper {
    private static final String TAG = "i";

    public static void shareBadge(Activity activity, BadgeContent content) {

        final View view = LayoutInflater.from(activity).inflate(R.layout.layout_share_badge_top_view, null);
        ShareBadgeTopViewBinding binding = ShareBadgeTopViewBinding.bind(view);
        // The create time is reformatted from a seconds-precision dashed pattern to a dotted date
        // with hours and minutes.
        binding.tvTime.setText(DateUtils.convert("yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd HH:mm", content.getCreateTime()));
        // With no logged-in user a fixed slogan replaces the nickname, and the avatar load below
        // is skipped.
        binding.tvName.setText( UserSessionHelper.getCurrentUser() == null ? "让运动更简单" : UserSessionHelper.getCurrentUser().getNickname());
        binding.tvTitle.setText(activity.getString(R.string.string_badge_congrats));
        binding.tvDetail.setText(activity.getString(R.string.string_badge_intro, content.getBadgeName()));
        binding.tvDesc.setText(content.getBadgeDesc());

        if (UserSessionHelper.getCurrentUser() != null)
            GlideHelper2.loadPlaceholderError(activity, UserSessionHelper.getCurrentUser().getPortrait(), binding.avatar, R.drawable.icon_photo, R.drawable.icon_photo);
        binding.bottom.tvLabel.setTextColor(activity.getResources().getColor(R.color.color_white));
        // The share waits for this asynchronous load: both onResourceReady and onLoadFailed fill
        // the image and then share, so the card is shared once per load either way.
        Glide.with(activity)
                .asBitmap()
                .load(content.getPicUrl())
                .error(R.drawable.icon_photo)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        binding.image.setImageBitmap(resource);
                        ShareHelper.shareView(activity,view);

                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        binding.image.setImageDrawable(errorDrawable);
                        ShareHelper.shareView(activity,view);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }
    /**
     * Holds the last dialog built by showBadgeDialog, replaced on each call.
     */
    public static ImageGainDialogFragment shareDialog;

    public static void showBadgeDialog(Activity context,BadgeContent content, boolean isMy, FragmentManager supportFragmentManager, String dialogTag, View.OnClickListener shareBadge) {
        try {
            shareDialog=ImageGainDialogFragment.newInstance()
                    .setTitle(content.getBadgeName())
                    .setContent(content.getBadgeDesc())
                    .setMy(isMy)
                    .setDesc(DateUtils.convert("yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd", content.getCreateTime()))
                    .setCancelOutSide(false)
                    .setImgUrl(FileUtils.isNullOrEmpty(content.getPicUrl()) ? content.getUnlitPicUrl() : content.getPicUrl())
                    .setShowGainButton(!FileUtils.isNullOrEmpty(content.getPicUrl()));
            shareDialog.setCallback(new ImageGainDialogFragment.GainCallback() {
                @Override
                public void onConfirm() {
                    // The listener is called with a null view, so a listener passed here must not
                    // rely on its argument.
                    if (shareBadge != null)
                    shareBadge.onClick(null);
                }
                @Override
                public void onCancel() {

                }
            });
            // Allows state loss so the dialog can still be added after the host has saved state;
            // any exception during setup is only logged.
            supportFragmentManager.beginTransaction()
                    .add(shareDialog, dialogTag)
                    .commitAllowingStateLoss();

        } catch (Exception e) {
            Log.d(TAG, e.toString());
        }
    }
}
