/*
 * Abstract BroadcastReceiver base with no members; subclasses supply onReceive.
 */
package com.telvaro.paobu.view;

import android.content.BroadcastReceiver;

public abstract class BaseClickBroadcast extends BroadcastReceiver {
}
