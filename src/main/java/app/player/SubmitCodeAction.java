/*
 * Consumer for a submitted code that holds, from its constructor, a coroutine scope, the database,
 * the preferences store, the provider, a timeout, a completion callback and many UI state objects.
 * invoke packs all of these plus the code into a new PlayerStateRestorer and launches it. The
 * state objects are passed as references, so whatever the restorer writes shows up in the same
 * states the UI reads.
 */
package app.player;

import java.util.HashMap;

import app.guide.PlayerDatabase;
import app.guide.Provider;
import compose.IntState;
import compose.MutableState;
import kotlinx.coroutines.CoroutineScope;
import coroutines.CoroutineScopes;
import functions.Callback;
import functions.Consumer;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Callback for a submitted code. It only launches PlayerStateRestorer in scope with every captured state
 * and returns at once; the work happens in the coroutine.
 */
public final class SubmitCodeAction implements Consumer {
    public final CoroutineScope scope;
    public final PlayerDatabase store;
    public final PrefsStore repository;
    public final Provider sourceRef;
    /**
     * Passed to the restorer unchanged; nothing here measures or enforces it.
     */
    public final long timeoutMillis;
    public final Callback onDone;
    public final MutableState loading;
    public final MutableState error;
    public final MutableState result;
    public final MutableState status;
    public final MutableState progress;
    public final MutableState items;
    public final MutableState selectedTab;
    public final MutableState searchQuery;
    public final MutableState isBusy;
    public final MutableState pendingCode;
    public final MutableState lastCode;
    public final IntState dialogState;
    public final MutableState hint;
    public final MutableState warning;
    public final IntState retryCount;
    /**
     * The same map instance reaches every restorer this action launches, so entries stored by one
     * submission are visible to later ones.
     */
    public final HashMap cache;
    public final a0.p_2 navigator;
    public final MutableState isLocked;
    public final IntState loadingProgress;
    public final MutableState message;

    public SubmitCodeAction(
            CoroutineScope scope,
            PlayerDatabase store,
            PrefsStore repository,
            Provider sourceRef,
            long timeoutMillis,
            Callback onDone,
            MutableState loading,
            MutableState error,
            MutableState result,
            MutableState status,
            MutableState progress,
            MutableState items,
            MutableState selectedTab,
            MutableState searchQuery,
            MutableState isBusy,
            MutableState pendingCode,
            MutableState lastCode,
            IntState dialogState,
            MutableState hint,
            MutableState warning,
            IntState retryCount,
            HashMap cache,
            a0.p_2 navigator,
            MutableState isLocked,
            IntState loadingProgress,
            MutableState message
    ) {
        this.scope = scope;
        this.store = store;
        this.repository = repository;
        this.sourceRef = sourceRef;
        this.timeoutMillis = timeoutMillis;
        this.onDone = onDone;
        this.loading = loading;
        this.error = error;
        this.result = result;
        this.status = status;
        this.progress = progress;
        this.items = items;
        this.selectedTab = selectedTab;
        this.searchQuery = searchQuery;
        this.isBusy = isBusy;
        this.pendingCode = pendingCode;
        this.lastCode = lastCode;
        this.dialogState = dialogState;
        this.hint = hint;
        this.warning = warning;
        this.retryCount = retryCount;
        this.cache = cache;
        this.navigator = navigator;
        this.isLocked = isLocked;
        this.loadingProgress = loadingProgress;
        this.message = message;
    }

    @Override
    public final Object invoke(Object trimmed) {
        String raw = (String) trimmed;
        // A null code is rejected with an exception before any coroutine starts. The string is
        // passed on as given, with no trimming here.
        Intrinsics.checkNotNullParameter(raw, "code");
        // These locals only copy the fields. Their order follows the PlayerStateRestorer
        // parameters, with the code inserted between the provider and the timeout.
        CoroutineScope coroutineScope = scope;
        PlayerDatabase playerDatabase = store;
        PrefsStore prefsStore = repository;
        Provider provider = sourceRef;
        long timeout = timeoutMillis;
        Callback callback = onDone;
        MutableState mutableState = loading;
        MutableState mutableState1 = error;
        MutableState mutableState2 = result;
        MutableState mutableState3 = status;
        MutableState mutableState4 = progress;
        MutableState mutableState5 = items;
        MutableState mutableState6 = selectedTab;
        MutableState mutableState7 = searchQuery;
        MutableState mutableState8 = isBusy;
        MutableState mutableState9 = pendingCode;
        MutableState mutableState10 = lastCode;
        IntState intState = dialogState;
        MutableState mutableState11 = hint;
        MutableState mutableState12 = warning;
        IntState intState2 = retryCount;
        HashMap hashMap = cache;
        a0.p_2 action = navigator;
        MutableState mutableState13 = isLocked;
        IntState intState3 = loadingProgress;
        MutableState mutableState14 = message;
        // Arguments are positional, and many share the type MutableState or IntState, so swapping
        // two of them still compiles but wires a state to the wrong role.
        PlayerStateRestorer restorer = new PlayerStateRestorer(playerDatabase, prefsStore, provider, raw, timeout, callback, mutableState, mutableState1, mutableState2, mutableState3, mutableState4, mutableState5, mutableState6, mutableState7, mutableState8, mutableState9, mutableState10, intState, mutableState11, mutableState12, intState2, hashMap, action, mutableState13, intState3, mutableState14);
        // The lambda adapts restorer.run to launch's two-argument block by casting the scope and
        // the continuation. Each call creates a fresh restorer and launches it without waiting, so
        // two quick submissions start two coroutines working on the same states.
        CoroutineScopes.launch(coroutineScope, null, 0, (s, c) -> restorer.run((kotlinx.coroutines.CoroutineScope) s, (kotlin.coroutines.Continuation) c), 3);
        return Unit.INSTANCE;
    }
}
