/*
 * Shows a list of guides fetched from the server and, when a row is tapped, pages through that
 * guide's images with a "current/total" counter. onCreate binds the views, attaches an adapter to
 * the list, then requests the guide list; the success callback replaces guideInfos and refreshes
 * the adapter. A row tap passes that guide's image strings to loadGuidePages, which refills the
 * shared fragments list and installs a new pager adapter. guideInfos has to be loaded before a
 * tap, because the click handler indexes it by row position.
 */
package com.telvaro.paobu.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvaro.paobu.R;
import com.telvaro.paobu.adapter.GuideAdapter;
import com.telvaro.paobu.adapter.PhotoPagerAdapter;
import com.telvaro.paobu.bean.GuideInfoBean;
import com.telvaro.paobu.fragment.PhotoViewFragment;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ListenerDispatch;
import com.telvaro.paobu.pay.netRequest.ResultListener;

import java.util.ArrayList;
import java.util.List;

public class BackgroundGuideActivity extends AppCompatActivity {

    @BindView(R.id.vp_guide_page)
    ViewPager vpGuidePage;
    @BindView(R.id.tv_num)
    TextView tvNum;

    /**
     * Starts empty and is replaced as a whole by the server result; its order matches the adapter
     * rows, which the click handler relies on.
     */
    private List<GuideInfoBean> guideInfos = new ArrayList<>();
    private GuideAdapter listAdapter;

    @BindView(R.id.ibtn_navigation_bar_left)
    ImageButton ibtnNavigationBarLeft;
    @BindView(R.id.tv_navigation_title)
    TextView tvNavigationTitle;
    @BindView(R.id.ibtn_navigation_bar_right)
    ImageButton ibtnNavigationBarRight;
    @BindView(R.id.tv_navigation_right)
    TextView tvNavigationRight;
    @BindView(R.id.lv_setting_white_list_process)
    ListView lvSettingWhiteListProcess;

    /**
     * Only the left navigation button is wired here, and tapping it closes the activity.
     */
    @OnClick({R.id.ibtn_navigation_bar_left})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.ibtn_navigation_bar_left:
                finish();
                break;
            default:
                break;

        }
    }

    /**
     * Shared by loadGuidePages, the pager adapter and the page listener; each load clears and
     * refills it, so the counter always reads the current size.
     */
    private List<PhotoViewFragment> fragments = new ArrayList<>();

    private void setupListView(){
        listAdapter = new GuideAdapter(this);
        lvSettingWhiteListProcess.setAdapter(listAdapter);
        lvSettingWhiteListProcess.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row position indexes guideInfos directly, which holds because onSuccess
                // hands that same list to the adapter.
                loadGuidePages(guideInfos.get(position).getImageUrls());
            }
        });
    }

    private void loadGuidePages(String[] resourceIds) {
        // The pager and the counter become visible on a tap.
        vpGuidePage.setVisibility(View.VISIBLE);
        tvNum.setVisibility(View.VISIBLE);
        if (fragments != null || fragments.size() != 0) {
            fragments.clear();
        }
        // One PhotoViewFragment per string, in array order, so page i shows resourceIds[i].
        for (int i = 0;i < resourceIds.length;i++){
            fragments.add(PhotoViewFragment.newInstance(resourceIds[i]));
        }

        // The counter starts at page 1 to match setCurrentItem(0) below; three strings show "1/3".
        tvNum.setText("1/" + fragments.size());
        PhotoPagerAdapter adapter = new PhotoPagerAdapter(getSupportFragmentManager(), fragments);
        vpGuidePage.setAdapter(adapter);
        vpGuidePage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // position is zero-based, so the second of three pages shows "2/3".
                tvNum.setText((position + 1) + "/" + fragments.size());
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });
        vpGuidePage.setCurrentItem(0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_background_guide);
        ButterKnife.bind(this);
        // setupListView runs before the request so that listAdapter already exists when the
        // success callback uses it.
        tvNavigationTitle.setText(R.string.str_setting_white_list_process);
        setupListView();
        ApiCalls.getGuideList(0, new ResultListener() {
            @Override
            public void onResultFailed(int i, String s, Object o) {
                ListenerDispatch.dispatchError(this,i,s,o);
            }

            @Override
            public void onSuccess(int what, Object result) {
                // The result must be an ArrayList of GuideInfoBean, or this cast throws
                // ClassCastException.
                ArrayList<GuideInfoBean> list = (ArrayList<GuideInfoBean>)result;
                if (list != null) {
                    list.size();
                }
                guideInfos = list;
                listAdapter.setGuideList(guideInfos);
                listAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(int what, String result) {

            }

            @Override
            public void onSuccessList(int what, List results) {

            }

            @Override
            public void onResultError(int i, String s, Object o) {
                ListenerDispatch.dispatchFail(this,i,s,o);
            }
        });
    }

}
