/*
 * Membership prompt on the shared dialog; confirming passes "1" to the callback, cancel only
 * closes.
 */
package com.torrivex.hang19f91.dialog;

/**
 * 会员说明：点开通时回调 ok("1")，取消只关闭
 */
public class DialogVipHint extends PublicDialog {

    public static DialogVipHint newInstance() {
        return new DialogVipHint();
    }

    @Override
    public String[] getTexts() {
        return new String[]{"开通会员", "该功能为会员专享。开通会员后可无限使用卫星、雷达、街景等全部功能。", "立即开通", "1"};
    }
}
