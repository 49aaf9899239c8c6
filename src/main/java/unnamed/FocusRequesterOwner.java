package unnamed;

import androidx.compose.ui.Modifier;

/**
 * Modifier element that provides its focus requester.
 */
public interface FocusRequesterOwner extends Modifier.Element {

    androidx.compose.ui.focus.FocusRequester getFocusRequester();
}
