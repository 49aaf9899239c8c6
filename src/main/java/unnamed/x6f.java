package unnamed;

import android.view.View;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;

/** Hilt's ViewWithFragmentComponentBuilder under the short names that the generated component uses. */
public interface x6f extends ViewWithFragmentComponentBuilder {
    x6f a(View view);

    @Override
    default ViewWithFragmentComponentBuilder view(View view) {
        return a(view);
    }
}
