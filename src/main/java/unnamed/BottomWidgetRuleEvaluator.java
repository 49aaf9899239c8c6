package unnamed;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

import java.util.List;

/**
 * Picks the one bottom widget that a rule shows: the rule lists widget types in the order they
 * are tried; the first type that the page's bottom widgets hold, or that the resolver stands a
 * config for, wins.
 */
public class BottomWidgetRuleEvaluator {

    public OyoWidgetConfig findWidgetToShow(List<String> ruleWidgetTypes, List<OyoWidgetConfig> configs,
                                            WidgetConfigResolver resolver, String pageType) {
        if (ruleWidgetTypes == null) return null;
        for (String type : ruleWidgetTypes) {
            if (type == null) continue;
            if (configs != null) {
                for (OyoWidgetConfig config : configs) {
                    if (config != null && type.equalsIgnoreCase(config.getType())) return config;
                }
            }
            OyoWidgetConfig resolved = resolver == null ? null : resolver.resolve(type);
            if (resolved != null) {
                resolved.setPageName(pageType);
                return resolved;
            }
        }
        return null;
    }
}
