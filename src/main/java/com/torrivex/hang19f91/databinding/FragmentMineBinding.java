/*
 * Declares the eighteen views of the profile fragment as final typed fields for a generated-style
 * Impl subclass. Unlike the other bindings, it extends ViewDataBinding directly and does no view
 * lookup itself: the subclass finds the views and passes them into the constructor. The subclass
 * also supplies the local field count and must implement the binding methods the base leaves
 * abstract.
 */
package com.torrivex.hang19f91.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_mine, the views that FragmentMineBindingImpl finds by id (what the
 * data-binding compiler would generate as the abstract base of the Impl).
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout adLinearLayout;

    @NonNull
    public final RelativeLayout cancel;

    @NonNull
    public final RelativeLayout click1;

    @NonNull
    public final RelativeLayout click2;

    @NonNull
    public final RelativeLayout click3;

    @NonNull
    public final RelativeLayout click4;

    @NonNull
    public final RelativeLayout clickOption;

    @NonNull
    public final RelativeLayout clickSet;

    @NonNull
    public final LinearLayout headerRootLayout;

    @NonNull
    public final ImageView imgHeaders2;

    @NonNull
    public final LinearLayout linAdd;

    @NonNull
    public final RelativeLayout loginOut;

    @NonNull
    public final TextView tvClickPuy;

    @NonNull
    public final TextView tvSetViptext;

    @NonNull
    public final TextView tvStatue;

    @NonNull
    public final TextView username;

    @NonNull
    public final View viewLineVisbielCancel;

    @NonNull
    public final LinearLayout vipBg;

    /**
     * Views arrive in the same order as the fields; the subclass must pass non-null views to
     * honour the NonNull annotations.
     */
    protected FragmentMineBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout adLinearLayout,
            RelativeLayout cancel,
            RelativeLayout click1,
            RelativeLayout click2,
            RelativeLayout click3,
            RelativeLayout click4,
            RelativeLayout clickOption,
            RelativeLayout clickSet,
            LinearLayout headerRootLayout,
            ImageView imgHeaders2,
            LinearLayout linAdd,
            RelativeLayout loginOut,
            TextView tvClickPuy,
            TextView tvSetViptext,
            TextView tvStatue,
            TextView username,
            View viewLineVisbielCancel,
            LinearLayout vipBg) {
        // localFieldCount tells the base how many observable fields to track, unlike the plain
        // bindings, which pass zero.
        super(bindingComponent, root, localFieldCount);
        this.adLinearLayout = adLinearLayout;
        this.cancel = cancel;
        this.click1 = click1;
        this.click2 = click2;
        this.click3 = click3;
        this.click4 = click4;
        this.clickOption = clickOption;
        this.clickSet = clickSet;
        this.headerRootLayout = headerRootLayout;
        this.imgHeaders2 = imgHeaders2;
        this.linAdd = linAdd;
        this.loginOut = loginOut;
        this.tvClickPuy = tvClickPuy;
        this.tvSetViptext = tvSetViptext;
        this.tvStatue = tvStatue;
        this.username = username;
        this.viewLineVisbielCancel = viewLineVisbielCancel;
        this.vipBg = vipBg;
    }
}
