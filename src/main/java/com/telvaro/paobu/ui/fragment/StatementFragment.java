/*
 * Shows a statement choice screen with a navigation bar and two buttons. onCreateView inflates the
 * layout and binds the annotated fields with ButterKnife, keeping the Unbinder. onResume fills the
 * title, and onDestroyView releases the bindings, so the views are only usable between those
 * calls. All three clickable views share one onClick, which either closes the host activity, opens
 * ConnectDeviceActivity and closes the host, or shows a one-button notice dialog from
 * BaseFragment.
 */
package com.telvaro.paobu.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import butterknife.OnClick;

import com.telvaro.paobu.R;
import com.telvaro.paobu.fragment.BaseFragment;
import com.telvaro.paobu.ui.activity.ConnectDeviceActivity;

public class StatementFragment extends BaseFragment {
    private Unbinder unbinder;
    @BindView(R.id.ibtn_navigation_bar_left)
    ImageButton ibtnNavigationBarLeft;
    @BindView(R.id.tv_navigation_title)
    TextView tvNavigationTitle;
    @BindView(R.id.ibtn_navigation_bar_right)
    ImageButton ibtnNavigationBarRight;
    @BindView(R.id.tv_navigation_right)
    TextView tvNavigationRight;
    @BindView(R.id.btn_statement_none)
    Button btnStatementNone;
    @BindView(R.id.btn_statement_have)
    Button btnStatementHave;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_statement, container, false);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is set on every resume rather than once, so it is reapplied whenever the
        // fragment returns to the foreground.
        tvNavigationTitle.setText(R.string.str_statement);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.ibtn_navigation_bar_left, R.id.btn_statement_none, R.id.btn_statement_have})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ibtn_navigation_bar_left:
                // getActivity returns null when the fragment is detached, hence the check.
                if (getActivity() != null) {
                    getActivity().finish();
                }
                break;
            case R.id.btn_statement_none:
                Intent intent = new Intent(getActivity(), ConnectDeviceActivity.class);
                // ConnectDeviceActivity receives this extra, and the host is finished afterwards
                // so this screen is not left behind.
                intent.putExtra("connectType", 1001);
                startActivity(intent);
                if (getActivity() != null) {
                    getActivity().finish();
                }
                break;
            case R.id.btn_statement_have:
                // This choice only shows a notice with a single confirm button, and the screen
                // stays open.
                showSingleButtonDialog(null, getText(R.string.str_unfit_for_sport_tips).toString(),
                        getText(R.string.str_known).toString());
                break;
        }
    }
}
