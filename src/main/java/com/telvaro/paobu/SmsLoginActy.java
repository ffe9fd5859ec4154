/*
 * Signs a user in with a phone number and an SMS code. Tapping the code button, once the phone and
 * image captcha are filled in, calls MobApi.getCaptcha. On success it stores the number and the
 * returned code string and starts TimeTask, which locks the button through a 60-second countdown.
 * Tapping submit checks the inputs and rejects a number that differs from the one the code was
 * fetched for. It then passes number, zone, typed code and stored code to MobApi.captchaLogin; a
 * returned user is saved and the screen closes. The zone starts at 86 and can be replaced from a
 * picker screen.
 */
package com.telvaro.paobu;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrabex.map.util.ToastUtil;
import com.telvaro.paobu.http.MobApi;
import com.telvaro.paobu.http.MyCallback;
import com.telvaro.paobu.ui.activity.LoginActivity;
import com.telvaro.paobu.view.BaseNoTitleTaskActivity;
import com.telvaro.sortlist.ActivityAddFriends;
import com.telvaro.types.MstUser;
import com.telvaro.util.NotificationsUtil;
import com.telvaro.util.StringUtils;
import com.telvaro.utils.GetDeviceId;

import java.util.HashMap;
import java.util.List;

public class SmsLoginActy extends BaseNoTitleTaskActivity implements View.OnClickListener {
    EditText mobileno, verifycode;
    Button reg, verifycodebtn;
    ImageView windowTitleReturnButton;
    String type = "REG", profile_image_url = "";
    /**
     * Set true when a code arrives, and set false when the countdown ends or is cancelled and when
     * submit is tapped.
     */
    boolean getVerifyCoding = false;
    /**
     * Code string returned by getCaptcha and passed as-is to captchaLogin; stays null until a
     * request succeeds.
     */
    String verifyCodeStr = null;
    TextView tv_areanum;
    /**
     * Sent as "zone" with the code request and to captchaLogin; the picker result replaces it, and
     * an empty result resets it to "86".
     */
    String zoneCode = "86";
    /**
     * The running countdown, or null; cancelled on login success and in onDestroy.
     */
    TimeTask timetask = null;
    long lastBackTime = 0L;
    /**
     * Phone number read from the field when the code arrived, compared against the field on
     * submit.
     */
    private String getCaptcheNumber;

    EditText etGraphCaptcha;
    ImageView ivGraphCaptcha;
    BaseNoTitleTaskActivity.LoadDataTask loadDataTask;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.smslogin);
        // From API 19 on, the translucent-status flag is set on the window attributes and the base
        // class adjusts the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            WindowManager.LayoutParams winParams = window.getAttributes();
            final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            winParams.flags |= bits;
            setMiuiStatusBarDarkMode(this, true);
        }
        reg = (Button) findViewById(R.id.btn_forgetpsd_save);
        verifycodebtn = (Button) findViewById(R.id.verifycodebtn);
        mobileno = (EditText) findViewById(R.id.mobileno);
        verifycode = (EditText) findViewById(R.id.verifycode);
        tv_areanum = (TextView) findViewById(R.id.tv_areanum);
        etGraphCaptcha = (EditText) findViewById(R.id.et_graph_captcha);
        ivGraphCaptcha = (ImageView) findViewById(R.id.iv_graph_captcha);
        ivGraphCaptcha.setOnClickListener(this);
        tv_areanum.setOnClickListener(this);
        verifycodebtn.setOnClickListener(this);
        windowTitleReturnButton = (ImageView) findViewById(R.id.iv_back);
        windowTitleReturnButton.setVisibility(View.VISIBLE);
        windowTitleReturnButton.setOnClickListener(this);

        reg.setOnClickListener(this);
        // Loads the image captcha once at start; tapping the image loads a new one.
        initGraphCaptcha(ivGraphCaptcha);
    }

    @Override
    public void onClick(View v) {

        // Read before branching but used only by the code-button branch.
        String captcha = etGraphCaptcha.getText().toString();
        if (v == verifycodebtn) {

            String phoneNo =mobileno.getText().toString();
            if(StringUtils.isEmpty(phoneNo)){
                NotificationsUtil.ToastReasonForCheck(this, R.string.str_input_mobile_number);
                return ;
            }
            if (StringUtils.isEmpty(captcha)) {
                NotificationsUtil.ToastReasonForCheck(this, R.string.ui_input_graph_captcha);
                return;
            }


            HashMap<String,String> map = new HashMap<>();
            map.put("mobileNo",phoneNo);
            map.put("zone",zoneCode);
            map.put("sign","login");
            map.put("uuid", GetDeviceId.getDeviceId(SmsLoginActy.this));
            map.put("verCode",captcha);
            map.put("language", StringUtils.getLanguage(this));

            // Only a non-null String result starts the countdown; a null result is dropped with no
            // message.
            MobApi.getCaptcha(map, 4101, new MyCallback() {
                @Override
                public void onSuccess(int reqcode, Object object) {

                    String verifyCode = (String) object;
                    if (verifyCode != null) {


                        // Re-reads the field at response time rather than using phoneNo, so an
                        // edit made while the request was pending is what gets stored and compared
                        // later.
                        getCaptcheNumber = mobileno.getText().toString();
                        NotificationsUtil.ToastReasonForCheck(
                                SmsLoginActy.this,
                                R.string.notice_vcsend);
                        getVerifyCoding = true;

                        verifyCodeStr = verifyCode;

                        // A fresh task each time; onPreExecute disables the button, so no second
                        // request can start until the countdown ends or is cancelled.
                        timetask = new TimeTask();
                        timetask.execute("");
                        return;

                    }


                }

                @Override
                public void onSuccessList(int reqCode, List obj) {

                }

                @Override
                public void onFail(int reqCode, String msg) {

                    // Empty failure messages are swallowed without a toast.
                    if (StringUtils.isEmpty(msg)) {
                        return;
                    }
                    ToastUtil.show(SmsLoginActy.this, msg);

                }
            });
        }else if (v == reg) {
            // Only clears the flag; a running countdown keeps the button disabled.
            if (getVerifyCoding) {
                getVerifyCoding = false;
            }
            String registerStr = mobileno.getText().toString();

            if (TextUtils.isEmpty(registerStr)) {
                NotificationsUtil.ToastReasonForCheck(this,
                        R.string.str_input_mobile_number);
                return;
            }

            if (TextUtils.isEmpty(verifycode.getText().toString())) {
                NotificationsUtil.ToastReasonForCheck(this,
                        R.string.notice_vcnull);
                return;
            }

            // Applies only after a code was obtained; with no code yet the check is skipped and
            // verifyCodeStr goes out as null. Example: code fetched for number A, field now holds
            // B, so it toasts and returns.
            if (!StringUtils.isEmpty(getCaptcheNumber) && !getCaptcheNumber.equals(registerStr)) {
                NotificationsUtil.ToastReasonForCheck(
                        this,
                        "当前手机号和获取验证码号码不一致 请重新输入");
                return;
            }


            MobApi.captchaLogin(registerStr,zoneCode,verifycode.getText().toString(),verifyCodeStr,4102, new MyCallback() {
                @Override
                public void onSuccess(int reqCode, Object obj) {
                    // A null user leaves the screen open with no message.
                    final MstUser user = (MstUser) obj;
                    if (user != null) {
                        setUserInfo(user,obj);

                        if(timetask!=null) {

                            // cancel(true) interrupts the sleeping background thread; the direct
                            // onCancelled call then sets isrun false and resets the button at
                            // once.
                            timetask.cancel(true);
                            timetask.onCancelled();
                            timetask = null;
                        }
                        finish();
                    }

                }

                @Override
                public void onFail(int reqCode, String msg) {
                    if (StringUtils.isEmpty(msg)) {
                        return;
                    }
                    ToastUtil.show(SmsLoginActy.this, msg);
                }

                @Override
                public void onSuccessList(int reqCode, List obj) {

                }
            });



        } else if (v == tv_areanum) {
            Intent areanumSetting = new Intent(this,
                    ActivityAddFriends.class);
            // Request code 998 is matched in onActivityResult to read the chosen area code.
            startActivityForResult(areanumSetting, 998);
        } else if (v == windowTitleReturnButton) {
            finish();
        }else if(v == ivGraphCaptcha){

            initGraphCaptcha(ivGraphCaptcha);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only reacts when data came back; the "CCODE" extra sets zone and label, so "852" shows
        // "+852:", and an empty value falls back to 86.
        if (requestCode == 998) {
            if (intent != null) {
                zoneCode=intent.getStringExtra("CCODE");
                if(StringUtils.isEmpty(zoneCode)) {
                    zoneCode = "86";
                    tv_areanum.setText("+086:");
                }else{
                    tv_areanum.setText("+"+zoneCode+":");
                }

            }
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        System.out.println("article onresume");
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown thread so it publishes no more updates to this screen's button.
        if (timetask != null) {
            timetask.cancel(true);
            timetask.onCancelled();
            timetask = null;
        }
        super.onDestroy();
    }

    public void refresh() {
        System.out.println("article refresh");
    }

    /**
     * Counts 60 down to 1, one value per second on a background thread, and shows each on the code
     * button. Normal completion or cancellation re-enables the button and restores its label.
     */
    private class TimeTask extends AsyncTask<String, Integer, String> {
        /**
         * Volatile because onCancelled writes it on the UI thread while doInBackground reads it in
         * its loop.
         */
        volatile boolean isrun = true;

        @Override
        protected void onPreExecute() {
            verifycodebtn.setEnabled(false);
            verifycodebtn.setText(getString(R.string.notice_vcregain)
                    + "(60)");
        }

        @Override
        protected String doInBackground(String... params) {
            // publishProgress(i--) sends 60 first, then 59, down to 1: 60 updates about a second
            // apart. The loop stops early when isrun turns false or the sleep is interrupted.
            int i = 60;
            while (isrun && i > 0) {
                publishProgress(i--);
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    break;
                }
            }
            return "";
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            verifycodebtn.setText(getString(R.string.notice_vcregain)
                    + "(" + values[0] + ")");
        }

        @Override
        protected void onPostExecute(String result) {
            verifycodebtn.setEnabled(true);
            verifycodebtn.setText(R.string.notice_getvc);
            getVerifyCoding = false;
        }

        @Override
        protected void onCancelled() {
            isrun = false;
            verifycodebtn.setEnabled(true);
            verifycodebtn.setText(R.string.notice_getvc);
            getVerifyCoding = false;
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back opens LoginActivity and closes this screen, then still defers to the default key
        // handling.
        if(keyCode==KeyEvent.KEYCODE_BACK){

            startActivity(new Intent(SmsLoginActy.this, LoginActivity.class));
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

}
