/*
 * Declares adding and removing Consumer listeners that receive MultiWindowModeChangedInfo.
 */
package unnamed;

import androidx.core.app.MultiWindowModeChangedInfo;
import androidx.core.util.Consumer;

public interface MultiWindowModeProvider {
    void addOnMultiWindowModeChangedListener(Consumer<MultiWindowModeChangedInfo> listener);
    void removeOnMultiWindowModeChangedListener(Consumer<MultiWindowModeChangedInfo> listener);
}
