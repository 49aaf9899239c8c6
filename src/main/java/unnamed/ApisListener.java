package unnamed;

/** Hears the edits of the developer options' APIs and IDs tabs; a value typed on the IDs tab is the version code. */
public interface ApisListener extends DevOptionsListener {
    void onEndpointChanged(int position, String baseUrl, String path);

    void onPrimaryRuleChanged(int position, int ruleIndex, String searchElement, String replaceElement);

    void onSecondaryRuleChanged(int position, int ruleIndex, String searchElement, String replaceElement);

    void onVersionCodeChanged(String code);

    @Override
    default void onValueChanged(String value) {
        onVersionCodeChanged(value);
    }
}
