/*
 * Keeps the app process alive in the background and opens a heartbeat connection to the server.
 * init registers the Cactus keep-alive, adds a sync account once, then builds and connects the
 * Netty client, which clear later tears down. saveLog separately appends timestamped lines to
 * per-source files on external storage.
 */
package com.telvaro.paobu.sport;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;

import com.gyf.cactus.Cactus;
import com.littlegreens.netty.client.NettyTcpClient;
import com.littlegreens.netty.client.listener.NettyClientListener;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.sport.util.FileUtil;
import com.telvaro.paobu.sport.util.TimeUtil;

import java.io.File;

class KeepAlive {
    /**
     * Set only by init; clear dereferences it, so clear must follow init.
     */
    static NettyTcpClient mNettyTcpClient;
    public static final String ACCOUNT_TYPE = "com.telvaro.paobu.account.type";

    public static void init(Activity context) {
        // The notification title and content come from string resources; the hiding flags and
        // background music are set before register.
        Cactus.getInstance()
                .setBackgroundMusicEnabled(true)
                .hideNotification(true)
                .hideNotificationAfterO(true)
                .setTitle(context.getString(R.string.app_name))
                .setContent(context.getString(R.string.str_keep_alive_notify_content))
                .register(context);

        //添加同步账号用于保活
        try {
            AccountManager accountManager = (AccountManager)
                    context.getSystemService(Context.ACCOUNT_SERVICE);

            // An account of ACCOUNT_TYPE is created only when none exists, so repeated init calls
            // do not add more.
            Account[] accounts = accountManager.getAccountsByType(ACCOUNT_TYPE);
            //判断已存在的账户是否存在，不存在则添加
            if (accounts.length <= 0) {
                Account account = new Account(context.getString(R.string.app_name),
                        ACCOUNT_TYPE);
                // Null password and extras; the account is added without user interaction.
                accountManager.addAccountExplicitly(account, null, null); //静默创建账户


                Bundle bundle = new Bundle();

                // The three sync calls share one authority string: setIsSyncable with 1 marks the
                // account syncable, then automatic and periodic sync are turned on.
                // addPeriodicSync takes its period in seconds.
                ContentResolver.setIsSyncable(account, "com.telvaro.paobu.account.provide",1);//允许同步
                ContentResolver.setSyncAutomatically(account, "com.telvaro.paobu.account.provide",true);//自动同步
                ContentResolver.addPeriodicSync(account,"com.telvaro.paobu.account.provide", bundle, 30);//30s同步一次
            }
        } catch (Exception e) {
        }

        // Reached even when account setup throws, because that block swallows every exception.
        mNettyTcpClient = buildNettyClient();
        mNettyTcpClient.connect();//建立连接

        mNettyTcpClient.setListener(new NettyClientListener<String>() {
            @Override
            public void onMessageResponseClient(String msg, int index) {
                Log.e("NettyTcpClient", "服务端过来的消息回调" + msg);

            }

            @Override
            public void onClientStatusConnectChanged(int statusCode, int index) {
                Log.e("NettyTcpClient", "连接状态回调值是" + statusCode);

            }
        });
    }


    /**
     * The heartbeat client, not yet connected. The heartbeat payload is the user id, or the
     * literal shua when getUserInfo() is null.
     */
    static NettyTcpClient buildNettyClient() {
        String id = "shua";
        if (SHUAApplication.getUserInfo() != null)
            id = String.valueOf(SHUAApplication.getUserInfo().getId());

        // Index 0 comes back as the index argument of the listener callbacks set in init.
        return new NettyTcpClient.Builder()
                .setHost("203.0.113.10")    //设置服务端地址
                .setTcpPort(8086) //设置服务端端口号
                .setMaxReconnectTimes(5)//最大重连次数
                .setSendheartBeat(true)//发送心跳
                .setHeartBeatInterval(15)//设置心跳间隔时间
                .setHeartBeatData(id)//设置心跳数据
                .setIndex(0)//设置当前Client的标识
                .build();
    }

    public static void saveLog(Context context, String msg, String notifySource) {
        // Each entry is the date from TimeUtil, the message and a newline, and it is appended
        // rather than overwriting the file.
        msg = TimeUtil.getDate(System.currentTimeMillis()) + msg + "\n";

        // mkdirs creates SHUA and LOG together when they are missing; notifySource names the file
        // inside that folder.
        File filePath = new File(Environment.getExternalStorageDirectory(), "SHUA/LOG");
        if (!filePath.exists())
            filePath.mkdirs();
        File file = new File(filePath, notifySource);
        FileUtil.writeFileSdcard(file.getAbsolutePath(), msg, true);
    }

    public static void clear(Context context) {
        Cactus.getInstance().unregister(context);
        mNettyTcpClient.disconnect();

    }

}
