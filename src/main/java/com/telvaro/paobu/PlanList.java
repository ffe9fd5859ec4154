/*
 * Lists three fixed training plan rows, which the resource names mark as distance, duration and
 * weight loss. Tapping a row starts DistanceActy for a result and passes the row position as the
 * "index" extra. When that activity returns, onActivityResult only logs its "code" extra. The back
 * image closes the screen.
 */
package com.telvaro.paobu;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.telvaro.paobu.view.BaseNoTitleTaskActivity;
import com.telvaro.util.Logger;

public class PlanList extends Activity implements AdapterView.OnItemClickListener,
        View.OnClickListener {
    ListView listview;
    private ImageView iv_back;
    Button windowTitleReturnButton, windowTitleRightButton;
    /**
     * Kept in a field so refresh() can notify it; it is null until onCreate sets it.
     */
    PosListAdapter posListAdapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.plan);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WindowManager.LayoutParams localLayoutParams = getWindow().getAttributes();
            localLayoutParams.flags = (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | localLayoutParams.flags);

            BaseNoTitleTaskActivity.setMiuiStatusBarDarkMode(this, true);

        }

        iv_back = ((ImageView) findViewById(R.id.iv_back));


        listview = (ListView) findViewById(R.id.list);
        listview.setAdapter(posListAdapter = new PosListAdapter());
        listview.setOnItemClickListener(this);
        iv_back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only iv_back is registered with this listener, so any click closes the screen.
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();

        System.out.println("article onresume");
    }

    /**
     * The rows are fixed, so notifying the adapter rebuilds the same three rows.
     */
    public void refresh() {

        System.out.println("article refresh");

        if (posListAdapter != null)
            posListAdapter.notifyDataSetChanged();
    }

    /**
     * The count is fixed at 3. getItem and getItemId return placeholder values, and onItemClick
     * uses only the position.
     */
    class PosListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return 3;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int id) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated on every call and convertView is ignored, so rows are never
            // recycled.
            View view = getLayoutInflater().inflate(R.layout.new_planitem, null);
            ImageView icon = ((ImageView) view.findViewById(R.id.icon));
            TextView title = ((TextView) view.findViewById(R.id.planitem));
            // Position 0 is tested in a separate if, but since 0 fails both later tests, the
            // result matches an else-if chain.
            if (position == 0) {
                icon.setImageResource(R.drawable.new_member_km);
                title.setText(R.string.ui_distancetrainning);
            }
            if (position == 1) {
                icon.setImageResource(R.drawable.new_member_min);
                title.setText(R.string.ui_durationtrainning);
            } else if (position == 2) {
                icon.setImageResource(R.drawable.new_member_loseweight);
                title.setText(R.string.ui_weightlosstraining);
            }
            return view;
        }

    }


    @Override
    public void onItemClick(AdapterView<?> parent, View convertView,
                            int position, long id) {
        Intent intent = new Intent(this, DistanceActy.class);
        // The row position, 0 to 2, tells DistanceActy which plan row was chosen.
        intent.putExtra("index", position);
        // Request code 100 is not checked in onActivityResult below, which handles any result the
        // same way.
        this.startActivityForResult(intent, 100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        Logger.v("//////////onActivityResult..RESULT_OK..");
        // Only the "code" extra is read and logged. requestCode and resultCode do not change what
        // happens.
        if (data != null) {
            Bundle mBundle = data.getExtras();
            String mResult = mBundle.getString("code");
            Logger.v("code=" + mResult);
        } else {
            Logger.v("onActivityResult..data is null..");
        }
        super.onActivityResult(requestCode, resultCode, data);

    }

}
