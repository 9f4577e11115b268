/*
 * A single-argument callback whose action is chosen by kind, with subject, payload and the boolean
 * reused for different purposes in each kind. Kind 0 checks an entered PIN, and kind 1 fills a
 * lazy list scope with item rows. Kind 2 writes the watched flag for one episode, and the default
 * kind writes the same flag for every episode of a season. Both watched branches build their keys
 * as "e:" followed by the episode id and call setWatched once with the provider's id.
 */
package app.player;

import app.guide.Episode;
import app.guide.PlayerDatabase;
import app.guide.Provider;
import app.guide.Season;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MultiActionLambda implements j4.c_2 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object subject;
    public final /* synthetic */ Object payload;
    /**
     * Its meaning depends on kind. In kind 0 it decides whether scheduleAutoLock runs, in kind 1
     * it is passed to ItemRowContent, and in kind 2 and above it is the watched value written.
     */
    public final /* synthetic */ boolean $collecting$delegate;

    public MultiActionLambda(int i, Object obj, Object obj2, boolean z7) {
        this.kind = i;
        this.subject = obj;
        this.payload = obj2;
        this.$collecting$delegate = z7;
    }

    @Override
    public final Object c(Object obj) {
        Object unit = W3.n_2.a;
        switch (this.kind) {
            case 0: {
                String pin = (String) obj;
                ParentalLockStore parentalLockStore = ParentalLockStore.INSTANCE;
                J.e0_2 pinError = (J.e0_2) this.payload;
                // On a correct PIN the error text is cleared before the unlock callback runs. A
                // wrong PIN sets "Wrong PIN" and leaves the callback uncalled.
                if (ParentalLockStore.checkPin(pin)) {
                    pinError.setValue("");
                    if (this.$collecting$delegate) {
                        ParentalLockStore.scheduleAutoLock();
                    }
                    ((j4.a_2) this.subject).d();
                } else {
                    pinError.setValue("Wrong PIN");
                }
                return unit;
            }
            case 1: {
                y.h_2 lazyListScope = (y.h_2) obj;
                List list = (List) this.subject;
                // Index of the first entry whose key does not start with "#", or -1.
                Iterator iterator = list.iterator();
                int i = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        i = -1;
                        break;
                    }
                    if (!s4.q_2.T((String) ((W3.g) iterator.next()).j, "#", false)) {
                        break;
                    }
                    i++;
                }
                int size = list.size();
                // For keys ["#a", "#b", "c"] the loop stops at index 2. All keys starting with
                // "#", or an empty list, give -1. The scope is then asked for one row per list
                // entry.
                ItemRowContent itemRowContent = new ItemRowContent(list, i, (a0.p_2) this.payload, this.$collecting$delegate);
                y.h_2.e0(lazyListScope, size, null, new R.a_2(itemRowContent, true, -872935546), 6);
                return unit;
            }
            case 2: {
                ((PlayerDatabase) obj).setWatched(((Provider) this.subject).id, A3.f_2.E("e:" + ((Episode) this.payload).id), this.$collecting$delegate);
                return unit;
            }
            default: {
                PlayerDatabase playerDatabase = (PlayerDatabase) obj;
                long providerId = ((Provider) this.subject).id;
                Iterable episodes = ((Season) this.payload).episodes;
                ArrayList keys = new ArrayList(X3.p_2.d0(episodes, 10));
                Iterator iterator = episodes.iterator();
                // Each episode becomes one key, so a season with episodes 7 and 9 writes ["e:7",
                // "e:9"] in a single setWatched call. An empty season passes an empty list.
                while (iterator.hasNext()) {
                    keys.add("e:" + ((Episode) iterator.next()).id);
                }
                playerDatabase.setWatched(providerId, keys, this.$collecting$delegate);
                return unit;
            }
        }
    }

    /**
     * Constructor for kind 0 only. The flag comes first, the unlock callback becomes subject and
     * the PIN error state becomes payload.
     */
    public MultiActionLambda(boolean z7, j4.a_2 onUnlocked, J.e0_2 pinError) {
        this.kind = 0;
        this.$collecting$delegate = z7;
        this.subject = onUnlocked;
        this.payload = pinError;
    }
}
