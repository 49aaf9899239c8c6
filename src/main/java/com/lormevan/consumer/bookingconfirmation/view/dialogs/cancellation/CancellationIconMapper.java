/*
 * Maps an integer title id to the string resource that holds the matching cancellation item icon,
 * through getIconRes on the static companion.
 */
package com.lormevan.consumer.bookingconfirmation.view.dialogs.cancellation;

import com.lormevan.consumer.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CancellationIconMapper {
    /**
     * The single shared instance; callers reach getIconRes through it.
     */
    public static final Companion companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The first switch matches -1, 0 to 7 and 22. Any other id goes to the nested switch,
         * which covers 53 and 68 to 74. Every remaining id, including values below -1, returns
         * icon_cancellation_item_default, so unknown input never fails. For example, 8 misses both
         * switches and gets the default, while 70 gets icon_cancellation_item_70.
         */
        public final int getIconRes(int titleId) {
            switch (titleId) {
                case -1:
                    return R.string.icon_cancellation_item_more;
                case 0:
                    return R.string.icon_cancellation_item_0;
                case 1:
                    return R.string.icon_cancellation_item_1;
                case 2:
                    return R.string.icon_cancellation_item_2;
                case 3:
                    return R.string.icon_cancellation_item_3;
                case 4:
                    return R.string.icon_cancellation_item_4;
                case 5:
                    return R.string.icon_cancellation_item_5;
                case 6:
                    return R.string.icon_cancellation_item_6;
                case 7:
                    return R.string.icon_cancellation_item_7;
                case 22:
                    return R.string.icon_cancellation_item_22;
                default:
                    switch (titleId) {
                        case 53:
                            return R.string.icon_cancellation_item_53;
                        case 68:
                            return R.string.icon_cancellation_item_68;
                        case 69:
                            return R.string.icon_cancellation_item_69;
                        case 70:
                            return R.string.icon_cancellation_item_70;
                        case 71:
                            return R.string.icon_cancellation_item_71;
                        case 72:
                            return R.string.icon_cancellation_item_72;
                        case 73:
                            return R.string.icon_cancellation_item_73;
                        case 74:
                            return R.string.icon_cancellation_item_74;
                        default:
                            return R.string.icon_cancellation_item_default;
                    }
            }
        }

        public Companion() {
        }
    }
}
