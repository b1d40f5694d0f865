/*
 * Binds the login screen's layout: phone and password boxes and a login button. mapBindings
 * returns the root in slot 0 and each id's view in its slot, and the private constructor clears
 * the root's tag, casts the slots into the three fields and then calls setRootTag.
 */
package com.torrivex.hang19f91.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.qyjiuzuoshou.weixingdituo.R;

/**
 * Binding of res/layout/activity_login.xml (root tag "layout/activity_login_0"), written in place of the
 * data-binding compiler's; the layout binds no variables.
 */
public class ActivityLoginBinding extends PlainViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 3 line up with the indices read in the private constructor; changing only one
        // side binds the wrong views.
        sViewsWithIds.put(R.id.etPhone, 1);
        sViewsWithIds.put(R.id.etPassword, 2);
        sViewsWithIds.put(R.id.btnLogin, 3);
    }

    @NonNull
    public final EditText etPhone;
    @NonNull
    public final EditText etPassword;
    @NonNull
    public final Button btnLogin;

    public ActivityLoginBinding(DataBindingComponent bindingComponent, View root) {
        // Length 4 is the largest slot, 3, plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((View) bindings[0]).setTag(null);
        // A class mismatch with the layout's element makes these casts throw during binding.
        this.etPhone = (EditText) bindings[1];
        this.etPassword = (EditText) bindings[2];
        this.btnLogin = (Button) bindings[3];
        setRootTag(root);
    }
}
