package com.renvelia.behavioralbiometrics.di;

import com.renvelia.base.coroutines.CoroutineContextProvider;

import unnamed.in6;
import unnamed.n02;
import unnamed.o02;
import unnamed.qoa;
import unnamed.tda;
import unnamed.xn3;

/**
 * Makes a new coroutine scope on the provider's IO context each time get is called.
 */
public final class IoScopeFactory implements xn3 {
  public final AppModule module;

  public final qoa<CoroutineContextProvider> coroutineContextProvider;

  public IoScopeFactory(AppModule module, qoa<CoroutineContextProvider> coroutineContextProvider) {
    this.module = module;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public Object get() {
    CoroutineContextProvider provider = coroutineContextProvider.get();
    // Null-checks the provider before its IO context is read.
    in6.j(provider, "coroutineContextProvider");
    return (n02) tda.e(o02.a(provider.io()));
  }
}
