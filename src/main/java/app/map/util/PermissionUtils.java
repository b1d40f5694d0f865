/*
 * Gathers the checks and prompts the map screens run before location features: permission lookups,
 * a GPS-on check, and request flows that first explain the need in a dialog and then ask through
 * RxPermissions. Results come back through ConsentListener. onConsent runs when everything is
 * already held or below API 23, and onConsent or onReject runs per permission after a request.
 * Dialogs go on the given FragmentManager, on the fragment's child manager, or on the activity's
 * support manager. The GPS and app-settings screens are opened for result with request codes 9000
 * and 9007.
 */
package app.map.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.lib.core.dialog.CommonDialog;
import app.map.core.util.GpsUtils;
import app.widget.dialog.DialogFactory;

import com.tbruyelle.rxpermissions3.RxPermissions;
import com.torrivex.hang19f91.MyApplication;
import com.torrivex.hang19f91.entity.RefreshPositionEvent;

import org.greenrobot.eventbus.EventBus;

public class PermissionUtils {

    public static boolean hasPermission(Context context, String permission) {
        // Checks through the application context, so any context works; the result is true only
        // for PERMISSION_GRANTED.
        return ContextCompat.checkSelfPermission(context.getApplicationContext(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Stops at the first missing permission; an empty array yields true.
     */
    public static boolean hasAllPermissions(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (!hasPermission(context, permission)) {
                return false;
            }
        }
        return true;
    }
    /**
     * Returns false only when the GPS dialog is shown on API 23 and above; below that the GPS
     * state is not checked and the result is true. The dialog's positive button opens the location
     * source settings with request code 9007, which the activity receives in onActivityResult.
     */
    public static boolean checkGpsEnabled(final Activity activity, FragmentManager fragmentManager) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !GpsUtils.isGpsEnabled(activity)) {
            DialogFactory.Builder dialog = new DialogFactory.Builder();
            dialog.title("提示");
            dialog.config(params -> params.cancelable = true);
            dialog.setDimAmount(0.8f);
            dialog.message("您的GPS未打开，某些功能不能使用，请打开GPS");
            dialog.negativeButton("暂不", null);
            dialog.positiveButton("打开", (v) -> {
                activity.startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 9007);
                return true;
            });
            dialog.show(fragmentManager);
            return false;
        }
        return true;
    }

    public interface PermissionCallback {
        void onGranted();
    }
    public interface ConsentListener {
        void onConsent();
        void onReject();
    }
    /**
     * For callers that need no outcome from a permission flow.
     */
    public static class NoOpConsentListener implements ConsentListener {
        @Override
        public void onConsent() {

        }

        @Override
        public void onReject() {

        }
    }



    /**
     * Runs the callback at once only when GPS is on and both location permissions are held,
     * checked through the application context; otherwise it does nothing and shows no prompt.
     */
    public static void runIfLocationGranted(PermissionCallback callback) {
        if (GpsUtils.isGpsEnabled(MyApplication.getContext()) && PermissionUtils.hasAllPermissions(MyApplication.getContext(), locationPermissions)) {
            callback.onGranted();
        }
    }

    public static void requestPermissionsFromFragment(Fragment fragment,
                                                      String rationale, String[] permissions, ConsentListener listener) {
        Context context = fragment.getContext();
        // Below API 23 permissions are granted at install, so consent is given directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // When everything is already held, onConsent runs at once and no dialog is shown.
            if (PermissionUtils.hasAllPermissions(context, permissions)) {
                listener.onConsent();
            } else {
                DialogFactory.Builder dialog = new DialogFactory.Builder();
                dialog.title("权限请求");
                dialog.config(params -> params.cancelable = true);
                dialog.setDimAmount(0.8f);
                dialog.message("当前功能需要用到" + rationale + "，请打开该权限，否则无法正常使用。");
                // Cancel only closes the dialog; the listener hears nothing.
                dialog.negativeButton("取消", null);
                dialog.positiveButton("授权", (v) -> {
                    // requestEach emits one result per permission, so the listener can run once
                    // per name: granting both location permissions posts two RefreshPositionEvents
                    // and calls onConsent twice.
                    new RxPermissions(fragment)
                            .requestEach(permissions)
                            .subscribe(permission -> {
                                // When granted, a RefreshPositionEvent is posted before
                                // onConsent. A refusal that may be asked again leads to
                                // onReject. Any other outcome offers the app settings screen
                                // instead, and neither listener method is called.
                                if (permission.granted) {
                                    EventBus.getDefault().post(new RefreshPositionEvent());
                                    listener.onConsent();
                                } else if (permission.shouldShowRequestPermissionRationale) {
                                    listener.onReject();
                                } else {
                                    DialogFactory.Builder settingsDialog = new DialogFactory.Builder();
                                    settingsDialog.title("权限");
                                    settingsDialog.config(params -> params.cancelable = true);
                                    settingsDialog.setDimAmount(0.8f);
                                    settingsDialog.message("需要手动打开定位权限，否则无法正常使用。");
                                    settingsDialog.negativeButton("取消", null);
                                    settingsDialog.positiveButton("去打开", (view) -> {
                                        RouteHistory.openAppSettingsFromFragment(fragment);
                                        return true;
                                    });
                                    settingsDialog.show(fragment.getChildFragmentManager());
                                }
                            });
                    return true;
                });
                // Both dialogs use the fragment's child FragmentManager.
                dialog.show(fragment.getChildFragmentManager());
            }
        } else {
            listener.onConsent();
        }
    }

    /**
     * Same flow as requestPermissionsFromFragment, except that RxPermissions is bound to the
     * activity, the dialogs go on its support FragmentManager, and the settings page opens from
     * the activity.
     */
    public static void requestPermissionsFromActivity(FragmentActivity activity,
                                                      String rationale, String[] permissions, ConsentListener listener) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (PermissionUtils.hasAllPermissions(activity, permissions)) {
                listener.onConsent();
            } else {
                DialogFactory.Builder dialog = new DialogFactory.Builder();
                dialog.title("权限请求");
                dialog.config(params -> params.cancelable = true);
                dialog.setDimAmount(0.8f);
                dialog.message("当前功能需要用到" + rationale + "，请打开该权限，否则无法正常使用。");
                dialog.negativeButton("取消", null);
                dialog.positiveButton("授权", (v) -> {
                    new RxPermissions(activity)
                            .requestEach(permissions)
                            .subscribe(permission -> {
                                // Same per-permission outcomes as the fragment flow, including one
                                // onConsent call per granted permission.
                                if (permission.granted) {
                                    EventBus.getDefault().post(new RefreshPositionEvent());
                                    listener.onConsent();
                                } else if (permission.shouldShowRequestPermissionRationale) {
                                    listener.onReject();
                                } else {
                                    DialogFactory.Builder settingsDialog = new DialogFactory.Builder();
                                    settingsDialog.title("权限");
                                    settingsDialog.config(params -> params.cancelable = true);
                                    settingsDialog.setDimAmount(0.8f);
                                    settingsDialog.message("需要手动打开定位权限，否则无法正常使用。");
                                    settingsDialog.negativeButton("取消", null);
                                    settingsDialog.positiveButton("去打开", (view) -> {
                                        RouteHistory.openAppSettingsFromActivity(activity);
                                        return true;
                                    });
                                    settingsDialog.show(activity.getSupportFragmentManager());
                                }
                            });
                    return true;
                });
                dialog.show(activity.getSupportFragmentManager());
            }
        } else {
            listener.onConsent();
        }
    }

    /**
     * Only checks and never prompts: onConsent runs when all permissions are held or below API 23,
     * and otherwise no listener method is called.
     */
    public static void ensurePermissions(Fragment fragment,
                                         String featureName, String[] permissions, ConsentListener listener) {
        Context context = fragment.getContext();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (PermissionUtils.hasAllPermissions(context, permissions)) {
                listener.onConsent();
            }
        } else {
            listener.onConsent();
        }
    }

    /**
     * Inserted into the request dialog's message by checkLocationService.
     */
    public static String locationRationale = "位置信息权限，用于显示位置信息或根据定位搜索功能";
    /**
     * Coarse and fine location; both must be held before runIfLocationGranted runs its callback.
     */
    public static String[] locationPermissions = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};

    /**
     * GPS must be on before the permission flow starts. With GPS off, only the dialog appears and
     * the listener is not called, even after the user turns GPS on from that dialog.
     */
    public static void checkLocationService(Fragment fragment, ConsentListener listener) {
        Context context = fragment.getContext();
        if (!GpsUtils.isGpsEnabled(context)) {
            CommonDialog.Builder builder = new CommonDialog.Builder(context, "提示", "您的GPS未打开，该功能不能正常使用，请打开GPS", "打开");
            builder.setCancelText("取消");
            builder.setOnDialogClickListener(new CommonDialog.OnDialogClickListener() {

                @Override
                public void oneClick() {
                    // Started from the fragment with request code 9000, so the fragment's
                    // onActivityResult receives the return from the settings screen.
                    fragment.startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 9000);
                }

                @Override
                public void twoClick() {

                }
            });
            builder.show(false);
        } else {
            requestPermissionsFromFragment(fragment, locationRationale, locationPermissions, listener);
        }

    }
}
