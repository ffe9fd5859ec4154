package com.aliyun.alink.page.pageroutor.bean;

import android.content.Intent;

/**
 * A matched URL: the intent that opens its page and what it resolved to.
 */
public class RouterResult {

    public Intent intent;

    public ModelBean modelBean;
}
