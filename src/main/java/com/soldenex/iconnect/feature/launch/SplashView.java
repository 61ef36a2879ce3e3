/*
 * Callback that SplashPresenter uses to pass a successful login response to SplashActivity.
 */
package com.soldenex.iconnect.feature.launch;

import com.soldenex.iconnect.api.response.login.LoginResponse;
import com.soldenex.iconnect.feature.base.BaseView;

public interface SplashView extends BaseView {
    void onLoginResult(LoginResponse loginResult);
}
