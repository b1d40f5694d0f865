/*
 * Lets the user pick a standard or satellite map and toggle a tilted 3D view. Each change is
 * written to SettingConfig at once, with no separate save step. Closing the dialog, by the done
 * button or otherwise, posts a DismissDialogEventBus so a listener can reapply the map settings.
 */
package com.torrivex.hang19f91.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.qyjiuzuoshou.weixingdituo.R;
import com.torrivex.hang19f91.entity.DismissDialogEventBus;
import com.torrivex.hang19f91.entity.SettingConfig;

import org.greenrobot.eventbus.EventBus;

/**
 * 地图显示：标准 / 卫星地图、3D俯视。选择即保存到 SettingConfig，关闭时发 DismissDialogEventBus
 */
public class StyleDialog extends DialogFragment {

    /**
     * The caller passes the current tilt state, which sets the checkbox's first state.
     */
    public static StyleDialog newInstance(boolean overLook) {
        StyleDialog dialog = new StyleDialog();
        Bundle bundle = new Bundle();
        bundle.putBoolean("overLook", overLook);
        dialog.setArguments(bundle);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext(), R.style.dialogTheme);
        dialog.setContentView(R.layout.dialog_style);
        RadioGroup mapType = dialog.findViewById(R.id.rgMapType);
        // A stored map tag of 0 selects standard; any other value selects satellite.
        mapType.check(SettingConfig.getMapTag() == 0 ? R.id.rbNormal : R.id.rbSatellite);
        // Standard saves 0 and satellite saves 2.
        mapType.setOnCheckedChangeListener((group, id) -> SettingConfig.setMapTag(id == R.id.rbNormal ? 0 : 2));
        CheckBox tilt = dialog.findViewById(R.id.cbTilt);
        // The checkbox starts from the argument rather than SettingConfig, and toggling it saves 1
        // or 0.
        tilt.setChecked(requireArguments().getBoolean("overLook"));
        tilt.setOnCheckedChangeListener((v, checked) -> SettingConfig.setMapTagOverLook(checked ? 1 : 0));
        dialog.findViewById(R.id.tvDone).setOnClickListener(v -> dismiss());
        return dialog;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Posting in onDismiss covers every way the dialog can close.
        super.onDismiss(dialog);
        EventBus.getDefault().post(new DismissDialogEventBus());
    }
}
