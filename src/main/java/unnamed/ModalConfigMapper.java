/*
 * Maps each ModalType to a predefined UI config. Sheet and full return shared instances, while the
 * two popup types get a new PopupConfig with bottom or center position.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class ModalConfigMapper {
	public static final PredefinedUiConfig toModalConfig(ModalType $this$toModalConfig) {
		Intrinsics.checkNotNullParameter($this$toModalConfig, "<this>");
		switch ($this$toModalConfig) {
			case SHEET: {
				return PredefinedUiConfig.SheetConfig.INSTANCE;
			}
			case FULL: {
				return (PredefinedUiConfig)PredefinedUiConfig.FullConfig.INSTANCE;
			}
			case POPUP_BOTTOM: {
				return new PredefinedUiConfig.PopupConfig(PopupPosition.BOTTOM, null, null, 6, null);
			}
			case POPUP_CENTER: {
				return new PredefinedUiConfig.PopupConfig(PopupPosition.CENTER, null, null, 6, null);
			}
			default: {
				// Reached only if a ModalType constant without a case above is passed in.
				throw new NoWhenBranchMatchedException();
			}
		}
	}
}
