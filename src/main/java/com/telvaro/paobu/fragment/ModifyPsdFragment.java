/*
 * Lets a signed-in user change their password. onCreateView binds the three input fields and
 * attaches watchers to them. The confirm button runs a chain of local checks before sending the
 * old, new and confirmation values through ApiCalls.changePassword, with this fragment as the
 * listener. The outcome comes back through the ResultListener methods: success calls logout and
 * shows a toast, and failure shows the returned message. The left navigation button hides the
 * keyboard and goes back.
 */
package com.telvaro.paobu.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ListenerDispatch;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.InputValidationWatcher;
import com.telvaro.paobu.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;

/**
 * 修改密码
 */
public class ModifyPsdFragment extends BaseFragment implements ResultListener
{
	@BindView(R.id.ibtn_navigation_bar_left)
	ImageButton ibtnNavigationBarLeft;
	@BindView(R.id.tv_navigation_title)
	TextView tvNavigationTitle;
	@BindView(R.id.ibtn_navigation_bar_right)
	ImageButton ibtnNavigationBarRight;
	@BindView(R.id.tv_navigation_right)
	TextView tvNavigationRight;
	@BindView(R.id.et_origin_psd)
	EditText etOriginPsd;
	@BindView(R.id.et_new_psd)
	EditText etNewPsd;
	@BindView(R.id.et_confirm_new_psd)
	EditText etConfirmNewPsd;
	@BindView(R.id.btn_modify_psd_confirm)
	Button btnModifyPsdConfirm;

	/**
	 * Adds the TextChangedListener for the EditText views of this screen
	 */
	private void addPasswordWatchers()
	{
		// Each field gets its own InputValidationWatcher tied to that EditText, so the three are
		// watched independently. This must run after binding, when the fields are set.
		etOriginPsd.addTextChangedListener(new InputValidationWatcher(getActivity(), etOriginPsd));
		etNewPsd.addTextChangedListener(new InputValidationWatcher(getActivity(), etNewPsd));
		etConfirmNewPsd.addTextChangedListener(new InputValidationWatcher(getActivity(), etConfirmNewPsd));
	}

	/**
	 * 提交密码修改
	 */
	private void submitPasswordChange()
	{
		String originPass = etOriginPsd.getText().toString();
		String newPass = etNewPsd.getText().toString();
		String confirmPass = etConfirmNewPsd.getText().toString();

		// Checks run in a fixed order, and only the first failing one shows a toast. The order is:
		// old, new and confirmation fields empty; Chinese characters in any of them; mismatch;
		// then the alphanumeric rule on the new password. For example, new 'abc123' with
		// confirmation 'abc124' passes the earlier checks and stops at the mismatch message.
		if (CommonUtils2.isNullOrEmpty(originPass))
		{
			ToastUtils.showToast(getActivity(), R.string.str_origin_psd_cont_null);
		}
		else if (CommonUtils2.isNullOrEmpty(newPass))
		{

			ToastUtils.showToast(getActivity(), R.string.str_new_psd_cont_null);
		}
		else if (CommonUtils2.isNullOrEmpty(confirmPass))
		{
			ToastUtils.showToast(getActivity(), R.string.str_confirm_psd_cont_null);
		}

		else if (CommonUtils2.containsChinese(newPass) || CommonUtils2.containsChinese(originPass) || CommonUtils2.containsChinese(confirmPass))
		{
			Toast.makeText(getActivity(), "\u5bc6\u7801\u4e2d\u4e0d\u80fd\u5305\u542b\u4e2d\u6587\uff01", Toast.LENGTH_SHORT).show();
		}
		else if (!newPass.equals(confirmPass))
		{
			ToastUtils.showToast(getActivity(), R.string.str_new_confirm_is_not_equal);
		}
		else if (!CommonUtils2.isAlphanumeric(newPass))
		{
			ToastUtils.showToast(getActivity(), R.string.notice_pwrule);
		}
		else
		{
			SHUAApplication.getInstance();
			// the user info is kept in the inherited field
			userInfo = SHUAApplication.getUserInfo();
			// With no stored user info the method returns without a toast, so the tap has no
			// visible effect.
			if (null == userInfo)
			{
				return;
			}
			HashMap<String, String> map = new HashMap<>();
			map.put("oldPassword", originPass);
			map.put("password", newPass);
			map.put("confirmPassword", confirmPass);
			String token = SHUAApplication.loadUserToken();
			// The token and the three form values go out with request code 4113, and this fragment
			// is passed as the ResultListener for the reply.
			ApiCalls.changePassword(token, map, 4113, this);
		}
	}

	@OnClick({R.id.ibtn_navigation_bar_left, R.id.btn_modify_psd_confirm})
	public void onClick(View v)
	{
		switch (v.getId())
		{
		case R.id.ibtn_navigation_bar_left:
			hideKeyboard(getActivity(), v);
			navigateBack();
			break;
		case R.id.btn_modify_psd_confirm:
			submitPasswordChange();
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View v = inflater.inflate(R.layout.fragment_modify_psd, container, false);
		// Binding must come before setTitleText and addPasswordWatchers, which read the bound
		// fields and would get null without it.
		ButterKnife.bind(this, v);
		setTitleText(R.string.str_modify_psd, tvNavigationTitle);
		addPasswordWatchers();
		return v;
	}

	@Override
	public void onSuccess(int what, Object obj)
	{
		// Any success calls logout and then shows the toast, whatever what or obj hold.
		logout();
		ToastUtils.showToast(getActivity(), R.string.str_modify_success_login_again);
	}

	@Override
	public void onSuccessList(int what, List objList)
	{
	}

	@Override
	public void onFail(int what, String message)
	{
		// A null or empty message shows nothing. Otherwise the failure text and the message are
		// joined with a comma.
		if (!CommonUtils2.isNullOrEmpty(message))
		{
			ToastUtils.showText(getActivity(), getText(R.string.str_modify_psd_failed).toString() + "," + message);
		}
	}

	@Override
	public void onResultError(int requestCode, String msg, Object data)
	{
		ListenerDispatch.dispatchFail(this, requestCode, msg, data);
	}

	@Override
	public void onResultFailed(int requestCode, String msg, Object data)
	{
		ListenerDispatch.dispatchError(this, requestCode, msg, data);
	}
}
