/*
 * Bottom-anchored confirmation dialog built from an inflated layout. The constructor inflates the
 * view and wires the cancel and protocol taps, the caller attaches the confirm action through
 * setConfirmListener, and onCreate installs the view and stretches the window to full width.
 * Confirm and cancel both close the dialog, while the protocol link opens HttpPrivacy3Activity
 * with code 3.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.qyjiuzuoshou.weixingdituo.R;
import com.torrivex.hang19f91.ui.HttpPrivacy3Activity;

public class AgreementDialog extends Dialog {

    /**
     * Created in the constructor rather than in onCreate, so setConfirmListener can reach
     * confirmButton before the dialog is shown.
     */
    public View contentView;
    public TextView confirmButton;

    public AgreementDialog(@NonNull Context context) {
        super(context, R.style.dialogTheme);
        initView();
    }

    public final void initView() {
        contentView = getLayoutInflater().inflate(R.layout.dialog_vip_agreement_confirm, null);
        confirmButton = contentView.findViewById(R.id.tvConfirm);
        contentView.findViewById(R.id.tvCancel).setOnClickListener(view -> onCancelClick(view));
        contentView.findViewById(R.id.tvProtocol).setOnClickListener(view -> onProtocolClick(view));
    }

    /**
     * Returns this for chaining. Until it is called, the confirm button has no click listener and
     * tapping it does nothing.
     */
    public AgreementDialog setConfirmListener(View.OnClickListener listener) {
        confirmButton.setOnClickListener(view -> onConfirmClick(listener, view));
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(contentView);
        // 设置dialog位于底部，宽度撑满屏幕
        Window window = getWindow();
        // lp stays null when there is no window, and the second check then skips setAttributes, so
        // window is only dereferenced when it exists.
        WindowManager.LayoutParams lp = null;
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            lp = window.getAttributes();
        }
        if (lp != null) {
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
    }

    /**
     * Dismissal happens before the caller's listener runs, so that code sees the dialog already
     * closed.
     */
    private void onConfirmClick(View.OnClickListener listener, View view) {
        dismiss();
        listener.onClick(view);
    }

    private void onCancelClick(View view) {
        dismiss();

    }

    /**
     * Unlike the other two buttons, this one does not dismiss the dialog.
     */
    private void onProtocolClick(View view) {
        HttpPrivacy3Activity.startIntent(getContext(), 3);
    }
}
