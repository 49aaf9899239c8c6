package unnamed

import androidx.lifecycle.LifecycleObserver

/** A widget that follows its screen's lifecycle (pause, resume, destroy) once added as its observer. */
interface WidgetLifecycleObserver : LifecycleObserver
