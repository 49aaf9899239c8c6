package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of a wallet's transaction list: title, date and the signed amount, green for a credit
 * and red for a debit.
 */
public class TransactionAdapter extends RecyclerView.Adapter<TransactionAdapter.Holder> {
    public final TransactionItemFormatter formatter;
    public final List<WalletTransaction> items = new ArrayList<>();

    public TransactionAdapter(TransactionItemFormatter formatter) {
        this.formatter = formatter;
    }

    public void setItems(List<WalletTransaction> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.design_row_wallet_transaction, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        WalletTransaction transaction = items.get(position);
        holder.title.setText(transaction.title);
        holder.date.setText(transaction.createdAt);
        holder.amount.setText(formatter.formatAmount(transaction));
        holder.amount.setTextColor(ContextCompat.getColor(holder.itemView.getContext(),
                transaction.credited ? R.color.wallet_transaction_credit : R.color.wallet_transaction_debit));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView date;
        public final TextView amount;

        public Holder(View view) {
            super(view);
            title = view.findViewById(R.id.transaction_title);
            date = view.findViewById(R.id.transaction_date);
            amount = view.findViewById(R.id.transaction_amount);
        }
    }
}
