package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.oyocoin.model.IndividualTransactions;

import java.util.List;

/**
 * The app coin transactions, one row each as the cash wallet's list shows them: a credit or debit
 * icon, the title (a default one when empty), the time, and the signed amount.
 */
public class TransactionsAdapter extends RecyclerView.Adapter<OyoCashAdapter.TransactionViewHolder> {

    private List<IndividualTransactions> transactions;

    public TransactionsAdapter(List<IndividualTransactions> transactions) {
        this.transactions = transactions;
    }

    public void setTransactions(List<IndividualTransactions> transactions) {
        this.transactions = transactions;
        notifyDataSetChanged();
    }

    @Override
    public OyoCashAdapter.TransactionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OyoCashAdapter.TransactionViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_oyorupee_transaction, parent, false));
    }

    @Override
    public void onBindViewHolder(OyoCashAdapter.TransactionViewHolder holder, int position) {
        IndividualTransactions transaction = transactions.get(position);
        boolean credit = transaction.isCredited();
        String title = transaction.getTitle();
        if (StringUtils.isEmpty(title)) {
            title = ResourceUtils.getString(credit ? R.string.oyocash_credit_default_title : R.string.oyocash_debit_default_title);
        }
        holder.iconView.setImageResource(credit ? R.drawable.ic_oyocash_credit : R.drawable.ic_oyocash_debit);
        holder.titleView.setText(title);
        holder.timeView.setText(transaction.getCreatedAt());
        String symbol = transaction.getCurrencySymbol();
        String amount = transaction.getAmount();
        holder.amountView.setText((credit ? "+ " : "- ") + (symbol == null ? "" : symbol) + (amount == null ? "" : amount));
    }

    @Override
    public int getItemCount() {
        return transactions == null ? 0 : transactions.size();
    }
}
