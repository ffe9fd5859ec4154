/*
 * Handles JPush results for tag, alias, mobile-number and tag-check operations, with one method
 * for each kind. Each method reads the sequence and error code from the JPushMessage, refreshes
 * the stored context through init, and logs success or failure, where an error code of 0 means
 * success. Apart from logging, a successful tag change also shows a short toast, and a successful
 * alias change saves the alias in preferences.
 */
package com.telvaro.paobu.jpush;

import android.content.Context;
import android.util.Log;

import cn.jpush.android.api.JPushMessage;

import com.share.common.utils.ContextUtils2;
import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.utils.PreferenceUtils;

import java.util.Set;

public class JPushTagAliasHelper {
    private static final String TAG = "JIGUANG-TagAliasHelper";
    private static JPushTagAliasHelper instance;
    /**
     * Set by init on every result callback to the application context rather than the caller's
     * context, so this singleton does not hold on to an activity.
     */
    private Context appContext;

    private JPushTagAliasHelper() {
    }

    public static JPushTagAliasHelper getInstance() {
        if (instance == null) {
            synchronized (JPushTagAliasHelper.class) {
                if (instance == null) {
                    instance = new JPushTagAliasHelper();
                }
            }
        }
        return instance;
    }

    /***
     * 初始化
     */
    public void init(Context context) {
        // A null context leaves the previously stored context unchanged.
        if (context != null) {
            this.appContext = context.getApplicationContext();
        }
    }

    /**
     * 推送设置标签
     */
    public void onTagResult(Context context, JPushMessage message) {
        String AliasTagsOpertationResult;
        String logs;
        int sequence = message.getSequence();
        Set<String> tags = message.getTags();
        Log.i(TAG, "action - onTagOperatorResult, sequence:" + sequence + ",tags:" + message.getTags());
        // tags is used directly here, so the message must carry a non-null tag set.
        Log.i(TAG, "tags size:" + tags.size());
        init(context);
        int errorCode = message.getErrorCode();
        if (errorCode == 0) {
            AliasTagsOpertationResult = "设置Jpush tag成功tags:" + message.getTags();
            ToastUtils.postShortText(AliasTagsOpertationResult);
            Log.i(TAG, "action - modify tag Success,sequence:" + sequence);
        } else {
            logs = "Failed to modify tags";
            // For error 6018 the log gets an extra note that the tag count is over the limit and
            // needs clearing.
            if (errorCode == 6018) {
                logs += ", tags is exceed limit need to clean";
            }
            Log.e(TAG, logs + ", errorCode:" + errorCode);
        }
    }

    /**
     * 推送设置别名
     */
    public void onAliasResult(Context context, JPushMessage message) {
        int sequence = message.getSequence();
        Log.i(TAG, "action - onAliasOperatorResult, sequence:" + sequence + ",alias:" + message.getAlias());
        init(context);
        int errorCode = message.getErrorCode();
        if (errorCode == 0) {
            String alia = message.getAlias();
            // Saves the alias under the user_unique_alia key, using the context from ContextUtils2
            // rather than the callback's context.
            PreferenceUtils.putString(ContextUtils2.getContext(), "user_unique_alia", alia);
            Log.i(TAG, "action - modify alias Success,sequence:" + sequence);
        } else {
            Log.e(TAG, "Failed to modify alias, errorCode:" + errorCode);
        }
    }

    public void onMobileNumberResult(Context context, JPushMessage message) {
        int sequence = message.getSequence();
        Log.i(TAG, "action - onMobileNumberOperatorResult, sequence:" + sequence + ",mobileNumber:" + message.getMobileNumber());
        init(context);
        int errorCode = message.getErrorCode();
        if (errorCode == 0) {
            Log.i(TAG, "action - set mobile number Success,sequence:" + sequence);
        } else {
            Log.e(TAG, "Failed to set mobile number, errorCode:" + errorCode);
        }

    }


    /**
     * 查询Jpush tag
     */
    public void onTagCheckResult(Context context, JPushMessage message) {
        Log.i(TAG, "action - onCheckTagOperatorResult, sequence:" + message.getSequence() + ",checktag:" + message.getCheckTag());
        // check tag bind state
        init(context);
        int errorCode = message.getErrorCode();
        if (errorCode == 0) {
            // getTagCheckStateResult gives the bind state of the tag named by getCheckTag.
            Log.i(TAG, "modify tag " + message.getCheckTag() + " bind state success,state:" + message.getTagCheckStateResult());
        } else {
            Log.e(TAG, "Failed to modify tags, errorCode:" + errorCode);
        }
    }
}
