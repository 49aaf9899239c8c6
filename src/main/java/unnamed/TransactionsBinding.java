package unnamed;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.ui.view.OyoTextView;

/** The views of R.layout.fragment_transactions (FragmentTransactionsBinding binds them): the transaction rows, the spinner and the status text. */
public abstract class TransactionsBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final ProgressBar progressBar;
    public final OyoTextView messageText;

    protected TransactionsBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView,
            ProgressBar progressBar, OyoTextView messageText) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
        this.messageText = messageText;
    }
}
