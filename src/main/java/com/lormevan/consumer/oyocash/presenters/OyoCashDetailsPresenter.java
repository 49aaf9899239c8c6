/*
 * Drives the cash wallet details screen from two sources. One is the wallet manager, which it
 * registers with when constructed and asks to refresh on start. The other is the interactor's
 * invite-and-earn request, which starts at the same time. When the wallets load, the cash wallet
 * goes to the details view and then to an optional wallet view, and a missing wallet or a manager
 * failure reaches that wallet view as a load failure. The wallet and cash listeners are set
 * separately and may stay null.
 */
package com.lormevan.consumer.oyocash.presenters;

import com.lormevan.consumer.api.model.OyoCashConfig;
import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.api.model.inviteandearn.InviteAndEarnWidgetsResponse;
import com.lormevan.consumer.api.model.inviteandearn.WidgetConfig;
import com.lormevan.consumer.base.BasePresenter;
import com.lormevan.consumer.oyocash.model.OyoCashInteractor;
import com.lormevan.consumer.oyocash.model.OyoCashInviteEarnResponse;
import com.lormevan.consumer.oyocash.model.OyoCashWalletInfo;
import com.lormevan.consumer.wallets.model.WalletsInfo;

import java.io.IOException;

import unnamed.AppUtils;
import unnamed.CashListener;
import unnamed.DebugLogger;
import unnamed.OyoCashDetailsView;
import unnamed.ResponseListener;
import unnamed.WalletManager;
import unnamed.WalletView;
import unnamed.WalletsListener;

public class OyoCashDetailsPresenter extends BasePresenter implements WalletsListener {

  public OyoCashDetailsView view;
  public WalletManager walletManager;
  public DebugLogger logger;
  public OyoCashInteractor interactor;
  public WalletView walletView;
  public CashListener cashView;

  public OyoCashDetailsPresenter(OyoCashDetailsView view, WalletManager walletManager,
      OyoCashInteractor interactor, DebugLogger logger) {
    this.walletManager = walletManager;
    this.logger = logger;
    // Registering here lets the manager call back onWalletsLoaded or onFailure once start triggers
    // a refresh.
    walletManager.register(this);
    this.interactor = interactor;
    this.view = view;
  }

  public final void notifyFailure() {
    if (walletView != null) {
      walletView.onLoadFailed();
    }
  }

  public final void showWalletInfo(OyoCashWalletInfo wallet) {
    if (walletView != null) {
      walletView.onWalletInfo(wallet);
    }
  }

  /**
   * Only the first config of the first widget is checked. A null payload, or an empty widget or
   * config list, shows nothing.
   */
  public final void handleWidgetResponse(InviteAndEarnWidgetsResponse data) {
    if (data == null || AppUtils.isNullOrEmpty(data.getWidgets()) || AppUtils.isNullOrEmpty(
        data.getWidgets().get(0).getConfigList())) {
      return;
    }
    WidgetConfig widget = (WidgetConfig) data.getWidgets().get(0).getConfigList().get(0);
    if (widget instanceof OyoCashConfig) {
      OyoCashConfig config = (OyoCashConfig) widget;
      view.showInviteConfig(config);
    }
  }

  public final ResponseListener<OyoCashInviteEarnResponse> inviteEarnListener =
      new ResponseListener<OyoCashInviteEarnResponse>() {
        @Override
        public void onResponse(OyoCashInviteEarnResponse response) {
          if (response == null || isStopped()) {
            return;
          }
          handleWidgetResponse(response.getData());
        }

        @Override
        public void onErrorResponse(ServerErrorModel error) {
          // Errors are only logged, wrapped in an IOException that carries the server message; the
          // view is not told.
          logger.exception("OyoCash", "Error in invite and earn response",
              new IOException(error.message));
        }
      };

  @Override
  public void onFailure() {
    logger.info("OyoCash", "Some error occured.");
    if (isStopped()) {
      return;
    }
    notifyFailure();
  }

  @Override
  public void start() {
    super.start();
    // Both requests start together and may finish in either order; the wallet section and the
    // invite section are filled independently.
    walletManager.refresh();
    interactor.fetchReferralData(inviteEarnListener);
  }

  @Override
  public void stop() {
    super.stop();
    interactor.stop();
  }

  @Override
  public void onWalletsLoaded(WalletsInfo walletsInfo) {
    logger.info("OyoCash", walletsInfo.toString());
    if (isStopped()) {
      return;
    }

    // The manager must hold an OyoCashWalletInfo under this key, or the cast throws
    // ClassCastException.
    OyoCashWalletInfo wallet =
        (OyoCashWalletInfo) walletManager.getWallet("oyo_cash");

    if (wallet == null) {
      notifyFailure();
      return;
    }
    // The details view gets the wallet first, then the wallet view, for example a
    // TransactionsPresenter, which loads transactions for the wallet's id.
    view.showWalletInfo(wallet);
    showWalletInfo(wallet);
  }

  /**
   * Forwards a close to the cash listener, such as OyoCashPresenter, whose onClose shows the FAQs.
   */
  public void onClose() {
    if (cashView != null) {
      cashView.onClose();
    }
  }

  public void refreshWallet() {
    // Only asks the view to open the referral screen; no wallet request is made here.
    view.openReferral();
  }

  public void setCashView(CashListener cashView) {
    this.cashView = cashView;
  }

  public void setWalletView(WalletView walletView) {
    this.walletView = walletView;
  }
}
