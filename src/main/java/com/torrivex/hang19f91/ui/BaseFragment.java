/*
 * Shared base for data-bound fragments that keeps one inflated view for the whole fragment
 * instance. onCreateView inflates and binds once; on later calls it detaches the cached view from
 * any old parent and returns it again, while onViewCreated calls initViews every time. The
 * EventBus registration made in onCreateView and the optional AdControl both last until onDestroy.
 * Loading dialogs go through the child fragment manager. The GPS check mirrors the activity
 * version and sends request 9007 back to this fragment's onActivityResult for the location
 * permission request.
 */
package com.torrivex.hang19f91.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.ad.control.AdControl;
import app.map.core.util.GpsUtils;
import app.map.util.PermissionUtils;
import app.widget.dialog.DialogFactory;

import com.mylhyl.circledialog.BaseCircleDialog;
import com.torrivex.hang19f91.entity.RefreshPositionEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Fragment 基类
 */
public abstract class BaseFragment<V extends ViewDataBinding> extends Fragment {
    /**
     * Kept after the view is destroyed, so a later onCreateView returns this same view instead of
     * inflating a new one.
     */
    public View contentView;

    /**
     * Bound once from contentView; after the first onCreateView it refers to the cached view.
     */
    public V viewBinding;
    public Context context;
    /**
     * Only the last dialog shown is tracked; dismissLoadDialog does not clear it.
     */
    public BaseCircleDialog circleDialog;
    public AdControl adControl;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (contentView != null) {
            // 缓存的 View 需要判断是否已经被加入到 parent 中，如有则需要将其移除
            ViewGroup parent = (ViewGroup) contentView.getParent();
            if (parent != null) {
                parent.removeView(contentView);
            }
        } else {
            // getLayoutId is asked only on this first inflation, so a later view cannot use a
            // different layout.
            contentView = inflater.inflate(getLayoutId(inflater, container, savedInstanceState), container, false);
            viewBinding = DataBindingUtil.bind(contentView);
            if (useAdControl()) {
                // Created with the first view only, so there is one per fragment instance rather
                // than one per view.
                adControl = new AdControl();
            }
        }
        // This is called on every onCreateView; EventBus refuses a second register of the same
        // subscriber, hence the isRegistered check.
        if (useEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Refreshed on each view creation from the host the fragment is attached to.
        context = getContext();
        return viewBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Called on every view creation, including when the cached view is reused.
        initViews();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyProgress();
        if (adControl != null) {
            adControl.release();
            adControl = null;
        }
        // Unregistered in onDestroy, not onDestroyView, so events are still delivered while the
        // view is detached.
        if (useEventBus() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    // 下面是统一 Dialog 的代码
    public void showLoadDialog(boolean cancelable) {
        DialogFactory.Builder dialogBuilder = new DialogFactory.Builder();
        dialogBuilder.setDimAmount(0.5f);
        dialogBuilder.setCancelable(cancelable);
        dialogBuilder.setCanceledOnTouchOutside(cancelable);
        dialogBuilder.setProgressText("努力加载中");
        dialogBuilder.setStyle(1);
        // Uses the child fragment manager, so the dialog is tied to this fragment rather than the
        // host activity. A dialog still shown from an earlier call is dismissed first.
        dismissLoadDialog();
        circleDialog = dialogBuilder.show(getChildFragmentManager());
    }

    public void dismissLoadDialog() {
        if (circleDialog != null)
            circleDialog.dismiss();
    }

    public void destroyProgress() {
        // Unlike the activity version, the dialog reference is kept after dismissing.
        dismissLoadDialog();
    }

    /**
     * 初始化View控件
     */
    public void initViews() {

    }

    public abstract int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container,
                                    @Nullable Bundle savedInstanceState);


    /**
     * 是否需要使用EventBus
     *
     * @return 默认不使用
     */
    public boolean useEventBus() {
        return false;

    }

    public boolean useAdControl() {
        return false;

    }

    public boolean checkGpsEnabled() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!GpsUtils.isGpsEnabled(requireActivity())) {
                DialogFactory.Builder dialogBuilder = new DialogFactory.Builder();
                dialogBuilder.title("提示");
                dialogBuilder.config(params -> params.cancelable = true);
                dialogBuilder.setDimAmount(0.8f);
                dialogBuilder.message("您的GPS未打开，某些功能不能使用，请打开GPS");
                dialogBuilder.negativeButton("暂不", null);
                dialogBuilder.positiveButton("打开", view -> onOpenLocationSettings(view));
                dialogBuilder.show(getChildFragmentManager());
                return false;
            }
        }
        return true;
    }

    public boolean isGpsReady() {
        // Same test as checkGpsEnabled but without any dialog: true below API 23 or when GPS is
        // on.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || GpsUtils.isGpsEnabled(requireActivity());
    }

    private boolean onOpenLocationSettings(View view) {
        startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 9007);
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // As in BaseActivity, resultCode is ignored; any return from request 9007 leads to the
        // location permission request, and consent posts RefreshPositionEvent.
        if (requestCode == 9007) {
            PermissionUtils.requestPermissionsFromFragment(this, PermissionUtils.locationRationale, PermissionUtils.locationPermissions, new PermissionUtils.ConsentListener() {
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
