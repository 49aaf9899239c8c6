package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.home.v2.model.configs.CitySectionConfig;

/** The presenter of the home's city list (CitySectionContainer); its tiles report their taps to it. */
public interface CityWidgetContract extends CityWidgetListener {
    void start();

    void stop();

    void loadCitySection(CitySectionConfig section);

    void setDecoration(RecyclerView.ItemDecoration decoration);
}
