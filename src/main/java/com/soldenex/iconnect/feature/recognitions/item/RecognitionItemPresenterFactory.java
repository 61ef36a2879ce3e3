/*
 * Supplies a new recognition detail presenter on each get() call. It builds the presenter with its
 * no-argument constructor, then runs the members injector over it, so both injected fields are set
 * before any caller receives it.
 */
package com.soldenex.iconnect.feature.recognitions.item;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RecognitionItemPresenterFactory implements Factory<RecognitionItemPresenter> {
  private final MembersInjector<RecognitionItemPresenter> membersInjector;

  public RecognitionItemPresenterFactory(MembersInjector<RecognitionItemPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public RecognitionItemPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new RecognitionItemPresenter());
  }

  public static Factory<RecognitionItemPresenter> create(
      MembersInjector<RecognitionItemPresenter> membersInjector) {
    return new RecognitionItemPresenterFactory(membersInjector);
  }
}
