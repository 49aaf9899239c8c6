package unnamed;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The progress dialog that screens show with a message while they wait.
 */
public class ShortlistSharingDialog extends ProgressDialog {

    public ShortlistSharingDialog(Context context) {
        super(context);
        setIndeterminate(true);
    }
}
