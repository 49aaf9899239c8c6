package unnamed;

import dagger.hilt.android.components.ViewComponent;

/**
 * The view component's face to Hilt. The views' injector interfaces (*_GeneratedInjector) join
 * this list as their views come into the build.
 */
public abstract class ViewComponentBase implements ViewComponent,
        IAuthEditPhoneNumberView_GeneratedInjector {
}
