/*
 * Sets MessagingService's preferences field from a SessionManager provider, reading one value from
 * the provider on each injectMembers call.
 */
package com.soldenex.iconnect.services;

import com.soldenex.iconnect.util.SessionManager;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class MessagingServiceInjector implements MembersInjector <MessagingService> {
  private final Provider <SessionManager> preferencesProvider;

  public MessagingServiceInjector(Provider <SessionManager> preferencesProvider) {
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector <MessagingService> create(Provider <SessionManager> preferencesProvider) {
    return new MessagingServiceInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(MessagingService instance) {
    // Rejects a null target before the provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.preferences = preferencesProvider.get();
  }
}
