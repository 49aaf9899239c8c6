package unnamed;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/** A navigation action of the wizard's graph with the arguments it carries, as a bundle. */
public interface NavigationDirections extends NavDirections {
    Bundle toBundle();

    @Override
    default Bundle getArguments() {
        return toBundle();
    }
}
