/*
 * Wraps an EasyPermissions support helper and forwards rationale checks, context, fragment manager
 * and direct permission requests to it, but shows its own NewSportTipDialog as the rationale
 * prompt. Confirming the dialog requests the permissions through the wrapped helper. Cancelling
 * calls the optional CancelCallback. The listener reads the callback when the button is pressed,
 * so it must be set before then.
 */
package com.telvaro.paobu.utils.hook

import android.annotation.SuppressLint
import android.content.Context

import androidx.annotation.StyleRes
import androidx.fragment.app.FragmentManager

import com.telvaro.paobu.defineView.DialogHelper
import com.telvaro.paobu.defineView.NewSportTipDialog

import pub.devrel.easypermissions.helper.BaseSupportPermissionsHelper

/**
 * Construction throws a NullPointerException if the wrapped helper's host is null, because that
 * host is passed to the superclass with !!.
 */
@SuppressLint("RestrictedApi")
class PermissionsHelperProxy(private val permissionHelper: BaseSupportPermissionsHelper<*>) :
    BaseSupportPermissionsHelper<Any>(permissionHelper.host!!) {
    /**
     * A null value means cancelling only runs DialogHelper.onDialogCancel.
     */
    private var callback: CancelCallback? = null

    override fun shouldShowRequestPermissionRationale(perm: String): Boolean {
        return permissionHelper.shouldShowRequestPermissionRationale(perm)
    }

    override fun getContext(): Context {
        return permissionHelper.context
    }

    override fun directRequestPermissions(requestCode: Int, vararg perms: String) {
        permissionHelper.directRequestPermissions(requestCode, *perms)
    }

    override fun getSupportFragmentManager(): FragmentManager {
        return permissionHelper.supportFragmentManager
    }

    fun setCancelCallback(callback: CancelCallback?) {
        this.callback = callback
    }

    interface CancelCallback {
        fun onClickCancel()
    }

    override fun showRequestPermissionRationale(
        rationale: String,
        positiveButton: String,
        negativeButton: String,
        @StyleRes theme: Int,
        requestCode: Int,
        vararg perms: String
    ) {
        NewSportTipDialog.show(context,
            "提示",
            rationale,
            "开启",
            "取消",
            object : NewSportTipDialog.OnClickListener {
                override fun onCancel() {
                    DialogHelper.onDialogCancel(this)
                    callback?.onClickCancel()
                }

                override fun onConfirm() {
                    DialogHelper.onDialogConfirm(this)
                    // Goes through this proxy's override, so the wrapped helper receives the same
                    // request code and permissions that the rationale was shown for.
                    directRequestPermissions(requestCode, *perms)
                }
            })
    }
}
