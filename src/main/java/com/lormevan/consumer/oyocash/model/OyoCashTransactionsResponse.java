/*
 * Holds the list of transactions that the transactions request delivers; getData returns whatever
 * list was set, or null if none was.
 */
package com.lormevan.consumer.oyocash.model;

import java.util.List;

public class OyoCashTransactionsResponse {
  private List<OyoCashTransaction> data;

  public List<OyoCashTransaction> getData() {
    return data;
  }

  public void setData(List<OyoCashTransaction> data) {
    this.data = data;
  }
}
