/*
 * Enumerates sign-up form field kinds, each pairing a lowercase key with an integer code exposed
 * by getType. The private list repeats all eight constants in declaration order.
 */
package unnamed;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

public enum TypeField {

    TYPE_NAME(new Pair<>("name", 0)),
    TYPE_REFERRAL(new Pair<>("referral", 1)),
    TYPE_PHONE(new Pair<>("phone", 2)),
    TYPE_EMAIL(new Pair<>("email", 3)),
    TYPE_PROMOTION(new Pair<>("promotion", 4)),
    TYPE_GDPR(new Pair<>("gdpr", 5)),
    TYPE_GST(new Pair<>("gst", 6)),
    TYPE_ADDRESS(new Pair<>("address", 7));

    public static final Companion Companion = new Companion(null);

    private static final List<TypeField> list = CollectionsKt.listOf(TYPE_NAME, TYPE_REFERRAL, TYPE_PHONE, TYPE_EMAIL, TYPE_PROMOTION, TYPE_GDPR, TYPE_GST, TYPE_ADDRESS);

    private final Pair<String, Integer> pair;

    // Constructor
    TypeField(Pair<String, Integer> pair) {
        this.pair = pair;
    }

    public final Pair<String, Integer> getPair() {
        return this.pair;
    }

    /**
     * Unboxes the pair's second value. The codes run from 0 to 7 in declaration order, so each one
     * equals the constant's ordinal.
     */
    public final int getType() {
        return pair.getSecond().intValue();
    }

    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
