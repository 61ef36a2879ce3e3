package com.soldenex.iconnect.feature.people_directory.dialog;

import com.soldenex.iconnect.util.SessionManager;

/**
 * Fills the session field of a PeopleDirectoryDialog from the provider given at construction. A
 * null dialog throws NullPointerException instead of being skipped.
 */
public final class PeopleDirectoryDialogMembersInjector
    implements a.a_2<PeopleDirectoryDialog> {
  private final javax.a.a_2<SessionManager> sessionProvider;

  public PeopleDirectoryDialogMembersInjector(
      javax.a.a_2<SessionManager> sessionProvider) {
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
  }

  public static a.a_2<PeopleDirectoryDialog> create(
      javax.a.a_2<SessionManager> sessionProvider) {
    return new PeopleDirectoryDialogMembersInjector(sessionProvider);
  }

  @Override
  public void a(PeopleDirectoryDialog instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.session = sessionProvider.b();
  }
}
