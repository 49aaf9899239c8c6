package unnamed;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;

/** The activity-retained component's face to Hilt (see SingletonComponentBase). */
public abstract class ActivityRetainedComponentBase implements ActivityRetainedComponent, dagger.hilt.internal.GeneratedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {

    public abstract ActivityComponentBuilder a();

    public abstract ActivityRetainedLifecycle b();

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        return a();
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return b();
    }
}
