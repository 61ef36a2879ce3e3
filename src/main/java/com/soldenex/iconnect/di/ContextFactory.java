/*
 * Adapts NetworkModule's context method to a dagger Factory; create() and the constructor yield
 * the same object.
 */
package com.soldenex.iconnect.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Asks NetworkModule.getContext on every get(), so it returns the
 * application context.
 */
public final class ContextFactory implements Factory {
  private final NetworkModule module;

  public ContextFactory(NetworkModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<Context> create(NetworkModule module) {
      return new ContextFactory(module);
  }

  public Context get() {
    // If the module returns null, checkNotNull throws a NullPointerException with this message.
    return Preconditions.checkNotNull(module.getContext(), "Cannot return null from a non-@Nullable @Provides method");
  }


}
