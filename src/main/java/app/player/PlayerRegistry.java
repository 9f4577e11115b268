/*
 * Static registry that tracks media players and holds back re-preparing them while they are still
 * in use. register adds a player with an optional movie flag and usage counter. requestPrepare
 * bumps a per-player count and then either prepares at once or queues the player in pending; in
 * the second case prepareWhenFree is polled every 100 ms until the usage counter drops to zero or
 * a 15 second deadline passes. While suspended is set, pauseAll and prepareWhenFree stop players
 * and keep their current item in savedItems. stop, stopAndDetach and release clear a player's
 * bookkeeping, and the weak-keyed collections are read and changed while synchronized on all.
 */
package app.player;

import android.os.Handler;
import android.view.Surface;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class PlayerRegistry {
    // While set, pending players are stopped and their media saved instead of being prepared again.
    public static volatile boolean suspended;
    /**
     * release recomputes this from isAnyPlaying after dropping a player, so the released player no
     * longer counts.
     */
    public static volatile boolean anyPlaying;
    public static int counter;
    /**
     * Master set and also the lock object: every synchronized block in this class locks on it. Its
     * weak keys let a player be collected once nothing else holds it.
     */
    public static final Set<ExoPlayer> all = Collections.newSetFromMap(new WeakHashMap<>());
    // The registered players under the name the screens use: a screen that lets a player go takes
    // it out here.
    public static final Set<ExoPlayer> players = all;
    public static final Set<ExoPlayer> paused = Collections.newSetFromMap(new WeakHashMap<>());
    public static volatile j4.a_2 listener = new DefaultValueProvider(20);
    public static final Set<ExoPlayer> movies = Collections.newSetFromMap(new WeakHashMap<>());
    /**
     * Per-player callback returning a count; a value above zero makes requestPrepare and
     * prepareWhenFree wait.
     */
    public static final WeakHashMap<ExoPlayer, j4.a_2> usageCounters = new WeakHashMap<>();
    public static final WeakHashMap<ExoPlayer, j4.a_2> beforePrepare = new WeakHashMap<>();
    /**
     * Read as a long and compared with deadlines built by adding 15000 to its own reading, so the
     * deadline and the clock share one unit.
     */
    public static volatile DefaultValueProvider clock = new DefaultValueProvider(21);
    /**
     * Lazy holder whose value is cast to Handler; the deferred prepare checks are posted to it
     * with a 100 ms delay.
     */
    public static final W3.k_2 mainHandler = a.a_2.J(new DefaultValueProvider(22));
    /**
     * Players waiting for a deferred prepare. Removing a player here ends its retry chain, because
     * prepareWhenFree does nothing for a player no longer in this set.
     */
    public static final T.u_2 pending = new T.u_2();
    /**
     * Item taken from a player when it was stopped while suspended. stopAndSave keeps only the
     * first one until stop, stopAndDetach or release clears it.
     */
    public static final WeakHashMap<ExoPlayer, y1.y_2> savedItems = new WeakHashMap<>();
    public static final Set<ExoPlayer> stopped = Collections.newSetFromMap(new WeakHashMap<>());
    /**
     * Number of requestPrepare calls per player, counted even when the prepare is deferred or
     * later skipped.
     */
    public static final WeakHashMap<ExoPlayer, Integer> prepareCounts = new WeakHashMap<>();

    // Prepares a pending player once it is no longer in use or the deadline has passed.
    public static void prepareWhenFree(ExoPlayer player, long deadline) {
        // The lock is held across the whole check, including the repost, so the pending test and
        // removal cannot interleave with requestPrepare or stop.
        synchronized (all) {
            if (pending.contains(player)) {
                // While suspended the deferred prepare is dropped: the current item is remembered
                // and, when l() is false, the player is marked stopped, but it is not prepared.
                if (suspended) {
                    pending.remove(player);
                    y1.y_2 item = ((O2.c_2) player).Q();
                    if (item != null) {
                        savedItems.put(player, item);
                        if (!((F1.E_2) player).l()) {
                            stopped.add(player);
                        }
                    }
                } else {
                    j4.a_2 usage = usageCounters.get(player);
                    // Example: a request made at clock 1000 gets deadline 16000. While the usage
                    // counter stays above zero the check reruns every 100 ms, and once the clock
                    // reaches 16000 the player is prepared even though it is still in use.
                    if ((usage != null ? ((Number) usage.d()).intValue() : 0) > 0 && ((Number) clock.d()).longValue() < deadline) {
                        ((Handler) mainHandler.getValue()).postDelayed(() -> prepareWhenFree(player, deadline), 100L);
                    } else {
                        // Removed before preparing, so a second retry chain for the same player
                        // finds it gone and stops.
                        pending.remove(player);
                        try {
                            // Only prepared in state 1 with C().o() above zero; otherwise the
                            // pending entry is simply dropped. A throw here is caught, and no
                            // further retry is posted.
                            if (isIdleWithMedia(player)) {
                                prepare(player);
                            }
                        } catch (Throwable th) {
                            com.google.android.gms.internal.cast.n_2.s(th);
                        }
                    }
                }
            }
        }
    }

    /**
     * Membership changes happen under the lock, while the two listeners are attached after it is
     * released. Without a usage counter, requestPrepare never defers this player.
     */
    public static void register(F1.E_2 player, boolean movie, j4.a_2 usage) {
        synchronized (all) {
            all.add(player);
            if (movie) {
                movies.add(player);
            }
            if (usage != null) {
                usageCounters.put(player, usage);
            }
        }
        player.m.a(new PlayerStateListener(player));
        // Play and stop go to anyPlaying and the registry's listener (the screen-on check).
        player.m.a(new PlaybackListener2(player));
    }

    /**
     * Returns true as soon as one registered player reports V() true together with state 3. A
     * caught throw is read as false only when its result is a W3.i_2.
     */
    public static boolean isAnyPlaying() {
        synchronized (all) {
            for (ExoPlayer player : all) {
                Object playing;
                try {
                    playing = ((O2.c_2) player).V() && ((F1.E_2) player).c() == 3;
                } catch (Throwable th) {
                    playing = com.google.android.gms.internal.cast.n_2.s(th);
                }
                if (playing instanceof W3.i_2) {
                    playing = Boolean.FALSE;
                }
                if ((Boolean) playing) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Does nothing unless suspended. It first stops and saves the paused players, only the movies
     * among them when moviesOnly is true. It then stops and saves every movie outside paused whose
     * l() is false, and adds that movie to stopped if the save succeeded; this second pass ignores
     * moviesOnly.
     */
    public static void pauseAll(boolean moviesOnly) {
        synchronized (all) {
            if (suspended) {
                for (ExoPlayer player : paused) {
                    if (moviesOnly && !movies.contains(player)) {
                        continue;
                    }
                    stopAndSave(player);
                }
                for (ExoPlayer player : movies) {
                    if (!paused.contains(player)) {
                        Object notReady;
                        try {
                            notReady = !((F1.E_2) player).l();
                        } catch (Throwable th) {
                            notReady = com.google.android.gms.internal.cast.n_2.s(th);
                        }
                        if (notReady instanceof W3.i_2) {
                            notReady = Boolean.FALSE;
                        }
                        if ((Boolean) notReady) {
                            if (stopAndSave(player)) {
                                stopped.add(player);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Stops the player with z0() and records its Q() item only when no item is saved yet, Q() is
     * non-null and the state is not 1, and returns true only in that case. A second call returns
     * false and keeps the first item. The method takes no lock itself; pauseAll calls it while
     * holding all.
     */
    public static final boolean stopAndSave(ExoPlayer player) {
        Object result;
        try {
            y1.y_2 item = ((O2.c_2) player).Q();
            boolean done;
            if (!savedItems.containsKey(player) && item != null) {
                F1.E_2 impl = (F1.E_2) player;
                if (impl.c() != 1) {
                    impl.z0();
                    savedItems.put(player, item);
                    done = true;
                } else {
                    done = false;
                }
            } else {
                done = false;
            }
            result = done;
        } catch (Throwable th) {
            result = com.google.android.gms.internal.cast.n_2.s(th);
        }
        return (Boolean) (result instanceof W3.i_2 ? Boolean.FALSE : result);
    }

    /**
     * Clears the stop, save and pending bookkeeping but leaves the player in all and movies, so it
     * stays registered. Stopping it and releasing its timeshift happen outside the lock.
     */
    public static void stopAndDetach(ExoPlayer p) {
        synchronized (all) {
            savedItems.remove(p);
            paused.remove(p);
            stopped.remove(p);
            pending.remove(p);
        }
        ((F1.E_2) p).z0();
        Timeshift.releaseFor(p);
    }

    /**
     * True for state 1 with C().o() above zero. prepareWhenFree uses it to skip players that are
     * outside that state or whose count is zero.
     */
    public static boolean isIdleWithMedia(ExoPlayer player) {
        F1.E_2 impl = (F1.E_2) player;
        return impl.c() == 1 && impl.C().o() > 0;
    }

    /**
     * Runs the beforePrepare callback first. A failure in it is caught, so a() on the player still
     * runs.
     */
    public static void prepare(ExoPlayer player) {
        try {
            j4.a_2 callback = beforePrepare.get(player);
            if (callback != null) {
                callback.d();
            }
        } catch (Throwable th) {
            com.google.android.gms.internal.cast.n_2.s(th);
        }
        ((F1.E_2) player).a();
    }

    public static boolean isPending(ExoPlayer p) {
        boolean contains;
        synchronized (all) {
            contains = pending.contains(p);
        }
        return contains;
    }

    // Forgets the player and releases it.
    public static void release(ExoPlayer p) {
        // Removes the player from every collection, including all and movies, before releasing it,
        // so later lookups treat it as unknown.
        synchronized (all) {
            savedItems.remove(p);
            paused.remove(p);
            stopped.remove(p);
            pending.remove(p);
            all.remove(p);
            movies.remove(p);
            usageCounters.remove(p);
            beforePrepare.remove(p);
        }
        F1.E_2 impl = (F1.E_2) p;
        // ExoPlayerImpl.release(), which R8 had inlined here.
        impl.release();
        Timeshift.releaseFor(p);
        // Recomputed after the player has left all, so it cannot count itself.
        anyPlaying = isAnyPlaying();
    }

    // Prepares the player again, waiting while it is still in use.
    public static void requestPrepare(ExoPlayer player) {
        synchronized (all) {
            // The count starts at 0 for an unseen player, so the first request stores 1.
            Integer count = prepareCounts.get(player);
            int next;
            if (count != null) {
                next = count;
            } else {
                next = 0;
            }
            next++;
            prepareCounts.put(player, next);
            j4.a_2 usage = usageCounters.get(player);
            // Deferred only when a usage counter exists and reports more than zero; otherwise the
            // player is prepared at once, outside the lock.
            if (usage != null && ((Number) usage.d()).intValue() > 0) {
                // Repeated requests keep one pending entry, but each posts its own retry chain.
                // Whichever chain prepares first removes the entry, and the others then stop.
                if (!pending.contains(player)) {
                    pending.add(player);
                }
                long deadline = ((Number) clock.d()).longValue() + 15000L;
                ((Handler) mainHandler.getValue()).postDelayed(() -> prepareWhenFree(player, deadline), 100L);
                return;
            }
        }
        prepare(player);
    }

    public static int prepareCount(ExoPlayer p) {
        int count;
        synchronized (all) {
            Integer num = prepareCounts.get(p);
            count = num != null ? num : 0;
        }
        return count;
    }

    /**
     * Does the same clearing as stopAndDetach but does not release the timeshift; the player stays
     * registered.
     */
    public static void stop(ExoPlayer p) {
        synchronized (all) {
            savedItems.remove(p);
            paused.remove(p);
            stopped.remove(p);
            pending.remove(p);
        }
        ((F1.E_2) p).z0();
    }
}
