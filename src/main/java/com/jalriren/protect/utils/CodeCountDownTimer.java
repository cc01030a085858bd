/*
 * Counts down 60 seconds in 1-second steps, keeping a TextView disabled and showing the remaining
 * seconds, then restores its string resource text, finish colour and enabled state.
 */
package com.jalriren.protect.utils;

import com.jalriren.protect.R;
import android.os.CountDownTimer;
import android.widget.TextView;

public final class CodeCountDownTimer extends CountDownTimer {
    public TextView textView;
    public int defaultTextId;
    public int finishColor;
    public int tickColor;

    //构造方法
    public CodeCountDownTimer(TextView textView, int finishColor, int tickColor) {
        super(60000, 1000);// 第一个参数是总时间，第二个参数是间隔时间 此处是1分钟，间隔一秒
        this.textView = textView;
        defaultTextId = R.string.get_code;
        this.finishColor = finishColor;
        this.tickColor = tickColor;
    }

    @Override
    public final void onFinish() {// 计时完成时触发
        textView.setTextColor(finishColor);
        textView.setText(defaultTextId);
        //设置按钮为可用状态
        textView.setEnabled(true);
    }

    @Override
    public final void onTick(long millisUntilFinished) {// 计时过程显示
        textView.setTextColor(tickColor);
        //设置不可点击
        textView.setEnabled(false);
        // Integer division truncates the seconds: with 58700 ms left the text shows (58).
        textView.setText("重新获取(" + millisUntilFinished / 1000 + ")");
    }
}
