/*
 * Lets a signed-in user bind or change the account's mobile number with an SMS code and a picture
 * captcha. The host sets bindType before the view is created; initBackgroundView then titles the
 * screen, wires the input watchers, creates the countdown Handler and loads the picture captcha.
 * Get-captcha sends request 4114, whose success stores the server's code and starts a one-second
 * countdown thread that reaches the UI only through timerHandler. Confirm sends request 4115 with
 * the number, the stored code and the typed code. Its success shows a message and leaves the
 * screen.
 */
package com.telvaro.paobu.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.login.LoginInfoBean;
import com.telvaro.paobu.event.MessageEvent;
import com.telvaro.paobu.fragment.loginModule.SelectCodeFragment;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ListenerDispatch;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.utils.AndroidIdUtils;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.EmojiLimitWatcher;
import com.telvaro.paobu.utils.ToastUtils;

import org.greenrobot.eventbus.Subscribe;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 绑定手机
 */
public class BindMobileFragment extends BaseFragment implements ResultListener {

   /**
    * Length of the resend lock-out. Each countdown tick is one second, so the get-captcha button
    * stays disabled for about 60 seconds.
    */
   private static final int COUNTDOWN_SECONDS = 60;

   //anvigation banner
   @BindView(R.id.ibtn_navigation_bar_left)
   ImageButton ibtnNavigationBarLeft;
   @BindView(R.id.tv_navigation_title)
   TextView tvNavigationTitle;
   @BindView(R.id.ibtn_navigation_bar_right)
   ImageButton ibtnNavigationBarRight;
   @BindView(R.id.tv_navigation_right)
   TextView tvNavigationRight;
   //tv_bind_mobile
   @BindView(R.id.tv_bind_mobile)
   TextView tvBindMobile;
   @BindView(R.id.et_bind_mobile_number)
   EditText etBindMobileNumber;
   @BindView(R.id.btn_bind_mobile_clean_mobile)
   ImageButton btnBindMobileCleanMobile;
   @BindView(R.id.et_bind_mobile_captcha)
   EditText etBindMobileCaptcha;
   @BindView(R.id.btn_bind_mobile_clean_captcha)
   ImageButton btnBindMobileCleanCaptcha;
   @BindView(R.id.tv_bind_mobile_get_captcha)
   TextView tvBindMobileGetCaptcha;
   @BindView(R.id.et_graph_captcha)
   EditText etGraphCaptcha;
   @BindView(R.id.iv_graph_captcha)
   ImageView ivGraphCaptcha;
   @BindView(R.id.btn_bind_mobile_confirm)
   Button btnBindMobileConfirm;
   /**
    * Shared by requestCaptcha, submitBind, the countdown thread and timerHandler. While true it
    * blocks new captcha requests and keeps the thread ticking; setting it false ends the thread on
    * its next tick.
    */
   private boolean codeSent = false;
   private int countdown = COUNTDOWN_SECONDS;
   /**
    * Code returned in the 4114 reply. submitBind sends it back as "code" next to the typed
    * "verCode".
    */
   private String verifyCode = "";
   private boolean confirmRequested = false;
   /**
    * Number used for the last captcha request. submitBind refuses to confirm unless the field
    * still holds this same number.
    */
   private String requestedMobile;
   private String enteredMobile;
   /**
    * Dialling zone sent with captcha requests, without the leading sign. onMessageEvent3 replaces
    * it.
    */
   private String countryCode = "86";
   /**
    * Value 7 gets the bind titles and 8 the modify success message. Any other value, including the
    * default 0, gets the modify titles, and submitBind sends nothing for it.
    */
   private int bindType;
   private Handler timerHandler;
   /**
    * Set in onDestroyView so that timerHandler ignores messages the countdown thread posts after
    * the views are gone.
    */
   private boolean viewDestroyed = false;

   private void initInputWatchers() {

      // setMaxEms only caps the view width in ems. Text length is handled by the watchers added
      // below.
      etBindMobileCaptcha.setMaxEms(6);
      etBindMobileNumber.setMaxEms(13);
      etBindMobileNumber.addTextChangedListener(new TextWatcher() {
         @Override
         public void onTextChanged(CharSequence s, int start, int before,
                                   int count) {
            if (s.length() > 0) {
               btnBindMobileCleanMobile.setVisibility(View.VISIBLE);
            } else {
               btnBindMobileCleanMobile.setVisibility(View.INVISIBLE);
            }
         }

         @Override
         public void beforeTextChanged(CharSequence s, int start, int count,
                                       int after) {
         }

         @Override
         public void afterTextChanged(Editable s) {
            // At 13 characters the input type becomes TYPE_NULL, which stops the soft keyboard
            // from typing more. Deleting back below 13 restores numeric input.
            if (s.length() >= 13) {
               etBindMobileNumber.setInputType(InputType.TYPE_NULL);
            } else {
               etBindMobileNumber.setInputType(InputType.TYPE_CLASS_NUMBER);
            }
         }
      });

      etBindMobileCaptcha.addTextChangedListener(new TextWatcher() {
         @Override
         public void onTextChanged(CharSequence s, int start, int before,
                                   int count) {
            if (s.length() > 0) {
               btnBindMobileCleanCaptcha.setVisibility(View.VISIBLE);
            } else {
               btnBindMobileCleanCaptcha.setVisibility(View.INVISIBLE);
            }
         }

         @Override
         public void beforeTextChanged(CharSequence s, int start, int count,
                                       int after) {
         }

         @Override
         public void afterTextChanged(Editable s) {
            // Same lock as on the number field, applied at 6 characters.
            if (s.length() >= 6) {
               etBindMobileCaptcha.setInputType(InputType.TYPE_NULL);
            } else {
               etBindMobileCaptcha.setInputType(InputType.TYPE_CLASS_NUMBER);
            }
         }
      });
   }

   @OnClick({R.id.tv_bind_mobile_get_captcha, R.id.btn_bind_mobile_clean_mobile, R.id.btn_bind_mobile_clean_captcha, R.id.iv_graph_captcha, R.id.tv_bind_mobile, R.id.btn_bind_mobile_confirm, R.id.ibtn_navigation_bar_left})
   public void onClick(View view) {
      int id = view.getId();
      switch (id) {
         case R.id.ibtn_navigation_bar_left:
            navigateBack();
            break;
         case R.id.tv_bind_mobile_get_captcha:
            confirmRequested = false;
            requestCaptcha();
            break;
         case R.id.btn_bind_mobile_clean_mobile:
            etBindMobileNumber.setText("");
            break;
         case R.id.btn_bind_mobile_clean_captcha:
            etBindMobileCaptcha.setText("");
            break;
         case R.id.iv_graph_captcha:
            loadGraphCaptcha(ivGraphCaptcha);
            break;
         case R.id.tv_bind_mobile:
            SelectCodeFragment selectCodeFragment = new SelectCodeFragment();
            switchFragment(selectCodeFragment, R.id.fragment_content, true);
            break;
         case R.id.btn_bind_mobile_confirm:
            confirmRequested = true;
            submitBind();
            break;
         default:
            break;
      }
   }

   public void setBindType(int bindType) {
      this.bindType = bindType;
   }

   /**
    * Checks in order that the number is valid (decided by validateMobileNo), that a code was
    * typed, and that the number equals the one the code was requested for. Example: requesting a
    * code for number A, then editing the field to number B, stops at the third check with a toast.
    */
   private void submitBind() {
      enteredMobile = etBindMobileNumber.getText().toString();
      if (!validateMobileNo(enteredMobile)) {
         return;
      }
      if (CommonUtils2.isNullOrEmpty(etBindMobileCaptcha.getText()
               .toString())) {
         ToastUtils.showToast(getActivity(),
                  R.string.notice_vcnull);
         return;
      }
      if (!enteredMobile.equals(requestedMobile)) {
         ToastUtils.showToast(getActivity(), R.string.str_mobile_number_unavailable);
         return;
      }
      // Clearing codeSent ends any running countdown on its next tick. That tick posts message 2,
      // which re-enables the get-captcha button and resets countdown to 60.
      codeSent = false;
      // Only types 7 and 8 send the request, and only when user info is loaded. 4115 is the
      // request id that onSuccess matches.
      if (bindType == 8 || bindType == 7) {
         SHUAApplication.getInstance();
         if ((userInfo = SHUAApplication.getUserInfo()) == null) {
            return;
         }
         Map<String, String> params = new HashMap<String, String>();
         params.put("mobile", enteredMobile);
         params.put("code", verifyCode);
         params.put("verCode", etBindMobileCaptcha.getText().toString());
         ApiCalls.queryUserProfile(SHUAApplication.loadUserToken(), params,
                  4115, this);
      }
   }

   /**
    * 请求验证码
    */
   private void requestCaptcha() {
      // Stored before validation, so submitBind compares against the last number the user tried,
      // even if that request was skipped.
      requestedMobile = etBindMobileNumber.getText().toString();
      if (!validateMobileNo(requestedMobile)) {
         return;
      }
      // While a countdown is running, a second request is ignored.
      if (codeSent) {
         return;
      }
      HashMap<String, String> params = new HashMap<String, String>();
      params.put("mobile", requestedMobile);
      params.put("zone", countryCode);
      params.put("optType", "SETMOBILE");
      params.put("language", CommonUtils2.getLanguageCode(getActivity()));
      // Falls back to an empty string when no token is stored, so the request always gets a
      // non-null token.
      String token;
      if (!CommonUtils2.isNullOrEmpty(SHUAApplication.loadUserToken())) {
         token = SHUAApplication.loadUserToken();
      } else {
         token = "";
      }
      // 4114 is the request id that onSuccess uses to recognise the captcha reply.
      ApiCalls.getLoginInfo(token, params,
               4114, this);
   }

   @Override
   public void onResultFailed(int what, String message, Object extra) {
      // Both failure callbacks pass this fragment to ListenerDispatch, which decides how to report
      // them.
      ListenerDispatch.onResultFailed(this, what, message, extra);
   }

   @Override
   public void onResultError(int what, String message, Object extra) {
      ListenerDispatch.onResultError(this, what, message, extra);
   }

   /**
    * Shows the message as a toast only when it is non-empty and the fragment is still attached to
    * an activity.
    */
   public void onFail(int what, String result) {
      if (!CommonUtils2.isNullOrEmpty(result) && getActivity() != null) {
         ToastUtils.showToastText(getActivity(), result);
      }
   }

   @Override
   public void onSuccess(int what, Object obj) {
      // A null payload is ignored for every request id.
      if (obj == null) {
         return;
      }
      if (what == 4114) {
         LoginInfoBean loginInfoBean = (LoginInfoBean) obj;
         this.verifyCode = loginInfoBean.getCode();
         // The countdown starts only on the first success. A later reply that arrives while
         // codeSent is true only replaces verifyCode.
         if (!codeSent) {
            codeSent = true;
            startCountdown();
         }
         ToastUtils.showToast(getActivity(),
                  R.string.notice_vcsend);

      } else if (what == 4115) {
         // bindType 8 reports a modify success and every other type a bind success. In both cases
         // the screen closes afterwards.
         if (bindType == 8) {
            handleLoginResult(obj, getText(R.string.str_modify_success)
                     .toString());
         } else {
            handleLoginResult(obj, getText(R.string.str_bind_success)
                     .toString());
         }
         navigateBack();
      }
   }

   /**
    * Runs on a plain thread. Each pass decrements countdown, posts message 1 for timerHandler to
    * display it, then sleeps one second. Once codeSent is false (cleared by the handler at 0 or by
    * submitBind), the next pass resets countdown and posts message 2. Example: starting from 60,
    * the label shows 59, 58 and so on; at 0 the handler unlocks the button, and the following pass
    * ends the thread.
    */
   public void startCountdown() {
      new Thread(new Runnable() {

         @Override
         public void run() {
            while (true) {
               countdown--;
               Message msg = new Message();
               msg.what = 1;
               timerHandler.sendMessage(msg);
               if (!codeSent) {
                  countdown = COUNTDOWN_SECONDS;
                  timerHandler.sendEmptyMessage(2);
                  return;
               }
               try {
                  Thread.sleep(1000);
               } catch (InterruptedException e) {

               }
            }
         }
      }).start();
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container,
                            Bundle savedInstanceState) {
      View rootView = inflater.inflate(R.layout.fragment_bind_mobile, container,
               false);
      ButterKnife.bind(this, rootView);
      // initBackgroundView needs the bound views and reads bindType, so setBindType must be called
      // before the view is created.
      initBackgroundView();
      return rootView;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      viewDestroyed = true;
   }

   @Override
   public void onSuccessList(int what, List lists) {

   }

   @Subscribe
   public void onMessageEvent3(MessageEvent message) {
      // An empty message falls back to +86. The stored zone is the label minus its first
      // character, so "+44" gives "44".
      String receiver = message.getMessage();
      if (CommonUtils2.isNullOrEmpty(receiver)) {
         tvBindMobile.setText("+86");
      } else {
         tvBindMobile.setText(receiver);
      }
      countryCode = tvBindMobile.getText().toString().substring(1);

   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
   }

   @Override
   protected void initBackgroundView() {
      super.initBackgroundView();
      // bindType 7 uses the bind title and button text; every other value uses the modify ones.
      if (bindType == 7) {
         setTitleText(R.string.str_bind_mobile_number, tvNavigationTitle);
         btnBindMobileConfirm.setText(R.string.str_confirm_bind);
      } else {
         setTitleText(R.string.str_modify_mobile_number, tvNavigationTitle);
         btnBindMobileConfirm.setText(R.string.str_confirm_modify);
      }
      btnBindMobileCleanCaptcha.setVisibility(View.INVISIBLE);
      btnBindMobileCleanMobile.setVisibility(View.INVISIBLE);
      initInputWatchers();
      // These are added after initInputWatchers, so both kinds of watcher run on every edit of the
      // same two fields.
      etBindMobileNumber.addTextChangedListener(new EmojiLimitWatcher(
               getActivity(), 11,
               etBindMobileNumber, 9));
      etBindMobileCaptcha.addTextChangedListener(new EmojiLimitWatcher(
               getActivity(), 6, etBindMobileCaptcha,
               10));
      // Created with no Looper argument, so it runs on the thread that builds it; the countdown
      // thread changes the button only through these messages. Message 1 shows the remaining
      // seconds and disables the button, or at 0 clears codeSent and re-enables it. Message 2
      // resets countdown to 60 and re-enables the button.
      timerHandler = new Handler() {
         @Override
         public void handleMessage(Message msg) {
            if (viewDestroyed) {
               return;
            }
            switch (msg.what) {
               case 1:
                  if (countdown == 0) {
                     codeSent = false;
                     tvBindMobileGetCaptcha.setText(R.string.str_get_captcha);
                     tvBindMobileGetCaptcha.setClickable(true);
                  } else if (codeSent) {

                     tvBindMobileGetCaptcha.setText(getText(R.string.str_get_captcha_again) + "(" + countdown + ")");
                     tvBindMobileGetCaptcha.setClickable(false);
                  }
                  break;
               case 2:
                  countdown = COUNTDOWN_SECONDS;
                  tvBindMobileGetCaptcha.setText(R.string.str_get_captcha);
                  tvBindMobileGetCaptcha.setClickable(true);
                  break;
            }
         }
      };
      loadGraphCaptcha(ivGraphCaptcha);
   }

   /**
    * 加载图形码
    */
   private void loadGraphCaptcha(ImageView imageView) {
      // With no network, only a toast is shown and the previous image stays.
      if (CommonUtils2.isNetworkAvailable(getActivity())) {
         String url = "http://api.example/serviceApp//captcha/?uuid=" + AndroidIdUtils.getDeviceUuid(getActivity());
         // The URL carries the device UUID as a query parameter. Skipping both Glide caches makes
         // each tap load a new picture instead of showing the last one.
         Glide.with(this).load(url)
                 .skipMemoryCache(true)
                 .diskCacheStrategy(DiskCacheStrategy.NONE)//不缓存到SD卡
                 .into(imageView);
      } else {
         Toast.makeText(getActivity(),
                  R.string.common_net_error_tips,
                  Toast.LENGTH_SHORT).show();
      }
   }

}
