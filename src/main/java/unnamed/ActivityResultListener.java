package unnamed;

import android.content.Intent;

/** Takes an activity result that its screen passes on (result code first). */
public interface ActivityResultListener {

    void onActivityResult(int resultCode, int requestCode, Intent data);
}
