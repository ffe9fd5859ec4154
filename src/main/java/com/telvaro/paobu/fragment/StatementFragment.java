/*
 * Shows a statement screen whose title is set on resume and whose three buttons all go through one
 * click handler. The left navigation button closes the host activity. One answer shows a warning
 * in a message dialog. The other opens ConnectDeviceActivity with connectType 1001 and then closes
 * the host activity.
 */
package com.telvaro.paobu.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.ConnectDeviceActivity;

public class StatementFragment extends BaseFragment {

    @BindView(R.id.tv_navigation_title)
    TextView tvNavigationTitle;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_statement, container, false);
        // Binding has to follow inflation so the title field and the click handlers exist before
        // onResume writes to tvNavigationTitle.
        ButterKnife.bind(this, v);
        return v;
    }

    @OnClick({R.id.ibtn_navigation_bar_left, R.id.btn_statement_have, R.id.btn_statement_none})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ibtn_navigation_bar_left:
                // getActivity() can return null once the fragment is detached, so finish is called
                // only when a host exists.
                if (getActivity() != null) {
                    getActivity().finish();
                }
                break;
            case R.id.btn_statement_have:
                //消息提示框
                showMessageDialog(null, getText(R.string.str_unfit_for_sport_tips).toString());
                break;
            case R.id.btn_statement_none:
                // The device screen is started first; the host is then closed so this statement
                // screen does not stay beneath it.
                Intent showBluetooth = new Intent(getActivity(), ConnectDeviceActivity.class);
                showBluetooth.putExtra("connectType", 1001);
                startActivity(showBluetooth);
                if (getActivity()!=null){
                    getActivity().finish();
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is set on every resume, not only at creation, so it is applied each time the
        // fragment returns to the front.
        tvNavigationTitle.setText(R.string.str_statement);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
