/*
 * Handles a key event: a first press whose colour key maps, for ContentSection.DETAILS, to
 * Section.MY_LIST runs PlaybackUtils.runAsync for the item and then writes a message to
 * messageState. Returns TRUE only in that case and FALSE for every other event.
 */
package app.player;

import android.view.KeyEvent;

import java.util.List;

import app.guide.PlayerDatabase;
import app.guide.Provider;

public final class MyListKeyHandler implements j4.c_2 {
    public final PlayerDatabase item;
    public final Provider profile;
    public final String itemId;
    public final String itemTitle;
    public final J.e0_2 addedState;
    public final J.e0_2 messageState;

    public MyListKeyHandler(PlayerDatabase item, Provider profile, String itemId, String itemTitle, J.e0_2 addedState, J.e0_2 messageState) {
        this.item = item;
        this.profile = profile;
        this.itemId = itemId;
        this.itemTitle = itemTitle;
        this.addedState = addedState;
        this.messageState = messageState;
    }

    @Override
    public final Object c(Object obj) {
        KeyEvent nativeKeyEvent = ((m0.b_2) obj).a;
        k4.h_2.e(nativeKeyEvent, "ev");
        // Besides the a.a_2.D check, repeats are rejected, so holding the key runs runAsync once
        // per press.
        if (!a.a_2.D(com.google.android.gms.internal.cast.n_2.E(nativeKeyEvent), 2) || nativeKeyEvent.getRepeatCount() != 0) {
            return Boolean.FALSE;
        }
        List settingLabels = GuideLogic.settingLabels;
        ColorKey colorKeyColorForKey = GuideLogic.colorForKey(nativeKeyEvent.getKeyCode());
        if ((colorKeyColorForKey != null ? GuideLogic.menuForColor(colorKeyColorForKey, ContentSection.DETAILS) : null) != Section.MY_LIST) {
            return Boolean.FALSE;
        }
        PlaybackUtils.runAsync(this.item, this.profile, this.itemId, this.itemTitle, this.addedState);
        // addedState is read right after runAsync returns, and its value picks the added or the
        // removed text.
        this.messageState.setValue(((Boolean) this.addedState.getValue()).booleanValue() ? "\u2605 Added to My list" : "Removed from My list");
        return Boolean.TRUE;
    }
}
