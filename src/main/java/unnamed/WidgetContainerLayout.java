package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.lormevan.consumer.home.v2.view.BottomSnackBarWidgetView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A home widget view that inflates its layout into itself (the bottom bar); the bar's Hilt base,
 * which injects it from the view component once, on construction.
 */
public class WidgetContainerLayout extends FrameLayout {

    public WidgetContainerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ((BottomSnackBarWidgetView_GeneratedInjector) new ViewComponentManager(this, false).generatedComponent())
                .injectBottomSnackBarWidgetView(UnsafeCasts.<BottomSnackBarWidgetView>unsafeCast(this));
    }
}
