/*
 * Shows a confirm dialog whose title, message, button text and callback value come from getTexts.
 * The type number stored in the arguments picks the texts, and subclasses override getTexts to
 * supply fixed ones instead. Confirm closes the dialog and then hands the fourth text to the
 * callback set by setCallBack; cancel only closes it.
 */
package com.torrivex.hang19f91.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.qyjiuzuoshou.weixingdituo.R;
import com.torrivex.hang19f91.entity.IDialogCallBack;

/**
 * 通用确认框：1 删除收藏，7 需要登录，16 关闭音乐。确定时回调 ok，取消只关闭
 */
public class PublicDialog extends DialogFragment {
    private IDialogCallBack callBack;

    /**
     * The type goes into the arguments so it survives the fragment being recreated.
     */
    public static PublicDialog newInstance(int type) {
        PublicDialog dialog = new PublicDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        dialog.setArguments(bundle);
        return dialog;
    }

    public void setCallBack(IDialogCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * @return 标题、内容、确定按钮文字、回调给 ok 的值
     */
    public String[] getTexts() {
        // requireArguments throws if no arguments were set, so instances must come from
        // newInstance unless getTexts is overridden.
        int type = requireArguments().getInt("type");
        switch (type) {
            case 1:
                return new String[]{"删除收藏", "确定删除选中的收藏地点吗？", "删除", "1"};
            case 7:
                return new String[]{"登录提示", "该功能需要登录后才能使用，是否去登录？", "去登录", "7"};
            // Type 16 and any other unknown type get the music texts, with the type itself as the
            // callback value, e.g. 16 gives "16".
            default:
                return new String[]{"关闭音乐", "确定停止播放并关闭音乐吗？", "关闭", String.valueOf(type)};
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Texts are read once, so the click listener uses the same array.
        String[] texts = getTexts();
        Dialog dialog = new Dialog(requireContext(), R.style.dialogTheme);
        dialog.setContentView(R.layout.dialog_public);
        ((TextView) dialog.findViewById(R.id.tvTitle)).setText(texts[0]);
        ((TextView) dialog.findViewById(R.id.tvContent)).setText(texts[1]);
        TextView ok = dialog.findViewById(R.id.tvOk);
        ok.setText(texts[2]);
        ok.setOnClickListener(v -> {
            // Dismisses first, then calls back; without a callback, confirming only closes.
            dismiss();
            if (callBack != null) callBack.ok(texts[3]);
        });
        // Cancel never reaches the callback.
        dialog.findViewById(R.id.tvCancel).setOnClickListener(v -> dismiss());
        return dialog;
    }
}
