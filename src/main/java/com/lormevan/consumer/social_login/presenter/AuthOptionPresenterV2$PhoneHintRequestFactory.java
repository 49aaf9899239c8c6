/*
 * Singleton zero-argument supplier that builds a default phone-number hint request.
 * AuthOptionPresenterV2 passes INSTANCE to a Lazy, so the request is built once, on first access.
 */
package com.lormevan.consumer.social_login.presenter;

import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AuthOptionPresenterV2$PhoneHintRequestFactory extends Lambda<GetPhoneNumberHintIntentRequest> implements Function0<GetPhoneNumberHintIntentRequest> {
    /**
     * Shared stateless instance created in the static block, so each presenter reuses it without
     * allocating its own.
     */
    public static final AuthOptionPresenterV2$PhoneHintRequestFactory INSTANCE;

    @Override
    public final GetPhoneNumberHintIntentRequest invoke() {
        return GetPhoneNumberHintIntentRequest.builder().build();
    }

    static {
        AuthOptionPresenterV2$PhoneHintRequestFactory instance = new AuthOptionPresenterV2$PhoneHintRequestFactory();
        INSTANCE = instance;
    }

    public AuthOptionPresenterV2$PhoneHintRequestFactory() {
        super(0);
    }
}
