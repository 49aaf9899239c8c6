package unnamed;

import com.lormevan.consumer.payament.model.NetBankingData;

/**
 * Shows the net banking banks that a payment can go through.
 */
public interface NetBankingNavigator {

    void showData(NetBankingData data);
}
