/*
 * Runs the splash screen's two login calls and reports back to its SplashView. Each method wraps
 * an ApiService call with CallObservables.toObservable. On success it records through
 * setDigiOfficeLaunch whether the login came from a token (true) or from typed credentials
 * (false), then calls onLoginResult. Each subscription is added to compositeDisposable.
 */
package com.soldenex.iconnect.feature.launch;

import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.api.CallObservables;
import com.soldenex.iconnect.auth.LoginRequest;
import com.soldenex.iconnect.auth.TokenRequest;
import com.soldenex.iconnect.feature.base.BaseViewModel;
import com.soldenex.iconnect.util.SessionManager;

import io.reactivex.disposables.Disposable;

public class SplashPresenter extends BaseViewModel<SplashView> {
    /**
     * Both fields are package-private so that SplashPresenter_MembersInjector can assign them
     * before any login call.
     */
    ApiService loginRepository;
    SessionManager sessionManager;

    void loginWithToken(TokenRequest loginRequest) {

        Disposable disposable = CallObservables.toObservable(loginRepository.mobileLogin(loginRequest))
                .subscribe(response -> {
                    // A result that arrives after the view has detached is dropped.
                    if (view == null) return;
                    sessionManager.setDigiOfficeLaunch(true);
                    view.onLoginResult(response);
                }, err -> {
                    if (view == null) return;
                    view.showProgress(false);
                    // Shows the failed call's own message, whereas loginWithCredentials always
                    // shows fixed text.
                    view.showMessage(err.getMessage());
                });
        compositeDisposable.add(disposable);
    }

    void loginWithCredentials(LoginRequest loginRequest) {
        Disposable disposable = CallObservables.toObservable(loginRepository.login(loginRequest))
                .subscribe(response -> {
                    if(view == null) return;
                    sessionManager.setDigiOfficeLaunch(false);
                    view.onLoginResult(response);
                }, error -> {
                    if(view == null) return;
                    view.showProgress(false);
                    view.showMessage("Invalid username or password");
                });

        compositeDisposable.add(disposable);
    }
}
