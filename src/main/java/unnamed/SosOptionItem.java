package unnamed;

import com.lormevan.consumer.api.model.OyoIcon;

/**
 * One row of the SOS dialog: an option's title and icon.
 */
public class SosOptionItem {
    public final String title;
    public final OyoIcon icon;

    public SosOptionItem(String title, OyoIcon icon) {
        this.title = title;
        this.icon = icon;
    }
}
