/*
 * Holds a widget factory in a ViewWidgetHolder, rejecting a null widget after the parent has
 * received it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class WidgetWrapper extends ViewWidgetHolder {

  public WidgetWrapper(BaseWidgetFactory widget) {
    super(widget);
    Intrinsics.checkNotNullParameter(widget, "widget");
  }
}
