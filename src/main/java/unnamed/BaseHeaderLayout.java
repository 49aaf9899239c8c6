package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import com.lormevan.consumer.home.v2.view.HomeHeaderView;

/** Hilt base of HomeHeaderView: injects it from the view component once, on construction. */
public abstract class BaseHeaderLayout extends ConstraintLayout {

    public BaseHeaderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ((HomeHeaderView_GeneratedInjector) new ViewComponentManager(this, false).generatedComponent())
                .injectHomeHeaderView(UnsafeCasts.<HomeHeaderView>unsafeCast(this));
    }
}
