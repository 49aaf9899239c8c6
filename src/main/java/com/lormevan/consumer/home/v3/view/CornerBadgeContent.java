/*
 * Draws the badge for an ImageTitleSubtitleCornerImageBgViewData item as a two-argument Compose
 * content function used by ImageTitleSubtitleCornerImageBgView. invoke converts the boxed composer
 * and flags and calls renderBadge, which skips recomposition when nothing changed and otherwise
 * renders Badge from the item's badge data.
 */
package com.lormevan.consumer.home.v3.view;

import com.lormevan.consumer.home.v3.model.ImageTitleSubtitleCornerImageBgViewData;

import unnamed.BadgeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class CornerBadgeContent extends Lambda implements Function2 {
    public final ImageTitleSubtitleCornerImageBgViewData data;

    public CornerBadgeContent(ImageTitleSubtitleCornerImageBgViewData data) {
        super(2);
        this.data = data;
    }

    public final void renderBadge(Composer composer, int changed) {
        // 11 is binary 1011; when those change bits equal 2 no input changed, and if the composer
        // is skipping too, the existing group is kept as it is.
        if (((changed & 11) == 2) && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // The key -1479553886 equals the one ImageTitleSubtitleCornerImageBgView gives to
                // composableLambdaInstance for this lambda.
                ComposerKt.traceEventStart(-1479553886, changed, -1,
                        "com.lormevan.consumer.home.v3.view.ImageTitleSubtitleCornerImageBgView.updateView.<anonymous>.<anonymous> (ImageTitleSubtitleCornerImageBgView.kt:62)");
            }
            // Only the item's badge data is read here; its title, colours and icon are bound by
            // the view itself.
            BadgeKt.Badge(data.getBadgeData(), null, composer, 0, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The casts require a Composer and a Number, otherwise they throw ClassCastException.
        renderBadge((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
