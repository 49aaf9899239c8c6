package unnamed;

import com.lormevan.consumer.api.model.OyoCashConfig;
import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.api.model.inviteandearn.InviteAndEarnWidgetsResponse;
import com.lormevan.consumer.oyocash.model.OyoCashInteractor;
import com.lormevan.consumer.oyocash.model.OyoCashInviteEarnResponse;

/**
 * The wallet's invite-and-earn card: the first config of the first invite-and-earn widget, when it
 * is an OyoCashConfig.
 */
public class WalletReferralRepository {

    public interface Callback {
        void onConfig(OyoCashConfig config);

        void onError(String message);
    }

    public final OyoCashInteractor interactor = new OyoCashInteractor();

    public void fetchConfig(final Callback callback) {
        interactor.fetchReferralData(new ResponseListener<OyoCashInviteEarnResponse>() {
            @Override
            public void onResponse(OyoCashInviteEarnResponse response) {
                InviteAndEarnWidgetsResponse data = response == null ? null : response.getData();
                if (data == null || AppUtils.isNullOrEmpty(data.getWidgets())
                        || AppUtils.isNullOrEmpty(data.getWidgets().get(0).getConfigList())) {
                    return;
                }
                Object config = data.getWidgets().get(0).getConfigList().get(0);
                if (config instanceof OyoCashConfig) {
                    callback.onConfig((OyoCashConfig) config);
                }
            }

            @Override
            public void onErrorResponse(ServerErrorModel error) {
                callback.onError(error == null ? null : error.message);
            }
        });
    }

    public void stop() {
        interactor.stop();
    }
}
