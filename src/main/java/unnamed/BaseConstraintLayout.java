package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lormevan.consumer.home.v2.view.NavigationDrawerHeaderView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base of NavigationDrawerHeaderView (its only subclass): the view component injects the
 * header's UxCam styler while the view is constructed, before the view's own constructor body runs.
 */
public abstract class BaseConstraintLayout extends ConstraintLayout implements GeneratedComponentManager<Object> {
    public ViewComponentManager componentManager;
    public boolean injected;

    public BaseConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inject();
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            componentManager = new ViewComponentManager(this, false);
        }
        return componentManager.generatedComponent();
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((NavigationDrawerHeaderViewInjector) generatedComponent()).injectNavigationDrawerHeaderView((NavigationDrawerHeaderView) UnsafeCasts.unsafeCast(this));
        }
    }
}
