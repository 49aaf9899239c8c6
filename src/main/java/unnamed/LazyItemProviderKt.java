package unnamed;
import kotlin.Unit;

public final class LazyItemProviderKt {
    public static final LazyLayoutItemProvider toItemProvider(ProviderState<? extends LazyLayoutItemProvider> delegate) {
        Intrinsics.j(delegate, "delegate");
        return new DelegatingItemProvider(delegate);
    }

    public static final <T extends KeyTypeSource> LazyLayoutItemProvider createItemProvider(PagedSource<? extends T> intervals, ItemIndexRange nearestItemsRange, final Function4<? super PagedSource.PageWindow<? extends T>, ? super Integer, ? super ComposeContext, ? super Integer, Unit> itemContent) {
        Intrinsics.j(intervals, "intervals");
        Intrinsics.j(nearestItemsRange, "nearestItemsRange");
        Intrinsics.j(itemContent, "itemContent");
        return new IntervalItemProvider<>(itemContent, intervals, nearestItemsRange);
    }

    public static final int findIndexByKey(LazyLayoutItemProvider provider, Object obj, int i) {
        Intrinsics.j(provider, "<this>");
        if (obj == null) {
            return i;
        }
        if (i < provider.a() && Intrinsics.e(obj, provider.f(i))) {
            return i;
        }
        Integer num = provider.e().get(obj);
        return num != null ? num.intValue() : i;
    }
}
