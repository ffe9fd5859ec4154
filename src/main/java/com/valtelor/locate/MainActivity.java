/*
 * Test screen with one toggle button whose label decides the action: a tap starts LocationService
 * or broadcasts the close intent, flips the label, and clears the stored fix state.
 */
package com.valtelor.locate;

import android.content.Intent;
import android.os.Bundle;
import android.telecom.Connection;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.telvaro.paobu.R;

import com.valtelor.locate.service.ServiceCloseReceiver;

public class MainActivity extends AppCompatActivity {

    private Button startButton;
    private TextView resultView;
    private Connection connection = null;


    //启动定位服务
    private void startLocationService() {
        // Started through the application context; stopping goes through a broadcast instead of
        // stopService.
        getApplicationContext().startService(new Intent(MainActivity.this, LocationService.class));
    }

    //停止定位服务
    private void stopLocationService() {

        sendBroadcast(ServiceCloseReceiver.createCloseIntent());

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        startButton = this.findViewById(R.id.button_start_service);
        resultView = this.findViewById(R.id.tv_result);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void startService(View view) {
        // The label is the only toggle state, so it must start as the startLocation string for the
        // first tap to start the service.
        if (startButton.getText().toString().equals(getResources().getString(R.string.startLocation))) {
            startLocationService();
            startButton.setText(R.string.stopLocation);
            resultView.setText("正在定位...");

        } else {
            stopLocationService();
            startButton.setText(R.string.startLocation);
            resultView.setText("");

        }
        // Runs on every tap, whether starting or stopping.
        LocationStateManager.getInstance().reset(getApplicationContext());

    }
}
