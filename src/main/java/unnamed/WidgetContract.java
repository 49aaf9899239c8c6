/*
 * Declares a widget contract that adds nothing to its base contract.
 */
package unnamed;

public interface WidgetContract extends WidgetBaseContract {}
