/*
 * Lets a user pick counts of adults, children, infants and pets with plus and minus buttons, and
 * reports the choice when the done button is pressed. Each click goes through onClick to an
 * increase or decrease method. That method picks a step of 1 or 10 and calls the matching setter.
 * The setter checks limits, animates the count, then calls updateSummary and refreshButtons to
 * redraw counts, enable or dim buttons and rewrite the done label. Limits start from the field
 * defaults and are replaced by the app-wide MaxPaxAllowed when one exists. Done copies the four
 * counts into paxConfig, then notifies doneListener and the tracker.
 */
package com.lormevan.consumer.ui.view;

import androidx.databinding.DataBindingUtil;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.lormevan.consumer.R;
import com.lormevan.consumer.core.api.model.HomesPaxConfig;
import com.lormevan.consumer.core.api.model.MaxPaxAllowed;
import com.lormevan.consumer.core.api.model.PaxConfig;
import com.lormevan.consumer.core.api.model.PaxDesc;
import com.lormevan.consumer.core.api.model.PaxTitle;

import unnamed.AppConfigHolder;
import unnamed.BooleanUtils;
import unnamed.HomesWidgetBinding;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PaxTracker;
import unnamed.ResourceUtils;
import unnamed.ViewAnimator;

public final class HomesWidget extends FrameLayout implements View.OnClickListener {
    /**
     * Binding used to access views of the pax widget
     */
    public HomesWidgetBinding binding;

    /**
     * Max number of pets a user can select.
     */
    public int maxPets = 5;

    /**
     * Max people the user can select.
     */
    public int maxTotal = 50;

    /**
     * Max number of adults the user can select.
     */
    public int maxAdults = 50;

    /**
     * Max number of children the user can select.
     */
    public int maxChildren = 49;

    /**
     * Max number of infants the user can select.
     */
    public int maxInfants = 49;

    /**
     * Number of adults currently selected.
     */
    public int adults = 2;

    /**
     * Number of infants currently selected.
     */
    public int infants;

    /**
     * Number of pets currently selected.
     */
    public int pets;

    /**
     * Number of children currently selected.
     */
    public int children;

    /**
     * Total number of people (adults + children + infants) currently selected.
     */
    public int selectedTotal = 2;

    /**
     * Paxconfig representing the current pax choices.
     */
    public HomesPaxConfig paxConfig = new HomesPaxConfig();

    /**
     * App-wide max pax allowances.
     */
    public MaxPaxAllowed maxPaxAllowed = AppConfigHolder.instance().maxPaxAllowed();

    /**
     * App-wide pax configuration.
     */
    public PaxConfig initialPaxConfig = AppConfigHolder.instance().paxConfig();

    /**
     * Receives the chosen pax config when done is clicked.
     */
    public PaxTracker tracker = PaxTracker.INSTANCE;

    /**
     * Listener notified with the chosen pax config when done is clicked.
     */
    public DoneListener doneListener;

    /**
     * Descriptions used for each input subview.
     */
    public PaxDesc paxDesc;

    /**
     * Titles used for each input subview.
     */
    public PaxTitle paxTitle;

    /**
     * Click listener handed to the decorations of the increase buttons.
     */
    public View.OnClickListener clickListener = null;

    /**
     * Delegates to the three-argument constructor with no attributes and style 0.
     */
    public HomesWidget(Context context) {
        this(context, null, 0);
    }

    /**
     * Delegates to the three-argument constructor with style 0.
     */
    public HomesWidget(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * Field initializers have already run here, so initialPaxConfig and maxPaxAllowed are read
     * from AppConfigHolder before the body uses them.
     */
    public HomesWidget(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflates the layout attached to this frame, so the binding's views become children of
        // the widget.
        binding = DataBindingUtil.inflate(inflater, R.layout.homes_widget_layout, this, true);
        // Texts are bound only when an app-wide pax config exists; otherwise the title and
        // description views keep their layout text.
        if (initialPaxConfig != null) {
            paxDesc = initialPaxConfig != null ? initialPaxConfig.getPaxDesc() : null;
            paxTitle = initialPaxConfig != null ? initialPaxConfig.getPaxTitle() : null;
            bindPaxTexts(paxDesc, paxTitle);
        }
        binding.doneButton.setOnClickListener(view -> handleDoneClick(this, view));
        binding.oldGuestContainer.setVisibility(View.VISIBLE);
        // Replaces the default limits (maxTotal 50, maxPets 5 and so on) before any count changes,
        // so every later setter checks the final limits.
        setMaxGuestCount(this.maxPaxAllowed);
        // Each of the eight plus and minus buttons gets haptic feedback and has its minimum click
        // interval disabled. Each routes its clicks to onClick.
        binding.btnIncreaseChild.setHapticEnabled(true);
        binding.btnIncreaseChild.setDisableMinimumInterval(true);
        binding.btnIncreaseChild.setOnClickListener(this);
        binding.btnIncreaseAdult.setHapticEnabled(true);
        binding.btnIncreaseAdult.setDisableMinimumInterval(true);
        binding.btnIncreaseAdult.setOnClickListener(this);
        binding.btnIncreaseInfant.setHapticEnabled(true);
        binding.btnIncreaseInfant.setDisableMinimumInterval(true);
        binding.btnIncreaseInfant.setOnClickListener(this);
        binding.btnIncreasePet.setHapticEnabled(true);
        binding.btnIncreasePet.setDisableMinimumInterval(true);
        binding.btnIncreasePet.setOnClickListener(this);
        binding.btnDecreasePet.setHapticEnabled(true);
        binding.btnDecreasePet.setDisableMinimumInterval(true);
        binding.btnDecreasePet.setOnClickListener(this);
        binding.btnDecreaseInfant.setHapticEnabled(true);
        binding.btnDecreaseInfant.setDisableMinimumInterval(true);
        binding.btnDecreaseInfant.setOnClickListener(this);
        binding.btnDecreaseAdult.setHapticEnabled(true);
        binding.btnDecreaseAdult.setDisableMinimumInterval(true);
        binding.btnDecreaseAdult.setOnClickListener(this);
        binding.btnDecreaseChild.setHapticEnabled(true);
        binding.btnDecreaseChild.setDisableMinimumInterval(true);
        binding.btnDecreaseChild.setOnClickListener(this);
        // Only the four increase buttons' decorations receive clickListener; a button without a
        // decoration is skipped.
        ViewDecoration adultIncreaseDeco = binding.btnIncreaseAdult.getViewDecoration();
        if (adultIncreaseDeco != null) {
            adultIncreaseDeco.setClickListener(clickListener);
        }
        ViewDecoration childIncreaseDeco = binding.btnIncreaseChild.getViewDecoration();
        if (childIncreaseDeco != null) {
            childIncreaseDeco.setClickListener(clickListener);
        }
        ViewDecoration infantIncreaseDeco = binding.btnIncreaseInfant.getViewDecoration();
        if (infantIncreaseDeco != null) {
            infantIncreaseDeco.setClickListener(clickListener);
        }
        ViewDecoration petIncreaseDeco = binding.btnIncreasePet.getViewDecoration();
        if (petIncreaseDeco != null) {
            petIncreaseDeco.setClickListener(clickListener);
        }
    }

    /**
     * Writes the four counts into paxConfig. If setPaxConfig was given an object, this is that
     * same object, so the caller's config is changed too. The listener, if any, is told first, and
     * the tracker is told every time after it.
     */
    public static final void handleDoneClick(HomesWidget homesWidget, View view) {
        homesWidget.paxConfig.setPets(homesWidget.pets);
        homesWidget.paxConfig.setChildren(homesWidget.children);
        homesWidget.paxConfig.setAdults(homesWidget.adults);
        homesWidget.paxConfig.setInfants(homesWidget.infants);
        DoneListener listener = homesWidget.doneListener;
        if (listener != null) {
            listener.onDone(homesWidget.paxConfig);
        }
        homesWidget.tracker.trackPaxConfig(homesWidget.paxConfig);
    }

    /**
     * With null the field defaults stay; otherwise all five limits are taken from the object
     * whatever their values.
     */
    private final void setMaxGuestCount(MaxPaxAllowed maxPaxAllowed) {
        if (maxPaxAllowed != null) {
            this.maxTotal = maxPaxAllowed.getTotalGuests();
            this.maxPets = maxPaxAllowed.getPets();
            this.maxAdults = maxPaxAllowed.getAdults();
            this.maxChildren = maxPaxAllowed.getChildren();
            this.maxInfants = maxPaxAllowed.getInfants();
        }
    }

    /**
     * Steps down by 10 above 20 and by 1 otherwise, mirroring the increase steps: 30 goes to 20,
     * then 19, and 21 goes to 11. setAdults rejects values below 1, so at 1 nothing changes.
     * Passing false snaps the count instead of pulsing it.
     */
    public final void decreaseAdults() {
        int adultsCopy = adults;
        if (adultsCopy > 20) {
            setAdults(adultsCopy - 10, false);
        } else {
            setAdults(adultsCopy - 1, false);
        }
    }

    /**
     * Same steps as decreaseAdults, but a count of 0 is left alone here because setChildren has no
     * lower bound.
     */
    public final void decreaseChildren() {
        int childrenCopy = children;
        if (childrenCopy > 20) {
            setChildren(childrenCopy - 10, false);
        } else if (childrenCopy > 0){
            setChildren(childrenCopy - 1, false);
        }
    }
    /**
     * Same stepping as decreaseAdults; refreshButtons disables the minus button once infants reach
     * 0.
     */
    public final void decreaseInfants() {
        int infantsCopy = infants;
        if (infantsCopy > 20) {
            setInfants(infantsCopy - 10, false);
        } else {
            setInfants(infantsCopy - 1, false);
        }
    }
    /**
     * Same stepping as decreaseAdults; the pet minus button is disabled at 0 by refreshButtons.
     */
    public final void decreasePets() {
        int petsCopy = pets;
        if (petsCopy > 20) {
            setPets(petsCopy - 10, false);
        } else {
            setPets(petsCopy - 1, false);
        }
    }
    /**
     * At 20 or more, the count rises by 10 only if the total stays within maxTotal; below 20, it
     * rises by 1 while the total is under maxTotal. Example with maxTotal 50: adults 20 and total
     * 25 gives 30. With adults 20 and total 45 both checks fail, so only refreshButtons runs.
     * setAdults still caps the result at maxAdults.
     */
    public final void increaseAdults() {
        if (canIncrementBy10(this.adults)) {
            setAdults(this.adults + 10, true);
        } else if (canIncrementBy1(this.adults)) {
            setAdults(this.adults + 1, true);
        } else {
            refreshButtons();
        }
    }
    /**
     * Same rule as increaseAdults, applied to children and capped by setChildren at maxChildren.
     */
    public final void increaseChildren() {
        if (canIncrementBy10(this.children)) {
            setChildren(this.children + 10, true);
        } else if (canIncrementBy1(this.children)) {
            setChildren(this.children + 1, true);
        } else {
            refreshButtons();
        }
    }
    /**
     * Same rule as increaseAdults, applied to infants and capped by setInfants at maxInfants.
     */
    public final void increaseInfants() {
        if (canIncrementBy10(this.infants)) {
            setInfants(this.infants + 10, true);
        } else if (canIncrementBy1(this.infants)) {
            setInfants(this.infants + 1, true);
        } else {
            refreshButtons();
        }
    }
    /**
     * Pets are checked only against maxPets, because pets are not counted in the guest total.
     */
    public final void increasePets() {
        // Example with maxPets 30: 20 becomes 30, while 25 fails both branches and only redraws.
        // With the default maxPets of 5, the count stops at 5.
        if (this.pets >= 20 && this.pets + 10 <= this.maxPets) {
            setPets(this.pets + 10, true);
        } else if (this.pets < 20 && this.pets < this.maxPets) {
            setPets(this.pets + 1, true);
        } else {
            refreshButtons();
        }
    }
    /**
     * Accepts only a changed value from 1 to maxAdults; anything else is ignored with no redraw.
     * change picks a pulse animation for increases and a snap for decreases.
     */
    public final void setAdults(int adultCount, boolean change) {
        if (adultCount != this.adults) {
            if (adultCount <= this.maxAdults && adultCount >= 1) {
                this.adults = adultCount;
                if (change) {
                    ViewAnimator animator = ViewAnimator.INSTANCE;
                    OyoTextView view = binding.adultCount;
                    animator.pulse(view, 0.0f, 0.0f);
                } else {
                    ViewAnimator animator = ViewAnimator.INSTANCE;
                    OyoTextView view = binding.adultCount;
                    animator.snap(view, 0.0f, 0.0f);
                }
                updateSummary();
                refreshButtons();
            }
        }
    }

    public final void updateSummary() {
        int adultCount = adults;
        int childCount = children;
        int infantCount = infants;
        int petCount = pets;
        int totalCount = adultCount + childCount + infantCount;

        // selectedTotal excludes pets; refreshButtons and the canIncrement checks read it to
        // enforce maxTotal.
        selectedTotal = totalCount;

        // The singular guest text is used only for exactly one guest, while pets use the singular
        // text for both 0 and 1. Example: 2 adults, 1 child and 1 pet give the done text, " • 3 ",
        // the plural guest text, ", 1 " and the singular pet text.
        String guestText = ResourceUtils.getString(selectedTotal == 1 ? R.string.guest : R.string.guests);
        Intrinsics.checkNotNull(guestText);
        String petText = ResourceUtils.getString(petCount <= 1 ? R.string.pet : R.string.pets);
        Intrinsics.checkNotNull(petText);
        binding.doneButton.setText(ResourceUtils.getString(R.string.done) + " • " + totalCount + " " + guestText + ", " + petCount + " " + petText);
    }
    /**
     * Unlike setAdults there is no lower bound: the value only has to differ and be at most
     * maxChildren.
     */
    public final void setChildren(int newValue, boolean z) {
        if (this.children != newValue && newValue <= this.maxChildren) {
            this.children = newValue;
            if (z) {
                ViewAnimator animator = ViewAnimator.INSTANCE;
                OyoTextView view = binding.childCount;
                animator.pulse(view, 0.0f, 0.0f);
            } else {
                ViewAnimator animator = ViewAnimator.INSTANCE;
                OyoTextView view = binding.childCount;
                animator.snap(view, 0.0f, 0.0f);
            }
            updateSummary();
            refreshButtons();
        }
    }
    /**
     * This copies without validating against the limits and without going through the setters, so
     * there is no animation. updateSummary runs first, so refreshButtons checks the loaded
     * selectedTotal.
     */
    public final void loadPaxConfig(){
        // Counts above a limit stay as loaded; refreshButtons then disables that plus button,
        // since its count is not under the limit.
        this.adults = this.paxConfig.getAdults(); this.children = this.paxConfig.getChildren();
        this.infants = this.paxConfig.getInfants();
        this.pets = this.paxConfig.getPets();
        updateSummary();
        refreshButtons();
    }
    @Override
    public void onClick(View view) {
        // Dispatches by view id: each of the eight button ids maps to one step method, and any
        // other view is ignored.
        switch (view.getId()) {
            case R.id.btn_decrease_pet:
                decreasePets();
                break;
            case R.id.btn_increase_adult:
                increaseAdults();
                break;
            case R.id.btn_increase_child:
                increaseChildren();
                break;
            case R.id.btn_decrease_child:
                decreaseChildren();
                break;
            case R.id.btn_increase_pet:
                increasePets();
                break;
            case R.id.btn_decrease_adult:
                decreaseAdults();
                break;
            case R.id.btn_increase_infant:
                increaseInfants();
                break;
            case R.id.btn_decrease_infant:
                decreaseInfants();
                break;

            default:
                break;
        }
    }
    /**
     * Like setChildren, there is no lower bound: the value must differ and be at most maxInfants.
     */
    public final void setInfants(int newValue, boolean z) {
        if (newValue != this.infants && newValue <= this.maxInfants) {
            this.infants = newValue;
            if (z) {
                ViewAnimator animator = ViewAnimator.INSTANCE;
                OyoTextView view = binding.infantCount;
                animator.pulse(view, 0.0f, 0.0f);
            } else {
                ViewAnimator animator = ViewAnimator.INSTANCE;
                OyoTextView view = binding.infantCount;
                animator.snap(view, 0.0f, 0.0f);
            }
            updateSummary();
            refreshButtons();
        }
    }
    /**
     * A null paxDesc or paxTitle sets the matching views' text to null rather than leaving them
     * unchanged, so all nine views are written on every call.
     */
    public final void bindPaxTexts(PaxDesc paxDesc, PaxTitle paxTitle) {

        HomesWidgetBinding binding = this.binding;
       String adultDesc = paxDesc != null ? paxDesc.getAdultDesc() : null;
        binding.adultDesc.setText(adultDesc);
        String childDesc = paxDesc != null ? paxDesc.getChildDesc() : null;
        binding.childDesc.setText(childDesc);
        String infantDesc = paxDesc != null ? paxDesc.getInfantDesc() : null;
        binding.infantDesc.setText(infantDesc);
        String petDesc = paxDesc != null ? paxDesc.getPetDesc() : null;
        binding.petDesc.setText(petDesc);
        String paxViewDesc = paxDesc != null ? paxDesc.getPaxViewTitle() : null;
        binding.paxViewTitle.setText(paxViewDesc);
        String adultTitle = paxTitle != null ? paxTitle.getAdult() : null;
        binding.adultTitle.setText(adultTitle);
        String childTitle = paxTitle != null ? paxTitle.getChild() : null;
        binding.childTitle.setText(childTitle);
        String infantTitle = paxTitle != null ? paxTitle.getInfant() : null;
        binding.infantTitle.setText(infantTitle);
        String petTitle = paxTitle != null ? paxTitle.getPet() : null;
        binding.petTitle.setText(petTitle);
    }
    /**
     * The boolean picks pulse over snap as in the other setters. Buttons are refreshed before the
     * animation and the summary after it. There is no lower bound.
     */
    public final void setPets(int newValue, boolean refreshButtons) {
        if (newValue != this.pets) {
            if (newValue <= this.maxPets) {
                this.pets = newValue;
                refreshButtons();
                if (refreshButtons) {
                    ViewAnimator animator = ViewAnimator.INSTANCE;
                    OyoTextView view = binding.petCount;
                    animator.pulse(view, 0.0f, 0.0f);
                } else {
                    ViewAnimator animator = ViewAnimator.INSTANCE;
                    OyoTextView view = binding.petCount;
                    animator.snap(view, 0.0f, 0.0f);
                }
                updateSummary();
            }
        }
    }
    /**
     * Redraws each count through formatCount and enables each button by its rule. A minus button
     * needs its count above the floor, which is 1 for adults and 0 otherwise. A plus button needs
     * the count under its limit and, for people, selectedTotal under maxTotal. Disabled buttons
     * are dimmed to alpha 0.3.
     */
    public final void refreshButtons() {
        binding.childCount.setText(formatCount(this.children));
        binding.btnDecreaseChild.setEnabled(this.children > 0);
        float f = 1f;
        binding.btnDecreaseChild.setAlpha(BooleanUtils.isTrue(Boolean.valueOf(binding.btnDecreaseChild.isEnabled())) ? 1f : 0.3f);
        binding.btnIncreaseChild.setEnabled(this.children < this.maxChildren && this.selectedTotal < this.maxTotal);
        binding.btnIncreaseChild.setAlpha(BooleanUtils.isTrue(Boolean.valueOf(binding.btnIncreaseChild.isEnabled())) ? 1f : 0.3f);
        binding.adultCount.setText(formatCount(this.adults));
        binding.btnDecreaseAdult.setEnabled(this.adults > 1);
        binding.btnDecreaseAdult.setAlpha(BooleanUtils.isTrue(Boolean.valueOf(binding.btnDecreaseAdult.isEnabled())) ? 1f : 0.3f);
        binding.btnIncreaseAdult.setEnabled(this.adults < this.maxAdults && this.selectedTotal < this.maxTotal);
        binding.btnIncreaseAdult.setAlpha(BooleanUtils.isTrue(Boolean.valueOf(binding.btnIncreaseAdult.isEnabled())) ? 1f : 0.3f);
        binding.infantCount.setText(formatCount(this.infants));
        binding.btnDecreaseInfant.setEnabled(this.infants > 0);
        binding.btnDecreaseInfant.setAlpha(BooleanUtils.isTrue(Boolean.valueOf(binding.btnDecreaseInfant.isEnabled())) ? 1f : 0.3f);
        binding.btnIncreaseInfant.setEnabled(this.infants < this.maxInfants && this.selectedTotal < this.maxTotal);
        binding.btnIncreaseInfant.setAlpha(BooleanUtils.isTrue(Boolean.valueOf(binding.btnIncreaseInfant.isEnabled())) ? 1f : 0.3f);
        binding.petCount.setText(formatCount(this.pets));
        binding.btnDecreasePet.setEnabled(this.pets > 0);
        binding.btnDecreasePet.setAlpha(BooleanUtils.isTrue(Boolean.valueOf(binding.btnDecreasePet.isEnabled())) ? 1f : 0.3f);
        binding.btnIncreasePet.setEnabled(this.pets < this.maxPets);
        binding.btnIncreasePet.setAlpha(!BooleanUtils.isTrue(Boolean.valueOf(binding.btnIncreasePet.isEnabled())) ? 0.3f : f);
        // Ends by rewriting the done label, so increase methods that only call refreshButtons
        // still leave it current.
        updateSummary();
    }
    /**
     * A null argument keeps the current config but still reloads the counts from it.
     */
    public final void setPaxConfig(HomesPaxConfig paxConfig) {
        if (paxConfig != null) {
            this.paxConfig = paxConfig;
        }
        loadPaxConfig();
    }
    /**
     * Counts of 20 and up show with a plus sign: 20 shows 20+, while 7 shows 7.
     */
    public final String formatCount(int i) {
        return i >= 20 ? i + "+" : String.valueOf(i);
    }
    public final void setDoneClickListener(DoneListener listener) {
        this.doneListener = listener;
    }
    /**
     * Single steps apply only below 20; a step from 19 reaches 20, after which the 10-step rule
     * takes over.
     */
    public final boolean canIncrementBy1(int current) {
        return current < 20 && this.selectedTotal < this.maxTotal;
    }
    /**
     * Ten-steps apply from 20 on and need room for all ten within maxTotal: with maxTotal 50, a
     * total of 41 fails and 40 passes.
     */
    public final boolean canIncrementBy10(int current) {
        return current >= 20 && this.selectedTotal + 10 <= this.maxTotal;
    }
    /**
     * Receives the same HomesPaxConfig instance that the widget keeps and writes to on later done
     * clicks.
     */
    public interface DoneListener {
        void onDone(HomesPaxConfig paxConfig);
    }
}
