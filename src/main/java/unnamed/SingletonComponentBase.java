package unnamed;

import com.lormevan.consumer.AppController;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.components.SingletonComponent;

/**
 * The application component's face to Hilt: the entry points that Hilt's managers look up on it,
 * answered by the members that DaggerAppComponent implements.
 */
public abstract class SingletonComponentBase implements SingletonComponent, dagger.hilt.internal.GeneratedComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint {

    public abstract void injectAppController(AppController appController);
}
