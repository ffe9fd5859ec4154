package com.telvaro.paobu.view;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvaro.paobu.R;
import com.telvaro.paobu.view.slidingmenu.SlidingMenuActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * Grid tile with an icon and a title. A click starts the target component, or tries to install it
 * from the bundled assets when that package is missing.
 */
public class MainButton extends FrameLayout implements View.OnClickListener {
    public static final String titleString = "title";
    public static final String titleIdString = "titleid";
    public static final String tipString = "tips";

    //图标默认大小
    public static int iconRelwidth = 100;
    static final float iconScale = 1.0f;
    int columns = 1;
    int rows = 1;
    ComponentName component = null;
    TextView tipview = null;
    TextView tipView = null;

    Activity context = null;
    String title = null;
    int titleId = -1;

    public MainButton(Activity context, String title, Drawable iconimage, int relheight, int relwidth, int columns,
                      ComponentName component, String tip, int titleColor) {
        super(context);

        this.columns = columns;
        this.context = context;
        this.component = component;
        this.title = title;
        ViewGroup top = (ViewGroup) context.getLayoutInflater().inflate(R.layout.nmainview, null);
        TextView text = (TextView) top.findViewById(R.id.mainButtonText);
        text.setText(title);
        text.setTextColor(titleColor);
        ImageView image = (ImageView) top.findViewById(R.id.mainButtonImage);
        // The icon defaults to 100x100. When relheight is below 100, the width becomes relheight
        // and the height becomes relheight / columns in integer division; for example, 90 with 2
        // columns gives 90x45.
        int realRelwidth = iconRelwidth;
        int realRelheight = iconRelwidth;
        if (relheight < iconRelwidth) {
            realRelwidth = (int) (relheight * iconScale);
            realRelheight = (int) (relheight / columns * iconScale);
        }
        LayoutParams params = new LayoutParams(
                realRelwidth,
                realRelheight
        );
        params.gravity = Gravity.CENTER;
        image.setLayoutParams(params);
        image.setBackgroundDrawable(iconimage);
        // Make the child be able to capture click event
        top.setFocusable(true);
        top.setClickable(true);
        top.setOnClickListener(this);
        top.setBackgroundResource(R.drawable.default_selector);
        // Fill the parent
        LayoutParams topp = new LayoutParams(
                ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.FILL_PARENT,
                Gravity.CENTER
        );
        // Leaves a 7px gap above the tile content.
        topp.topMargin = 7;
        addView(top, topp);
    }

    public void setTips(String tip) {
        // A null, empty or "0" tip counts as no tip and hides the badge.
        if (tip == null || tip.length() == 0 || tip.equals("0")) {
            tip = null;
        }
        if (tip != null) {
            tipview.setText(tip);
            tipview.setVisibility(View.VISIBLE);
        } else {
            tipview.setVisibility(View.INVISIBLE);
        }
    }

    // 设置图标名称
    public void setTitle(String title) {
        this.title = title;
        View view = getChildAt(0);
        if (view != null) {
            TextView t = (TextView) view.findViewById(R.id.mainButtonText);
            if (columns > 1) {
                t.setTextSize(18);
            }
            t.setText(title);
        }
    }

    public void setTitle(int titleId) {
        this.titleId = titleId;
        String title = getContext().getString(titleId);
        setTitle(title);
    }

    /**
     * Static, so this is shared by every MainButton: a click within 1000 ms of any tile's last
     * accepted click is ignored.
     */
    static long lastClick = -1;

    @Override
    public void onClick(View v) {
        if (System.currentTimeMillis() - lastClick < 1000)
            return;
        lastClick = System.currentTimeMillis();

        if (this.component != null) {
            // check if target component is installed or not
            boolean installed = false;
            String packageName = this.component.getPackageName();
            // own package
            if (packageName.equals(getContext().getPackageName()))
                installed = true;
            else {
                final PackageManager packageManager = getContext().getPackageManager();
                PackageInfo pin = null;
                try {
                    // A missing package makes getPackageInfo throw; any throwable leaves installed
                    // false.
                    pin = packageManager.getPackageInfo(packageName, 0);
                    if (pin != null)
                        installed = true;
                } catch (Throwable t) {
                    // let installed be false
                }
            }
            if (installed) {
                Intent intent = new Intent();
                intent.setComponent(this.component);
                intent.putExtra(titleString, this.title);
                intent.putExtra(titleIdString, this.titleId);
                // The tip extra is added only when the badge has text.
                if (tipView != null) {
                    if (tipView.getText().length() > 0)
                        intent.putExtra(tipString, tipView.getText());
                }
                this.context.startActivity(intent);
                //标题为 msyd 时关闭侧滑菜单
                if (this.title.equals(this.context.getString(R.string.msyd))) {
                    ((SlidingMenuActivity) this.context).toggleMenu();
                }
            } else {
                installPackage(getContext(), this.component);
            }
        }
    }

    /**
     * Copies the asset "<package>.wmv" to "<package>.apk" in the private files directory, then
     * opens the installer on it. Any failure is only printed.
     */
    public static void installPackage(Context ctx, final ComponentName cn) {
        try {
            String fileName = cn.getPackageName() + ".wmv";
            InputStream is = ctx.getAssets().open(fileName);
            File tmp = new File(ctx.getFilesDir(), cn.getPackageName() + ".apk");
            FileOutputStream fos = new FileOutputStream(tmp);
            byte[] buff = new byte[is.available()];
            int readed = 0;
            // Copies until read returns 0 or -1.
            while ((readed = is.read(buff)) > 0) {
                fos.write(buff, 0, readed);
            }
            fos.close();
            is.close();
            // Made readable by everyone, so the installer running in another process can open the
            // file from the private directory.
            tmp.setReadable(true, false);

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.parse("file://" + tmp.getAbsolutePath()), "application/vnd.android.package-archive");
            // Needed because ctx may be a non-Activity context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ctx.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null tip removes the badge. Otherwise the badge is created once and reused.
     */
    public void setTip(String tips) {
        if (tips == null) {
            // remove it
            if (tipView != null) {
                tipView.setText("");
                this.removeView(tipView);
            }
        } else {
            if (tipView == null) {
                // create it
                tipView = new TextView(getContext());
                LayoutParams params = new LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.RIGHT | Gravity.TOP);
                params.rightMargin = 8;
                tipView.setLayoutParams(params);
                tipView.setGravity(Gravity.CENTER);
                tipView.setBackgroundDrawable(getResources().getDrawable(R.drawable.mark));
                tipView.setTextColor(Color.WHITE);
            }
            // Removed and added again so the badge is the last child and draws above the tile.
            this.removeView(tipView);
            this.addView(tipView);
            tipView.setText(tips);
        }
    }
}
