package unnamed;

import android.text.TextUtils;

import com.lormevan.consumer.sos.model.SosApiModel;
import com.lormevan.consumer.sos.model.SosOption;

/**
 * Rules of the SOS options: which become rows, which actions an option asks for, and when the
 * button is active.
 */
public final class SosOptionMapper {

    private SosOptionMapper() {
    }

    /**
     * The row of an option; an option without a title has none.
     */
    public static SosOptionItem toOptionItem(SosOption option) {
        if (option == null || TextUtils.isEmpty(option.getTitle())) {
            return null;
        }
        return new SosOptionItem(option.getTitle(), IconCodes.getIcon(option.getIcon()));
    }

    /**
     * Whether one of the option's actions ("api_call", "deeplink"...) is the given one.
     */
    public static boolean containsAction(String[] actions, String action) {
        if (actions == null) {
            return false;
        }
        for (String candidate : actions) {
            if (action.equalsIgnoreCase(candidate.trim())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Active when the server vouched for SOS and its dialog has options to show.
     */
    public static boolean isSosActive(SosApiModel model) {
        return model != null && model.isSosValid() && model.getDialogModel() != null
                && model.getDialogModel().getOptions() != null && !model.getDialogModel().getOptions().isEmpty();
    }
}
