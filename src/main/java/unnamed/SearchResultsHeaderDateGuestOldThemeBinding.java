package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.my6.android.R;
import com.lormevan.consumer.ui.view.IconTextView;
import com.lormevan.consumer.ui.view.OyoTextView;

/** The views of the old-theme date-and-guest header (view_search_results_header_date_guest_old_theme) that SearchResultsHeaderDateGuestViewOldTheme reads. */
public abstract class SearchResultsHeaderDateGuestOldThemeBinding extends ViewDataBinding {
    public final View checkInBlock;
    public final IconTextView checkInTitle;
    public final OyoTextView checkInSubtitle;
    public final OyoTextView nightsCount;
    public final View checkOutBlock;
    public final OyoTextView checkOutTitle;
    public final OyoTextView checkOutSubtitle;
    public final View roomBlock;
    public final OyoTextView roomTitle;
    public final OyoTextView roomSubtitle;

    protected SearchResultsHeaderDateGuestOldThemeBinding(Object bindingComponent, View root, int localFieldCount,
            View checkInBlock, IconTextView checkInTitle, OyoTextView checkInSubtitle, OyoTextView nightsCount,
            View checkOutBlock, OyoTextView checkOutTitle, OyoTextView checkOutSubtitle,
            View roomBlock, OyoTextView roomTitle, OyoTextView roomSubtitle) {
        super(bindingComponent, root, localFieldCount);
        this.checkInBlock = checkInBlock;
        this.checkInTitle = checkInTitle;
        this.checkInSubtitle = checkInSubtitle;
        this.nightsCount = nightsCount;
        this.checkOutBlock = checkOutBlock;
        this.checkOutTitle = checkOutTitle;
        this.checkOutSubtitle = checkOutSubtitle;
        this.roomBlock = roomBlock;
        this.roomTitle = roomTitle;
        this.roomSubtitle = roomSubtitle;
    }

    public static SearchResultsHeaderDateGuestOldThemeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.view_search_results_header_date_guest_old_theme, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
