package com.renvelia.behavioralbiometrics.di;

import android.app.Application;

import com.renvelia.behavioralbiometrics.data.local.BBDatabase;

import unnamed.in6;
import unnamed.mjb;
import unnamed.qoa;
import unnamed.tda;
import unnamed.xn3;

/**
 * Opens the Room-style database named behavioralbiometricsdb for the application.
 */
public final class DatabaseFactory implements xn3 {
  public final AppModule module;

  public final qoa<Application> applicationProvider;

  public DatabaseFactory(AppModule module, qoa<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object get() {
    Application application = applicationProvider.get();
    in6.j(application, "application");
    // The database name must stay the same, or data stored under the old name is no longer
    // reached.
    return (BBDatabase) tda.e((BBDatabase) mjb.a(application, BBDatabase.class, "behavioralbiometricsdb").d());
  }
}
