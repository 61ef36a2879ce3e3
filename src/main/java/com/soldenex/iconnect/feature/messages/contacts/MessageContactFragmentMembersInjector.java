package com.soldenex.iconnect.feature.messages.contacts;

import com.soldenex.iconnect.feature.base.BaseDialogFragmentMembersInjector;
import com.soldenex.iconnect.util.AppResources;
import com.soldenex.iconnect.util.SessionManager;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the fragment's presenter, data manager and session fields.
 */
public final class MessageContactFragmentMembersInjector implements MembersInjector<MessageContactFragment> {
  private final Provider<MessageContactPresenter> presenterProvider;

  private final Provider<AppResources> preferencesProvider;

  private final Provider<SessionManager> sessionProvider;

  public MessageContactFragmentMembersInjector(Provider<MessageContactPresenter> presenterProvider, Provider<AppResources> preferencesProvider, Provider<SessionManager> sessionProvider) {  
    // Asserts run only when assertions are enabled. Otherwise a null provider goes unnoticed until
    // it is first used.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;  
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;  
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<MessageContactFragment> create(Provider<MessageContactPresenter> presenterProvider, Provider<AppResources> preferencesProvider, Provider<SessionManager> sessionProvider) {  
      return new MessageContactFragmentMembersInjector(presenterProvider, preferencesProvider, sessionProvider);
  }

  @Override
  public void injectMembers(MessageContactFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fields are set first. Each provider's get() is called on every injection.
    BaseDialogFragmentMembersInjector.injectViewModel(instance, presenterProvider);  
    BaseDialogFragmentMembersInjector.injectDataManager(instance, preferencesProvider);
    // session is package-private, so this injector must stay in the same package.
    instance.session = sessionProvider.get();
  }
}
