/*
 * Shows two pages of phone setting instructions, one for running in the background and one for
 * location, in a ViewPager with two tab labels and a sliding underline. onCreateView binds the
 * views and reads the phone company and description from the arguments. It then builds both
 * BackgroundSettingFragment pages with that description, sizes the underline and posts a
 * MessageEvent carrying the description. Dragging moves the underline, selecting a page recolors
 * the tabs and records currentPage, and choosing a phone in the dialog posts another MessageEvent.
 */
package com.telvaro.paobu.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvaro.paobu.R;
import com.telvaro.paobu.adapter.FragmentListPagerAdapter;
import com.telvaro.paobu.bean.ManufacturerList;
import com.telvaro.paobu.bean.OperationList;
import com.telvaro.paobu.defineView.PhoneSelectDialog;
import com.telvaro.paobu.event.MessageEvent;
import com.telvaro.paobu.utils.CommonUtils2;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BackgroundRunningFragment extends BaseFragment {
    @BindView(R.id.ibtn_navigation_bar_left)
    ImageButton ibtnNavigationBarLeft;
    @BindView(R.id.tv_navigation_title)
    TextView tvNavigationTitle;
    @BindView(R.id.tv_background_running_setting)
    TextView tvBackgroundRunningSetting;
    @BindView(R.id.tv_location_info_setting)
    TextView tvLocationInfoSetting;

    @BindView(R.id.iv_background_running_permission)
    ImageView ivBackgroundRunningPermission;
    @BindView(R.id.ll_sport_top_line)
    LinearLayout llSportTopLine;
    @BindView(R.id.vp_background_running_permission)
    ViewPager vpBackgroundRunningPermission;
    @BindView(R.id.tv_phone_company)
    TextView tvPhoneCompany;

    private FragmentListPagerAdapter pagerAdapter;
    /**
     * Index of the selected page, 0 or 1. Only onPageSelected writes it; the scroll handler and
     * the tab clicks read it.
     */
    private int currentPage = 0;
    View rootView2 = null;
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Bundle.getString returns null for a missing key, so arguments without phone_desc replace
     * this empty string with null.
     */
    private String phoneDesc = "";
    private String phoneCompany;
    private BackgroundSettingFragment runningSettingFragment, locationSettingFragment;
    private List<OperationList.OperationTypeBean> operationTypes;
    private List<ManufacturerList.Manufacturer> manufacturers;

    /**
     * These manufacturers become the choices in the phone selection dialog; the no-argument
     * constructor leaves the list null.
     */
    public BackgroundRunningFragment(List<ManufacturerList.Manufacturer> manufacturers) {
        this.manufacturers = manufacturers;
    }

    /**
     * Each page captures the phoneDesc current at this call, so this must run after the arguments
     * are read. Setting types 1 and 2 pick which entry of the loaded list each page shows.
     */
    private void setupViewPager() {
        runningSettingFragment
                = new BackgroundSettingFragment(phoneDesc)
                .setSettingType(1);
        locationSettingFragment
                = new BackgroundSettingFragment(phoneDesc)
                .setSettingType(2);
        this.fragments.clear();
        this.fragments.add(this.runningSettingFragment);
        this.fragments.add(this.locationSettingFragment);

        this.pagerAdapter =
                new FragmentListPagerAdapter(this.getChildFragmentManager(), 1, this.fragments);
        this.vpBackgroundRunningPermission.setAdapter(this.pagerAdapter);
        this.vpBackgroundRunningPermission.setCurrentItem(0);

        //当显示一个页面的时候，缓存的页面有几个
        this.vpBackgroundRunningPermission.setOffscreenPageLimit(2);
        //页面改变的时候线就动了。
        this.initPageChangeListener();
    }

    /**
     * Stores screenWidth for the scroll handler and makes the underline one tab wide; on a 1080 px
     * screen it is 540 px.
     */
    private void setupTopLine() {
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // 屏幕宽度（像素）
        screenWidth = dm.widthPixels;
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) this.llSportTopLine.getLayoutParams();
        lp.width = screenWidth / 2;
        this.llSportTopLine.setLayoutParams(lp);
    }

    private void setTabTextGray() {
        this.tvBackgroundRunningSetting.setTextColor(Color.GRAY);
        this.tvLocationInfoSetting.setTextColor(Color.GRAY);
    }

    private void initPageChangeListener() {
        this.vpBackgroundRunningPermission.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            //手指着屏幕这样移动就会回调
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                //position :当前页面下标
                //positionOffset :偏移屏幕大小的百分比
                //positionOffsetPixels : 偏移屏幕大小的像素
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)llSportTopLine.getLayoutParams();

                // Dragging forward from page 0 with screenWidth 1080 and positionOffset 0.5 gives
                // leftMargin = 0.5 * 540 + 0 = 270, halfway to the second tab.
                if (currentPage == 0 && position == 0) {
                    lp.leftMargin = (int) (positionOffset * (screenWidth * 1.0 / 2.0) + currentPage * (screenWidth/2));
                } else if (currentPage == 1 && position == 0) {
                    // Dragging back from page 1, the offset falls from 1 toward 0. At 0.7,
                    // leftMargin = -0.3 * 540 + 540 = 378, and at 0 it reaches 0.
                    lp.leftMargin = (int) (-(1.0F - positionOffset) * (screenWidth * 1.0 / 2.0) + currentPage * (screenWidth/2));
                }
                llSportTopLine.setLayoutParams(lp);
            }

            //页面被选中的时候
            @Override
            public void onPageSelected(int position) {
                //恢复按钮的颜色

                setTabTextGray();

                // Both labels were just grayed, so only the selected page's label ends up
                // highlighted.
                switch (position) {
                    case 0:
                        BackgroundRunningFragment.this.tvBackgroundRunningSetting.setTextColor(Color.rgb(36, 179, 179));
                        break;
                    case 1:
                        BackgroundRunningFragment.this.tvLocationInfoSetting.setTextColor(Color.rgb(36, 179, 179));
                        break;
                }
                // The scroll handler picks its branch from this, so the underline's starting tab
                // changes only once a page is actually selected.
                currentPage = position;
            }

//            状态改变的时候
            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * On a choice, the label shows the chosen description and a MessageEvent with the chosen
     * company is posted for subscribers to reload their steps.
     */
    private void showPhoneSelectDialog() {
        PhoneSelectDialog phoneSelectDialog = new PhoneSelectDialog(this.getActivity(), R.style.style_bottom_dialog);
        setBottomDialogStyle(phoneSelectDialog);
        phoneSelectDialog.setDialogData(this.manufacturers);
        phoneSelectDialog.setDialogListener(new PhoneSelectDialog.OnPhoneSelectListener() {
            @Override
            public void onSelect(String phoneCompany, String phoneDesc) {
                BackgroundRunningFragment.this.tvPhoneCompany.setText(phoneDesc);
                EventBus.getDefault().post(new MessageEvent(phoneCompany));
                phoneSelectDialog.dismiss();
            }
        });
        phoneSelectDialog.show();
        // Because the dialog is not cancelable, back presses and outside taps leave it open; only
        // the dismiss in onSelect closes it.
        phoneSelectDialog.setCancelable(false);
    }

    @OnClick({R.id.ibtn_navigation_bar_left, R.id.tv_background_running_setting
            , R.id.tv_location_info_setting, R.id.tv_incorrect_recognition})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ibtn_navigation_bar_left:
                this.navigateBack();
                break;
            case R.id.tv_background_running_setting:
                // Tapping the tab of the page already shown does nothing.
                if (currentPage == 0) {
                    return;
                }
                this.vpBackgroundRunningPermission.setCurrentItem(0);
                break;
            case R.id.tv_location_info_setting:
                if (currentPage == 1) {
                    return;
                }
                this.vpBackgroundRunningPermission.setCurrentItem(1);
                break;
            case R.id.tv_incorrect_recognition:
                this.showPhoneSelectDialog();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        this.rootView2 = inflater.inflate(R.layout.fragment_background_running, container, false);
        //使用自积butterKnife
        ButterKnife.bind(this, this.rootView2);
        this.setTitleText(R.string.str_background_running_permission, this.tvNavigationTitle);
        Bundle bundle = this.getArguments();
        // The arguments are read before setupViewPager, which hands phoneDesc to both pages.
        if(bundle!=null){
            this.phoneCompany = bundle.getString("phone_company");
            this.phoneDesc = bundle.getString("phone_desc");

        }
        // At this point the label shows the company, but after a dialog choice it shows the
        // description instead.
        if (!CommonUtils2.isNullOrEmpty(phoneCompany)) {
            this.tvPhoneCompany.setText(phoneCompany);
        }
        this.setupViewPager();
        this.setupTopLine();
        // Posted last, after both pages exist, carrying the description.
        EventBus.getDefault().post(new MessageEvent(phoneDesc));
        return this.rootView2;
    }

    public BackgroundRunningFragment() {
    }
}
