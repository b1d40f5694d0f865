/*
 * Phone-and-password login form. Both fields are trimmed and checked for emptiness, phone first,
 * and then passed to LoginService. On success the returned user ID and name are cached through
 * CacheUtils and the screen closes. On failure the service's message is shown and the form stays
 * open for another try.
 */
package com.torrivex.hang19f91.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.login.LoginService;
import app.map.util.ToastUtils;

import com.qyjiuzuoshou.weixingdituo.R;
import com.torrivex.hang19f91.databinding.ActivityLoginBinding;
import com.torrivex.hang19f91.net.CacheUtils;

/**
 * 手机号密码登录，成功后保存登录信息并关闭
 */
public class LoginDH19Activity extends BaseActivity<ActivityLoginBinding> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public void init() {
        setCustomTitle("登录");
        viewBinding.btnLogin.setOnClickListener(this::onLoginClick);
    }

    private void onLoginClick(View v) {
        // Trimming means input made only of spaces counts as empty.
        String phone = viewBinding.etPhone.getText().toString().trim();
        String password = viewBinding.etPassword.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show(this, "请输入手机号");
        } else if (TextUtils.isEmpty(password)) {
            ToastUtils.show(this, "请输入密码");
        } else {
            LoginService.login(phone, password, new LoginService.LoginCallBack() {
                @Override
                public void onSuccess(String userId, String userName) {
                    // MineFragment reads this cached user name to decide whether the user is
                    // logged in.
                    CacheUtils.setLoginData(new CacheUtils.LoginData(userId, userName));
                    ToastUtils.show(LoginDH19Activity.this, "登录成功");
                    finish();
                }

                @Override
                public void onFail(String message) {
                    ToastUtils.show(LoginDH19Activity.this, message);
                }
            });
        }
    }
}
