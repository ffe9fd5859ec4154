/*
 * Lets the user pick interest labels from a grid and save them together with the rest of the
 * profile. On view creation, initBackgroundView reads the cached user info and token from
 * SHUAApplication, attaches the adapter, and requests the full label list as command 4097. When
 * that list arrives in onSuccess, a label is marked selected only if its id appears among the
 * user's saved labels. Taps toggle a label's status inside allLabels. The save button rebuilds the
 * selected lists from those statuses and sends the whole profile plus the labels as command 4119.
 * That reply shows a success message and navigates back.
 */
package com.telvaro.paobu.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.telvaro.paobu.R;
import com.telvaro.paobu.adapter.InterestLabelAdapter;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.InterestLabelBean;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ListenerDispatch;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.utils.CommonUtils2;

import java.util.ArrayList;
import java.util.List;

/**
 * 兴趣
 */
public class InterestFragment extends BaseFragment implements ResultListener {

    @BindView(R.id.ibtn_navigation_bar_left)
    ImageButton ibtnNavigationBarLeft;
    @BindView(R.id.tv_navigation_title)
    TextView tvNavigationTitle;
    @BindView(R.id.ibtn_navigation_bar_right)
    ImageButton ibtnNavigationBarRight;
    @BindView(R.id.tv_navigation_right)
    TextView tvNavigationRight;
    @BindView(R.id.gv_interest_tag)
    GridView gvInterestTag;
    @BindView(R.id.ibtn_interest_tag_save)
    Button ibtnInterestTagSave;
    //兴趣标签适配器
    private InterestLabelAdapter labelAdapter;
    //所有的兴趣标签
    private List<InterestLabelBean.LabelInfo> allLabels = new ArrayList<>();
    //选中的兴趣标签
    private List<InterestLabelBean.LabelInfo> selectedLabels = new ArrayList<>();
    //已选中的兴趣标签
    private List<InterestLabelBean.LabelInfo> savedLabels = new ArrayList<>();
    //选中的兴趣标签id
    private List<Integer> selectedLabelIds = new ArrayList<>();
    //用户信息
    private UserInfoBean.UserInfo userInfo;
    /**
     * Holds the token from SHUAApplication.loadUserToken and is passed as the first argument of
     * the save call. It stays null when no token is stored.
     */
    private String userId;

    /**
     * 结合界面标签的状态，生成需要提交到后台的数据，然后调用接口
     */
    private void submitLabels() {
        // Without cached user info there is nothing to fill the profile fields, so saving silently
        // does nothing.
        if (userInfo == null) return;
        // Both lists are rebuilt from allLabels on every save, so selections from an earlier
        // attempt do not accumulate.
        selectedLabels.clear();
        selectedLabelIds.clear();
        for (InterestLabelBean.LabelInfo labelInfo : allLabels) {
            if (labelInfo.isStatus()) {
                // Adds a fresh LabelInfo built from only the id and title, rather than the grid's
                // own object.
                selectedLabels.add(new InterestLabelBean.LabelInfo(labelInfo.getId(), labelInfo.getTitle()));
                selectedLabelIds.add(labelInfo.getId());
            }
        }
        JSONObject requestBodyJson = new JSONObject();
        try {
            requestBodyJson.put("nickname", userInfo.getNickname());
            // Appending "" turns these values into strings in the request body.
            requestBodyJson.put("sex", userInfo.getSex() + "");
            requestBodyJson.put("age", userInfo.getAge() + "");
            requestBodyJson.put("height", userInfo.getHeight() + "");
            requestBodyJson.put("weight", userInfo.getWeight() + "");
            requestBodyJson.put("birthday", userInfo.getBirthday());
            requestBodyJson.put("portrait", userInfo.getPortrait());
            requestBodyJson.put("hometownProvinceCode", userInfo.getHometownProvinceCode());
            requestBodyJson.put("hometownCityCode", userInfo.getHometownCityCode());
            requestBodyJson.put("hometownCountyCode", userInfo.getHometownCountyCode());
            requestBodyJson.put("locationProvinceCode", userInfo.getLocationProvinceCode());
            requestBodyJson.put("locationCityCode", userInfo.getLocationCityCode());
            requestBodyJson.put("locationCountyCode", userInfo.getLocationCountyCode());
            // Round-tripping through a JSON string turns the bean list into a fastjson JSONArray.
            // For example, selected ids 3 and 7 give labelIds [3,7].
            JSONArray labelInfos = JSON.parseArray(JSON.toJSONString(selectedLabels));
            requestBodyJson.put("labels", labelInfos);
            JSONArray labelIds = JSON.parseArray(JSON.toJSONString(selectedLabelIds));
            requestBodyJson.put("labelIds", labelIds);
            Log.e("labels", labelInfos.toJSONString() + "=====" + labelIds.toJSONString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Command 4119 is echoed back to onSuccess, which treats it as the save result.
        ApiCalls.getUserInfo(userId, requestBodyJson, 4119, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_insterest, container, false);
        ButterKnife.bind(this, view);
        initBackgroundView();
        return view;
    }

    @OnClick({R.id.ibtn_interest_tag_save, R.id.ibtn_navigation_bar_left})
    public void onClick(View view) {
        // Both bound buttons share this handler and are told apart by view id.
        switch (view.getId()) {
            case R.id.ibtn_interest_tag_save://保存
                submitLabels();
                break;
            case R.id.ibtn_navigation_bar_left://返回
                navigateBack();
                break;
        }
    }

    @Override
    public void onSuccess(int command, Object object) {
        // A null result is ignored for either command.
        if(object == null)  return;
        if (command == 4097) {
            // Replaces allLabels, which both the grid click handler and submitLabels read
            // afterwards.
            allLabels = ((InterestLabelBean) object).getLabels();
            for (InterestLabelBean.LabelInfo labelInfo : allLabels) {
                // Every label first becomes unselected, then becomes selected if any saved label
                // has the same id. For example, saved ids {2,5} select only labels 2 and 5.
                labelInfo.setStatus(false);
                // With no saved labels, every label stays unselected.
                if (savedLabels == null || savedLabels.size() == 0) continue;
                for (InterestLabelBean.LabelInfo interestLabelInfo : savedLabels) {
                    if (labelInfo.getId() == interestLabelInfo.getId()) {
                        labelInfo.setStatus(true);
                    }
                }
            }
            labelAdapter.setLabelInfos(allLabels);
            labelAdapter.notifyDataSetChanged();
        } else if (command == 4119) {
            // Shows the success message through handleLoginResult, then leaves the screen.
            handleLoginResult(object, "保存成功");
            navigateBack();
        }
    }

    @Override
    protected void initBackgroundView() {
        super.initBackgroundView();
        // userInfo and savedLabels are set only when cached user info exists. Otherwise
        // savedLabels keeps its empty list and saving does nothing.
        if (SHUAApplication.getUserInfo() != null) {
            userInfo = SHUAApplication.getUserInfo();
            savedLabels = userInfo.getLabels();
        }
        if (!CommonUtils2.isNullOrEmpty(SHUAApplication.loadUserToken())) {
            userId = SHUAApplication.loadUserToken();
        }
        tvNavigationTitle.setVisibility(View.VISIBLE);
        tvNavigationTitle.setText(R.string.str_edit_label);
        labelAdapter = new InterestLabelAdapter(getActivity());
        gvInterestTag.setAdapter(labelAdapter);
        // The token is loaded again here instead of being read from userId, so this request is
        // sent even when userId was left null.
        ApiCalls.getInterestLabels(SHUAApplication.loadUserToken(), 4097, this);
        gvInterestTag.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Flips the tapped label's status and redraws the grid. Because position indexes
                // allLabels directly, the adapter must show that list in the same order.
                if (allLabels.get(position).isStatus()) {
                    allLabels.get(position).setStatus(false);
                } else {
                    allLabels.get(position).setStatus(true);
                }
                labelAdapter.setLabelInfos(allLabels);
                labelAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onResultFailed(int command, String message, Object object) {
        // Both failure callbacks are handed on to ListenerDispatch with their command, message and
        // object.
        ListenerDispatch.dispatchError(this, command, message, object);
    }

    @Override
    public void onResultError(int command, String message, Object object) {
        ListenerDispatch.dispatchFail(this, command, message, object);
    }

    /**
     * List results and plain failures are ignored by this screen.
     */
    @Override
    public void onSuccessList(int command, List list) {

    }

    @Override
    public void onFail(int command, String message) {

    }
}
