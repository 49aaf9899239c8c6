package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.payament.v2.models.NetBankingContainerConfig;
import com.lormevan.consumer.payament.v2.models.PaymentOptionItemConfig;
import com.lormevan.consumer.payament.v2.models.PaymentPageItemConfig;
import com.my6.android.R;

/**
 * The net banking row of the payment page (widget 1009, R.layout.payment_page_option_layout): the
 * container's title and CTA and one line a bank; a chosen bank goes to the page's event manager as
 * a single-click option (event 1, its option id), and is logged.
 */
public final class AlternatePaymentOptionViewHolder extends PaymentPageViewHolder {
    private final TextView titleView;
    private final TextView ctaButton;
    private final BankAdapter banks = new BankAdapter();
    private final PaymentOptionCallback eventManager;
    private final PaymentTrackingListener tracker;

    public AlternatePaymentOptionViewHolder(View view, StoredCardCallback actionListener, PaymentOptionCallback eventManager, PaymentTrackingListener tracker) {
        super(view);
        this.eventManager = eventManager;
        this.tracker = tracker;
        this.titleView = view.findViewById(R.id.title_view);
        this.ctaButton = view.findViewById(R.id.cta_button);
        RecyclerView list = view.findViewById(R.id.items_recycler_view);
        list.setLayoutManager(new LinearLayoutManager(view.getContext()));
        list.setAdapter(banks);
    }

    @Override
    public void bindItem(PaymentPageItemConfig itemConfig) {
        if (!(itemConfig instanceof NetBankingContainerConfig)) {
            itemView.setVisibility(View.GONE);
            return;
        }
        NetBankingContainerConfig config = (NetBankingContainerConfig) itemConfig;
        itemView.setVisibility(View.VISIBLE);
        titleView.setText(config.getTitle());
        ctaButton.setText(config.getCtaAction() != null ? config.getCtaAction().getTitle() : null);
        banks.submitList(config.getItemList());
    }

    private void onBankChosen(PaymentOptionItemConfig bank) {
        if (eventManager != null && bank.getUniqueIdentifierIndex() != null) {
            eventManager.dispatch(1, bank.getUniqueIdentifierIndex());
        }
        if (tracker != null) {
            tracker.trackEvent("Net Banking Option Selected");
        }
    }

    private final class BankAdapter extends ListAdapter<PaymentOptionItemConfig, RecyclerView.ViewHolder> {
        BankAdapter() {
            super(new GenericDiffCallback<>());
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView row = new TextView(parent.getContext());
            int padding = Math.round(12 * parent.getResources().getDisplayMetrics().density);
            row.setPadding(padding, padding, padding, padding);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            PaymentOptionItemConfig bank = getItem(position);
            ((TextView) holder.itemView).setText(bank.getDisplayName());
            holder.itemView.setOnClickListener(v -> onBankChosen(bank));
        }
    }
}
