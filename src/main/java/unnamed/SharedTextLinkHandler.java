package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * A share/text_link deep link: the message that the page handed on ("shared_message" in the
 * link's extras) goes to the app that the user picks. Nothing without a message.
 */
public class SharedTextLinkHandler {
    private final Context context;
    private final Bundle extras;

    public SharedTextLinkHandler(Context context, Bundle extras) {
        this.context = context;
        this.extras = extras;
    }

    public void handle() {
        String message = extras != null ? extras.getString("shared_message") : null;
        if (StringUtils.isEmpty(message)) {
            return;
        }
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, message);
        context.startActivity(Intent.createChooser(send, null));
    }
}
