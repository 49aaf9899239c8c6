package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.ui.view.OyoConstraintLayout;
import com.lormevan.consumer.ui.view.OyoSmartIconImageView;
import com.lormevan.consumer.ui.view.OyoTextView;

/** The views of the travel widget's search bar: city, dates and guests, its container and search icon. */
public abstract class BaseSearchBarBinding extends ViewDataBinding {
    public final OyoTextView cityTv;
    public final OyoTextView dateGuestTv;
    public final OyoConstraintLayout rootLayout;
    public final OyoSmartIconImageView searchIcon;

    protected BaseSearchBarBinding(Object bindingComponent, View root, int localFieldCount, OyoTextView cityTv, OyoTextView dateGuestTv, OyoConstraintLayout rootLayout, OyoSmartIconImageView searchIcon) {
        super(bindingComponent, root, localFieldCount);
        this.cityTv = cityTv;
        this.dateGuestTv = dateGuestTv;
        this.rootLayout = rootLayout;
        this.searchIcon = searchIcon;
    }
}
