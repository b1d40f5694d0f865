package com.torrivex.hang19f91.entity;

/**
 * Result of a dialog's confirm button.
 */
public interface IDialogCallBack {
    /**
     * content is the fourth entry from the dialog's getTexts.
     */
    void ok(String content);
}
