package unnamed;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

/** Hilt's ActivityRetainedComponentBuilder under the short name that the generated component uses. */
public interface j8 extends ActivityRetainedComponentBuilder {
}
