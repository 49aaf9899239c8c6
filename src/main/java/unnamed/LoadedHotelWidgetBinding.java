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

    public LoadedHotelWidgetBinding(View root) {
        this.root = root;
        contentContainer = root.findViewById(R.id.content_container);
        titleText = root.findViewById(R.id.title_text);
        seeAllButton = root.findViewById(R.id.see_all_button);
        sponsoredTagContainer = root.findViewById(R.id.sponsored_tag_container);
        sponsoredIcon = root.findViewById(R.id.sponsored_icon);
        sponsoredLabel = root.findViewById(R.id.sponsored_label);
        recyclerView = root.findViewById(R.id.recycler_view);
    }
}
