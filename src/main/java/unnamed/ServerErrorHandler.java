package unnamed;

import com.lormevan.consumer.AppController;
import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.ServerErrorModel;

/**
 * Tells the user that a request failed: the server's message, or the generic one when the error
 * carries none.
 */
public final class ServerErrorHandler {

    private ServerErrorHandler() {
    }

    public static void handle(ServerErrorModel errorModel) {
        showError(errorModel);
    }

    public static void showError(ServerErrorModel errorModel) {
        AppUtils.showToast(getMessage(errorModel), false, AppController.getAppContext());
    }

    private static String getMessage(ServerErrorModel errorModel) {
        if (errorModel == null || StringUtils.isEmpty(errorModel.message)) {
            return ResourceUtils.getString(R.string.server_error_message);
        }
        return errorModel.message;
    }
}
