/*
 * A shared click callback that ignores its arguments. invoke unboxes the position from a Number,
 * casts the text to String, calls the empty onItemClick and returns Unit.
 */
package com.lormevan.consumer.softcheckin.widgets.titlesubtitles;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class NoOpItemClick extends Lambda implements Function2 {
    public static final NoOpItemClick INSTANCE = new NoOpItemClick();

    public NoOpItemClick() {
        super(2);
    }

    public final void onItemClick(int position, @NotNull String text) {

    }

    @Override
    public Object invoke(Object o, Object o1) {
        this.onItemClick(((Number) o).intValue(), (String) o1);
        return Unit.INSTANCE;
    }
}
