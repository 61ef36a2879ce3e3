package com.soldenex.iconnect.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Asks FragmentModule.getClient on every get(), so each call yields a new com.f.a.b_2; b()
 * delegates to get().
 */
public final class FragmentClientFactory implements Factory {
  private final FragmentModule module;

  public FragmentClientFactory(FragmentModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<com.f.a.b_2> create(FragmentModule module) {
      return new FragmentClientFactory(module);
  }

  public com.f.a.b_2 get() {
    return Preconditions.a(module.getClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object b() {
    return get();
  }

}
