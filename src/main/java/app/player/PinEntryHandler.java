/*
 * Callback whose behavior depends on stateIndex, which each constructor fixes, with its Object
 * fields holding different types per mode. In mode 0 each call receives one entered PIN and
 * advances a state kept in pinStore: "set1" stores the entry and moves to "set2", "set2" confirms
 * it and saves the PIN, and any other value checks the entry against the saved PIN. A successful
 * save or check writes the channel's lock flag, counts the event, dismisses and reports a message
 * through onDone. In mode 1 the call fills a lazy list scope with one entry per list element, each
 * composed by a TileItem.
 */
package app.player;

import app.guide.Channel;
import app.guide.PlayerDatabase;
import app.guide.Provider;
import java.util.List;
import java.util.Set;

// Mode 0 handles PIN entry for locking a channel, mode 1 fills the lazy channel list.
public final class PinEntryHandler implements j4.c_2 {
    public final int stateIndex;
    public final Object items;
    public final j4.c_2 onDone;
    public final Object channelRecord;
    public final Object scope;
    public final boolean allowLock;
    public final long timeMillis;
    public final Object pinStore;
    public final Object pinInput;
    public final Object statusInput;
    public final Object onPick;

    public PinEntryHandler(j4.a_2 dismiss, j4.c_2 onDone, Channel channelRecord, t4.v scope, boolean allowLock, long timeMillis, J.e0_2 pinStore, J.e0_2 pinInput, J.e0_2 statusInput, PlayerDatabase onPick) {
        this.stateIndex = 0;
        // In mode 0 items holds the dismiss action, not a list, and c casts it back to j4.a_2.
        this.items = dismiss;
        this.onDone = onDone;
        this.channelRecord = channelRecord;
        this.scope = scope;
        this.allowLock = allowLock;
        this.timeMillis = timeMillis;
        this.pinStore = pinStore;
        this.pinInput = pinInput;
        this.statusInput = statusInput;
        this.onPick = onPick;
    }

    @Override
    public final Object c(Object obj) {
        Object unit = W3.n_2.a;

        if (this.stateIndex == 0) {
            String pin = (String) obj;
            k4.h_2.e(pin, "pin");
            J.e0_2 pinStore = (J.e0_2) this.pinStore;
            String currentPinState = (String) pinStore.getValue();
            // Only "set1" and "set2" are special values; any other value in pinStore takes the
            // path that checks the entry against the saved PIN.
            boolean isFirstEntry = k4.h_2.a(currentPinState, "set1");
            J.e0_2 statusInput = (J.e0_2) this.statusInput;
            J.e0_2 firstPin = (J.e0_2) this.pinInput;

            if (isFirstEntry) {
                firstPin.setValue(pin); // Store first PIN entry
                statusInput.setValue(""); // Clear status
                pinStore.setValue("set2"); // Move to confirm state
            } else {
                boolean isConfirmEntry = k4.h_2.a(currentPinState, "set2");
                j4.a_2 dismiss = (j4.a_2) this.items;
                j4.c_2 showMessage = this.onDone;
                Channel channelRecord = (Channel) this.channelRecord;
                boolean allowLock = this.allowLock;
                long timestamp = this.timeMillis;

                if (isConfirmEntry) {
                    // Example: a first entry of "1234" followed by "1243" shows the mismatch
                    // message and returns to "set1"; firstPin keeps "1234" until the next first
                    // entry overwrites it.
                    if (!pin.equals((String) firstPin.getValue())) {
                        // PINs don't match
                        statusInput.setValue("Didn't match. Choose 4 digits again.");
                        pinStore.setValue("set1"); // Go back to first entry
                    } else {
                        ParentalLockStore instance = ParentalLockStore.instance;
                        // The confirmed PIN is saved before setChannelLocked writes the lock flag
                        // with timeMillis and allowLock, and dismiss runs before the message is
                        // shown.
                        ParentalLockStore.setPin(pin);
                        instance.setChannelLocked(timestamp, channelRecord.id, allowLock);
                        UsageTracker usageTracker = UsageTracker.INSTANCE;
                        usageTracker.count(allowLock ? "lock.channel" : "unlock.channel");
                        dismiss.d();

                        String channelName = channelRecord.name;
                        showMessage.c("PIN set. \"" + channelName + "\" is locked");
                        // The notifier gets the same showMessage callback, the channel and the
                        // database stored in onPick, and is started on the captured scope.
                        PinLockNotifier notifier = new PinLockNotifier(showMessage, channelRecord, (PlayerDatabase) this.onPick, null);
                        t4.w_2.q((t4.v) this.scope, null, 0, (kotlin.jvm.functions.Function2) notifier, 3);
                    }
                } else {
                    // Regular PIN entry
                    ParentalLockStore instance = ParentalLockStore.instance;
                    // A wrong PIN changes only the status text; pinStore and the lock flag stay as
                    // they were, so the next call checks again.
                    if (ParentalLockStore.checkPin(pin)) {
                        instance.setChannelLocked(timestamp, channelRecord.id, allowLock);
                        UsageTracker usageTracker = UsageTracker.INSTANCE;
                        usageTracker.count(allowLock ? "lock.channel" : "unlock.channel");
                        dismiss.d();
                        String channelName = channelRecord.name;
                        // The text depends on allowLock: locking quotes the name with a note that
                        // the PIN is needed, unlocking asks GuideKt.unlockedMessage using
                        // timestamp, name and group.
                        String message = allowLock ? J1.v.x("\"", channelName, "\" locked · it needs the PIN") : GuideKt.unlockedMessage(timestamp, channelName, channelRecord.group);
                        showMessage.c(message);
                    } else {
                        statusInput.setValue("Wrong PIN");
                    }
                }
            }
            return unit;
        } else {
            // In mode 1 the same fields hold the list, a Provider, a y.z_2 list state, a Set and
            // two callbacks, each cast back to the type the second constructor stored.
            y.h_2 lazyListScope = (y.h_2) obj;
            k4.h_2.e(lazyListScope, "$this$LazyColumn");
            ActionDispatch dispatch = new ActionDispatch(6);
            List items = (List) this.items;
            int size = items.size();
            A.g0_2 keys = new A.g0_2(dispatch, 7, items);
            IndexGetter indexGetter = new IndexGetter(7, items);
            j4.c_2 onDone = this.onDone;
            j4.e onPick = (j4.e) this.onPick;
            Provider provider = (Provider) this.channelRecord;
            boolean allowLock = this.allowLock;
            y.z_2 listState = (y.z_2) this.scope;
            long timeMillis = this.timeMillis;
            Set pinStore = (Set) this.pinStore;
            a0.p_2 pinInput = (a0.p_2) this.pinInput;
            j4.e statusInput = (j4.e) this.statusInput;

            TileItem tileItem = new TileItem(items, provider, allowLock, listState, timeMillis, pinStore, pinInput, statusInput, onDone, onPick);

            // d0 gets the item count, a key function and an index lookup both built over items,
            // and an R.a_2 wrapping tileItem, so every entry composes through TileItem.
            lazyListScope.d0(size, keys, indexGetter, new R.a_2(tileItem, true, -1091073711));

            return unit;
        }
    }

    public PinEntryHandler(List items, Provider channelRecord, boolean allowLock, y.z_2 scope, long timeMillis, Set pinStore, a0.p_2 pinInput, j4.e statusInput, j4.c_2 onDone, j4.e onPick) {
        this.stateIndex = 1;
        this.items = items;
        this.channelRecord = channelRecord;
        this.allowLock = allowLock;
        this.scope = scope;
        this.timeMillis = timeMillis;
        this.pinStore = pinStore;
        this.pinInput = pinInput;
        this.statusInput = statusInput;
        this.onDone = onDone;
        this.onPick = onPick;
    }
}
