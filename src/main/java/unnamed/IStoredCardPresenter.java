package unnamed;

import com.lormevan.consumer.payament.model.PaymentsMetadata;
import com.lormevan.consumer.payament.model.StoredCard;
import com.lormevan.consumer.payament.model.TokenData;
import com.lormevan.consumer.payament.v2.models.EmiInstallment;

/**
 * Paying with a saved card: the CVV length check, the card type code and the request's fields.
 */
public interface IStoredCardPresenter {

    boolean isValidCardLength(StoredCard card, String cardNumber);

    String mapCardType(String cardType);

    AnalyticsEvent buildStoredCardParams(String cvv, StoredCard card, Boolean shouldSave,
                                         EmiInstallment emiInstallment, TokenData tokenSetupInfo);

    PaymentsMetadata createPaymentsMetadata(StoredCard card);
}
