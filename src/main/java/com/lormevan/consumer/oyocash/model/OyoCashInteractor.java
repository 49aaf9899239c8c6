/*
 * Builds and starts the GET requests behind the cash wallet screens: one for the invite-and-earn
 * widget data and one for a page of wallet transactions. Each request is typed to its response
 * class, reports to the listener the caller passes in, and carries this instance's tag.
 */
package com.lormevan.consumer.oyocash.model;

import unnamed.ApiEndpoints;
import unnamed.ApiRequestBuilder;
import unnamed.BaseRequestManager;
import unnamed.ResponseListener;

public class OyoCashInteractor extends BaseRequestManager {

  /**
   * Appends this object's hash code to the class name, so requests from different interactor
   * instances normally carry different tags.
   */
  private final String TAG = OyoCashInteractor.class.getSimpleName() + ":" + hashCode();

  public void fetchReferralData(ResponseListener<OyoCashInviteEarnResponse> listener) {
    ApiRequestBuilder<OyoCashInviteEarnResponse> request =
        new ApiRequestBuilder<>(OyoCashInviteEarnResponse.class)
            .get()
            .url(ApiEndpoints.getInviteAndEarnUrl())
            .listener(listener)
            .tag(TAG);

    startApiRequest(request.build());
  }

  public void getTransactions(int walletId, int pageSize,
      ResponseListener<OyoCashTransactionsResponse> listener) {
    ApiRequestBuilder<OyoCashTransactionsResponse> request =
        new ApiRequestBuilder<>(OyoCashTransactionsResponse.class)
            .get()
            .url(ApiEndpoints.getTransactionsUrl(walletId, pageSize))
            .listener(listener)
            .tag(TAG);

    startApiRequest(request.build());
  }
}
