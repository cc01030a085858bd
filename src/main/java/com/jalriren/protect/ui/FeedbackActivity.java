package com.jalriren.protect.ui;

import com.jalriren.protect.R;
import com.jalriren.protect.databinding.ActivityFeedbackBinding;
import com.wzq.mvvmsmart.base.BaseActivityMVVM;

public class FeedbackActivity extends BaseActivityMVVM<ActivityFeedbackBinding, FeedBackViewModel> {

    @Override
    public final int L丨1丨1丨I() {
        return R.layout.activity_feedback;
    }

    @Override
    public final void 丨il() {
        ((ActivityFeedbackBinding) IL1Iii_3).backImage.setOnClickListener(new FeedbackCloseListener(this));
        ((ActivityFeedbackBinding) IL1Iii_3).sendImage.setOnClickListener(new FeedbackSubmitListener(this));
    }

    @Override
    public final void Ll丨1() {
        ((FeedBackViewModel) ILil).resultLiveData.observe(this, resultDataBean -> {
            // Only a "200" result closes the screen. Other codes leave the screen and its input as
            // they are.
            if (resultDataBean.getCode().equals("200")) {
                finish();
            }
        });
    }

    @Override
    public final void ILL() {

    }
    public static final int DEFAULT_VALUE = 0;

}
