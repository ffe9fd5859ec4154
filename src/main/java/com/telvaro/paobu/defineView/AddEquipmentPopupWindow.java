/*
 * Shows a 200dp-wide, full-height popup that lists Bluetooth devices in a RecyclerView backed by
 * EquipmentAdapter, with a scan button. The caller's OnClickListener receives device taps from the
 * adapter through click. A scan, started by the button or by startScan, spins the button, empties
 * the list and calls scanBle. The caller then feeds each found device in through addBle, marks the
 * connected one with setConnectState and calls stopScan to end the spin.
 */
package com.telvaro.paobu.defineView;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvaro.paobu.R;
import com.telvaro.paobu.adapter.EquipmentAdapter;
import com.telvaro.paobu.utils.DisplayUtils;

public class AddEquipmentPopupWindow extends PopupWindow {


    private Context context;

    @BindView(R.id.rcv_equipment)
    RecyclerView rcvEquipment;

    @BindView(R.id.ibtn_scan)
    ImageButton ibtnScan;

    private EquipmentAdapter equipmentRecyclerAdapter;

    private Animation rotate;

    private OnClickListener onClickListener;

    private String deviceAddr;

    public static boolean isDeviceConnecting;


    /**
     * init runs last so that the listener and deviceAddr are already stored when the adapter is
     * built from them.
     */
    public AddEquipmentPopupWindow(Context context,String deviceAddr,OnClickListener onClickListener){
        this.context=context;
        this.onClickListener=onClickListener;
        this.deviceAddr=deviceAddr;
        init();
    }

    private void init(){
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setWidth(DisplayUtils.dpToPx(context,200));

        View contentView= LayoutInflater.from(context).inflate(R.layout.pop_add_equipment,null);
        // Binding fills rcvEquipment and ibtnScan from the inflated layout. It must come before
        // any use of them below, or those fields would still be null.
        ButterKnife.bind(this,contentView);
        setContentView(contentView);
        setOutsideTouchable(true);

        rcvEquipment.setLayoutManager(new LinearLayoutManager(context));
        equipmentRecyclerAdapter=new EquipmentAdapter(context,deviceAddr, new EquipmentAdapter.OnDeviceClickListener(){
            @Override
            public void click(BluetoothDevice device) {
                onClickListener.click(device);
            }
        });
        rcvEquipment.setAdapter(equipmentRecyclerAdapter);


        rotate= AnimationUtils.loadAnimation(context, R.anim.location_check_anim);
        ibtnScan.setOnClickListener(view->{

            startScan();
        });
    }

    public void addBle(BluetoothDevice device){
        if(equipmentRecyclerAdapter!=null){
            equipmentRecyclerAdapter.addDevice(device);
        }
    }

    public void setConnectState(String deviceAddr){
        if(equipmentRecyclerAdapter!=null){
            equipmentRecyclerAdapter.setConnectedAddress(deviceAddr);
        }
    }

    public void startScan(){
        if(rotate!=null){
            ibtnScan.setAnimation(rotate);
            ibtnScan.startAnimation(rotate);
        }
        // The list is emptied before scanBle so the new scan's results, added through addBle,
        // replace the old ones instead of joining them.
        equipmentRecyclerAdapter.clearDevices();

        onClickListener.scanBle();
    }

    public void stopScan(){
        ibtnScan.clearAnimation();
    }

    public interface OnClickListener{
        void click(BluetoothDevice bluetoothDevice);

        void scanBle();
    }
}
