/*
 * Shows one video from a VideoModel with its cover image, play and pause controls, and a panel of
 * text details that can be opened and closed. The caller must pass the model and a type through
 * setVideoData before the view is created. onCreateView calls initBackgroundView, which reads
 * videoModel at once to fill the panel, load the cover with Glide and choose the video URI. Bound
 * clicks arrive in onClick, and playback pauses in onPause and resumes in onResume. A granted
 * storage permission result starts a download of the model, serialised to JSON with Gson, into a
 * folder under external storage named by the model's id.
 */
package com.telvaro.paobu.fragment;

import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.VideoModel;
import com.telvaro.paobu.defineView.CustomItemView;
import com.telvaro.paobu.download.DownloadHelper;
import com.telvaro.paobu.utils.CommonUtils2;

public class VideoPlayFragment extends BaseFragment {

    /**
     * Request code checked in onRequestPermissionsResult; a permission result with any other code
     * is ignored here.
     */
    private static final int REQUEST_READ_STORAGE = 1;

    @BindView(R.id.btn_stop_video_detail) Button btnStopVideoDetail;

    /**
     * Set only by setVideoData and read without a null check by initBackgroundView, addInfoItems
     * and onClick, so it must be set before onCreateView runs.
     */
    private VideoModel videoModel;
    /**
     * Only matters when the status is 4103: a value of 1 makes initBackgroundView build the URI
     * from getPath() plus the id plus ".mp4", and any other value uses getPath() as it is.
     */
    private int videoType;
    /**
     * Root folder for downloads; each video gets its own subfolder, offlinePath + "/" + id + "/",
     * built in onRequestPermissionsResult.
     */
    private String offlinePath = Environment.getExternalStorageDirectory()+"/shuDUtil"+"/offlineData";
    @BindView(R.id.rl_video_detail)RelativeLayout rlVideoDetail;
    @BindView(R.id.ibtn_navigation_bar_left)ImageButton ibtnNavigationBarLeft;
    @BindView(R.id.ibtn_navigation_bar_right)ImageButton ibtnNavigationBarRight;
    @BindView(R.id.tv_navigation_title)TextView tvNavigationTitle;
    @BindView(R.id.tv_navigation_right)TextView tvNavigationRight;
    @BindView(R.id.sv_video_detail)VideoView svVideoDetail;
    @BindView(R.id.iv_video_detail)ImageView ivVideoDetail;
    @BindView(R.id.btn_play)Button btnPlay;
    @BindView(R.id.sb_video_detail)SeekBar sbVideoDetail;
    @BindView(R.id.rl_seekbar_video_detail)RelativeLayout rlSeekbarVideoDetail;
    @BindView(R.id.civ_video_detail)CustomItemView civVideoDetail;
    @BindView(R.id.ll_video_detail) LinearLayout llVideoDetail;
    @BindView(R.id.pb_video_detail) ProgressBar pbVideoDetail;
    @BindView(R.id.tv_progressbar)TextView tvProgressbar;

    /**
     * A new controller is made in each initBackgroundView call, and it is linked both ways with
     * the VideoView there.
     */
    private MediaController mediaController;
    /**
     * Tracks whether the details panel is open; the civVideoDetail click flips it together with
     * llVideoDetail's visibility.
     */
    private boolean infoVisible = false;

    /**
     * Inflates one detail row and sets its text from HTML, with the title in #666666 and the
     * content in #999999 directly after it. Because it inflates with a null parent, the row's root
     * layout params from XML are not applied; addView later gives it the LinearLayout's default
     * params.
     */
    private View createInfoItem(String strTitle, String strContent){
        View infoItemView = LayoutInflater.from(getActivity()).
                inflate(R.layout.item_video_detail,null);
        TextView tvInfo = infoItemView.findViewById(R.id.tv_item_video_detail_title);
        tvInfo.setText(Html.fromHtml("<font color= #666666>" + strTitle + "</font>" + "<font color= #999999>"  + strContent + "</font>"));
        return infoItemView;
    }

    /**
     * Uses the Chinese fields when the language code is "zh" and the English fields otherwise.
     * Each of the three fields adds a row only when it is not null or empty, so the panel gets
     * between zero and three rows. It runs on every view creation, and onDestroyView clears the
     * rows so they do not pile up.
     */
    private void addInfoItems() {
        if(CommonUtils2.getLanguageCode(getActivity()).equals("zh")) {
            if(!CommonUtils2.isNullOrEmpty(videoModel.getFunctions())) {
                llVideoDetail.addView(createInfoItem(getText(R.string.str_device_function).toString(), videoModel.getFunctions()));
            }
            if(!CommonUtils2.isNullOrEmpty(videoModel.getMethods())) {
                llVideoDetail.addView(createInfoItem(getText(R.string.str_training_method).toString(), videoModel.getMethods()));
            }
            if(!CommonUtils2.isNullOrEmpty(videoModel.getGuidance())) {
                llVideoDetail.addView(createInfoItem(getText(R.string.str_scientific_fitness_guidance).toString(), videoModel.getGuidance()));
            }
        }else{
            if(!CommonUtils2.isNullOrEmpty(videoModel.getFunctionsEn())) {
                llVideoDetail.addView(createInfoItem(getText(R.string.str_device_function).toString(), videoModel.getFunctionsEn()));
            }
            if(!CommonUtils2.isNullOrEmpty(videoModel.getMethodsEn())) {
                llVideoDetail.addView(createInfoItem(getText(R.string.str_training_method).toString(), videoModel.getMethodsEn()));
            }
            if(!CommonUtils2.isNullOrEmpty(videoModel.getGuidanceEn())) {
                llVideoDetail.addView(createInfoItem(getText(R.string.str_scientific_fitness_guidance).toString(), videoModel.getGuidanceEn()));
            }
        }

    }

    /**
     * Only stores the values and changes no views, so a call made after the view exists has no
     * visible effect until the view is created again.
     */
    public void setVideoData(VideoModel videoModel, int videoType){
        this.videoModel = videoModel;
        this.videoType = videoType;
    }

    /**
     * Confirm does the same as the direct play path in onClick: it starts the VideoView and hides
     * the cover and play button. Cancel does nothing, so the play button stays visible for another
     * try.
     */
    protected void showWifiConfirmDialog(String strMsg){
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(),R.style.AppCompatAlertDialogStyle);
        builder.setMessage(strMsg);
        builder.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener(){
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                svVideoDetail.start();
                ivVideoDetail.setVisibility(View.GONE);
                btnPlay.setVisibility(View.GONE);
            }
        });
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener(){
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
            }
        });
        builder.create().show();
    }


    @OnClick({R.id.ibtn_navigation_bar_left,R.id.sv_video_detail,R.id.btn_play,R.id.btn_stop_video_detail,
            R.id.civ_video_detail})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.ibtn_navigation_bar_left:
                navigateBack();
                break;
            case R.id.sv_video_detail:
                // Tapping the video surface toggles the bar that holds the seekbar.
                if(rlSeekbarVideoDetail.getVisibility() == View.VISIBLE){
                    rlSeekbarVideoDetail.setVisibility(View.GONE);
                }else{
                    rlSeekbarVideoDetail.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.btn_play:
                // Status 4103 is the case where initBackgroundView set a URI built from getPath(),
                // so it plays at once. Every other status streams getVideosUrl() and asks for
                // confirmation first when isWifiConnected() returns false.
                if(videoModel.getStatus() == 4103) {
                    svVideoDetail.start();
                    ivVideoDetail.setVisibility(View.GONE);
                    btnPlay.setVisibility(View.GONE);
                }else {
                    if (!isWifiConnected()) {
                        showWifiConfirmDialog(getText(R.string.str_no_wifi_ask_continue).toString());
                    } else {
                        svVideoDetail.start();
                        ivVideoDetail.setVisibility(View.GONE);
                        btnPlay.setVisibility(View.GONE);
                    }
                }
                break;
            // Pauses playback and brings the play button back.
            case R.id.btn_stop_video_detail:
                svVideoDetail.pause();
                btnPlay.setVisibility(View.VISIBLE);
                break;
            case R.id.civ_video_detail:
                // The panel opens only when the flag is false and the panel is GONE; every other
                // combination closes it, so a mismatch between the flag and the visibility always
                // ends closed.
                if(!infoVisible && llVideoDetail.getVisibility() == View.GONE){
                    llVideoDetail.setVisibility(View.VISIBLE);
                    infoVisible = true;
                }else{
                    llVideoDetail.setVisibility(View.GONE);
                    infoVisible = false;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video_play,container,false);
        // Must run before setTitleText and initBackgroundView, since both use bound fields.
        ButterKnife.bind(this,view);
        setTitleText(R.string.str_gudie_video, tvNavigationTitle);
        ViewGroup.LayoutParams params = rlVideoDetail.getLayoutParams();
        // Video area is 10/26 of the screen height. Integer division runs first: 1300
        // gives 1300/26*10 = 500, and 1310 also gives 50*10 = 500.
        params.height = screenHeight/26*10;
        // Logs the screen height used for the sizing above.
        Log.e("屏幕高度",""+screenHeight);
        rlVideoDetail.setLayoutParams(params);

        rlVideoDetail.setBackgroundResource(R.color.black);
        // Runs on every view creation, so the panel rows, cover, URI and listeners are set up
        // again each time.
        initBackgroundView();
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the rows added by addInfoItems so the next view creation starts from an empty
        // panel.
        llVideoDetail.removeAllViews();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses when the fragment leaves the foreground; onResume calls resume() on the same
        // VideoView.
        svVideoDetail.pause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode,permissions,grantResults);
        if (requestCode == REQUEST_READ_STORAGE) {
            // An empty grantResults array, as when the request is cancelled, goes to the denied
            // branch and shows the toast.
            if ((grantResults.length > 0) &&
                    (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                // We have permission so continue.
                btnPlay.setVisibility(View.GONE);
                pbVideoDetail.setVisibility(View.VISIBLE);
                tvProgressbar.setVisibility(View.VISIBLE);
                Gson gson = new Gson();
                // Passes the whole model as JSON, the target folder under offlinePath named by the
                // id, and the id itself.
                DownloadHelper.startDownload(gson.toJson(videoModel), offlinePath + "/" + videoModel.getId() + "/", videoModel.getId());
            } else {
                //不同意授权，不能操作
                Toast.makeText(getActivity(), getText(R.string.str_read_sdcard_is_forbidden), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        svVideoDetail.resume();
    }

    @Override
    protected void initBackgroundView() {
        super.initBackgroundView();

        // A MediaController needs an Activity context; it is attached to the VideoView below.
        mediaController = new MediaController(getActivity());

        addInfoItems();

        // The name shown after the label comes from getVideoName() for "zh" and from
        // getVideoNameEn() for any other language code.
        if(CommonUtils2.getLanguageCode(getActivity()).equals("zh")) {
            civVideoDetail.setCustomeLeftTextView(getText(R.string.str_device_name) + videoModel.getVideoName());
        }else{
            civVideoDetail.setCustomeLeftTextView(getText(R.string.str_device_name) + videoModel.getVideoNameEn());
        }
        btnPlay.setBackgroundResource(R.drawable.icon_play_video_detail);
        // The placeholder and the error image are the same default picture, so a failed load looks
        // like a load still in progress.
        Glide.with(getActivity())
                .load(videoModel.getImageUrl())
                .placeholder(R.drawable.img_video_default)
                .error(R.drawable.img_video_default)
                .into(ivVideoDetail);
        // The URI is chosen once here, and later play clicks only call start(). For example, with
        // status 4103 and type 1, a path "/a/" and an id 7 give "/a/7.mp4".
        if(videoModel.getStatus() == 4103){
            if (videoType == 1){
                svVideoDetail.setVideoURI(Uri.parse(videoModel.getPath() + videoModel.getId() + ".mp4"));
            } else {
                svVideoDetail.setVideoURI(Uri.parse(videoModel.getPath()));
            }
        } else{
            svVideoDetail.setVideoURI(Uri.parse(videoModel.getVideosUrl()));
        }
        svVideoDetail.setMediaController(mediaController);
        mediaController.setMediaPlayer(svVideoDetail);
        // When playback ends, the play button and cover are shown again, so the next tap goes back
        // through the onClick play path.
        svVideoDetail.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                btnPlay.setVisibility(View.VISIBLE);
                ivVideoDetail.setVisibility(View.VISIBLE);
            }
        });
    }

}
