/*
 * Handles one entered PIN according to the action stored in pinState, then returns W3.n_2.a. Most
 * actions check the PIN with ParentalLockStore. On success they set pinEntered, clear pinState and
 * start their own follow-up: an open flag, a callback, or a refresh of the hidden list through
 * HelpScreens.runMappedAction. On failure they only write "Wrong PIN" to errorMessage and leave
 * pinState unchanged, so the user can retry. Setting a new PIN takes two steps: "set1" stores the
 * first entry in firstPin and "set2" compares the confirmation against it. All state lives in the
 * holders and callbacks passed to the constructor.
 */
package app.player;

import android.content.SharedPreferences;

import app.guide.PlayerDatabase;
import app.guide.Provider;

import java.util.HashMap;

public final class PinActionHandler implements j4.c_2 {
    public final j4.a_2 onAdd;
    public final HashMap cache;
    public final J.e0_2 errorMessage;
    public final J.i0_2 hiddenRevision;
    public final J.e0_2 listState;
    public final j4.c_2 onEdit;
    public final j4.a_2 onEnter;
    public final J.e0_2 openChangeFlag;
    public final J.e0_2 openFlag;
    public final J.e0_2 pinEntered;
    public final J.e0_2 message;
    /**
     * Written back to "" once an action completes, or moved between "set1" and "set2" during the
     * new-PIN flow.
     */
    public final J.e0_2 pinState;
    /**
     * First entry of a new PIN, kept between the "set1" and "set2" steps.
     */
    public final J.e0_2 firstPin;
    public final Provider repository;
    public final a0.p_2 settingsStore;
    /**
     * Id passed to onEdit after a correct PIN in the "edit" action.
     */
    public final long editId;
    public final PlayerDatabase session;
    /**
     * Raised by one after a new PIN is saved or the PIN is turned off.
     */
    public final J.i0_2 changeCounter;
    public final J.e0_2 removeFlag;
    /**
     * Scope in which PinSetTask is launched when a PIN is set for the first time.
     */
    public final t4.v scope;

    public PinActionHandler(t4.v coroutineScope, j4.a_2 onAdd, j4.a_2 onEnter, j4.c_2 onEdit, long editId, J.e0_2 pinState, J.e0_2 firstPin, J.e0_2 errorMessage, J.e0_2 pinEntered, HashMap cache, a0.p_2 settingsStore, J.e0_2 listState, J.i0_2 hiddenRevision, Provider provider, PlayerDatabase database, J.e0_2 message, J.i0_2 changeCounter, J.e0_2 openFlag, J.e0_2 openChangeFlag, J.e0_2 removeFlag) {
        this.scope = coroutineScope;
        this.onAdd = onAdd;
        this.onEnter = onEnter;
        this.onEdit = onEdit;
        this.editId = editId;
        this.pinState = pinState;
        this.firstPin = firstPin;
        this.errorMessage = errorMessage;
        this.pinEntered = pinEntered;
        this.cache = cache;
        this.settingsStore = settingsStore;
        this.listState = listState;
        this.hiddenRevision = hiddenRevision;
        this.repository = provider;
        this.session = database;
        this.message = message;
        this.changeCounter = changeCounter;
        this.openFlag = openFlag;
        this.openChangeFlag = openChangeFlag;
        this.removeFlag = removeFlag;
    }

    @Override
    public final Object c(Object pinValue) {
        String pin = (String) pinValue;
        k4.h_2.e(pin, "pin");
        // pinState holds the action that is waiting for a PIN
        String value = (String) this.pinState.getValue();
        // Dispatches on the string's hash and then confirms with equals. A hash match with a
        // different string, an empty pinState or an unknown action all fall through to a break
        // with no effect.
        switch (value.hashCode()) {
            case -1010579409:
                // A correct PIN raises openChangeFlag and clears pinState; unlike "openchange"
                // below, the flow does not move to "set1".
                if (value.equals("opench")) {
                    ParentalLockStore store = ParentalLockStore.INSTANCE;
                    if (ParentalLockStore.checkPin(pin)) {
                        HelpScreens.setFlag(this.pinEntered, true);
                        this.pinState.setValue("");
                        this.openChangeFlag.setValue(true);
                        break;
                    } else {
                        this.errorMessage.setValue("Wrong PIN");
                        break;
                    }
                }
                break;
            case -934610812:
                // A correct PIN raises removeFlag and then refreshes the hidden list.
                if (value.equals("remove")) {
                    ParentalLockStore store2 = ParentalLockStore.INSTANCE;
                    if (ParentalLockStore.checkPin(pin)) {
                        HelpScreens.setFlag(this.pinEntered, true);
                        this.pinState.setValue("");
                        this.removeFlag.setValue(true);
                        HelpScreens.runMappedAction(this.cache, this.settingsStore, this.listState, this.hiddenRevision);
                        break;
                    } else {
                        this.errorMessage.setValue("Wrong PIN");
                        break;
                    }
                }
                break;
            case 96417:
                // A correct PIN runs onEnter, not onAdd; onAdd is used only by the set-PIN and
                // turn-off paths.
                if (value.equals("add")) {
                    ParentalLockStore store3 = ParentalLockStore.INSTANCE;
                    if (ParentalLockStore.checkPin(pin)) {
                        HelpScreens.setFlag(this.pinEntered, true);
                        this.pinState.setValue("");
                        this.onEnter.d();
                        break;
                    } else {
                        this.errorMessage.setValue("Wrong PIN");
                        break;
                    }
                }
                break;
            case 109935:
                if (value.equals("off")) {
                    ParentalLockStore store4 = ParentalLockStore.INSTANCE;
                    if (ParentalLockStore.checkPin(pin)) {
                        // Turning the PIN off clears the stored PIN and the saved PIN setting,
                        // shows "PIN turned off", raises changeCounter by one, runs onAdd and
                        // refreshes the list. pinEntered is not set on this path.
                        ParentalLockStore.clearPin();
                        SharedPreferences prefs = AppSettings.prefs;
                        AppSettings.setPinSettings(false);
                        this.pinState.setValue("");
                        this.message.setValue("PIN turned off");
                        HelpScreens.setPageIndex(this.changeCounter, this.changeCounter.e() + 1);
                        this.onAdd.d();
                        HelpScreens.runMappedAction(this.cache, this.settingsStore, this.listState, this.hiddenRevision);
                        break;
                    } else {
                        this.errorMessage.setValue("Wrong PIN");
                        break;
                    }
                }
                break;
            case 3108362:
                // editId is boxed and passed to onEdit only after the PIN matches.
                if (value.equals("edit")) {
                    ParentalLockStore store5 = ParentalLockStore.INSTANCE;
                    if (ParentalLockStore.checkPin(pin)) {
                        HelpScreens.setFlag(this.pinEntered, true);
                        this.pinState.setValue("");
                        Long id = Long.valueOf(this.editId);
                        this.onEdit.c(id);
                        break;
                    } else {
                        this.errorMessage.setValue("Wrong PIN");
                        break;
                    }
                }
                break;
            case 3417674:
                if (value.equals("open")) {
                    ParentalLockStore store6 = ParentalLockStore.INSTANCE;
                    if (ParentalLockStore.checkPin(pin)) {
                        HelpScreens.setFlag(this.pinEntered, true);
                        this.pinState.setValue("");
                        this.openFlag.setValue(true);
                        break;
                    } else {
                        this.errorMessage.setValue("Wrong PIN");
                        break;
                    }
                }
                break;
            case 3526671:
                // There is no PIN check here because the entry is the first half of a new PIN. It
                // is stored, any earlier error is cleared and the flow moves on to "set2".
                if (value.equals("set1")) {
                    this.firstPin.setValue(pin);
                    this.errorMessage.setValue("");
                    this.pinState.setValue("set2");
                    break;
                }
                break;
            case 3526672:
                if (value.equals("set2")) {
                    // The confirmation must equal firstPin exactly. For example, entering 1234 and
                    // then 1243 sends the user back to "set1" with a mismatch message, while
                    // entering 1234 twice saves the PIN.
                    if (pin.equals((String) this.firstPin.getValue())) {
                        ParentalLockStore parentalLockStore2 = ParentalLockStore.INSTANCE;
                        // Read before setPin, so a first-time PIN can be told apart from a change
                        // of an existing one.
                        boolean wasSet = ParentalLockStore.hasPin();
                        ParentalLockStore.setPin(pin);
                        this.pinState.setValue("");
                        HelpScreens.setFlag(this.pinEntered, true);
                        HelpScreens.runMappedAction(this.cache, this.settingsStore, this.listState, this.hiddenRevision);
                        // A first-time PIN launches PinSetTask in the unwrapped scope with the
                        // provider, onAdd, the database, message and the counter. A changed PIN
                        // only shows "PIN changed".
                        if (!wasSet) {
                            PinSetTask task = new PinSetTask(this.repository, (kotlin.jvm.functions.Function0) this.onAdd, this.session, this.message, this.changeCounter);
                            task.launchIn(t4.v.unwrap(this.scope));
                        } else {
                            this.message.setValue("PIN changed");
                        }
                        // Runs in both branches once the launch call or the message update has
                        // returned.
                        HelpScreens.setPageIndex(this.changeCounter, this.changeCounter.e() + 1);
                        this.onAdd.d();
                        break;
                    } else {
                        this.errorMessage.setValue("Didn't match. Choose 4 digits again.");
                        this.pinState.setValue("set1");
                        break;
                    }
                }
                break;
            case 752390077:
                // A correct PIN refreshes the hidden list; apart from pinEntered and pinState, no
                // flag or callback changes.
                if (value.equals("seehidden")) {
                    ParentalLockStore store7 = ParentalLockStore.INSTANCE;
                    if (ParentalLockStore.checkPin(pin)) {
                        HelpScreens.setFlag(this.pinEntered, true);
                        this.pinState.setValue("");
                        HelpScreens.runMappedAction(this.cache, this.settingsStore, this.listState, this.hiddenRevision);
                        break;
                    } else {
                        this.errorMessage.setValue("Wrong PIN");
                        break;
                    }
                }
                break;
            case 795073146:
                // A correct current PIN starts the change flow. pinState becomes "set1" instead of
                // being cleared, so the next two entries go through the new-PIN steps above.
                if (value.equals("openchange")) {
                    ParentalLockStore store8 = ParentalLockStore.INSTANCE;
                    if (ParentalLockStore.checkPin(pin)) {
                        HelpScreens.setFlag(this.pinEntered, true);
                        this.errorMessage.setValue("");
                        this.pinState.setValue("set1");
                        break;
                    } else {
                        this.errorMessage.setValue("Wrong PIN");
                        break;
                    }
                }
                break;
            default:
                break;
        }
        return W3.n_2.a;
    }
}
