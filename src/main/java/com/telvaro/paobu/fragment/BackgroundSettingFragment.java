/*
 * Fetches and lists the step-by-step instructions for one phone setting. loadSteps clears the
 * container and old steps, requests the operation list for a phone description, parses it and
 * keeps the entry chosen by settingType. renderSteps then turns each step into a text line
 * followed by its images. Loading starts in onCreateView and runs again whenever a MessageEvent
 * reaches onMessageEvent2.
 */
package com.telvaro.paobu.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.OperationList;
import com.telvaro.paobu.event.MessageEvent;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.DisplayUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class BackgroundSettingFragment extends BaseFragment {

    @BindView(R.id.ll_background_setting)
    LinearLayout llBackgroundSetting;
    /**
     * Set through setSettingType before the page is shown; types 1 and 2 select the first and
     * second entry of the parsed list.
     */
    private int settingType = -1;
    private List<OperationList.OperationStepBean> steps;
    private String phoneDesc;

    public BackgroundSettingFragment(String phoneDesc) {
        this.phoneDesc = phoneDesc;
    }

    private void loadSteps(String phoneDesc) {
        // Old steps and views are cleared before the request, so a reload never appends to an
        // earlier result.
        if (this.steps != null && this.steps.size() > 0) {
            this.steps.clear();
        }
        this.llBackgroundSetting.removeAllViews();

        ApiCalls.loginByDevice(SHUAApplication.loadUserToken(), phoneDesc, 4097, new ResultListener() {
            @Override
            public void onSuccess(int requestUrl, Object data) {
                // The reply can arrive after the fragment's activity is gone, and rendering needs
                // getActivity.
                if(BackgroundSettingFragment.this.isActivityGone()) return;
                Log.e("title", CommonUtils2.toJsonWithNaming(data, 1));
                if (data == null) return;
                try {
                    JSONObject jsonObject = new JSONObject(data.toString());
                    // The reply's value field is itself a JSON string, which Gson parses into the
                    // list of operation types.
                    String content = jsonObject.getString("value");

                    Gson gson = new Gson();
                    List<OperationList.OperationTypeBean> operationTypes = gson.fromJson(content, new TypeToken<List<OperationList.OperationTypeBean>>() {
                    }.getType());
                    // settingType - 1 maps type 1 to index 0 and type 2 to index 1.
                    BackgroundSettingFragment.this.steps =
                            operationTypes.get(settingType - 1).getContent();
                    BackgroundSettingFragment.this.renderSteps();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }


            @Override
            public void onFail(int requestUrl, String msg) {
                // Concatenating with an empty string turns a null message into the text null.
                ToastUtils.postShortText("" + msg);
            }

            @Override
            public void onSuccessList(int requestUrl, List datas) {
            }
        });
    }

    public BackgroundSettingFragment setSettingType(int settingType) {
        this.settingType = settingType;
        return this;
    }

    @Subscribe
    public void onMessageEvent2(MessageEvent messageEvent) {
        // The event's message is used as the phone description for this load only; the phoneDesc
        // field keeps the constructor's value.
        this.loadSteps(messageEvent.getMessage());
    }

    public void renderSteps() {
        if(steps == null || steps.size() == 0) return;
        for (int i = 0; i < steps.size(); i++) {
            // A step with level 2 and content "Open settings" becomes "2、Open settings".
            String tvStepText = steps.get(i).getLevel() + "、" + steps.get(i).getContent();
            TextView name = new TextView(getActivity());
            name.setText(tvStepText);
            // Despite its name, this value is applied as top padding: 10 dp above the text, with 5
            // dp below.
            int paddingLeft = DisplayUtils.dpToPx(getActivity(), 10.0F);
            name.setPadding(0, paddingLeft, 0, DisplayUtils.dpToPx(getActivity(), 5.0F));
            name.setTextSize(16);
            name.setTextColor(Color.BLACK);
            this.llBackgroundSetting.addView(name);
            List<String> imgUrls = steps.get(i).getImgUrls();
            for (int j = 0; j < imgUrls.size(); j++) {
                ImageView imageView = new ImageView(getActivity());
                imageView.setPadding(0, DisplayUtils.dpToPx(getActivity(), 5.0F), 0, DisplayUtils.dpToPx(getActivity(), 5.0F));
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // Glide loads each image asynchronously, but its view is already added in list
                // order after the step text.
                Glide.with(getActivity()).load(imgUrls.get(j)).into(imageView);
                this.llBackgroundSetting.addView(imageView);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_background_setting, container, false);
        //使用自积butterKnife
        ButterKnife.bind(this, rootView);
        this.loadSteps(this.phoneDesc);
        return rootView;
    }
}
