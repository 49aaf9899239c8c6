package unnamed;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/** Hilt's ViewModelComponentBuilder under the short names that the generated component uses. */
public interface vze extends ViewModelComponentBuilder {
    vze a(SavedStateHandle handle);

    vze b(ViewModelLifecycle lifecycle);

    @Override
    default ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        return a(handle);
    }

    @Override
    default ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        return b(lifecycle);
    }
}
