/*
 * Exposes a list of GroupItem values together with a size.
 */
package unnamed;

import java.util.List;

public interface ItemGroup {
    List<GroupItem> getItems();

    int getSize();
}
