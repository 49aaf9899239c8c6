package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.os.Looper;

import com.lormevan.consumer.home.v2.model.configs.HomeHotelResponseV2;
import com.lormevan.consumer.home.v2.model.configs.RecommendedHotelWidgetConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The similar hotels row's loads: an answer without hotels loads nothing, a failed load marks the row failed. */
@RunWith(RobolectricTestRunner.class)
public class RecommendedHotelWidgetTest {

    @Test
    public void anAnswerWithoutHotelsLoadsNothingAndAFailedLoadMarksTheRowFailed() {
        RecommendedHotelWidgetConfig config = new RecommendedHotelWidgetConfig();
        config.dataSource = "api";
        RecommendedHotelWidget widget = new RecommendedHotelWidget(config);

        widget.dataLoadCallback.onSuccess(new HomeHotelResponseV2());
        assertNotEquals(3, config.getDataState());

        widget.dataLoadCallback.onError(null);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, config.getDataState());
    }
}
