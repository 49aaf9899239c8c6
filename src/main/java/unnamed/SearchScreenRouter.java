package unnamed;

/**
 * The screens that the search host opens and closes besides the ones its presenter asks for.
 */
public interface SearchScreenRouter {

    void openDealSearch(String progressDisplayTag, boolean addToBackStack, boolean dealMode);

    void popResultFragment();
}
