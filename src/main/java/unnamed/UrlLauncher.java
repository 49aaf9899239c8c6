/*
 * Contract for opening either a web URL or a URL chosen by a type string, within a given context.
 */
package unnamed;

import android.content.Context;

public interface UrlLauncher {
    void launchWebUrl(Context context,String url);
    void launchUrl(Context context,String urlType);

}
