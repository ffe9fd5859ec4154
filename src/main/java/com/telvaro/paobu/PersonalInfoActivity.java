/*
 * Shows the signed-in user's profile page: portrait, nickname, sex, height, weight and birthday,
 * plus three badges earned from run totals kept on ApplicationEx. onCreate binds the views, reads
 * the user object and totals once, turns each total into a badge level through the three caleCount
 * methods and picks the badge images from BadgeList. onResume then fills the profile text through
 * updateUserInfo. Every tappable view uses this activity as its listener, and onClick tells them
 * apart by identity to open the matching screen.
 */
package com.telvaro.paobu;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.telvaro.paobu.view.BaseNoTitleTaskActivity;
import com.telvaro.paobu.defineView.CircleImageView;
import com.telvaro.rebuild.act.RegistHWNActivity;
import com.telvaro.rebuild.act.RegistHeadActivity;
import com.telvaro.request.TelvaRo;
import com.telvaro.types.MstUser;
import com.telvaro.types.TlbType;
import com.telvaro.util.Logger;

import java.io.File;

public class PersonalInfoActivity extends BaseNoTitleTaskActivity implements
        View.OnClickListener {
	public static final String TIMES = "TIMES";
	public static final String DISTANCE = "DISTANCE";
	public static final String KLL = "KLL";

	/**
	 * The three body-info rows, in height, weight, birthday order; tapping any of them opens the
	 * same editing screen.
	 */
	private LinearLayout[] ll_items = new LinearLayout[3];
	/**
	 * Four tabs whose view ids are found by name, "ll_h1" through "ll_h4", so their order fixes
	 * which screen each opens in onClick.
	 */
	private LinearLayout[] ll_tabs = new LinearLayout[4];

	// 三个身体信息项的文本
	private TextView tv_llitem1;
	private TextView tv_llitem2;
	private TextView tv_llitem3;

	private ImageLoader loader;
	private TextView tv_nick;
	private TextView tv_sex;
	private ImageView iv_back;
    private CircleImageView iv_head;
    
    LoadDataTask loadDataTask;

	private ImageView iv_badge1;
	private ImageView iv_badge2;
	private ImageView iv_badge3;

    /**
     * Never null after onCreate: a blank MstUser stands in when nobody is logged in, so later
     * field reads need no null check on the object itself.
     */
    private MstUser userinfo;
    private long runCounts;
	private long runDistance;
	private long runTimes;
	/**
	 * Badge levels set by the caleCount methods; a level of 0 means no badge of that kind is
	 * earned yet.
	 */
	private int count1;
	private int count2;
	private int count3 = 0;

    long starttime;
    long endtime;
    String time;
    String distance;
    String kll;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.new_gridmain2);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // 半透明状态栏
            WindowManager.LayoutParams localLayoutParams = getWindow().getAttributes();
            localLayoutParams.flags = (0x4000000 | localLayoutParams.flags);

            setMiuiStatusBarDarkMode(this, true);
        }
        if (ApplicationEx.getInstance().getLogin() != null) {
            userinfo = ApplicationEx.getInstance().getLogin().getUser();
        }
        if (userinfo == null) {
            userinfo = new MstUser();
        }

        // Totals are copied once here, so badges reflect the values at creation time and are not
        // recomputed on resume.
        runTimes = ApplicationEx.getInstance().runTimes;
        runCounts = ApplicationEx.getInstance().runCount;
        runDistance = ApplicationEx.getInstance().runDistance;

        loader = ImageLoader.getInstance();

        iv_head = (CircleImageView) findViewById(R.id.iv_head);
        iv_back = (ImageView) findViewById(R.id.iv_back);

        iv_badge1 = (ImageView) findViewById(R.id.iv_badge1);
        iv_badge2 = (ImageView) findViewById(R.id.iv_badge2);
        iv_badge3 = (ImageView) findViewById(R.id.iv_badge3);

        tv_nick = (TextView) findViewById(R.id.iv_nick);
        tv_sex = (TextView) findViewById(R.id.tv_sex);

        tv_llitem1 = (TextView) findViewById(R.id.ll_item1_tv);
        tv_llitem2 = (TextView) findViewById(R.id.ll_item2_tv);
        tv_llitem3 = (TextView) findViewById(R.id.ll_item3_tv);


        ll_items[0] = (LinearLayout) findViewById(R.id.ll_item1);
        ll_items[1] = (LinearLayout) findViewById(R.id.ll_item2);
        ll_items[2] = (LinearLayout) findViewById(R.id.ll_item3);


        // Looks up ll_h1..ll_h4 by resource name, so the layout must define all four ids.
        for (int i = 0; i < ll_tabs.length; i++) {
            ll_tabs[i] = (LinearLayout) findViewById(getResources()
                    .getIdentifier("ll_h" + (i + 1), "id",
                            getPackageName()));
            ll_tabs[i].setOnClickListener(this);

        }






		for (int i = 0; i < 3; i++) {
			ll_items[i].setOnClickListener(this);
		}
		// Levels must be computed before the badge images below are chosen.
		caleCount1();
		caleCount2();
		caleCount3();
		// Each badge kind owns a slice of BadgeList.ids: levels 1-8 map to 0-7, and for example 30
		// runs gives level 4 and ids[3]; with no level the first grey image of the slice, idsg[0],
		// is shown.
		if (count1 > 0) {
			iv_badge1.setBackgroundResource(BadgeList.ids[0 + count1 - 1]);
		} else {
			iv_badge1.setBackgroundResource(BadgeList.idsg[0]);
		}
		// Distance badges start at index 8, so a distance of 12 gives level 3 and ids[10].
		if (count2 > 0) {
			iv_badge2.setBackgroundResource(BadgeList.ids[8 + count2 - 1]);
		} else {
			iv_badge2.setBackgroundResource(BadgeList.idsg[8]);
		}
		// Time badges start at index 14, so a time of 2000 gives level 1 and ids[14].
		if (count3 > 0) {
			iv_badge3.setBackgroundResource(BadgeList.ids[14 + count3 - 1]);
		} else {
			iv_badge3.setBackgroundResource(BadgeList.idsg[14]);
		}
		iv_back.setOnClickListener(this);
		iv_badge1.setOnClickListener(this);
		iv_badge2.setOnClickListener(this);
		iv_badge3.setOnClickListener(this);
		iv_head.setOnClickListener(this);
		tv_nick.setOnClickListener(this);
		tv_sex.setOnClickListener(this);

		if (userinfo.portrait != null) {
			String headurl = TelvaRo.TLP_HEAD_URL + userinfo.portrait;
			loader.displayImage(headurl, iv_head);
		}
		if (userinfo.sex != null && userinfo.sex.equals("female")) {
			tv_sex.setText(R.string.female);
		} else {
			tv_sex.setText(R.string.male);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		
        // Runs on every return to this screen, so it shows whatever the user object holds at that
        // point.
        updateUserInfo();
	}
	
	/**
	 * Uses the userinfo captured in onCreate rather than fetching the login again; an empty
	 * portrait falls back to the bundled icon.
	 */
	private void updateUserInfo() {
		// 头像部分
		if (userinfo.portrait != null && !userinfo.portrait.isEmpty()) {
			String headurl = TelvaRo.TLP_HEAD_URL + userinfo.portrait;
			loader.displayImage(headurl, iv_head);
		} else {
			iv_head.setImageResource(R.drawable.iconhead);
		}
		String name = userinfo.nickname;
		// A nickname that is missing, empty or the literal text "null" falls back to the mobile
		// number.
		if(name == null || name.isEmpty() || name.trim().equals("null")){
			name = userinfo.mobileno;
		}
		tv_nick.setText(name);

		// A missing height skips all three body fields, so weight and birthday keep the layout's
		// text too.
		if (userinfo.height == null || userinfo.height.isEmpty()
				|| userinfo.height.equals("null")) {
		} else {
			tv_llitem1.setText(userinfo.height);
			// Weight is cut to a whole number, for example "65.8" shows as "65".
			// A missing or non-numeric weight keeps the layout's text.
			if (userinfo.weight != null) {
				try {
					tv_llitem2.setText("" + (int)Float.parseFloat(userinfo.weight));
				} catch (NumberFormatException e) {
				}
			}
			tv_llitem3.setText(userinfo.birthday);
		}
		if (userinfo.sex != null && userinfo.sex.equals("female")) {
			tv_sex.setText(R.string.female);
		} else {
			tv_sex.setText(R.string.male);
		}
	}

	@Override
	public void onClick(View v) {
		// Views are matched by reference against the fields bound in onCreate, so only those exact
		// views lead anywhere.
		if (v == iv_back) {
			finish();
		}  else if (v == iv_badge1 || v == iv_badge2 || v == iv_badge3) {
			Intent intent = new Intent(this, BadgeList.class);
			startActivity(intent);
		} else if (v == iv_head || v == tv_nick) {
			Intent intent = new Intent(this, RegistHeadActivity.class);
			startActivity(intent);

		} else if (v == ll_items[0] || v == ll_items[1] || v == ll_items[2] || v == tv_sex) {
			Intent intent = new Intent(this, RegistHWNActivity.class);
			startActivity(intent);
		} else if (v == ll_tabs[0]) {
			Intent intent = new Intent(this, History.class);
			startActivity(intent);
        } else if (v == ll_tabs[1]) {
            Intent intent = new Intent(this, RankActy.class);
            startActivity(intent);
        } else if(v == ll_tabs[2]){
            Intent intent = new Intent(this, MyPlanActy.class);
            startActivity(intent);
        } else if(v == ll_tabs[3]){
            Intent intent = new Intent(this, CountActivity.class);
            startActivity(intent);
        }
	}

    /**
     * Shares the file at the given path as a JPEG through the system send chooser; NEW_TASK lets
     * it start from any context.
     */
    public void SharePhoto(String photoUri) {
        Logger.v("photoUri==" + photoUri);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM,
                Uri.fromFile(new File(photoUri)));
        shareIntent.setType("image/jpeg");
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(shareIntent);
    }


    @Override
	protected void responseCallBack(String reqType, Boolean status,
			TlbType result, String content) {
        // The superclass handles the response first; this class only logs the status.
        super.responseCallBack(reqType, status, result, content);

		System.out.println("....responseCallBack...." + status);

		if (status) {
		}
	}

    /**
     * Run-count thresholds are strict, so exactly 200 runs is level 7 and only 201 reaches 8; one
     * run or more earns level 1.
     */
    private void caleCount1() {
		if (runCounts > 200l) {
			count1 = 8;
		} else if (runCounts > 150l) {
			count1 = 7;
		} else if (runCounts > 100l) {
			count1 = 6;
		} else if (runCounts > 50l) {
			count1 = 5;
		} else if (runCounts > 25l) {
			count1 = 4;
		} else if (runCounts > 10l) {
			count1 = 3;
		} else if (runCounts > 5l) {
			count1 = 2;
		} else if (runCounts >= 1l) {
			count1 = 1;
		}
	}

	/**
	 * Distance thresholds are inclusive: 3 gives level 1, 60 or more gives level 6, anything below
	 * 3 leaves the level at 0.
	 */
	private void caleCount2() {
		if (runDistance >= 60l) {
			count2 = 6;
		} else if (runDistance >= 30l) {
			count2 = 5;
		} else if (runDistance >= 15l) {
			count2 = 4;
		} else if (runDistance >= 10l) {
			count2 = 3;
		} else if (runDistance >= 5l) {
			count2 = 2;
		} else if (runDistance >= 3l) {
			count2 = 1;
		}
	}

	/**
	 * Time thresholds are strict, so 1800 still leaves level 0 and 1801 gives level 1; above 12000
	 * is the top level, 4.
	 */
	private void caleCount3() {
		if (runTimes > 12000l) {
			count3 = 4;
		} else if (runTimes > 6000l) {
			count3 = 3;
		} else if (runTimes > 3000l) {
			count3 = 2;
		} else if (runTimes > 1800l) {
			count3 = 1;
		}
	}
}
