/*
 * Runs a three-page sign-up flow inside a ViewPager. Page 0 takes the phone, password, graphic
 * captcha and SMS code, page 1 the nickname and avatar, and page 2 sex, height, weight and birth
 * year. Each page's next button checks its input and calls MobApi with a command number. The
 * activity is its own MyCallback, and onSuccess uses that number to move m_nCurPage and the pager
 * forward, so forward moves happen only after server replies. A successful registration logs in at
 * once, and the returned user ID is then sent with the nickname and profile requests. State shared
 * between clicks and replies includes userid, the expected SMS code, the uploaded avatar reply and
 * the resend countdown.
 */
package com.telvaro.rebuild.act;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import androidx.viewpager.widget.PagerAdapter;
import androidx.appcompat.app.AlertDialog;
import android.text.InputType;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.solrabex.map.util.ToastUtil;
import com.solrabex.map.util.Tools;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.telvaro.paobu.R;
import com.telvaro.paobu.http.MobApi;
import com.telvaro.paobu.http.MyCallback;
import com.telvaro.paobu.ui.activity.HomeActivity;
import com.telvaro.paobu.ui.activity.LoginActivity;
import com.telvaro.paobu.view.BaseNoTitleTaskActivity;
import com.telvaro.paobu.view.ChangeSexDialog;
import com.telvaro.paobu.defineView.CircleImageView;
import com.telvaro.paobu.view.PushPopupWindowDialog;
import com.telvaro.paobu.defineView.CustomThumbView;
import com.telvaro.rebuild.view.CustomViewPager;
import com.telvaro.sortlist.ActivityAddFriends;
import com.telvaro.types.MstUser;
import com.telvaro.util.FilterChineseTextWatch;
import com.telvaro.paobu.utils.GlideImageLoder;
import com.telvaro.util.StringUtils;
import com.telvaro.utils.GetDeviceId;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RegistActivity extends BaseNoTitleTaskActivity implements View.OnClickListener, MyCallback {
        private CustomThumbView ctv;
        /**
         * Static, so the value from the latest login in this process is shared by every instance;
         * it is overwritten by the command 4118 reply and sent with the nickname and profile
         * requests.
         */
        public static String userid = "41";  //用户ID
        private List<View> mViewList = new ArrayList<View>();
        /**
         * The three page roots in pager order: 0 is the registration form, 1 the nickname and
         * avatar page, 2 the body data page. The same index is used for m_nx.
         */
        private LinearLayout[] mL = new LinearLayout[3];
        private CustomViewPager viewPager;
        /**
         * Index of the page on screen. It is kept by hand in step with viewPager, so every page
         * change here updates both.
         */
        private int m_nCurPage = 0;
        private Button[] m_nx = new Button[3];
        private LinearLayout[] ll_items = new LinearLayout[3];
        private TextView tv_llitem1, tv_llitem2, tv_llitem3, tv_right, tv_login, tv_areanum;
        private Button m_btnCode;
        /**
         * Seconds left before another SMS code may be requested; 0 means a request is allowed. It
         * is set to 60 by the code reply and counted down by countSeconds.
         */
        private int m_nSecondOut = 0;
        private Handler handler = new Handler();
        /**
         * Sent as the sex field; only the thumb animation listener switches it between "male" and
         * "female".
         */
        private String m_strSex = "male";
        /**
         * Country calling code sent with the SMS code request; it falls back to "86" when the
         * country picker returns nothing.
         */
        private String zoneCode = "86";
        /**
         * Height, weight and birth year, kept as strings, shown on page 2 and sent unchanged by
         * improveUserInfo; changeDialog replaces them.
         */
        private String mH = "170", mW = "60", mY = "1985";
        //头像
        private LinearLayout contentLayout = null;
        private View backgroundView = null;
        private CircleImageView m_rivhead;
        /**
         * Reply of the avatar upload (command 4120). It stays null until that reply arrives and is
         * then sent along with the nickname.
         */
        private String m_strImageSuc;

        /**
         * When a thumb animation other than the current one ends, the label and m_strSex follow
         * getNeedBack. When the current one ends, the thumb is moved to the right or left edge
         * through its FrameLayout gravity and the animation is cleared, so only the layout
         * position applies.
         */
        private Animation.AnimationListener listener = new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation arg0) {
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {
            }

            @Override
            public void onAnimationEnd(Animation arg0) {
                if (arg0 != ctv.getCurAni()) {
                    if (ctv.getNeedBack()) {
                        ctv.setText(R.string.female);
                        m_strSex = "female";
                    } else {
                        ctv.setText(R.string.male);
                        m_strSex = "male";
                    }
                } else {
                    FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) ctv
                            .getLayoutParams();
                    if (ctv.getNeedBack()) {
                        lp.gravity = Gravity.RIGHT;
                        ctv.setLayoutParams(lp);
                        ctv.clearAnimation();
                    } else {
                        lp.gravity = Gravity.LEFT;
                        ctv.setLayoutParams(lp);
                        ctv.clearAnimation();
                    }
                }
            }
        };

        @Override
        public void onCreate(Bundle arg0) {
            super.onCreate(arg0);
            //修改状态栏字体颜色
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                Window window = getWindow();
                WindowManager.LayoutParams winParams = window.getAttributes();
                // The translucent-status flag is OR-ed into the window attributes, then dark
                // status bar text is requested; both happen only on KitKat and above.
                winParams.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                setMiuiStatusBarDarkMode(this, true);
            }

            setContentView(R.layout.new_reg_container);
            viewPager = (CustomViewPager) findViewById(R.id.viewpager);
            // LayoutInflater可以把一个指定的xml在内存中创建为一个view对象，这样就可以使用自定义的xml布局了
            // 这里把所有的view对象（里面有我们的布局文件）放在list中去，然后交给viewPager
            LayoutInflater mInflater = getLayoutInflater();
            mInflater = LayoutInflater.from(this);
            // All pages are inflated up front without a parent, so their views can be looked up
            // and wired before the pager shows them; the adapter attaches them later.
            mL[0] = (LinearLayout) mInflater.inflate(R.layout.new_regist, null);
            mL[1] = (LinearLayout) mInflater.inflate(R.layout.new_userinfo_fillhead, null);
            mL[2] = (LinearLayout) mInflater.inflate(R.layout.new_userinfo_fillother, null);

            // The sex toggle on page 2 gets its related view and the listener above, which keeps
            // m_strSex in step with it.
            ctv = (CustomThumbView) mL[2].findViewById(R.id.reg_ctv);
            ctv.addAboutViews(mL[2].findViewById(R.id.reg_pctv));
            ctv.init();
            ctv.setAnimationLis(listener);

            tv_llitem1 = (TextView) mL[2].findViewById(R.id.ll_item1_tv);
            tv_llitem2 = (TextView) mL[2].findViewById(R.id.ll_item2_tv);
            tv_llitem3 = (TextView) mL[2].findViewById(R.id.ll_item3_tv);
            ll_items[0] = (LinearLayout) mL[2].findViewById(R.id.ll_item1);
            ll_items[1] = (LinearLayout) mL[2].findViewById(R.id.ll_item2);
            ll_items[2] = (LinearLayout) mL[2].findViewById(R.id.ll_item3);
            // Each of the three rows opens a value picker dialog through onClick.
            for (int i = 0; i < 3; i++)
            {
                ll_items[i].setOnClickListener(this);
            }
            // Shows the defaults: 170, 60 and 1985.
            tv_llitem1.setText("" + mH);
            tv_llitem2.setText("" + mW);
            tv_llitem3.setText("" + mY);

            // The view with id forget on page 0 leads to the login screen instead.
            tv_login = (TextView) mL[0].findViewById(R.id.forget);
            tv_login.setOnClickListener(this);

            // Lets the user skip page 2 and go straight to the home screen without sending profile
            // data.
            tv_right = (TextView) mL[2].findViewById(R.id.tv_right);
            tv_right.setOnClickListener(this);


            tv_areanum = (TextView) mL[0].findViewById(R.id.tv_areanum);
            tv_areanum.setOnClickListener(this);

            mViewList.add(mL[0]);
            mViewList.add(mL[1]);
            mViewList.add(mL[2]);

            viewPager.setAdapter(new MyViewPagerAdapter(mViewList));
            viewPager.setCurrentItem(0);

            m_btnCode = (Button) mL[0].findViewById(R.id.verifycodebtn);
            m_btnCode.setOnClickListener(this);

            //avater
            m_rivhead = (CircleImageView) mL[1].findViewById(R.id.riv_head);
            m_rivhead.setOnClickListener(this);

            // Every form field is on page 0 except the nickname, which is on page 1.
            etMobileNo = (EditText) mL[0].findViewById(R.id.et_pn);
            etPassword = (EditText) mL[0].findViewById(R.id.et_pw);
            etCaptcha = (EditText) mL[0].findViewById(R.id.verifycode);
            etGraphCaptcha = (EditText) mL[0].findViewById(R.id.et_graph_captcha);
            ivGraphCaptcha = (ImageView) mL[0].findViewById(R.id.iv_graph_captcha);

            etNickname = (EditText) mL[1].findViewById(R.id.et_nn);

            ck1 = (CheckBox) mL[0].findViewById(R.id.ck_1);
            // pw1 is looked up by the same id as etPassword, so both refer to the same field.
            // Password input types switch the field to a monospace font, and resetting to DEFAULT
            // keeps it like the other fields.
            pw1 = (EditText) mL[0].findViewById(R.id.et_pw);
            pw1.setTypeface(Typeface.DEFAULT);
            ck1.setOnCheckedChangeListener(cklis);


            // Every page has a next button with the same id, and pages 1 and 2 have a back arrow.
            // onClick tells them apart only by id and m_nCurPage, not by which page the button is
            // on.
            for (int i = 0; i < 3; i++) {
                m_nx[i] = (Button) mL[i].findViewById(R.id.btn_forgetpsd_save);
                m_nx[i].setOnClickListener(this);
                if (i != 0) mL[i].findViewById(R.id.iv_back).setOnClickListener(this);
            }
            pw1.addTextChangedListener(new FilterChineseTextWatch(this, pw1));
            ivGraphCaptcha.setOnClickListener(this);
            // Loads the first graphic captcha; tapping the image loads a new one.
            initGraphCaptcha(ivGraphCaptcha);
        }

        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            // Handles two results: picked images for request 1001, and the country code for
            // request 998.
            if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
                if (data != null && requestCode == 1001) {
                    //返回的图片集合
                    ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                    Log.e("TAG", "图片地址" + images.get(0).path);
                    // The upload runs in the background and its reply (command 4120) fills
                    // m_strImageSuc. The preview is loaded from the local path at once.
                    uploadImg(images.get(0).path);
                    Glide.with(this).load(images.get(0).path).into(m_rivhead);
                } else {
                    Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
                }
            } else if (requestCode == 998 && null != data) {
                zoneCode = data.getStringExtra("CCODE");
                // An empty code falls back to 86 and is shown as "+086:". Any other code, such as
                // "44", is shown as "+44:".
                if (StringUtils.isEmpty(zoneCode)) {
                    zoneCode = "86";
                    tv_areanum.setText("+086:");
                } else
                    tv_areanum.setText("+" + zoneCode + ":");
            }

            super.onActivityResult(requestCode, resultCode, data);
        }

        private void uploadImg(String imgFilePath) {
            if (StringUtils.isEmpty(imgFilePath)) {
                return;
            }
            // Tagged 4120, so the server reply arrives in onSuccess.
            MobApi.uploadImg(imgFilePath, 4120, this);
        }

        @Override
        protected void onResume() {
            super.onResume();
            System.out.println("article onresume");
        }

        /**
         * Shows the password when checked: the plain text class when checked, text with the
         * password variation when not. The field is looked up again by id each time.
         */
        private CompoundButton.OnCheckedChangeListener cklis = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                EditText item = (EditText) mL[0].findViewById(R.id.et_pw);
                if (buttonView == ck1) {
                    if (isChecked)
                        item.setInputType(InputType.TYPE_CLASS_TEXT);
                    else
                        item.setInputType(InputType.TYPE_CLASS_TEXT
                                | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    // The typeface is set again because changing the input type can bring back the
                    // monospace password font.
                    item.setTypeface(Typeface.DEFAULT);
                }
            }
        };

        // 4116 验证码, 4117 注册, 4118 登录, 4119 完善资料, 4120 上传头像, 4121 修改昵称
        @Override
        public void onSuccess(int nCommand, Object obj) {
            // A null result ends handling for every command, so the page does not change.
            if (obj == null)
                return;
            if (nCommand == 4116) {
                // Starts the 60-second resend lock and stores the code from the server; onClick
                // compares the typed code with it.
                m_nSecondOut = 60;
                m_strCode = (String) obj;
                Toast.makeText(this, getText(R.string.notice_vcsend), Toast.LENGTH_SHORT).show();
                countSeconds();
            } else if (nCommand == 4117) {
                Toast.makeText(this, R.string.notice_regsuc, Toast.LENGTH_SHORT).show();
                // Logs in right away with the phone and password read at the latest click, then
                // clears page 0; the login reply, not this one, moves the pager.
                MobApi.login(strMobileNo, strPassword, 4118, this);
                etMobileNo.setText("");
                etCaptcha.setText("");
                etPassword.setText("");
            } else if (nCommand == 4118)
            {
                MstUser user = (MstUser) obj;
                if (user != null) {
                    // 截取年份
                    if (user.birthday != null && user.birthday.length() > 4) {
                        // Keeps only the first four characters of the birthday, the year part.
                        user.birthday = user.birthday.substring(0, 4);
                    }
                    // The new user ID is shown on page 1 and the pager moves from page 0 to page
                    // 1.
                    userid = user.getUserId();
                    TextView uid = (TextView) mL[1].findViewById(R.id.userid);
                    uid.setText(getResources().getString(R.string.ui_userid) + userid);
                    setUserInfo(user, obj);
                    m_nCurPage++;
                    viewPager.setCurrentItem(m_nCurPage);
                }
            } else if (nCommand == 4119) {
                // The profile was saved, so the flow ends on the home screen and this activity is
                // removed from the back stack.
                startActivity(new Intent(RegistActivity.this, HomeActivity.class));
                finish();
            } else if (nCommand == 4120) {
                m_strImageSuc = (String) obj;
            } else if (nCommand == 4121) {
                // The nickname was saved, so the pager moves from page 1 to page 2.
                m_nCurPage++;
                viewPager.setCurrentItem(m_nCurPage);
            }
        }

        private EditText etMobileNo, etPassword, etCaptcha, etGraphCaptcha, etNickname;
        private ImageView ivGraphCaptcha;
        private String m_strCode;
        /**
         * Snapshots of the inputs taken at the start of every click, whatever view was tapped.
         */
        private String strMobileNo, strPassword, strInputCaptcha, strGraphCaptcha, strNickname;
        private CheckBox ck1;
        private EditText pw1; // 设置密码控件
        /**
         * Set in onDestroy; it stops the countdown runnable from touching the button afterwards.
         */
        private boolean isDestroy = false;

        @Override
        public void onClick(View arg0) {
            strMobileNo = etMobileNo.getText().toString();
            strPassword = etPassword.getText().toString();
            strInputCaptcha = etCaptcha.getText().toString();
            strGraphCaptcha = etGraphCaptcha.getText().toString();
            // The next button does not change the page itself. Page 0 registers, page 1 saves the
            // nickname and avatar, and page 2 saves body data. Only the matching success reply
            // moves forward.
            if (arg0.getId() == R.id.btn_forgetpsd_save) {
                if (m_nCurPage < 2) {
                    if (m_nCurPage == 0) {
                        if (StringUtils.isEmpty(strMobileNo)) {
                            Toast.makeText(this, R.string.ui_inputmobile, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (StringUtils.isEmpty(strPassword)) {
                            Toast.makeText(this, R.string.notice_newpwnull, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // A password of five characters, such as "abc12", is refused here.
                        if (strPassword.length() < 6) {
                            Toast.makeText(this, R.string.notice_pwshort, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // The password has to pass Tools.checkUsername, or the password rule
                        // notice is shown.
                        if (!Tools.checkUsername(strPassword)) {
                            Toast.makeText(this, R.string.notice_pwrule, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (StringUtils.isEmpty(strInputCaptcha)) {
                            Toast.makeText(this, R.string.notice_vcnull, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Compared with the code from the 4116 reply. Before any code arrives,
                        // m_strCode is null, equals returns false, and registration is refused.
                        if (!strInputCaptcha.equals(m_strCode)) {
                            Toast.makeText(this, R.string.notice_vcwrong, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // The same password is passed as both password arguments.
                        MobApi.register(strMobileNo, strPassword, strPassword, 4117, this);

                    } else if ((m_nCurPage == 1)) {
                        strNickname = etNickname.getText().toString();
                        if (StringUtils.isEmpty(strNickname)) {
                            Toast.makeText(this, R.string.notice_nknull, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // A one-character nickname is refused.
                        if (strNickname.length() < 2) {
                            Toast.makeText(this, R.string.notice_nkshort, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Without a finished upload, an empty string is sent as the avatar.
                        if (StringUtils.isEmpty(m_strImageSuc))
                            m_strImageSuc = "";
                        MobApi.improveUserNickname(userid, strNickname, m_strImageSuc, 4121, this);
                    }
                } else {
                    MobApi.improveUserInfo(userid, m_strSex, mW + "", mH + "", mY + "",
                            4119, this);
                }
            } else if (arg0.getId() == R.id.iv_back) {
                // On page 1 the back arrow closes the activity instead of returning to the form.
                // On page 2 it returns to page 1.
                if (m_nCurPage == 1)
                    finish();
                else {
                    m_nCurPage--;
                    viewPager.setCurrentItem(m_nCurPage);
                }
            } else if (arg0 == tv_login) {
                startActivity(new Intent(RegistActivity.this, LoginActivity.class));
                finish();
            } else if (arg0 == tv_areanum) {
                // Opens the country code picker; its result comes back in onActivityResult under
                // request 998.
                Intent intent = new Intent(this, ActivityAddFriends.class);
                startActivityForResult(intent, 998);
            } else if (arg0 == m_btnCode) {
                // Requesting an SMS code needs the phone, graphic captcha and password, and is
                // ignored while the resend countdown is above zero.
                if (StringUtils.isEmpty(strMobileNo)) {
                    Toast.makeText(this, R.string.ui_inputmobile, Toast.LENGTH_SHORT).show();
                    return;
                }

                if (StringUtils.isEmpty(strGraphCaptcha)) {
                    Toast.makeText(this, R.string.ui_input_graph_captcha, Toast.LENGTH_SHORT).show();
                    return;
                }
                if (StringUtils.isEmpty(strPassword)) {
                    Toast.makeText(this, R.string.ui_inputpw, Toast.LENGTH_SHORT).show();
                    return;
                }
                if (m_nSecondOut != 0)
                    return;
                // The typed graphic captcha goes as verCode and the device ID as uuid, alongside
                // the phone, zone and language.
                HashMap<String, String> map = new HashMap<>();
                map.put("mobileNo", strMobileNo);
                map.put("zone", zoneCode);
                map.put("sign", "register");
                map.put("verCode",strGraphCaptcha);
                map.put("uuid", GetDeviceId.getDeviceId(this));
                map.put("language", StringUtils.getLanguage(this));
                MobApi.getCaptcha(map, 4116, this);
            } else if (arg0 == tv_right) {
                startActivity(new Intent(RegistActivity.this, HomeActivity.class));
                finish();
            } else if (arg0 == ll_items[0]) {
                // The dialog types 2, 3 and 7 must match the branches in changeDialog that write
                // height, weight and year back.
                changeDialog(2, mH, "");
            } else if (arg0 == ll_items[1]) {
                changeDialog(3, mW, "");
            } else if (arg0 == ll_items[2]) {
                changeDialog(7, mY, "");
            } else if (arg0 == m_rivhead) {
                choosePicture();
            } else if (arg0 == ivGraphCaptcha) {
                initGraphCaptcha(ivGraphCaptcha);
            }
        }

        /**
         * Shows a full-screen popup. The middle button opens the picker with the camera first, the
         * top button opens the plain picker, and the bottom one only closes the popup. Any tap
         * closes it. Both picks use request 1001 with one image, which matches onActivityResult.
         */
        private void choosePicture() {
            initView();
            initImagePicker();
            final PushPopupWindowDialog finalPopWindowsDialog = new PushPopupWindowDialog(this, contentLayout);
            finalPopWindowsDialog.createDialog(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
            finalPopWindowsDialog.showDailog();
            finalPopWindowsDialog.setButtonListener(new PushPopupWindowDialog.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v.equals(finalPopWindowsDialog.getMiddleButton())) {
                        ImagePicker.getInstance().setSelectLimit(1);
                        Intent intent = new Intent(RegistActivity.this, ImageGridActivity.class);
                        intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true); // 设置默认使用拍照
                        startActivityForResult(intent, 1001);
                    } else if (v.equals(finalPopWindowsDialog.getTopButton())) {
                        ImagePicker.getInstance().setSelectLimit(1);
                        Intent intent = new Intent(RegistActivity.this, ImageGridActivity.class);
                        startActivityForResult(intent, 1001);
                    } else if (v.equals(finalPopWindowsDialog.getBottomButton())) {
                    }
                    finalPopWindowsDialog.Dismiss();
                }
            });
        }

        protected void initView() {
            // Inflated again on every call, so each popup gets a fresh content layout.
            backgroundView = LayoutInflater.from(this).inflate(R.layout.comm_basefragment_background, null);
            contentLayout = (LinearLayout) backgroundView.findViewById(R.id.rl_dailog_fragment_background);
        }

        private void initImagePicker() {
            // Sets up the shared picker singleton before each pick: one image, cropped to an
            // 800-pixel circle and saved at 1000 by 1000 pixels.
            ImagePicker imagePicker = ImagePicker.getInstance();
            imagePicker.setImageLoader(new GlideImageLoder());   //设置图片加载器
            imagePicker.setShowCamera(true);  //显示拍照按钮
            imagePicker.setMultiMode(false);
            imagePicker.setCrop(true);        //允许裁剪（单选才有效）
            imagePicker.setSaveRectangle(true); //是否按矩形区域保存
            imagePicker.setStyle(CropImageView.Style.CIRCLE);  //裁剪框的形状
            imagePicker.setFocusWidth(800);   //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
            imagePicker.setFocusHeight(800);  //裁剪框的高度。单位像素（圆形自动取宽高最小值）
            imagePicker.setOutPutX(1000);//保存文件的宽度。单位像素
            imagePicker.setOutPutY(1000);//保存文件的高度。单位像素
        }

        public void refresh() {
            System.out.println("article refresh");
        }

        /**
         * Serves the three prebuilt pages; it never creates views, it only attaches and detaches
         * them.
         */
        public class MyViewPagerAdapter extends PagerAdapter {
            private List<View> mListViews;

            public MyViewPagerAdapter(List<View> mListViews) {
                this.mListViews = mListViews;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object)//从ViewPager中删除集合中对应索引的View对象
            {
                container.removeView(mListViews.get(position));
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position)//这个方法用来实例化页卡
            {
                // The page view itself is returned as the key, which is why isViewFromObject can
                // compare by identity.
                container.addView(mListViews.get(position), 0);//添加页卡
                return mListViews.get(position);
            }

            @Override
            public int getCount()//返回页卡的数量
            {
                return mListViews.size();
            }

            @Override
            public boolean isViewFromObject(View arg0, Object arg1)
            {
                return arg0 == arg1;
            }
        }

        /**
         * Ticks once per second. Starting from 60, the first tick shows (59); the sixtieth shows
         * (0), and a new request is allowed from then on. The next tick restores the normal label,
         * after 61 seconds in all. A destroyed activity stops the chain.
         */
        private void countSeconds() {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isDestroy)
                        return;
                    if (m_nSecondOut > 0) {
                        m_nSecondOut--;
                        m_btnCode.setText(getString(R.string.notice_vcregain) + "(" + m_nSecondOut + ")");
                        handler.postDelayed(this, 1000);
                    } else {
                        m_btnCode.setText(R.string.notice_getvc);
                    }
                }
            }, 1000);
        }

        @Override
        public boolean onKeyDown(int keyCode, KeyEvent event) {
            // Back steps one page back, for example from 2 to 1 or 1 to 0, and on page 0 closes
            // the activity; the key is always consumed.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (m_nCurPage > 0) {
                    m_nCurPage--;
                    viewPager.setCurrentItem(m_nCurPage);
                    return true;
                }
                finish();
                return true;
            }
            return super.onKeyDown(keyCode, event);
        }

        @Override
        protected void setBottomDialogStyle(android.app.Dialog dialog) {
            Window window = dialog.getWindow();

            if (dialog != null && window != null) {
                dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams attributes = window.getAttributes();
                if (attributes != null) {
                    attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
                    attributes.gravity = Gravity.BOTTOM;
                    window.setAttributes(attributes);
                    window.setGravity(Gravity.BOTTOM);
                    window.setWindowAnimations(R.style.BottomDialog_Animation);
                }
                dialog.setCanceledOnTouchOutside(true);
            }
        }


        /**
         * Opens the value dialog for one field, and its callback writes the choice back. For
         * weight, tv1 "65" and tv2 "5" give "65.5", while a tv2 of "0" or empty gives "65". Height
         * and year use only tv1.
         */
        protected void changeDialog(final int changeType, String value, String unit) {

            final ChangeSexDialog tempDialog = new ChangeSexDialog(RegistActivity.this, R.style.style_bottom_dialog);
            setBottomDialogStyle(tempDialog);
            tempDialog.setDialogData(changeType, value, unit);
            tempDialog.show();

            tempDialog.setDialogListener(new ChangeSexDialog.OnSexListener() {

                @Override
                public void onChange(String tv1, String tv2) {
                    if (changeType == 3) {
                        if (!(tv2.equals("0") || StringUtils.isEmpty(tv2)))
                            mW = tv1 + "." + tv2;
                        else
                            mW = tv1;
                        tv_llitem2.setText(mW + "");
                    } else if (changeType == 2) {
                        mH = tv1;
                        tv_llitem1.setText(mH + "");
                    } else if (changeType == 7) {
                        mY = tv1;
                        tv_llitem3.setText(mY + "");
                    }
                }
            });
        }

        @Override
        protected void onDestroy() {
            // The flag is set before super, so a pending countdown tick sees it and stops.
            isDestroy = true;
            super.onDestroy();
        }

        @Override
        public void onSuccessList(int nCommand, List objList) {

        }

        @Override
        public void onFail(int nCommand, String error) {
            // A failed request shows the server's error text unless it is empty; the page never
            // changes on failure.
            if (StringUtils.isEmpty(error)) {
                return;
            }
            ToastUtil.show(this, error);
        }

    }
