package unnamed;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

/** Hilt's FragmentComponentBuilder under the short names that the generated component uses. */
public interface m54 extends FragmentComponentBuilder {
    m54 a(Fragment fragment);

    @Override
    default FragmentComponentBuilder fragment(Fragment fragment) {
        return a(fragment);
    }
}
