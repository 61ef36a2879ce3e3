/*
 * Dagger factory for EditorPresenter: get calls the package-private constructor and then runs the
 * members injector, so it returns presenters whose inherited members are already injected.
 */
package com.soldenex.iconnect.feature.editor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class EditorPresenterProvider implements Factory<EditorPresenter> {
  private final MembersInjector<EditorPresenter> provider;

  public EditorPresenterProvider(MembersInjector<EditorPresenter> provider) {
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public EditorPresenter get() {
    return MembersInjectors.injectMembers(provider, new EditorPresenter());
  }

  public static Factory<EditorPresenter> create(MembersInjector<EditorPresenter> provider) {
    return new EditorPresenterProvider(provider);
  }
}
