/*
 * Shows the signed-in user's running totals and a distance line graph, switching between a
 * current-month view and a last-seven-days view. onCreate asks the server for the month figures,
 * and onClick asks for the week figures only when switching to the day tab while they are still
 * missing. Replies arrive in onSuccess, which caches the formatted totals for each view, appends
 * history entries from month replies to historyBeans and redraws through setGraphMonth. The
 * bIsMonth flag is the shared state that decides which cached totals are shown and which graph is
 * drawn, both on a click and when a reply arrives.
 */
package com.telvaro.paobu;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvaro.paobu.ApplicationEx;
import com.telvaro.paobu.bean.CountHistoryBean;
import com.telvaro.paobu.bean.CountInfoBean;
import com.telvaro.paobu.http.MobApi;
import com.telvaro.paobu.http.MyCallback;
import com.telvaro.paobu.view.BaseNoTitleTaskActivity;
import com.telvaro.paobu.view.LineGraphicView;
import com.telvaro.types.Group;
import com.telvaro.types.MstUser;
import com.telvaro.util.Logger;
import com.telvaro.util.StringFormatters;
import com.telvaro.util.StringUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class CountActivity extends Activity implements AdapterView.OnItemClickListener, View.OnClickListener,
        MyCallback {

    private ImageView iv_back;

    private LineGraphicView lpv;

    private TextView tv_month;

    private TextView tv_day;

    private TextView tv_time;

    private TextView tv_cal;

    private TextView tv_notice1;

    private TextView tv_notice2;

    private MstUser userinfo;

    /**
     * True while the month tab is selected; onClick flips it, and onSuccess uses it to decide
     * whether a reply's totals go on screen.
     */
    private boolean bIsMonth = true;

    /**
     * Daily history entries from month replies, kept in arrival order; both graph modes read from
     * it, and the shown code only ever appends to it.
     */
    Group<CountHistoryBean> historyBeans = new Group<CountHistoryBean>();

    /**
     * Stays zero, or becomes a negative day offset set by doRequestMonth when today is day 1 to 6
     * of the month; it moves the month request start back and makes the month graph skip that many
     * leading history entries.
     */
    private int lastday = 0;

    private int curday = 0;

    /**
     * Month totals cached from onSuccess; an empty month time makes a month-tab click request
     * again.
     */
    private String strMonthTime;

    private String strMonthCal;

    /**
     * Week totals cached from the reply with request id 4144; an empty week time lets the next
     * switch to the day tab request them.
     */
    private String strWeekTime;

    private String strWeekCal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_countact);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.getAttributes().flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            BaseNoTitleTaskActivity.setMiuiStatusBarDarkMode(this, true);
        }

        if (ApplicationEx.getInstance().getLogin() != null) {
            userinfo = ApplicationEx.getInstance().getLogin().getUser();
        }
        if (userinfo == null) {
            userinfo = new MstUser();
        }

        iv_back = (ImageView) findViewById(R.id.iv_back);
        lpv = (LineGraphicView) findViewById(R.id.lpv);

        tv_month = (TextView) findViewById(R.id.tv_month);
        tv_day = (TextView) findViewById(R.id.tv_day);
        tv_time = (TextView) findViewById(R.id.tv_time);
        tv_cal = (TextView) findViewById(R.id.tv_cal);
        tv_notice1 = (TextView) findViewById(R.id.tv_notice1);
        tv_notice2 = (TextView) findViewById(R.id.tv_notice2);

        Date now = new Date(System.currentTimeMillis());
        // Date.getMonth is zero-based, so +1 gives the calendar month number, e.g. 0 for January
        // becomes 1; this first title uses a literal suffix, while the tab click uses the month
        // string resource.
        setCountTitle((now.getMonth() + 1) + "月");
        tv_time.setTypeface(ApplicationEx.typeFace);
        tv_cal.setTypeface(ApplicationEx.typeFace);
        tv_month.setOnClickListener(this);
        tv_day.setOnClickListener(this);
        iv_back.setOnClickListener(this);

        // Only the month figures are requested at start; the week figures wait for the first
        // switch to the day tab.
        doRequestMonth();
    }

    /**
     * Requests totals from 00:00:00 on the first of the current month up to now. On days 1 to 6
     * the start is pulled back into the previous month: on day 3, lastday is -4, so the start
     * moves back 4 × 86,400,000 ms.
     */
    private void doRequestMonth() {
        Date now = new Date(System.currentTimeMillis());
        long d = System.currentTimeMillis();
        if (now.getDate() - 7 < 0) {
            lastday = now.getDate() - 7;
        }
        curday = now.getDay();
        now.setMonth(now.getMonth()); // 默认是本月
        now.setDate(1);
        // Milliseconds are not reset, so the start keeps the sub-second part of the current time.
        now.setHours(0);
        now.setMinutes(0);
        now.setSeconds(0);
        long monthStart = now.getTime();
        if (lastday != 0) {
            monthStart = monthStart + 24 * 3600 * 1000 * lastday;
        }
        // 4137 tags this as the month request; onSuccess treats every id other than 4144 as month
        // data.
        doRequest(monthStart + "", d + "", 4137);
    }

    /**
     * Sends both bounds as epoch-millisecond strings. Without a logged-in user it returns before
     * any request, so neither onSuccess nor onFail runs and the graph is not drawn.
     */
    private void doRequest(String starttime, String endtime, int reqid) {
        HashMap<String, String> reqParams = new HashMap<String, String>();
        if (ApplicationEx.getInstance().getLogin() == null
                || ApplicationEx.getInstance().getLogin().getUser() == null) {
            return;
        }
        reqParams.put("userId", ApplicationEx.getInstance().getLogin().getUser().getUserId());
        reqParams.put("startTimeStamp", starttime);
        reqParams.put("endTimeStamp", endtime);
        MobApi.getCountInfo(reqParams, reqid, this);
    }

    @Override
    public void onClick(View v) {
        if (v == iv_back) {
            finish();
        } else if (v == tv_month) {
            // Styling and redraw run only on an actual switch; a click on the tab that is already
            // selected just refreshes the title and values below.
            if (!bIsMonth) {
                bIsMonth = !bIsMonth;
                tv_month.setBackgroundResource(R.drawable.lefthalf1);
                tv_day.setBackgroundResource(R.drawable.righthalf2);
                tv_month.setTextColor(Color.parseColor("#ffffff"));
                tv_day.setTextColor(Color.parseColor("#35a587"));
                setGraphMonth(bIsMonth);
            }
            Date now = new Date(System.currentTimeMillis());
            // A missing month time, e.g. after a failed reply, triggers a fresh month request.
            if (StringUtils.isEmpty(strMonthTime)) {
                doRequestMonth();
            }
            setCountTitle(now.getMonth() + 1 + getText(R.string.month).toString());
            setCountValue(strMonthTime, strMonthCal);
        } else if (v == tv_day) {
            if (bIsMonth) {
                bIsMonth = !bIsMonth;
                tv_month.setBackgroundResource(R.drawable.lefthalf2);
                tv_day.setBackgroundResource(R.drawable.righthalf1);
                tv_day.setTextColor(Color.parseColor("#ffffff"));
                tv_month.setTextColor(Color.parseColor("#35a587"));
                if (StringUtils.isEmpty(strWeekTime)) {
                    // The week window is the 604,800,000 ms before now, and the L suffix makes the
                    // product long. Id 4144 routes the reply to the week branch of onSuccess.
                    doRequest(String.valueOf(System.currentTimeMillis() - 7 * 24 * 60 * 60 * 1000L),
                            String.valueOf(System.currentTimeMillis()), 4144);
                }
                // The graph is redrawn at once from the history already held, and the week reply
                // redraws it again when it arrives.
                setGraphMonth(bIsMonth);
            }
            // Values are shown from the cache right away; while the request above is pending they
            // are empty, and setCountValue leaves the old text.
            setCountValue(strWeekTime, strWeekCal);
            setCountTitle(getText(R.string.str_mostly_week).toString());
        }
    }

    /**
     * Both headings share the prefix, e.g. a month number or the week label.
     */
    private void setCountTitle(String prefix) {
        tv_notice1.setText(prefix + getString(R.string.ui_monthtotaltime));
        tv_notice2.setText(prefix + getString(R.string.ui_monthtotalcal));
    }

    /**
     * An empty or null value leaves the view's current text in place.
     */
    private void setCountValue(String timeText, String calorieText) {
        if (!StringUtils.isEmpty(timeText)) {
            tv_time.setText(timeText);
        }
        if (!StringUtils.isEmpty(calorieText)) {
            tv_cal.setText(calorieText);
        }
    }

    /**
     * Redraws the line graph from historyBeans for the month (true) or the last seven days
     * (false). The Y ceiling is padded: max takes km + km/10 + 10 from an entry only when that
     * entry beats the current padded max, so entries of 20 then 25 give 32, and the right spacing
     * is max/10 = 3.
     */
    @SuppressLint("SimpleDateFormat")
    private void setGraphMonth(boolean isThisMonth) {
        Date now = new Date(System.currentTimeMillis());
        if (isThisMonth) { // 显示本月数据
            lpv.clearData();
            float max = 0; // 用于取 Y 轴高度
            for (int j = 0; j < historyBeans.size(); j++) {
                CountHistoryBean cb = historyBeans.get(j);
                if (Float.parseFloat(cb.getKilometer()) > max)
                    max = Float.parseFloat(cb.getKilometer())
                            + (Float.parseFloat(cb.getKilometer()) / 10) + 10f;
            }
            // One point per calendar day of the month: day k+1 takes the kilometres of the first
            // entry, from index -lastday on, whose sort equals that day number and whose
            // currentDay falls in the current month; otherwise it takes 0.
            int dd = getCurrentMonthDay();
            ArrayList<Double> dataList = new ArrayList<Double>();
            ArrayList<String> xrawdatas = new ArrayList<String>();
            for (int k = 0; k < dd; k++) {
                int isfind = 0;
                for (int i = 0 - lastday; i < historyBeans.size(); i++) {
                    CountHistoryBean cb = historyBeans.get(i);
                    Date dt = null;
                    SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
                    try {
                        // An unparsable date leaves dt null, so that entry can never match.
                        dt = sf.parse(cb.getCurrentDay());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    if (((k + 1) + "").equals(cb.getSort()) && dt != null && dt.getMonth() == now.getMonth()) {
                        dataList.add(Double.parseDouble(cb.getKilometer()));
                        isfind = 1;
                        break;
                    }
                }
                if (isfind == 0) {
                    dataList.add(0d);
                }
                xrawdatas.add((k + 1) + "");
            }
            lpv.setSpaceW(5);
            lpv.setSpaceR((int) (max / 10));
            lpv.setData(dataList, xrawdatas, (int) max, 2);
        } else { // 显示本周数据
            lpv.clearData();
            float max = 0; // 用于取 Y 轴高度
            for (int j = 0; j < historyBeans.size(); j++) {
                CountHistoryBean cb = historyBeans.get(j);
                if (Float.parseFloat(cb.getKilometer()) > max)
                    max = Float.parseFloat(cb.getKilometer())
                            + (Float.parseFloat(cb.getKilometer()) / 10) + 10f;
            }
            ArrayList<Double> dataList = new ArrayList<Double>();
            ArrayList<String> xrawdatas = new ArrayList<String>();
            int cc = now.getDate() - 7;
            for (int k = 0; k < 7; k++) {
                int isfind = 0;
                for (int i = 0; i < historyBeans.size(); i++) {
                    CountHistoryBean cb = historyBeans.get(i);
                    // The day of month reached by moving k days forward from six days ago is
                    // compared with the entry's sort text, e.g. when today is the 10th, k = 0
                    // gives 4 and k = 6 gives 10; year and month are not checked.
                    if (("" + new Date(now.getTime() - (6 - k) * 24 * 3600 * 1000).getDate()).equals(cb.getSort())) {
                        dataList.add(Double.parseDouble(cb.getKilometer()));
                        isfind = 1;
                        break;
                    }
                }
                if (isfind == 0) {
                    dataList.add(0d);
                }
                // Date.getDay counts Sunday as 0, so labels run from six days ago to today; on a
                // Wednesday (3), k = 0 passes -3, which getWeekName turns into 4.
                xrawdatas.add(getWeekName(now.getDay() - 6 + k));
            }
            lpv.setSpaceW(1);
            lpv.setSpaceR((int) (max / 10));
            lpv.setData(dataList, xrawdatas, (int) max, 2);
        }
    }

    /**
     * Maps 1 to 7 onto the Monday to Sunday names; values from -6 to 0 are first shifted up by 7,
     * so 0 (Sunday from getDay) becomes 7. A value still outside 1 to 7 after the shift returns
     * the fallback.
     */
    private String getWeekName(int param) {
        if (param <= 0) {
            param += 7;
        }
        String weekname = "一";
        switch (param) {
            case 1:
                weekname = getString(R.string.monday);
                break;
            case 2:
                weekname = getString(R.string.tuesday);
                break;
            case 3:
                weekname = getString(R.string.wednesday);
                break;
            case 4:
                weekname = getString(R.string.thursday);
                break;
            case 5:
                weekname = getString(R.string.friday);
                break;
            case 6:
                weekname = getString(R.string.saturday);
                break;
            case 7:
                weekname = getString(R.string.sunday);
                break;
        }
        return weekname;
    }

    @Override
    protected void onResume() {
        super.onResume();
        System.out.println("article onresume");
    }

    /**
     * Days in the current month: roll moves the date back from the 1st to the month's last day
     * without changing the month, e.g. 28 for February in a non-leap year.
     */
    public static int getCurrentMonthDay() {
        Calendar a = Calendar.getInstance();
        a.set(Calendar.DATE, 1);// 把日期设置为当月第一天
        a.roll(Calendar.DATE, -1);// 日期回滚一天，也就是最后一天
        return a.get(Calendar.DATE);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(int requestor, Object obj) {
        // A null result returns with no redraw.
        if (obj == null)
            return;
        CountInfoBean bean = (CountInfoBean) obj;
        ArrayList<CountHistoryBean> lst = bean.getHistoryList();

        // History entries are kept only from the month response. They are appended, not
        // replaced.
        if (lst != null && lst.size() > 0) {
            if (requestor != 4144) {
                for (int i = 0; i < lst.size(); i++) {
                    historyBeans.add(lst.get(i));
                }
            }
        }
        if (requestor == 4144) {
            // getTotalTime is parsed as a long before formatting; an empty formatted time ends the
            // method here, skipping the on-screen update and the redraw.
            strWeekTime = StringFormatters.formatTime(Long.valueOf(bean.getTotalTime()));
            strWeekCal = bean.getTotalCalorie();
            if (StringUtils.isEmpty(strWeekTime))
                return;
            // A reply only reaches the screen while its view is selected; otherwise it waits in
            // the cache for onClick.
            if (!bIsMonth) {
                tv_time.setText(strWeekTime);
                tv_cal.setText(strWeekCal);
            }
        } else { // 本月
            strMonthTime = StringFormatters.formatTime(Long.valueOf(bean.getTotalTime()));
            strMonthCal = bean.getTotalCalorie();
            if (StringUtils.isEmpty(strMonthTime))
                return;
            if (bIsMonth) {
                tv_time.setText(strMonthTime);
                tv_cal.setText(strMonthCal);
            }
        }

        // Redraws for whichever view is selected, not necessarily the one this reply belongs to.
        setGraphMonth(bIsMonth);
    }

    @Override
    public void onFail(int requestor, String result) {
        // On failure the graph is still drawn from whatever history is already held.
        setGraphMonth(bIsMonth);
    }

    @Override
    public void onSuccessList(int requestor, List lst) {

    }

    /**
     * Opens DistanceActy with the tapped position as index under request code 100, and
     * onActivityResult logs the result.
     */
    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int postion, long arg3) {
        Intent intent = new Intent(this, DistanceActy.class);
        intent.putExtra("index", postion);
        startActivityForResult(intent, 100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (null != data) {
            // Reads the code extra from the returned bundle, for logging only.
            Logger.v("code=" + data.getExtras().getString("code"));
        } else
            Logger.v("onActivityResult..data is null..");
        super.onActivityResult(requestCode, resultCode, data);
    }
}
