/*
 * Wraps one lazily created ProgressDialog that showProgress builds on first use and reuses
 * afterward, and that dismissProgress closes if it exists.
 */
package app.dialog;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;

import androidx.annotation.NonNull;

public class LoadingDialog extends Dialog {

    public ProgressDialog progressDialog;

    public LoadingDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    public void showProgress() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getContext());
        }

        // A repeat call dismisses and re-shows the same instance instead of stacking a second one.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        progressDialog.show();
    }
}
