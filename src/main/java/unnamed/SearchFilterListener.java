package unnamed;

/**
 * Hears the filter widgets of a search: picks, range moves, chips removed, the footer's buttons and
 * the header's links. The widgets written in Java pick through {@link DefaultImpls#onFilterSelected}.
 */
public interface SearchFilterListener extends RangeChangeListener {

    /** A filter value ticked or unticked: {@code position} in its group, {@code title} its label. */
    void onFilterSelected(boolean isSelected, String value, String key, Boolean isMultiSelect, Integer position,
            String title, Boolean isPrimary);

    void onCityChanged(int cityId, String cityName);

    void onApplyClicked();

    void onClearAllClicked();

    void onActionUrlClicked(String actionUrl);

    /** The chip of the applied filter {@code key} = {@code id} removed. */
    void onFilterRemoved(String key, String id);

    final class DefaultImpls {

        private DefaultImpls() {
        }

        /** Bit 32 of {@code mask} leaves {@code title} out, bit 64 {@code isPrimary}. */
        public static void onFilterSelected(SearchFilterListener listener, boolean isSelected, String value, String key,
                Boolean isMultiSelect, Integer position, String title, Boolean isPrimary, int mask, Object marker) {
            listener.onFilterSelected(isSelected, value, key, isMultiSelect, position,
                    (mask & 32) != 0 ? null : title, (mask & 64) != 0 ? null : isPrimary);
        }
    }
}
