/*
 * Shows the list of broadcast-rate choices and marks the saved one. When the view is created, it
 * binds the layout and sets the title. It then reads the stored rate string and picks the Chinese
 * or English option array by language code. It finds the stored string's position in that array
 * and hands both to the adapter on a vertical list. The back button calls navigateBack, and the
 * bindings are released when the view is destroyed.
 */
package com.telvaro.paobu.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.telvaro.paobu.R;
import com.telvaro.paobu.adapter.BroadRateAdapter;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.PreferenceUtils;

public class BroadRateFragment extends BaseFragment {

    @BindView(R.id.ibtn_navigation_bar_left)
    ImageButton ibtnNavigationBarLeft;
    @BindView(R.id.ibtn_navigation_bar_right)
    ImageButton ibtnNavigationBarRight;

    @BindView(R.id.rcv_broad_rate)
    RecyclerView rcvBroadRate;
    @BindView(R.id.tv_navigation_right)
    TextView tvNavigationRight;

    @BindView(R.id.tv_navigation_title)
    TextView tvNavigationTitle;
    /**
     * Option strings in the current language; the stored rate is matched against these by exact
     * text.
     */
    private String [] rateOptions;
    /**
     * Index of the stored rate in rateOptions, or -1 when it is not found.
     */
    private int selectedIndex;
    private String selectedRate=null;
    private BroadRateAdapter adapter;
    private Unbinder unbinder;
    @OnClick({R.id.ibtn_navigation_bar_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ibtn_navigation_bar_left:
                navigateBack();
                break;
        }
    }


    private void initData(){
        String rate=PreferenceUtils.getString4(getActivity(), "broadcast_rate");
        if (!CommonUtils2.isNullOrEmpty(rate)){
            selectedRate=rate;
        }else {
            // With no saved value, the five-minutes string becomes the selection.
            selectedRate= getText(R.string.str_five_minutes).toString();
        }
        if (CommonUtils2.getLanguageCode(getActivity()).equals("zh")){
            rateOptions=getActivity().getResources().getStringArray(R.array.array_broad_rate);
        }else {
            rateOptions=getActivity().getResources().getStringArray(R.array.array_broad_rate_en);
        }
        // Each mismatch sets -1, and a match sets the index and stops, so a rate missing from the
        // array ends at -1. With stored "b" and options a, b, c, the index goes to -1 and then to
        // 1. An empty array leaves the field's earlier value.
        for (int i=0;i<rateOptions.length;i++){
            if (selectedRate.equals(rateOptions[i])){
                selectedIndex=i;
                break;
            }else {
                selectedIndex=-1;
            }
        }
        adapter=new BroadRateAdapter(getActivity(),rateOptions,selectedIndex);
        rcvBroadRate.setLayoutManager(new LinearLayoutManager(getActivity()));
        rcvBroadRate.setAdapter(adapter);

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_broad_rate, container, false);
        // Must run before setTitleText and initData, which use the bound title view and list.
        unbinder = ButterKnife.bind(this, view);
        setTitleText(R.string.str_broad_rate,tvNavigationTitle);
        initData();
        return view;
    }

    @Override
    public void onDestroyView() {
        // unbind throws if called again, so the reference is cleared after the first call.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }
}
