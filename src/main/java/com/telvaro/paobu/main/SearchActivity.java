/*
 * Runs a search screen with saved history words, server hot words and a four-tab result pager.
 * History is loaded from SearchCache in initListener and drawn as chips. A new word submitted from
 * the keyboard or a chip is moved to the front of the history and saved again. performSearch
 * builds the tabs and fragments on its first call. Later calls push the new word into those same
 * fragments. When started through startActionSearch, the search area is hidden, chip taps are
 * ignored and the pager is asked to show page 2.
 */
package com.telvaro.paobu.main;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.chip.Chip;
import com.share.common.utils.CollectionUtils;
import com.share.common.utils.LogUtils;
import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.SearchBean;
import com.telvaro.paobu.cache.SearchCache;
import com.telvaro.paobu.databinding.ActivitySearchBinding;
import com.telvaro.paobu.databinding.LayoutSearchChipBinding;
import com.telvaro.paobu.dialog.ConfirmDialog;
import com.telvaro.paobu.dialog.ConfirmDialog2;
import com.telvaro.paobu.main.fragment.SearchResultFragment;
import com.telvaro.paobu.pay.netRequest.ApiCallback;
import com.telvaro.paobu.pay.netRequest.api.ContentApi;
import com.telvaro.paobu.sport.base.BaseActivity;
import com.telvaro.paobu.utils.NetworkUtils2;

import app.window.AppExitUtils;
import app.window.KeyboardUtils;

import app.common.EventTracker;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity<ActivitySearchBinding> {
    /**
     * In-memory history, newest first; it can grow past ten entries, since the ten-item cap is
     * applied only on load and display.
     */
    List<SearchBean.ResultBean> historyList;
    private static final  String EXTRA_ACTION_SEARCH="is_action_search";
    /**
     * Set from the launch intent in initData; it hides the search area and turns chip taps into
     * no-ops.
     */
    private boolean actionSearch;
    SearchCache historyCache;
    String searchWord;
    /**
     * Stays null until the first performSearch, which uses that null to decide whether to build
     * the pager.
     */
    List<Fragment> fragments;

    /**
     * The same header layout serves both the history and the hot-word sections, and only the
     * history one gets a visible clear button, chosen by comparing the title text.
     */
    private void setupHistoryHeader(LayoutSearchChipBinding history, String title) {
        history.title.setText(title);
        history.tvClear.setVisibility(title.equals(getString(R.string.string_search_history))? View.VISIBLE:View.GONE);
        history.tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConfirmDialog2.showConfirmDialog(SearchActivity.this, getString(R.string.string_search_delete_tip), getString(R.string.cancel), getString(R.string.str_delete),false, tag, new ConfirmDialog.ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        // Clears both the in-memory list and the stored cache, so the history does
                        // not reappear on the next launch.
                        historyList.clear();
                        historyCache.clear(SearchActivity.this);
                        history.getRoot().setVisibility(View.GONE);
                    }

                    @Override
                    public void onCancel() {

                    }
                });

            }
        });
    }

    @Override
    protected void initListener() {
        KeyboardUtils.prepareEditTextFocus(this,binding.filterEdit);
        binding.cancelText.setOnClickListener(view -> onCloseClick(view));
        //显示历史搜索
        historyCache = SearchCache.create();
        historyList = historyCache.load(this);
        // A missing cache gives an empty list, so recordSearchWord can always add to it.
        if(historyList==null) historyList=new ArrayList<>();
        Log.d(tag, "Result===" + historyList.toString());
        if (historyList.size() > 10) {
            historyList = historyList.subList(0, 10);
        }
        setupHistoryHeader(binding.history,getString(R.string.string_search_history));
        //创建历史搜索要显示的标签
        showHistoryChips(binding.history, historyList);

        //处理键盘上的搜索按钮
        binding.filterEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    Log.d(tag, "search");
                    String searchWord = binding.filterEdit.getText().toString();
                    if(CollectionUtils. isEmptyString(searchWord)){
                        ToastUtils.showShortText(getString(R.string.string_input_content));
                        // Returning false on empty input or no network leaves the key event
                        // unhandled and skips the search; other editor actions return true.
                        return false;
                    }
                    if(!NetworkUtils2.isNetworkAvailable(SearchActivity.this)) {
                        ToastUtils.showShortText(getString(R.string.string_no_net));
                        return false;
                    }
                    recordSearchWord(searchWord);
                    KeyboardUtils.hideKeyboardFromDecor(SearchActivity.this);
                    performSearch(searchWord);
                }
                return true;
            }
        });
    }

    private void onCloseClick(View view) {
        finish();
    }


    @Override
    public ActivitySearchBinding initBinding() {
        return ActivitySearchBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        //查询热搜
        actionSearch = getIntent().getBooleanExtra(EXTRA_ACTION_SEARCH, false);
        // In this mode no hot words are requested.
        if(actionSearch){
            binding.searchLayout.setVisibility(View.GONE);
            binding.viewPager.setCurrentItem(2);
        }else {
            ContentApi.requestSearch(SHUAApplication.loadUserToken(),1, new ApiCallback() {
                @Override
                public void onSuccess(int what, Object result) {
                    if(result==null) return;
                    LogUtils.debug(tag,"=========="+result.toString());
                    SearchBean searchBean= (SearchBean) result;
                    List<SearchBean.ResultBean> hotList = searchBean.getList();
                    if(CollectionUtils.isNotEmpty(hotList)){
                        setupHistoryHeader(binding.hotWord,getString(R.string.string_search_hot));
                        showHistoryChips(binding.hotWord,hotList);
                    }
                }

                @Override
                public void onFail(int what, String faiMsg) {

                }

                @Override
                public void onSuccessList(int what, List results) {

                }
            });
        }
    }

    @Override
    protected void initView() {

    }

    private void performSearch(final String searchWord) {
        if (TextUtils.isEmpty(searchWord)) {
            return;
        }
        binding.searchLayout.setVisibility(View.GONE);
        binding.filterEdit.clearFocus();
        binding.filterEdit.setText(searchWord);
        // The first call creates the tabs and fragments with this word; later calls skip to the
        // update loop below.
        if (fragments == null || fragments.isEmpty()) {
            String[] title = getResources().getStringArray(R.array.array_search);
            for (String s : title) {
                binding.tabLayout.addTab(binding.tabLayout.newTab().setText(s));
            }
            fragments = new ArrayList<>();
            // The fragment order course, plan, actionLib, article must match both the array_search
            // titles and the index mapping in the update loop.
            fragments.add(SearchResultFragment.newInstance(searchWord, "course"));
            fragments.add(SearchResultFragment.newInstance(searchWord, "plan"));
            fragments.add(SearchResultFragment.newInstance(searchWord, "actionLib"));
            fragments.add(SearchResultFragment.newInstance(searchWord, "article"));
            binding.viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), fragments,title));
            // With autoRefresh false, the TabLayout does not rebuild its tabs when the adapter's
            // data changes later.
            binding.tabLayout.setupWithViewPager(binding.viewPager,false);
            if(actionSearch){
                binding.searchLayout.setVisibility(View.GONE);
                binding.viewPager.setCurrentItem(2);
            }
            return;
        }
        for (int i = 0; i < fragments.size(); i++) {
            String type = "";
            // Index 0 to 2 map to the first three types, and any index from 3 upward maps to
            // article.
            if (i == 0) {
                type = "course";
            } else if (i == 1) {
                type = "plan";
            }else if (i == 2) {
                type = "actionLib";
            } else {
                type = "article";
            }
            Log.d(tag, searchWord);
            ((SearchResultFragment) fragments.get(i)).setSearch(searchWord, type);
        }
    }

    /**
     * Drops every earlier entry with the same title, then inserts the word at the front and
     * persists the list. Example: history [a, b, a] and the word a gives [b] after removal, then
     * [a, b].
     */
    private void recordSearchWord(String searchWord) {
        for(int i=0;i<historyList.size();i++){
            if(historyList.get(i).getTitle().equals(searchWord)){
                historyList.remove(i);
                // Steps back one place so the element that shifted into slot i is checked on the
                // next pass.
                i--;
            }
        }
        //把搜索加到第一个
        historyList.add(0,new SearchBean.ResultBean(searchWord));
        historyCache.save(this,historyList);
    }
    /**
     * Holds the caller's lists as given; titles must be at least as long as fragments, or
     * getPageTitle goes out of bounds.
     */
    static class TabPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;
        private String[] titles;

        public TabPagerAdapter(@NonNull FragmentManager fm, List<Fragment> list, String[] title) {
            super(fm);
            this.fragments = list;
            this.titles = title;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
    /**
     * Starts the screen in action-search mode through the boolean extra.
     */
    public static void startActionSearch(Context context){
        Intent startActionSearch=new Intent(context,SearchActivity.class);
        startActionSearch.putExtra(EXTRA_ACTION_SEARCH,true);
        context.startActivity(startActionSearch);
    }
    public static void start(Context content){
        content.startActivity(new Intent(content,SearchActivity.class));
    }
    /**
     * Hides the whole section for an empty or null list. Otherwise it shows at most the first ten
     * words and removes old chips first, so a repeat call does not duplicate them.
     */
    private void showHistoryChips(LayoutSearchChipBinding binding, List<SearchBean.ResultBean> list) {
        if (CollectionUtils.isEmpty(list)) {
            binding.getRoot().setVisibility(View.GONE);
            return;
        }
        binding.getRoot().setVisibility(View.VISIBLE);
        if (list.size() > 10) {
            list = list.subList(0, 10);
        }
        binding.chipGroup.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            SearchBean.ResultBean result = list.get(i);
            Chip chip = new Chip(SearchActivity.this);
            chip.setChipBackgroundColor(ColorStateList.valueOf(getResources().getColor(R.color.color_chip)));
            chip.setText(result.getTitle());
            chip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(AppExitUtils.isRapidTap()) return;
                    if (actionSearch)
                        return;
                    // The section is recognised by its header text, so only hot-word chips are
                    // recorded into history and reported to EventTracker; history chips search
                    // without reordering the history.
                    String title = binding.title.getText() != null ? binding.title.getText().toString() : "";
                    if(title.equals(getString(R.string.string_search_hot))){
                        LogUtils.debug(tag,"hot=====");
                    recordSearchWord(result.getTitle());
                        EventTracker.track("","home_hot",String.valueOf(result.getId()),"hot_word",result.getTitle(),"","");
                    }
                    KeyboardUtils.hideKeyboardFromDecor(SearchActivity.this);
                    performSearch(result.getTitle());
                }
            });
            binding.chipGroup.addView(chip);
        }

    }

}
