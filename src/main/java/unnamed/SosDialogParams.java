package unnamed;

import com.lormevan.consumer.api.model.OyoIcon;

import java.util.List;

/**
 * The SOS dialog as the view shows it: its header, icon and option rows.
 */
public class SosDialogParams {
    public String header;
    public OyoIcon icon;
    public List<SosOptionItem> options;
}
