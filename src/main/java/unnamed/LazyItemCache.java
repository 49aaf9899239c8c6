/*
 * Caches the composable content lambda for each lazy-layout item, keyed by item key, so an item
 * keeps reusing one lambda while its index and content type stay the same. getContent(index, key)
 * asks the item provider for the content type at that index and either returns the cached entry's
 * lambda or replaces the entry with a fresh CachedItemContent. Each entry builds its lambda lazily
 * and holds its index in indexState. When the lambda runs, it looks up the key's current index
 * through the provider, renders the item only if the key at that index still matches, and wraps it
 * in saveableStateHolder under that key. It also clears the cached lambda when the item is
 * disposed.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class LazyItemCache {

    public final cqb saveableStateHolder;

    public final kotlin.jvm.functions.Function0<s97> itemProvider;

    /**
     * Insertion-ordered map from item key to entry; getContent only adds or replaces entries, and
     * nothing in this class removes them.
     */
    public final Map<Object, CachedItemContent> cachedContents;

    public LazyItemCache(cqb saveableStateHolder, kotlin.jvm.functions.Function0<? extends s97> itemProvider) {
        Intrinsics.checkNotNullParameter(saveableStateHolder, "saveableStateHolder");
        Intrinsics.checkNotNullParameter(itemProvider, "itemProvider");
        this.saveableStateHolder = saveableStateHolder;
        // The unchecked cast is harmless because the function is only invoked to read an s97,
        // never given one.
        this.itemProvider = (kotlin.jvm.functions.Function0<s97>) itemProvider;
        this.cachedContents = new LinkedHashMap<>();
    }

    public final class CachedItemContent {

        public final Object key;

        public final Object contentType;

        public final so8 indexState;

        /**
         * Built on first getContent call and reset to null on disposal, so a later call creates a
         * new lambda.
         */
        public oc4<? super dp1, ? super Integer, Unit> content;

        public CachedItemContent(int index, Object key, Object contentType) {
            Intrinsics.checkNotNullParameter(key, "key");
            this.key = key;
            this.contentType = contentType;
            // The index lives in a state object so the lambda reads whatever setIndex stored most
            // recently.
            this.indexState = dvc.g(Integer.valueOf(index), null, 2, null);
        }

        public final int getIndex() {
            return ((Number) this.indexState.getValue()).intValue();
        }

        public final void setIndex(int i) {
            this.indexState.setValue(i);
        }

        public final oc4<dp1, Integer, Unit> createContentLambda() {
            // The constant 1403994769 passed to un1.c is the same key later handed to np1.Z for
            // tracing.
            return (oc4<dp1, Integer, Unit>) (oc4) un1.c(1403994769, true,
                    (oc4<dp1, Integer, Unit>) (composer, changed) -> {
                        // Skip when nothing changed and the composer allows skipping
                        if ((changed & 0xb) == 2 && composer.i()) {
                            composer.I();
                        } else {
                            if (np1.O()) {
                                np1.Z(1403994769, changed, -1, "androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory.CachedItemContent.createContentLambda.<anonymous> (LazyLayoutItemContentFactory.kt:89)");
                            }
                            // The provider is fetched each time the lambda runs, so it sees
                            // current data rather than data from when the lambda was created.
                            s97 provider = (s97) LazyItemCache.this.getItemProvider().invoke();
                            // Re-resolves the item's position by key. If key "a" moved from index
                            // 3 to 5, the lookup gives 5, setIndex(5) runs and index 5 is
                            // rendered. If the key is absent, the last stored index is kept.
                            Number number = (Integer) provider.e().get(getKey());
                            int index;
                            if (number != null) {
                                setIndex(number.intValue());
                                index = number.intValue();
                            } else {
                                index = getIndex();
                            }
                            // Opens a group that composer.P() closes after the conditional,
                            // whether or not the item is rendered.
                            composer.x(-715770513);
                            // The item is drawn only if the index is below provider.a() and
                            // provider.f(index) still returns this key. With a stored index of 4
                            // and a bound of 2, nothing is rendered.
                            if (index < provider.a()) {
                                Object itemKey = provider.f(index);
                                if (Intrinsics.areEqual(itemKey, getKey())) {
                                    LazyItemCache.this.saveableStateHolder.d(itemKey, (oc4) un1.b(composer, -1238863364, true, (oc4<dp1, Integer, Unit>) (itemComposer, itemChanged) -> {
                                        if ((itemChanged & 0xb) == 2 && itemComposer.i()) {
                                            itemComposer.I();
                                        } else {
                                            if (np1.O()) {
                                                np1.Z(-1238863364, itemChanged, -1, "androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory.CachedItemContent.createContentLambda.<anonymous>.<anonymous> (LazyLayoutItemContentFactory.kt:97)");
                                            }
                                            // Renders the item at the resolved index inside the
                                            // saveable-state scope keyed by itemKey.
                                            provider.d(index, itemComposer, 0);
                                            if (np1.O()) {
                                                np1.Y();
                                            }
                                        }
                                        return Unit.INSTANCE;
                                    }), composer, 568);
                                }
                            }
                            composer.P();
                            // Drop the cached lambda once this item leaves the composition
                            db3.a(getKey(), (Function1<l33, k33>) (scope) -> {
                                Intrinsics.checkNotNullParameter(scope, "$this$DisposableEffect");
                                return new k33() {
                                    @Override
                                    public void dispose() {
                                        CachedItemContent.this.content = null;
                                    }
                                };
                            }, composer, 8);
                            if (np1.O()) {
                                np1.Y();
                            }
                        }
                        return Unit.INSTANCE;
                    });
        }

        public final Object getContentType() {
            return this.contentType;
        }

        public final Object getKey() {
            return this.key;
        }

        public final oc4<dp1, Integer, Unit> getContent() {
            // Memoizes the lambda, so repeated calls return the same instance until dispose clears
            // it.
            oc4 existing = this.content;
            if (existing != null) {
                return existing;
            }
            oc4<dp1, Integer, Unit> created = createContentLambda();
            this.content = created;
            return created;
        }
    }

    public final oc4<dp1, Integer, Unit> getContent(int index, Object key) {
        Intrinsics.checkNotNullParameter(key, "key");
        CachedItemContent cached = (CachedItemContent) this.cachedContents.get(key);
        // The content type is read at the requested index on every call, so a type change at that
        // position forces a new entry.
        Object contentType = this.itemProvider.invoke().b(index);
        oc4<dp1, Integer, Unit> content;
        // Reuse the cached content only if both the index and the content type still match
        if (cached != null && cached.getIndex() == index && Intrinsics.areEqual(cached.getContentType(), contentType)) {
            content = cached.getContent();
        } else {
            // Replacing the entry under the same key discards the old lambda. For example, key "x"
            // cached at index 2 but now requested at 3 gets a new entry with index 3.
            CachedItemContent newCache = new CachedItemContent(index, key, contentType);
            this.cachedContents.put(key, newCache);
            content = newCache.getContent();
        }
        return content;
    }

    /**
     * Returns the content type for a key, preferring the cached entry and otherwise asking the
     * provider. It returns null when the provider has no index for the key.
     */
    public final Object getContentState(Object key) {
        CachedItemContent cached = (CachedItemContent) this.cachedContents.get(key);
        Object contentType;
        if (cached != null) {
            contentType = cached.getContentType();
        } else {
            s97 provider = this.itemProvider.invoke();
            Integer index = (Integer) provider.e().get(key);
            contentType = index != null ? provider.b(index.intValue()) : null;
        }
        return contentType;
    }

    public final kotlin.jvm.functions.Function0<s97> getItemProvider() {
        return itemProvider;
    }
}
