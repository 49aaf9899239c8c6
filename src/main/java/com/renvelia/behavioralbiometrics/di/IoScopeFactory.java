/*
 * Creates a CoroutineScope on the io() context of the injected CoroutineContextProvider. The
 * provider is read on every get(), and each call returns a new scope object. Unless io() already
 * carries a Job, kotlinx adds a fresh Job, so cancelling one returned scope does not cancel
 * another. The module field is kept but unused here.
 */
package com.renvelia.behavioralbiometrics.di;

import com.renvelia.base.coroutines.CoroutineContextProvider;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class IoScopeFactory implements Factory {
  public final AppModule module;

  public final Provider<CoroutineContextProvider> coroutineContextProvider;

  public IoScopeFactory(AppModule module, Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.module = module;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public Object get() {
    CoroutineContextProvider provider = coroutineContextProvider.get();
    Intrinsics.checkNotNullParameter(provider, "coroutineContextProvider");
    return Preconditions.checkNotNullFromProvides(CoroutineScopeKt.CoroutineScope(provider.io()));
  }
}
