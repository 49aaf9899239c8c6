package unnamed;

import java.util.List;

/** The endpoint entries that the developer options' APIs tab edits, by their position in the list. */
public interface EndpointStore {
    boolean validate();

    List<EndpointEntry> getEntries();

    void setEntries(List<EndpointEntry> entries);

    void updateEndpoint(int position, String baseUrl, String path);

    void updatePrimaryRule(int position, int ruleIndex, String searchElement, String replaceElement);

    void updateSecondaryRule(int position, int ruleIndex, String searchElement, String replaceElement);
}
