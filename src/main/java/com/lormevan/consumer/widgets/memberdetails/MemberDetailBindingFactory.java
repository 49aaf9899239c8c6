/*
 * Inflates the member detail layout with the captured context's inflater, attaching it to the
 * owning widget; the widget keeps this factory in a Kotlin lazy so inflation waits until the
 * binding is first used.
 */
package com.lormevan.consumer.widgets.memberdetails;

import android.content.Context;
import android.view.LayoutInflater;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import unnamed.MemberDetailBinding;

public final class MemberDetailBindingFactory extends Lambda<MemberDetailBinding> implements Function0<MemberDetailBinding> {
    public final Context $context;
    public final MemberDetailWidgetView this$0;

    public MemberDetailBindingFactory(Context context, MemberDetailWidgetView memberDetailWidgetView) {
        super(0);
        this.$context = context;
        this.this$0 = memberDetailWidgetView;
    }

    @Override
    public final MemberDetailBinding invoke() {
        // With true, the inflated views become children of the widget, so nothing else adds the
        // root view.
        return MemberDetailBinding.inflate(LayoutInflater.from(this.$context), this.this$0, true);
    }
}
