/*
 * Decorates a P1.p_2 factory: each media source it creates is wrapped in a GuideMediaSourceFactory
 * tied to the same ProgressValueProvider.
 */
package app.player;

import kotlin.jvm.internal.Intrinsics;

public final class MediaSourceFactoryWrapper implements P1.A_2 {
    public final P1.p_2 delegate;
    public final ProgressValueProvider sessionManager;

    public MediaSourceFactoryWrapper(P1.p_2 factory, ProgressValueProvider progressValueProvider) {
        this.delegate = factory;
        this.sessionManager = progressValueProvider;
    }

    @Override
    public final P1.a_2 d(y1.y_2 mediaItem) {
        Intrinsics.checkNotNullParameter(mediaItem, "item");
        P1.a_2 mediaSourceD = this.delegate.d(mediaItem);
        Intrinsics.checkNotNullExpressionValue(mediaSourceD, "createMediaSource(...)");
        ProgressValueProvider progressValueProvider = this.sessionManager;
        return new GuideMediaSourceFactory(mediaSourceD, progressValueProvider);
    }

    /**
     * The provider goes to the delegate, but this wrapper is returned, so chained calls keep
     * wrapping new sources.
     */
    @Override
    public final P1.A_2 e(A4.i_2 provider) {
        Intrinsics.checkNotNullParameter(provider, "p");
        this.delegate.g(provider);
        return this;
    }
}
