package unnamed;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.UrlImageView;

/** The membership card's plan art: every plan is drawn in the membership's yellow with its logo. */
public final class WizardUtils {

    private WizardUtils() {
    }

    public static WizardTheme getTheme(String planCode) {
        return new WizardTheme(ResourceUtils.getColor(R.color.wizard_yellow));
    }

    public static int getDefaultLogoRes() {
        return R.drawable.ic_wizard_logo_1;
    }

    public static void loadPlanLogo(String planCode, UrlImageView imageView) {
        imageView.setImageResource(getDefaultLogoRes());
    }
}
