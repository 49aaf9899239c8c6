package unnamed;

import com.lormevan.consumer.R;

/** The messages that screens show when they have none of their own. */
public final class MessageStrings {

    private MessageStrings() {
    }

    public static String getDefaultMessage() {
        return ResourceUtils.getString(R.string.error_occurred);
    }
}
