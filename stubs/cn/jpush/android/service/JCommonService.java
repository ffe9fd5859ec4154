// Stand-in for JPush (cn.jpush; not served by any registry). Registers and delivers nothing by itself.
// The JPush service base: it binds nothing and does no work.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
