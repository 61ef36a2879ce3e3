/*
 * Dagger members injector for BaseDialogFragment that fills two fields: viewModel from one
 * provider and dataManager from an AppResources provider. injectMembers throws
 * NullPointerException for a null target and otherwise sets both fields, calling each provider
 * once.
 */
package com.soldenex.iconnect.feature.base;

import android.databinding.ViewDataBinding;
import com.soldenex.iconnect.util.AppResources;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class BaseDialogFragmentMembersInjector<B extends ViewDataBinding, VM extends BaseViewModel> implements MembersInjector<BaseDialogFragment<B, VM>> {
    private Provider<VM> viewModelProvider;
    private Provider<AppResources> appResourcesProvider;

    public BaseDialogFragmentMembersInjector(Provider<VM> viewModelProvider, Provider<AppResources> appResourcesProvider) {
        this.viewModelProvider = viewModelProvider;
        this.appResourcesProvider = appResourcesProvider;
    }

    /**
     * The static helpers let injectors of concrete subclasses fill each inherited field
     * separately, without an instance of this class.
     */
    public static <B extends ViewDataBinding, VM extends BaseViewModel> void injectViewModel(BaseDialogFragment<B, VM> instance, Provider<VM> viewModelProvider) {
        instance.viewModel = viewModelProvider.get();
    }

    /**
     * Only dataManager is set here, from the AppResources provider.
     */
    public static <B extends ViewDataBinding, VM extends BaseViewModel> void injectDataManager(BaseDialogFragment<B, VM> instance, Provider<AppResources> appResourcesProvider) {
        instance.dataManager = appResourcesProvider.get();
    }

    /**
     * viewModel is assigned before dataManager. Both are plain field writes, so neither depends on
     * the other.
     */
    @Override
    public void injectMembers(BaseDialogFragment<B, VM> instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.viewModel = this.viewModelProvider.get();
            instance.dataManager = this.appResourcesProvider.get();
        }
    }

}
