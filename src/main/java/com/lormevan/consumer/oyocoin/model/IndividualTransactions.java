package com.lormevan.consumer.oyocoin.model;

import com.lormevan.consumer.oyocash.model.OyoCashTransaction;

/**
 * One app coin transaction as the transactions list shows it: a wallet transaction (title, time,
 * amount, credit or debit), as the cash wallet's.
 */
public class IndividualTransactions extends OyoCashTransaction {
}
