/*
 * Collects a feedback form and sends it. onCreateView binds the views, sets the title and attaches
 * an EmojiLimitWatcher to each of the three text fields. Tapping commit runs validateInput, which
 * copies the fields into contact, account and content and stops with a toast at the first empty
 * one. submitFeedback then sends those values together with feedbackType. A successful send shows
 * a toast and navigates back, and the back button also navigates back.
 */
package com.telvaro.paobu.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.defineView.FilterEmojiEditText;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ListenerDispatch;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.EmojiLimitWatcher;

import java.util.HashMap;
import java.util.List;

public class FeedbackFragment extends BaseFragment {

    @BindView(R.id.btn_feedback_commit)
    Button btnFeedbackCommit;
    @BindView(R.id.ibtn_navigation_bar_left)
    ImageButton ibtnNavigationBarLeft;
    @BindView(R.id.tv_navigation_title)
    TextView tvNavigationTitle;
    @BindView(R.id.ibtn_navigation_bar_right)
    ImageButton ibtnNavigationBarRight;
    @BindView(R.id.tv_navigation_right)
    TextView tvNavigationRight;

    /**
     * validateInput fills these and submitFeedback reads them, so validation must run before
     * submitting.
     */
    private String contact;
    private String account;
    private String content;

    /**
     * Sent as the "type" value. It is 1 unless the int constructor supplies another value.
     */
    private int feedbackType = 1;
    @BindView(R.id.et_feedback_contact)
    FilterEmojiEditText etFeedbackContact;
    @BindView(R.id.et_feedback_account)
    FilterEmojiEditText etFeedbackAccount;
    @BindView(R.id.et_problem_descr)
    FilterEmojiEditText etProblemDescr;

    public FeedbackFragment() {
        super();
    }

    public FeedbackFragment(int type) {
        super();
        this.feedbackType = type;
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.btn_feedback_commit, R.id.ibtn_navigation_bar_left})
    public void onClick(View view) {
        // The binding class wires both ids to this method and forwards clicks to it through
        // debouncing listeners.
        switch (view.getId()) {
            case R.id.btn_feedback_commit://提交
                // Stops on invalid input. The toast has already told the user which field is
                // empty.
                if (!validateInput()) return;
                submitFeedback();
                break;
            case R.id.ibtn_navigation_bar_left://回退
                navigateBack();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_feedback, container, false);
        ButterKnife.bind(this, view);
        setTitleText(R.string.str_feedback, tvNavigationTitle);
        // Each of the three fields gets its own EmojiLimitWatcher instance with field-specific
        // arguments.
        etFeedbackContact.addTextChangedListener(new EmojiLimitWatcher(getActivity(), 10,
                etFeedbackContact, 30));
        etFeedbackAccount.addTextChangedListener(new EmojiLimitWatcher(getActivity(), 20,
                etFeedbackAccount, 31));
        etProblemDescr.addTextChangedListener(new EmojiLimitWatcher(getActivity(), 200,
                etProblemDescr, 32));
        return view;
    }

    /**
     * Reads all three fields before checking anything, then checks contact, account and content in
     * that order. If two fields are empty, only the first one's message appears. Returns true only
     * when CommonUtils2.isNullOrEmpty reports none of them as empty.
     */
    private boolean validateInput() {
        account = etFeedbackAccount.getText().toString();
        contact = etFeedbackContact.getText().toString();
        content = etProblemDescr.getText().toString();

        if (CommonUtils2.isNullOrEmpty(contact)) {
            Toast.makeText(getActivity(), getText(R.string.str_contact_not_null), Toast
                    .LENGTH_SHORT).show();
            return false;
        } else if (CommonUtils2.isNullOrEmpty(account)) {
            Toast.makeText(getActivity(), getText(R.string.str_phone_is_required), Toast
                    .LENGTH_SHORT).show();
            return false;
        } else if (CommonUtils2.isNullOrEmpty(content)) {
            Toast.makeText(getActivity(), getText(R.string.str_feedback_content_required), Toast
                    .LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    private void submitFeedback() {
        SHUAApplication.getInstance();
        // Without user info, the submit is dropped with no message.
        if (SHUAApplication.getUserInfo() == null) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        // The keys do not match the field names: the contact field goes under "name", the account
        // field under "contact", and the description under "context".
        map.put("name", contact);
        map.put("contact", account);
        map.put("context", content);
        // String concatenation turns the int into text; for example, 1 becomes "1".
        map.put("type", "" + feedbackType);
        ApiCalls.sendFeedback(SHUAApplication.loadUserToken(), map, 4114, new ResultListener() {
            @Override
            public void onSuccess(int what, Object result) {
                Toast.makeText(getActivity(), getText(R.string.str_feedback_successful), Toast
                        .LENGTH_LONG).show();
                navigateBack();
            }

            @Override
            public void onSuccessList(int what, List result) {

            }

            @Override
            public void onResultFailed(int what, String result, Object object) {
                // Here this is the anonymous listener, not the fragment.
                ListenerDispatch.dispatchError(this, what, result, object);
            }

            @Override
            public void onResultError(int what, String errorMsg, Object object) {
                ListenerDispatch.dispatchFail(this, what, errorMsg, object);
            }

            @Override
            public void onFail(int what, String result) {
                // Shows a short failure toast and does not navigate, so the form stays open.
                Toast.makeText(getContext(), R.string.str_feedback_failed, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
