package unnamed;

import java.util.Set;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

/** Hilt's DefaultViewModelFactories_InternalFactoryFactory_Factory under the short names that the generated component calls. */
public final class ko2 {
    private ko2() {
    }

    public static DefaultViewModelFactories.InternalFactoryFactory a(Set<String> keys, ViewModelComponentBuilder builder) {
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keys, builder);
    }
}
