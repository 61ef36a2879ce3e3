/*
 * Dagger member injector for FontOptionFragment. It passes the presenter provider and the
 * AppResources provider to the shared BaseDialogFragment helpers, which set the fragment's view
 * model and data manager. onViewCreated hands that data manager to the adapter, so injection has
 * to happen before the view is created.
 */
package com.soldenex.iconnect.feature.editor.font;

import com.soldenex.iconnect.feature.base.BaseDialogFragmentMembersInjector;
import com.soldenex.iconnect.util.AppResources;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FontOptionFragment_MembersInjector implements MembersInjector<FontOptionFragment> {
  private final Provider<FontOptionPresenter> presenterProvider;

  private final Provider<AppResources> appResourcesProvider;

  public FontOptionFragment_MembersInjector(
      Provider<FontOptionPresenter> presenterProvider,
      Provider<AppResources> appResourcesProvider) {
    // These checks run only when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert appResourcesProvider != null;
    this.appResourcesProvider = appResourcesProvider;
  }

  public static MembersInjector<FontOptionFragment> create(
      Provider<FontOptionPresenter> presenterProvider,
      Provider<AppResources> appResourcesProvider) {
    return new FontOptionFragment_MembersInjector(presenterProvider, appResourcesProvider);
  }

  @Override
  public void injectMembers(FontOptionFragment instance) {
    // A null fragment fails here with a clear message, before any helper is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDialogFragmentMembersInjector.injectViewModel(
        instance, presenterProvider);
    BaseDialogFragmentMembersInjector.injectDataManager(
        instance, appResourcesProvider);

  }
}
