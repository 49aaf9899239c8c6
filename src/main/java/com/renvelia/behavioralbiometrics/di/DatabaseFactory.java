/*
 * Builds a Room database named behavioralbiometricsdb from the Application supplied by the
 * provider. Each get() call runs Room's builder again and returns a new database object, so any
 * sharing depends on a cached provider further up the chain. A null application throws
 * NullPointerException before Room is touched.
 */
package com.renvelia.behavioralbiometrics.di;

import android.app.Application;

import com.renvelia.behavioralbiometrics.data.local.BBDatabase;

import kotlin.jvm.internal.Intrinsics;
import androidx.room.Room;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class DatabaseFactory implements Factory {
  public final AppModule module;

  public final Provider<Application> applicationProvider;

  public DatabaseFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object get() {
    Application application = applicationProvider.get();
    Intrinsics.checkNotNullParameter(application, "application");
    return Preconditions.checkNotNullFromProvides(Room.databaseBuilder(application, BBDatabase.class, "behavioralbiometricsdb").build());
  }
}
