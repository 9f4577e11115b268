// Stand-in for androidx.compose.runtime.ComposerImpl (with the Composer interface merged in) under its
// shrunk name J.r_2. A wrapper of the real Composer: it implements Composer by handing every member on to
// the real one, and carries the shrunk members the code calls. Fields O (getInserting) and P
// (getCompoundKeyHash) mirror the real composer; they are refreshed after each call that moves the group
// cursor and whenever the wrapper is handed out (of). One wrapper per real composer.
// Letters of the other build: u = endReplaceGroup, t = endNode, z = currentCompositionLocalMap, C = inserting.
package J;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Hands every Composer member on to a wrapped real composer instead of doing any composition
 * itself, as ComposerImpl does; the letter-named members forward to the same calls.
 */
public class r_2 implements androidx.compose.runtime.Composer {
    private static final Map<androidx.compose.runtime.Composer, WeakReference<r_2>> WRAPPERS = new WeakHashMap<>();

    private final androidx.compose.runtime.Composer real;

    /** getInserting(), read as a field. */
    public boolean O;

    /** getCompoundKeyHash(), read as a field. */
    public int P;

    protected r_2(androidx.compose.runtime.Composer real) {
        this.real = real;
        sync();
    }

    /** The wrapper of a real composer (one per composer), with its mirrors refreshed. */
    public static r_2 of(androidx.compose.runtime.Composer composer) {
        if (composer == null) {
            return null;
        }
        if (composer instanceof r_2) {
            r_2 wrapper = (r_2) composer;
            wrapper.sync();
            return wrapper;
        }
        synchronized (WRAPPERS) {
            WeakReference<r_2> ref = WRAPPERS.get(composer);
            r_2 wrapper = ref == null ? null : ref.get();
            if (wrapper == null) {
                wrapper = new compose.Composer(composer);
                WRAPPERS.put(composer, new WeakReference<>(wrapper));
            } else {
                wrapper.sync();
            }
            return wrapper;
        }
    }

    /** The real composer behind a wrapper (or the composer itself). */
    public static androidx.compose.runtime.Composer unwrap(androidx.compose.runtime.Composer composer) {
        return composer instanceof r_2 ? ((r_2) composer).real : composer;
    }

    /** Refreshes the mirror fields. */
    protected void sync() {
        // O and P are copies taken only when sync runs, unlike ComposerImpl's inserting and
        // compoundKeyHash, which are read live; a call that skips sync, such as startRestartGroup
        // below, leaves them at their earlier values.
        O = real.getInserting();
        P = real.getCompoundKeyHash();
    }

    // ---- shrunk members ----

    /** startReplaceGroup(key). */
    public void Z(int key) {
        startReplaceGroup(key);
    }

    /** The inlined end(isNode): endNode() for true, endReplaceGroup() for false. */
    public void q(boolean isNode) {
        if (isNode) {
            endNode();
        } else {
            endReplaceGroup();
        }
    }

    /** endReplaceGroup() (other build). */
    public void u() {
        endReplaceGroup();
    }

    /** endNode() (other build). */
    public void t() {
        endNode();
    }

    /** startRestartGroup(key); the code goes on with this wrapper. */
    public r_2 b0(int key) {
        real.startRestartGroup(key);
        sync();
        return this;
    }

    /** endRestartGroup(): the scope wrapper, or null when there is nothing to restart. */
    public u0_2 v() {
        return u0_2.of(endRestartGroup());
    }

    /** rememberedValue(). */
    public Object O() {
        return real.rememberedValue();
    }

    /** updateRememberedValue(value). */
    public void j0(Object value) {
        real.updateRememberedValue(value);
    }

    /** changed(value). */
    public boolean f(Object value) {
        return real.changed(value);
    }

    /** changed(int). */
    public boolean d(int value) {
        return real.changed(value);
    }

    /** changed(long). */
    public boolean e(long value) {
        return real.changed(value);
    }

    /** changed(float). */
    public boolean c(float value) {
        return real.changed(value);
    }

    /** changed(boolean). */
    public boolean g(boolean value) {
        return real.changed(value);
    }

    /** changedInstance(value). */
    public boolean h(Object value) {
        return real.changedInstance(value);
    }

    /** getSkipping(). */
    public boolean D() {
        return real.getSkipping();
    }

    /** skipToGroupEnd(). */
    public void T() {
        skipToGroupEnd();
    }

    /** getCurrentCompositionLocalMap(). */
    public p0_2 m() {
        return p0_2.of(real.getCurrentCompositionLocalMap());
    }

    /** getCurrentCompositionLocalMap() (other build). */
    public p0_2 z() {
        return m();
    }

    /** getInserting() (other build). */
    public boolean C() {
        return real.getInserting();
    }

    /** startReusableNode(). */
    public void d0() {
        startReusableNode();
    }

    /** createNode(factory). */
    public void l(kotlin.jvm.functions.Function0 factory) {
        createNode(factory);
    }

    /** useNode(). */
    public void m0() {
        useNode();
    }

    /** consume(local); a J.A_2 is unwrapped first. */
    @SuppressWarnings("unchecked")
    public Object k(Object local) {
        if (local instanceof A_2) {
            return ((A_2) local).wrap(real.consume(((A_2) local).real));
        }
        return real.consume((androidx.compose.runtime.CompositionLocal<Object>) local);
    }

    /** startMovableGroup(key, dataKey). */
    public void X(int key, Object dataKey) {
        startMovableGroup(key, dataKey);
    }

    /** startDefaults(). */
    public void V() {
        startDefaults();
    }

    /** getDefaultsInvalid(). */
    public boolean B() {
        return real.getDefaultsInvalid();
    }

    /** endDefaults(). */
    public void r() {
        endDefaults();
    }

    // ---- androidx.compose.runtime.Composer, handed on to the real composer ----

    @Override
    public androidx.compose.runtime.Applier<?> getApplier() {
        return real.getApplier();
    }

    @Override
    public boolean getInserting() {
        return real.getInserting();
    }

    @Override
    public boolean getSkipping() {
        return real.getSkipping();
    }

    @Override
    public boolean getDefaultsInvalid() {
        return real.getDefaultsInvalid();
    }

    @Override
    public androidx.compose.runtime.RecomposeScope getRecomposeScope() {
        return real.getRecomposeScope();
    }

    @Override
    public java.lang.Object getRecomposeScopeIdentity() {
        return real.getRecomposeScopeIdentity();
    }

    @Override
    public int getCompoundKeyHash() {
        return real.getCompoundKeyHash();
    }

    @Override
    public void startReplaceableGroup(int p0) {
        real.startReplaceableGroup(p0);
        sync();
    }

    @Override
    public void endReplaceableGroup() {
        real.endReplaceableGroup();
        sync();
    }

    @Override
    public void startReplaceGroup(int p0) {
        real.startReplaceGroup(p0);
        sync();
    }

    @Override
    public void endReplaceGroup() {
        real.endReplaceGroup();
        sync();
    }

    @Override
    public void startMovableGroup(int p0, java.lang.Object p1) {
        real.startMovableGroup(p0, p1);
        sync();
    }

    @Override
    public void endMovableGroup() {
        real.endMovableGroup();
        sync();
    }

    @Override
    public void startDefaults() {
        real.startDefaults();
        sync();
    }

    @Override
    public void endDefaults() {
        real.endDefaults();
        sync();
    }

    @Override
    public androidx.compose.runtime.Composer startRestartGroup(int p0) {
        // Returns the real composer, not this wrapper, and leaves O and P unrefreshed;
        // ComposerImpl's own startRestartGroup returns the composer it was called on. b0 is the
        // path that goes on with the wrapper.
        return real.startRestartGroup(p0);
    }

    @Override
    public androidx.compose.runtime.ScopeUpdateScope endRestartGroup() {
        androidx.compose.runtime.ScopeUpdateScope scope = real.endRestartGroup();
        sync();
        return scope;
    }

    @Override
    public void insertMovableContent(androidx.compose.runtime.MovableContent<?> p0, java.lang.Object p1) {
        real.insertMovableContent(p0, p1);
        sync();
    }

    @Override
    public void insertMovableContentReferences(java.util.List<kotlin.Pair<androidx.compose.runtime.MovableContentStateReference, androidx.compose.runtime.MovableContentStateReference>> p0) {
        real.insertMovableContentReferences(p0);
        sync();
    }

    @Override
    public void sourceInformation(java.lang.String p0) {
        real.sourceInformation(p0);
    }

    @Override
    public void sourceInformationMarkerStart(int p0, java.lang.String p1) {
        real.sourceInformationMarkerStart(p0, p1);
    }

    @Override
    public void sourceInformationMarkerEnd() {
        real.sourceInformationMarkerEnd();
    }

    @Override
    public void skipToGroupEnd() {
        real.skipToGroupEnd();
        sync();
    }

    @Override
    public void deactivateToEndGroup(boolean p0) {
        real.deactivateToEndGroup(p0);
        sync();
    }

    @Override
    public void skipCurrentGroup() {
        real.skipCurrentGroup();
        sync();
    }

    @Override
    public void startNode() {
        real.startNode();
        sync();
    }

    @Override
    public void startReusableNode() {
        real.startReusableNode();
        sync();
    }

    @Override
    public <T> void createNode(kotlin.jvm.functions.Function0<? extends T> p0) {
        real.createNode(p0);
        sync();
    }

    @Override
    public void useNode() {
        real.useNode();
        sync();
    }

    @Override
    public void endNode() {
        real.endNode();
        sync();
    }

    @Override
    public void startReusableGroup(int p0, java.lang.Object p1) {
        real.startReusableGroup(p0, p1);
        sync();
    }

    @Override
    public void endReusableGroup() {
        real.endReusableGroup();
        sync();
    }

    @Override
    public void disableReusing() {
        real.disableReusing();
    }

    @Override
    public void enableReusing() {
        real.enableReusing();
    }

    @Override
    public int getCurrentMarker() {
        return real.getCurrentMarker();
    }

    @Override
    public void endToMarker(int p0) {
        real.endToMarker(p0);
        sync();
    }

    @Override
    public <V, T> void apply(V p0, kotlin.jvm.functions.Function2<? super T, ? super V, kotlin.Unit> p1) {
        real.apply(p0, p1);
    }

    @Override
    public java.lang.Object joinKey(java.lang.Object p0, java.lang.Object p1) {
        return real.joinKey(p0, p1);
    }

    @Override
    public java.lang.Object rememberedValue() {
        return real.rememberedValue();
    }

    @Override
    public void updateRememberedValue(java.lang.Object p0) {
        real.updateRememberedValue(p0);
    }

    @Override
    public boolean changed(java.lang.Object p0) {
        return real.changed(p0);
    }

    @Override
    public boolean changed(boolean p0) {
        return real.changed(p0);
    }

    @Override
    public boolean changed(char p0) {
        return real.changed(p0);
    }

    @Override
    public boolean changed(byte p0) {
        return real.changed(p0);
    }

    @Override
    public boolean changed(short p0) {
        return real.changed(p0);
    }

    @Override
    public boolean changed(int p0) {
        return real.changed(p0);
    }

    @Override
    public boolean changed(float p0) {
        return real.changed(p0);
    }

    @Override
    public boolean changed(long p0) {
        return real.changed(p0);
    }

    @Override
    public boolean changed(double p0) {
        return real.changed(p0);
    }

    @Override
    public boolean changedInstance(java.lang.Object p0) {
        return real.changedInstance(p0);
    }

    @Override
    public void recordUsed(androidx.compose.runtime.RecomposeScope p0) {
        real.recordUsed(p0);
    }

    @Override
    public void recordSideEffect(kotlin.jvm.functions.Function0<kotlin.Unit> p0) {
        real.recordSideEffect(p0);
    }

    @Override
    public androidx.compose.runtime.CompositionLocalMap getCurrentCompositionLocalMap() {
        return real.getCurrentCompositionLocalMap();
    }

    @Override
    public <T> T consume(androidx.compose.runtime.CompositionLocal<T> p0) {
        return real.consume(p0);
    }

    @Override
    public void startProviders(androidx.compose.runtime.ProvidedValue<?>[] p0) {
        real.startProviders(p0);
        sync();
    }

    @Override
    public void endProviders() {
        real.endProviders();
        sync();
    }

    @Override
    public void startProvider(androidx.compose.runtime.ProvidedValue<?> p0) {
        real.startProvider(p0);
        sync();
    }

    @Override
    public void endProvider() {
        real.endProvider();
        sync();
    }

    @Override
    public androidx.compose.runtime.tooling.CompositionData getCompositionData() {
        return real.getCompositionData();
    }

    @Override
    public void collectParameterInformation() {
        real.collectParameterInformation();
    }

    @Override
    public androidx.compose.runtime.CompositionContext buildContext() {
        return real.buildContext();
    }

    @Override
    public kotlin.coroutines.CoroutineContext getApplyCoroutineContext() {
        return real.getApplyCoroutineContext();
    }

    @Override
    public androidx.compose.runtime.ControlledComposition getComposition() {
        return real.getComposition();
    }

    @Override
    public void disableSourceInformation() {
        real.disableSourceInformation();
    }
}
