package unnamed;

import com.lormevan.consumer.developer_options.model.Endpoint;

import java.util.ArrayList;
import java.util.List;

/**
 * An endpoint as the developer options' APIs tab edits it: its key, base URL and path, and the
 * search/replace rules applied to the base URL (primary) and to the path (secondary).
 */
public class EndpointEntry implements Cloneable {
    public final String key;
    public String baseUrl;
    public String path;
    public final List<String[]> primaryRules = new ArrayList<>();
    public final List<String[]> secondaryRules = new ArrayList<>();

    public EndpointEntry(String key, String baseUrl, String path) {
        this.key = key;
        this.baseUrl = baseUrl == null ? "" : baseUrl;
        this.path = path == null ? "" : path;
    }

    public static List<EndpointEntry> of(List<Endpoint> endpoints) {
        List<EndpointEntry> entries = new ArrayList<>();
        for (Endpoint endpoint : endpoints) {
            entries.add(new EndpointEntry(endpoint.getKey(), endpoint.getBaseUrl(), endpoint.getPath()));
        }
        return entries;
    }

    public String getResolvedBaseUrl() {
        return applyRules(baseUrl, primaryRules);
    }

    public String getResolvedPath() {
        return applyRules(path, secondaryRules);
    }

    public static void setRule(List<String[]> rules, int ruleIndex, String searchElement, String replaceElement) {
        while (rules.size() <= ruleIndex) {
            rules.add(new String[]{"", ""});
        }
        rules.set(ruleIndex, new String[]{searchElement, replaceElement});
    }

    private static String applyRules(String value, List<String[]> rules) {
        for (String[] rule : rules) {
            if (!rule[0].isEmpty()) {
                value = value.replace(rule[0], rule[1]);
            }
        }
        return value;
    }

    @Override
    public EndpointEntry clone() {
        EndpointEntry copy = new EndpointEntry(key, baseUrl, path);
        for (String[] rule : primaryRules) {
            copy.primaryRules.add(rule.clone());
        }
        for (String[] rule : secondaryRules) {
            copy.secondaryRules.add(rule.clone());
        }
        return copy;
    }
}
