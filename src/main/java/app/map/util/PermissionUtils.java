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

import b.h.a.a_2;
import base.library.app.dialog.CommonDialog;

import com.torrivex.hang19f91.MyApplication;
import com.torrivex.hang19f91.entity.RefreshPositionEvent;

public class PermissionUtils {

    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context.getApplicationContext(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasAllPermissions(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (!hasPermission(context, permission)) {
                return false;
            }
        }
        return true;
    }
    public static boolean checkGpsEnabled(final Activity activity, FragmentManager fragmentManager) {
        // Only runs on Android M and later. On older versions, this returns true even if location
        // is off.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !LocationUtils.isLocationEnabled(activity)) {
            a_2.b_2 dialog = new a_2.b_2();
            dialog.p("提示");
            dialog.a(params -> params.j = true);
            dialog.q(0.8f);
            dialog.o("您的GPS未打开，某些功能不能使用，请打开GPS");
            dialog.j("暂不", null);
            dialog.k("打开", (v) -> {
                activity.startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 9007);
                return true;
            });
            dialog.r(fragmentManager);
            // Returning false means the caller should wait; the dialog does not report back
            // whether the user turned GPS on.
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
    public static class NoOpConsentListener implements ConsentListener {
        @Override
        public void onConsent() {

        }

        @Override
        public void onReject() {

        }
    }



    /**
     * The callback runs only if location is enabled and every permission is held. Otherwise
     * nothing happens and no failure is reported.
     */
    public static void runIfLocationGranted(PermissionCallback callback) {
        if (LocationUtils.isLocationEnabled(MyApplication.getContext()) && PermissionUtils.hasAllPermissions(MyApplication.getContext(), AppConstants.LOCATION_PERMISSIONS)) {
            callback.onGranted();
        }
    }

    public static void requestPermissionsFromFragment(Fragment fragment,
                                                      String rationale, String[] permissions, ConsentListener listener) {
        Context context = fragment.getContext();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // If every permission is already granted, onConsent runs at once with no dialog.
            if (PermissionUtils.hasAllPermissions(context, permissions)) {
                listener.onConsent();
            } else {
                a_2.b_2 dialog = new a_2.b_2();
                dialog.p("权限请求");
                dialog.a(params -> params.j = true);
                dialog.q(0.8f);
                dialog.o("当前功能需要用到" + rationale + "，请打开该权限，否则无法正常使用。");
                dialog.j("取消", null);
                dialog.k("授权", (v) -> {
                    new b.k.a.b_2(fragment)
                            .p(permissions)
                            .w(permission -> {
                                // b means granted, and a RefreshPositionEvent is posted before
                                // onConsent. c_4 leads to onReject. Any other outcome offers the
                                // app settings screen instead, and neither listener method is
                                // called.
                                if (permission.b) {
                                    h.a.a.c_2.c().l(new RefreshPositionEvent());
                                    listener.onConsent();
                                } else if (permission.c_4) {
                                    listener.onReject();
                                } else {
                                    a_2.b_2 settingsDialog = new a_2.b_2();
                                    settingsDialog.p("权限");
                                    settingsDialog.a(params -> params.j = true);
                                    settingsDialog.q(0.8f);
                                    settingsDialog.o("需要手动打开定位权限，否则无法正常使用。");
                                    settingsDialog.j("取消", null);
                                    settingsDialog.k("去打开", (view) -> {
                                        RouteHistory.openAppSettingsFromFragment(fragment);
                                        return true;
                                    });
                                    settingsDialog.r(fragment.getChildFragmentManager());
                                }
                            });
                    return true;
                });
                dialog.r(fragment.getChildFragmentManager());
            }
        } else {
            // Before Android M, permissions are granted at install time, so consent is assumed.
            listener.onConsent();
        }
    }

    /**
     * Same flow as requestPermissionsFromFragment, using the activity's own fragment manager.
     */
    public static void requestPermissionsFromActivity(FragmentActivity activity,
                                                      String rationale, String[] permissions, ConsentListener listener) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (PermissionUtils.hasAllPermissions(activity, permissions)) {
                listener.onConsent();
            } else {
                a_2.b_2 dialog = new a_2.b_2();
                dialog.p("权限请求");
                dialog.a(params -> params.j = true);
                dialog.q(0.8f);
                dialog.o("当前功能需要用到" + rationale + "，请打开该权限，否则无法正常使用。");
                dialog.j("取消", null);
                dialog.k("授权", (v) -> {
                    new b.k.a.b_2(activity)
                            .p(permissions)
                            .w(permission -> {
                                if (permission.b) {
                                    h.a.a.c_2.c().l(new RefreshPositionEvent());
                                    listener.onConsent();
                                } else if (permission.c_4) {
                                    listener.onReject();
                                } else {
                                    a_2.b_2 settingsDialog = new a_2.b_2();
                                    settingsDialog.p("权限");
                                    settingsDialog.a(params -> params.j = true);
                                    settingsDialog.q(0.8f);
                                    settingsDialog.o("需要手动打开定位权限，否则无法正常使用。");
                                    settingsDialog.j("取消", null);
                                    settingsDialog.k("去打开", (view) -> {
                                        RouteHistory.openAppSettingsFromActivity(activity);
                                        return true;
                                    });
                                    settingsDialog.r(activity.getSupportFragmentManager());
                                }
                            });
                    return true;
                });
                dialog.r(activity.getSupportFragmentManager());
            }
        } else {
            listener.onConsent();
        }
    }

    /**
     * Never prompts the user. On Android M and later, if a permission is missing, neither listener
     * method is called.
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

    public static String locationRationale = "位置信息权限，用于显示位置信息或根据定位搜索功能";
    public static String[] locationPermissions = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};

    public static void checkLocationService(Fragment fragment, ConsentListener listener) {
        Context context = fragment.getContext();
        // A closed GPS stops the flow here. After the settings screen returns, the permission
        // request is not resumed automatically.
        if (!GpsUtils.isGpsOpen(context)) {
            CommonDialog.Builder builder = new CommonDialog.Builder(context, "提示", "您的GPS未打开，该功能不能正常使用，请打开GPS", "打开");
            builder.setTwoText("取消");
            builder.setOnDialogClickListener(new CommonDialog.OnDialogClickListener() {

                @Override
                public void oneClick() {
                    // Uses request code 9000, which differs from the 9007 used by checkGpsEnabled.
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
