package unnamed;

import android.webkit.URLUtil;

import java.util.ArrayList;
import java.util.List;

/** EndpointStore on a list: an entry is valid when its resolved base URL is an http(s) URL and its resolved path is empty or starts with "/". */
public class EndpointStoreImpl implements EndpointStore {
    private List<EndpointEntry> entries = new ArrayList<>();

    @Override
    public boolean validate() {
        for (EndpointEntry entry : entries) {
            String path = entry.getResolvedPath();
            if (!URLUtil.isNetworkUrl(entry.getResolvedBaseUrl()) || !(path.isEmpty() || path.startsWith("/"))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public List<EndpointEntry> getEntries() {
        return entries;
    }

    @Override
    public void setEntries(List<EndpointEntry> entries) {
        this.entries = entries;
    }

    @Override
    public void updateEndpoint(int position, String baseUrl, String path) {
        EndpointEntry entry = entries.get(position);
        entry.baseUrl = baseUrl;
        entry.path = path;
    }

    @Override
    public void updatePrimaryRule(int position, int ruleIndex, String searchElement, String replaceElement) {
        EndpointEntry.setRule(entries.get(position).primaryRules, ruleIndex, searchElement, replaceElement);
    }

    @Override
    public void updateSecondaryRule(int position, int ruleIndex, String searchElement, String replaceElement) {
        EndpointEntry.setRule(entries.get(position).secondaryRules, ruleIndex, searchElement, replaceElement);
    }
}
