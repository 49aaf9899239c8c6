package com.lormevan.consumer.payament;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.os.Parcel;

import com.lormevan.consumer.payament.model.NetBankingData;
import com.lormevan.consumer.payament.v2.models.PaymentParamsConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A payment's parameters travel in a parcel with a presence flag per field: absent ones come back
 * null, and a recharge-and-pay "false" stays false rather than absent.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentParamsConfigTest {

    @Test
    public void parametersSurviveTheParcelWithTheirPresence() {
        NetBankingData netBanking = new NetBankingData();
        netBanking.setNetBankingTitle("Net banking");
        PaymentParamsConfig config = new PaymentParamsConfig(null, null, null, Boolean.FALSE, netBanking);

        Parcel parcel = Parcel.obtain();
        config.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        PaymentParamsConfig copy = PaymentParamsConfig.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertNull(copy.genericPaymentData);
        assertNull(copy.paytmUpiData);
        assertNull(copy.upiRazorMetaData);
        assertFalse(copy.rechargeAndPay);
        assertEquals("Net banking", copy.netBanking.getNetBankingTitle());
    }
}
