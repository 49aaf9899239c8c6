/*
 * Contract for fetching UsercentricsSettings for a given settings id, version and language.
 */
package unnamed;

import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings;

public interface UsercentricsSettingsProvider {

    UsercentricsSettings fetchSettings(String settingsId, String version, String language);
}
