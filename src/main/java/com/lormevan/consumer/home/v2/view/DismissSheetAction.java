/*
 * Wraps one GenericComposeBottomSheet as a Kotlin Function0 so Java code can pass it where a
 * no-argument callback is expected. BaseHomeFragment gives it to showPermissionDialog along with
 * the sheet it shows the dialog on.
 */
package com.lormevan.consumer.home.v2.view;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Hides the given bottom sheet when invoked.
 * */
public final class DismissSheetAction extends Lambda<Unit> implements Function0<Unit> {
    public final GenericComposeBottomSheet sheet;

    public DismissSheetAction(GenericComposeBottomSheet sheet) {
        super(0);
        this.sheet = sheet;
    }

    @Override
    public Unit invoke() {
        dismiss();
        return Unit.INSTANCE;
    }

    public final void dismiss() {
        sheet.hideSheet();
    }
}
