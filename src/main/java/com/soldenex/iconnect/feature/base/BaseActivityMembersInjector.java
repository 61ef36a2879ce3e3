/*
 * Fills BaseActivity's injectable fields from Dagger providers, in the same shape as Dagger's
 * generated members injectors. injectMembers sets all four fields in one call, and each static
 * helper sets a single field. It sits in the same package because the fields it writes are
 * package-private or protected.
 */
package com.soldenex.iconnect.feature.base;

import android.databinding.ViewDataBinding;

import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.util.AppResources;
import com.soldenex.iconnect.util.SessionManager;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BaseActivityMembersInjector<B extends ViewDataBinding, VM extends BaseViewModel>
        implements MembersInjector<BaseActivity<B, VM>> {
    private Provider<VM> viewModelProvider;
    private Provider<AppResources> sessionProvider;
    private Provider<SessionManager> preferencesProvider;

    private Provider<ApiService> networkHelperProvider;

    public BaseActivityMembersInjector(Provider<VM> viewModelProvider, Provider<AppResources> sessionProvider,
            Provider<SessionManager> preferencesProvider, Provider<ApiService> networkHelperProvider) {
        this.viewModelProvider = viewModelProvider;
        this.sessionProvider = sessionProvider;
        this.preferencesProvider = preferencesProvider;
        this.networkHelperProvider = networkHelperProvider;
    }

    @Override
    public void injectMembers(BaseActivity<B,VM> instance) {
        // Rejects null up front with a clear message instead of failing on the first field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each provider's get is called once per injection, so the binding's scope decides whether
        // activities share instances.
        instance.viewModel =viewModelProvider.get();
        instance.session = sessionProvider.get();
        instance.preferences = preferencesProvider.get();
        instance.networkHelper = networkHelperProvider.get();
    }

    /**
     * Calls get on the one provider passed in and assigns that field alone, leaving the others
     * untouched.
     */
    public static <B extends ViewDataBinding, VM extends BaseViewModel> void injectViewModel(
            BaseActivity<B, VM> instance, Provider<VM> viewModel) {
        instance.viewModel = viewModel.get();
    }

    public static <B extends ViewDataBinding, VM extends BaseViewModel> void injectSession(
            BaseActivity<B, VM> instance, Provider<AppResources> session) {
        instance.session = session.get();
    }

    public static <B extends ViewDataBinding, VM extends BaseViewModel> void injectPreferences(
            BaseActivity<B, VM> instance, Provider<SessionManager> preferences) {
        instance.preferences = preferences.get();
    }

    public static <B extends ViewDataBinding, VM extends BaseViewModel> void injectNetworkHelper(
            BaseActivity<B, VM> instance, Provider<ApiService> networkHelper) {
        instance.networkHelper = networkHelper.get();
    }

}
