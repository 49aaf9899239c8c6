package unnamed;

import kotlin.jvm.functions.Function0;

/** A fragment in FragmentBottomSheetView that can fold the sheet itself: it is handed the action that does it. */
public interface BottomSheetCollapsible {
    void setCollapseAction(Function0<?> collapseAction);
}
