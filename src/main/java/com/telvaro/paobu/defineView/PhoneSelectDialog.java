/*
 * Shows a list of manufacturers in a dialog and reports the one the user taps. The caller passes
 * the list through setDialogData and a callback through setDialogListener. When the dialog is
 * shown, onCreate inflates the layout, finds the list and cancel views and wires them in
 * addListener. The inner adapter reads the dialog's phoneList field on every call and shows each
 * entry's description as a centered row. A tap hands that entry's name and description to the
 * callback.
 */
package com.telvaro.paobu.defineView;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.ManufacturerList;
import com.telvaro.paobu.utils.DisplayUtils;

import java.util.List;

public class PhoneSelectDialog extends AppCompatDialog {
    private static final String TAG = "PushPopWindowsDialog";
    private TextView tvPhoneCancel;
    private ListView listViewPhone;
    private PhoneSelectDialog.OnPhoneSelectListener onPhoneSelectListener;
    private List<ManufacturerList.Manufacturer> phoneList;

    private Context context;
    public PhoneSelectDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    /**
     * Holds no copy of the data: getCount, getItem and getView all read the outer phoneList, so a
     * null or empty list gives zero rows.
     */
    class PhoneSelectAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            if(phoneList==null||phoneList.size()==0)
                return 0;
            return phoneList.size();
        }

        @Override
        public Object getItem(int position) {
            if(phoneList==null||phoneList.size()==0)
                return null;
            return phoneList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Row ids are just positions, so an id changes if the list order changes.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Each row is a plain TextView 45 dp tall, converted to pixels for the screen density,
            // and it shows only the description, not the name.
            TextView textView = new TextView(context);
            textView.setTextColor(Color.rgb(34,34,34));
            textView.setHeight(DisplayUtils.dpToPx(context,45));
            textView.setGravity(Gravity.CENTER);
            textView.setText(phoneList.get(position).getDescription());
            return textView;
        }
    }

    private void addListener(){
        // The adapter is attached in onCreate, so the list should be set before the dialog is
        // first shown; setDialogData by itself does not notify a list that is already on screen.
        listViewPhone.setAdapter(new PhoneSelectAdapter());
        listViewPhone.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // With no listener set, a tap does nothing. The tap does not dismiss the dialog,
                // so the caller decides when to close it.
                if(onPhoneSelectListener!=null){
                    onPhoneSelectListener.onSelect(phoneList.get(position).getName(),phoneList.get(position).getDescription());
                }
            }
        });
        tvPhoneCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
    private void initDialog(){
        setContentView(R.layout.layout_phone_select_window);
        listViewPhone = (ListView) findViewById(R.id.lv_phone_select_window);
        tvPhoneCancel = (TextView) findViewById(R.id.btn_select_phone_cancel);
        addListener();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initDialog();

    }

    public void setDialogData(List<ManufacturerList.Manufacturer> phoneList){
        this.phoneList = phoneList;
    }

    public void setDialogListener(PhoneSelectDialog.OnPhoneSelectListener onPhoneSelectListener){
        this.onPhoneSelectListener = onPhoneSelectListener;
    }
    public interface OnPhoneSelectListener{
        public void onSelect(String phoneName, String phoneDescribe);
    }
}
