package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.my6.android.R;
import com.lormevan.consumer.hotel_v2.listeners.CheckoutWidgetListener;
import com.lormevan.consumer.hotel_v2.model.bottomsheet.CheckoutExpPaymentOption;
import com.lormevan.consumer.ui.view.OyoTextView;

/**
 * The payment options of the checkout pricing widget: each row shows its category, its price
 * (followed by the slasher price it beats, when there is one) and its offer; tapping a row picks that option.
 */
public final class CheckoutExpPricingAdapter extends ListAdapter<CheckoutExpPaymentOption, CheckoutExpPricingAdapter.OptionHolder> {

    private static final DiffUtil.ItemCallback<CheckoutExpPaymentOption> DIFF = new DiffUtil.ItemCallback<CheckoutExpPaymentOption>() {
        @Override
        public boolean areItemsTheSame(@NonNull CheckoutExpPaymentOption oldItem, @NonNull CheckoutExpPaymentOption newItem) {
            return StringUtils.isEqual(oldItem.getCategory(), newItem.getCategory());
        }

        @Override
        public boolean areContentsTheSame(@NonNull CheckoutExpPaymentOption oldItem, @NonNull CheckoutExpPaymentOption newItem) {
            return oldItem.equals(newItem);
        }
    };

    private final LayoutInflater inflater;
    private CheckoutWidgetListener listener;

    public CheckoutExpPricingAdapter(Context context) {
        super(DIFF);
        this.inflater = LayoutInflater.from(context);
    }

    public void setListener(CheckoutWidgetListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public OptionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OptionHolder(inflater.inflate(R.layout.checkout_exp_payment_option_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull OptionHolder holder, int position) {
        CheckoutExpPaymentOption option = getItem(position);
        holder.radio.setText(option.getCategory());
        holder.radio.setChecked(option.getSelected());
        holder.price.setText(option.getSlasherPrice() != null ? option.getPrice() + " " + option.getSlasherPrice() : option.getPrice());
        holder.offer.setText(option.getOfferText());
        holder.offer.setVisibility(option.getOfferText() != null ? View.VISIBLE : View.GONE);
        View.OnClickListener pick = view -> {
            int index = holder.getBindingAdapterPosition();
            if (listener != null && index != RecyclerView.NO_POSITION) {
                listener.onPaymentModeSelected(index);
            }
        };
        holder.itemView.setOnClickListener(pick);
        holder.radio.setOnClickListener(pick);
    }

    static final class OptionHolder extends RecyclerView.ViewHolder {
        final RadioButton radio;
        final OyoTextView price;
        final OyoTextView offer;

        OptionHolder(View itemView) {
            super(itemView);
            radio = itemView.findViewById(R.id.option_radio);
            price = itemView.findViewById(R.id.option_price);
            offer = itemView.findViewById(R.id.option_offer);
        }
    }
}
