/*
 * Splits the login reply between two model values: a successful reply goes to loginInfo and every
 * other outcome goes to codeStatus, so success and errors are observed separately.
 */
package observer;

import com.jalriren.protect.bean.LoginInfo;
import com.jalriren.protect.bean.ResultDataBean;
import com.jalriren.protect.ui.login.LoginViewModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * The user/login reply: a "200" posts the login info, any other reply posts codeStatus 3 (wrong
 * code) and a failed request codeStatus 2 (failure), both of which LoginActivity shows.
 */
public final class LoginRequestObserver implements Observer<ResultDataBean<LoginInfo>> {
    public final LoginViewModel viewModel;

    public LoginRequestObserver(LoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(ResultDataBean<LoginInfo> result) {
        if (result.getCode().equals("200")) {
            // The payload is posted as it is, so a 200 reply without data posts null to loginInfo.
            viewModel.loginInfo.setValue(result.getData());
        } else {
            viewModel.codeStatus.setValue(3);
        }
    }

    @Override
    public void onError(Throwable e) {
        viewModel.codeStatus.setValue(2);
    }

    @Override
    public void onComplete() {
    }
}
