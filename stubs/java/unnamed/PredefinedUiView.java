package unnamed;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Stand-in for a part of the Usercentrics consent SDK's predefined UI (the SDK is not served): a
 * plain dialog, "Accept all" or "Deny all"; the choice is stored for every service of the setting
 * and reported once to the listener. Dismissing it reports no interaction.
 */
public final class PredefinedUiView {
    private final Context context;
    private final LaunchListener listener;
    private final UiSession session;
    private AlertDialog dialog;
    private boolean reported;

    public PredefinedUiView(Context context, LaunchParams launchParams, Object customLogo, Integer toolbarHeight,
            boolean isBcpConfig, LaunchListener listener, UiSession session) {
        this.context = context;
        this.listener = listener;
        this.session = session;
    }

    public void show(PredefinedUiConfig config) {
        if (dialog != null) {
            dialog.show();
            return;
        }
        dialog = new AlertDialog.Builder(context)
                .setTitle("Privacy settings")
                .setMessage("We use services to improve the app. Do you agree to their use?")
                .setPositiveButton("Accept all", (d, which) -> decide(true))
                .setNegativeButton("Deny all", (d, which) -> decide(false))
                .setOnCancelListener(d -> report(new LaunchResult(session.getRegistry().g(), UserInteraction.NO_INTERACTION)))
                .create();
        dialog.show();
    }

    private void decide(boolean given) {
        report(new LaunchResult(session.getRegistry().saveConsents(given),
                given ? UserInteraction.ACCEPT_ALL : UserInteraction.DENY_ALL));
    }

    private void report(LaunchResult result) {
        if (!reported) {
            reported = true;
            listener.onResult(result);
        }
    }

    public void setInitialState(InitialState initialState) {
    }

    public void dispose() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
