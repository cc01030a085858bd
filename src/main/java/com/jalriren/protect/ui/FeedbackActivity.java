/*
 * Feedback screen: the back image closes it, and the send image submits the typed text through
 * FeedbackSubmitListener. A "200" result posted to the view model closes the screen.
 */
package com.jalriren.protect.ui;

import com.jalriren.protect.R;
import com.jalriren.protect.databinding.ActivityFeedbackBinding;
import com.wzq.mvvmsmart.base.BaseActivityMVVM;

public class FeedbackActivity extends BaseActivityMVVM<ActivityFeedbackBinding, FeedBackViewModel> {

    @Override
    public final int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public final void initData() {
        binding.backImage.setOnClickListener(new FeedbackCloseListener(this));
        binding.sendImage.setOnClickListener(new FeedbackSubmitListener(this));
    }

    @Override
    public final void initViewObservable() {
        // Only a successful result is posted here, so this repeats the check in
        // FeedbackResultObserver. A failure leaves the screen open with its toast.
        viewModel.resultLiveData.observe(this, resultDataBean -> {
            if (resultDataBean.getCode().equals("200")) {
                finish();
            }
        });
    }

    @Override
    public final void initParam() {

    }
}
