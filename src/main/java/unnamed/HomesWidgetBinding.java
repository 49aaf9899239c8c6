package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.ui.view.OyoSmartIconImageView;
import com.lormevan.consumer.ui.view.OyoTextView;

/**
 * The views of R.layout.homes_widget_layout (HomesWidget), which HomesWidgetLayoutBindingImpl binds:
 * the picker's title, a row per guest kind (title, description, count, decrease and increase
 * buttons) and the done button.
 */
public abstract class HomesWidgetBinding extends ViewDataBinding {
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

    protected HomesWidgetBinding(Object bindingComponent, View root, int localFieldCount,
            OyoTextView paxViewTitle,
            View oldGuestContainer,
            OyoTextView doneButton,
            OyoTextView adultTitle,
            OyoTextView adultDesc,
            OyoTextView adultCount,
            OyoSmartIconImageView btnDecreaseAdult,
            OyoSmartIconImageView btnIncreaseAdult,
            OyoTextView childTitle,
            OyoTextView childDesc,
            OyoTextView childCount,
            OyoSmartIconImageView btnDecreaseChild,
            OyoSmartIconImageView btnIncreaseChild,
            OyoTextView infantTitle,
            OyoTextView infantDesc,
            OyoTextView infantCount,
            OyoSmartIconImageView btnDecreaseInfant,
            OyoSmartIconImageView btnIncreaseInfant,
            OyoTextView petTitle,
            OyoTextView petDesc,
            OyoTextView petCount,
            OyoSmartIconImageView btnDecreasePet,
            OyoSmartIconImageView btnIncreasePet) {
        super(bindingComponent, root, localFieldCount);
        this.paxViewTitle = paxViewTitle;
        this.oldGuestContainer = oldGuestContainer;
        this.doneButton = doneButton;
        this.adultTitle = adultTitle;
        this.adultDesc = adultDesc;
        this.adultCount = adultCount;
        this.btnDecreaseAdult = btnDecreaseAdult;
        this.btnIncreaseAdult = btnIncreaseAdult;
        this.childTitle = childTitle;
        this.childDesc = childDesc;
        this.childCount = childCount;
        this.btnDecreaseChild = btnDecreaseChild;
        this.btnIncreaseChild = btnIncreaseChild;
        this.infantTitle = infantTitle;
        this.infantDesc = infantDesc;
        this.infantCount = infantCount;
        this.btnDecreaseInfant = btnDecreaseInfant;
        this.btnIncreaseInfant = btnIncreaseInfant;
        this.petTitle = petTitle;
        this.petDesc = petDesc;
        this.petCount = petCount;
        this.btnDecreasePet = btnDecreasePet;
        this.btnIncreasePet = btnIncreasePet;
    }
}
