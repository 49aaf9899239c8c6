package unnamed;

import android.view.View;
import android.widget.TextView;

import com.lormevan.consumer.R;

import kotlin.Pair;

/** The final amount row of a price breakup: its title and its amount. */
public final class PriceAmountHolder {
    private final TextView title;
    private final TextView amount;

    public PriceAmountHolder(View view) {
        this.title = view.findViewById(R.id.final_price_title);
        this.amount = view.findViewById(R.id.final_price_amount);
    }

    /** The pair's first is the title, its second the amount. */
    public void bindAmount(Pair<String, String> titleAndAmount) {
        title.setText(titleAndAmount.getFirst());
        amount.setText(titleAndAmount.getSecond());
    }
}
