package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.ui.view.CardView;
import com.lormevan.consumer.ui.view.OyoConstraintLayout;
import com.lormevan.consumer.ui.view.OyoSwitch;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.SimpleIconView;
import com.lormevan.consumer.ui.view.UrlImageView;

/** The views of the layout that ModeSelectionBinding binds. */
public abstract class BaseModeSelectionBinding extends ViewDataBinding {
    public final OyoTextView actionBtn;
    public final View bgGradient;
    public final UrlImageView bgImg;
    public final RecyclerView descriptions;
    public final CardView descriptionsContainer;
    public final OyoTextView modePrimaryTxt;
    public final OyoTextView modeSecondaryTxt;
    public final CardView modeSelection;
    public final OyoConstraintLayout modeSelectionContainer;
    public final OyoSwitch modeSwitch;
    public final OyoConstraintLayout modeTxtContainer;
    public final SimpleIconView titleIcon;
    public final OyoTextView titlePrimaryTxt;
    public final OyoTextView titleSecondaryTxt;
    public final SimpleIconView topLeftBtn;
    public final SimpleIconView topRightBtn;

    protected BaseModeSelectionBinding(Object bindingComponent, View root, int localFieldCount, OyoTextView actionBtn, View bgGradient, UrlImageView bgImg, RecyclerView descriptions, CardView descriptionsContainer, OyoTextView modePrimaryTxt, OyoTextView modeSecondaryTxt, CardView modeSelection, OyoConstraintLayout modeSelectionContainer, OyoSwitch modeSwitch, OyoConstraintLayout modeTxtContainer, SimpleIconView titleIcon, OyoTextView titlePrimaryTxt, OyoTextView titleSecondaryTxt, SimpleIconView topLeftBtn, SimpleIconView topRightBtn) {
        super(bindingComponent, root, localFieldCount);
        this.actionBtn = actionBtn;
        this.bgGradient = bgGradient;
        this.bgImg = bgImg;
        this.descriptions = descriptions;
        this.descriptionsContainer = descriptionsContainer;
        this.modePrimaryTxt = modePrimaryTxt;
        this.modeSecondaryTxt = modeSecondaryTxt;
        this.modeSelection = modeSelection;
        this.modeSelectionContainer = modeSelectionContainer;
        this.modeSwitch = modeSwitch;
        this.modeTxtContainer = modeTxtContainer;
        this.titleIcon = titleIcon;
        this.titlePrimaryTxt = titlePrimaryTxt;
        this.titleSecondaryTxt = titleSecondaryTxt;
        this.topLeftBtn = topLeftBtn;
        this.topRightBtn = topRightBtn;
    }
}
