/*
 * Screen with a text box capped at 200 characters, a live character counter, a submit button and a
 * banner ad. init hooks up the watcher and the click handler. Submitting non-blank text shows a
 * success toast and closes the screen; blank text shows a prompt instead.
 */
package com.torrivex.hang19f91.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.qyjiuzuoshou.weixingdituo.R;
import com.torrivex.hang19f91.databinding.ActivityFeedBackBinding;

public class FeekCommitActivity extends BaseActivity<ActivityFeedBackBinding> {
    private static final int MAX_NUM = 200;
    public TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Text typed or pasted past MAX_NUM is cut back, which fires this method again with a
            // length of MAX_NUM.
            if (s.length() > MAX_NUM) {
                //删除MAX_NUM长度后面的内容
                s.delete(MAX_NUM, s.length());
            }
            viewBinding.tvNum.setText(s.length() + "/" + MAX_NUM);
        }
    };

    @Override
    public int initContentView(Bundle savedInstanceState) {

        return R.layout.activity_feed_back;
    }
    @Override
    public void init() {
        setCustomTitle("投诉意见");
        viewBinding.etContent.addTextChangedListener(watcher);
        clicks();
    }
    private void clicks() {
        viewBinding.btnCommit.setOnClickListener(this::onSubmitClick);
    }

    private void onSubmitClick(View v){
        // Trimmed, so input of only spaces counts as empty; the text is not passed anywhere before
        // the screen finishes.
        String str=viewBinding.etContent.getEditableText().toString().trim();
        if(!TextUtils.isEmpty(str)){
            Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show();
            finish();
        }else{
            Toast.makeText(this, "请输入内容", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Placed in onResume, so the banner is requested each time the screen returns to the
        // front.
        adControl.showAd(viewBinding.bannerContainer,this);
    }

    @Override
    public boolean useAdControl() {
        return true;
    }

    public void sldfjls() {}

}
