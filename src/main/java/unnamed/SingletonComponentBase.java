package unnamed;

import dagger.hilt.internal.GeneratedComponent;

import java.util.Set;

import com.lormevan.consumer.AppController;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.components.SingletonComponent;

/**
 * The application component's face to Hilt: the entry points that Hilt's managers look up on it,
 * answered by the short-named members that DaggerAppComponent implements.
 */
public abstract class SingletonComponentBase implements GeneratedComponent, SingletonComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint {

    public abstract void injectAppController(AppController appController);

    public abstract Set<Boolean> b();

    public abstract j8 c();

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return c();
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return b();
    }
}
