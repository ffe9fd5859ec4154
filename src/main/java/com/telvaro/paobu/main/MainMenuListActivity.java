/*
 * Shows the full menu list and lets the user reorder it, then save the new order to the server.
 * The list is fetched once through ContentApi, and the result goes into savedMenus, the last
 * confirmed order, and into pendingMenus, which the adapter displays and the drag helper mutates.
 * Tapping the right toolbar button switches into exchange mode, where dragging is enabled and the
 * same button saves. The left Cancel item restores savedMenus and leaves the mode. Leaving the
 * screen by back press or the navigation icon returns savedMenus to the caller under EXTRA_MENU,
 * so an unsaved reorder is never reported back.
 */
package com.telvaro.paobu.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.ActionMenuView;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.share.common.utils.CollectionUtils;
import com.share.common.utils.LogUtils;
import com.share.common.utils.ScreenUtils2;
import com.share.common.utils.ToastUtils;
import com.share.common.utils.ViewUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.home.MenuBean;
import com.telvaro.paobu.bean.home.MenuData;
import com.telvaro.paobu.databinding.ActivityMainMenuListBinding;
import com.telvaro.paobu.databinding.LayoutMenuToolbarBinding;
import com.telvaro.paobu.main.adapter.MenuAdapter;
import com.telvaro.paobu.main.util.DeepLinkRouter;
import com.telvaro.paobu.pay.netRequest.ApiCallback;
import com.telvaro.paobu.pay.netRequest.RequestParams;
import com.telvaro.paobu.pay.netRequest.api.ContentApi;
import com.telvaro.paobu.sport.base.BaseActivity;
import com.tencent.mm.opensdk.utils.Log;

import app.window.AppExitUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.telvaro.paobu.adapter.SmartDeviceListAdapter.OnItemClickListener;
import com.telvaro.paobu.main.adapter.ItemDragHelper;

public class MainMenuListActivity extends BaseActivity<ActivityMainMenuListBinding> {
    public static final String EXTRA_MENU="menu";
    MenuAdapter adapter;
    /**
     * True while reorder mode is active; it decides whether the right toolbar button enters the
     * mode or saves.
     */
    private boolean exchanging;
    /**
     * Last order fetched from or accepted by the server; stays null until the fetch succeeds with
     * a non-empty list.
     */
    private List<MenuBean> savedMenus;
    /**
     * Working copy handed to the adapter, so drags change this list and not savedMenus.
     */
    private List<MenuBean> pendingMenus;
    ItemDragHelper dragHelper;
    @Override
    protected void initListener() {

    }
    /**
     * The adapter is created in initRecyclerView, so this is a no-op if called before that.
     */
    private void setExchangeMode(boolean use) {
        if (adapter != null) {
            adapter.setExchangeMode(use);
        }
    }

    /**
     * Drag and swipe start disabled; dragging is switched on only when reorder mode is entered,
     * and swipe stays off throughout.
     */
    private void initRecyclerView(){
        adapter = new MenuAdapter(this);
        DividerItemDecoration dividerItemDecoration=new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.recyclerview_divider));
        binding.recyclerView.addItemDecoration(dividerItemDecoration);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        dragHelper = new ItemDragHelper(adapter);
        dragHelper.setDragEnabled(false);
        dragHelper.setSwipeEnabled(false);

        new ItemTouchHelper(dragHelper).attachToRecyclerView(binding.recyclerView);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes the adapter's current list, so after a reorder a tap routes
                // the item now shown at that row.
                MenuBean menuBean=adapter.getMenuBeans().get(position);
                DeepLinkRouter.routeMenuBean(MainMenuListActivity.this,menuBean);
            }

            @Override
            public void onItemLongClick(int position) {

            }
        });
    }

    /**
     * Inflates menu_main into the left action menu each time it runs, so resetToolbar must clear
     * that menu first or the items would pile up.
     */
    private void initRightMenu(){
        MenuItem rightText = null;
        getMenuInflater().inflate(R.menu.menu_main, binding.toolbar.leftMenu.getMenu());
        rightText = binding.toolbar.leftMenu.getMenu().findItem(R.id.left_text_btn);
        rightText.getActionView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.debug(tag,"Cancel");
                // Cancel puts the last saved order back in the adapter through a fresh cloneList
                // result, so savedMenus itself stays untouched by later drags.
                refreshMenuList(savedMenus);
                //关闭编辑
                resetToolbar();
            }
        });
        binding.toolbar.leftMenu.setOnMenuItemClickListener(new ActionMenuView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                Log.d(tag,"======="+menuItem.getTitle());
                if(menuItem.getItemId()==R.id.left_text_btn){
                    LogUtils.debug(tag,"Click");
                }
                return true;
            }
        });
    }
    /**
     * With a drawable, the right button becomes a 23 by 23 dp icon. Without one, its background is
     * cleared and it is hidden when the text is empty; otherwise it shows the text at 30 by 50 dp.
     */
    public void setupToolbar(LayoutMenuToolbarBinding toolbar, String title, String rightTitle, @DrawableRes int rightDraw) {
        if(toolbar==null){
            return;
        }
        toolbar.centerTitle.setText(CollectionUtils.isEmptyString(title)?"":title);
        if(rightDraw!=0){
            //如果有logo设置icon
            ViewUtils.setSize(toolbar.rightTitle, ScreenUtils2.dp2px(MainMenuListActivity.this,23),ScreenUtils2.dp2px(MainMenuListActivity.this,23));
            toolbar.rightTitle.setBackgroundResource(rightDraw);
            toolbar.rightTitle.setText(CollectionUtils.isEmptyString(rightTitle)?"":rightTitle);
        }else {
            toolbar.rightTitle.setBackgroundResource(0);
            if(CollectionUtils.isEmptyString(rightTitle)){
                toolbar.rightTitle.setVisibility(View.GONE);
            }else {
                toolbar.rightTitle.setVisibility(View.VISIBLE);
                toolbar.rightTitle.setText(CollectionUtils.isEmptyString(rightTitle)?"":rightTitle);
                ViewUtils.setSize(toolbar.rightTitle, ScreenUtils2.dp2px(MainMenuListActivity.this,30),ScreenUtils2.dp2px(MainMenuListActivity.this,50));
            }
        }
    }

    private void onNavigationBack(View view) {
        setResultMenus();
        finish();
    }

    private void setResultMenus() {
        Intent intent =new Intent();
        // The cast needs savedMenus to be Serializable; if no fetch succeeded, null is returned as
        // the extra.
        intent.putExtra(EXTRA_MENU, (Serializable) savedMenus);
        setResult(Activity.RESULT_OK, intent);
    }

    private void resetToolbar() {
        // Assigns false to exchanging and passes that same false on, so drag turns off in step
        // with the flag.
        dragHelper.setDragEnabled(exchanging = false);
        setExchangeMode(false);
        binding.tip.setVisibility(View.GONE);
        // exchanging was just set to false, so this always restores the back icon.
        binding.toolbar.toolbar.setNavigationIcon(exchanging ? null : ResourcesCompat.getDrawable(getResources(), R.drawable.icon_back, null));
        binding.toolbar.leftMenu.getMenu().clear();
        setupToolbar(binding.toolbar,"\u5168\u90e8\u5217\u8868","",R.drawable.icon_shunxu);

    }
    private void saveMenus(List<MenuBean> menus){
        //保存
        if(CollectionUtils.isEmpty(menus)){
            //list为空
            ToastUtils.showShortText(getString(R.string.string_save_again));
            return;
        }
        // On failure the toast shows the server message and the screen stays in reorder mode, so
        // the user can retry or cancel.
        ContentApi.submitMenuList(SHUAApplication.loadUserToken(), RequestParams.buildMenuParams(menus),1, new ApiCallback() {
            @Override
            public void onSuccess(int what, Object result) {
                ToastUtils.showShortText(getString(R.string.string_save_success));
                resetToolbar();
                // The snapshot is taken from the adapter after the save, so Cancel and the
                // activity result now reflect the saved order.
                savedMenus = CollectionUtils.cloneList(adapter.getMenuBeans());

            }

            @Override
            public void onFail(int what, String faiMsg) {
                ToastUtils.showShortText(faiMsg);
            }

            @Override
            public void onSuccessList(int what, List results) {

            }
        });
    }
    /**
     * The list must be Serializable, for example an ArrayList, or the cast throws
     * ClassCastException.
     */
    public static Intent newIntent(Context context, List<MenuBean> menus) {
        Intent intent = new Intent();
        intent.setClass(context, MainMenuListActivity.class);
        intent.putExtra(EXTRA_MENU, (Serializable) menus);
        return intent;
    }
    private void refreshMenuList(List<MenuBean> menus) {
        pendingMenus = CollectionUtils.cloneList(menus);
        adapter.setMenuBeans(pendingMenus);

    }

    @Override
    public ActivityMainMenuListBinding initBinding() {
        return ActivityMainMenuListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        //查询菜单列表
        ContentApi.requestMenuData(SHUAApplication.loadUserToken(),1, new ApiCallback() {
            @Override
            public void onSuccess(int what, Object result) {
            LogUtils.debug(tag,"menu"+result.toString());
                MenuData menuData= (MenuData) result;
                //设置menu
                if(CollectionUtils.isNotEmpty(menuData.getList())){
                    try {
                        savedMenus = CollectionUtils.cloneList(menuData.getList());
                        // savedMenus and pendingMenus come from separate copies, so drags in the
                        // adapter do not alter the saved snapshot.
                        adapter.setMenuBeans(pendingMenus = new ArrayList<>(menuData.getList()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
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

    @Override
    protected void initView() {
        //首页菜单列表
        setupToolbar(binding.toolbar,"\u5168\u90e8\u5217\u8868","",R.drawable.icon_shunxu);
        // The navigation icon and the system back both set the result before finishing.
        binding.toolbar.toolbar.setNavigationOnClickListener(view -> onNavigationBack(view));
        binding.toolbar.rightTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //顺序调整
                if(AppExitUtils.isRapidTap()) return;
                // Nothing to reorder or save when the list is empty.
                if(CollectionUtils.isEmpty(adapter.getMenuBeans())) return;
                if(exchanging){
                    //调换顺序 保存列表
                    saveMenus(adapter.getMenuBeans());
                    LogUtils.debug(tag,"list==========="+adapter.getMenuBeans().toString());
                }else {
                    // This branch runs only when exchanging is false, so the flag always becomes
                    // true here.
                    exchanging = !exchanging;
                    if(exchanging){
                        dragHelper.setDragEnabled(true);
                        binding.tip.setVisibility(View.VISIBLE);
                        //设置save
                        setupToolbar(binding.toolbar,"\u8c03\u6574\u987a\u5e8f",getString(R.string.str_personal_save),0);
                        binding.toolbar.rightTitle.setTextColor(getResources().getColor(R.color.color_text_cyan));
                        //设置toolbar右侧
                        initRightMenu();
                        setExchangeMode(true);
                    }else {
                        //还原
                        binding.toolbar.leftMenu.getMenu().clear();
                    }
                    // In reorder mode the back icon is removed, so leaving goes through Save or
                    // Cancel.
                    binding.toolbar.toolbar.setNavigationIcon(exchanging?null:ResourcesCompat.getDrawable(getResources(), R.drawable.icon_back, null));
                }
            }
        });
        initRecyclerView();
    }

    @Override
    public void onBackPressed() {
            // Returns savedMenus, not the on-screen order, so unsaved drags are discarded.
            setResultMenus();
        finish();
        super.onBackPressed();
    }
}
