package com.lormevan.consumer.developer_options;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lormevan.consumer.developer_options.model.DevOptionsAbKeyValueModel;
import com.lormevan.consumer.developer_options.presenter.DevOptionsAbPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppDispatchers;
import unnamed.AppPreferences;
import unnamed.DevOptionsNavigator;

/** The developer options' A/B values: saved overrides join earlier ones and show up in the list. */
@RunWith(RobolectricTestRunner.class)
public class DevOptionsAbPresenterTest {

    @Test
    public void savedVariantsAreMergedAndListed() {
        List<DevOptionsAbKeyValueModel> shown = new ArrayList<>();
        DevOptionsAbPresenter presenter = new DevOptionsAbPresenter(shown::addAll, new DevOptionsNavigator(null), new AppDispatchers());
        HashMap<String, String> first = new HashMap<>();
        first.put("search_v2", "1");
        first.put("pay_later", "0");
        presenter.saveAbValues(first, true);
        HashMap<String, String> second = new HashMap<>();
        second.put("pay_later", "2");
        presenter.saveAbValues(second, true);
        assertTrue(AppPreferences.isUseCustomAb());
        assertEquals("pay_later:2,search_v2:1", AppPreferences.getCustomAb());

        presenter.start();
        assertEquals(2, shown.size());
        assertEquals("pay_later", shown.get(0).getAbKey());
        assertEquals("2", shown.get(0).getAbVariant());

        presenter.saveAbValues(new HashMap<>(), false);
        assertFalse(AppPreferences.isUseCustomAb());
        assertEquals("pay_later:2,search_v2:1", AppPreferences.getCustomAb());
    }

    @Test
    public void malformedPairsOfTheStoredValueAreSkipped() {
        assertEquals("{a:b=1}", DevOptionsAbPresenter.parseCustomAb("a:b:1,nocolon,:x").toString());
    }
}
