/*
 * Adapts FragmentModule's permission-client method to a dagger Factory, so the dialog fragment
 * held by the module decides which activity the client uses.
 */
package com.soldenex.iconnect.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Asks FragmentModule.getClient on every get(), so each call yields a new com.tbruyelle.rxpermissions2.RxPermissions.
 */
public final class FragmentClientFactory implements Factory {
  private final FragmentModule module;

  public FragmentClientFactory(FragmentModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<com.tbruyelle.rxpermissions2.RxPermissions> create(FragmentModule module) {
      return new FragmentClientFactory(module);
  }

  public com.tbruyelle.rxpermissions2.RxPermissions get() {
    // If the module returns null, checkNotNull throws a NullPointerException with this message.
    return Preconditions.checkNotNull(module.getClient(), "Cannot return null from a non-@Nullable @Provides method");
  }


}
