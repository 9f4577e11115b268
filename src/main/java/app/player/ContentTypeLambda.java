package app.player;

import java.util.List;

/**
 * Content type of a lazy list's items (R8 merged these lambdas; the int picks one): kind 6, the
 * home-row posters, all share one type (null, as items() gives without a contentType).
 */
public final class ContentTypeLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;
    public final List items;

    public ContentTypeLambda(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        return null;
    }
}
