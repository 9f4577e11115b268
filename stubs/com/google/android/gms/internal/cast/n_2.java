// Stand-in for the static holder that R8 merged from several libraries under the shrunk name
// com.google.android.gms.internal.cast.n_2. Kotlin stdlib members so far: V = ResultKt.throwOnFailure,
// s = ResultKt.createFailure (its failure is held in W3.i_2 so the code's instanceof checks see it),
// m = ComparisonsKt.compareBy, n = ComparisonsKt.compareValues, N = ComparisonsKt.maxOf,
// R = SetsKt.setOf(element), v = DrmUtil.executePost (media3). Compose members: d / e = LazyColumn / LazyRow (the real state held by
// y.z_2, the content's LazyListScope wrapped with y.h_2.of; $changed / $default handed on as they
// are), E = KeyEvent.type (getType-ZmokQxo), q / p = Constraints constrainWidth / constrainHeight on
// a packed value (names Java can't spell: MethodHandles).
package com.google.android.gms.internal.cast;

import java.util.Comparator;
import kotlin.ResultKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

public final class n_2 {
    private static final java.lang.invoke.MethodHandle KEY_TYPE;
    private static final java.lang.invoke.MethodHandle CONSTRAIN_WIDTH;
    private static final java.lang.invoke.MethodHandle CONSTRAIN_HEIGHT;

    static {
        try {
            java.lang.invoke.MethodHandles.Lookup l = java.lang.invoke.MethodHandles.publicLookup();
            KEY_TYPE = l.findStatic(androidx.compose.ui.input.key.KeyEvent_androidKt.class, "getType-ZmokQxo",
                    java.lang.invoke.MethodType.methodType(int.class, android.view.KeyEvent.class));
            java.lang.invoke.MethodType constrain = java.lang.invoke.MethodType.methodType(int.class, long.class, int.class);
            CONSTRAIN_WIDTH = l.findStatic(androidx.compose.ui.unit.ConstraintsKt.class, "constrainWidth-K40F9xA", constrain);
            CONSTRAIN_HEIGHT = l.findStatic(androidx.compose.ui.unit.ConstraintsKt.class, "constrainHeight-K40F9xA", constrain);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private n_2() {
    }

    /**
     * l is the app's own catch-up check that R8 merged in here: the channel keeps an archive (archive days) and
     * its source can play it (Xtream and portal lines always; an M3U channel only with its catchup attribute).
     */
    public static boolean l(app.guide.Provider provider, app.guide.Channel channel) {
        return channel.archiveDays > 0 && (!(provider.source instanceof app.guide.M3u) || !channel.catchup.isEmpty());
    }

    public static void V(Object result) {
        ResultKt.throwOnFailure(W3.i_2.unwrap(result));
    }

    public static Object s(Throwable exception) {
        return W3.i_2.of(ResultKt.createFailure(exception));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Comparator<Object> m(Function1... selectors) {
        return ComparisonsKt.compareBy(selectors);
    }

    public static int n(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }

    public static java.util.Set<Object> R(Object element) {
        return kotlin.collections.SetsKt.setOf(element);
    }

    public static <T extends Comparable<? super T>> T N(T a, T b) {
        return ComparisonsKt.maxOf(a, b);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Function1<androidx.compose.foundation.lazy.LazyListScope, kotlin.Unit> lazyContent(Function1 content) {
        return scope -> {
            content.invoke(y.h_2.of(scope));
            return kotlin.Unit.INSTANCE;
        };
    }

    /** LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, content). */
    @SuppressWarnings("rawtypes")
    public static void d(androidx.compose.ui.Modifier modifier, y.z_2 state,
            androidx.compose.foundation.layout.PaddingValues contentPadding, boolean reverseLayout,
            androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement,
            androidx.compose.ui.Alignment.Horizontal horizontalAlignment,
            androidx.compose.foundation.gestures.FlingBehavior flingBehavior, boolean userScrollEnabled,
            Function1 content, androidx.compose.runtime.Composer composer, int changed, int mask) {
        androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(V.l_2.un(modifier), state == null ? null : state.a,
                contentPadding == null ? null : x.V_2.un(contentPadding), reverseLayout,
                verticalArrangement == null ? null : x.f_2.unV(verticalArrangement),
                horizontalAlignment == null ? null : V.b_2.un(horizontalAlignment), flingBehavior,
                userScrollEnabled, lazyContent(content), composer, changed, mask);
    }

    /** LazyRow(modifier, state, contentPadding, reverseLayout, horizontalArrangement, verticalAlignment, flingBehavior, userScrollEnabled, content). */
    @SuppressWarnings("rawtypes")
    public static void e(androidx.compose.ui.Modifier modifier, y.z_2 state,
            androidx.compose.foundation.layout.PaddingValues contentPadding, boolean reverseLayout,
            androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement,
            androidx.compose.ui.Alignment.Vertical verticalAlignment,
            androidx.compose.foundation.gestures.FlingBehavior flingBehavior, boolean userScrollEnabled,
            Function1 content, androidx.compose.runtime.Composer composer, int changed, int mask) {
        androidx.compose.foundation.lazy.LazyDslKt.LazyRow(V.l_2.un(modifier), state == null ? null : state.a,
                contentPadding == null ? null : x.V_2.un(contentPadding), reverseLayout,
                horizontalArrangement == null ? null : x.f_2.unH(horizontalArrangement),
                verticalAlignment == null ? null : V.c_2.un(verticalAlignment), flingBehavior,
                userScrollEnabled, lazyContent(content), composer, changed, mask);
    }

    public static int E(android.view.KeyEvent keyEvent) {
        try {
            return (int) KEY_TYPE.invokeExact(keyEvent);
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }

    public static int q(long constraints, int width) {
        try {
            return (int) CONSTRAIN_WIDTH.invokeExact(constraints, width);
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }

    public static int p(long constraints, int height) {
        try {
            return (int) CONSTRAIN_HEIGHT.invokeExact(constraints, height);
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }

    /** media3 DrmUtil.executePost (the HttpMediaDrmCallback POST, for the DRM callback merged into p_2); its
     *  MediaDrmCallbackException is carried in drm.LicenseException. */
    public static byte[] v(androidx.media3.datasource.DataSource dataSource, String url, byte[] httpBody,
            java.util.Map<String, String> requestProperties) throws drm.LicenseException {
        try {
            return androidx.media3.exoplayer.drm.DrmUtil.executePost(dataSource, url, httpBody, requestProperties);
        } catch (androidx.media3.exoplayer.drm.MediaDrmCallbackException e) {
            throw new drm.LicenseException(e);
        }
    }
}
