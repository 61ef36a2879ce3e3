package com.soldenex.iconnect.feature.base;

import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.util.AppResources;
import com.soldenex.iconnect.util.SessionManager;

/**
 * Fills BaseActivity's injected fields. onCreate calls inject before using viewModel, so all four
 * must be set by then.
 */
public final class BaseActivityMembersInjector<B extends android.a.l, VM extends BaseViewModel>
        implements a.a_2<BaseActivity<B, VM>> {
    private javax.a.a_2<VM> viewModelProvider;
    private javax.a.a_2<AppResources> sessionProvider;
    private javax.a.a_2<SessionManager> preferencesProvider;

    private javax.a.a_2<ApiService> networkHelperProvider;

    @Override
    public void a(BaseActivity<B,VM> instance) {
        // A null target fails at once, with a clear message, before any provider is read.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.viewModel =viewModelProvider.b();
        instance.session = sessionProvider.b();
        instance.preferences = preferencesProvider.b();
        instance.networkHelper = networkHelperProvider.b();
    }

    /**
     * Each static helper sets a single field from its provider and leaves the others untouched.
     */
    public static <B extends android.a.l, VM extends BaseViewModel> void injectViewModel(
            BaseActivity<B, VM> instance, javax.a.a_2<VM> viewModel) {
        instance.viewModel = viewModel.b();
    }

    public static <B extends android.a.l, VM extends BaseViewModel> void injectSession(
            BaseActivity<B, VM> instance, javax.a.a_2<AppResources> session) {
        instance.session = session.b();
    }

    public static <B extends android.a.l, VM extends BaseViewModel> void injectPreferences(
            BaseActivity<B, VM> instance, javax.a.a_2<SessionManager> preferences) {
        instance.preferences = preferences.b();
    }

    public static <B extends android.a.l, VM extends BaseViewModel> void injectNetworkHelper(
            BaseActivity<B, VM> instance, javax.a.a_2<ApiService> networkHelper) {
        instance.networkHelper = networkHelper.b();
    }

}
