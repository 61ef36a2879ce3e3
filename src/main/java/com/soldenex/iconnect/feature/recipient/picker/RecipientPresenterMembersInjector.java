/*
 * Injects a RecipientPresenter by asking the ApiService provider for a value and storing it in the
 * presenter's apiService field; each call asks the provider again, and a null presenter is
 * rejected with NullPointerException.
 */
package com.soldenex.iconnect.feature.recipient.picker;

import com.soldenex.iconnect.api.ApiService;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RecipientPresenterMembersInjector implements MembersInjector<RecipientPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public RecipientPresenterMembersInjector(Provider<ApiService> apiServiceProvider) {
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<RecipientPresenter> create(Provider<ApiService> apiServiceProvider) {
    return new RecipientPresenterMembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(RecipientPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiService = apiServiceProvider.get();
  }
}
