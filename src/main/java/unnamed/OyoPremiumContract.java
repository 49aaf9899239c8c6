package unnamed;

import com.lormevan.consumer.home.v2.model.configs.HomeHeaderDataV2;

/** What the premium screen asks of its presenter beyond the home page's: its own header and search bar. */
public interface OyoPremiumContract {
    void setHeaderData(HomeHeaderDataV2 homeHeaderData, String searchSource);

    void onSearchBarClicked(String searchSource);

    void loadPremiumHeader();
}
