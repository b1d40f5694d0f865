/*
 * Supplies the shared setup for data-bound activities. onCreate styles the status bar from
 * getImmersionTag, binds the layout from initContentView into viewBinding, optionally creates an
 * AdControl and registers with EventBus, and only then calls the subclass's init. onDestroy undoes
 * these and dismisses any loading dialog. The other methods are helpers that subclasses call on
 * demand: a title bar whose back button finishes, one tracked loading dialog, a login and VIP
 * gate, and a GPS check. That check's settings screen returns through onActivityResult to a
 * location permission request that posts RefreshPositionEvent on consent.
 */
package com.torrivex.hang19f91.ui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ad.control.AdControl;
import app.ad.control.config.AdConfig;
import app.map.core.dialog.VipPurchaseDialog;
import app.map.core.util.GpsUtils;
import app.map.util.PermissionUtils;
import app.widget.dialog.DialogFactory;

import com.amap.api.navi.R;
import com.gyf.immersionbar.ImmersionBar;
import com.mylhyl.circledialog.BaseCircleDialog;
import com.torrivex.hang19f91.dialog.DialogVipHint;
import com.torrivex.hang19f91.dialog.PublicDialog;
import com.torrivex.hang19f91.entity.IDialogCallBack;
import com.torrivex.hang19f91.entity.RefreshPositionEvent;
import com.torrivex.hang19f91.net.CacheUtils;
import com.torrivex.hang19f91.net.constants.FeatureEnum;

import org.greenrobot.eventbus.EventBus;

/**
 * 基类activity
 *
 * @param <V> 页面的 DataBinding 类型
 */
public abstract class BaseActivity<V extends ViewDataBinding> extends AppCompatActivity {
    /**
     * Set in onCreate before init runs, so subclasses can use it from init onward; it is null
     * before that.
     */
    public V viewBinding;

    /**
     * Only created when useAdControl() returns true; otherwise it stays null, and onDestroy
     * checks for that before releasing.
     */
    public AdControl adControl;

    /**
     * Returns the layout resource id bound in onCreate; it receives the saved state so the choice
     * may depend on it.
     */
    public abstract int initContentView(Bundle savedInstanceState);

    /**
     * 初始化一些基本数据信息方法
     */
    public abstract void init();

    /**
     * Override to return true when the page needs an AdControl; it is read once, in onCreate.
     */
    public boolean useAdControl() {
        return false;
    }

    /**
     * Override to return true to register with EventBus for the activity's lifetime. The same
     * answer must hold in onDestroy, or the registration is never removed.
     */
    public boolean useEventBus() {
        return false;
    }

    /**
     * 设置沉浸式状态栏
     *
     * @return 0  指定状态栏颜色
     *         1  不做处理
     *         2  透明状态栏
     *         3  透明状态栏
     *         4  白色状态栏、深色字体
     */
    public int getImmersionTag() {
        // Tag 1, and any value other than 0, 2, 3 or 4, makes setImmersion leave the status bar
        // unchanged.
        return 0;
    }


    /**
     * The loading dialog last shown by showLoadDialog; hideLoadDialog dismisses it but keeps the
     * reference, and only destroyProgress clears it.
     */
    private BaseCircleDialog circleDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Status bar styling is applied before the content view is set.
        setImmersion(getImmersionTag());
        viewBinding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        if (useAdControl()) {
            adControl = new AdControl();
        }
        if (useEventBus() && !EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        // init comes last so it can rely on viewBinding, adControl and the EventBus registration
        // being in place.
        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyProgress();
        if (adControl != null) {
            adControl.release();
        }
        if (useEventBus() && EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }


    /**
     * 设置标题文字，并让返回按钮关闭页面
     *
     * @param title 标题文字
     */
    public void setCustomTitle(String title) {

        // Both views are looked up by id in the current layout; a layout without one of them is
        // allowed and that step is skipped.
        TextView mTitle = findViewById(com.qyjiuzuoshou.weixingdituo.R.id.mTitle);
        if (mTitle != null)
            mTitle.setText(title);
        ImageView imgClickFinish = findViewById(com.qyjiuzuoshou.weixingdituo.R.id.imgClickFinish);
        if (imgClickFinish != null) {
            imgClickFinish.setOnClickListener(this::onBackClick);
        }
    }

    /**
     * 显示加载动画
     */
    public void showLoadDialog(boolean cancelable) {
        DialogFactory.Builder dialogBuilder = new DialogFactory.Builder();
        dialogBuilder.setDimAmount(0.5f);
        dialogBuilder.setCancelable(cancelable);
        dialogBuilder.setCanceledOnTouchOutside(cancelable);
        dialogBuilder.setProgressText("努力加载中");
        dialogBuilder.setStyle(1);
        // Keeps the shown dialog so hideLoadDialog can dismiss it. A second call first dismisses
        // the dialog it replaces.
        hideLoadDialog();
        circleDialog = dialogBuilder.show(getSupportFragmentManager());
    }

    /**
     * 隐藏加载动画
     */
    public void hideLoadDialog() {
        if (circleDialog != null)
            circleDialog.dismiss();
    }

    /**
     * 销毁进度窗
     */
    public void destroyProgress() {
        hideLoadDialog();
        circleDialog = null;
    }

    private void setImmersion(int tag) {
        // Tags 2 and 3 differ only in the dark-font arguments; tags 0 and 4 use a solid status bar
        // colour with fitsSystemWindows, so content starts below the bar.
        if (tag == 0) {
            ImmersionBar.with(this)
                    .statusBarDarkFont(false, 0.2f)
                    .statusBarColor(R.color.ns_radio_group_text_color_selector)
                    .fitsSystemWindows(true)
                    .navigationBarEnable(false)
                    .init();
        } else if (tag == 2) {
            ImmersionBar.with(this)
                    .transparentStatusBar()
                    .statusBarDarkFont(false)
                    .navigationBarEnable(false)
                    .init();
        } else if (tag == 3) {
            ImmersionBar.with(this)
                    .transparentStatusBar()
                    .statusBarDarkFont(false, 0f)
                    .navigationBarEnable(false)
                    .init();
        } else if (tag == 4) {
            ImmersionBar.with(this)
                    .statusBarDarkFont(true, 0.2f)
                    .statusBarColor(com.just.agentweb.R.color.white)
                    .navigationBarEnable(false)
                    .fitsSystemWindows(true)
                    .init();
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * 验证是否登录：未登录时提示登录；已登录但功能不可用时提示开通VIP
     *
     * @return 可以继续使用功能时返回 true
     */
    public boolean loginOrVip() {
        // An empty or null user name counts as not logged in: the login prompt is shown, its ok
        // callback opens LoginDH19Activity, and false is returned at once without waiting for the
        // dialog.
        if (TextUtils.isEmpty(CacheUtils.getLoginData().getUserName())) {
            PublicDialog publicDialog = PublicDialog.newInstance(7);
            publicDialog.setCallBack(new IDialogCallBack() {
                @Override
                public void ok(String content) {
                    startActivity(new Intent(BaseActivity.this, LoginDH19Activity.class));
                }
            });
            publicDialog.show(getSupportFragmentManager(), "PublicDialog");
            return false;
        }

        // A logged-in user with BEIDOU access falls through to return true. Without it, the VIP
        // hint is shown and false returned only when ads are enabled or payment is needed;
        // otherwise access is still granted.
        if (CacheUtils.canUse(FeatureEnum.BEIDOU)) {

        } else {
            if (AdConfig.isEnabled() || CacheUtils.isNeedPay()) {
                DialogVipHint vipHint = DialogVipHint.newInstance();
                vipHint.setCallBack(content -> showHintDialog(content));
                vipHint.show(getSupportFragmentManager(), "DialogVipHint");
                return false;
            } else {
                return true;
            }
        }
        return true;
    }

    private void showHintDialog(String msg) {
        new VipPurchaseDialog(this).show();
    }

    public boolean checkGpsEnabled() {
        // Below API 23 GPS is not checked and true is returned. Otherwise a closed GPS shows a
        // dialog offering the location settings and returns false at once; the follow-up comes
        // later through onActivityResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!GpsUtils.isGpsEnabled(this)) {
                DialogFactory.Builder dialogBuilder = new DialogFactory.Builder();
                dialogBuilder.title("提示");
                dialogBuilder.config(params -> params.cancelable = true);
                dialogBuilder.setDimAmount(0.8f);
                dialogBuilder.message("您的GPS未打开，某些功能不能使用，请打开GPS");
                dialogBuilder.negativeButton("暂不", null);
                dialogBuilder.positiveButton("打开", view -> onOpenLocationSettings(view));
                dialogBuilder.show(getSupportFragmentManager());
                return false;
            }
        }
        return true;
    }

    private boolean onOpenLocationSettings(View view) {
        // Request code 9007 is what onActivityResult matches to start the permission request.
        startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 9007);
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked: any return from request 9007 asks for location permission,
        // and consent posts RefreshPositionEvent for subscribers to reload the position.
        if (requestCode == 9007) {
            PermissionUtils.requestPermissionsFromActivity(this, PermissionUtils.locationRationale, PermissionUtils.locationPermissions, new PermissionUtils.ConsentListener() {
                @Override
                public void onConsent() {
                    EventBus.getDefault().post(new RefreshPositionEvent());
                }

                @Override
                public void onReject() {

                }
            });
        }
    }
}
