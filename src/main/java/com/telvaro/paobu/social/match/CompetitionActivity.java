/*
 * Shows one match's detail screen. The match id comes from the launching intent, and a detail
 * request fills the header, the description rows and the picture list, then sets the bottom
 * button's text, color and clickability from the entity's sign-up state and, once signed up, from
 * its match state. Taps on that button read the signState and matchState fields kept by
 * refreshSignState and updateMatchState. Before sign-up a tap opens a confirm dialog that posts
 * the sign-up and reloads the detail; after sign-up it picks a sport type and routes to an outdoor
 * flow, a device screen, or a camera-permission and device check. The result launchers are
 * registered in initListener before any launch, and pendingConnect with pendingModel carries a
 * device-mismatch retry across the scan screen into onResume.
 */
package com.telvaro.paobu.social.match;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.window.AppExitUtils;

import com.telvaro.paobu.pay.netRequest.ApiCallback;

import androidx.activity.result.contract.ActivityResultContracts;

import com.google.gson.reflect.TypeToken;
import com.share.common.utils.LogUtils;
import com.share.common.utils.ToastUtils;
import com.share.common.utils.glide.GlideHelper2;
import com.telvaro.paobu.R;
import com.telvaro.paobu.SportRequestPermissionActivity;
import com.telvaro.paobu.activity.ConnectDeviceActivity;
import com.telvaro.paobu.activity.ContainerActivity;
import com.telvaro.paobu.activity.LoginModuleActivity;
import com.telvaro.paobu.activity.ScanConnectActivity;
import com.telvaro.paobu.activity.SmartDeviceActivity;
import com.telvaro.paobu.activity.databinding.NewNormalTreadmillActivity;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bluetooth.DeviceNameParser;
import com.telvaro.paobu.databinding.CompetitionBinding;
import com.telvaro.paobu.databinding.TitleItemBinding;
import com.telvaro.paobu.defineView.CountTimeTextView;
import com.telvaro.paobu.dialog.ConfirmDialog;
import com.telvaro.paobu.event.ShareChannelEvent;
import com.telvaro.paobu.manager.UserInfoManager;
import com.telvaro.paobu.mvvm.ui.activity.OutDoorSportActivity;
import com.telvaro.paobu.pay.netRequest.ListenerDispatch;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.pay.netRequest.api.MatchApi;
import com.telvaro.paobu.share.ShareUtil;
import com.telvaro.paobu.social.entity.MatchDetailEntity;
import com.telvaro.paobu.social.entity.MatchEntity;
import com.telvaro.paobu.social.match.state.MatchState;
import com.telvaro.paobu.social.match.state.SignState;
import com.telvaro.paobu.sport.PermissionSettingsHelper;
import com.telvaro.paobu.sport.SportUtils;
import com.telvaro.paobu.sport.SportClassify;
import com.telvaro.paobu.sport.base.EventBusActivity;
import com.telvaro.paobu.sport.base.UserSessionHelper;
import com.telvaro.paobu.sport.fragment.WheelPickerDialog;
import com.telvaro.paobu.sport.permission.LocationPermissionHelper;
import com.telvaro.paobu.sport.permission.PermissionDialogManager;
import com.telvaro.paobu.sport.permission.PermissionHelper2;
import com.telvaro.paobu.sport.store.MatchJoin;
import com.telvaro.paobu.sport.store.SportTarget;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.telvaro.paobu.utils.JsonUtils;

import org.greenrobot.eventbus.Subscribe;

import com.telvaro.paobu.utils.DateUtils;

public class CompetitionActivity extends EventBusActivity<CompetitionBinding> {

    /**
     * Intent key shared by start, which writes the id, and initData, which reads it back.
     */
    private static final String EXTRA_MATCH_ID = "match_id";
    /**
     * Read from the intent in initData and reused by signUp, by the rank screen and by the detail
     * reload after sign-up.
     */
    String matchId;
    /**
     * Stays null until loadMatchDetail succeeds; the status layout holding the action buttons is
     * hidden until then, and onShareClick checks for null itself.
     */
    private MatchEntity matchEntity;
    MatchPicAdapter adapter;
    /**
     * Copied from the entity on every successful detail load; -1 until the first one.
     */
    private int matchStatus = -1;
    /**
     * Both states start at their INIT values, which match no branch in onSignClick, so a tap on
     * the button before the detail loads does nothing.
     */
    private MatchState matchState = MatchState.MATCH_INIT;
    private SignState signState = SignState.SIGN_INIT;

    public static void start(Context context, String matchId) {
        Intent intent = new Intent();
        intent.setClass(context, CompetitionActivity.class);
        intent.putExtra(EXTRA_MATCH_ID, matchId);

        context.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A scan screen was opened because the connected device did not match the chosen sport. On
        // return, retry with the saved join data and sport type, which reads the model saved after
        // scanning. The flag is cleared before the call so that another mismatch can set it again,
        // and a return retries only when the saved model has changed since the mismatch.
        if (pendingConnect) {
            pendingConnect = false;
            if (!TextUtils.equals(pendingModel, SHUAApplication.treadmillModel)) {
                checkDeviceAndStart(matchJoin, sportType);
            }
        }
    }

    @Override
    protected void initListener() {
        registerLaunchers();
        binding.toolbar.tvRightTitle.setOnClickListener(this::onShareClick);
        binding.tvCertificate.setOnClickListener(this::onCertificateClick);
        binding.tvRank.setOnClickListener(this::onRankClick);
        binding.tvStart.setOnClickListener(this::onSignClick);
    }

    @Override
    protected void initData() {
        if (getIntent() != null) {
            matchId = getIntent().getStringExtra(EXTRA_MATCH_ID);
            loadMatchDetail(matchId);
        }
    }

    @Override
    protected void initView() {
        binding.toolbar.toolbar.setNavigationOnClickListener(this::onBackClick);
        setupToolbar(binding.toolbar, getString(R.string.string_competition_detail), null, R.drawable.icon_fenxiang_black);
        binding.layoutMatchStatus.setVisibility(View.GONE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setNestedScrollingEnabled(false);
        adapter = new MatchPicAdapter(this);
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Asks the entity to initData() before reading its status and states. A match status of -1
     * shows the pause text and returns before signState is touched, so onSignClick keeps acting on
     * the previous sign state. Every sign state except SIGN_COMPLETE hides the rank button;
     * SIGN_END and SING_FINISH also dim the button and make it unclickable, and SIGN_COMPLETE
     * hands the button over to updateMatchState with the entity's match state.
     */
    public void refreshSignState() {
        matchEntity.initData();
        if (matchEntity.getMatchStatus() == -1) {
            binding.tvStart.setText(R.string.string_match_pause);
            return;
        }
        signState = matchEntity.getSignState();
        switch (signState) {
            case SIGN_UN_START:
                binding.tvRank.setVisibility(View.GONE);
                binding.tvStart.setText(R.string.string_match_sign_no_start);
                break;
            case SIGN_START:
                binding.tvRank.setVisibility(View.GONE);
                binding.tvStart.setText(R.string.string_match_sign_now);
                break;
            case SIGN_END:
                binding.tvRank.setVisibility(View.GONE);
                binding.tvStart.setText(R.string.string_match_sign_end);
                binding.tvStart.setBackgroundColor(getResources().getColor(R.color.color_gray_5f));
                binding.tvStart.setClickable(false);
                break;
            case SING_FINISH:
                binding.tvRank.setVisibility(View.GONE);
                binding.tvStart.setText(R.string.string_match_end);
                binding.tvStart.setBackgroundColor(getResources().getColor(R.color.color_text_cyan_50));
                binding.tvStart.setClickable(false);
                break;
            // Signed up: the button now reflects the match itself rather than registration.
            case SIGN_COMPLETE:
                updateMatchState(matchEntity.getMatchState());
                break;
        }
    }

    @Override
    public CompetitionBinding initBinding() {
        return CompetitionBinding.inflate(getLayoutInflater());
    }

    /**
     * The countdown is released before super.onDestroy() because its end callback writes to the
     * binding through updateMatchState.
     */
    @Override
    public void onDestroy() {
        binding.tvStart.releaseCountDown();
        super.onDestroy();
    }

    /**
     * Only events carrying this screen's tag are handled, the same tag that onShareClick passes to
     * the share dialog; a null or foreign tag is ignored, and channels not listed fall through
     * without sharing. Each listed channel maps to the matching SHARE_MEDIA platform.
     */
    @Subscribe
    public void onShareChannelEvent(ShareChannelEvent data) {
        if (data.getTag() == null || !data.getTag().equals(tag)) {
            return;
        }
        switch (data.getShareChannel()) {
            case WECHAT:
                shareMatch(SHARE_MEDIA.WEIXIN, matchEntity);
                break;
            case WECHAT_FRIEND:
                shareMatch(SHARE_MEDIA.WEIXIN_CIRCLE, matchEntity);
                break;
            case QQ:
                shareMatch(SHARE_MEDIA.QQ, matchEntity);
                break;
            case QZONE:
                shareMatch(SHARE_MEDIA.QZONE, matchEntity);
                break;
            case SINA:
                shareMatch(SHARE_MEDIA.SINA, matchEntity);
                break;
        }
    }

    /**
     * Does nothing when no detail has loaded; an empty app subtitle is replaced by a built-in
     * default text, and the shared link ends with the match id.
     */
    private void shareMatch(SHARE_MEDIA platform, MatchEntity data) {
        if (data != null) {
            String subTitle = android.text.TextUtils.isEmpty(data.getAppSubTitle()) ? "让运动更简单，智享健康新生活" : data.getAppSubTitle();
            String url = "https://match.example/serviceApp/static/app_match.html?share=false&id=" + data.getId();
            ShareUtil.shareWebLink(platform, this, data.getMatchName(), subTitle, data.getAppShareCover(), url);
        }
    }

    /**
     * Outside taps do not close the dialog; only the confirm button posts signUp for the current
     * matchId, and cancel leaves everything unchanged.
     */
    private void showSignConfirm(String s) {

        ConfirmDialog dialog = ConfirmDialog.newInstance().setCancelOutSide(false).setContent(s).setNegativeText("取消").setPositiveText("确认参赛");
        dialog.setConfirmListener(new ConfirmDialog.ConfirmCallback() {
            @Override
            public void onConfirm() {
                signUp(matchId);
            }

            @Override
            public void onCancel() {

            }
        });
        dialog.show(getSupportFragmentManager(), tag);

    }

    /**
     * Counts down the entity's remaining time on the start button itself. When it reaches zero the
     * state moves to MATCH_START and updateMatchState runs again, so the rank button and start
     * text appear without reloading the detail.
     */
    private void startCountDown() {
        binding.tvRank.setVisibility(View.GONE);
        binding.tvStart.setMillisInFuture(matchEntity.getRemainTime());
        binding.tvStart.startCountDown();
        binding.tvStart.setListener(new CountTimeTextView.TimeChangeListener() {
            @Override
            public void onTimeEnd() {
                matchState = MatchState.MATCH_START;
                updateMatchState(matchState);

            }

            @Override
            public void onTimeChange(long remainingTime) {

            }
        });
    }

    /**
     * Inflates one title/description row without attaching it and then adds it to the container,
     * so each call appends one more row; the local binding here shadows the screen's binding
     * field.
     */
    private void addTitleItem(ViewGroup container, String title, String desc) {
        int padding = getResources().getDimensionPixelSize(R.dimen.dp_15);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );

        View itemView = LayoutInflater.from(this).inflate(R.layout.layout_title_item, container, false);
        TitleItemBinding binding = TitleItemBinding.bind(itemView);
        binding.titleText.setText(title);
        binding.descText.setText(desc);
        container.addView(itemView);
    }

    /**
     * Stores the state first because onSignClick reads matchState later. Every call resets the
     * button to the plain cyan background, and some cases then override it: MATCH_UN_START starts
     * the countdown and switches to the dimmed color.
     */
    private void updateMatchState(MatchState state) {

        matchState = state;
        binding.tvStart.setBackgroundColor(getResources().getColor(R.color.color_text_cyan));

        switch (state) {
            case MATCH_UN_START:
                //  未开始有倒计时
                startCountDown();
                binding.tvStart.setBackgroundColor(getResources().getColor(R.color.color_text_cyan_50));
                break;

            // The button keeps its clickability here, and onSignClick opens the sport type dialog
            // for both MATCH_START and MATCH_COMPLETE.
            case MATCH_START:
                binding.tvRank.setVisibility(View.VISIBLE);
                binding.tvStart.setText(R.string.string_match_start);

                break;

            case MATCH_COMPLETE:
                binding.tvCertificate.setVisibility(View.VISIBLE);
                binding.tvRank.setVisibility(View.VISIBLE);
                binding.tvStart.setText(R.string.string_match_start);
                break;

            // Both end states dim the button and make it unclickable; only MATCH_END also shows
            // the certificate button.
            case MATCH_END_UN_COMPLETE:
                binding.tvRank.setVisibility(View.VISIBLE);
                binding.tvStart.setText(R.string.string_match_end);
                binding.tvStart.setBackgroundColor(getResources().getColor(R.color.color_text_cyan_50));
                binding.tvStart.setClickable(false);

                break;

            case MATCH_END:
                binding.tvCertificate.setVisibility(View.VISIBLE);
                binding.tvRank.setVisibility(View.VISIBLE);
                binding.tvStart.setText(R.string.string_match_end);
                binding.tvStart.setBackgroundColor(getResources().getColor(R.color.color_text_cyan_50));
                binding.tvStart.setClickable(false);
                break;
        }

    }

    /**
     * Rebuilt from the entity's comma-separated code string each time the sport type dialog opens.
     */
    private String[] suitSports;
    /**
     * Set when a sport is picked in the dialog and read later by the permission callback, the
     * outdoor launcher result and the onResume retry; sportType is -1 until a pick.
     */
    MatchJoin matchJoin;
    int sportType = -1;

    /**
     * Splits the entity's codes, for example "1,12" becomes ["1","12"], and keeps only codes found
     * in the sport type map, in their original order; unknown codes are dropped. A missing code
     * string, a zero match distance or no known code at all shows the same toast and opens
     * nothing.
     */
    private void showSportTypeDialog() {

        if (TextUtils.isEmpty(matchEntity.getSuitSport())) {
            suitSports = null;
        } else {
            suitSports = matchEntity.getSuitSport().split(",");
        }
        double distance = matchEntity.getMatchShowDistance();

        if (suitSports == null || suitSports.length == 0 || distance == 0) {
            ToastUtils.showShortText(getString(R.string.string_no_suit_sport));
            return;
        }
        HashMap<String, SportClassify> sportTypeMap = SportUtils.getSportTypeMap();
        List<String> dialogData = new ArrayList<>();
        List<SportClassify> classifies = new ArrayList<>();
        for (int i = 0; i < suitSports.length; i++) {
            String code = suitSports[i];
            if (sportTypeMap.containsKey(code)) {
                SportClassify sportClassify = sportTypeMap.get(code);
                classifies.add(sportClassify);
            }
        }
        for (SportClassify sportClassify : classifies) {
            dialogData.add(sportClassify.getName());

        }
        if (dialogData.isEmpty()) {
            ToastUtils.showShortText(getString(R.string.string_no_suit_sport));
            return;
        }

        WheelPickerDialog optionDialog = WheelPickerDialog.newInstance()
                .setCancelOutside(false)
                .setTitle(getString(R.string.string_select_match_type))
                .setDataList(dialogData)
                .setDefaultValue(dialogData.size() > 1 ? dialogData.get(1) : dialogData.get(0));

        optionDialog.setCallback(new WheelPickerDialog.SelectionCallback() {
            @Override
            public void onItemSelected(String currentStr, int currentStrIndex) {

                // A logged-out user is sent to the login screen and this screen is closed, so
                // nothing below runs.
                if (!UserSessionHelper.isLoggedIn()) {
                    Intent intent = new Intent(CompetitionActivity.this, LoginModuleActivity.class);
                    startActivity(intent);
                    finish();
                    return;
                }
                // The picked index lines up with classifies because dialogData was built from
                // classifies in the same order.
                SportClassify mSportClassify = classifies.get(currentStrIndex);
                LogUtils.debug(tag, "SportClassify=======" + mSportClassify.toString());
                sportType = mSportClassify.getType();

                // Built fresh for every pick, with the sport type stored as text; this is the join
                // data the later launchers and onResume reuse.
                matchJoin = new MatchJoin(CompetitionActivity.this.matchEntity.getId(), 0L,
                        CompetitionActivity.this.matchEntity.getMatchShowDistance(),
                        CompetitionActivity.this.matchEntity.getMatchName(),
                        CompetitionActivity.this.matchEntity.getTrajectoryId(),
                        CompetitionActivity.this.matchEntity.getSceneCategory(),
                        String.valueOf(sportType));
                // Types up to 3 go through the permission screen first; its result lands in the
                // launcher set up by registerOutdoorResult, which starts the outdoor sport on
                // RESULT_OK.
                if (sportType <= 3) {
                    Intent intent = new Intent(CompetitionActivity.this, SportRequestPermissionActivity.class);
                    requestSportLauncher.launch(intent);
                } else {
                    // Other types are matched by their displayed name against string resources.
                    // The first two names open their screens and close this one; types 12 to 14 go
                    // through the camera check instead; any other type only closes the screen.
                    if (currentStr.equals(getString(R.string.string_running_normal))) {
                        ConnectDeviceActivity.start(CompetitionActivity.this, 1002, matchJoin);

                    } else if (currentStr.equals(getString(R.string.string_running_heart_rate))) {
                        ContainerActivity.start(CompetitionActivity.this, "statement", matchJoin);

                    } else if (sportType >= 12 && sportType <= 14) {
                        requestCameraPermission(CompetitionActivity.this, matchJoin, sportType);
                        // Returns without finish() because the permission result and the
                        // pendingConnect retry in onResume are delivered to this screen.
                        return;
                    }
                    finish();
                }
            }

            @Override
            public void onCancel() {

            }
        });
        optionDialog.show(getSupportFragmentManager(), null);

    }

    /**
     * The tag passed here is what later lets onShareChannelEvent accept the user's chosen channel.
     */
    private void onShareClick(View view) {
        if (matchEntity == null) {
            return;
        }
        ShareUtil.showShareAllDialog(this, false, false, true, tag);
    }

    private void onCertificateClick(View view) {
        MatchCertificateActivity.start(this, matchEntity);
    }

    private void onRankClick(View view) {
        CompetitionRankActivity.start(this, matchId);
    }

    /**
     * Rapid repeat taps are dropped. SIGN_START and SIGN_END both open the sign-up confirm with
     * different messages, and SIGN_UN_START only shows a toast. Once signed up, a true result from
     * the body info check stops the tap; otherwise an unstarted match shows a toast and a started
     * or completed one opens the sport type dialog, while other match states do nothing.
     */
    private void onSignClick(View view) {
        if (AppExitUtils.isRapidTap()) {
            return;
        }

        if (signState == SignState.SIGN_UN_START) {
            ToastUtils.postShortResource(R.string.string_sign_unstart);
        } else if (signState == SignState.SIGN_END) {
            showSignConfirm(getString(R.string.string_match_sign_out_date));

        } else if (signState == SignState.SIGN_START) {
            showSignConfirm(getString(R.string.string_match_sign_tips));

        } else if (signState == SignState.SIGN_COMPLETE) {
            if (UserInfoManager.getInstance().checkNeedFillBodyInfo(this)) {
                return;
            }
            if (matchState == MatchState.MATCH_UN_START) {
                ToastUtils.postShortResource(R.string.string_match_no_start);

            } else if (matchState == MatchState.MATCH_START || matchState == MatchState.MATCH_COMPLETE) {
                showSportTypeDialog();

            }
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * All three are registered in registerLaunchers from initListener, since an Activity can
     * register result launchers only before it starts.
     */
    ActivityResultLauncher<String[]> permissionsLauncher;
    ActivityResultLauncher sportPermissionLauncher;
    ActivityResultLauncher requestSportLauncher;

    /**
     * Any entry explicitly false denies the whole request; null values are not counted as
     * refusals, and an empty map counts as all allowed. When allowed, the device check resumes
     * with the join data and sport type saved at pick time.
     */
    private void onPermissionResult(Map<String, Boolean> result) {
        boolean isAllAllowed = true;
        Log.d(tag, "权限==" + result.toString());
        for (String key : result.keySet()) {
            Boolean temp = result.get(key);
            if (temp != null && !temp) {
                isAllAllowed = false;
                break;
            }
        }

        if (isAllAllowed) {
            Log.d(tag, "权限 有了==" + result.toString());
            checkDeviceAndStart(matchJoin, sportType);
        } else {
            ToastUtils.showShortResource(R.string.str_camera_is_forbidden);
        }
    }


    /**
     * Checks in order: denied location permissions start a request, GPS switched off shows the
     * rationale dialog, and only then does the outdoor sport start and this screen close.
     */
    private void startOutdoorSport(int sportType, MatchJoin matchJoin) {

        String[] deniedLocationPermissions = PermissionHelper2.getDeniedLocationPermissions(this);
        if (deniedLocationPermissions != null) {
            sportPermissionLauncher.launch(deniedLocationPermissions);

        } else if (!PermissionSettingsHelper.isGpsEnabled(this)) {
            PermissionDialogManager.showPermissionRationale(this, PermissionHelper2.GPS, PermissionHelper2.GPS);
        } else {
            SportTarget sportTarget;
            if (CompetitionActivity.this.matchEntity != null) {
                // The match distance is in kilometres and the target in whole metres: 2.5 becomes
                // 2500, and the int cast truncates any fraction of a metre.
                sportTarget = new SportTarget(SportTarget.TargetType.DISTANCE, (int) (CompetitionActivity.this.matchEntity.getMatchShowDistance() * 1000));
            } else {
                sportTarget = null;
            }
            OutDoorSportActivity.startMatchSport(this, sportType, sportTarget, matchJoin);
            finish();
        }
    }

    /**
     * Fetches the match detail with the given id. On a non-null result it replaces the entity,
     * rebuilds the header and description rows, shows the status layout, recomputes the button
     * through refreshSignState and loads the picture list. The result is skipped when isInvalid()
     * reports true.
     */
    private void loadMatchDetail(String mId) {
        MatchApi.requestMatchDetail(SHUAApplication.loadUserToken(), mId, 1, new ApiCallback() {
            @Override
            public void onSuccessList(int i, List list) {

            }

            @Override
            public void onSuccess(int i, Object list) {
                if (list != null) {
                    if (isInvalid()) {
                        return;
                    }

                    Log.d(tag, "" + list.toString());
                    MatchDetailEntity matchDetailEntity = (MatchDetailEntity) list;
                    matchEntity = matchDetailEntity.getData();
                    binding.tvTitle.setText(matchEntity.getMatchName());

                    // Needed because signUp calls this method again after a successful sign-up;
                    // without clearing, the three rows would be appended a second time.
                    binding.layoutDesc.removeAllViews();

                    GlideHelper2.loadFitCenter(CompetitionActivity.this, matchEntity.getMatchBigCover(),
                            binding.bgMatchTop);
                    // Times arrive as "yyyy-MM-dd HH:mm:ss" and are shown as "yyyy.MM.dd HH:mm",
                    // dropping the seconds and using dots as separators.
                    addTitleItem(binding.layoutDesc, getString(R.string.string_match_sign_date), getString(R.string.string_match_time_range, DateUtils.convert("yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd HH:mm", matchEntity.getSignStartTime()), DateUtils.convert("yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd HH:mm", matchEntity.getSignEndTime())));
                    addTitleItem(binding.layoutDesc, getString(R.string.string_match_date), getString(R.string.string_match_time_range, DateUtils.convert("yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd HH:mm", matchEntity.getMatchStartTime()), DateUtils.convert("yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd HH:mm", matchEntity.getMatchEndTime())));
                    // The distance is a double joined to the unit text, so 5 km shows as "5.0"
                    // followed by the kilometre string.
                    addTitleItem(binding.layoutDesc, getString(R.string.string_match_distance), matchEntity.getMatchShowDistance() + getString(R.string.str_kilometer));

                    binding.layoutMatchStatus.setVisibility(View.VISIBLE);

                    matchStatus = matchEntity.getMatchStatus();

                    refreshSignState();

                    // The picture field is a JSON array of strings parsed into a list for the
                    // adapter.
                    List<String> pics = (List<String>) JsonUtils.getInstance().fromJson(matchEntity.getMatchPics(), new TypeToken<ArrayList<String>>() {
                    }.getType());
                    adapter.setPictures(pics);

                }
            }

            @Override
            public void onError(int what, int code, String msg) {
                // A 404 closes the screen, and the message toast is still shown for it as for
                // every other error code.
                if (code == 404) {
                    finish();
                }
                ToastUtils.showShortText(msg);

            }

            @Override
            public void onFail(int i, String s) {
                ToastUtils.showShortText(s);
            }
        });
    }

    /**
     * Set by checkDeviceAndStart when the saved device does not suit the picked sport; onResume
     * reads both fields after the scan screen returns.
     */
    private boolean pendingConnect = false;
    private String pendingModel;

    /**
     * Handles the result of the permission screen opened for sport types up to 3. RESULT_OK starts
     * the outdoor sport with a distance target built as in startOutdoorSport and closes this
     * screen; any other result leaves the screen open for another pick.
     */
    public void registerOutdoorResult() {
        requestSportLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                Log.d(tag, "resultCode====" + result.getResultCode());
                if (result.getResultCode() == RESULT_OK) {
                    Log.d(tag, "申请成功");
                    SportTarget sportTarget;
                    if (CompetitionActivity.this.matchEntity != null) {
                        sportTarget = new SportTarget(SportTarget.TargetType.DISTANCE, (int) (CompetitionActivity.this.matchEntity.getMatchShowDistance() * 1000));
                    } else {
                        sportTarget = null;
                    }
                    OutDoorSportActivity.startMatchSport(CompetitionActivity.this, CompetitionActivity.this.sportType, sportTarget, matchJoin);
                    CompetitionActivity.this.finish();
                }
            }
        });
    }

    /**
     * Called once from initListener; the location launcher comes from a helper, and the
     * multi-permission launcher feeds onPermissionResult.
     */
    public void registerLaunchers() {
        registerOutdoorResult();
        sportPermissionLauncher = LocationPermissionHelper.registerLocationPermissionForActivity(this);
        permissionsLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), this::onPermissionResult);
    }

    /**
     * A null denied list means camera access is already granted, so the device check runs at once;
     * otherwise the request is launched and the flow continues in onPermissionResult.
     */
    private void requestCameraPermission(Context context, MatchJoin matchJoin, int sportType) {
        Log.d(tag, "request Permission");
        String[] deniedCameraPermissions = PermissionHelper2.getDeniedPermissions(context, Manifest.permission.CAMERA);
        if (deniedCameraPermissions == null) {
            checkDeviceAndStart(matchJoin, sportType);
            return;
        }

        boolean needShowRequestPermissionRationale = PermissionHelper2.shouldShowRationaleForActivity(this, deniedCameraPermissions);
        if (needShowRequestPermissionRationale) {
            permissionsLauncher.launch(deniedCameraPermissions);
        } else {
            permissionsLauncher.launch(deniedCameraPermissions);
        }

    }

    /**
     * With no saved treadmill model it opens the scan screen, picking the connect type from the
     * sport type: 13 gives 1005, 14 gives 1006, anything else 1004. With a saved model it records
     * the model and parses its type code, pairing -12 with sport 12, -13 with 13 and -10 with 14.
     * A matching pair opens that device's screen directly; a mismatch sets pendingConnect and
     * opens the scan screen. For example code -12 with sport 13 opens the scan with 1005, and
     * onResume retries only if the model changed. Other codes do nothing.
     */
    private void checkDeviceAndStart(MatchJoin matchJoin, int sportType) {
        if (TextUtils.isEmpty(SHUAApplication.treadmillModel)) {
            //  扫码链接，根据运动类型选择连接方式
            int connectType;
            switch (sportType) {

                case 13:

                    connectType = 1005;
                    break;
                case 14:

                    connectType = 1006;
                    break;
                default:
                    connectType = 1004;
                    break;
            }
            ScanConnectActivity.startWithConnectType(this, connectType);
        } else {
            // Recorded before the branch so onResume can tell whether scanning saved a different
            // model.
            pendingModel = SHUAApplication.treadmillModel;
            DeviceNameParser parser = new DeviceNameParser(SHUAApplication.treadmillModel);
            byte deviceType = DeviceNameParser.getTypeCode(parser.deviceType);
            switch (deviceType) {
                case -12:
                    //  不是智能机，直接使用
                    if (sportType != 12) {
                        pendingConnect = true;
                        ScanConnectActivity.startWithConnectType(this,
                                sportType == 13 ? 1005 : sportType == 14 ? 1006 : 1004);
                    } else {
                        NewNormalTreadmillActivity.startWithParams(this, deviceType, null, 0, matchJoin);
                    }
                    break;
                case -13:
                    //  智能机
                    if (sportType != 13) {
                        pendingConnect = true;
                        ScanConnectActivity.startWithConnectType(this,
                                sportType == 13 ? 1005 : sportType == 14 ? 1006 : 1004);
                    } else {
                        SmartDeviceActivity.launch(this, matchJoin);
                    }
                    break;

                case -10:

                    //  智能机
                    if (sportType != 14) {
                        pendingConnect = true;
                        ScanConnectActivity.startWithConnectType(this,
                                sportType == 13 ? 1005 : sportType == 14 ? 1006 : 1004);
                    } else {
                        SmartDeviceActivity.launch(this, matchJoin);
                    }
                    break;
            }
        }
    }

    /**
     * Posts the sign-up for the given id. On a non-null success it shows a toast and sets
     * signState to SIGN_COMPLETE at once, so a tap before the reload already takes the signed-up
     * branch; it then reloads the detail, and refreshSignState recomputes the button from the
     * server data.
     */
    private void signUp(String id) {
        MatchApi.submitStringMap(SHUAApplication.loadUserToken(), id, 2, new ResultListener() {

            @Override
            public void onResultFailed(int i, String s, Object o) {
                ListenerDispatch.dispatchError(this, i, s, o);

            }

            @Override
            public void onResultError(int i, String s, Object o) {
                ListenerDispatch.dispatchFail(this, i, s, o);
            }


            @Override
            public void onSuccess(int i, Object list) {

                if (list != null) {

                    if (isInvalid()) {
                        return;
                    }
                    ToastUtils.postShortResource(R.string.string_match_sign_success);
                    signState = SignState.SIGN_COMPLETE;
                    loadMatchDetail(id);
                }
            }

            @Override
            public void onSuccessList(int i, List list) {

            }

            @Override
            public void onFail(int i, String s) {
                // Failure messages containing "Exception" are replaced by a generic data error
                // text; any other message, including null, is shown as received.
                if (s != null && s.contains("Exception")) {
                    ToastUtils.postShortText(getString(R.string.string_data_error));
                } else {
                    ToastUtils.postShortText(s);
                }
            }
        });
    }
}
