/*
 * Shows a full-screen badge dialog whose Lottie animation is downloaded before it appears. setData
 * stores the badge texts and starts a chain of steps. Glide first loads the optional badge picture
 * and turns it into base64. OkHttp then fetches the animation JSON, and the base64 picture is
 * placed into it. Lottie parses the JSON, and only then is the dialog shown. The parsed
 * composition is kept in a field, which bindViews reads when the view is created. A failure at any
 * step leaves the dialog unshown. The wear button sends the badge id to the server and shows a
 * toast with the result.
 */
package com.telvaro.paobu.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.airbnb.lottie.LottieComposition;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gyf.immersionbar.ImmersionBar;
import com.share.common.utils.FileUtils;
import com.share.common.utils.ToastUtils;
import com.share.common.utils.bitmap.BitmapUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.databinding.MarathonBadgeBinding;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.pay.netRequest.api.MatchApi;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class LottieBadgeDialog extends DialogFragment {
    private MarathonBadgeBinding binding;
    private Context context;
    private String name;
    private float distance;
    private String date;
    private String url;
    private String picUrl;
    private String id;
    /**
     * Assigned by the network callback just before show is called, so bindViews normally finds it
     * set; when it is null, no animation plays.
     */
    LottieComposition lottieComposition;

    @Override
    public void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //取消点击外部
        setCancelable(false);
        // Uses the same style resource that onActivityCreated later applies as the window
        // animation.
        setStyle(STYLE_NORMAL, R.style.common_dialog_blur_style6);
    }

    @androidx.annotation.Nullable
    @Override
    public View onCreateView(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup container, @androidx.annotation.Nullable Bundle savedInstanceState) {
        // Inflated without a parent; the returned root becomes the dialog's content view.
        binding = (MarathonBadgeBinding) DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_marathon_badge, null, false);
        bindViews();
        return binding.getRoot();
    }

    @Override
    public void onDismiss(@androidx.annotation.NonNull DialogInterface dialog) {
        dismissAllowingStateLoss();
        super.onDismiss(dialog);
    }


    /**
     * The arguments bundle is empty; all badge data arrives through setData instead.
     */
    public static LottieBadgeDialog newInstance() {

        Bundle args = new Bundle();

        LottieBadgeDialog fragment = new LottieBadgeDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Checked before showing so that a second finished load does not show the same fragment twice.
     */
    public boolean isDialogShowing() {
        return getDialog() != null && getDialog().isShowing();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Stretches the dialog window to fill the screen, keeps the keyboard hidden and sets the
        // status bar to draw dark icons.
        Window window = getDialog().getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.windowAnimations = R.style.common_dialog_blur_style6;
        window.setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .navigationBarEnable(false)
                .statusBarDarkFont(true)
                .init();
    }

    /**
     * Reads the fields filled by setData, so setData has to run before the view is created.
     */
    private void bindViews() {
        binding.closeIcon.setOnClickListener(this::onCloseClick);
        binding.nameText.setText(name);
        // The float becomes text by string concatenation, so a distance of 5 shows as "5.0".
        binding.distanceText.setText(distance + "");
        binding.dateText.setText(date);
        binding.wearText.setOnClickListener(this::onPraiseClick);
        if (lottieComposition != null) {
            binding.lottieView.setComposition(lottieComposition);
            // A repeat count of 0 plays the animation once and stops on its last frame.
            binding.lottieView.setRepeatCount(0);
            binding.lottieView.playAnimation();
        }
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * The button labelled for wearing the badge sends the stored badge id.
     */
    private void onPraiseClick(View view) {
        submitPraise(id);
    }

    /**
     * A public no-argument constructor lets the fragment manager recreate the fragment.
     */
    public LottieBadgeDialog() {
    }

    /**
     * Stores the display data, then starts loading. With an empty animation url it returns early
     * and the dialog is never shown. The manager is kept for the final show call.
     */
    public void setData(FragmentManager manager, String picUrl, String url, float distance, String name, String date, String id) {
        this.date = date;
        this.url = url;
        this.name = name;
        this.distance = distance;
        this.id = id;
        this.picUrl = picUrl;
        if (FileUtils.isNullOrEmpty(url)) {
            return;
        }
        loadImage(manager, picUrl, this.url);
    }


    private void loadImage(FragmentManager manager, String url, String loadUrl) {
        // Without a picture url, the animation is fetched straight away with no icon to
        // substitute.
        if (TextUtils.isEmpty(url)) {
            loadLottie(manager, null, url, loadUrl);
            return;
        }
        try {
            Glide.with(SHUAApplication.getInstance()).load(url).into(new CustomTarget<Drawable>() {
                @Override
                public void onResourceReady(@androidx.annotation.NonNull Drawable resource, @androidx.annotation.Nullable Transition<? super Drawable> transition) {
                    // The picture is encoded as base64 text so it can be placed inside the
                    // animation JSON string.
                    String iconBase64 = BitmapUtils.drawableToBase64(resource);
                    loadLottie(manager, iconBase64, url, loadUrl);
                }

                @Override
                public void onLoadCleared(@androidx.annotation.Nullable Drawable placeholder) {

                }
            });
        } catch (Exception e) {
        }
    }


    /**
     * Makes a new OkHttpClient for each load and runs the request asynchronously; a network
     * failure just ends the chain.
     */
    private void loadLottie(FragmentManager manager, String iconBase64, String imgUrl, String lottieUrl) {
        Request request = new Request.Builder()
                .url(lottieUrl)
                .build();
        new OkHttpClient()
                .newCall(request)
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                    }

                    // Stores the composition before calling show, so bindViews sees it when the
                    // view is created; exceptions thrown by show are swallowed.
                    private void showWithComposition(FragmentManager manager, LottieComposition composition) {
                        lottieComposition = composition;
                        try {
                            if (!isDialogShowing()) {
                                show(manager, LottieBadgeDialog.class.getSimpleName());
                            }
                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        try {
                            // Reads the whole response body as a string; a missing body or a read
                            // error lands in the empty catch.
                            String s = response.body().string();
                            if (!TextUtils.isEmpty(iconBase64)) {
                                // 用图片的 base64 替换动画中的 @t3 占位
                                s = s.replaceAll("@t3", iconBase64);
                            }
                            // Parsing is asynchronous; the dialog is shown from the parse
                            // listener.
                            LottieComposition.Factory.fromJsonString(s, composition -> showWithComposition(manager, composition));
                        } catch (Exception e) {
                        }
                    }
                });
    }



    /**
     * The failure toast shows the server's result text; on success a fixed confirmation text is
     * shown, and list results are ignored.
     */
    public void submitPraise(String id) {
        // Sends the logged-in user's token, the badge id and a fixed 0 argument.
        MatchApi.submitBadgeKey(SHUAApplication.loadUserToken(), id, 0, new ResultListener() {

            @Override
            public void onFail(int what, String result) {
                ToastUtils.showShortText(result);
            }

            @Override
            public void onSuccess(int what, Object result) {
                ToastUtils.showShortText("佩戴成功");
            }

            @Override
            public void onSuccessList(int what, List results) {
            }
        });
    }


}
