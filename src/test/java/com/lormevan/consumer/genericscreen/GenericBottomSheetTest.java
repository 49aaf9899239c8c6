package com.lormevan.consumer.genericscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.genericscreen.model.GenericBottomSheetInitData;
import com.lormevan.consumer.home.v2.model.configs.InAppPopupDialogConfig;
import com.lormevan.consumer.home.v2.model.configs.NotificationPermissionNudgeConfig;
import com.lormevan.consumer.home.v2.model.configs.SheetWidgetConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

import unnamed.GenericBottomSheetViewModel;

/** The home page's generic bottom sheet: what it is handed and what its page shows. */
@RunWith(RobolectricTestRunner.class)
public class GenericBottomSheetTest {

    @Test
    public void homePageSheetShowsItsWidgetsAndFooter() {
        List<OyoWidgetConfig> widgets = Collections.singletonList(new InAppPopupDialogConfig());
        List<OyoWidgetConfig> footer = Collections.singletonList(new NotificationPermissionNudgeConfig());
        GenericBottomSheet sheet = GenericBottomSheet.Companion.newInstance(widgets, footer, 0.5f);
        GenericBottomSheetInitData data = sheet.getArguments().getParcelable("data");
        assertEquals(0.5f, data.getDimAmount(), 0f);
        assertFalse(data.getShowToolBar());

        GenericBottomSheetViewModel viewModel = new GenericBottomSheetViewModel(null);
        viewModel.setInitData(data);
        assertEquals(widgets, viewModel.getContentWidgets().getValue());
        assertEquals(footer, viewModel.getFooterWidgets().getValue());
        assertFalse(viewModel.getLoadingState().getValue());
    }

    @Test
    public void homePageFooterSheetShowsItsFooter() {
        List<OyoWidgetConfig> footer = Collections.singletonList(new SheetWidgetConfig());
        GenericBottomSheetViewModel viewModel = new GenericBottomSheetViewModel(null);
        viewModel.setInitData(GenericBottomSheet.Companion.createInitData(null, footer));
        assertFalse(viewModel.getLoadingState().getValue());
        assertEquals(footer, viewModel.getFooterWidgets().getValue());
    }

    @Test
    public void pageWithoutContentShowsLoading() {
        GenericBottomSheetViewModel viewModel = new GenericBottomSheetViewModel(null);
        viewModel.setInitData(GenericBottomSheet.Companion.createInitData(null, null));
        assertTrue(viewModel.getLoadingState().getValue());
        assertEquals(Collections.emptyList(), viewModel.getContentWidgets().getValue());
    }
}
