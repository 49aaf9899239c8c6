package com.lormevan.consumer.bookingextension;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

// Click handler that ignores clicks; set on the CTA while the loader is shown.
public final class NoOpClickListener extends Lambda implements Function1 {
    /**
     * A single shared instance is enough because the listener holds no state.
     */
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    public NoOpClickListener() {
        super(1);
    }

    @Override
    // unnamed.Function1
    public Object invoke(Object obj) {
        // Casts its argument to View, so the listener must only be given views.
        invoke((View) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(View it) {
        // Only enforces a non-null view; the click itself is otherwise ignored.
        Intrinsics.checkNotNullParameter(it, "it");
    }
}
