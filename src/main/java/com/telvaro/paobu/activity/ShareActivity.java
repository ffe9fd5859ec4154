/*
 * Shows an image prepared elsewhere and lets the user share it to a social platform, save it, or
 * close the screen. The image comes through static fields that other code fills before starting
 * the activity: shareBitmap, or a file at sharePath, plus a thumbnail. onCreate shows shareBitmap
 * and hides or shows the tip text by showTips. Each share button goes through shareToPlatform,
 * which first checks that the matching client app is installed, then builds the image with its
 * thumbnail and hands it to the Umeng share API.
 */
package com.telvaro.paobu.activity;

import com.telvaro.paobu.BaseActivity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvaro.paobu.R;
import com.telvaro.paobu.utils.ShareResultListener;
import com.telvaro.paobu.utils.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.File;

/**
 * 分享到社交平台
 */
public class ShareActivity extends BaseActivity implements View.OnClickListener {
	@BindView(R.id.scroll_view_share_page)
	ScrollView scrollViewSharePage;

	/**
	 * These statics outlive the activity, so they hold whatever the last caller set until
	 * something overwrites or clears them.
	 */
	public static Bitmap shareBitmap;
	public static String sharePath;
	public static Bitmap thumbBitmap;

	/**
	 * Starts true and keeps its last assigned value across launches, because it is static.
	 */
	public static boolean showTips = true;

	@BindView(R.id.iv_share_page)
	ImageView ivSharePage;

	@BindView(R.id.tv_share_page_tips)
	TextView tvSharePageTips;

	/**
	 * The text is sent with the image, and ShareResultListener receives the share result.
	 */
	private void shareToPlatform(String shareText, SHARE_MEDIA share_media) {
		UMShareAPI umShareAPI = UMShareAPI.get(getApplicationContext());
		// QQ 空间分享依赖 QQ 客户端
		if (share_media.getName().equals("qzone")) {
			if (!umShareAPI.isInstall(ShareActivity.this, SHARE_MEDIA.QQ)) {
				ToastUtils.showToast(ShareActivity.this, "未安装对应客户端，请安装后再试");
				return;
			}
		} else {
			if (!umShareAPI.isInstall(ShareActivity.this, share_media)) {
				ToastUtils.showToast(ShareActivity.this, "未安装对应客户端，请安装后再试");
				return;
			}
		}

		UMImage image;
		// A null or empty sharePath selects the in-memory bitmap; for example, sharePath "" shares
		// shareBitmap, while a non-empty path shares that file.
		if (TextUtils.isEmpty(sharePath)) {
			image = new UMImage(ShareActivity.this, shareBitmap);
		} else {
			image = new UMImage(ShareActivity.this, new File(sharePath));
		}
		image.compressStyle = UMImage.CompressStyle.QUALITY;
		// The thumbnail is always built from thumbBitmap, even when the main image comes from a
		// file.
		UMImage thumb = new UMImage(ShareActivity.this, thumbBitmap);
		image.setThumb(thumb);

		new ShareAction(this).withText(shareText).withMedia(image).setPlatform(share_media).setCallback(new ShareResultListener(ShareActivity.this)).share();
	}

	public String getLanguage() {
		// Returns only the language part of the current configuration's locale, such as "zh" for a
		// Chinese locale.
		return getResources().getConfiguration().locale.getLanguage();
	}

	@OnClick({R.id.tv_share_to_wechat, R.id.tv_share_to_qq, R.id.tv_share_to_firend, R.id.tv_share_to_qzone, R.id.tv_share_to_sina, R.id.tv_share_to_photo, R.id.tv_share_to_cancel})
	@Override
	public void onClick(View view) {
		// Every share target passes the same text; only the SHARE_MEDIA constant differs.
		switch (view.getId()) {
			case R.id.tv_share_to_cancel:
				// Only cancel clears the thumbnail and closes the screen; after a share or a save,
				// the activity stays open.
				thumbBitmap = null;
				finish();
				break;
			case R.id.tv_share_to_firend:
				shareToPlatform("快看！我在示例健身里面进行了一次精彩的运动！", SHARE_MEDIA.WEIXIN_CIRCLE);
				break;
			case R.id.tv_share_to_photo:
				// Returns without saving when checkPermissionsGranted reports false.
				if (!checkPermissionsGranted()) {
					return;
				}

				saveBitmap(shareBitmap, false);
				break;
			case R.id.tv_share_to_qq:
				shareToPlatform("快看！我在示例健身里面进行了一次精彩的运动！", SHARE_MEDIA.QQ);
				break;
			case R.id.tv_share_to_qzone:
				shareToPlatform("快看！我在示例健身里面进行了一次精彩的运动！", SHARE_MEDIA.QZONE);
				break;
			case R.id.tv_share_to_sina:
				shareToPlatform("快看！我在示例健身里面进行了一次精彩的运动！", SHARE_MEDIA.SINA);
				break;
			case R.id.tv_share_to_wechat:
				shareToPlatform("快看！我在示例健身里面进行了一次精彩的运动！", SHARE_MEDIA.WEIXIN);
				break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_share);

		// Must follow setContentView, because binding looks up views in the layout that was just
		// set.
		ButterKnife.bind(this);

		WindowManager.LayoutParams winParams = getWindow().getAttributes();
		winParams.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;

		// Displays shareBitmap even when a later share uses the file at sharePath.
		ivSharePage.setImageBitmap(shareBitmap);

		tvSharePageTips.setVisibility(showTips ? View.VISIBLE : View.GONE);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
