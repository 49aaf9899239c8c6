package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lormevan.consumer.search_v2.network.model.Discount;
import com.lormevan.consumer.search_v2.network.model.PriceConfig;

/** A hotel card's price: the room price, the struck-through old price and the first discount; or the sold-out text. */
public final class HotelPriceView extends LinearLayout {

    private final TextView price;
    private final TextView slasherPrice;
    private final TextView discount;

    public HotelPriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        price = addText(context);
        slasherPrice = addText(context);
        slasherPrice.setPaintFlags(slasherPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        discount = addText(context);
    }

    private TextView addText(Context context) {
        TextView text = new TextView(context);
        text.setPadding(0, 0, AppUtils.dpToPx(4.0f), 0);
        addView(text);
        return text;
    }

    public void setPriceTextSize(float priceSize, float slasherPriceSize) {
        price.setTextSize(TypedValue.COMPLEX_UNIT_SP, priceSize);
        slasherPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, slasherPriceSize);
    }

    public void setDiscountSize(float size) {
        discount.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public void setPrice(PriceConfig config) {
        price.setText(config != null ? config.getRoomPrice() : null);
        slasherPrice.setText(config != null ? config.getSlasherPrice() : null);
        Discount first = config != null && config.getDiscounts() != null ? ListUtils.getOrNull(config.getDiscounts(), 0) : null;
        discount.setText(first != null ? first.getLabel() : null);
        slasherPrice.setVisibility(VISIBLE);
        discount.setVisibility(first != null ? VISIBLE : GONE);
    }

    /** The prices as the search results' card binds them: shown, or hidden when there are none. */
    public void bindTag(PriceConfig config) {
        setVisibility(config != null ? VISIBLE : GONE);
        setPrice(config);
    }

    /** The "black" theme shows the prices in white; others keep the default colours. */
    public void setTheme(String theme) {
        if ("black".equals(theme)) {
            price.setTextColor(Color.WHITE);
            slasherPrice.setTextColor(AppUtils.withAlpha(Color.WHITE, 0.55f));
            discount.setTextColor(Color.WHITE);
        }
    }

    /** Sold out: the title takes the price's place. */
    public void setSoldOutTitle(String title) {
        price.setText(title);
        hideExtraViews();
    }

    /** Leaves only the main price text. */
    public void hideExtraViews() {
        slasherPrice.setVisibility(View.GONE);
        discount.setVisibility(View.GONE);
    }
}
