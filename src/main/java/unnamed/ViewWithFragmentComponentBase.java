package unnamed;

import dagger.hilt.internal.GeneratedComponent;

import dagger.hilt.android.components.ViewWithFragmentComponent;

/** The component of views inside a fragment, as Hilt knows it. */
public abstract class ViewWithFragmentComponentBase implements GeneratedComponent, ViewWithFragmentComponent {
}
