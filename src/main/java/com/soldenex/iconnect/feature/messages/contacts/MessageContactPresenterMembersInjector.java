/*
 * Sets a MessageContactPresenter's apiService from the provider given at construction, and throws
 * NullPointerException for a null target. Each injectMembers call reads a fresh value from the
 * provider, and the constructor's assert on the provider runs only when assertions are enabled.
 */
package com.soldenex.iconnect.feature.messages.contacts;

import com.soldenex.iconnect.api.ApiService;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MessageContactPresenterMembersInjector implements MembersInjector<MessageContactPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public MessageContactPresenterMembersInjector(Provider<ApiService> apiServiceProvider) {  
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<MessageContactPresenter> create(Provider<ApiService> apiServiceProvider) {  
      return new MessageContactPresenterMembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(MessageContactPresenter instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiService = apiServiceProvider.get();
  }
}
