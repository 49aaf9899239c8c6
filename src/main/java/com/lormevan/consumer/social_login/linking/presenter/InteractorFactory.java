/*
 * Supplies a fresh LinkingInteractor backed by a new LinkingRepository on each invoke, as a
 * no-argument Kotlin function; the shared INSTANCE feeds the presenter's lazy interactor.
 */
package com.lormevan.consumer.social_login.linking.presenter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import unnamed.LinkingInteractor;
import unnamed.LinkingRepository;

public final class InteractorFactory extends Lambda<LinkingInteractor> implements Function0<LinkingInteractor> {

    public static final InteractorFactory INSTANCE = new InteractorFactory();

    public InteractorFactory() {
        super(0);
    }

    @Override
    public final LinkingInteractor invoke() {
        return new LinkingInteractor(new LinkingRepository());
    }

}
