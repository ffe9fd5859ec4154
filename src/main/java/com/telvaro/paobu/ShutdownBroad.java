/*
 * Handles broadcasts by writing step records as JSON through Tools.dm_write. For the ZeroTimer
 * action it writes a lastbootstep record with the current time and a total of 100. For every other
 * action it makes sure stepInfo has a start time, then writes a lastbootstep record with a total
 * of 20.
 */
package com.telvaro.paobu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.solrabex.map.util.Tools;

public class ShutdownBroad extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Every action other than ZeroTimer takes the else branch.
        if (intent.getAction().equals("ZeroTimer")) {
            System.out.println("ZeroTimer is success runover!");
            Tools.StepInfos info = new Tools.StepInfos();
            info.lastshuttime = System.currentTimeMillis();
            info.totalstep = 100L;
            Tools.dm_write("lastbootstep", new Gson().toJson(info), context);
        } else {
            long now = System.currentTimeMillis();
            String stepInfoJson = Tools.dm_read("stepInfo", context);
            Tools.StepInfos info = null;
            Gson gson = new Gson();
            // A missing or empty stored record starts from a new StepInfos.
            if (stepInfoJson == null || stepInfoJson.isEmpty()) {
                info = new Tools.StepInfos();
            } else {
                info = gson.fromJson(stepInfoJson, Tools.StepInfos.class);
            }
            // lastshuttime 0 marks a record that was never initialised; a record that already has
            // a time is written back unchanged.
            if (info.lastshuttime == 0L) {
                // firstboot;
                info.lastshuttime = now;
                info.totalstep = 0L;
            }
            Tools.dm_write("stepInfo", gson.toJson(info), context);
            Tools.StepInfos lastinfo = new Tools.StepInfos();
            lastinfo.lastshuttime = System.currentTimeMillis();
            lastinfo.totalstep = 20L;
            Tools.dm_write("lastbootstep", new Gson().toJson(lastinfo), context);
        }
    }
}
