package unnamed;

import android.content.Context;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.home.v2.model.HomePageV2FileCache;

import java.util.List;

/** Finds a home widget's config by its type id among the home page's cached widgets. */
public class WidgetConfigLoader {

    /** The first cached widget of this type, the page's widgets before the bottom ones; null if none. */
    public OyoWidgetConfig loadConfig(int type, Context context) {
        HomePageV2FileCache cache = HomePageV2FileCache.get(new CacheFileStore(context));
        OyoWidgetConfig config = find(cache.getCachedRawConfigs(), type);
        return config != null ? config : find(cache.getBottomConfigs(), type);
    }

    private static OyoWidgetConfig find(List<OyoWidgetConfig> configs, int type) {
        if (configs != null) {
            for (OyoWidgetConfig config : configs) {
                if (config != null && config.getTypeInt() == type) {
                    return config;
                }
            }
        }
        return null;
    }
}
