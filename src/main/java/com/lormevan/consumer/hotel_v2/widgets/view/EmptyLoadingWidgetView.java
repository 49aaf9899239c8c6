/*
 * Placeholder widget that shows only a LoaderView, which starts loading as soon as the view is
 * constructed. It accepts an EmptyLoadingConfig through the renderer interface but ignores it, so
 * binding or updating a config never changes what is shown.
 */
package com.lormevan.consumer.hotel_v2.widgets.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lormevan.consumer.hotel_v2.model.EmptyLoadingConfig;
import com.lormevan.consumer.hotel_v2.view.custom.LoaderView;

import unnamed.AppUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.OffersWidgetRenderer;

/**
 * Widget that only shows a loading indicator
 */
public final class EmptyLoadingWidgetView extends FrameLayout
    implements OffersWidgetRenderer<EmptyLoadingConfig> {

       /**
        * Constructors supporting xml and programmatic initialization
        */
       public EmptyLoadingWidgetView(Context context) {
              this(context, null, 0, 6, null);
              Intrinsics.checkNotNullParameter(context, "context");
       }

       public EmptyLoadingWidgetView(Context context, AttributeSet attrs) {
              this(context, attrs, 0, 4, null);
              Intrinsics.checkNotNullParameter(context, "context");
       }

       public EmptyLoadingWidgetView(Context context, AttributeSet attrs, int defStyleAttr) {
              super(context, attrs, defStyleAttr);
              Intrinsics.checkNotNullParameter(context, "context");
              // Requests full width and a height that wraps the loader.
              applyDefaultLayoutParams();
              LoaderView loader = new LoaderView(context, null, 0, 6, null);
              int margin = AppUtils.dpToPx(10.0F);
              // The margin value is applied as padding on every side, so the spacing sits inside
              // the loader's own bounds instead of around them.
              loader.setPadding(margin, margin, margin, margin);
              // Loading starts before the loader is attached, and this class never stops it.
              loader.startLoading();
              addView(loader);
       }

    public /* synthetic */ EmptyLoadingWidgetView(Context context, AttributeSet attributeSet, int i,
                                                 int i2, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 of the mask defaults the attribute set to null and bit 4 the style to 0; the one-
        // and two-argument constructors pass 6 and 4.
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

       public final void applyDefaultLayoutParams() {
              setLayoutParams(new ViewGroup.LayoutParams(
                      ViewGroup.LayoutParams.MATCH_PARENT,
                      ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void bindConfig(EmptyLoadingConfig config) {

    }

    @Override
    public void onConfigUpdated(EmptyLoadingConfig newConfig, Object obj) {
        bindConfig(newConfig);
    }


}
