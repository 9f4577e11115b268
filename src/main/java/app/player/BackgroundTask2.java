/*
 * Bundles several small actions into one j4.a_2 callback. The kind field picks the branch of d(),
 * and each branch casts the four Object slots (owner, state, request, result) to what it needs.
 * The branches clear or record a provider's viewing history, report a channel's lock state, word a
 * favourites toggle, run a task behind a latch, gate an action behind the parental PIN, or tear
 * down a stream.
 */
package app.player;

import android.database.sqlite.SQLiteDatabase;

import app.guide.Channel;
import app.guide.PlayerDatabase;
import app.guide.Programme;
import app.guide.Provider;

import java.util.concurrent.CountDownLatch;

public final class BackgroundTask2 implements j4.a_2 {
    public final int kind;
    public final Object owner;
    public final Object state;
    public final Object request;
    public final Object result;

    /**
     * This constructor always sets kind 5, the PIN gate. Its arguments come in the order owner,
     * state, request, result, which differs from the five-argument constructor.
     */
    public BackgroundTask2(j4.a_2 owner, J.e0_2 state, J.e0_2 request, J.e0_2 result) {
        this.kind = 5;
        this.owner = owner;
        this.state = state;
        this.request = request;
        this.result = result;
    }

    @Override
    public final Object d() {
        switch (this.kind) {
            case 0: {
                // The first tap arms the confirmation; the second clears this provider's history.
                J.e0_2 armed = (J.e0_2) this.state;
                // On the first call, state goes from false to true and nothing is deleted. The
                // second call resets it to false before deleting, so a third call arms it again.
                if (!(Boolean) armed.getValue()) {
                    armed.setValue(Boolean.TRUE);
                } else {
                    armed.setValue(Boolean.FALSE);
                    long pid = ((Provider) this.request).id;
                    SQLiteDatabase db = ((PlayerDatabase) this.owner).getWritableDatabase();
                    db.delete("hist", "pid=?", new String[]{String.valueOf(pid)});
                    A.u_2.t((J.i0_2) this.result, 1);
                }
                return W3.n_2.a;
            }

            case 1: {
                System.currentTimeMillis();
                long pid = ((Provider) this.request).id;
                Channel ch = (Channel) this.state;
                Programme programme = (Programme) this.result;
                // With no programme, the entry is stored with start and end 0 and an empty title;
                // the channel itself must not be null.
                long start = programme != null ? programme.start : 0L;
                long end = programme != null ? programme.end : 0L;
                String title = "";
                if (programme != null && programme.title != null) {
                    title = programme.title;
                }
                ((PlayerDatabase) this.owner).addHistory(pid, start, end, ch.id, ch.name, title);
                return W3.n_2.a;
            }

            case 2: {
                ((J.e0_2) this.state).setValue(null);
                long pid = ((Provider) this.request).id;
                Channel ch = (Channel) this.owner;
                Boolean notLocked = !ParentalLockStore.isChannelLocked(pid, ch.id);
                ((J.e0_2) this.result).setValue(new W3.g(ch, notLocked));
                return W3.n_2.a;
            }

            case 3: {
                // The Boolean returned by the owner callback decides the wording: true gives the
                // added message, false the removed one.
                String message = ((Boolean) ((j4.c_2) this.owner).c((Channel) this.request)).booleanValue()
                        ? "Added to Favorites" : "Removed from Favorites";
                ((J.e0_2) this.state).setValue(message);
                ChannelMenus.setBooleanState2((J.e0_2) this.result, false);
                return W3.n_2.a;
            }

            case 4: {
                D1.i_2 task = (D1.i_2) this.owner;
                D1.m_2 input = (D1.m_2) this.request;
                CountDownLatch latch = (CountDownLatch) this.state;
                try {
                    // The latch is counted down only when task.a returns normally; a thrown error
                    // is stored in the result's field j instead.
                    task.a(input);
                    latch.countDown();
                } catch (Throwable e) {
                    ((k4.r_2) this.result).j = e;
                }
                return W3.n_2.a;
            }

            case 5: {
                // With the lock on and not yet unlocked, ask for the PIN instead of running the action.
                if (ParentalLockStore.hasPin() && !HelpScreens.isEnabled((J.e0_2) this.state)) {
                    ((J.e0_2) this.request).setValue("");
                    ((J.e0_2) this.result).setValue("add");
                } else {
                    ((j4.a_2) this.owner).d();
                }
                return W3.n_2.a;
            }

            default: try {
                StreamSession task = (StreamSession) this.owner;
                StreamConnection reader = (StreamConnection) this.request;
                try {
                    if (task != null) {
                        // The session is marked cancelled before its request is cancelled. An
                        // error from cancel goes to n_2.s, so the reader is still closed.
                        task.cancelled = true;
                        try {
                            StreamRequest call = task.request;
                            if (call != null) {
                                call.cancel();
                            }
                        } catch (Throwable e) {
                            com.google.android.gms.internal.cast.n_2.s(e);
                        }
                    }
                    if (reader != null) {
                        reader.close();
                    }
                } finally {
                    // This sits in finally so the active count drops even if close throws; it
                    // drops once when either object was present.
                    if (reader != null || task != null) {
                        StreamTracker.activeCount.decrementAndGet();
                    }
                }
                // The thread is interrupted and the server output closed only after the count is
                // updated. An IOException from those closes leaves through the catch below.
                Thread thread = (Thread) this.state;
                if (thread != null) {
                    thread.interrupt();
                }
                ((StreamServer) this.result).output.close();
                return W3.n_2.a;
            } catch (java.io.IOException e) {
                // Closing may fail with a checked exception; it leaves unchanged, as from the
                // Kotlin original, which declared none.
                throw sneakyThrow(e);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any Throwable, checked ones included, is
        // thrown without being declared. The return type lets callers write throw.
        throw (T) thrown;
    }

    public BackgroundTask2(Object owner, Object request, Object state, Object result, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.request = request;
        this.state = state;
        this.result = result;
    }
}
