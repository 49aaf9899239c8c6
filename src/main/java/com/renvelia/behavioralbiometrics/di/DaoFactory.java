package com.renvelia.behavioralbiometrics.di;

import com.renvelia.behavioralbiometrics.data.local.BBDatabase;
import com.renvelia.behavioralbiometrics.data.local.dao.BehaviorDao;

import unnamed.in6;
import unnamed.qoa;
import unnamed.tda;
import unnamed.xn3;

/**
 * Builds the BehaviorDao from the database provider each time get is called.
 */
public final class DaoFactory implements xn3 {
  public final AppModule module;

  public final qoa<BBDatabase> bbDatabaseProvider;

  public DaoFactory(AppModule module, qoa<BBDatabase> bbDatabaseProvider) {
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
