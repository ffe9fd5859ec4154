/*
 * Shows a fixed grid of three devices, each with an image and a name, and opens a web page for the
 * one tapped. onCreate binds the views, attaches PosListAdapter and fills mList, which the adapter
 * reads on every call. onItemClick opens the other entries inside CommonWebViewActivity, while the
 * third goes out through an ACTION_VIEW intent. That intent is aimed at a specific app's detail
 * activity when checkAppInstalled finds that app. The separate product image opens the same page
 * as the first entry.
 */
package com.telvaro.paobu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvaro.paobu.view.BaseNoTitleTaskActivity;

import java.util.ArrayList;

public class DeviceList extends Activity implements AdapterView.OnItemClickListener, View.OnClickListener {
    GridView listview;

    LinearLayout productliner;

    TextView productname;

    TextView connectname;

    ImageView product;

    Button windowTitleReturnButton;

    private ImageView iv_back;

    /**
     * Backs the grid; its order is the grid order and gives the position that onItemClick
     * receives.
     */
    private ArrayList<DeviceInfo> mList = new ArrayList<DeviceInfo>();

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.device);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.getAttributes().flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            BaseNoTitleTaskActivity.setMiuiStatusBarDarkMode(this, true);
        }

        product = (ImageView) findViewById(R.id.product);
        product.setOnClickListener(this);
        productliner = (LinearLayout) findViewById(R.id.productliner);
        connectname = (TextView) findViewById(R.id.connectname);
        productname = (TextView) findViewById(R.id.productname);
        iv_back = (ImageView) findViewById(R.id.iv_back);
        iv_back.setOnClickListener(this);
        listview = (GridView) findViewById(R.id.list);
        // The adapter is attached before mList is filled, and it reads mList live, so the entries
        // added below show once the grid lays out.
        posListAdapter = new PosListAdapter();
        listview.setAdapter(posListAdapter);
        listview.setOnItemClickListener(this);

        // Each entry pairs a drawable, a display name and the page URL opened on tap; the third is
        // the one onItemClick sends outside the app.
        mList.add(new DeviceInfo(
                R.drawable.sh_5113,
                "SH-5113",
                "http://mp.weixin.qq.com/s?__biz=MzA4MTAyMjUxMg==&mid=207489502&idx=7&sn=15a57cda161220eec4e92fc8c906daeb&key=YOUR_WECHAT_KEY&ascene=4&uin=YOUR_WECHAT_UIN&devicetype=android-19&version=26010049&pass_ticket=YOUR_PASS_TICKET"));
        mList.add(new DeviceInfo(
                R.drawable.sh_5115,
                "SH-5115",
                "http://mp.weixin.qq.com/s?__biz=MzA4MTAyMjUxMg==&mid=207489502&idx=8&sn=3942c01ad9cda33adb17dd7c9ae59ae7&key=YOUR_WECHAT_KEY&ascene=4&uin=YOUR_WECHAT_UIN&devicetype=android-19&version=26010049&pass_ticket=YOUR_PASS_TICKET"));
        mList.add(new DeviceInfo(
                R.drawable.sh_5170,
                "SH-5170",
                "https://detail.tmall.com/item.htm?spm=a1z10.3-b-s.w4011-14554719467.44.aNE2Sw&id=534575683042&rn=a83dee90867cfff246d40d07781e8805&abbucket=8&skuId=3469957582370"));
    }

    @Override
    public void onClick(View v) {
        if (iv_back == v) {
            finish();
        } else if (v == product) {
            // Same page as the first grid entry, shown with an empty title.
            Intent intent = new Intent(this, com.telvaro.paobu.activity.CommonWebViewActivity.class);
            intent.putExtra("PAGE_TITLE", "");
            intent.putExtra(
                    "LOAD_URL",
                    "http://mp.weixin.qq.com/s?__biz=MzA4MTAyMjUxMg==&mid=207489502&idx=7&sn=15a57cda161220eec4e92fc8c906daeb&key=YOUR_WECHAT_KEY&ascene=4&uin=YOUR_WECHAT_UIN&devicetype=android-19&version=26010049&pass_ticket=YOUR_PASS_TICKET");
            startActivity(intent);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        System.out.println("article onresume");
    }

    /**
     * Asks the grid to rebind after mList changes; it does nothing before onCreate has created the
     * adapter.
     */
    public void refresh() {
        System.out.println("article refresh");
        if (posListAdapter != null)
            posListAdapter.notifyDataSetChanged();
    }

    /**
     * Grid adapter over mList; getItem and getItemId return placeholders, so item data is read
     * from mList by position instead.
     */
    class PosListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        /**
         * Reuses a recycled row and its ViewHolder tag when one is given, otherwise inflates
         * new_device_grid_item without a parent and caches its two views. Either way it binds the
         * entry's drawable as the first TextView's background and its name as the second's text.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            LinearLayout layout = null;

            if (convertView == null) {
                layout = (LinearLayout) getLayoutInflater().inflate(R.layout.new_device_grid_item,
                        null);
                holder = new ViewHolder();
                holder.tv_img = (TextView) layout.findViewById(R.id.tv_deviceimg);
                holder.tv_tip = (TextView) layout.findViewById(R.id.tv_devicename);
                layout.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
                layout = (LinearLayout) convertView;
            }
            holder.tv_img.setBackgroundResource(mList.get(position).resId);
            holder.tv_tip.setText(mList.get(position).name);
            return layout;
        }

        class ViewHolder {
            TextView tv_img;

            TextView tv_tip;
        }
    }

    /**
     * Created in onCreate; it is null before that, which refresh checks.
     */
    PosListAdapter posListAdapter = null;

    /**
     * One grid entry: drawable resource, label, and the URL opened on tap.
     */
    class DeviceInfo {
        int resId;

        String name;

        String url;

        public DeviceInfo(int _resId, String _name, String _url) {
            resId = _resId;
            name = _name;
            url = _url;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int postion, long arg3) {
        // Position 2 is the third entry added in onCreate. Its URL is a store page and is opened
        // outside CommonWebViewActivity.
        if (postion == 2) {
            // Without the app, the URL goes to whatever handles ACTION_VIEW for it; with the app,
            // setClassName pins the intent to that app's detail activity.
            if (!checkAppInstalled(this, "com.taobao.taobao")) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(mList.get(postion).url));
                startActivity(intent);
            } else {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(mList.get(postion).url));
                intent.setClassName("com.taobao.taobao",
                        "com.taobao.tao.detail.activity.DetailActivity");
                startActivity(intent);
            }
        } else {
            // All other entries load their URL in CommonWebViewActivity with an empty title.
            Intent intent = new Intent(this, com.telvaro.paobu.activity.CommonWebViewActivity.class);
            intent.putExtra("PAGE_TITLE", "");
            intent.putExtra("LOAD_URL", mList.get(postion).url);
            startActivity(intent);
        }
    }

    /**
     * Reports whether pkgName is installed: getPackageInfo throws NameNotFoundException for an
     * absent package, which leaves info null. A null or empty name returns false without a lookup.
     */
    private boolean checkAppInstalled(Context context, String pkgName) {
        if (pkgName == null || pkgName.isEmpty())
            return false;
        PackageInfo info = null;
        try {
            info = context.getPackageManager().getPackageInfo(pkgName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (info == null)
            return false;
        else
            return true;
    }
}
