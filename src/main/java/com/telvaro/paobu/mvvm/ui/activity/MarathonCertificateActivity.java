/*
 * Shows a marathon completion certificate for one badge or run, fetched from the server and bound
 * into header fields plus a list of per-kilometre splits with the fastest one flagged. The screen
 * is opened either with only a badge id or with a badge bean and a sport id. initExtras turns
 * these into the certificate request, and bindCertificate fills the views when the response
 * arrives. The sportId field is shared: it is read from the intent, replaced by the sport id in
 * the response, and used by the back button when no badge bean was passed. Nickname edits change
 * the label at once and restore the saved text if the server rejects them.
 */
package com.telvaro.paobu.mvvm.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.share.common.utils.ToastUtils;
import com.share.common.utils.glide.GlideHelper2;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.MarathonBadgeBean;
import com.telvaro.paobu.bean.MarathonCertificateBean;
import com.telvaro.paobu.bean.MarathonDistanceBean;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.databinding.ActivityMarathonCertificateBinding;
import com.telvaro.paobu.defineView.ruler.InnerRulers.MathUtils;
import com.telvaro.paobu.dialog.LottieBadgeDialog;
import com.telvaro.paobu.dialog.NicknameEditDialog;
import com.telvaro.paobu.event.UpdateUserInfoEvent;
import com.telvaro.paobu.mvvm.base.activity.BaseMvvmActivity;
import com.telvaro.paobu.mvvm.ui.adapter.MarathonCertificateAdapter;
import com.telvaro.paobu.mvvm.viewmodel.CommonViewModel;
import com.telvaro.paobu.pay.netRequest.ApiCallback;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.share.ShareUtil;
import com.telvaro.paobu.utils.FlagUtils;
import com.telvaro.paobu.utils.FormatUtils;
import com.telvaro.paobu.utils.ListUtils;

import app.window.KeyboardUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Objects;

public class MarathonCertificateActivity extends BaseMvvmActivity<ActivityMarathonCertificateBinding, CommonViewModel> {

    private MarathonCertificateAdapter adapter;
    /**
     * Non-null only when the screen was opened through startWithBadge; it decides whether the back
     * button simply finishes or opens the record detail screen.
     */
    private MarathonBadgeBean badgeBean;
    /**
     * The -1 start value is always replaced in initExtras, by the intent extra or by 0 when the
     * extra is absent.
     */
    private int sportId = -1;
    /**
     * Label text captured just before an edit is applied, so updateNickname's failure path can put
     * it back.
     */
    private CharSequence previousNickname;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_marathon_certificate;
    }

    /**
     * Only the badge id is passed, so initExtras reads sport id 0 and sends it as an empty string.
     */
    public static void startWithBadgeId(Context context, int badgeId) {
        Intent intent = new Intent(context, MarathonCertificateActivity.class);
        intent.putExtra("integer", badgeId);
        context.startActivity(intent);
    }

    /**
     * The badge id is not put in the intent because initExtras takes it from the bean's id.
     */
    public static void startWithBadge(Context context, int sportId, MarathonBadgeBean badgeBean) {
        Intent intent = new Intent(context, MarathonCertificateActivity.class);
        intent.putExtra("serializable", badgeBean);
        intent.putExtra("integer2", sportId);
        context.startActivity(intent);
    }

    @Override
    protected void initExtras() {
        badgeBean = (MarathonBadgeBean) getIntent().getSerializableExtra("serializable");
        int badgeId = getIntent().getIntExtra("integer", 0);
        sportId = getIntent().getIntExtra("integer2", 0);
        if (badgeBean != null) {
            // The badge animation dialog is shown only when the bean's showBadge flag is the
            // default flag; kilometer must be numeric text, since Float.parseFloat throws
            // otherwise.
            if (FlagUtils.isDefaultFlag(badgeBean.showBadge)) {
                // 显示 勋章
                LottieBadgeDialog badgeDialog = LottieBadgeDialog.newInstance();
                badgeDialog.setData(
                        getSupportFragmentManager(),
                        badgeBean.cover,
                        badgeBean.jsonUrl,
                        Float.parseFloat(badgeBean.kilometer),
                        badgeBean.name,
                        badgeBean.createTime,
                        badgeBean.id + ""
                );
            }
            // A bean's id takes priority over any "integer" extra.
            badgeId = badgeBean.id;
        }
        // Zero ids become empty strings; for example startWithBadgeId(ctx, 12) requests with "12"
        // and "".
        requestCertificate(
                badgeId == 0 ? "" : badgeId + "",
                sportId == 0 ? "" : sportId + ""
        );
    }

    @Override
    protected void initViews() {
        adapter = new MarathonCertificateAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initListeners() {
        binding.title.setOnRightListener(this::onShareClick);
        binding.gotoRecord.setOnClickListener(this::onBackClick);
        binding.edit.setOnClickListener(this::onNicknameClick);
    }

    // =========== 点击事件 ===========

    private void onBackClick(View v) {
        // With a badge bean the caller is underneath, so finishing returns there; otherwise the
        // record detail opens with the sportId from the response, or the intent value if no
        // response has arrived yet.
        if (badgeBean != null) {
            finish();
        } else {
            SportRecordDetailActivity.launch(activity, sportId, 1, false);
        }
    }

    private void onShareClick(View v) {
        // The image shared is taken from the scroll view's content.
        ShareUtil.shareScrollContent(activity, binding.scrollView);

    }

    private void onNicknameClick(View v) {
        new NicknameEditDialog(activity)
                .showDialog(new NicknameEditDialog.NicknameCallback() {
                    @Override
                    public void onConfirm(String newNickname) {
                        // Captured before setText so a failed update can restore it.
                        previousNickname = binding.name.getText();
                        binding.name.setText(newNickname);
                        updateNickname(newNickname);
                    }

                    @Override
                    public void onCancel() {
                        KeyboardUtils.hideKeyboardFromDecor(activity);
                    }
                });
    }

    //============== 请求网络 ==============
    // 请求 证书
    public void requestCertificate(String badgeId, String sportId) {
        // Success casts the result straight to MarathonCertificateBean; failure only shows the
        // server's message, leaving the views empty.
        ApiCalls.getMarathonCertificate(badgeId, sportId, new ApiCallback() {
            @Override
            public void onSuccess(int i, Object o) {
                bindCertificate((MarathonCertificateBean) o);
            }

            @Override
            public void onFail(int i, String s) {
                ToastUtils.showLongText(s);
            }
        });
    }

    private void bindCertificate(MarathonCertificateBean data) {
        // Any exception, such as a non-numeric sportId or malformed splitArr, stops binding at
        // that point without a message, leaving later views unset.
        try {
            // Stored so a later back press opens the detail of this exact run.
            sportId = Integer.parseInt(data.sportId);
            GlideHelper2.loadEncodedUrl(activity, data.portrait, binding.avatar);
            GlideHelper2.loadEncodedUrl(activity, data.routePic, binding.router);
            binding.titleText.setText(data.title);
            binding.completeTime.setText(FormatUtils.formatDuration(data.bestLongTime));
            binding.name.setText(data.nickname);
            binding.time.setText(data.bestTime);
            binding.title.setCenterTitle(data.title);
            binding.avgPacing.setText(FormatUtils.formatPaceSeconds(data.bestSpeed));
            binding.avgSpeed.setText(MathUtils.floatScaleStr(1, data.bestVelocity));
            // distance is divided by 1000 and shown with three decimals, e.g. 42195 becomes
            // "42.195".
            binding.distance.setText(MathUtils.floatScaleStr(3, data.distance / 1000f));

            // splitArr is a JSON array string; Gson returns null for a null or empty string, which
            // the null checks below allow for.
            ArrayList<MarathonDistanceBean> splitList = new Gson().fromJson(data.splitArr, new TypeToken<ArrayList<MarathonDistanceBean>>() {
            }.getType());
            // Null entries would reach the adapter, whose rows read every field.
            if (splitList != null) splitList.removeIf(Objects::isNull);
            // mark the split with the lowest pace as the fastest one
            if (!ListUtils.isEmpty(splitList)) {
                int minIndex = 0;
                // 9999 is the starting bound, so a split is chosen only if its avgPace is below
                // it; if none is, index 0 is still flagged. Example: paces 360, 340, 355 give
                // minIndex 1, and strict "<" keeps the earliest of equal paces.
                int minPacing = 9999;
                for (int i = 0; i < splitList.size(); i++) {
                    if (splitList.get(i) == null) continue;
                    if (splitList.get(i).avgPace < minPacing) {
                        minPacing = splitList.get(i).avgPace;
                        minIndex = i;
                    }
                }
                splitList.get(minIndex).isFast = true;
            }
            // May receive null when splitArr was missing.
            adapter.submitList(splitList);
        } catch (Exception ex) {
        }
    }


    /**
     * Sends only the nickname field with the stored user token; on success the returned user
     * replaces the app's cached user and UpdateUserInfoEvent lets subscribers refresh, and on
     * failure the label reverts to previousNickname.
     */
    private void updateNickname(String newName) {
        JSONObject json = new JSONObject();
        json.put("nickname", newName);

        ApiCalls.getUserInfo(SHUAApplication.loadUserToken(), json, 0, new ApiCallback() {
            @Override
            public void onFail(int reqCode, String reqMsg) {
                binding.name.setText(previousNickname);
                ToastUtils.showShortText("操作失败");
            }

            @Override
            public void onSuccess(int requestCode, Object result) {
                ToastUtils.showShortText(activity.getText(R.string.str_modify_personal_info_success));
                UserInfoBean response = (UserInfoBean) result;
                SHUAApplication.getInstance();
                SHUAApplication.setUser(response.getUser());
                EventBus.getDefault().post(new UpdateUserInfoEvent());
            }
        });
    }
}
