/*
 * A plan picker for buying membership. Plans come from a string array and become radio buttons,
 * the first one checked. Pay sends a user with no user id to the login screen and closes the
 * dialog; otherwise it opens the agreement dialog, whose confirm runs pay. pay passes the checked
 * plan's label to the payment service, and only a successful result marks the user as a member and
 * closes the dialog.
 */
package app.map.core.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.dialog.AgreementDialog;
import app.map.util.ToastUtils;
import app.pay.PayService;

import com.qyjiuzuoshou.weixingdituo.R;
import com.torrivex.hang19f91.net.CacheUtils;
import com.torrivex.hang19f91.ui.LoginDH19Activity;

/**
 * 会员购买：选择套餐，未登录先去登录，同意会员协议后支付，支付成功才开通会员
 */
public class VipPurchaseDialog extends Dialog {
    private final Activity activity;
    private final RadioGroup rgPlans;

    public VipPurchaseDialog(Activity activity) {
        super(activity, R.style.dialogTheme);
        this.activity = activity;
        setContentView(R.layout.dialog_vip_purchase);
        rgPlans = findViewById(R.id.rgPlans);
        // The array needs at least one entry, since the first child is checked right after this
        // loop.
        for (String plan : activity.getResources().getStringArray(R.array.vip_plans)) {
            RadioButton button = new RadioButton(activity);
            button.setText(plan);
            rgPlans.addView(button);
        }
        ((RadioButton) rgPlans.getChildAt(0)).setChecked(true);
        findViewById(R.id.tvCancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tvPay).setOnClickListener(v -> {
            // A null or empty user id counts as logged out; the dialog closes before the login
            // screen opens.
            if (TextUtils.isEmpty(CacheUtils.getLoginData().getUserId())) {
                dismiss();
                activity.startActivity(new Intent(activity, LoginDH19Activity.class));
                return;
            }
            new AgreementDialog(activity).setConfirmListener(view -> pay()).show();
        });
    }

    private void pay() {
        // RadioGroup gives a generated id to each child added without one, so the checked id finds
        // the radio button that was built in code.
        RadioButton plan = findViewById(rgPlans.getCheckedRadioButtonId());
        PayService.pay(plan.getText().toString(), (paid, message) -> {
            // A failed payment leaves the dialog open and membership unchanged; the service's
            // message is toasted in both cases.
            if (paid) {
                CacheUtils.setVip(true);
                dismiss();
            }
            ToastUtils.show(activity, message);
        });
    }
}
