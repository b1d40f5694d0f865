/*
 * A fluent builder over the circle dialog library's parameter object, used for prompt, confirm and
 * loading dialogs. Each setter writes one field of that object and returns the builder, config
 * lets a callback change the same object directly, and show creates the dialog fragment from
 * everything gathered and adds it through the given fragment manager.
 */
package app.widget.dialog;

import androidx.fragment.app.FragmentManager;

import com.mylhyl.circledialog.BaseCircleDialog;

/**
 * 对话框工厂：统一用 BaseCircleDialog 显示提示、确认和加载对话框
 */
public class DialogFactory {

    public static class Builder {
        /**
         * One parameter object per builder, written in place; when a field is set twice, the last
         * write wins.
         */
        private final BaseCircleDialog.DialogParams params = new BaseCircleDialog.DialogParams();

        public Builder title(String title) {
            params.title = title;
            return this;
        }

        public Builder message(String message) {
            params.text = message;
            return this;
        }

        /**
         * The callback runs at once on the current parameters, so setters called after config can
         * overwrite what it set.
         */
        public Builder config(BaseCircleDialog.ConfigDialog config) {
            config.onConfig(params);
            return this;
        }

        public Builder setDimAmount(float dimAmount) {
            params.dimAmount = dimAmount;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            params.cancelable = cancelable;
            return this;
        }

        /**
         * Separate from setCancelable, which covers the back key.
         */
        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            params.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public Builder setProgressText(String progressText) {
            params.progressText = progressText;
            return this;
        }

        /**
         * @param style 1 转圈，其它为进度条
         */
        public Builder setStyle(int style) {
            params.progressStyle = style;
            return this;
        }

        public Builder negativeButton(String text, BaseCircleDialog.OnButtonClickListener listener) {
            params.negative = text;
            params.negativeListener = listener;
            return this;
        }

        /**
         * Text and listener are stored together, so a second call replaces both.
         */
        public Builder positiveButton(String text, BaseCircleDialog.OnButtonClickListener listener) {
            params.positive = text;
            params.positiveListener = listener;
            return this;
        }

        /**
         * Returns the shown dialog so the caller can keep it, for example to dismiss a loading
         * dialog later.
         */
        public BaseCircleDialog show(FragmentManager manager) {
            return BaseCircleDialog.newInstance(params).show(manager);
        }
    }
}
