/*
 * Runs a rename round trip against the provider store to check that provider names persist. call
 * builds a fresh copy holding the task scope and runs its body. The body looks the provider up by
 * id in listProviders, writes a suffixed name, reads it back, and in a finally block writes the
 * original name and source back. Only when the readback matched does it look the provider up a
 * third time. It then reports whether the stored name equals the name carried by the provider it
 * was given.
 */
package app.player;

import app.guide.ContentSource;
import app.guide.PlayerDatabase;
import app.guide.Provider;
import collections.ListIteratorAdapter;
import continuations.Resumable;
import kotlin.Unit;
import core.ResultFailure;
import functions.BiCallback;
import suspending.SuspendBlock;
import tasks.TaskScope;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class SelfTestJob extends SuspendBlock implements BiCallback {
    /**
     * Set only by createCopy; runBody reads it as a TaskScope.
     */
    public Object scope;
    public final PlayerDatabase $store;
    public final Provider $this_runProviderSelfTest;

    public SelfTestJob(Provider provider, PlayerDatabase playerDatabase, Resumable continuation) {
        super(2, continuation);
        this.$this_runProviderSelfTest = provider;
        this.$store = playerDatabase;
    }

    @Override
    public final Resumable createCopy(Resumable continuation, Object obj) {
        SelfTestJob selfTestJob = new SelfTestJob(this.$this_runProviderSelfTest, this.$store, continuation);
        selfTestJob.scope = obj;
        return selfTestJob;
    }

    @Override
    public final Object call(Object obj, Object obj2) {
        // Each invocation works on a new copy, so one run's scope never carries into another.
        return ((SelfTestJob) createCopy((Resumable) obj2, (TaskScope) obj)).runBody(Unit.INSTANCE);
    }

    // Renames the provider temporarily, checks that the new name was stored, restores the old name and checks it again.
    @Override
    public final Object runBody(Object obj) {
        Object objS;
        com.google.android.gms.internal.cast.n_2.V(obj);
        TaskScope coroutineScope = (TaskScope) this.scope;
        try {
            PlayerDatabase playerDatabase = this.$store;
            // Linear search by id. If no provider matches, NoSuchElementException is thrown and
            // the catch below turns the run into false.
            ListIterator it = playerDatabase.listProviders().listIterator(0);
            Provider provider;
            long j;
            do {
                if (!((ListIteratorAdapter) it).hasNext()) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                provider = (Provider) ((ListIteratorAdapter) it).next();
                j = this.$this_runProviderSelfTest.id;
            } while (provider.id != j);
            String str = provider.name;
            ContentSource contentSource = provider.source;
            boolean renamed;
            try {
                playerDatabase.renameProvider(j, str + " (self-test)", contentSource);
                ListIterator it2 = playerDatabase.listProviders().listIterator(0);
                Provider provider2;
                do {
                    if (!((ListIteratorAdapter) it2).hasNext()) {
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    provider2 = (Provider) ((ListIteratorAdapter) it2).next();
                } while (provider2.id != j);
                renamed = provider2.name.equals(str + " (self-test)");
            } finally {
                // Restores from the provider read in the first lookup, not from the one passed in,
                // so the store gets back what it held before, even when the rename or the readback
                // threw.
                playerDatabase.renameProvider(j, provider.name, provider.source);
            }
            objS = Boolean.valueOf(renamed);
        } catch (Throwable th) {
            objS = com.google.android.gms.internal.cast.n_2.s(th);
        }
        Boolean bool = Boolean.FALSE;
        // A failed run becomes false here, so the final lookup is skipped.
        if (objS instanceof ResultFailure) {
            objS = bool;
        }
        boolean zBooleanValue = ((Boolean) objS).booleanValue();
        boolean nameRestored = false;
        if (zBooleanValue) {
            // This lookup sits outside the try, so a provider that has vanished by now makes
            // runBody throw instead of returning false.
            ListIterator it3 = this.$store.listProviders().listIterator(0);
            Provider provider3;
            do {
                if (!((ListIteratorAdapter) it3).hasNext()) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                provider3 = (Provider) ((ListIteratorAdapter) it3).next();
            } while (provider3.id != this.$this_runProviderSelfTest.id);
            // Compares against the caller's provider object. If the stored name is restored to
            // "Home" but the caller still holds "Home 2", the result is false.
            if (provider3.name.equals(this.$this_runProviderSelfTest.name)) {
                nameRestored = true;
            }
        }
        return Boolean.valueOf(nameRestored);
    }
}
