/*
 * Extends JCommonService without changes, giving the app its own JPush service subclass.
 */
package com.telvaro.paobu.jpush;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
