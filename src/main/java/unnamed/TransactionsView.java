package unnamed;

import com.lormevan.consumer.oyocash.model.OyoCashTransaction;

import java.util.List;

/**
 * The app cash transactions list: the rows, or a status ("ERROR", "NO_TRANSACTIONS") in their place.
 */
public interface TransactionsView {

    void showTransactions(List<OyoCashTransaction> transactions);

    void showStatus(String status);
}
