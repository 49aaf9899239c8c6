/*
 * Loads and shows the transactions of one wallet, acting as the wallet view that the details
 * presenter notifies. When wallet info arrives, it stores the wallet id and requests pageSize
 * transactions. The reply becomes the list, a NO_TRANSACTIONS status or an ERROR status. A failed
 * wallet load also shows ERROR, and callbacks after stop change nothing on the view.
 */
package com.lormevan.consumer.oyocash.presenters;

import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.base.BasePresenter;
import com.lormevan.consumer.oyocash.model.OyoCashInteractor;
import com.lormevan.consumer.oyocash.model.OyoCashTransactionsResponse;
import com.lormevan.consumer.oyocash.model.OyoCashWalletInfo;

import unnamed.DebugLogger;
import unnamed.ResponseListener;
import unnamed.TransactionsView;
import unnamed.WalletView;

public class TransactionsPresenter extends BasePresenter implements WalletView {

  /**
   * Holds the id from the latest wallet info; loadTransactions takes the id as an argument rather
   * than reading this field.
   */
  public int walletId;
  public TransactionsView view;
  public DebugLogger logger;
  /**
   * Fixed at construction and sent with every transactions request.
   */
  public int pageSize;
  public OyoCashInteractor interactor;

  public TransactionsPresenter(TransactionsView view, int pageSize, OyoCashInteractor interactor,
      DebugLogger logger) {
    this.view = view;
    this.logger = logger;
    this.pageSize = pageSize;
    this.interactor = interactor;
  }

  public final void loadTransactions(int walletId) {
    logger.info("OyoCash:Transactions", "TransactionsPresenter: loadTransactions");
    interactor.getTransactions(walletId, pageSize, transactionsListener);
  }

  public final ResponseListener<OyoCashTransactionsResponse> transactionsListener =
      new ResponseListener<OyoCashTransactionsResponse>() {
        @Override
        public void onResponse(OyoCashTransactionsResponse response) {
          logger.info("OyoCash:Transactions",
              "Response received: Transaction type: " + pageSize);
          if (isStopped()) {
            return;
          }

          // A null body or a null list counts as an error, while an empty list is the normal
          // NO_TRANSACTIONS state.
          if (response == null || response.getData() == null) {
            logger.error("OyoCash:Transactions", "Transaction response is null");
            view.showStatus("ERROR");
            return;
          }

          int size = response.getData().size();
          if (size == 0) {
            view.showStatus("NO_TRANSACTIONS");
            return;
          }
          logger.info("OyoCash:Transactions", "Response received with " + size + " transactions.");
          view.showTransactions(response.getData());
        }

        @Override
        public void onErrorResponse(ServerErrorModel error) {
          if (isStopped()) {
            return;
          }
          logger.error("OyoCash:Transactions", "Error occured in transactions.");
          view.showStatus("ERROR");
        }
      };

  @Override
  public void onWalletInfo(OyoCashWalletInfo walletInfo) {
    if (isStopped()) {
      return;
    }

    // Each wallet info delivery starts a new transactions request for that wallet.
    walletId = walletInfo.getId();
    loadTransactions(walletId);
  }

  @Override
  public void stop() {
    super.stop();
    interactor.stop();
  }

  @Override
  public void onLoadFailed() {
    // A failed wallet load means no wallet id is known, so no transactions request is made and the
    // view shows ERROR directly.
    if (isStopped()) {
      return;
    }
    view.showStatus("ERROR");
  }
}
