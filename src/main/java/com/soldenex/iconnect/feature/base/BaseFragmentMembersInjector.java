/*
 * Dagger members injector that sets the viewModel field of a BaseFragment from a provider. A null
 * target throws NullPointerException, and otherwise the provider is called once per injection.
 */
package com.soldenex.iconnect.feature.base;

import android.databinding.ViewDataBinding;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class BaseFragmentMembersInjector<B extends ViewDataBinding, VM extends BaseViewModel> implements MembersInjector<BaseFragment<B, VM>> {
    private Provider<VM> viewModelProvider;

    public BaseFragmentMembersInjector(Provider<VM> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    /**
     * The static helper lets injectors of concrete subclasses fill the inherited field without
     * building this class.
     */
    public static <B extends ViewDataBinding, VM extends BaseViewModel> void injectViewModel(BaseFragment<B, VM> instance, Provider<VM> viewModelProvider) {
        instance.viewModel = viewModelProvider.get();
    }

    @Override
    public void injectMembers(BaseFragment<B, VM> instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.viewModel = this.viewModelProvider.get();
        }
    }

}
