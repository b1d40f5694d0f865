/*
 * Two Context extensions run a callback only when PayUtil.ensureUse() returns true. When use is
 * refused, the overload taking an Activity shows a prompt whose purchase handler opens
 * VipPurchaseDialog, while the shorter overload skips the callback without any feedback.
 */
package com.torrivex.hang19f91.ext

import android.content.Context

import androidx.activity.result.ActivityResultLauncher

import app.lib.core.dialog.CommonDialog
import app.map.core.dialog.VipPurchaseDialog

/**
 * Runs callback only when PayUtil.ensureUse() allows it. Otherwise it shows a non-cancelable
 * prompt offering a membership purchase.
 */
fun Context.ensureUse(
    callback: () -> Unit,
    activity: android.app.Activity,
    activityResultLauncher: ActivityResultLauncher<android.content.Intent>? = null
) {
    if (PayUtil.ensureUse()) {
        callback()
    } else {
        val builder = CommonDialog.Builder(
            this,
            "温馨提示",
            "已超过体验时间，如需使用请购买会员，享受无限功能体验。", "购买会员"
        )
        builder.setCancelText("取消")
        builder.setOnDialogClickListener(object : CommonDialog.OnDialogClickListener {
            override fun oneClick() {
                // The dialog is built from the activity argument, not the receiver Context.
                VipPurchaseDialog(activity).show()
            }

            override fun twoClick() {

            }
        })
        builder.show(false)
    }
}

/**
 * 验证
 */
fun Context.ensureUse(
    callback: () -> Unit
) {
    // When refused, the callback is dropped with no prompt.
    if (PayUtil.ensureUse()) {
        callback()
    }
}
