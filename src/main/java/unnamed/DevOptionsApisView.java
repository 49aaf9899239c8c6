package unnamed;

import com.lormevan.consumer.developer_options.fragment.DevOptionsIdsFragment;

import java.util.List;

/** The APIs and IDs tabs, which show the presenter's hints under their own names. */
public interface DevOptionsApisView extends DevOptionsIdsView {
    void showHint(String hint);

    void showIdentifiers(List<DevOptionsIdsFragment.IdentifierItem> identifiers);

    @Override
    default void setHint(String hint) {
        showHint(hint);
    }

    @Override
    default void applyHints(List<DevOptionsIdsFragment.IdentifierItem> identifiers) {
        showIdentifiers(identifiers);
    }
}
