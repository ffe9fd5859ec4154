/*
 * Shows a wall of 18 badge icons in three groups and greys out the badges not yet earned. A count,
 * a distance and a duration come either from the application singleton (no-argument constructor)
 * or from a BadgeInfoBean. onCreateView binds the views and sets the title, then initBadgeViews
 * turns each value into a tier with the three update methods. Each tier sets an "n/max" counter
 * and decides how many icons in its group stay in colour. Slots 0–7 belong to the count, 8–13 to
 * distance and 14–17 to duration, matching the order of the drawable arrays.
 */
package com.telvaro.paobu.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.BadgeInfoBean;

public class BadgeFragment extends BaseFragment {

    /**
     * Grey drawables indexed by badge slot. initBadgeViews reads index 8+i for distance badge i
     * and 14+i for duration badge i, so this order must match the iv_icon1..iv_icon18 views.
     */
    public static int[] badgeIconsGray = {
            R.drawable.time_kaishi_gray, R.drawable.time_xiguan_gray, R.drawable.time_aishang_gray, R.drawable.time_jianchi_gray, R.drawable.time_50_gray, R.drawable.time_100_gray, R.drawable.time_150_gray, R.drawable.time_tiantian_gray,
            R.drawable.kilo_3_gray, R.drawable.kilo_5_gray, R.drawable.kilo_10_gray, R.drawable.kilo_15_gray, R.drawable.kilo_bancheng_gray, R.drawable.kilo_quancheng_gray,
            R.drawable.minute_30_gray, R.drawable.minute_50_gray, R.drawable.minute_100_gray, R.drawable.minute_200_gray};

    /**
     * Coloured drawables in the same slot order as badgeIconsGray.
     */
    public static int[] badgeIcons = {
            R.drawable.time_kaishi, R.drawable.time_xiguan, R.drawable.time_aishang, R.drawable.time_jianchi, R.drawable.time_50, R.drawable.time_100, R.drawable.time_150, R.drawable.time_tiantian,
            R.drawable.kilo_3, R.drawable.kilo_5, R.drawable.kilo_10, R.drawable.kilo_15, R.drawable.kilo_bancheng, R.drawable.kilo_quancheng,
            R.drawable.minute_30, R.drawable.minute_50, R.drawable.minute_100, R.drawable.minute_200};

    @BindView(R.id.tv_count1)
    TextView tvCount1;
    @BindView(R.id.tv_count2)
    TextView tvCount2;
    @BindView(R.id.tv_count3)
    TextView tvCount3;
    /**
     * Each tier holds how many badges of its group are earned. It starts at 0 and only the update
     * methods raise it, so a value below every threshold leaves 0 and the whole group grey.
     */
    private int numTier;
    private int kmTier;
    private int timeTier;
    private long longTime, num, kilometer;
    /**
     * Both arrays are filled in initBadgeViews by looking views up by name. Size 18 is the three
     * groups together (8 + 6 + 4).
     */
    private ImageView[] iconViews = new ImageView[18];
    private TextView[] textViews = new TextView[18];
    //anvigation banner
    @BindView(R.id.ibtn_navigation_bar_left)
    ImageButton ibtnNavigationBarLeft;
    @BindView(R.id.tv_navigation_title)
    TextView tvNavigationTitle;
    @BindView(R.id.ibtn_navigation_bar_right)
    ImageButton ibtnNavigationBarRight;
    @BindView(R.id.tv_navigation_right)
    TextView tvNavigationRight;

    /**
     * Reads the three values from the application singleton into num, longTime and kilometer, in
     * that order.
     */
    public BadgeFragment() {
        this.num = SHUAApplication.getInstance().lastSyncTime;
        this.longTime = SHUAApplication.getInstance().lastEventTime;
        this.kilometer = SHUAApplication.getInstance().lastCheckTime;
    }

    /**
     * Converts the bean's values to longs. kilometer is truncated toward zero, so 14.9 becomes 14
     * and earns distance tier 3, not 4.
     */
    public BadgeFragment(BadgeInfoBean badgeInfoBean) {
        this.num = Long.valueOf(badgeInfoBean.getNum());
        this.longTime = Long.valueOf(badgeInfoBean.getLongTime());
        this.kilometer = new Double(badgeInfoBean.getKilometer()).longValue();
    }

    /**
     * Picks the highest threshold that num strictly exceeds: 30 gives tier 4, and exactly 200
     * gives 7 rather than 8. A num below 1 leaves numTier unchanged.
     */
    private void updateNumTier() {
        if (num > 200) {
            this.numTier = 8;
        } else if (num > 150) {
            this.numTier = 7;
        } else if (num > 100) {
            this.numTier = 6;
        } else if (num > 50) {
            this.numTier = 5;
        } else if (num > 25) {
            this.numTier = 4;
        } else if (num > 10) {
            this.numTier = 3;
        } else if (num > 5) {
            this.numTier = 2;
        } else if (num >= 1) {
            this.numTier = 1;
        }

    }

    /**
     * Distance thresholds are inclusive, unlike the other two groups: 60 already gives tier 6 and
     * 3 gives tier 1.
     */
    private void updateKmTier() {
        if (kilometer >= 60) {
            this.kmTier = 6;
        } else if (kilometer >= 30) {
            this.kmTier = 5;
        } else if (kilometer >= 15) {
            this.kmTier = 4;
        } else if (kilometer >= 10) {
            this.kmTier = 3;
        } else if (kilometer >= 5) {
            this.kmTier = 2;
        } else if (kilometer >= 3) {
            this.kmTier = 1;
        }

    }

    /**
     * Strict thresholds on longTime: 1800 stays at tier 0, 1801 reaches 1 and 6001 reaches 3.
     */
    private void updateTimeTier() {
        if (longTime > 12000) {
            this.timeTier = 4;
        } else if (longTime > 6000) {
            this.timeTier = 3;
        } else if (longTime > 3000) {
            this.timeTier = 2;
        } else if (longTime > 1800) {
            this.timeTier = 1;
        }

    }


    /**
     * Only the left navigation button is bound to this handler, and it returns to the previous
     * screen.
     */
    @OnClick(R.id.ibtn_navigation_bar_left)
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ibtn_navigation_bar_left) {
            navigateBack();
        }
    }

    private void initNavigationBar() {
        this.ibtnNavigationBarLeft.setVisibility(View.VISIBLE);
        this.tvNavigationTitle.setVisibility(View.VISIBLE);
        this.tvNavigationTitle.setText(R.string.str_badge);
    }

    /**
     * Precondition: the inflated layout must define ids iv_icon1..iv_icon18 and
     * tv_text1..tv_text18. A missing name makes getIdentifier return 0, findViewById then yields
     * null, and the later setImageResource or setTextColor calls fail.
     */
    private void initBadgeViews(View rootView) {
        int i, id1, id2;
        for (i = 0; i < 18; i++) {
            id1 = getResources().getIdentifier(new StringBuilder().append("iv_icon").append(i + 1).toString(), "id", getActivity().getPackageName());
            id2 = getResources().getIdentifier(new StringBuilder().append("tv_text").append(i + 1).toString(), "id", getActivity().getPackageName());
            iconViews[i] = (ImageView) rootView.findViewById(id1);
            textViews[i] = (TextView) rootView.findViewById(id2);
        }
        // The tiers must be computed before the counters and grey-out loops below read them.
        this.updateNumTier();
        this.updateKmTier();
        this.updateTimeTier();
        this.tvCount1.setText(this.numTier + "/8");
        this.tvCount2.setText(this.kmTier + "/6");
        this.tvCount3.setText(this.timeTier + "/4");
        // In each group, slot i is greyed when i+1 exceeds the tier. With numTier 4, slots 4–7 get
        // grey icons and #cccccc text, while slots 0–3 keep the look set by the layout.
        for (i = 0; i < 8; i++) {
            if (i + 1 > this.numTier) {
                iconViews[0 + i].setImageResource(badgeIconsGray[0 + i]);
            }
            if (i + 1 > this.numTier) {
                textViews[0 + i].setTextColor(Color.parseColor("#cccccc"));
            }
        }
        for (i = 0; i < 6; i++) {
            if (i + 1 > this.kmTier) {
                iconViews[8 + i].setImageResource(badgeIconsGray[8 + i]);
            }
            if (i + 1 > this.kmTier) {
                textViews[8 + i].setTextColor(Color.parseColor("#cccccc"));
            }
        }
        for (i = 0; i < 4; i++) {
            if (i + 1 > this.timeTier) {
                iconViews[14 + i].setImageResource(badgeIconsGray[14 + i]);
            }
            if (i + 1 > this.timeTier) {
                textViews[14 + i].setTextColor(Color.parseColor("#cccccc"));
            }
        }
    }

    /**
     * Binding must happen before initNavigationBar and initBadgeViews, because both use the bound
     * navigation and counter views.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_badge, container,
                false);
        ButterKnife.bind(this, rootView);
        this.initNavigationBar();
        this.initBadgeViews(rootView);
        return rootView;
    }
}
