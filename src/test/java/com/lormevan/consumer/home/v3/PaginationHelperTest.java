package com.lormevan.consumer.home.v3;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import kotlin.Unit;
import unnamed.PaginationHelper;
import unnamed.PagingInfo;

public class PaginationHelperTest {

    private final List<Integer> requested = new ArrayList<>();
    private final int[] loaderShown = {0};
    private final int[] loaderHidden = {0};

    private PaginationHelper helper() {
        return new PaginationHelper(requested::add,
                () -> { loaderShown[0]++; return Unit.INSTANCE; },
                () -> { loaderHidden[0]++; return Unit.INSTANCE; });
    }

    @Test
    public void theNextPageIsRequestedOnceWhenTheListNearsItsEnd() {
        PaginationHelper helper = helper();
        PagingInfo info = new PagingInfo(1, 3);
        helper.loadPage(info.getNextPage());

        helper.onScrolled(0, 5, 20, 15);   // far from the end
        assertEquals(0, requested.size());

        helper.onScrolled(13, 5, 20, 15);  // three rows left
        helper.onScrolled(14, 5, 20, 15);  // still loading: no second request
        assertEquals(List.of(2), requested);
        assertEquals(1, loaderShown[0]);

        helper.setLoading(false);          // results arrived
        assertEquals(1, loaderHidden[0]);
        helper.onScrolled(15, 5, 20, 15);  // no page handed in since
        assertEquals(1, requested.size());
    }

    @Test
    public void noPageIsRequestedAfterResetOrWithoutSearchRows() {
        PaginationHelper helper = helper();
        helper.onNextPage(2);
        helper.onScrolled(18, 2, 20, 0);   // no search results on the list
        helper.reset();
        helper.onScrolled(18, 2, 20, 10);
        assertEquals(0, requested.size());
        assertEquals(false, new PagingInfo(3, 3).hasNextPage());
    }
}
