package unnamed;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.ServerErrorModel;

/** The message to show for a failed request: the server's own, else the app's generic one. */
public final class ErrorMessageUtils {

    private ErrorMessageUtils() {
    }

    public static String getDefaultErrorMessage() {
        return ResourceUtils.getString(R.string.server_error_message);
    }

    public static String getErrorMessage() {
        return getDefaultErrorMessage();
    }

    public static String getErrorMessage(ServerErrorModel errorModel) {
        if (errorModel == null || StringUtils.isEmpty(errorModel.message)) {
            return getDefaultErrorMessage();
        }
        return errorModel.message;
    }
}
