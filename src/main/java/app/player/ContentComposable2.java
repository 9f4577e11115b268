/*
 * Holds the arguments of one of two composable calls and replays that call each time i is invoked
 * with a composer and a changed value. The constructor used fixes kind: kind 0 rebuilds
 * ProgramGuide from a database, a provider, the item list and two callbacks, and any other kind
 * rebuilds GroupPicker from the item list, a selected name and three callbacks. Because first,
 * second and block are stored as Objects, each branch casts them back to the types its own
 * constructor took.
 */
package app.player;

import app.guide.PlayerDatabase;
import app.guide.Provider;

import java.util.List;

public final class ContentComposable2 implements j4.e {
    public final int kind;
    public final Object first;
    public final Object second;
    public final List items;
    public final int flags;
    public final W3.c_2 block;
    public final j4.c_2 onEvent;
    public final int changedFlags;


    public ContentComposable2(PlayerDatabase first, Provider second, List items, int flags, j4.e block, j4.c_2 onEvent, int changedFlags) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.items = items;
        this.flags = flags;
        this.block = block;
        this.onEvent = onEvent;
        this.changedFlags = changedFlags;
    }

    public ContentComposable2(List items, String first, j4.c_2 onEvent, j4.c_2 second,
                             j4.a_2 block, int flags, int changedFlags) {
        this.kind = 1;
        this.items = items;
        this.first = first;
        this.onEvent = onEvent;
        this.second = second;
        this.block = block;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object i(Object composerObj, Object changedObj) {
        switch (this.kind) {
            case 0: {
                J.r_2 composer = (J.r_2) composerObj;
                ((Number) changedObj).intValue();
                // Kind 0 sets bit 1 on changedFlags and passes the result through J.d_2.e0 as
                // ProgramGuide's only flag word.
                int updatedFlags = J.d_2.e0(this.changedFlags | 1);
                DateFormats.ProgramGuide((PlayerDatabase) this.first, (Provider) this.second, items, this.flags,
                        (kotlin.jvm.functions.Function2) (j4.e) this.block, (kotlin.jvm.functions.Function1) onEvent, composer, updatedFlags);
                return W3.n_2.a;
            }
            default: {
                J.r_2 composer = (J.r_2) composerObj;
                ((Number) changedObj).intValue();
                // Kind 1 keeps its two flag words the other way round: flags gets bit 1 and goes
                // through J.d_2.e0, while changedFlags is passed on unchanged as the second word.
                int updatedFlags = J.d_2.e0(this.flags | 1);
                j4.a_2 block = (j4.a_2) this.block;
                GuideKt.GroupPicker(items,
                        (String) this.first, (kotlin.jvm.functions.Function1) onEvent,
                        (kotlin.jvm.functions.Function1) (j4.c_2) this.second, (kotlin.jvm.functions.Function0) block, composer, updatedFlags, this.changedFlags);
                return W3.n_2.a;
            }
        }
    }
}
