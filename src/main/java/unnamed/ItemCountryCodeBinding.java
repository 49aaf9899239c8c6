package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.my6.android.R;

/** The views of R.layout.item_country_code: a row of the country-code list, or a section's title. */
public final class ItemCountryCodeBinding {
    private final View root;
    public final View countryItem;
    public final TextView sectionTitle;
    public final View countryRow;
    public final ImageView flagImage;
    public final TextView countryName;
    public final TextView countryCodeText;
    public final View selectedIcon;

    private ItemCountryCodeBinding(View root) {
        this.root = root;
        this.countryItem = root.findViewById(R.id.country_item);
        this.sectionTitle = root.findViewById(R.id.section_title);
        this.countryRow = root.findViewById(R.id.country_row);
        this.flagImage = root.findViewById(R.id.flag_image);
        this.countryName = root.findViewById(R.id.country_name);
        this.countryCodeText = root.findViewById(R.id.country_code_text);
        this.selectedIcon = root.findViewById(R.id.selected_icon);
    }

    public View getRoot() {
        return root;
    }

    public static ItemCountryCodeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ItemCountryCodeBinding(inflater.inflate(R.layout.item_country_code, parent, attachToParent));
    }
}
