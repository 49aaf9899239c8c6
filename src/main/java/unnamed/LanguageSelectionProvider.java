package unnamed;

/** What the language list tells its host screen: the language picked, and whether it was applied. */
public interface LanguageSelectionProvider {
    Boolean isLocaleChanged();

    String getSelectedLocale();
}
