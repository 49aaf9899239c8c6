package com.lormevan.consumer.referral.milestone.widgets.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.shakeandwin.widgets.model.FooterSingleLineWidgetConfig;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The rewards, referral and shake-and-win widget configs as the server sends them (JSON) and as
 * screens hand them on (Parcel): each config writes the base fields first and its payload after,
 * and reads them back in that order.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardsWidgetConfigParcelTest {

    private final Gson gson = new Gson();

    private static <T extends Parcelable> T roundTrip(T value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            T copy = creator.createFromParcel(parcel);
            assertEquals("every byte written is read back", parcel.dataSize(), parcel.dataPosition());
            return copy;
        } finally {
            parcel.recycle();
        }
    }

    @Test
    public void transactionRowKeepsItsFieldsAndFlagsAcrossAParcel() {
        RewardsTransactionItemConfig row = new RewardsTransactionItemConfig();
        row.setAmount("250");
        row.setTitle("Referral bonus");
        row.setStatusTxt("Credited");
        row.setClickButtonTxt("Copy");
        row.setCtaMessage("Code copied");
        row.setDeepLink("lormevan://wallet");
        row.setVoucher(true);
        row.setCurrencySymbol("\u20b9");

        RewardsTransactionItemConfig copy = roundTrip(row, RewardsTransactionItemConfig.CREATOR);

        assertEquals("250", copy.getAmount());
        assertEquals("Referral bonus", copy.getTitle());
        assertEquals("Credited", copy.getStatusTxt());
        assertEquals("Copy", copy.getClickButtonTxt());
        assertEquals("Code copied", copy.getCtaMessage());
        assertEquals("lormevan://wallet", copy.getDeepLink());
        assertFalse(copy.isCtaEnabled());
        assertTrue(copy.isVoucher());
        assertNull(copy.getCopyCtaModel());
        assertNull(copy.getRewardDetails());
        assertEquals("\u20b9", copy.getCurrencySymbol());
    }

    @Test
    public void transactionRowWithoutCurrencyShowsAnEmptySymbol() {
        RewardsTransactionItemConfig row = new RewardsTransactionItemConfig();
        row.setAmount("100");

        assertEquals("", roundTrip(row, RewardsTransactionItemConfig.CREATOR).getCurrencySymbol());
    }

    @Test
    public void referralConfigsCarryHeaderDeeplinkAndPayloadAcrossAParcel() {
        ReferralMilestoneWidgetConfig milestone = gson.fromJson("{\"header\":{\"title\":\"Invite 3 friends\","
                + "\"subtitle\":\"Earn more\"},\"deeplink\":\"lormevan://referral\",\"ga_extra_data\":\"milestone\","
                + "\"data\":{\"description\":{\"text\":\"2 of 3 joined\"},\"boundary_round_visibility\":\"bottom\"}}",
                ReferralMilestoneWidgetConfig.class);

        ReferralMilestoneWidgetConfig copy = roundTrip(milestone, ReferralMilestoneWidgetConfig.CREATOR);

        assertEquals("Invite 3 friends", copy.getHeadingData().getTitle());
        assertEquals("Earn more", copy.getHeadingData().getSubtitle());
        assertEquals("lormevan://referral", copy.getDeepLink());
        assertEquals("milestone", copy.getGaExtraData());
        assertEquals("2 of 3 joined", copy.getData().getDescription().getText());
        assertEquals("bottom", copy.getData().getBoundaryRoundVisibility());

        ReferralHeaderImageConfig image = gson.fromJson("{\"deeplink\":\"lormevan://rewards\","
                + "\"data\":{\"url\":\"https://img/banner.png\",\"aspect_ratio\":2.5}}", ReferralHeaderImageConfig.class);
        ReferralHeaderImageConfig imageCopy = roundTrip(image, ReferralHeaderImageConfig.CREATOR);
        assertEquals("lormevan://rewards", imageCopy.getDeepLink());
        assertNull(imageCopy.getHeadingData());
        assertEquals("https://img/banner.png", imageCopy.getData().getUrl());
        assertEquals(2.5f, imageCopy.getData().getAspectRatio(), 0f);
    }

    @Test
    public void shakeAndWinFooterWithoutDataStaysNull() {
        FooterSingleLineWidgetConfig footer = gson.fromJson("{}", FooterSingleLineWidgetConfig.class);
        assertNull("a footer without data stays hidden", roundTrip(footer, FooterSingleLineWidgetConfig.CREATOR).getData());
    }

    @Test
    public void widgetKindsAreDistinctByNameAndNumber() {
        List<OyoWidgetConfig> configs = Arrays.asList(new ReferralHeaderImageConfig(), new ReferralHeaderWalletConfig(),
                new ReferralShareAppConfig(), new RewardsTransactionItemConfig(),
                gson.fromJson("{}", ReferralSchemeWidgetConfig.class), gson.fromJson("{}", ReferralMilestoneWidgetConfig.class),
                gson.fromJson("{}", RewardsHeaderConfig.class));
        Set<String> names = new HashSet<>();
        Set<Integer> numbers = new HashSet<>();
        for (OyoWidgetConfig config : configs) {
            assertTrue(config.getType(), names.add(config.getType()));
            assertTrue(config.getType(), numbers.add(config.getTypeInt()));
        }
    }
}
