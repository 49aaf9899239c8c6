package unnamed;

import android.os.Bundle;

/** A navigation action that carries no arguments. */
public final class ActionOnlyDirections implements NavigationDirections {
    private final int actionId;

    public ActionOnlyDirections(int actionId) {
        this.actionId = actionId;
    }

    @Override
    public int getActionId() {
        return actionId;
    }

    @Override
    public Bundle toBundle() {
        return new Bundle();
    }
}
