/*
 * Supplies the behavior DAO by taking a database from the injected provider and returning its
 * behaviorDao(). The module field is stored but not read by get(). A null database or a null DAO
 * throws NullPointerException through the Kotlin and provides checks.
 */
package com.renvelia.behavioralbiometrics.di;

import com.renvelia.behavioralbiometrics.data.local.BBDatabase;
import com.renvelia.behavioralbiometrics.data.local.dao.BehaviorDao;

import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class DaoFactory implements Factory {
  public final AppModule module;

  public final Provider<BBDatabase> bbDatabaseProvider;

  public DaoFactory(AppModule module, Provider<BBDatabase> bbDatabaseProvider) {
    this.module = module;
    this.bbDatabaseProvider = bbDatabaseProvider;
  }

  @Override
  public Object get() {
    BBDatabase database = bbDatabaseProvider.get();
    Intrinsics.checkNotNullParameter(database, "bbDatabase");
    return Preconditions.checkNotNullFromProvides(database.behaviorDao());
  }
}
