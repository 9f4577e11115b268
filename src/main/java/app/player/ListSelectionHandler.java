/*
 * Handles picking an entry from a list: invoke takes the list and an Integer index. It first sets
 * the loading flag to the opposite of the filters' stay setting, then passes the provider, list
 * and index to the saver with a null fourth argument.
 */
package app.player;

import androidx.compose.runtime.MutableState;

import app.guide.Provider;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class ListSelectionHandler implements Function2 {
    public final PrefsStore settings;
    public final Function4 saver;
    public final Provider episode;
    public final MutableState loading;

    public ListSelectionHandler(PrefsStore prefsStore, Function4 channelUpdater, Provider provider, MutableState mutableState) {
        this.settings = prefsStore;
        this.saver = channelUpdater;
        this.episode = provider;
        this.loading = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        List list = (List) obj;
        Integer index = (Integer) obj2;
        // Example: with stay true, loading becomes false; with stay false, it becomes true. The
        // flag is set before the saver runs, so observers see it first.
        Boolean b = !this.settings.getFilters().stay;
        this.loading.setValue(b);
        this.saver.invoke(this.episode, list, index, null);
        return Unit.INSTANCE;
    }
}
