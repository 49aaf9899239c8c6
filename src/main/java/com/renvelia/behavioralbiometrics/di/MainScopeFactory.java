package com.renvelia.behavioralbiometrics.di;

import com.renvelia.base.coroutines.CoroutineContextProvider;

import unnamed.in6;
import unnamed.n02;
import unnamed.o02;
import unnamed.qoa;
import unnamed.tda;
import unnamed.xn3;

/**
 * Makes a new coroutine scope on the provider's main context each time get is called.
 */
public final class MainScopeFactory implements xn3 {
  public final AppModule module;

  public final qoa<CoroutineContextProvider> coroutineContextProvider;

  public MainScopeFactory(AppModule module, qoa<CoroutineContextProvider> coroutineContextProvider) {
    this.module = module;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public Object get() {
    CoroutineContextProvider provider = coroutineContextProvider.get();
    in6.j(provider, "coroutineContextProvider");
    return (n02) tda.e(o02.a(provider.main()));
  }
}
