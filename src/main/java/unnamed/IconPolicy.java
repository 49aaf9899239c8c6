package unnamed;

import com.lormevan.consumer.home.v2.model.IconActionCta;

/** Whether the home header shows the menu (left) and right icons that its config sends. */
public interface IconPolicy {
    boolean canShowLeftIcon(IconActionCta leftIcon);

    boolean canShowRightIcon(IconActionCta rightIcon);
}
