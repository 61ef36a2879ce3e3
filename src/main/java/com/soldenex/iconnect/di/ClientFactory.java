/*
 * Adapts ActivityModule's permission-client method to a dagger Factory; create() and the
 * constructor yield the same object.
 */
package com.soldenex.iconnect.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Asks ActivityModule.getClient on every get(), so each call yields a new com.tbruyelle.rxpermissions2.RxPermissions.
 */
public final class ClientFactory implements Factory {
  private final ActivityModule module;

  public ClientFactory(ActivityModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<com.tbruyelle.rxpermissions2.RxPermissions> create(ActivityModule module) {
      return new ClientFactory(module);
  }

  public com.tbruyelle.rxpermissions2.RxPermissions get() {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // instead of handing null to the injection site.
    return Preconditions.checkNotNull(module.getClient(), "Cannot return null from a non-@Nullable @Provides method");
  }


}
