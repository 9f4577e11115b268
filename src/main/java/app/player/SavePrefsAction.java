/*
 * Checks whether a provider's saved star codes differ from an expected list and reports the answer
 * to a Consumer: true when they differ, false when they match. Both switch branches do the same,
 * so caseIndex does not change the outcome.
 */
package app.player;

import android.content.SharedPreferences;

import java.util.List;
import app.guide.Provider;
import kotlin.Unit;
import functions.Callback;
import functions.Consumer;

public final class SavePrefsAction implements Callback {
    public final int caseIndex;
    public final Consumer predicate;
    public final Provider guide;
    public final List expected;

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Consumer predicate = this.predicate;
        List expected = this.expected;
        Provider channel = this.guide;
        switch (this.caseIndex) {
            case 0: {
                SharedPreferences prefs = AppSettings.prefs;
                List starCodes = AppSettings.getStarCodes(channel.id);
                // List.equals compares element by element in order, so [1, 2] against [2, 1] gives
                // dirty = true, and two empty lists give false.
                boolean dirty = !starCodes.equals(expected);
                predicate.invoke(dirty);
                return unit;
            }
            default: {
                SharedPreferences prefs2 = AppSettings.prefs;
                List starCodes2 = AppSettings.getStarCodes(channel.id);
                boolean dirty2 = !starCodes2.equals(expected);
                predicate.invoke(dirty2);
                return unit;
            }
        }
    }

    public SavePrefsAction(Consumer consumer, Provider provider, List list, int i) {
        this.caseIndex = i;
        this.predicate = consumer;
        this.guide = provider;
        this.expected = list;
    }
}
