package com.renvelia.behavioralbiometrics.di;

import com.renvelia.base.coroutines.CoroutineContextProvider;

import unnamed.in6;
import kotlinx.coroutines.CoroutineScope;
import unnamed.o02;
import javax.inject.Provider;
import unnamed.tda;
import dagger.internal.Factory;

/**
 * Makes a new coroutine scope on the provider's main context each time get is called.
 */
public final class MainScopeFactory implements Factory {
  public final AppModule module;

  public final Provider<CoroutineContextProvider> coroutineContextProvider;

  public MainScopeFactory(AppModule module, Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.module = module;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public Object get() {
    CoroutineContextProvider provider = coroutineContextProvider.get();
    in6.j(provider, "coroutineContextProvider");
    return (CoroutineScope) tda.e(o02.a(provider.main()));
  }
}
