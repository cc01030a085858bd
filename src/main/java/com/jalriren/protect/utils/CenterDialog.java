/*
 * Dialog whose size, outside-touch behaviour and content view are copied from a Builder at
 * construction and applied in onCreate, with the window centred.
 */
package com.jalriren.protect.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public final class CenterDialog extends Dialog {

    public int height;
    public int width;
    public boolean cancelable;
    public View contentView;

    public CenterDialog(Builder builder) {
        super(builder.context);
        height = builder.height;
        width = builder.width;
        cancelable = builder.cancelable;
        contentView = builder.contentView;
    }

    public CenterDialog(Builder builder, int theme) {
        super(builder.context, theme);
        height = builder.height;
        width = builder.width;
        cancelable = builder.cancelable;
        contentView = builder.contentView;
    }

    /**
     * Mutable holder that the constructors read once; CenterDialog never reads styleRes itself,
     * and callers compare it with -1 to choose between the two constructors.
     */
    public static final class Builder {

        public Context context;
        public int height;
        public int width;
        public boolean cancelable;
        public View contentView;
        public int styleRes = -1;

        public Builder(Context context) {
            this.context = context;
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(contentView);
        // Only outside touches follow cancelable, while the back key keeps the Dialog default; the
        // window height and width set below are the builder's pixel values as given, e.g. 240 for
        // a 120dp size at density 2.
        setCanceledOnTouchOutside(cancelable);

        //获得dialog的window窗口
        Window window = getWindow();
        //获得window窗口的属性
        WindowManager.LayoutParams lp = window.getAttributes();
        //设置gravity属性.
        lp.gravity = Gravity.CENTER;
        //设置窗口高度
        lp.height = height;
        //设置窗口宽度
        lp.width = width;
        //将属性设置给窗口
        window.setAttributes(lp);
    }
}
