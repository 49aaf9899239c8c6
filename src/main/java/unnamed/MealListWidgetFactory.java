/*
 * Widget factory for the "meal_list" type that creates a HotelMealWidgetView for a given context.
 */
package unnamed;

import android.content.Context;

import com.lormevan.consumer.hotel_v2.model.HotelMealWidgetConfig;
import com.lormevan.consumer.hotel_v2.widgets.view.HotelMealWidgetView;

public final class MealListWidgetFactory extends BaseWidgetFactory<HotelMealWidgetView, HotelMealWidgetConfig> {
    @Override
    public String getWidgetType() {
        return "meal_list";
    }

    /**
     * The context goes to the base factory, while createView receives its own context on each
     * call.
     */
    public MealListWidgetFactory(Context context) {
        super(context);
    }

    @Override
    public HotelMealWidgetView createView(Context context) {
        return new HotelMealWidgetView(context, null, 0, 6, null);
    }
}
