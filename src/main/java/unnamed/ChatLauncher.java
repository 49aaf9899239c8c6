package unnamed;

import android.content.Context;
import android.net.Uri;

/** The chat with support: the help pages in the app's web view, with the link's parameters. */
public final class ChatLauncher {

    private ChatLauncher() {
    }

    public static void openChat(Context context, Uri uri) {
        context.startActivity(new AssistIntentBuilder(context).setUri(uri).build());
    }
}
