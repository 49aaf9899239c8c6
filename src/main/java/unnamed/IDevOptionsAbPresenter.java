package unnamed;

import java.util.HashMap;

public interface IDevOptionsAbPresenter {
    void start();

    void saveAbValues(HashMap<String, String> variantMap, boolean useCustomAb);
}
