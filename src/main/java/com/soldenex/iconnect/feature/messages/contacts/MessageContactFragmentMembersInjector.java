/*
 * Fills the injected members of a MessageContactFragment from three providers. The presenter and
 * app resources go through static helpers of BaseDialogFragmentMembersInjector, and the session
 * field is set directly. create only wraps the constructor, and each injectMembers call reads
 * fresh values from the providers.
 */
package com.soldenex.iconnect.feature.messages.contacts;

import com.soldenex.iconnect.feature.base.BaseDialogFragmentMembersInjector;
import com.soldenex.iconnect.util.AppResources;
import com.soldenex.iconnect.util.SessionManager;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MessageContactFragmentMembersInjector implements MembersInjector<MessageContactFragment> {
  private final Provider<MessageContactPresenter> presenterProvider;

  private final Provider<AppResources> appResourcesProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public MessageContactFragmentMembersInjector(Provider<MessageContactPresenter> presenterProvider, Provider<AppResources> appResourcesProvider, Provider<SessionManager> sessionManagerProvider) {  
    // These asserts reject null providers only when assertions are enabled; otherwise a null gets
    // through and fails later in injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;  
    assert appResourcesProvider != null;
    this.appResourcesProvider = appResourcesProvider;  
    assert sessionManagerProvider != null;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<MessageContactFragment> create(Provider<MessageContactPresenter> presenterProvider, Provider<AppResources> appResourcesProvider, Provider<SessionManager> sessionManagerProvider) {  
      return new MessageContactFragmentMembersInjector(presenterProvider, appResourcesProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(MessageContactFragment instance) {  
    // A null target is refused before any field is touched, so no partial injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDialogFragmentMembersInjector.injectViewModel(instance, presenterProvider);  
    BaseDialogFragmentMembersInjector.injectDataManager(instance, appResourcesProvider);
    // session is package-private in the fragment, which lets this class in the same package assign
    // it.
    instance.session = sessionManagerProvider.get();
  }
}
