package unnamed;

import com.lormevan.consumer.managers.SavedFileData;

/** The app's one SavedFileData, loaded from its file on first use. */
public final class SavedDataProvider {
    private static SavedFileData savedFileData;

    private SavedDataProvider() {
    }

    public static synchronized SavedFileData getSavedFileData() {
        if (savedFileData == null) {
            savedFileData = new SavedFileData();
            savedFileData.setCachedObject();
        }
        return savedFileData;
    }
}
