package unnamed;

import android.content.Context;

import com.lormevan.consumer.hotel_v2.model.RequestUrlBody;
import com.lormevan.consumer.hotel_v2.model.common.CTA;

/**
 * What hears a list of room categories and their rate plans: the rate plan sheet
 * (HotelRatePlanFragmentNew, through RatePlanAdapter) and the hotel page's rooms widget
 * (HotelMrcWidget). A room card hands it a room or a plan picked (MrcEventListener); the sheet's
 * names of the same calls lead to the widget's.
 */
public interface RatePlanView extends MrcEventListener {

    default void onRetryClicked() {
    }

    default void onCategoryRequest(int categoryId, RequestUrlBody item) {
        onCategorySelected(categoryId, item);
    }

    default void onViewDetailsClicked(int categoryId, String url) {
        onItemLinkClicked(categoryId, url);
    }

    default void onDeeplinkClicked(int categoryId, String url, Context context) {
        onItemUrlClicked(categoryId, url, context);
    }

    default void onCategorySelected(int categoryId) {
    }

    default void onRequestUrl(RequestUrlBody body, Context context) {
        onShowMoreClicked(body, context);
    }

    default void onItemRequest(int position, int categoryId, RequestUrlBody item) {
    }

    default void onWidgetVisible() {
    }

    default void onCtaClicked(CTA cta) {
    }

    default void onItemLinkClicked(int categoryId, String url) {
    }

    default void onCategoryViewed(int categoryId) {
    }

    default void onCategorySelected(int categoryId, RequestUrlBody requestUrlBody) {
    }

    default void onPlanSelected(int categoryId, int planId, RequestUrlBody requestUrlBody) {
    }

    default void onPlanCtaClicked(CTA cta, int categoryId, int planId) {
    }

    default void onShowMoreClicked(RequestUrlBody requestUrlBody, Context context) {
    }

    default void onItemUrlClicked(int categoryId, String url, Context context) {
    }

    @Override
    default void onCategoryUpdate(int categoryId, RequestUrlBody body) {
        onCategorySelected(categoryId, body);
    }

    @Override
    default void onRatePlanSelect(int categoryId, int bundleId, RequestUrlBody body) {
        onPlanSelected(categoryId, bundleId, body);
    }

    @Override
    default void onCtaActionClick(CTA cta, int categoryId, int bundleId) {
        if (cta != null) {
            onPlanCtaClicked(cta, categoryId, bundleId);
        }
    }
}
