/*
 * Lists net banking banks in two grids, a three-column grid of top banks over a one-column grid of
 * all banks. Both lists come from bank.json, and each grid gets its own BankListAdapter with the
 * method id and the amount. An OK result from a screen opened from this one is passed back with
 * the method id added.
 */
package com.lormevan.consumer.activity;

import android.content.Intent;
import android.os.Bundle;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.Bank;
import com.lormevan.consumer.ui.view.CustomLinearGridView;

import java.util.List;

import unnamed.BankListAdapter;
import unnamed.FileUtils;

public class PaymentVisaNetbankingListActivity extends BaseActivity {
    public long paymentMethodId;
    public List<Bank> banks = null;
    public List<Bank> topBanks;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        paymentMethodId = getIntent().getLongExtra("user_payment_method_id", 0);
        // The cast drops any fraction, so 499.99 becomes 499 in both adapters.
        long amountToPay = (long) getIntent().getDoubleExtra("amount_to_be_paid", 0);
        setContentView(R.layout.activity_netbanking_list);
        CustomLinearGridView topBanksLinearGridView = findViewById(R.id.top_banks_linear_grid_view);
        topBanksLinearGridView.setColumnCount(3);
        // Must run before either adapter is built, because banks and topBanks hold nothing until
        // the file has been read.
        loadBankLists();
        topBanksLinearGridView.setAdapter(
                new BankListAdapter(
                        this,
                        paymentMethodId,
                        topBanks,
                        amountToPay));
        setToolbarTitleText(getString(R.string.pay_via_netbanking_small));
        CustomLinearGridView customLinearGridView = findViewById(R.id.banks_linear_grid_view);

        customLinearGridView.setColumnCount(1);
        customLinearGridView.setAdapter(
                new BankListAdapter(
                        this,
                        paymentMethodId,
                        banks,
                        amountToPay));
    }

    /**
     * Fills both lists from one parse of bank.json, read through FileUtils.
     */
    public void loadBankLists() {
        Bank.Banks bankList = Bank.Banks.newInstance(FileUtils.readFile(this, "bank.json"));
        banks = bankList.bankList;
        topBanks = bankList.topBankList;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results that are not OK, or that have no data, leave this screen open on the bank list.
        if ((data != null) && (resultCode == RESULT_OK)) {
            data.putExtra("user_payment_method_id", paymentMethodId);
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    public String getScreenName() {
        return null;
    }
}
