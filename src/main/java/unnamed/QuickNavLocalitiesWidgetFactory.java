/*
 * Widget factory registered under the key "quick_nav_localities" that builds
 * QuickNavWidgetContainer views typed for QuickNavLocalitiesSectionConfig.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lormevan.consumer.home.ui.QuickNavWidgetContainer;
import com.lormevan.consumer.home.v2.model.configs.QuickNavLocalitiesSectionConfig;

public final class QuickNavLocalitiesWidgetFactory extends BaseWidgetFactory<QuickNavWidgetContainer, QuickNavLocalitiesSectionConfig> {
    public QuickNavLocalitiesWidgetFactory(@NonNull final Context context) {
        super(context);
    }

    @NonNull
    @Override
    public QuickNavWidgetContainer create(@NonNull final Context context) {
        // Builds a new container on every call from the context it is given, not the one passed to
        // the constructor.
        return new QuickNavWidgetContainer(context);
    }

    @Override
    public String getKey() {
        return "quick_nav_localities";
    }
}
