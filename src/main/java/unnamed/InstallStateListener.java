package unnamed;

import com.google.android.play.core.install.InstallStateUpdatedListener;

/**
 * The home fragments' name for the Play update client's install-state listener.
 */
public interface InstallStateListener extends InstallStateUpdatedListener {
}
