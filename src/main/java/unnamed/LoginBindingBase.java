package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.lormevan.consumer.social_login.views.AuthOptionsView;
import com.lormevan.consumer.ui.view.OyoLinearLayout;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.SimpleIconView;
import com.lormevan.consumer.ui.view.UrlImageView;
import com.lormevan.consumer.ui.view.button.OyoButtonView;

/** The views of the layout that LoginFragmentBinding binds. */
public abstract class LoginBindingBase extends ViewDataBinding {
    public final LinearLayout authOptionContainer;
    public final AuthOptionsView authOptionView;
    public final Barrier barrier;
    public final OyoLinearLayout containerCountryLanguage;
    public final UrlImageView countryCodeFlag;
    public final SimpleIconView flagListArrow;
    public final UrlImageView genericLogo;
    public final OyoTextView loginPageText;
    public final OyoTextView loginPromoTextNew;
    public final FrameLayout loginVideoOverlayGradient;
    public final PlayerView loginVideoView;
    public final SimpleIconView oyoLogo;
    public final ConstraintLayout primaryLoginOptions;
    public final ImageView prismLogo;
    public final OyoTextView selectedCountryLanguage;
    public final OyoButtonView skipBtn;
    public final OyoTextView termsAndConditions;

    protected LoginBindingBase(Object bindingComponent, View root, int localFieldCount, LinearLayout authOptionContainer, AuthOptionsView authOptionView, Barrier barrier, OyoLinearLayout containerCountryLanguage, UrlImageView countryCodeFlag, SimpleIconView flagListArrow, UrlImageView genericLogo, OyoTextView loginPageText, OyoTextView loginPromoTextNew, FrameLayout loginVideoOverlayGradient, PlayerView loginVideoView, SimpleIconView oyoLogo, ConstraintLayout primaryLoginOptions, ImageView prismLogo, OyoTextView selectedCountryLanguage, OyoButtonView skipBtn, OyoTextView termsAndConditions) {
        super(bindingComponent, root, localFieldCount);
        this.authOptionContainer = authOptionContainer;
        this.authOptionView = authOptionView;
        this.barrier = barrier;
        this.containerCountryLanguage = containerCountryLanguage;
        this.countryCodeFlag = countryCodeFlag;
        this.flagListArrow = flagListArrow;
        this.genericLogo = genericLogo;
        this.loginPageText = loginPageText;
        this.loginPromoTextNew = loginPromoTextNew;
        this.loginVideoOverlayGradient = loginVideoOverlayGradient;
        this.loginVideoView = loginVideoView;
        this.oyoLogo = oyoLogo;
        this.primaryLoginOptions = primaryLoginOptions;
        this.prismLogo = prismLogo;
        this.selectedCountryLanguage = selectedCountryLanguage;
        this.skipBtn = skipBtn;
        this.termsAndConditions = termsAndConditions;
    }
}
