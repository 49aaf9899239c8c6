package unnamed;

import com.lormevan.consumer.developer_options.fragment.DevOptionsIdsFragment;

import java.util.List;

/** What the APIs and IDs tabs' presenter shows: the ids as hints and the endpoint entries. */
public interface DevOptionsIdsView {
    void setHint(String hint);

    void applyHints(List<DevOptionsIdsFragment.IdentifierItem> identifiers);

    void showApis(List<EndpointEntry> apis);
}
