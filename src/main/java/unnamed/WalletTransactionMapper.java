package unnamed;

import com.lormevan.consumer.oyocash.model.OyoCashTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the server's transactions into list rows; a null list gives no rows.
 */
public class WalletTransactionMapper {

    public List<WalletTransaction> map(List<OyoCashTransaction> transactions) {
        List<WalletTransaction> rows = new ArrayList<>();
        if (transactions == null) {
            return rows;
        }
        for (OyoCashTransaction t : transactions) {
            rows.add(new WalletTransaction(t.getTitle(), t.getCreatedAt(), t.getCurrencySymbol(), t.getAmount(), t.isCredited()));
        }
        return rows;
    }
}
