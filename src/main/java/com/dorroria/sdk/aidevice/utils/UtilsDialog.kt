/*
 * Builds and shows centered alert dialogs for the device SDK: a generic two-button confirm dialog,
 * an FTP test-style chooser, an FTP explanation dialog and a "device not connected" prompt that
 * reuses the confirm dialog. The builders inflate a layout into an AlertDialog and paint its
 * rounded backgrounds in code. Most of their buttons run the given callback first and then
 * dismiss. The show functions call show() and only afterwards edit the window: they clear its
 * background and set its width to the screen width minus a fixed dp margin.
 */
package com.dorroria.sdk.aidevice.utils

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorroria.sdk.aidevice.R
import com.dorroria.sdk.aidevice.ac.AC_BaseBle
import com.dorroria.sdk.aidevice.ext.dp2px
import com.dorroria.sdk.aidevice.ext.getAppColor
import com.dorroria.sdk.aidevice.ext.getScreenWidth
import com.dorroria.sdk.aidevice.manager.ADAiDeviceManager
import com.dorroria.sdk.aidevice.manager.AiDeviceManager
import com.valsarex.telvaro.ext.GradientDrawableColorsArray
import com.valsarex.telvaro.ext.buildCornerDp
import com.valsarex.telvaro.ext.buildSolid

object UtilsDialog {
    // 获取基础弹框
    fun Context.getBaseDialog(
        title: String,
        message: String,
        cancelStr: String = "取消",
        sureStr: String = "确定",
        cancelAction: (() -> Unit)? = null,
        sureAction: (() -> Unit)? = null
    ): Dialog {
        val contentView = LayoutInflater.from(this).inflate(R.layout.dialog_device_base, null)
        val alertDialog = AlertDialog.Builder(this).create().apply {
            window?.setGravity(Gravity.CENTER)
        }
        alertDialog.setView(contentView)
        // Every `!!` lookup here throws if the inflated layout lacks that id, so the layout and
        // these ids must stay in step.
        contentView.findViewById<ConstraintLayout>(R.id.cl_dialog_base)!!.background = GradientDrawable().buildSolid(getAppColor(R.color.bike_white_bg)).buildCornerDp(8f)
        val tvTitle = contentView.findViewById<TextView>(R.id.tv_dialog_title)!!.apply {
            text = title
            visibility = if (title.isNotEmpty()) View.VISIBLE else View.GONE
        }
        contentView.findViewById<TextView>(R.id.tv_dialog_message)!!.apply {
            text = message
            // This reads the visibility set just above, so a non-empty title centers the message
            // and an empty title aligns it to the start.
            gravity = if (tvTitle.visibility == View.VISIBLE) {
                Gravity.CENTER_HORIZONTAL
            } else {
                Gravity.START
            }
        }
        contentView.findViewById<TextView>(R.id.tv_dialog_cancel)!!.apply {
            text = cancelStr
            // An empty cancelStr hides the cancel button. The sure button has no such check and is
            // always shown.
            visibility = if (cancelStr.isNotEmpty()) View.VISIBLE else View.GONE
            background = GradientDrawable().buildSolid(this@getBaseDialog.getAppColor(R.color.bike_d8)).buildCornerDp(23f)
            setOnClickListener {
                // The callback runs before dismiss, so it still sees the dialog open.
                cancelAction?.invoke()
                alertDialog.dismiss()
            }
        }
        contentView.findViewById<TextView>(R.id.tv_dialog_sure)!!.apply {
            text = sureStr
            background = GradientDrawableColorsArray(this@getBaseDialog, intArrayOf(R.color.bike_telvaro_color_end, R.color.bike_ftp_data)).buildCornerDp(23f)
            setOnClickListener {
                sureAction?.invoke()
                alertDialog.dismiss()
            }
        }
        // The dialog is returned unshown and at default width; showBaseDialog is the caller that
        // shows it and sizes its window.
        return alertDialog
    }

    fun Context.showBaseDialog(
        title: String,
        messageString: String,
        cancelStr: String = "取消",
        sureStr: String = "确定",
        cancelAction: (() -> Unit)? = null,
        sureAction: (() -> Unit)? = null
    ): Dialog {
        val dialog = getBaseDialog(title, messageString, cancelStr, sureStr, cancelAction, sureAction)
        dialog.show()
        dialog.window?.let {
            with(it) {
                // A null background drops the default dialog frame, so only the rounded content
                // background drawn above stays visible.
                setBackgroundDrawable(null)
                val params = attributes
                // For example, if dp2px returns 141 for 47dp, a 1080px-wide screen gives a
                // 939px-wide dialog.
                params.width = getScreenWidth(this@showBaseDialog) - dp2px(this@showBaseDialog, 47f)
                attributes = params
            }
        }
        return dialog
    }

    // 选择FTP测试样式
    fun showChooseFtpDialog(context: Context, toNormal: () -> Unit, toGame: () -> Unit): Dialog {
        val contentView = LayoutInflater.from(context).inflate(R.layout.dialog_choose_ftp, null)
        val alertDialog = AlertDialog.Builder(context).create().apply {
            window?.setGravity(Gravity.CENTER)  //  设置弹出框在中间出现
        }
        alertDialog.setView(contentView) // 设置内容

        // 背景
        contentView.findViewById<View>(R.id.view_choose_ftp_bg)!!.background = GradientDrawable().buildSolid(context.getAppColor(R.color.bike_white_bg)).buildCornerDp(16f)
        // 点击事件
        contentView.findViewById<View>(R.id.tv_choose_ftp_normal)!!.setOnClickListener {
            toNormal.invoke()
            alertDialog.dismiss()
        }

        contentView.findViewById<View>(R.id.tv_choose_ftp_game)!!.setOnClickListener {
            toGame.invoke()
            alertDialog.dismiss()
        }
        // 关闭按钮
        contentView.findViewById<View>(R.id.iv_choose_close)?.setOnClickListener {
            alertDialog.dismiss()
        }
        alertDialog.show()
        alertDialog.window?.let {
            with(it) {
                setBackgroundDrawable(null)
                val params = attributes
                // The margin here is 48dp, one dp more than the base dialog's.
                params.width = getScreenWidth(context) - dp2px(context, 48f)
                attributes = params
            }
        }
        return alertDialog
    }

    // FTP说明弹框
    fun Context.showFTPQuestionDialog(fromHome: Boolean = false, btnClickAction: (() -> Unit)? = null): Dialog {
        val contentView = LayoutInflater.from(this).inflate(R.layout.dialog_cycling_extra, null)
        val alertDialog = AlertDialog.Builder(this).create().apply {
            window?.setGravity(Gravity.CENTER)  //  设置弹出框在中间出现
        }
        alertDialog.setView(contentView) // 设置内容

        // contentView.context is the context that did the inflating, so the color resolves the
        // same as with this.
        contentView.findViewById<View>(R.id.view_bg)!!.background = GradientDrawable().buildSolid(contentView.context.getAppColor(R.color.bike_white_bg)).buildCornerDp(16f)
        val tvToTest = contentView.findViewById<View>(R.id.tv_to_test)!!
        tvToTest.background = GradientDrawableColorsArray(tvToTest.context, intArrayOf(R.color.bike_telvaro_color_end, R.color.bike_ftp_data)).buildCornerDp(23f)
        tvToTest.visibility = if (fromHome) View.VISIBLE else View.GONE // 只有从首页进入时才显示去测试按钮
        tvToTest.setOnClickListener {
            btnClickAction?.invoke()
            alertDialog.dismiss()
        }
        // 关闭按钮
        contentView.findViewById<View>(R.id.iv_close_dialog)?.setOnClickListener {
            alertDialog.dismiss()
        }
        alertDialog.show()
        alertDialog.window?.let {
            with(it) {
                setBackgroundDrawable(null)
                val params = attributes
                // A 20dp margin makes this dialog wider than the other two.
                params.width = getScreenWidth(this@showFTPQuestionDialog) - dp2px(this@showFTPQuestionDialog, 20f)
                attributes = params
            }
        }
        return alertDialog
    }

    // 未连接设备 弹框
    fun AC_BaseBle.showUnConnectDialog(needPermissionAction: () -> Unit) {
        // A null cancelAction makes "暂不" only dismiss. The trailing lambda is the sureAction, so
        // it runs only on "立即连接" and before the dialog closes.
        showBaseDialog("未连接设备", "开始课程训练前，请先连接设备", "暂不", "立即连接", null) {
            // 先判断是否已经连接过设备
            val deviceName = AiDeviceManager.getDeviceName()
            // Both a null and an empty stored name go to the binding branch.
            if (!deviceName.isNullOrEmpty()) {
                // 判断是否需进行权限申请
                this@showUnConnectDialog.needBleAction {
                    needPermissionAction.invoke()
                }
            } else {
                // 直接进行绑定
                ADAiDeviceManager.toConnectBike(this@showUnConnectDialog)
            }
        }
    }
}
