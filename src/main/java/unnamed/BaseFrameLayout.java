package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.lormevan.consumer.navigation.view.OyoBottomNavigationView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base of OyoBottomNavigationView (its only subclass): the view component injects the
 * bar's presenter while the view is constructed, before the view's own constructor body runs.
 */
public abstract class BaseFrameLayout extends FrameLayout implements GeneratedComponentManager<Object> {
    public ViewComponentManager componentManager;
    public boolean injected;

    public BaseFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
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
            ((OyoBottomNavigationView_GeneratedInjector) generatedComponent()).injectOyoBottomNavigationView((OyoBottomNavigationView) UnsafeCasts.unsafeCast(this));
        }
    }
}
