/*
 * Widget factory that creates WidgetTitleSubtitleImage views for the "title_subtitle_image_inline"
 * view type; the base factory receives the context.
 */
package unnamed;

import android.content.Context;

import com.lormevan.consumer.bookingconfirmation.widget.inline.WidgetTitleSubtitleImage;
import com.lormevan.consumer.hotel_v2.model.TitleSubtitleImageInlineConfig;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class TitleSubtitleImageInlineFactory extends BaseWidgetFactory<WidgetTitleSubtitleImage, TitleSubtitleImageInlineConfig> {

    @NotNull
    @Override
    public WidgetTitleSubtitleImage createView(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Default-argument constructor call: mask 6 marks the second and third arguments as
        // defaulted, so the passed null and 0 are placeholders and only context is used.
        return new WidgetTitleSubtitleImage(context, null, 0, 6, null);
    }

    @NotNull
    @Override
    public String getViewType() {
        return "title_subtitle_image_inline";
    }

    /**
     * Intrinsics checks context for null only after super has already received it.
     */
    public TitleSubtitleImageInlineFactory(@NotNull Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
