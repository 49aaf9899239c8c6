/*
 * Issues two GET requests, one for wallet data and one for referral data, through the request
 * machinery inherited from BaseRequestManager. Each method builds a request for its typed response
 * class and attaches a listener. That listener forwards success to the matching Listener callback
 * and failure to onError with a fixed code. The request is then tagged with this instance's tag
 * and started.
 */
package com.lormevan.consumer.oyomoney;

import com.lormevan.consumer.api.model.ReferralResponse;
import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.api.model.WalletInfo;

import unnamed.ApiEndpoints;
import unnamed.ApiRequestBuilder;
import unnamed.BaseRequestManager;
import unnamed.ResponseListener;

/**
 * Loads wallet and referral data for the Oyo Money page.
 */

public class OyoMoneyApi extends BaseRequestManager {

    @Override
    public String getRequestTag() {
        // The hash code suffix gives each instance its own tag, so requests made by two instances
        // carry different tags.
        return OyoMoneyApi.class.getSimpleName() + hashCode();
    }

    public void fetchReferral(final Listener listener) {
        startRequest(new ApiRequestBuilder<>(ReferralResponse.class)
                .get()
                .url(ApiEndpoints.getReferralUrl())
                .listener(new ResponseListener<ReferralResponse>() {
                    @Override
                    public void onResponse(ReferralResponse response) {
                        listener.onReferralLoaded(response);
                    }

                    @Override
                    public void onErrorResponse(ServerErrorModel error) {
                        // 1001 marks a referral failure; the presenter's onError branches on this
                        // value.
                        listener.onError(1001, error);
                    }
                })
                .tag(getRequestTag())
                .build());
    }

    public void fetchWallet(final Listener listener) {
        startRequest(new ApiRequestBuilder<>(WalletInfo.class)
                .get()
                .url(ApiEndpoints.getWalletUrl())
                .listener(new ResponseListener<WalletInfo>() {
                    @Override
                    public void onResponse(WalletInfo walletInfo) {
                        listener.onWalletLoaded(walletInfo);
                    }

                    @Override
                    public void onErrorResponse(ServerErrorModel error) {
                        // 1000 marks a wallet failure, kept distinct from the referral code so one
                        // onError can tell the two fetches apart.
                        listener.onError(1000, error);
                    }
                })
                .tag(getRequestTag())
                .build());
    }

    /**
     * Callbacks for both requests; onError receives the fixed code chosen by the request that
     * failed.
     */
    public interface Listener {
        void onWalletLoaded(WalletInfo result);

        void onReferralLoaded(ReferralResponse response);

        void onError(int code, ServerErrorModel model);
    }
}
