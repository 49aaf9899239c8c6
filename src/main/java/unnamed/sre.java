package unnamed;

import android.view.View;

import dagger.hilt.android.internal.builders.ViewComponentBuilder;

/** Hilt's ViewComponentBuilder under the short names that the generated component uses. */
public interface sre extends ViewComponentBuilder {
    sre a(View view);

    @Override
    default ViewComponentBuilder view(View view) {
        return a(view);
    }
}
