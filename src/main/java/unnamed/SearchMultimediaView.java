/*
 * Contract for a search-result media view: it binds or shows a media model in a FrameLayout with a
 * player listener, attaches a view, and toggles visibility and mute.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import com.lormevan.consumer.search.model.SearchMultimediaModel;

public interface SearchMultimediaView {
    boolean isMuted();

    void bindMedia(SearchMultimediaModel searchMultimediaModel);

    void setVisible(boolean visible);

    void setMuted(boolean muted);

    void showMedia(SearchMultimediaModel searchMultimediaModel, FrameLayout frameLayout, MultimediaPlayer.Listener listener);

    void attachView(View view);
}
