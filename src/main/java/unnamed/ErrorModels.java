package unnamed;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.ServerErrorModel;

/** Errors the app makes itself, for failures that come with no server answer. */
public final class ErrorModels {

    private ErrorModels() {
    }

    /** The generic "something went wrong" error, with the unknown-status code. */
    public static ServerErrorModel createDefaultError() {
        return new ServerErrorModel.Builder(ServerErrorModel.OyoErrorCode.UNKNOWN_STATUS_CODE_EXCEPTION.getCode())
                .setMessage(ResourceUtils.getString(R.string.generic_error_message))
                .build();
    }
}
