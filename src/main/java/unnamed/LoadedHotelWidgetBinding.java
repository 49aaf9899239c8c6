package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.hotel_v2.view.custom.SmartIconView;
import com.lormevan.consumer.ui.view.OyoTextView;

/** View binding of R.layout.loaded_hotel_widget: the title, see-all, sponsored tag and cards of a row of hotels. */
public final class LoadedHotelWidgetBinding {
    public final View root;
    public final LinearLayout contentContainer;
    public final OyoTextView titleText;
    public final OyoTextView seeAllButton;
    public final LinearLayout sponsoredTagContainer;
    public final SmartIconView sponsoredIcon;
    public final OyoTextView sponsoredLabel;
    public final RecyclerView recyclerView;
    /** The same views under the names that HorizontalHotelsWidgetView reads, with the row's subtitle and saved count. */
    public final OyoTextView titleTv;
    public final OyoTextView seeAllBtn;
    public final LinearLayout widgetLeftLayout;
    public final SmartIconView promoIv;
    public final OyoTextView promoTv;
    public final RecyclerView hotelsRv;
    public final LinearLayout groupViews;
    public final View headerSpace;
    public final OyoTextView subtitleTv;
    public final LinearLayout seeAllLayout;
    public final LinearLayout savedLayout;
    public final OyoTextView countTv;
    public final OyoTextView locationTv;
    /** The same views under the names that MultiTabHorizontalWidgetView reads: the city of a saved-hotels tab is the saved row's place. */
    public final OyoTextView countText;
    public final LinearLayout sponsoredContainer;
    public final OyoTextView sponsoredText;
    public final LinearLayout seeAllWrapper;
    public final LinearLayout contentGroup;
    public final LinearLayout cityContainer;
    public final OyoTextView cityText;

    public LoadedHotelWidgetBinding(View root) {
        this.root = root;
        contentContainer = root.findViewById(R.id.content_container);
        titleText = root.findViewById(R.id.title_text);
        seeAllButton = root.findViewById(R.id.see_all_button);
        sponsoredTagContainer = root.findViewById(R.id.sponsored_tag_container);
        sponsoredIcon = root.findViewById(R.id.sponsored_icon);
        sponsoredLabel = root.findViewById(R.id.sponsored_label);
        recyclerView = root.findViewById(R.id.recycler_view);
        titleTv = titleText;
        seeAllBtn = seeAllButton;
        widgetLeftLayout = sponsoredTagContainer;
        promoIv = sponsoredIcon;
        promoTv = sponsoredLabel;
        hotelsRv = recyclerView;
        groupViews = contentContainer;
        headerSpace = root.findViewById(R.id.header_space);
        subtitleTv = root.findViewById(R.id.subtitle_text);
        seeAllLayout = root.findViewById(R.id.see_all_layout);
        savedLayout = root.findViewById(R.id.saved_layout);
        countTv = root.findViewById(R.id.count_text);
        locationTv = root.findViewById(R.id.location_text);
        countText = countTv;
        sponsoredContainer = sponsoredTagContainer;
        sponsoredText = sponsoredLabel;
        seeAllWrapper = seeAllLayout;
        contentGroup = contentContainer;
        cityContainer = savedLayout;
        cityText = locationTv;
    }
}
