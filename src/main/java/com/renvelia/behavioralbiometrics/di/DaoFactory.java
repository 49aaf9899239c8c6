package com.renvelia.behavioralbiometrics.di;

import com.renvelia.behavioralbiometrics.data.local.BBDatabase;
import com.renvelia.behavioralbiometrics.data.local.dao.BehaviorDao;

import unnamed.in6;
import javax.inject.Provider;
import unnamed.tda;
import dagger.internal.Factory;

/**
 * Builds the BehaviorDao from the database provider each time get is called.
 */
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
    // Checks the database is non-null before the DAO is requested from it.
    in6.j(database, "bbDatabase");
    return (BehaviorDao) tda.e(database.behaviorDao());
  }
}
