/*
 * Exit confirmation built on the shared dialog, passing "exit" to the callback on confirm.
 */
package com.torrivex.hang19f91.dialog;

/**
 * 退出确认框：确定时回调 ok
 */
public class DialogExit extends PublicDialog {

    public static DialogExit newInstance() {
        return new DialogExit();
    }

    @Override
    public String[] getTexts() {
        return new String[]{"退出", "确定要退出应用吗？", "退出", "exit"};
    }
}
