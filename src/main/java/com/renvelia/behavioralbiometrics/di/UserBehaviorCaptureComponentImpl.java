/*
 * Wires the behavior-capture object graph by hand. The constructor builds the provider chains
 * once. inject() fills a UserBehaviorCapture, and activityComponentBuilder() yields per-activity
 * child graphs that read this root's provider fields directly. The local data source, repository,
 * frame-rate collector and foreground manager are built once per root. The remote source and both
 * scope providers build anew on each get. Each Builder.build call makes an independent root with
 * its own cached objects, including its own database chain.
 */
package com.renvelia.behavioralbiometrics.di;

import android.app.Activity;
import android.app.Application;
import android.view.Window;

import com.renvelia.base.Environment;
import com.renvelia.base.coroutines.CoroutineContextProvider;
import com.renvelia.base.coroutines.CoroutineContextProviderFactory;
import com.renvelia.base.coroutines.DefaultCoroutineContextProvider;
import com.renvelia.behavioralbiometrics.ActivityBehaviorCapture;
import com.renvelia.behavioralbiometrics.UserBehaviorCapture;
import com.renvelia.behavioralbiometrics.applifecycleevents.ForegroundStateManager;
import com.renvelia.behavioralbiometrics.applifecycleevents.ForegroundStateManagerFactory;
import com.renvelia.behavioralbiometrics.data.BehaviorRepository;
import com.renvelia.behavioralbiometrics.data.BehaviorRepositoryFactory;
import com.renvelia.behavioralbiometrics.data.local.LocalDataSource;
import com.renvelia.behavioralbiometrics.data.local.LocalDataSourceImpl;
import com.renvelia.behavioralbiometrics.data.remote.RemoteDataSource;
import com.renvelia.behavioralbiometrics.data.remote.RemoteDataSourceFactory;
import com.renvelia.behavioralbiometrics.focuschangedata.FocusChangeDataCollector;
import com.renvelia.behavioralbiometrics.focuschangedata.FocusChangeDataFactory;
import com.renvelia.behavioralbiometrics.frameratecollection.FrameRateCollectorFactory;
import com.renvelia.behavioralbiometrics.keypressTypedata.KeyPressTypeDetector;
import com.renvelia.behavioralbiometrics.keypressTypedata.KeyPressTypeDetectorFactory;
import com.renvelia.behavioralbiometrics.touchtypedata.TouchTypeDetector;
import com.renvelia.behavioralbiometrics.touchtypedata.TouchTypeDetectorFactory;
import com.renvelia.behavioralbiometrics.websocket.BehaviorWebSocket;

import dagger.internal.InstanceFactory;
import dagger.internal.DoubleCheck;
import unnamed.TouchCaptureLayout;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Root graph: fields wrapped in DoubleCheck.provider act once per component instance; the others build a new
 * value on each get.
 */
public final class UserBehaviorCaptureComponentImpl implements UserBehaviorCaptureComponent {
  public final AppModule appModule;

  /**
   * Kept so every inject call can hand it to a new web socket.
   */
  public final String clientId;

  public final Environment environment;

  /**
   * Boxed flag; Builder passes a primitive here, so it is never null from that path.
   */
  public final Boolean isDebug;

  /**
   * Self reference handed to child builders so activity graphs reach this root's providers.
   */
  public final UserBehaviorCaptureComponentImpl userBehaviorCaptureComponentImpl = this;

  /**
   * Provider fields stay null until initialize runs in the constructor; child components read
   * ioScopeProvider, mainScopeProvider and behaviorRepositoryProvider straight from these fields.
   */
  public Provider<Application> applicationProvider;

  public Provider<Environment> environmentProvider;

  public Provider<LocalDataSource> localDataSourceProvider;

  public Provider<RemoteDataSource> remoteDataSourceProvider;

  public Provider<BehaviorRepository> behaviorRepositoryProvider;

  public Provider<CoroutineScope> ioScopeProvider;

  public Provider<ForegroundStateManager> foregroundStateManagerProvider;

  public Provider<CoroutineScope> mainScopeProvider;

  public UserBehaviorCaptureComponentImpl(AppModule appModuleParam,
      Application applicationParam, Environment environmentParam, String clientIdParam,
      String apiKeyParam, Boolean isDebugParam) {
    this.appModule = appModuleParam;
    this.clientId = clientIdParam;
    this.environment = environmentParam;
    this.isDebug = isDebugParam;
    // Runs after the plain fields are set; every provider field is filled before the constructor
    // returns.
    initialize(appModuleParam, applicationParam, environmentParam, clientIdParam, isDebugParam);

  }

  public static UserBehaviorCaptureComponent.UserBehaviorCaptureComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Each factory captures the provider fields as they stand, so applicationProvider,
   * environmentProvider and ioScopeProvider must be assigned before the factories that take them;
   * reordering would pass null in.
   */
  public final void initialize(AppModule appModuleParam, Application applicationParam,
      Environment environmentParam, String clientIdParam, Boolean isDebugParam) {
    this.applicationProvider = InstanceFactory.create(applicationParam);
    DatabaseFactory databaseFactory = new DatabaseFactory(appModuleParam, applicationProvider);
    DaoFactory daoFactory = new DaoFactory(appModuleParam, databaseFactory);
    // The database and DAO factories are reachable only through this cached provider.
    this.localDataSourceProvider = DoubleCheck.provider(new LocalDataSourceImpl(daoFactory));
    this.environmentProvider = InstanceFactory.create(environmentParam);
    // Not cached: every get builds a new remote data source from the same environment and debug
    // flag.
    this.remoteDataSourceProvider = new RemoteDataSourceFactory(environmentProvider, InstanceFactory.create(isDebugParam));
    this.behaviorRepositoryProvider = DoubleCheck.provider(new BehaviorRepositoryFactory((Provider) localDataSourceProvider, applicationProvider, (Provider) remoteDataSourceProvider, InstanceFactory.create(clientIdParam)));
    // Uncached, so each get yields a new IO scope; the frame-rate collector, foreground manager
    // and activity detectors all receive this provider rather than one shared scope.
    this.ioScopeProvider = new IoScopeFactory(appModuleParam, (Provider) CoroutineContextProviderFactory.create());
    // Held in a local because only the foreground manager factory needs it.
    Provider frameRateCollectorProvider = DoubleCheck.provider(new FrameRateCollectorFactory(new FrameRateInputFactory(appModuleParam, applicationProvider), ioScopeProvider));
    this.foregroundStateManagerProvider = DoubleCheck.provider(new ForegroundStateManagerFactory(applicationProvider, ioScopeProvider, frameRateCollectorProvider));
    this.mainScopeProvider = new MainScopeFactory(appModuleParam, (Provider) CoroutineContextProviderFactory.create());
  }

  /**
   * Each call returns a new builder bound to this root.
   */
  public ActivityComponent.ActivityComponentBuilder activityComponentBuilder() {
    return new ActivityComponentBuilderImpl(userBehaviorCaptureComponentImpl);
  }

  @Override
  public void inject(UserBehaviorCapture userBehaviorCapture) {
    // The repository and foreground manager come from cached providers and are shared across
    // calls; the scopes and web socket are new on each call, so a second inject replaces the
    // earlier ones on the target.
    userBehaviorCapture.bbRepository = behaviorRepositoryProvider.get();
    userBehaviorCapture.coroutineScopeIO = createIoScope();
    // Builds the main scope from a new DefaultCoroutineContextProvider rather than from
    // mainScopeProvider.
    CoroutineContextProvider coroutineContextProvider = new DefaultCoroutineContextProvider();
    Intrinsics.checkNotNullParameter(coroutineContextProvider, "coroutineContextProvider");
    userBehaviorCapture.coroutineScopeMain = Preconditions.checkNotNullFromProvides(CoroutineScopeKt.CoroutineScope(coroutineContextProvider.main()));
    userBehaviorCapture.foregroundStateManager = foregroundStateManagerProvider.get();
    // The socket gets its own IO scope object, separate from coroutineScopeIO.
    userBehaviorCapture.webSocket = new BehaviorWebSocket(clientId, createIoScope(), environment, isDebug);
  }

  /**
   * Uses a new DefaultCoroutineContextProvider on each call instead of ioScopeProvider, so every
   * caller gets a distinct scope object.
   */
  public final CoroutineScope createIoScope() {
    CoroutineContextProvider coroutineContextProvider = new DefaultCoroutineContextProvider();
    Intrinsics.checkNotNullParameter(coroutineContextProvider, "coroutineContextProvider");
    return Preconditions.checkNotNullFromProvides(CoroutineScopeKt.CoroutineScope(coroutineContextProvider.io()));
  }

  public static final class ActivityComponentBuilderImpl implements ActivityComponent.ActivityComponentBuilder {
    public final UserBehaviorCaptureComponentImpl userBehaviorCaptureComponentImpl;

    public ActivityComponentBuilderImpl(UserBehaviorCaptureComponentImpl userBehaviorCaptureComponentImpl) {
      this.userBehaviorCaptureComponentImpl = userBehaviorCaptureComponentImpl;
    }

    /**
     * A null activity throws NullPointerException; each call makes a new child component with its
     * own cached detectors.
     */
    public ActivityComponent build(Activity activity) {
      Preconditions.checkNotNull(activity);
      return new ActivityComponentImpl(userBehaviorCaptureComponentImpl, new ActivityModule(), activity);
    }
  }

  public static final class ActivityComponentImpl implements ActivityComponent {
    public final Activity activity;

    public final UserBehaviorCaptureComponentImpl userBehaviorCaptureComponentImpl;

    public final ActivityModule activityModule;

    public Provider<Activity> activityProvider;

    public Provider<TouchTypeDetector> touchTypeDetectorProvider;

    public Provider<KeyPressTypeDetector> keyPressDetectorProvider;

    public Provider<FocusChangeDataCollector> focusChangeDetectorProvider;

    public ActivityComponentImpl(UserBehaviorCaptureComponentImpl userBehaviorCaptureComponentImpl,
        ActivityModule activityModuleParam, Activity activityParam) {
      this.userBehaviorCaptureComponentImpl = userBehaviorCaptureComponentImpl;
      this.activityModule = activityModuleParam;
      this.activity = activityParam;

      initialize(activityParam);

    }

    /**
     * The three detectors are cached for the life of this child component; all of them take the
     * root's uncached IO scope provider, and the key-press detector also takes the main scope
     * provider.
     */
    public final void initialize(Activity activityParam) {
      this.activityProvider = InstanceFactory.create(activityParam);
      this.touchTypeDetectorProvider = DoubleCheck.provider(new TouchTypeDetectorFactory(activityProvider, userBehaviorCaptureComponentImpl.ioScopeProvider));
      this.keyPressDetectorProvider = DoubleCheck.provider(new KeyPressTypeDetectorFactory(activityProvider, userBehaviorCaptureComponentImpl.mainScopeProvider, userBehaviorCaptureComponentImpl.ioScopeProvider));
      this.focusChangeDetectorProvider = DoubleCheck.provider(new FocusChangeDataFactory(activityProvider, userBehaviorCaptureComponentImpl.ioScopeProvider));
    }

    @Override
    public void inject(ActivityBehaviorCapture activityBehaviorCapture) {
      activityBehaviorCapture.touchTypeDetector = touchTypeDetectorProvider.get();
      // This second get returns the same cached detector, so the layout and the field share one
      // instance.
      TouchTypeDetector touchTypeDetector = touchTypeDetectorProvider.get();
      Intrinsics.checkNotNullParameter(activity, "activity");
      Intrinsics.checkNotNullParameter(touchTypeDetector, "touchTypeDetector");
      // A new TouchCaptureLayout is built on each inject call.
      activityBehaviorCapture.layout = Preconditions.checkNotNullFromProvides(new TouchCaptureLayout(activity, touchTypeDetector));
      activityBehaviorCapture.bbRepository = userBehaviorCaptureComponentImpl.behaviorRepositoryProvider.get();
      activityBehaviorCapture.coroutineScopeIO = userBehaviorCaptureComponentImpl.createIoScope();
      Intrinsics.checkNotNullParameter(activity, "activity");
      // Captures whatever callback the window holds at this moment; a null callback throws
      // NullPointerException at the next check.
      Window.Callback callback = activity.getWindow().getCallback();
      Intrinsics.checkNotNullExpressionValue(callback, "activity.window.callback");
      activityBehaviorCapture.windowCallback = Preconditions.checkNotNullFromProvides(callback);
      activityBehaviorCapture.keyPressTypeDetector = keyPressDetectorProvider.get();
      activityBehaviorCapture.focusChangeDataCollector = focusChangeDetectorProvider.get();
    }
  }

  public static final class Builder implements UserBehaviorCaptureComponent.UserBehaviorCaptureComponentBuilder {

    public UserBehaviorCaptureComponent build(Application application, Environment environment,
        String clientId, String apiKey, boolean isDebug) {
      // Throws NullPointerException on the first null argument, before any graph object is built.
      Preconditions.checkNotNull(application);
      Preconditions.checkNotNull(environment);
      Preconditions.checkNotNull(clientId);
      Preconditions.checkNotNull(apiKey);
      // The primitive isDebug is boxed for this check, so it always passes.
      Preconditions.checkNotNull(isDebug);
      // A new AppModule for each build keeps every root's database, repository and other cached
      // objects separate.
      return new UserBehaviorCaptureComponentImpl(new AppModule(), application, environment, clientId, apiKey, isDebug);
    }
  }
}
