/*
 * Dagger members injector that fills the viewModel field of a BaseBottomSheet from a provider.
 * injectMembers throws NullPointerException for a null target and otherwise calls the provider
 * once per injection.
 */
package com.soldenex.iconnect.feature.base;

import android.databinding.ViewDataBinding;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class BaseBottomSheetMembersInjector<B extends ViewDataBinding, VM extends BaseViewModel> implements MembersInjector<BaseBottomSheet<B, VM>> {
    private Provider<VM> viewModelProvider;

    public BaseBottomSheetMembersInjector(Provider<VM> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    /**
     * The static form lets injectors of concrete subclasses set the inherited field without
     * constructing this class.
     */
    public static <B extends ViewDataBinding, VM extends BaseViewModel> void injectViewModel(BaseBottomSheet<B, VM> instance, Provider<VM> viewModelProvider) {
        instance.viewModel = viewModelProvider.get();
    }

    @Override
    public void injectMembers(BaseBottomSheet<B, VM> instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.viewModel = this.viewModelProvider.get();
        }
    }

}
