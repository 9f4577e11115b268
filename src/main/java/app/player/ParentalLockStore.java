/*
 * Keeps parental-lock state for each provider: a hashed PIN, persisted sets of locked "kind:gid"
 * keys and locked channel ids, a set of group ids already checked, and an in-memory set of keys
 * unlocked for the session. Persisted state lives in SharedPreferences that init must open first;
 * until then reads give empty sets or false and preference writes are skipped. Lock queries
 * combine the persisted locks, the session unlocks and a timed window during which locks are not
 * enforced. That window is set by scheduleAutoLock or setAutoLockDeadline and ended by
 * cancelAutoLock, setPin or clearPin. Groups seen for the first time are locked when their names
 * match the adult-name pattern.
 */
package app.player;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import app.guide.PlayerDatabase;
import app.guide.Provider;
import app.guide.SubtitleGroup;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Result;
import kotlin.Triple;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import lazylist.internal.LazyListUtils;
import state.ComposeUtils;
import state.EmptyMarker;
import state.MutableIntState;
import state.SnapshotState;
import app.player.UsageTracker;
import util.HashMath;

/**
 * Used as a singleton through instance or INSTANCE; the synchronized instance methods share that
 * one monitor, while the static methods take no lock.
 */
public final class ParentalLockStore {
    public static final ParentalLockStore instance;
    /**
     * Bumped by setKeyLocked, setChannelLocked and renameLockedChannels after they persist a
     * change; getKindKeys and isChannelLocked read it.
     */
    public static final J.i0_2 revision;
    // Keys unlocked in this session: "pid|kind:g:gid" for groups, "pid|kind:i:id" for items
    public static final SnapshotState lockedKeys$delegate;
    /**
     * Advanced when the session unlock set changes and when scheduleAutoLock sets a new deadline.
     */
    public static final J.i0_2 historyRevision;
    /**
     * Case-insensitive and matched anywhere in a name, so "XXX Adult 18+" matches while "Sports
     * HD" does not.
     */
    public static final Regex adultNamePattern;
    /**
     * Null until init runs; each reader and writer checks it and falls back to an empty result or
     * skips the write.
     */
    public static SharedPreferences prefs;
    /**
     * Invoked for the current time; the minute arithmetic here treats its value as milliseconds.
     */
    public static volatile DefaultValueProvider clock;
    /**
     * Session unlock key stored by setPendingItemLock; reset to null when updateLockedKeys stores
     * a set without it.
     */
    public static String pendingKey;
    public static final Lazy mainHandler$delegate;
    public static final GuideReader autoLockTask;
    /**
     * Millisecond time at which the unenforced window ends; 0 means no window. Volatile, so a
     * write on one thread is visible to readers on other threads.
     */
    public static volatile long autoLockDeadline;
    
    public static int getRevision() {
        return revision.get();
    }
    
    public static int getHistoryRevision() {
        return historyRevision.get();
    }
    
    public static Set<String> getLockedKeySet() {
        return (Set<String>) lockedKeys$delegate.getValue();
    }
    
    /**
     * Only the stored hash is checked; a missing or empty value, or prefs not yet opened, counts
     * as no PIN.
     */
    public static boolean hasPin() {
        final SharedPreferences prefs = ParentalLockStore.prefs;
        final String s = (prefs != null) ? prefs.getString("pin", null) : null;
        return !(s == null || s.length() == 0);
    }
    
    public static int getRemainingMinutes() {
        boolean autoLockActive = false;
        if (isAutoLockActive()) {
            autoLockActive = true;
        }
        // Example: 61000 ms left gives (61000 + 59999) / 60000 = 2 minutes, exactly 60000 gives 1,
        // and 1 ms gives 1.
        if (!autoLockActive) {
            return 0;
        }
        // rounds the remaining time up to whole minutes
        return (int) ((ParentalLockStore.autoLockDeadline - ((Number) ParentalLockStore.clock.invoke()).longValue() + 60000 - 1L) / 60000L);
    }
    
    /**
     * True only while a deadline is set, a PIN exists and the clock is strictly before the
     * deadline, so removing the PIN ends the window even if the deadline remains.
     */
    public static boolean isAutoLockActive() {
        final long deadline = ParentalLockStore.autoLockDeadline;
        return deadline > 0L && hasPin() && ((Number) ParentalLockStore.clock.invoke()).longValue() < deadline;
    }
    
    public static void setAutoLockDeadline(final long deadline) {
        // The deadline is written on the calling thread, then the DefaultValueProvider(17)
        // callback runs on the main thread.
        ParentalLockStore.autoLockDeadline = deadline;
        runOnMainThread(new DefaultValueProvider(17));
    }
    
    /**
     * Blocked only when the gid is among this kind's locked keys, the session has not unlocked it
     * and no window is active.
     */
    public static boolean isGroupBlocked(final long pid, final String kind, final String gid) {
        boolean blocked = false;
        if (getKindKeys(pid, kind).contains(gid) && !isGroupUnlocked(pid, kind, gid)) {
            blocked = true;
        }
        return blocked && !isAutoLockActive();
    }
    
    public static boolean isGroupUnlocked(final long pid, final String kind, final String gid) {
        return getLockedKeySet().contains(pid + "|" + kind + ":g:" + gid);
    }
    
    /**
     * Checks run in order. An item that is not subject to locks, whose group is unlocked for the
     * session, that is seen during an active window, or that is unlocked on its own is reported as
     * not locked.
     */
    public static boolean isItemLocked(final long pid, final String kind, final String gid, final String id) {
        if (!isAllowedForKind(pid, kind, gid, id)) {
            return false;
        }
        if (gid != null && isGroupUnlocked(pid, kind, gid)) {
            return false;
        }
        if (isAutoLockActive()) {
            return false;
        }
        return !getLockedKeySet().contains(pid + "|" + kind + ":i:" + id);
    }
    
    /**
     * Says whether the item is subject to locking at all. A live item ("l") whose channel id is
     * locked always is; otherwise some group of this kind must be locked, and a non-null gid must
     * be one of them. Example with locked gids {"5"}: null gives true, "5" gives true, "7" gives
     * false.
     */
    public static boolean isAllowedForKind(final long pid, final String kind, final String gid, final String id) {
        if (kind.equals("l") && id != null && isChannelLocked(pid, id)) {
            return true;
        }
        final Set<String> kindKeys = getKindKeys(pid, kind);
        return !(kindKeys.isEmpty() || gid != null && !kindKeys.contains(gid));
    }
    
    public static Set<String> getKindKeys(final long pid, final String kind) {
        // The result is discarded; the call only reads revision.
        getRevision();
        // Without a PIN no lock applies, whatever is stored.
        if (!hasPin()) {
            return SetsKt.emptySet();
        }
        final ArrayList<String> matching = new ArrayList<>();
        for (final String key : getLockKeys(pid)) {
            // The colon in the prefix keeps kind "m" from matching a key such as "ms:1".
            if (StringsKt.startsWith(key, kind + ":", false)) {
                matching.add(key);
            }
        }
        final ArrayList<String> gids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(matching, 10));
        for (final String key : matching) {
            // Strips the kind, so "m:42" becomes "42"; every key here contains ':' because of the
            // prefix filter.
            gids.add(StringsKt.substringAfter(key, ':', key));
        }
        return CollectionsKt.toSet(gids);
    }
    
    public static void unlockKind(final long pid, final String kind) {
        // Drops every session group unlock for this provider and kind, so those groups are
        // enforced again; item unlocks and other providers stay as they are.
        final ArrayList<String> kept = new ArrayList<>();
        for (final String key : getLockedKeySet()) {
            if (!StringsKt.startsWith(key, pid + "|" + kind + ":g:", false)) {
                kept.add(key);
            }
        }
        updateLockedKeys(CollectionsKt.toSet(kept));
    }
    
    public static void unlockItem(final long pid, final String kind, final String id) {
        // Adding a key that is already present leaves an equal set, so updateLockedKeys changes
        // nothing.
        updateLockedKeys(SetsKt.plus(getLockedKeySet(), pid + "|" + kind + ":i:" + id));
    }
    
    public static void unlockGroup(final long pid, final String kind, final String gid) {
        // At most one group per provider and kind stays unlocked: earlier group unlocks of that
        // kind are dropped before the new one is added.
        final ArrayList<String> kept = new ArrayList<>();
        for (final String key : getLockedKeySet()) {
            if (!StringsKt.startsWith(key, pid + "|" + kind + ":g:", false)) {
                kept.add(key);
            }
        }
        updateLockedKeys(SetsKt.plus(CollectionsKt.toSet(kept), pid + "|" + kind + ":g:" + gid));
    }
    
    public static void unlockKindExcept(final long pid, final String kind, final String keep) {
        final ArrayList<String> kept = new ArrayList<>();
        for (final String key : getLockedKeySet()) {
            // Keeps keys of other kinds or providers and the single group key for keep.
            if (!StringsKt.startsWith(key, pid + "|" + kind + ":g:", false) || key.equals(pid + "|" + kind + ":g:" + keep)) {
                kept.add(key);
            }
        }
        updateLockedKeys(CollectionsKt.toSet(kept));
    }
    
    public static void clearItemUnlocks(final String kind) {
        final ArrayList<String> kept = new ArrayList<>();
        for (final String key : getLockedKeySet()) {
            // Covers all providers by comparing the part after the first '|', so "3|m:i:9" is
            // removed for kind "m".
            if (!StringsKt.startsWith(StringsKt.substringAfter(key, '|', key), kind.concat(":i:"), false)) {
                kept.add(key);
            }
        }
        updateLockedKeys(CollectionsKt.toSet(kept));
    }
    
    public static void setPendingItemLock(final long pid, final String id) {
        // The key is added to the set first and then remembered, so a later update that drops it
        // clears pendingKey.
        final String key = pid + "|l:i:" + id;
        updateLockedKeys(SetsKt.plus(getLockedKeySet(), key));
        ParentalLockStore.pendingKey = key;
    }
    
    public final synchronized void setKeyLocked(final long pid, final String kind, final String gid, final boolean locked) {
        String s;
        if (locked) {
            s = "lock";
        }
        else {
            s = "unlock";
        }
        // Records "lock" or "unlock" with UsageTracker even when the key already has that state.
        UsageTracker.INSTANCE.count(s);
        // Copied into a new mutable set because the set that SharedPreferences returns must not be
        // modified.
        final Set<String> mutableSet = CollectionsKt.toMutableSet(getLockKeys(pid));
        if (locked) {
            mutableSet.add(kind + ":" + gid);
        }
        else {
            mutableSet.remove(kind + ":" + gid);
        }
        final SharedPreferences prefs = ParentalLockStore.prefs;
        if (prefs != null) {
            final SharedPreferences.Editor edit = prefs.edit();
            if (edit != null) {
                final SharedPreferences.Editor putStringSet = edit.putStringSet(lockedKeysKey(pid), mutableSet);
                if (putStringSet != null) {
                    putStringSet.apply();
                }
            }
        }
        // Bumped even when prefs is null or the set did not change.
        bumpRevision(ParentalLockStore.revision.get() + 1);
    }
    
    public static Set<String> getLockedChannelIds(final long pid) {
        final SharedPreferences prefs = ParentalLockStore.prefs;
        final Set<String> emptySet = SetsKt.emptySet();
        Set<String> stringSet;
        if (prefs != null) {
            stringSet = prefs.getStringSet(lockedChannelsKey(pid), emptySet);
        }
        else {
            stringSet = null;
        }
        if (stringSet == null) {
            stringSet = emptySet;
        }
        return stringSet;
    }
    
    public static boolean isChannelLocked(final long pid, final String id) {
        getRevision();
        Set<String> ids;
        if (!hasPin()) {
            ids = SetsKt.emptySet();
        }
        else {
            ids = getLockedChannelIds(pid);
        }
        return ids.contains(id);
    }
    
    public final synchronized void setChannelLocked(final long pid, final String id, final boolean locked) {
        // An empty id is ignored: nothing is stored and revision is not bumped.
        if (id.length() == 0) {
            return;
        }
        final Set<String> mutableSet = CollectionsKt.toMutableSet(getLockedChannelIds(pid));
        if (locked) {
            mutableSet.add(id);
        }
        else {
            mutableSet.remove(id);
        }
        final SharedPreferences prefs = ParentalLockStore.prefs;
        if (prefs != null) {
            final SharedPreferences.Editor edit = prefs.edit();
            if (edit != null) {
                final SharedPreferences.Editor putStringSet = edit.putStringSet(lockedChannelsKey(pid), mutableSet);
                if (putStringSet != null) {
                    putStringSet.apply();
                }
            }
        }
        final String itemKey = pid + "|l:i:" + id;
        // When a channel is locked while its live item is unlocked for the session, the key goes
        // to FileSink on the main thread instead of bumping revision here.
        if (locked && getLockedKeySet().contains(itemKey)) {
            runOnMainThread(new FileSink(0, itemKey));
        }
        else {
            bumpRevision(ParentalLockStore.revision.get() + 1);
        }
    }
    
    public static void clearPin() {
        // The window is ended first, so no timed unlock outlasts the PIN.
        cancelAutoLock();
        final SharedPreferences prefs = ParentalLockStore.prefs;
        if (prefs != null) {
            final SharedPreferences.Editor editor = prefs.edit();
            if (editor != null) {
                editor.remove("pin");
                final SharedPreferences prefs2 = ParentalLockStore.prefs;
                if (prefs2 != null) {
                    final Map<String, ?> all = prefs2.getAll();
                    if (all != null) {
                        final Set<String> keySet = all.keySet();
                        if (keySet != null) {
                            // Every provider's "seen_" key is removed, so markSeenAndLock checks
                            // all groups again once a new PIN is set.
                            final ArrayList<String> seenKeys = new ArrayList<>();
                            for (final String key : keySet) {
                                if (StringsKt.startsWith(key, "seen_", false)) {
                                    seenKeys.add(key);
                                }
                            }
                            for (final String key : seenKeys) {
                                editor.remove(key);
                            }
                        }
                    }
                }
                // The PIN removal and the seen-key removals are applied together in one editor.
                editor.apply();
            }
        }
        // Session unlocks are dropped, while the persisted lock lists stay.
        updateLockedKeys(SetsKt.emptySet());
        LazyListUtils.reportCursor(ParentalLockStore.revision, 1);
    }
    
    public static void clearProvider(final long pid) {
        final SharedPreferences prefs = ParentalLockStore.prefs;
        if (prefs != null) {
            final SharedPreferences.Editor edit = prefs.edit();
            if (edit != null) {
                // Removes this provider's lock list, locked channels and seen set in one apply;
                // session unlocks for the provider are left as they are.
                final SharedPreferences.Editor withoutKeys = edit.remove(lockedKeysKey(pid));
                if (withoutKeys != null) {
                    final SharedPreferences.Editor withoutChannels = withoutKeys.remove(lockedChannelsKey(pid));
                    if (withoutChannels != null) {
                        final SharedPreferences.Editor withoutSeen = withoutChannels.remove("seen_" + pid);
                        if (withoutSeen != null) {
                            withoutSeen.apply();
                        }
                    }
                }
            }
        }
        LazyListUtils.reportCursor(ParentalLockStore.revision, 1);
    }
    
    public final synchronized void renameLockedChannels(final long pid, final Map<String, String> map, final boolean isShifted) {
        final SharedPreferences prefs = ParentalLockStore.prefs;
        if (prefs == null) {
            return;
        }
        // Without a stored set for this provider there is nothing to rename.
        final Set<String> stringSet = prefs.getStringSet(lockedChannelsKey(pid), null);
        if (stringSet == null) {
            return;
        }
        if (!map.isEmpty()) {
            final Iterable<String> ids = stringSet;
            if (!(ids instanceof Collection) || !((Collection<String>) ids).isEmpty()) {
                // The set is rewritten only if a stored id is a key of map; the first such id
                // triggers one full rebuild, after which the method returns.
                for (final String id : ids) {
                    if (map.containsKey(id)) {
                        final HashSet<String> result = new HashSet<>();
                        for (final String oldId : stringSet) {
                            final String nid = map.get(oldId);
                            if (nid != null) {
                                result.add(nid);
                                // With isShifted false a mapped id is replaced by its new id; with
                                // true both are kept. Example: stored {"a","b"} and map a→x give
                                // {"x","b"} for false and {"x","a","b"} for true.
                                if (!isShifted) {
                                    continue;
                                }
                            }
                            result.add(oldId);
                        }
                        // commit writes synchronously, unlike the apply calls elsewhere in this
                        // class.
                        prefs.edit().putStringSet(lockedChannelsKey(pid), result).commit();
                        bumpRevision(ParentalLockStore.revision.get() + 1);
                        return;
                    }
                }
            }
        }
    }
    
    /**
     * Returns an empty string when every check passes, otherwise a label for the first failing
     * check. It writes and then removes a lock entry under provider -999, which bumps revision
     * twice and records two UsageTracker counts.
     */
    public final String runSelfTest() {
        final String hashed = hashPin("1234");
        // The 32-byte SHA-256 digest must render as 64 characters.
        if (hashed.length() != 64) {
            return "fingerprint";
        }
        // Different PINs must hash differently and the hash must not contain the PIN; failing
        // either check returns "fingerprint".
        if (!Intrinsics.areEqual(hashed, hashPin("1235"))) {
            if (!StringsKt.contains(hashed, "1234", false)) {
                this.setKeyLocked(-999L, "m", "__selftest", true);
                final boolean locked = getLockKeys(-999L).contains("m:__selftest");
                this.setKeyLocked(-999L, "m", "__selftest", false);
                final boolean unlocked = getLockKeys(-999L).contains("m:__selftest");
                final SharedPreferences prefs = ParentalLockStore.prefs;
                if (prefs != null) {
                    final SharedPreferences.Editor edit = prefs.edit();
                    if (edit != null) {
                        final SharedPreferences.Editor remove = edit.remove(lockedKeysKey(-999L));
                        if (remove != null) {
                            remove.apply();
                        }
                    }
                }
                // Passes only if the key was present after locking and gone after unlocking.
                if (locked && !unlocked) {
                    if (matchesAdultName("XXX Adult 18+") && !matchesAdultName("Sports HD")) {
                        // Applies only when a PIN is stored, since checkPin returns false without
                        // one.
                        if (hasPin() && checkPin("____")) {
                            return "wrong PIN accepted";
                        }
                        return "";
                    }
                    else {
                        return "adult name check";
                    }
                }
                else {
                    return "lock list";
                }
            }
        }
        return "fingerprint";
    }
    
    public static String hashPin(final String pin) {
        try {
            final MessageDigest digest = MessageDigest.getInstance("SHA-256");
            // The literal and the PIN are joined by HashMath.concatPrefix and encoded as UTF-8, so
            // the same PIN always yields the same hash for checkPin to compare.
            final byte[] bytes = HashMath.concatPrefix("flexplayer:", pin).getBytes(Charsets.UTF_8);
            final byte[] bytes2 = digest.digest(bytes);
            return ArraysKt.joinToString(bytes2, "", "", "", -1, "...", new ByteFormatter(6));
        } catch (Throwable e) {
            // Any failure is rethrown unchanged, even though the method declares no checked
            // exceptions.
            throw sneakyThrow(e);
        }
    }
    
    public static boolean checkPin(final String pin) {
        final boolean hasPin = hasPin();
        boolean b = false;
        if (!hasPin) {
            return false;
        }
        final SharedPreferences prefs = ParentalLockStore.prefs;
        // Compares hashes only; the PIN itself is never stored.
        if (Intrinsics.areEqual((prefs != null) ? prefs.getString("pin", null) : null, hashPin(pin))) {
            b = true;
        }
        return b;
    }
    
    public static void setPin(final String pin) {
        final SharedPreferences prefs = ParentalLockStore.prefs;
        if (prefs != null) {
            final SharedPreferences.Editor edit = prefs.edit();
            if (edit != null) {
                // Even an empty PIN stores a non-empty hash, so hasPin becomes true.
                final SharedPreferences.Editor putString = edit.putString("pin", hashPin(pin));
                if (putString != null) {
                    putString.apply();
                }
            }
        }
        // Setting a PIN ends any window and drops all session unlocks.
        cancelAutoLock();
        updateLockedKeys(SetsKt.emptySet());
        LazyListUtils.reportCursor(ParentalLockStore.revision, 1);
    }
    
    public static String lockedKeysKey(final long pid) {
        return LazyListUtils.concatLong(pid, "locked_");
    }
    
    public static String lockedChannelsKey(final long pid) {
        return LazyListUtils.concatLong(pid, "lockedch_");
    }
    
    public static void cancelAutoLock() {
        // Returns early when no window is set, so the handler removal and the main-thread callback
        // happen only on a real change.
        if (ParentalLockStore.autoLockDeadline == 0L) {
            return;
        }
        ParentalLockStore.autoLockDeadline = 0L;
        ((Handler) ParentalLockStore.mainHandler$delegate.getValue()).removeCallbacks(ParentalLockStore.autoLockTask);
        runOnMainThread(new DefaultValueProvider(18));
    }
    
    public static Set<String> getLockKeys(final long pid) {
        final SharedPreferences prefs = ParentalLockStore.prefs;
        final Set<String> emptySet = SetsKt.emptySet();
        Set<String> stringSet;
        if (prefs != null) {
            stringSet = prefs.getStringSet(lockedKeysKey(pid), emptySet);
        }
        else {
            stringSet = null;
        }
        if (stringSet == null) {
            stringSet = emptySet;
        }
        return stringSet;
    }
    
    public static void updateLockedKeys(final Set<String> set) {
        final String pendingKey = ParentalLockStore.pendingKey;
        // A pending key that is missing from the new set is forgotten.
        if (pendingKey != null && !CollectionsKt.contains(set, pendingKey)) {
            ParentalLockStore.pendingKey = null;
        }
        // Set equality by content avoids storing a value and advancing historyRevision when
        // nothing differs.
        if (!set.equals(getLockedKeySet())) {
            ParentalLockStore.lockedKeys$delegate.setValue(set);
            LazyListUtils.advanceCursor(ParentalLockStore.historyRevision, 1);
        }
    }
    
    public static void scheduleAutoLock() {
        final SharedPreferences prefs = AppSettings.prefs;
        final int minutes = AppSettings.getPinWaitMin();
        // A wait of 0, or no PIN, leaves any existing deadline untouched.
        if (minutes > 0 && hasPin()) {
            final long now = ((Number) ParentalLockStore.clock.invoke()).longValue();
            // Long multiplication keeps large minute counts from overflowing int.
            final long delay = minutes * 60000L;
            autoLockDeadline = now + delay;
            LazyListUtils.advanceCursor(ParentalLockStore.historyRevision, 1);
            final Lazy mainHandler = ParentalLockStore.mainHandler$delegate;
            final Handler handler = (Handler) mainHandler.getValue();
            final GuideReader task = ParentalLockStore.autoLockTask;
            // Any earlier post is removed so only one task is pending. The task fires 50 ms after
            // the deadline, when the strict comparison in isAutoLockActive already returns false.
            handler.removeCallbacks(task);
            ((Handler) mainHandler.getValue()).postDelayed(task, delay + 50);
        }
    }
    
    public static void runOnMainThread(final j4.a_2 block) {
        // On the main thread the block runs before this method returns; on other threads it is
        // posted and runs later.
        if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            block.invoke();
        }
        else {
            new Handler(Looper.getMainLooper()).post(new DeferredCall(block, 2));
        }
    }
    
    public static void bumpRevision(final int to) {
        revision.set(to);
    }
    
    public static boolean matchesAdultName(final String name) {
        return ParentalLockStore.adultNamePattern.containsMatchIn(name);
    }
    
    public static void init(final Context ctx) {
        if (prefs == null) {
            // Only the first context is used; mode 0 opens the file privately to the app.
            prefs = ctx.getSharedPreferences("flex-parental", 0);
        }
    }
    
    public final int markSeenAndLock(final long pid, final ArrayList<Pair<String, String>> items) {
        synchronized (this) {
            final SharedPreferences prefs = ParentalLockStore.prefs;
            if (prefs == null) {
                return 0;
            }
            // Without a PIN nothing is marked seen, so every group is checked once a PIN is set.
            if (!hasPin()) {
                return 0;
            }
            final String key = "seen_" + pid;
            Set<String> previouslySeen = SetsKt.emptySet();
            final Set<String> stringSet = prefs.getStringSet(key, previouslySeen);
            if (stringSet != null) {
                previouslySeen = stringSet;
            }
            // only items not seen before are checked for adult names
            final ArrayList<Pair<String, String>> newItems = new ArrayList<>();
            for (final Pair<String, String> it : items) {
                if (!previouslySeen.contains(it.getFirst())) {
                    newItems.add(it);
                }
            }
            // Runs before the seen set is saved; the count covers only newly seen items whose
            // names match.
            final int lockAdultItems = this.lockAdultItems(pid, newItems);
            final SharedPreferences.Editor edit = prefs.edit();
            final String s = "seen_" + pid;
            // Every item passed in is marked seen, matched or not, so a group is checked only the
            // first time it appears.
            final HashSet<String> seen = new HashSet<>(previouslySeen);
            final ArrayList<String> seenKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
            for (final Pair<String, String> it : items) {
                seenKeys.add(it.getFirst());
            }
            seen.addAll(seenKeys);
            edit.putStringSet(s, seen).apply();
            return lockAdultItems;
        }
    }
    
    public final int lockAdultItems(final long pid, final ArrayList<Pair<String, String>> items) {
        int n = 0;
        for (final Pair<String, String> it : items) {
            final String s = it.getFirst();
            final String title = it.getSecond();
            if (matchesAdultName(title)) {
                // Splits at the first ':' only, so "l:12" gives kind "l" and gid "12", and a gid
                // may contain further colons; each first value must contain ':'.
                final List<String> parts = StringsKt.split(s, new char[] { ':' }, false, 2);
                this.setKeyLocked(pid, parts.get(0), parts.get(1), true);
                // Counts every match, including groups that were already locked.
                ++n;
            }
        }
        return n;
    }
    
    public final int applyAdultLocks(final long pid, final PlayerDatabase repository) {
        final boolean hasPin = hasPin();
        int n = 0;
        if (hasPin) {
            Object result;
            try {
                // Each id gets its kind letter as a prefix, which forms the "kind:gid" keys that
                // setKeyLocked stores.
                final List liveGroups = repository.listLiveGroupsWithHidden(pid, true);
                final ArrayList<Pair<String, String>> live = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(liveGroups, 10));
                final ListIterator iterator = liveGroups.listIterator(0);
                while (iterator.hasNext()) {
                    final W3.l_2 it = (W3.l_2) iterator.next();
                    final String id = "l:" + ((SubtitleGroup) it.j).id;
                    final String name = ((SubtitleGroup) it.j).name;
                    live.add(new Pair<>(id, name));
                }
                final List movieGroups = repository.listVodGroups(pid, "m");
                final ArrayList<Pair<String, String>> movies = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(movieGroups, 10));
                final ListIterator iterator2 = movieGroups.listIterator(0);
                while (iterator2.hasNext()) {
                    final W3.g it2 = (W3.g) iterator2.next();
                    final String id = "m:" + ((SubtitleGroup) it2.j).id;
                    final String name = ((SubtitleGroup) it2.j).name;
                    movies.add(new Pair<>(id, name));
                }
                final ArrayList<Pair<String, String>> liveAndMovies = (ArrayList<Pair<String, String>>) CollectionsKt.plus(live, movies);
                final List seriesGroups = repository.listVodGroups(pid, "s");
                final ArrayList<Pair<String, String>> series = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(seriesGroups, 10));
                final ListIterator iterator3 = seriesGroups.listIterator(0);
                while (iterator3.hasNext()) {
                    final W3.g it3 = (W3.g) iterator3.next();
                    final String id = "s:" + ((SubtitleGroup) it3.j).id;
                    final String name = ((SubtitleGroup) it3.j).name;
                    series.add(new Pair<>(id, name));
                }
                // Live, movie and series groups are passed together, so one seen set per provider
                // covers all three kinds.
                result = this.markSeenAndLock(pid, (ArrayList<Pair<String, String>>) CollectionsKt.plus(liveAndMovies, series));
            } catch (Throwable e) {
                // A thrown error becomes the value returned by n_2.s; a result that is a W3.i_2
                // counts as 0 below.
                result = com.google.android.gms.internal.cast.n_2.s(e);
            }
            final Integer fallback = 0;
            n = ((Number) (result instanceof W3.i_2 ? fallback : result)).intValue();
        }
        return n;
    }
    
    public final int applyAdultLocksToAll(final PlayerDatabase repository) {
        final boolean hasPin = hasPin();
        int n = 0;
        if (hasPin) {
            Object result;
            try {
                final ListIterator iterator = repository.listProviders().listIterator(0);
                int total = 0;
                while (iterator.hasNext()) {
                    // Each provider's locks are persisted as it is processed, so if the loop
                    // throws, the partial total is discarded while the locks already written
                    // remain.
                    total += this.applyAdultLocks(((Provider) iterator.next()).id, repository);
                }
                result = total;
            } catch (Throwable e) {
                result = com.google.android.gms.internal.cast.n_2.s(e);
            }
            final Integer fallback = 0;
            n = ((Number) (result instanceof W3.i_2 ? fallback : result)).intValue();
        }
        return n;
    }
    
    // rethrows checked exceptions unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
    
    static {
        // The handler is created lazily on first use; autoLockTask is the single task that
        // scheduleAutoLock posts and cancelAutoLock removes.
        instance = new ParentalLockStore();
        revision = ComposeUtils.mutableIntStateOf(0);
        lockedKeys$delegate = ComposeUtils.mutableStateOf(SetsKt.emptySet(), EmptyMarker.policy);
        historyRevision = ComposeUtils.mutableIntStateOf(0);
        adultNamePattern = new Regex("(?i)(adult|xxx|18\\+|\\+18|porn|for adults|erotic|playboy|hustler|brazzers)");
        ParentalLockStore.clock = new DefaultValueProvider(15);
        mainHandler$delegate = LazyKt.lazy(new DefaultValueProvider(16));
        autoLockTask = new GuideReader(2);
    }

    /**
     * Declared after the static block, which Java runs first in textual order, so this copies the
     * instance that already exists.
     */
    public static final ParentalLockStore INSTANCE = instance;
}
