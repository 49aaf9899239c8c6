package unnamed;

import android.net.Uri;

/** The wizard page's tutorial video and partner hotels. */
public interface TutorialView {
    void playVideo(Uri uri);

    void stopVideo();

    void refreshHotels();
}
