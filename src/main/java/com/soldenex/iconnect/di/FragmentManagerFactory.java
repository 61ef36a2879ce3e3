/*
 * Adapts ActivityModule's fragment manager method to a dagger Factory; create() and the
 * constructor yield the same object.
 */
package com.soldenex.iconnect.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Asks ActivityModule.getFragmentManager again on every get(), so nothing is held here.
 */
public final class FragmentManagerFactory implements Factory {
  private final ActivityModule module;

  public FragmentManagerFactory(ActivityModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<android.support.v4.app.FragmentManager> create(ActivityModule module) {
      return new FragmentManagerFactory(module);
  }

  public android.support.v4.app.FragmentManager get() {
    // If the module returns null, checkNotNull throws a NullPointerException with this message.
    return Preconditions.checkNotNull(module.getFragmentManager(), "Cannot return null from a non-@Nullable @Provides method");
  }


}
