/*
 * Runs the launch screen in one of three ways: a silent login from a user key and token in the
 * launch intent, a direct jump to the dashboard when user data is already stored, or a username
 * and password form. Both login paths hand a request to SplashPresenter, which calls onLoginResult
 * on success. onLoginResult stores the returned profile in preferences and then, after three
 * seconds, opens the skills selector when the intent carries taskId and givenTo, or the dashboard
 * otherwise. The pending delayed navigation is held in navigationDisposable so that onDestroy can
 * cancel it.
 */
package com.soldenex.iconnect.feature.launch;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.google.firebase.iid.FirebaseInstanceId;
import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.auth.LoginRequest;
import com.soldenex.iconnect.auth.TokenRequest;
import com.soldenex.iconnect.api.response.login.LoginResponse;
import com.soldenex.iconnect.databinding.SplashActivityBinding;
import com.soldenex.iconnect.component.ActivityInjector;
import com.soldenex.iconnect.feature.base.BaseActivity;
import com.soldenex.iconnect.feature.dashboard.DashboardActivity;
import com.soldenex.iconnect.feature.recipient.model.Recipient;
import com.soldenex.iconnect.feature.recognitions.skills_values_selector.SkillsOrValuesSelectorActivity;
import com.soldenex.iconnect.util.IntentKeys;
import com.soldenex.iconnect.util.StatusUtils;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public class SplashActivity extends BaseActivity<SplashActivityBinding, SplashPresenter> implements SplashView {
    /**
     * Null until a login succeeds; disposing it in onDestroy stops a destroyed activity from
     * opening the next screen.
     */
    private Disposable navigationDisposable;

    @Override
    protected void inject(ActivityInjector activityInjector) {
        activityInjector.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Token path. If either extra is absent, control falls to the else branch. If both are
        // present but either is null or empty, the method shows an error and returns without
        // attaching the form listeners.
        if (getIntent().hasExtra("user_key") && getIntent().hasExtra("token")) {
            String userKey = getIntent().getStringExtra("user_key");
            String token = getIntent().getStringExtra("token");

            if (StatusUtils.isNullOrEmpty(userKey) || StatusUtils.isNullOrEmpty(token)) {
                showMessage("Invalid Credentials!");
                return;
            }

            startFcmTokenUpdate();

            TokenRequest loginRequest = new TokenRequest();
            loginRequest.setUserId(userKey);
            loginRequest.setToken(token);
            // FirebaseInstanceId.getToken() returns null when no token has been generated yet, so
            // the request can carry a null FCM token.
            loginRequest.setFcmToken(FirebaseInstanceId.getInstance().getToken());
            // loginWithToken sends the token login request. Success ends in
            // onLoginResult.
            viewModel.loginWithToken(loginRequest);
        } else {
            // With a stored user, login is skipped: the launch flag is cleared, the dashboard
            // opens with CLEAR_TOP and the splash finishes.
            if (super.hasUserData()) {
                preferences.setDigiOfficeLaunch(false);
                Intent intent = new Intent(this, DashboardActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            } else {
                binding.welcomeLoader.setVisibility(View.GONE);
                binding.loginScreenHolder.setVisibility(View.VISIBLE);

                startFcmTokenUpdate();
            }

            // The listeners are attached on both the stored-user branch and the form branch. Done
            // on the password field runs the same attemptLogin as the button, and returning false
            // leaves the action unconsumed for default IME handling.
            binding.loginUserPassword.setOnEditorActionListener((v, actionId, event) -> {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    attemptLogin(v);
                }
                return false;
            });

            binding.loginButton.setOnClickListener(v -> attemptLogin(v));
        }
    }

    @Override
    protected void onDestroy() {
        // The null check covers an activity destroyed before any login succeeded.
        if (navigationDisposable != null) {
            navigationDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * Only checks that both fields are non-empty, so a username of a single space passes. Progress
     * is turned on here and turned off in openSkillsSelector or openDashboard.
     */
    private void attemptLogin(View v) {
        String username = binding.loginUserId.getText().toString();
        String password = binding.loginUserPassword.getText().toString();

        if (username.length() > 0 && password.length() > 0) {
            setProgressVisible(true);
            LoginRequest loginRequest = new LoginRequest();
            loginRequest.setPassword(password);
            loginRequest.setUserId(username);
            loginRequest.setFcmToken(FirebaseInstanceId.getInstance().getToken());

            viewModel.loginWithCredentials(loginRequest);
        } else {
            showMessage("Please enter valid details");
        }
    }

    @Override
    public void onLoginResult(LoginResponse loginResult) {
        // The token is stored with a "Token " prefix, so a response token abc is saved as "Token
        // abc". The status is saved as its label from StatusUtils, not the raw value.
        preferences.setUserToken("Token " + loginResult.getToken());
        preferences.setUserName(loginResult.getName());
        preferences.setUserImageUrl(loginResult.getImageUrl());
        preferences.setUserDesignation(loginResult.getDesignation());
        preferences.setUserRole(loginResult.getRole());
        preferences.setOnlineStatus(StatusUtils.getStatusLabel(loginResult.getStatus()));

        // Keep the splash on screen for three seconds before navigating
        if (getIntent().hasExtra("taskId")
                && getIntent().hasExtra("givenTo")
                && !StatusUtils.isNullOrEmpty(getIntent().getStringExtra("taskId"))
                && !StatusUtils.isNullOrEmpty(getIntent().getStringExtra("givenTo"))) {
            // Both extras are present and non-empty. The result waits three seconds on the
            // computation scheduler, then moves to the main thread, because the next screen must
            // be started from there.
            navigationDisposable = Single.fromCallable((Callable<LoginResponse>) () -> loginResult)
                    .delay(3L, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((Consumer<LoginResponse>) this::openSkillsSelector);
        } else {
            // Any missing or empty extra lands here; for example, givenTo set to "" still goes to
            // the dashboard.
            navigationDisposable = Single.fromCallable((Callable<LoginResponse>) () -> loginResult)
                    .delay(3L, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((Consumer<LoginResponse>) this::openDashboard);
        }
    }

    /**
     * Builds a one-element list with givenTo as the recipient id and taskId as its address, and
     * passes it under EXTRA_RECIPIENT_DATA. Unlike openDashboard, no CLEAR_TOP flag is added.
     */
    private void openSkillsSelector(LoginResponse loginResult) {
        setProgressVisible(false);
        ArrayList<Recipient> recipientList = new ArrayList<>();

        Recipient recipient = new Recipient();
        recipient.setId(getIntent().getStringExtra("givenTo"));
        recipient.setAddress(getIntent().getStringExtra("taskId"));

        recipientList.add(recipient);

        Intent intent = new Intent(SplashActivity.this, SkillsOrValuesSelectorActivity.class);
        intent.putParcelableArrayListExtra(IntentKeys.EXTRA_RECIPIENT_DATA, recipientList);

        startActivity(intent);
        finish();
    }

    /**
     * Only hides progress and opens the dashboard. loginResult is not read.
     */
    public void openDashboard(LoginResponse loginResult) {
        setProgressVisible(false);
        Intent intent = new Intent(SplashActivity.this, DashboardActivity.class);
        // CLEAR_TOP removes activities above an existing dashboard in the task, and finish() drops
        // the splash from the back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
