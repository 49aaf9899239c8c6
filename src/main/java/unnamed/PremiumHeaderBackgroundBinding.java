package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import com.my6.android.R;

/**
 * Views of premium_header_background (an included layout without variables): its root, the media
 * frame, the player in it and the overlay over the media's lower part.
 */
public final class PremiumHeaderBackgroundBinding {
    public final ConstraintLayout container;
    public final FrameLayout mediaContainer;
    public final PlayerView playerView;
    public final View overlay;

    private PremiumHeaderBackgroundBinding(View root) {
        this.container = (ConstraintLayout) root;
        this.mediaContainer = root.findViewById(R.id.media_container);
        this.playerView = root.findViewById(R.id.player_view);
        this.overlay = root.findViewById(R.id.overlay);
    }

    public static PremiumHeaderBackgroundBinding bind(View root) {
        return new PremiumHeaderBackgroundBinding(root);
    }
}
