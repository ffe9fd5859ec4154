/*
 * Shows the help screen: a back button and three help entries, each opening CommonWebViewActivity
 * on a page chosen by entry and by the device language. ButterKnife.bind in onCreateView fills the
 * fields and connects the four clickable views to onClick, so onClick can only fire once the view
 * exists. The title and back navigation go through setTitleText and navigateBack from
 * BaseFragment.
 */
package com.telvaro.paobu.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.CommonWebViewActivity;
import com.telvaro.paobu.defineView.CustomItemView;
import com.telvaro.paobu.utils.CommonUtils2;

public class HelpFragment extends BaseFragment {
    @BindView(R.id.ibtn_navigation_bar_left)
    ImageButton ibtnNavigationBarLeft;
    @BindView(R.id.tv_navigation_title)
    TextView tvNavigationTitle;
    @BindView(R.id.ibtn_navigation_bar_right)
    ImageButton ibtnNavigationBarRight;
    @BindView(R.id.tv_navigation_right)
    TextView tvNavigationRight;
    @BindView(R.id.civ_setting_data)
    CustomItemView civSettingData;
    @BindView(R.id.civ_help_connection)
    CustomItemView civHelpConnection;
    @BindView(R.id.civ_help_other)
    CustomItemView civHelpOther;

    @OnClick({R.id.ibtn_navigation_bar_left, R.id.civ_setting_data, R.id.civ_help_connection, R.id.civ_help_other})
    public void onClick(View view) {
        // The intent is built on every tap but is started only by the three help entries; the back
        // button ignores it.
        Intent intent = new Intent(getActivity(), CommonWebViewActivity.class);
        String url = "http://app.example/serviceApp/images/";
        String code ;
        // A language code from CommonUtils2 that ends in zh leaves the page name without a suffix,
        // and any other code adds -en; for the connection entry that gives ljwt.html or
        // ljwt-en.html.
        if (CommonUtils2.getLanguageCode(getActivity()).endsWith("zh")){
            code = "";
        }else {
            code = "-en";
        }
        switch (view.getId()){
            case R.id.ibtn_navigation_bar_left:
                navigateBack();
                break;
            case R.id.civ_setting_data:
                // getText returns a CharSequence, so PAGE_TITLE is stored as a CharSequence extra
                // and must be read as one, while LOAD_URL is a plain String.
                intent.putExtra("PAGE_TITLE", getText(R.string.str_data_issue));
                intent.putExtra("LOAD_URL", url + "sjwt" + code + ".html");
                startActivity(intent);
                break;
            case R.id.civ_help_connection:
                intent.putExtra("PAGE_TITLE", getText(R.string.str_device_issue));
                intent.putExtra("LOAD_URL", url + "ljwt" + code +".html");
                startActivity(intent);
                break;
            case R.id.civ_help_other:
                intent.putExtra("PAGE_TITLE", getText(R.string.str_other));
                intent.putExtra("LOAD_URL", url + "qtwt" + code + ".html");
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_help, container, false);
        // Binding has to come before setTitleText, since tvNavigationTitle stays null until then.
        ButterKnife.bind(this, view);
        setTitleText(R.string.str_help, tvNavigationTitle);
        return view;
    }
}
