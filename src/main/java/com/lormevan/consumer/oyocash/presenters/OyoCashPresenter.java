/*
 * Switches the cash screen between its parts: starting it shows the details view, and a close from
 * a CashListener caller such as OyoCashDetailsPresenter switches it to the FAQ view.
 */
package com.lormevan.consumer.oyocash.presenters;

import com.lormevan.consumer.base.BasePresenter;

import unnamed.CashListener;
import unnamed.OyoCashView;

public class OyoCashPresenter extends BasePresenter implements CashListener {

  public OyoCashView view;

  public OyoCashPresenter(OyoCashView view) {
    this.view = view;
  }

  @Override
  public void start() {
    super.start();
    view.showDetails();
  }

  @Override
  public void onClose() {
    view.showFaqs();
  }
}
