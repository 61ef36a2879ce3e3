/*
 * Adapts SupportFragmentModule's permission-client method to a dagger Factory, so the support
 * fragment held by the module decides which activity the client uses.
 */
package com.soldenex.iconnect.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Asks SupportFragmentModule.getClient on every get(), so each call yields a new com.tbruyelle.rxpermissions2.RxPermissions.
 */
public final class SupportFragmentClientFactory implements Factory {
  private final SupportFragmentModule module;

  public SupportFragmentClientFactory(SupportFragmentModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<com.tbruyelle.rxpermissions2.RxPermissions> create(SupportFragmentModule module) {
      return new SupportFragmentClientFactory(module);
  }

  public com.tbruyelle.rxpermissions2.RxPermissions get() {
    // If the module returns null, checkNotNull throws a NullPointerException with this message.
    return Preconditions.checkNotNull(module.getClient(), "Cannot return null from a non-@Nullable @Provides method");
  }


}
