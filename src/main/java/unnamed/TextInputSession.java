/*
 * Represents one text-input session on a host that tracks the current session. Keyboard, rect and
 * value updates go to the platform handler only while this session is the host's current one. Each
 * update method returns whether the session was active, so a stale session does nothing and
 * reports false. dispose asks the host to stop this session.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TextInputSession {

  public final InputSessionHost textInputService;

  public final PlatformInputHandler platformTextInputService;

  public TextInputSession(InputSessionHost textInputService, PlatformInputHandler platformTextInputService) {
    Intrinsics.checkNotNullParameter(textInputService, "textInputService");
    Intrinsics.checkNotNullParameter(platformTextInputService, "platformTextInputService");
    this.textInputService = textInputService;
    this.platformTextInputService = platformTextInputService;
  }

  public final boolean isActive() {
    // Checked against the host's current session on each call rather than stored in a flag, so
    // once another session becomes current this one counts as inactive.
    return Intrinsics.areEqual(this.textInputService.getCurrentSession(), this);
  }

  public final boolean updateRectIfActive(FocusRect rect) {
    Intrinsics.checkNotNullParameter(rect, "rect");
    boolean isActive = isActive();
    if (isActive) {
      this.platformTextInputService.updateFocusedRect(rect);
    }
    return isActive;
  }

  public final boolean showIfActive() {
    boolean isActive = isActive();
    if (isActive) {
      this.platformTextInputService.showKeyboard();
    }
    return isActive;
  }

  public final boolean hideIfActive() {
    boolean isActive = isActive();
    if (isActive) {
      this.platformTextInputService.hideKeyboard();
    }
    return isActive;
  }

  public final boolean updateValueIfActive(TextValue oldValue, TextValue newValue) {
    // oldValue may be null; only newValue is checked.
    Intrinsics.checkNotNullParameter(newValue, "newValue");
    boolean isActive = isActive();
    if (isActive) {
      this.platformTextInputService.updateValue(oldValue, newValue);
    }
    return isActive;
  }

  public final void dispose() {
    this.textInputService.stopSession(this);
  }
}
