package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.SimpleIconView;

/** The views of the phonebook share widget (PhonebookShareWidgetView): header, search bar, contacts, CTA. */
public abstract class PhonebookShareWidgetBinding extends ViewDataBinding {
    public final LinearLayout contactsContainer;
    public final LinearLayout headerContainer;
    public final ImageView headerIcon;
    public final OyoTextView title;
    public final OyoTextView subtitle;
    public final SimpleIconView crossIcon;
    public final LinearLayout searchBar;
    public final SimpleIconView searchIcon;
    public final EditText searchInput;
    public final RecyclerView contactsList;
    public final OyoTextView emptyText;
    public final OyoTextView ctaButton;
    public final View syncOverlay;
    public final LottieAnimationView syncAnimation;
    public final Space spaceTop;
    public final Space spaceBottom;

    protected PhonebookShareWidgetBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout contactsContainer, LinearLayout headerContainer, ImageView headerIcon, OyoTextView title, OyoTextView subtitle, SimpleIconView crossIcon, LinearLayout searchBar, SimpleIconView searchIcon, EditText searchInput, RecyclerView contactsList, OyoTextView emptyText, OyoTextView ctaButton, View syncOverlay, LottieAnimationView syncAnimation, Space spaceTop, Space spaceBottom) {
        super(bindingComponent, root, localFieldCount);
        this.contactsContainer = contactsContainer;
        this.headerContainer = headerContainer;
        this.headerIcon = headerIcon;
        this.title = title;
        this.subtitle = subtitle;
        this.crossIcon = crossIcon;
        this.searchBar = searchBar;
        this.searchIcon = searchIcon;
        this.searchInput = searchInput;
        this.contactsList = contactsList;
        this.emptyText = emptyText;
        this.ctaButton = ctaButton;
        this.syncOverlay = syncOverlay;
        this.syncAnimation = syncAnimation;
        this.spaceTop = spaceTop;
        this.spaceBottom = spaceBottom;
    }

    public static PhonebookShareWidgetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, R.layout.referral_phonebook_share, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
