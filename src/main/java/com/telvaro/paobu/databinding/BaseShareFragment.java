/*
 * Abstract base fragment that inflates a data-binding layout described by a subclass's
 * DataBindingConfig, subscribes itself to the default EventBus, and offers a bottom share dialog.
 * Subclasses supply initData2, which runs in onCreate, and getBindingConfig, which is read in
 * onCreateView. The binding lives until onDestroyView, which unbinds it and drops the EventBus
 * subscription. Each channel button in the dialog passes its ShareChannel to shareToChannel, which
 * checks through UMShareAPI that the needed client is installed, and then closes the dialog.
 */
package com.telvaro.paobu.databinding;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.share.common.utils.LogUtils;
import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.event.BaseEvent;
import com.telvaro.paobu.event.ShareChannelEvent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.telvaro.paobu.utils.ActivityUtils;

public abstract class BaseShareFragment extends Fragment {
    /**
     * Holds the runtime subclass's simple name, so each concrete fragment gets its own tag.
     */
    public final String tag = getClass().getSimpleName();


    private TextView textView;

    // 取消，返回按钮
    private static void onCancelClick(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    // 分享到微信
    private void onWechatClick(AlertDialog dialog, View view) {
        shareToChannel(ShareChannelEvent.ShareChannel.WECHAT);


        // The dialog is dismissed after shareToChannel returns, whether or not the install check
        // passed, so it also closes when a toast reports a missing client.
        dialog.dismiss();
    }

    // 分享给微信好友
    private void onWechatFriendClick(AlertDialog dialog, View view) {
        shareToChannel(ShareChannelEvent.ShareChannel.WECHAT_FRIEND);



        dialog.dismiss();
    }


    // 分享到QQ
    private void onQqClick(AlertDialog dialog, View view) {
        shareToChannel(ShareChannelEvent.ShareChannel.QQ);



        dialog.dismiss();
    }

    // 分享到QQ空间
    private void onQzoneClick(AlertDialog dialog, View view) {
        shareToChannel(ShareChannelEvent.ShareChannel.QZONE);



        dialog.dismiss();
    }

    // 分享到新浪微博
    private void onSinaClick(AlertDialog dialog, View view) {
        shareToChannel(ShareChannelEvent.ShareChannel.SINA);

        dialog.dismiss();
    }

    // 保存图片到本地
    private void onSavePhotoClick(AlertDialog dialog, View view) {
        shareToChannel(ShareChannelEvent.ShareChannel.SAVE_PHOTO);

        dialog.dismiss();
    }

    /**
     * Turns the dialog window into a full-width panel anchored to the bottom with a slide
     * animation; it does nothing if the dialog has no window.
     */
    protected void applyBottomDialogLayout(AlertDialog alertDialog) {
        final Window window = alertDialog.getWindow();
        if (window != null) {
            // 消除默认padding
            View decorView = window.getDecorView();
            // Clearing the decor padding lets the MATCH_PARENT width reach both screen edges.
            decorView.setPadding(0, 0, 0, 0);

            WindowManager.LayoutParams lp = window.getAttributes();
            if (lp != null) {
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.gravity = Gravity.BOTTOM;
                window.setAttributes(lp);
                window.setGravity(Gravity.BOTTOM);
                window.setWindowAnimations(R.style.BottomDialog_Animation);
            }


            alertDialog.setCanceledOnTouchOutside(true);
        }
    }



    // 显示底部弹出的分享对话框
    protected void showShareDialog(Activity activity, boolean needShowSavePhoto) {
        // 如果Activity已经无法正常使用，直接返回不显示
        if (ActivityUtils.isUnavailable(activity)) return;

        // The bottom-dialog theme is applied here; applyBottomDialogLayout later sets the window
        // size and position.
        AlertDialog.Builder shareDialogBuilder = new AlertDialog.Builder(activity, R.style.style_bottom_dialog);

        View shareView = LayoutInflater.from(activity).inflate(R.layout.layout_share_to_dialog, null);

        shareDialogBuilder.setView(shareView);

        TextView shareToWechatTv = (TextView) shareView.findViewById(R.id.tv_share_to_wechat);
        TextView shareToFriendTv = (TextView) shareView.findViewById(R.id.tv_share_to_firend);
        TextView shareToQqTv = (TextView) shareView.findViewById(R.id.tv_share_to_qq);
        TextView shareToZoneTv = (TextView) shareView.findViewById(R.id.tv_share_to_qzone);
        TextView shareToSinaTv = (TextView) shareView.findViewById(R.id.tv_share_to_sina);
        TextView shareToPhotoTv = (TextView) shareView.findViewById(R.id.tv_share_to_photo);
        TextView cancleTv = (TextView) shareView.findViewById(R.id.tv_share_to_cancel);

        // When needShowSavePhoto is false the save-photo entry is GONE, so it takes no space; its
        // listener is still attached below but cannot be tapped.
        if(!needShowSavePhoto){
            shareToPhotoTv.setVisibility(View.GONE);
        }

        // The dialog is created before the listeners are set because each lambda captures
        // shareDialog in order to dismiss it.
        AlertDialog shareDialog = shareDialogBuilder.create();
        shareToWechatTv.setOnClickListener(v -> onWechatClick(shareDialog, v));
        shareToFriendTv.setOnClickListener(v -> onWechatFriendClick(shareDialog, v));
        shareToQqTv.setOnClickListener(v -> onQqClick(shareDialog, v));
        shareToZoneTv.setOnClickListener(v -> onQzoneClick(shareDialog, v));
        shareToSinaTv.setOnClickListener(v -> onSinaClick(shareDialog, v));
        shareToPhotoTv.setOnClickListener(v -> onSavePhotoClick(shareDialog, v));
        cancleTv.setOnClickListener(v -> onCancelClick(shareDialog, v));

        // Layout is applied after create() and before show(), so the first display already uses
        // the bottom, full-width window.
        applyBottomDialogLayout(shareDialog);

        shareDialog.show();
    }

    // 检查目标平台的客户端是否已安装
    protected void shareToChannel(ShareChannelEvent.ShareChannel shareChannel) {
        SHARE_MEDIA shareMedia = shareChannel.getShareMedia();
        // requireActivity() throws if the fragment is not attached, so this method must only run
        // while it is attached.
        UMShareAPI umShareAPI = UMShareAPI.get(requireActivity());
        // 分享到QQ空间时检查是否安装QQ客户端
        if (shareMedia.getName().equals("qzone")) {
            boolean is_qq_install = umShareAPI.isInstall(requireActivity(), SHARE_MEDIA.QQ);
            if (!is_qq_install) {
                ToastUtils.showShortText("未安装对应客户端，请安装后再试");
                return;
            }
        } else {
            boolean is_app_install = umShareAPI.isInstall(requireActivity(), shareMedia);
            if (!is_app_install) {
                ToastUtils.showShortText("未安装对应客户端，请安装后再试");
                return;
            }
        }
    }



    /**
     * Called from onCreate, before onCreateView, so the binding is still null here.
     */
    protected abstract void initData2();

    /**
     * 注册DataBinding
     *
     * @return 绑定的配置
     */
    protected abstract DataBindingConfig getBindingConfig();

    /**
     * 获取DataBinding绑定
     *
     * @return 当前业务对应的binding
     */
    protected ViewDataBinding getBinding() {
        LogUtils.error("DataBinding","获取binding");
        // This is null before onCreateView and again after onDestroyView.
        return binding;
    }

    private ViewDataBinding binding;



    protected AppCompatActivity activity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host activity is not an AppCompatActivity. isDebugMode
        // relies on this field being set.
        activity = (AppCompatActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The guard avoids registering twice, since onCreateView also registers.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initData2();

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final DataBindingConfig dataBindingConfig = getBindingConfig();
        // 创建DataBinding
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, dataBindingConfig.getLayoutId(), container, false);
        // 设置LifecycleOwner
        binding.setLifecycleOwner(getViewLifecycleOwner());
        //设置ViewModel
        binding.setVariable(dataBindingConfig.getVmVariableId(), dataBindingConfig.getStateViewModel());
        // 设置其他DataBinding的变量参数
        SparseArray<Object> bindingParams = dataBindingConfig.getVariables();
        // Copies every extra key and value pair from the config into the binding; an empty
        // SparseArray sets nothing.
        for (int i = 0, length = bindingParams.size(); i < length; ++i) {
            binding.setVariable(bindingParams.keyAt(i), bindingParams.valueAt(i));
        }
        this.binding = binding;
        // onDestroyView unregisters, so this re-registers when the view is recreated while the
        // fragment instance survives.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding and then nulling releases the view tree, so getBinding returns null until the
        // next onCreateView.
        binding.unbind();
        binding = null;
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public boolean isDebugMode() {
        // Reports true only when the app's FLAG_DEBUGGABLE bit is set. It depends on activity from
        // onAttach, so it must be called after attach.
        return (activity.getApplicationContext().getApplicationInfo() != null && (activity.getApplicationContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
    }

    @Subscribe
    public void onBaseEvent(BaseEvent event) {

    }

}
