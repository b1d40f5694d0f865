/*
 * The "mine" tab: a user header, membership status and rows that open other screens, whose text
 * and visibility come from the cached login data and VIP state. refreshUser recomputes all of it
 * on every resume, when the purchase dialog closes, and when an ExitLoginEventBus arrives. This
 * fragment both posts and receives that event. Logged-out users are sent to the login screen from
 * the header and from the purchase button.
 */
package com.torrivex.hang19f91.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import app.lib.core.dialog.CommonDialog;
import app.map.core.dialog.VipPurchaseDialog;

import com.qyjiuzuoshou.weixingdituo.R;
import com.torrivex.hang19f91.databinding.FragmentMineBinding;
import com.torrivex.hang19f91.dialog.StyleDialog;
import com.torrivex.hang19f91.entity.SettingConfig;
import com.torrivex.hang19f91.eventbus.ExitLoginEventBus;
import com.torrivex.hang19f91.net.CacheUtils;
import com.torrivex.hang19f91.net.constants.FeatureEnum;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的：用户、会员、收藏、反馈、地图显示设置、协议、本地音乐，以及退出登录和注销账号
 */
public class MineFragment extends BaseFragment<FragmentMineBinding> {

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_mine;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void initViews() {
        viewBinding.headerRootLayout.setOnClickListener(v -> {
            // Header taps do nothing once the user is logged in.
            if (!isLogin()) {
                startActivity(new Intent(context, LoginDH19Activity.class));
            }
        });
        viewBinding.tvClickPuy.setOnClickListener(v -> {
            if (isLogin()) {
                VipPurchaseDialog dialog = new VipPurchaseDialog(requireActivity());
                // Refreshing after the dialog closes makes a completed purchase show at once.
                dialog.setOnDismissListener(d -> refreshUser());
                dialog.show();
            } else {
                startActivity(new Intent(context, LoginDH19Activity.class));
            }
        });
        // The dialog is told whether the map overlook setting is currently 1.
        viewBinding.clickSet.setOnClickListener(v -> StyleDialog.newInstance(SettingConfig.getMapTagOverLook() == 1).show(getChildFragmentManager(), "StyleDialog"));
        viewBinding.clickOption.setOnClickListener(v -> startActivity(new Intent(context, FeekCommitActivity.class)));
        viewBinding.click1.setOnClickListener(v -> startActivity(new Intent(context, CollectActivity.class)));
        viewBinding.click2.setOnClickListener(v -> HttpPrivacy3Activity.startIntent(context, 1));
        viewBinding.click3.setOnClickListener(v -> HttpPrivacy3Activity.startIntent(context, 2));
        viewBinding.click4.setOnClickListener(v -> startActivity(new Intent(context, LocalMusicActivity.class)));
        viewBinding.loginOut.setOnClickListener(v -> confirmExit("确定退出登录吗？", false));
        viewBinding.cancel.setOnClickListener(v -> confirmExit("注销后账号信息和会员权益将被清除，确定注销账号吗？", true));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Picks up changes made on other screens, such as a login finished in LoginDH19Activity.
        refreshUser();
    }

    /**
     * Logged in means the cached login data has a non-empty user name.
     */
    private boolean isLogin() {
        return !TextUtils.isEmpty(CacheUtils.getLoginData().getUserName());
    }

    /**
     * 退出登录（cancelAccount 时同时清除会员）
     */
    private void confirmExit(String message, boolean cancelAccount) {
        new CommonDialog.Builder(requireContext(), "提示", message, "确定")
                .setCancelText("取消")
                .setOnDialogClickListener(new CommonDialog.OnDialogClickListener() {
                    @Override
                    public void oneClick() {
                        // oneClick is the confirm action. Cancelling the account also drops VIP
                        // before the login data is cleared, while a plain logout keeps VIP.
                        if (cancelAccount) {
                            CacheUtils.setVip(false);
                        }
                        CacheUtils.setLoginData(null);
                        // The event reaches onExitLogin here, on the main thread, and any other
                        // subscriber.
                        EventBus.getDefault().post(new ExitLoginEventBus());
                    }

                    @Override
                    public void twoClick() {
                    }
                }).show(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onExitLogin(ExitLoginEventBus event) {
        refreshUser();
    }

    private void refreshUser() {
        boolean login = isLogin();
        // Membership is judged by whether the BEIDOU feature can be used.
        boolean vip = CacheUtils.canUse(FeatureEnum.BEIDOU);
        viewBinding.username.setText(login ? CacheUtils.getLoginData().getUserName() : "点击登录");
        // For example, a logged-in user without VIP sees "普通用户"; a logged-out user sees the login
        // prompt whatever the VIP state.
        viewBinding.tvStatue.setText(!login ? "登录后可开通会员" : vip ? "会员用户" : "普通用户");
        viewBinding.tvSetViptext.setText(vip ? "您已是会员，尽享全部功能" : "开通会员，解锁全部功能");
        viewBinding.tvClickPuy.setVisibility(vip ? View.GONE : View.VISIBLE);
        // The logout row, its divider and the account-cancel row appear only when the user is
        // logged in.
        int loginVisibility = login ? View.VISIBLE : View.GONE;
        viewBinding.loginOut.setVisibility(loginVisibility);
        viewBinding.viewLineVisbielCancel.setVisibility(loginVisibility);
        viewBinding.cancel.setVisibility(loginVisibility);
    }
}
