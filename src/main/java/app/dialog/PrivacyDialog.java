/*
 * Shows a centred, non-cancelable consent dialog at 80% of the screen width, with a notice whose
 * two bracketed titles become coloured links that open HttpPrivacy3Activity with codes 1 and 2.
 * The constructor builds everything through initView, so the layout and links exist before show,
 * and the caller then supplies a ConsentListener through setListener. The accept and reject
 * buttons each dismiss the dialog and then report to the listener if one is set.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.qyjiuzuoshou.weixingdituo.R;
import com.torrivex.hang19f91.ui.HttpPrivacy3Activity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PrivacyDialog extends Dialog {
    /**
     * Kept for launching the activity from the link spans and for the Activity cast that reads the
     * display size.
     */
    public final Context context;
    /**
     * May stay null, in which case both buttons only dismiss.
     */
    public ConsentListener listener;

    public PrivacyDialog(@NonNull Context context) {
        super(context, R.style.dialogTheme);
        this.context = context;
        initView();
    }

    private void onConsentClick(View view) {
        dismiss();
        if (listener != null) {
            listener.onConsent();
        }
    }

    private void onRejectClick(View view) {
        dismiss();
        if (listener != null) {
            listener.onReject();
        }
    }

    public interface ConsentListener {
        /**
         * 同意时调用
         */
        void onConsent();

        /**
         * 拒绝时调用
         */
        void onReject();
    }

    public final void initView() {
        setContentView(R.layout.dialog_spl_http);
        // Back-key presses and outside taps will not close the dialog, which leaves the two
        // buttons as the user's way out.
        setCancelable(false);
        Window window = getWindow();
        WindowManager.LayoutParams lp = null;
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            lp = window.getAttributes();
        }
        if (lp != null) {
            // Precondition: the context passed in must be an Activity, since it is cast to read
            // the default display's metrics. For example, a 1080 px wide display gives a width of
            // (int)(1080 * 0.8) = 864.
            DisplayMetrics dm = new DisplayMetrics();
            ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
            lp.width = (int) (dm.widthPixels * 0.8); // 设置宽度
            window.setAttributes(lp);
        }

        findViewById(R.id.tvClickYes).setOnClickListener(view -> onConsentClick(view));
        findViewById(R.id.tvClickNo).setOnClickListener(view -> onRejectClick(view));

        TextView textView = findViewById(R.id.tvHttps);
        SpannableString spannableString = new SpannableString("《用户协议》和《隐私政策》，点击同意按钮表示您同意以上协议");

        Pattern agreementPattern = Pattern.compile("《用户协议》");
        Pattern privacyPattern = Pattern.compile("《隐私政策》");
        Matcher agreementMatcher = agreementPattern.matcher(spannableString);
        Matcher privacyMatcher = privacyPattern.matcher(spannableString);

        // find() fills start() and end() for the first match. Because the privacy span is nested
        // in this branch, it is only added when the agreement title is found, and the text and
        // movement method are also only applied here.
        if (agreementMatcher.find()) {
            // Each title gets two spans over the same range: a ClickableSpan for the tap and a
            // ForegroundColorSpan in the shared green colour.
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    HttpPrivacy3Activity.startIntent(context, 1);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    // The super call applies the default link styling, and this line only turns
                    // off linear text on top of it.
                    ds.setLinearText(false);
                }
            }, agreementMatcher.start(), agreementMatcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#3CC26E")), agreementMatcher.start(), agreementMatcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // This matcher is independent of the first one, so it searches from the start of the
            // text.
            if (privacyMatcher.find()) {
                spannableString.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View view) {
                        HttpPrivacy3Activity.startIntent(context, 2);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setLinearText(false);
                    }
                }, privacyMatcher.start(), privacyMatcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#3CC26E")), privacyMatcher.start(), privacyMatcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            textView.setText(spannableString);
            // Without LinkMovementMethod the ClickableSpans would still be drawn, but taps on them
            // would not reach onClick.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * Returns this for chaining. A second call replaces the earlier listener, so only the latest
     * one receives callbacks.
     */
    public PrivacyDialog setListener(ConsentListener listener) {
        this.listener = listener;
        return this;
    }
}
