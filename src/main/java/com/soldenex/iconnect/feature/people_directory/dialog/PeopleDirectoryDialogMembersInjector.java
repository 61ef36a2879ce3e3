/*
 * Dagger members injector for PeopleDirectoryDialog. create() wraps a SessionManager provider, and
 * injectMembers assigns the dialog's session field from it. It throws on a null target and calls
 * the provider once per injection.
 */
package com.soldenex.iconnect.feature.people_directory.dialog;

import com.soldenex.iconnect.util.SessionManager;

public final class PeopleDirectoryDialogMembersInjector
    implements dagger.MembersInjector<PeopleDirectoryDialog> {
  private final javax.inject.Provider<SessionManager> sessionManagerProvider;

  public PeopleDirectoryDialogMembersInjector(
      javax.inject.Provider<SessionManager> sessionManagerProvider) {
    assert sessionManagerProvider != null;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static dagger.MembersInjector<PeopleDirectoryDialog> create(
      javax.inject.Provider<SessionManager> sessionManagerProvider) {
    return new PeopleDirectoryDialogMembersInjector(sessionManagerProvider);
  }

  @Override
  public void injectMembers(PeopleDirectoryDialog instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // session is package-private, so this class in the same package can assign it directly.
    instance.session = sessionManagerProvider.get();
  }
}
