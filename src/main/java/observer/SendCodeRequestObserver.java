/*
 * Reduces the send-code reply to one status on the login model. Unlike LoginRequestObserver, both
 * a non-200 reply and a thrown error become 2, so no rejected-code status is posted here.
 */
package observer;

import com.jalriren.protect.bean.ResultDataBean;
import com.jalriren.protect.ui.login.LoginViewModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * The user/code reply: a "200" posts codeStatus 1 (sent), anything else codeStatus 2 (failure).
 */
public final class SendCodeRequestObserver implements Observer<ResultDataBean<Object>> {
    public final LoginViewModel viewModel;

    public SendCodeRequestObserver(LoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(ResultDataBean<Object> result) {
        // The reply's data is never read; only the code decides the status.
        viewModel.codeStatus.setValue(result.getCode().equals("200") ? 1 : 2);
    }

    @Override
    public void onError(Throwable e) {
        viewModel.codeStatus.setValue(2);
    }

    @Override
    public void onComplete() {
    }
}
