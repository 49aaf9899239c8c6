package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoSmartIconImageView;
import com.lormevan.consumer.ui.view.OyoTextView;

/**
 * Binding of R.layout.homes_widget_layout (HomesWidget): the picker's title, a row per guest kind
 * (title, description, count, decrease and increase buttons) and the done button; no variables.
 */
public class HomesWidgetBinding extends ViewDataBinding {
    public final OyoTextView paxViewTitle;
    public final View oldGuestContainer;
    public final OyoTextView doneButton;
    public final OyoTextView adultTitle;
    public final OyoTextView adultDesc;
    public final OyoTextView adultCount;
    public final OyoSmartIconImageView btnDecreaseAdult;
    public final OyoSmartIconImageView btnIncreaseAdult;
    public final OyoTextView childTitle;
    public final OyoTextView childDesc;
    public final OyoTextView childCount;
    public final OyoSmartIconImageView btnDecreaseChild;
    public final OyoSmartIconImageView btnIncreaseChild;
    public final OyoTextView infantTitle;
    public final OyoTextView infantDesc;
    public final OyoTextView infantCount;
    public final OyoSmartIconImageView btnDecreaseInfant;
    public final OyoSmartIconImageView btnIncreaseInfant;
    public final OyoTextView petTitle;
    public final OyoTextView petDesc;
    public final OyoTextView petCount;
    public final OyoSmartIconImageView btnDecreasePet;
    public final OyoSmartIconImageView btnIncreasePet;

    public HomesWidgetBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        paxViewTitle = root.findViewById(R.id.pax_view_title);
        oldGuestContainer = root.findViewById(R.id.old_guest_container);
        doneButton = root.findViewById(R.id.done_button);
        adultTitle = root.findViewById(R.id.adult_title);
        adultDesc = root.findViewById(R.id.adult_desc);
        adultCount = root.findViewById(R.id.adult_count);
        btnDecreaseAdult = root.findViewById(R.id.btn_decrease_adult);
        btnIncreaseAdult = root.findViewById(R.id.btn_increase_adult);
        childTitle = root.findViewById(R.id.child_title);
        childDesc = root.findViewById(R.id.child_desc);
        childCount = root.findViewById(R.id.child_count);
        btnDecreaseChild = root.findViewById(R.id.btn_decrease_child);
        btnIncreaseChild = root.findViewById(R.id.btn_increase_child);
        infantTitle = root.findViewById(R.id.infant_title);
        infantDesc = root.findViewById(R.id.infant_desc);
        infantCount = root.findViewById(R.id.infant_count);
        btnDecreaseInfant = root.findViewById(R.id.btn_decrease_infant);
        btnIncreaseInfant = root.findViewById(R.id.btn_increase_infant);
        petTitle = root.findViewById(R.id.pet_title);
        petDesc = root.findViewById(R.id.pet_desc);
        petCount = root.findViewById(R.id.pet_count);
        btnDecreasePet = root.findViewById(R.id.btn_decrease_pet);
        btnIncreasePet = root.findViewById(R.id.btn_increase_pet);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
