package unnamed;

import com.lormevan.consumer.home.v2.model.GradientData;

/** A limited-time deal as MysteryDealView shows it: its title and its background gradient. */
public interface MysteryDealModel {
    String getTitle();

    GradientData getGradientData();
}
