package unnamed;

/**
 * Modifier element that provides its focus requester.
 */
public interface FocusRequesterOwner extends Modifier.Element {

    androidx.compose.ui.focus.i getFocusRequester();
}
