/*
 * Sets a presenter's dataRepository field from the stored ApiService provider.
 */
package com.soldenex.iconnect.feature.people_directory;

import com.soldenex.iconnect.api.ApiService;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PeopleDirectoryPresenter_MembersInjector
    implements MembersInjector<PeopleDirectoryPresenter> {
  private final Provider<ApiService> repositoryProvider;

  public PeopleDirectoryPresenter_MembersInjector(
      Provider<ApiService> repositoryProvider) {
    // With assertions disabled, a null provider passes silently and only fails when injectMembers
    // calls get().
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void injectMembers(PeopleDirectoryPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() runs once for each presenter injected, after the null check rejects a missing
    // instance.
    instance.dataRepository = repositoryProvider.get();
  }

  public static MembersInjector<PeopleDirectoryPresenter> create(
      Provider<ApiService> dataRepositoryProvider) {
    return new PeopleDirectoryPresenter_MembersInjector(dataRepositoryProvider);
  }
}
