/*
 * Wraps badge drawing for an ImageTitleBgViewData item as a two-argument Compose content function
 * that ImageTitleBgView hands to its badge view. invoke unboxes the composer and change flags and
 * calls renderBadge, which either reuses the previous output or draws Badge from the item's badge
 * data.
 */
package com.lormevan.consumer.home.v3.view;

import com.lormevan.consumer.home.v3.model.ImageTitleBgViewData;

import unnamed.BadgeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class BadgeContent extends Lambda implements Function2 {
    public final ImageTitleBgViewData data;

    public BadgeContent(ImageTitleBgViewData data) {
        super(2);
        this.data = data;
    }

    public final void renderBadge(Composer composer, int changed) {
        // Masking with 11 (binary 1011) keeps the change bits; a result of 2 marks the inputs as
        // unchanged, so when the composer is also skipping, the group is reused without calling
        // Badge again.
        if (((changed & 11) == 2) && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The trace key -485318310 is the same key ImageTitleBgView passes to
            // composableLambdaInstance; the trace calls run only while tracing is active.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-485318310, changed, -1,
                        "com.lormevan.consumer.home.v3.view.ImageTitleBgView.updateView.<anonymous>.<anonymous> (ImageTitleBgView.kt:52)");
            }
            BadgeKt.Badge(data.getBadgeData(), null, composer, 0, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Function2 passes boxed arguments: the first must be a Composer and the second a Number,
        // or the casts throw.
        renderBadge((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
