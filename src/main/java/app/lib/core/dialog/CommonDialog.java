/*
 * A themed prompt dialog that is only assembled through its Builder. The builder collects the
 * title, message, confirm text, optional cancel text and one listener. show then creates the
 * dialog, fills the layout's four views and wires both buttons. Each button dismisses the dialog
 * before calling the listener, so the listener runs with the dialog already closed.
 */
package app.lib.core.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.qyjiuzuoshou.weixingdituo.R;

/**
 * 通用提示框：标题、内容、确定按钮（oneClick）和可选的取消按钮（twoClick）
 */
public class CommonDialog extends Dialog {

    /**
     * Callbacks for the confirm button (oneClick) and the cancel button (twoClick); both are
     * skipped when no listener was set.
     */
    public interface OnDialogClickListener {
        void oneClick();

        void twoClick();
    }

    /**
     * The content view is set in the constructor, so findViewById works on a freshly created
     * dialog, which show relies on.
     */
    public CommonDialog(@NonNull Context context) {
        super(context, R.style.dialogTheme);
        setContentView(R.layout.dialog_public);
    }

    public static class Builder {
        private final Context context;
        private final String title;
        private final String message;
        private final String oneText;
        private String cancelText;
        private OnDialogClickListener listener;

        public Builder(Context context, String title, String message, String oneText) {
            this.context = context;
            this.title = title;
            this.message = message;
            this.oneText = oneText;
        }

        /**
         * 不设置时只有确定按钮
         */
        public Builder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public Builder setOnDialogClickListener(OnDialogClickListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * @param cancelable 返回键和点击外部能否关闭
         */
        public CommonDialog show(boolean cancelable) {
            // A new dialog on every call, so calling show twice gives two separate dialogs sharing
            // the same texts and listener.
            CommonDialog dialog = new CommonDialog(context);
            ((TextView) dialog.findViewById(R.id.tvTitle)).setText(title);
            ((TextView) dialog.findViewById(R.id.tvContent)).setText(message);
            TextView ok = dialog.findViewById(R.id.tvOk);
            ok.setText(oneText);
            ok.setOnClickListener(v -> {
                dialog.dismiss();
                if (listener != null) listener.oneClick();
            });
            TextView cancel = dialog.findViewById(R.id.tvCancel);
            // Only null hides the cancel button; an empty string keeps it visible with a blank
            // label.
            if (cancelText == null) {
                cancel.setVisibility(View.GONE);
            } else {
                cancel.setText(cancelText);
            }
            // The listener is attached even when the button is hidden, but taps cannot reach a
            // view while it is gone.
            cancel.setOnClickListener(v -> {
                dialog.dismiss();
                if (listener != null) listener.twoClick();
            });
            // With false, neither back nor an outside tap closes the dialog, so only the two
            // buttons dismiss it.
            dialog.setCancelable(cancelable);
            dialog.show();
            return dialog;
        }
    }
}
