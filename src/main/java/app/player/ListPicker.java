/*
 * One callback class with three behaviours, chosen by the stage that each constructor fixes. Stage
 * 0 clears the picker states, sets the shared AtomicBoolean and resets StatusStore. Stage 1 adds
 * or removes an item in a chosen list of at most six and saves it. Stage 2 handles going back. arg
 * and extra hold different types per stage, so the casts in d only hold for the constructor that
 * set that stage. valueState holds a Boolean in stages 0 and 2 but a List in stage 1.
 */
package app.player;

import android.content.SharedPreferences;

import app.guide.Provider;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ListPicker implements j4.a_2 {
    /**
     * 0, 1 or 2; picks the branch in d.
     */
    public final int stage;
    public final Object arg;
    public final boolean notify;
    public final Object extra;
    public final J.e0_2 valueState;
    public final J.e0_2 fallbackState;
    public final J.e0_2 messageState;

    /**
     * Stage 0: arg is the AtomicBoolean and extra is the callback.
     */
    public ListPicker(AtomicBoolean cancelled, boolean notify, j4.a_2 callback, J.e0_2 valueState, J.e0_2 fallbackState, J.e0_2 messageState) {
        this.stage = 0;
        this.arg = cancelled;
        this.notify = notify;
        this.extra = callback;
        this.valueState = valueState;
        this.fallbackState = fallbackState;
        this.messageState = messageState;
    }

    @Override
    public final Object d() {
        Object unit = W3.n_2.a;
        Object extra = this.extra;
        Object arg = this.arg;
        String emptyMessage = "";
        J.e0_2 messageState = this.messageState;
        J.e0_2 fallbackState = this.fallbackState;
        boolean notify = this.notify;
        J.e0_2 valueState = this.valueState;
        switch (this.stage) {
            case 0:
                valueState.setValue(Boolean.FALSE);
                ((AtomicBoolean) arg).set(true);
                StatusStore.instance.reset();
                fallbackState.setValue(Boolean.FALSE);
                messageState.setValue("");
                // The callback runs last, after every state has been cleared.
                if (notify) {
                    ((j4.a_2) extra).d();
                }
                return unit;
            case 1:
                List list = (List) valueState.getValue();
                // An empty chosen list falls back to the list held in fallbackState.
                if (list.isEmpty()) {
                    list = (List) fallbackState.getValue();
                }
                String item = (String) arg;
                long providerId = ((Provider) extra).id;
                if (notify) {
                    // already chosen: remove it
                    ArrayList reduced = X3.n_2.z0(list, item);
                    valueState.setValue(reduced);
                    SharedPreferences sharedPreferences = AppSettings.prefs;
                    AppSettings.edit(new ChannelStateAction(providerId, reduced, 0));
                    // The message appears when the list had one item before removal, so removing
                    // it leaves none; for example, [A] minus A.
                    messageState.setValue(list.size() == 1 ? "None chosen: Automatic is used again" : emptyMessage);
                } else if (list.size() >= 6) {
                    messageState.setValue("At most 6. Remove one first.");
                } else {
                    ArrayList extended = X3.n_2.B0(list, item);
                    valueState.setValue(extended);
                    SharedPreferences sharedPreferences = AppSettings.prefs;
                    // The new list is saved for this provider id through ChannelStateAction.
                    AppSettings.edit(new ChannelStateAction(providerId, extended, 0));
                    messageState.setValue("");
                }
                return unit;
            default:
                Boolean open = (Boolean) valueState.getValue();
                // When valueState is true, it is only set to false. Otherwise the picker switches
                // to "*rows", clears the message and resets the index to 0, or runs the callback
                // when notify is set.
                if (open.booleanValue()) {
                    valueState.setValue(Boolean.FALSE);
                } else if (!notify) {
                    fallbackState.setValue("*rows");
                    messageState.setValue("");
                    CategoryStore.selectIndex((J.i0_2) arg, 0);
                } else {
                    ((j4.a_2) extra).d();
                }
                return unit;
        }
    }

    /**
     * Stage 2: arg is the index state passed to CategoryStore.selectIndex.
     */
    public ListPicker(boolean notify, j4.a_2 callback, J.e0_2 valueState, J.e0_2 fallbackState, J.e0_2 messageState, J.i0_2 indexState) {
        this.stage = 2;
        this.notify = notify;
        this.extra = callback;
        this.valueState = valueState;
        this.fallbackState = fallbackState;
        this.messageState = messageState;
        this.arg = indexState;
    }

    /**
     * Stage 1: arg is the item, and extra is the provider whose id keys the saved list. A true
     * notify means the item is removed.
     */
    public ListPicker(boolean notify, String item, J.e0_2 valueState, J.e0_2 fallbackState, Provider provider, J.e0_2 messageState) {
        this.stage = 1;
        this.notify = notify;
        this.arg = item;
        this.valueState = valueState;
        this.fallbackState = fallbackState;
        this.extra = provider;
        this.messageState = messageState;
    }
}
