/*
 * Handles a posted login result on the login screen. The three steps run in order, so the id is
 * stored before the screen closes.
 */
package observer;

import androidx.lifecycle.Observer;

import com.jalriren.protect.bean.LoginInfo;
import com.jalriren.protect.cache.CacheStoreKt;
import com.jalriren.protect.ui.login.LoginActivity;
import com.jalriren.protect.utils.LoadingDialogHelper;

/**
 * A successful login: closes the loading dialog, stores the user id and closes the login screen.
 */
public final class LoginInfoObserver implements Observer<LoginInfo> {
    public final LoginActivity activity;

    public LoginInfoObserver(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(LoginInfo loginInfo) {
        if (LoadingDialogHelper.loadingDialog != null) {
            LoadingDialogHelper.loadingDialog.dismiss();
        }
        // DeleteAccountObserver later resets this same cached id to "0".
        CacheStoreKt.setUserId(loginInfo.getUserId());
        activity.finish();
    }
}
