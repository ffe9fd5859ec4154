/*
 * Shows a list of countries and their dialing codes, grouped by initial letter, with a side letter
 * bar for jumping and a pinned header showing the current group. initBackgroundView builds
 * areaCodes from two parallel string arrays, sorts all entries after the first five and hands the
 * list to the adapter. setListeners then wires the side bar, scroll and item-click callbacks, all
 * of which read the shared areaCodes list. Tapping a country posts its code on the default
 * EventBus and navigates back.
 */
package com.telvaro.paobu.fragment.loginModule;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvaro.paobu.R;
import com.telvaro.paobu.adapter.SelectAreaCodeAdapter;
import com.telvaro.paobu.bean.AreaCodeBean;
import com.telvaro.paobu.defineView.SideBar;
import com.telvaro.paobu.defineView.selectcodeView.CharacterParser;
import com.telvaro.paobu.defineView.selectcodeView.PinyinComparator;
import com.telvaro.paobu.event.MessageEvent;
import com.telvaro.paobu.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectCodeFragment extends BaseFragment {
    @BindView(R.id.ibtn_navigation_back)
    ImageButton ibtnNavigationBack;             //导航返回键
    @BindView(R.id.ibtn_navigation_bar)
    ImageButton ibtnNavigationBar;              //导航栏
    @BindView(R.id.ll_title_select_code)
    LinearLayout llTitleSelectCode;             //字母所用布局
    @BindView(R.id.lv_area_code_page)
    ListView lvAreaCodePage;                    //国家列表
    @BindView(R.id.sb_select_area_code_page)
    SideBar sbSelectAreaCodePage;               //字母布局
    @BindView(R.id.tv_navigation_bar)
    TextView tvNavigationBar;                   //导航标题
    @BindView(R.id.tv_select_code_tips)
    TextView tvSelectCodeTips;                  //侧边栏字母提示
    @BindView(R.id.tv_title_select_code)
    TextView tvTitleSelectCode;                 //国家列表字母
    private List<AreaCodeBean> areaCodes;       //国家列表
    private CharacterParser characterParser;    //国家名首字母解析
    private SelectAreaCodeAdapter adapter;
    private PinyinComparator pinyinComparator;
    /**
     * Starts at -1, which no real position matches, so the first onScroll call always resets the
     * header and sets its text.
     */
    private int lastFirstVisibleItem = -1;

    /**
     * @param date 获取的数据
     * @return 处理后的列表
     */
    private List<AreaCodeBean> buildAreaCodeList(String[] date) {
        // The names array and the country_code resource array are matched by index, so they must
        // share order, and country_code must be at least as long as date.
        List<AreaCodeBean> list = new ArrayList<>();
        // 设置区号
        String[] countryCode = getResources().getStringArray(R.array.country_code);
        for (int i = 0; i < date.length; i++) {
            AreaCodeBean areaCodeBean = new AreaCodeBean();
            areaCodeBean.setCountryName(date[i]);
            String country = characterParser.getSelling(date[i]);
            // substring(0, 1) needs a non-empty spelling. The uppercased first character picks the
            // group: a spelling starting with 'z' gives "Z".
            String name = country.substring(0, 1).toUpperCase();
            areaCodeBean.setCountryCode(countryCode[i]);
            if (name.matches("[A-Z]")) {
                areaCodeBean.setSortLetters(name.toUpperCase());
            } else {
                // A first character outside A–Z puts the entry in the "常用" group. Its first
                // character '常' is what scrollToLetter and the section lookups compare against.
                areaCodeBean.setSortLetters("常用");
            }
            list.add(areaCodeBean);
        }
        return list;
    }

    /**
     * @param s 要跳转的首字母
     */
    private void scrollToLetter(String s) {                 //用以控制列表跳转到指定首字符位置
        // The side bar's "常" entry always jumps to the top, where the entries left unsorted stay.
        if (s.equals("常")) {
            lvAreaCodePage.setSelection(0);
        } else {
            // The adapter returns -1 when no entry starts with that letter. In that case the list
            // does not move.
            int position = adapter.getPositionForSection(s.charAt(0));   //获取s第一个字符的位置。
            if (position != -1) {
                lvAreaCodePage.setSelection(position);
            }
        }
    }

    private void onAreaCodeItemClick(AdapterView<?> parent, View view, int position, long id) { //国家区号点击事件
        // The adapter item at the tapped position supplies the dialing code sent out in the event.
        // Navigation happens only after the post.
        EventBus.getDefault().post(new MessageEvent(((AreaCodeBean) adapter.getItem(position)).getCountryCode()));
        navigateBack();
    }

    private void setListeners() {                           //监听字母。当字母提生改变时。
        sbSelectAreaCodePage.setOnTouchingLetterChangedListener(this::scrollToLetter);

        // onScroll keeps llTitleSelectCode pinned over the list as a sticky section header.
        lvAreaCodePage.setOnScrollListener(new AbsListView.OnScrollListener() {  //顶部布局文件跟着ListView一起滑动的效果。
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Sections are the first character of each entry's sort letters, as a char value.
                int section = getSectionForPosition(firstVisibleItem);
                int nextSection = getSectionForPosition(firstVisibleItem + 1);
                // nextSecPosition is the first index of the next row's section. It equals
                // firstVisibleItem + 1 only when that next row starts a new group.
                int nextSecPosition = getPositionForSection(+nextSection);

                // The margin and text are reset only when the top row changes, so scrolling within
                // one row does not rewrite the header.
                if (firstVisibleItem != lastFirstVisibleItem) {
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) llTitleSelectCode
                            .getLayoutParams();
                    layoutParams.topMargin = 0;
                    llTitleSelectCode.setLayoutParams(layoutParams);
                    // The header shows the sort letters of the first entry in the top row's
                    // section.
                    tvTitleSelectCode.setText(areaCodes.get(getPositionForSection
                            (section)).getSortLetters());
                }
                // Only when the next row begins a new group can the header be pushed by it.
                if (nextSecPosition == firstVisibleItem + 1) {
                    View childView = view.getChildAt(0);
                    if (childView != null) {
                        int titleHeight = llTitleSelectCode.getHeight();
                        int bottom = childView.getBottom();
                        ViewGroup.MarginLayoutParams mLayoutParams = (ViewGroup.MarginLayoutParams) llTitleSelectCode
                                .getLayoutParams();
                        // Example: with titleHeight 60 and the top child's bottom at 20, topMargin
                        // becomes -40. The header then slides up by 40 pixels, as if pushed out by
                        // the next group's row.
                        if (bottom < titleHeight) {
                            float pushedDistance = bottom - titleHeight;
                            mLayoutParams.topMargin = (int) pushedDistance;
                            llTitleSelectCode.setLayoutParams(mLayoutParams);
                        } else {
                            // Resets the margin only when it is nonzero, which avoids a layout
                            // pass on every scroll event.
                            if (mLayoutParams.topMargin != 0) {
                                mLayoutParams.topMargin = 0;
                                llTitleSelectCode.setLayoutParams(mLayoutParams);
                            }
                        }
                    }
                }
                // Remembered so the next call can tell whether the top row changed.
                lastFirstVisibleItem = firstVisibleItem;
            }
        });
        lvAreaCodePage.setOnItemClickListener((parent, view, position, id)
                -> onAreaCodeItemClick(parent, view, position, id));
    }
     /**
      * Scans areaCodes in list order and returns the first index whose sort letters start with the
      * given character, or -1 if none do. A match can fall inside the unsorted first five entries.
      */
     public int getPositionForSection(int section) {                         //获取该分类首次出现的位置
        for (int i = 0; i < areaCodes.size(); i++) {
            String sortStr = areaCodes.get(i).getSortLetters();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }
     /**
      * Returns the first character of the entry's sort letters as an int, so it can be compared
      * directly with getPositionForSection's argument.
      */
     public int getSectionForPosition(int position) {                //获取该位置的分类首字母
        return areaCodes.get(position).getSortLetters().charAt(0);
    }
    @OnClick(R.id.ibtn_navigation_back)
    public void Onclick(View view) {
        // Only the back button is bound to this handler, and it closes the page.
        if (view.getId() == R.id.ibtn_navigation_back) {
            navigateBack();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_select_code, container, false);
        // Binding comes first because initBackgroundView and setListeners both use the bound
        // views.
        ButterKnife.bind(this, view);
        initBackgroundView();
        // Listeners are attached after initBackgroundView so that areaCodes and adapter already
        // exist when any scroll, letter or item callback reads them.
        setListeners();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        setStatusBarMode(getActivity(), true);
    }

    /**
     * 初始化控件。
     */
    @Override
    protected void initBackgroundView() {
        tvNavigationBar.setVisibility(View.VISIBLE);
        ibtnNavigationBack.setImageResource(R.drawable.combo_icon_delet);
        ibtnNavigationBack.setVisibility(View.VISIBLE);
        tvNavigationBar.setText(R.string.str_select_area_code);
        ibtnNavigationBar.setVisibility(View.GONE);
        // characterParser must be set before buildAreaCodeList runs, because that method uses it
        // to spell every name.
        characterParser = CharacterParser.getInstance();
        pinyinComparator = new PinyinComparator();
        sbSelectAreaCodePage.setTextView(tvSelectCodeTips);
        areaCodes = buildAreaCodeList(getResources().getStringArray(R.array.country_zh));
        // The first five entries keep their resource order at the top, and only the remainder is
        // sorted. subList throws if the list has fewer than five entries.
        Collections.sort(areaCodes.subList(5, areaCodes.size()), pinyinComparator);
        adapter = new SelectAreaCodeAdapter(areaCodes, getActivity());
        lvAreaCodePage.setAdapter(adapter);
    }
}
