/*
 * Lets the user pick an entry from a fetched list and submit it against the id passed in the
 * intent's dynamic_id extra. On creation it requests the list under the key "dynamicReport" and
 * fills a RadioGroup with one button per entry. It enables the commit view once a button is
 * checked. Committing sends the chosen entry's code together with the user token and that id, and
 * success shows a toast and closes the screen. Both requests answer through the ResultListener
 * methods, told apart by the request code passed as what.
 */
package com.telvaro.paobu.activity;

import com.telvaro.paobu.BaseActivity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.ManufacturerList;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ListenerDispatch;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.utils.ToastUtils;

import java.util.List;

public class TipOffActivity extends BaseActivity implements ResultListener {
    @BindView(R.id.radioGroup)RadioGroup radioGroup;
    @BindView(R.id.tv_commit) TextView tvCommit;
    /**
     * The two request codes only need to differ from each other, because onSuccess compares what
     * against them to decide which response arrived.
     */
    private int manufacturerRequestCode = 0x1001, commitRequestCode = 0x1002;
    private List<ManufacturerList.Manufacturer> manufacturers;
    private ManufacturerList.Manufacturer selectedManufacturer;
    private String dynamicId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tip_off);
        ButterKnife.bind(this);
        initView();
        // dynamicId stays null when the extra is absent and is passed as it is to the report
        // request.
        if (getIntent() != null) {
            dynamicId = getIntent().getStringExtra("dynamic_id");
        }
        // The list is requested after initView, so the check listener is in place before any
        // button is added.
        ApiCalls.getManufacturerList("dynamicReport", manufacturerRequestCode, this);
    }

    private void initView() {
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // checkedId can index manufacturers because populateRadioButtons sets each
                // button's id to its list position.
                selectedManufacturer = manufacturers.get(checkedId);
                tvCommit.setEnabled(true);
                tvCommit.setSelected(true);
            }
        });
    }

    private void populateRadioButtons() {
        for (int i = 0; i < manufacturers.size(); i++) {
            ManufacturerList.Manufacturer manufacturer = manufacturers.get(i);
            // Inflated with the group as parent but not attached, so the layout params come from
            // the group and addView attaches the button exactly once.
            RadioButton button = (RadioButton) LayoutInflater.from(this).inflate(R.layout.layout_radio_button, radioGroup, false);
            button.setText(manufacturer.getName());
            // Id equals the index i, which is the mapping the check listener relies on; for
            // example the third entry gets id 2.
            button.setId(i);
            radioGroup.addView(button);
        }
    }

    @OnClick({R.id.btn_back, R.id.tv_commit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_commit:
                // Guards a commit made before any choice: a toast is shown and no request is sent.
                if (selectedManufacturer == null) {
                    ToastUtils.showToast(TipOffActivity.this, "请选择违规类型");
                    return;
                }
                ApiCalls.reportDynamic(SHUAApplication.loadUserToken(), dynamicId, selectedManufacturer.getCode(),
                        commitRequestCode, this);
                break;
        }
    }

    @Override
    public void onSuccessList(int what, List result) {

    }

    @Override
    public void onSuccess(int what, Object result) {
        // Matches the response to its request by what, and any other code is ignored here.
        if (what == manufacturerRequestCode) {
            ManufacturerList manufacturerList = (ManufacturerList) result;
            manufacturers = manufacturerList.getList();
            populateRadioButtons();
        } else if (what == commitRequestCode) {
            ToastUtils.showToast(TipOffActivity.this, "感谢你的举报");
            finish();
        }
    }

    @Override
    public void onResultError(int what, String error, Object tag) {
        // Error handling is delegated to ListenerDispatch, with this activity as context.
        ListenerDispatch.dispatchError(TipOffActivity.this, what, error, tag);
    }

    @Override
    public void onFail(int what, String msg) {

    }

    @Override
    public void onResultFailed(int what, String msg, Object tag) {
        ListenerDispatch.dispatchFail(TipOffActivity.this, what, msg, tag);
    }
}
