/*
 * Shows the user's bound devices in a list that is fetched again from the server on every resume,
 * and lets the user rename or unbind one through a dialog. onCreateView binds the views and builds
 * the adapter, onResume sends the list query, and onSuccess matches each reply by its request code
 * to refresh the list or switch to the empty-state text. A tap on an item's label comes back
 * through onItemLabelClick, which opens showDeviceDialog, whose buttons lead to onDialogConfirm or
 * onDialogCancel. skipInfoList is shared by the adapter, the dialog handlers, the reply handler
 * and the bind screen opened from the add button.
 */
package com.telvaro.paobu.fragment.skip;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvaro.paobu.R;
import com.telvaro.paobu.adapter.SkipManagerAdapter;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.skip.SkipListInfo;
import com.telvaro.paobu.event.SkipDisconnectEvent;
import com.telvaro.paobu.fragment.BaseFragment;
import com.telvaro.paobu.pay.netRequest.ApiCallback;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ListenerDispatch;
import com.telvaro.paobu.utils.DisplayUtils;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import com.telvaro.paobu.defineView.RecyclerViewDivider;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能：跳绳设备管理页面，显示已绑定的跳绳设备列表
 */

@Deprecated(since = "replace with NewSkipManagerFragment")
public class SkipManagerFragment extends BaseFragment implements SkipManagerAdapter.ItemLabelClickListener, ApiCallback {

    @BindView(R.id.tv_navigation_title)
    TextView tvNavigationTitle;
    @BindView(R.id.recycler_skip_manager_list)
    RecyclerView recyclerSkipManagerList;
    @BindView(R.id.tv_skip_manager_null)
    TextView tvSkipManagerNull;
    private SkipManagerAdapter adapter;
    /**
     * The same list object is given to the adapter and to the bind screen. Each query reply
     * replaces it, and an unbind shrinks it in place.
     */
    private List<SkipListInfo.SkipInfoBean> skipInfoList = new ArrayList<>();
    /**
     * Set just before an unbind request so that the delete reply can name the device in the
     * disconnect event.
     */
    private String deviceUrl;
    /**
     * These three request codes come back as what in onSuccess, which is how a reply is matched to
     * its request.
     */
    private int requestCodeQuery = 0x1001;
    private int requestCodeModify = 0x1002;
    private int requestCodeDelete = 0x1003;
    private int selectedPosition;
    private String deviceName;
    private Handler handler = new Handler();
    private boolean hasPendingRequest;

    public SkipManagerFragment() {
    }

    /**
     * Scans UTF-16 units one at a time and returns true at the first unit isSupportedChar rejects,
     * or false for an empty string. A character outside the basic plane, such as U+1F600, is
     * stored as the pair 0xD83D 0xDE00, and 0xD83D falls in the rejected surrogate gap, so such a
     * string is reported.
     */
    public static boolean containsUnsupportedChar(String text) {  //判断是否有表情

        for (int i = 0, length = text.length(); i < length; i++) {
            char codePoint = text.charAt(i);
            if (!isSupportedChar(codePoint)) { //如果不能匹配,则该字符是Emoji表情
                return true;
            }
            Log.e("codePoint", codePoint + "====" + text);
        }

        return false;
    }

    /**
     * Gives the list a vertical divider 10 dp thick in the page background colour and makes this
     * fragment the adapter's label-click listener. It runs inside onCreateView, so the adapter
     * exists before the query sent from onResume can reply into adapter.setItems.
     */
    @SuppressLint("WrongConstant")
    private void initRecyclerView() {
        adapter = new SkipManagerAdapter(getActivity());
        recyclerSkipManagerList.setAdapter(adapter);
        recyclerSkipManagerList.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerSkipManagerList.addItemDecoration(new RecyclerViewDivider(getActivity(), LinearLayout.VERTICAL, DisplayUtils.dpToPx(getActivity(), 10.0F), ContextCompat.getColor(getActivity(), R.color.bg_main)));
        adapter.setOnItemLabelClickListener(this);
        adapter.setItems(skipInfoList);
        adapter.notifyDataSetChanged();
    }

    /**
     * Accepts zero, tab, line feed, carriage return and every unit from 0x20 to 0xFFFD except the
     * surrogate range 0xD800–0xDFFF. Other control codes, 0xFFFE and 0xFFFF fail. A char is at
     * most 0xFFFF, so characters beyond that plane are judged by their surrogate halves.
     */
    private static boolean isSupportedChar(char codePoint) { //判断字符是否为支持的字符，表情符号不在此范围内
        Log.e("codePoint1", codePoint + "");
        return (codePoint == 0x0) ||
                (codePoint == 0x9) ||
                (codePoint == 0xA) ||
                (codePoint == 0xD) ||
                ((codePoint >= 0x20) && (codePoint <= 0xD7FF)) ||
                ((codePoint >= 0xE000) && (codePoint <= 0xFFFD)) ||
                ((codePoint >= 0x10000) && (codePoint <= 0x10FFFF));
    }


    /**
     * The back button finishes the whole host activity. The add button opens the bind screen and
     * hands it the current device list.
     */
    @OnClick({R.id.ibtn_navigation_bar_left, R.id.ibtn_skip_manager_add_device})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ibtn_navigation_bar_left:
                getActivity().finish();
                break;
            case R.id.ibtn_skip_manager_add_device:
                SkipBindFragment skipBindFragment = new SkipBindFragment();
                skipBindFragment.setSkipInfoList(skipInfoList);
                switchFragment(skipBindFragment, R.id.fragment_content, false);
                break;
            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_skip_manager, container, false);
        ButterKnife.bind(this, view);
        initBackgroundView();
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.e("onHiddenChanged", "skipManagerFragment");
        if (!hidden) {
            Log.e("onHiddenChanged", "skipManagerFragment");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("onresume", "skipManagerFragment");
        // Sends the query again on every resume. The reply reaches onSuccess under
        // requestCodeQuery and replaces the list.
        ApiCalls.getSkipList(SHUAApplication.loadUserToken(), requestCodeQuery, this);
    }

    @Override
    public void onResultError(int what, String errorMessage, Object statusCode) {
        ListenerDispatch.dispatchResultError(this, what, errorMessage, statusCode);
    }

    @Override
    public void onResultFailed(int what, String errorMessage, Object statusCode) {
        ListenerDispatch.dispatchError(this, what, errorMessage, statusCode);
    }

    @Override
    public void onSuccess(int what, Object result) {
        // A null reply is dropped for every request code, so neither the list nor the disconnect
        // event changes.
        if (result == null) {
            return;
        }
        if (what == requestCodeQuery) {
            //处理查询到的绑定跳绳相关联的数据
            SkipListInfo skipListInfo = (SkipListInfo) result;
            // The server list replaces the local one. A null or empty list hides the list and
            // shows the empty-state text instead.
            skipInfoList = skipListInfo.getList();
            if (skipInfoList == null || skipInfoList.size() == 0) {
                recyclerSkipManagerList.setVisibility(View.GONE);
                tvSkipManagerNull.setVisibility(View.VISIBLE);
            } else {
                recyclerSkipManagerList.setVisibility(View.VISIBLE);
                tvSkipManagerNull.setVisibility(View.GONE);
            }
            adapter.setItems(skipInfoList);
            adapter.notifyDataSetChanged();
        } else if (what == requestCodeModify) {

        } else if (what == requestCodeDelete) {
            //通知断开已删除的跳绳设备
            EventBus.getDefault().post(new SkipDisconnectEvent(SkipDisconnectEvent.ConnectStatus.DISCONNECT_STATUS, deviceUrl, true));
            //处理删除后的数据
            if (skipInfoList == null || skipInfoList.size() == 0) {
                // The row was already removed in onDialogConfirm when the request was sent. After
                // posting the disconnect event, this branch only switches to the empty-state text
                // once the last device is gone.
                recyclerSkipManagerList.setVisibility(View.GONE);
                tvSkipManagerNull.setVisibility(View.VISIBLE);
            }

        }

    }

    @Override
    public void onSuccessList(int what, List result) {

    }

    @Override
    public void onFail(int what, String errorMessage) {

    }

    @Override
    protected void initBackgroundView() {
        super.initBackgroundView();
        // Called from onCreateView right after view binding, because both the title and the list
        // need the bound views.
        tvNavigationTitle.setText("设备管理");
        initRecyclerView();
    }

    /*
    对话框确认：修改设备名称或解绑设备
     */
    private void onDialogConfirm(final int operationCode, final int deviceSelectedPostion, EditText etContent, TextView textDeviceName, Button commitButton, AlertDialog dialog, View view) {
        // For an unbind, the device URL is saved for the delete reply, the request is sent, and
        // the row is removed locally at once without waiting for the reply.
        if (operationCode == 2) {//解绑设备
            deviceUrl = skipInfoList.get(deviceSelectedPostion).getDeviceUrl();
            ApiCalls.operateSkipDevice(SHUAApplication.getInstance(), 3, skipInfoList.get(deviceSelectedPostion).getId() + "", skipInfoList.get(deviceSelectedPostion).getDeviceName(), requestCodeDelete, this);
            skipInfoList.remove(deviceSelectedPostion);
            adapter.setItems(skipInfoList);
            adapter.notifyDataSetChanged();
        } else if (operationCode == 1) {//修改设备名称
            // This local name shadows the deviceName field and is read straight from the input
            // box. Empty text, or text with a rejected character, returns before dismiss, so the
            // dialog stays open for another try.
            String deviceName = etContent.getText().toString();
            if (CommonUtils2.isNullOrEmpty(deviceName)) {
                return;
            } else {
                if (containsUnsupportedChar(deviceName)) {
                    Toast.makeText(getActivity(), "不支持输入表情符号", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            // The label view the adapter passed in shows the new name right away, before the
            // rename request goes out.
            textDeviceName.setText(deviceName);
            hideKeyboard(getActivity(), commitButton);
            ApiCalls.operateSkipDevice(SHUAApplication.getInstance(), 2, skipInfoList.get(deviceSelectedPostion).getId() + "", deviceName, requestCodeModify, this);
        }
        // Closes the dialog after an unbind or an accepted rename. Any other operation code closes
        // it without sending a request.
        dialog.dismiss();
    }

    private void onDialogCancel(Button commitButton, AlertDialog dialog, View view) {
        hideKeyboard(getActivity(), commitButton);
        dialog.dismiss();
    }

    /**
     * The view is made focusable in touch mode first, because requestFocus does not take focus on
     * a view that isn't focusable. If the input method service is unavailable, nothing happens.
     */
    private void focusAndShowKeyboard(View view) {
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            view.requestFocus();
            imm.showSoftInput(view, 0);
        }
    }

    /*弹出对话框*/
    private void showDeviceDialog(final int selectedPosition, int operationCode, TextView textDeviceName) {
        // Builds both the rename dialog and the unbind dialog from one layout. Operation code 1
        // shows the input row and starts the commit button grey and unclickable. Any other code
        // shows a delete confirmation.
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_body_fat_big_gap, null);
        Button commitButton = dialogView.findViewById(R.id.btn_body_fat_is_me);
        Button noMeButton = dialogView.findViewById(R.id.btn_body_fat_not_me);
        TextView textViewContent = dialogView.findViewById(R.id.tv_dialog_content);
        LinearLayout llInputContent = dialogView.findViewById(R.id.ll_dialog_input);
        EditText etContent = dialogView.findViewById(R.id.et_dialog);
        TextView tvCount = dialogView.findViewById(R.id.tv_dialog_char_count);
        if (operationCode == 1) {//修改设备
            llInputContent.setVisibility(View.VISIBLE);
            textViewContent.setText(R.string.str_modify_device_name);
            commitButton.setText(R.string.str_commit);
            commitButton.setBackgroundResource(R.drawable.bg_common_gray_btn_pressed);
            commitButton.setClickable(false);
        } else {//解绑设备
            textViewContent.setText(R.string.str_confirm_delete_device);
            commitButton.setText(R.string.ok);
        }
        noMeButton.setText(R.string.cancel);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();
        // Back presses and outside taps cannot close the dialog, so only its two buttons do.
        dialog.setCancelable(false);
        // show() is skipped while the activity is finishing, but the window below is still
        // configured because create() has already built it.
        if (!getActivity().isFinishing()) {
            dialog.show();
        }
        //获得对话框属性。
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The width is the screen width minus 40 dp. If 40 dp is 120 px on a 1080 px screen, the
        // dialog is 960 px wide, leaving 20 dp on each side when centred.
        layoutParams.width = DisplayUtils.getScreenWidth(getActivity()) - DisplayUtils.dpToPx(getActivity(), 40.0F);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        dialogWindow.setAttributes(layoutParams);
        if (operationCode == 1) {
            // The keyboard request is posted to run 200 ms later, after show() has run, rather
            // than while the dialog is being set up.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    focusAndShowKeyboard(etContent);
                }
            }, 200);
        }
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Works on the EditText's current text rather than s. Calling setText here fires
                // this watcher again on the new text, so each correction is checked again in a
                // nested pass.
                Editable editable = etContent.getText();
                int len = editable.length();

                // Text longer than 10 units is cut to its first 10, and the cursor is clamped to
                // the new end. Typing an 11th character with the cursor at 11 leaves 10 characters
                // and the cursor at 10. Length is checked before rejected characters, which the
                // nested pass then strips.
                if (len > 10) {
                    int selEndIndex = Selection.getSelectionEnd(editable);
                    String oldStr = editable.toString();
                    String newStr = oldStr.substring(0, 10);
                    etContent.setText(newStr);
                    editable = etContent.getText();
                    int newLen = editable.length();
                    if (selEndIndex > newLen) {
                        selEndIndex = editable.length();
                    }
                    Selection.setSelection(editable, selEndIndex);
                    ToastUtils.showToast(getActivity(), "设备名称最多输入十位");
                } else if (containsUnsupportedChar(s.toString())) {
                    ToastUtils.showToast(getActivity(), "不支持输入表情");
                    int selEndIndex = Selection.getSelectionEnd(editable);
                    String oldStr = editable.toString();
                    //截取新字符串
                    StringBuilder kept = new StringBuilder();
                    for (int i = 0; i < oldStr.length(); i++) {
                        if (isSupportedChar(oldStr.charAt(i))) {
                            kept.append(oldStr.charAt(i));
                        }
                    }
                    String newStr = kept.toString();
                    selEndIndex = Math.max(0, selEndIndex - (oldStr.length() - newStr.length()));
                    etContent.setText(newStr);
                    editable = etContent.getText();

                    int newLen = editable.length();
                    if (selEndIndex > newLen) {
                        selEndIndex = editable.length();
                    }
                    Selection.setSelection(editable, selEndIndex);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Returns while the text still holds a rejected unit, leaving the button and the
                // counter to the pass that runs on the cleaned text.
                if (containsUnsupportedChar(editable.toString())) {
                    return;
                }
                deviceName = editable.toString();
                // The commit button is enabled and coloured only for non-empty text. The counter
                // then reads length/10 and caps at 10/10.
                if (deviceName.length() > 0) {
                    commitButton.setClickable(true);
                    commitButton.setBackgroundResource(R.drawable.bg_statement_page_confirm);
                } else {
                    commitButton.setClickable(false);
                    commitButton.setBackgroundResource(R.drawable.bg_common_gray_btn_pressed);
                }
                //设置设备名称的长度显示
                int len = deviceName.length();
                if (len <= 10) {
                    tvCount.setText(len + "/10");
                } else {
                    tvCount.setText("10/10");
                }
            }
        });

        // setOnClickListener makes the button clickable again, so for a rename it is made
        // unclickable once more right after, until text is typed.
        commitButton.setOnClickListener(view -> onDialogConfirm(operationCode, selectedPosition, etContent, textDeviceName, commitButton, dialog, view));
        if (operationCode == 1) {
            commitButton.setClickable(false);
        }
        noMeButton.setOnClickListener(view -> onDialogCancel(commitButton, dialog, view));

    }

    @Override
    public void onItemLabelClick(View v, int deviceSelectPostion, int operationCode) {
        // The adapter must pass the clicked label as a TextView, because a rename writes the new
        // name straight into it.
        showDeviceDialog(deviceSelectPostion, operationCode, (TextView) v);
    }
}
