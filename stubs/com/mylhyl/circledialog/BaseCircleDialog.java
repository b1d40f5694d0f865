// Stand-in for the CircleDialog library's dialog (com.mylhyl:circleDialog): a small DialogFragment
// with a title, a message, a progress line and two buttons, set up through DialogParams.
package com.mylhyl.circledialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public class BaseCircleDialog extends DialogFragment {

    /** What the dialog shows; config(..) callbacks edit it before it is shown. */
    public static class DialogParams {
        public String title;
        public String text;
        public String progressText;
        /** 1 spinner, otherwise a horizontal bar (only with a progress text) */
        public int progressStyle;
        public float dimAmount = 0.5f;
        public boolean cancelable = true;
        public boolean canceledOnTouchOutside = true;
        public String negative;
        public OnButtonClickListener negativeListener;
        public String positive;
        public OnButtonClickListener positiveListener;
    }

    public interface ConfigDialog {
        void onConfig(DialogParams params);
    }

    /** Returns true to close the dialog after the click. */
    public interface OnButtonClickListener {
        boolean onClick(View v);
    }

    private DialogParams params = new DialogParams();

    public static BaseCircleDialog newInstance(DialogParams params) {
        BaseCircleDialog dialog = new BaseCircleDialog();
        dialog.params = params;
        return dialog;
    }

    public BaseCircleDialog show(FragmentManager manager) {
        show(manager, "circleDialog");
        return this;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        setCancelable(params.cancelable);
        Dialog dialog = new Dialog(requireContext());
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(48, 40, 48, 24);
        root.setBackgroundColor(0xFFFFFFFF);
        addText(root, params.title, 18);
        addText(root, params.text, 15);
        if (params.progressText != null) {
            root.addView(new ProgressBar(requireContext(), null, params.progressStyle == 1
                    ? android.R.attr.progressBarStyle : android.R.attr.progressBarStyleHorizontal));
            addText(root, params.progressText, 14);
        }
        LinearLayout buttons = new LinearLayout(requireContext());
        buttons.setGravity(Gravity.END);
        addButton(buttons, params.negative, params.negativeListener);
        addButton(buttons, params.positive, params.positiveListener);
        root.addView(buttons);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(params.canceledOnTouchOutside);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setDimAmount(params.dimAmount);
        }
        return dialog;
    }

    private void addText(LinearLayout root, String text, int sp) {
        if (text == null) return;
        TextView view = new TextView(requireContext());
        view.setText(text);
        view.setTextSize(sp);
        view.setTextColor(0xFF333333);
        view.setPadding(0, 8, 0, 8);
        root.addView(view);
    }

    private void addButton(LinearLayout buttons, String text, OnButtonClickListener listener) {
        if (text == null) return;
        Button button = new Button(requireContext());
        button.setText(text);
        button.setOnClickListener(v -> {
            if (listener == null || listener.onClick(v)) dismissAllowingStateLoss();
        });
        buttons.addView(button);
    }
}
