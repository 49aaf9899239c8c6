/*
 * Helpers around LazyLayoutItemProvider. Two factories wrap either a provider state or a paged
 * interval source in a provider. findIndexByKey finds an item's current index from its key.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class LazyItemProviderKt {
    public static final LazyLayoutItemProvider toItemProvider(ProviderState<? extends LazyLayoutItemProvider> delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        return new DelegatingItemProvider(delegate);
    }

    public static final <T extends KeyTypeSource> LazyLayoutItemProvider createItemProvider(PagedSource<? extends T> intervals, ItemIndexRange nearestItemsRange, final Function4<? super PagedSource.PageWindow<? extends T>, ? super Integer, ? super ComposeContext, ? super Integer, Unit> itemContent) {
        Intrinsics.checkNotNullParameter(intervals, "intervals");
        Intrinsics.checkNotNullParameter(nearestItemsRange, "nearestItemsRange");
        Intrinsics.checkNotNullParameter(itemContent, "itemContent");
        return new IntervalItemProvider<>(itemContent, intervals, nearestItemsRange);
    }

    /**
     * A null key keeps i. If i is below provider.a() and provider.f(i) equals the key, i is kept
     * without a lookup. Otherwise the key is looked up in provider.e(), and i is returned when it
     * is absent. Example: if f(3) differs from the key and e() maps the key to 5, the call with i
     * = 3 returns 5.
     */
    public static final int findIndexByKey(LazyLayoutItemProvider provider, Object obj, int i) {
        Intrinsics.checkNotNullParameter(provider, "<this>");
        if (obj == null) {
            return i;
        }
        if (i < provider.a() && Intrinsics.areEqual(obj, provider.f(i))) {
            return i;
        }
        Integer num = provider.e().get(obj);
        return num != null ? num.intValue() : i;
    }
}
