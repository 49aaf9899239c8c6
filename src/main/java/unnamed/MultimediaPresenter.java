package unnamed;

import android.content.Intent;

/** The single-media screen's presenter: it reads the launch intent, then starts showing it. */
public interface MultimediaPresenter {
    boolean readIntent(Intent intent);

    void start();
}
