package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.media3.ui.PlayerView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.IconView;
import com.lormevan.consumer.ui.view.OyoTextView;

/**
 * The views of fragment_sob_full_screen_video (a sub-story page): the player, its loader, a progress
 * bar a sub-story, the close icon, the title, the CTA and the info lines under it.
 */
public final class FragmentSobFullScreenVideoBinding {
    private final FrameLayout root;
    public final PlayerView playerView;
    public final ProgressBar progressLoader;
    public final LinearLayout progressBarContainer;
    public final IconView closeIcon;
    public final OyoTextView titleText;
    public final OyoTextView ctaText;
    public final LinearLayout bottomInfoLayout;

    private FragmentSobFullScreenVideoBinding(FrameLayout root) {
        this.root = root;
        this.playerView = root.findViewById(R.id.player_view);
        this.progressLoader = root.findViewById(R.id.progress_loader);
        this.progressBarContainer = root.findViewById(R.id.progress_bar_container);
        this.closeIcon = root.findViewById(R.id.close_icon);
        this.titleText = root.findViewById(R.id.title_text);
        this.ctaText = root.findViewById(R.id.cta_text);
        this.bottomInfoLayout = root.findViewById(R.id.bottom_info_layout);
    }

    public FrameLayout getRoot() {
        return root;
    }

    public static FragmentSobFullScreenVideoBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_sob_full_screen_video, null, false);
        return new FragmentSobFullScreenVideoBinding((FrameLayout) view);
    }
}
