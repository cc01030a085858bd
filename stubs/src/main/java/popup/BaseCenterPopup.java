/*
 * Stand-in for XPopup's CenterPopupView: a popup shown centred in a plain android.app.Dialog. On
 * the first show() it inflates the subclass's getImplLayoutId() into itself and calls initViews(),
 * so fields the caller sets between construction and show() are in place when initViews reads
 * them. The options a builder attached (popupInfo) decide whether back and outside touches close it.
 */
package popup;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import popupconfig.PopupOptions;

public abstract class BaseCenterPopup extends FrameLayout {
    /** Set by PopupBuilder.asCustom; null means XPopup's defaults (both true). */
    public PopupOptions popupInfo;

    private Dialog dialog;
    private boolean created;

    public BaseCenterPopup(@NonNull Context context) {
        super(context);
    }

    /** The layout shown inside the popup. */
    protected abstract int getImplLayoutId();

    /** Called once, right after the layout is inflated on the first show(). */
    protected void initViews() {
    }

    /** Shows the popup, building its views first if this is the first show. */
    public BaseCenterPopup show() {
        if (!created) {
            created = true;
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            initViews();
        }
        if (dialog == null) {
            dialog = createDialog();
        }
        applyOptions(dialog);
        if (!dialog.isShowing()) {
            dialog.show();
        }
        return this;
    }

    /** Closes the popup; does nothing when it is not showing. */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private Dialog createDialog() {
        Dialog d = new Dialog(getContext()) {
            @Override
            public void onBackPressed() {
                // Needed when outside touches close the popup but the back key must not.
                if (popupInfo == null || popupInfo.backPressDismisses()) {
                    super.onBackPressed();
                }
            }
        };
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setContentView(this, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = d.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.CENTER);
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return d;
    }

    private void applyOptions(Dialog d) {
        boolean back = popupInfo == null || popupInfo.backPressDismisses();
        boolean outside = popupInfo == null || popupInfo.outsideTouchDismisses();
        // Dialog only closes on outside touches while cancelable, so it stays cancelable when
        // either flag is on; onBackPressed above then holds back the back key on its own.
        d.setCancelable(back || outside);
        d.setCanceledOnTouchOutside(outside);
    }
}
