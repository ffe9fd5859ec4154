// Stand-in for the ShanYan one-click login SDK (com.chuanglan.shanyan_sdk; not served by any registry).
// Told when a custom view added to the login page is tapped.
package com.chuanglan.shanyan_sdk.listener;

import android.content.Context;
import android.view.View;

public interface CustomViewClickListener {
    void onClick(Context context, View view);
}
