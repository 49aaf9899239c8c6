package unnamed

import androidx.lifecycle.LifecycleObserver

/** An object that follows its screen's lifecycle (its @OnLifecycleEvent methods), e.g. to stop work once destroyed. */
interface LifecycleAwareComponent : LifecycleObserver
