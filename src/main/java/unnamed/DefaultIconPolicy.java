package unnamed;

import com.lormevan.consumer.home.v2.model.IconActionCta;

/** Shows an icon whenever the config sends one (a non-zero icon code). */
public class DefaultIconPolicy implements IconPolicy {

    @Override
    public boolean canShowLeftIcon(IconActionCta leftIcon) {
        return leftIcon != null && leftIcon.getIconCode() != 0;
    }

    @Override
    public boolean canShowRightIcon(IconActionCta rightIcon) {
        return rightIcon != null && rightIcon.getIconCode() != 0;
    }
}
