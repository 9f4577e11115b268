/*
 * Content lambda for one list entry: it takes an item handle, an index, a composer and changed
 * flags, and reads the Tile at that index from items. It obtains a tap action and a hold action as
 * TaskRunner instances cached in the composer's slots, combines them with a base modifier, and
 * emits one node through the u0.j setters. PlaybackUtils.ItemCard is drawn inside that node. The
 * group calls Z, d0 and q are balanced so that each one opened is closed before returning.
 */
package app.player;

import java.util.List;

public final class TrackRowContent extends k4.i_2 implements j4.g {
    public final List items;
    public final app.guide.PlayerDatabase database;
    public final app.guide.Provider provider;
    /**
     * Handed with tapIndex to the tap action; a change to it, as reported by composer.f, forces a
     * new tap action.
     */
    public final J.e0_2 tapState;
    /**
     * A change reported by composer.f forces a new hold action.
     */
    public final j4.c_2 onHold;
    public final J.i0_2 tapIndex;
    /**
     * Used only when the hold action is rebuilt; it is not compared, so a cached action keeps the
     * instance it was built with.
     */
    public final J.i0_2 holdOffset;
    public final J.i0_2 holdIndex;
    /**
     * Like holdOffset and holdIndex, not compared, so replacing it alone does not rebuild the hold
     * action.
     */
    public final J.e0_2 holdState;

    public TrackRowContent(List items, app.guide.PlayerDatabase database, app.guide.Provider provider, J.e0_2 tapState, j4.c_2 onHold, J.i0_2 tapIndex, J.i0_2 holdOffset, J.i0_2 holdIndex, J.e0_2 holdState) {
        super(4);
        this.items = items;
        this.database = database;
        this.provider = provider;
        this.tapState = tapState;
        this.onHold = onHold;
        this.tapIndex = tapIndex;
        this.holdOffset = holdOffset;
        this.holdIndex = holdIndex;
        this.holdState = holdState;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3, Object obj4) {
        int dirty;
        z.k_2 lazyItem = (z.k_2) obj;
        int index = ((Number) obj2).intValue();
        J.r_2 composer = (J.r_2) obj3;
        int changed = ((Number) obj4).intValue();
        // When the caller left bits 6 clear, 4 or 2 is recorded for the item from composer.f.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.f(lazyItem) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // The same for the index in bits 48, using 32 or 16 from composer.d.
        if ((dirty & 48) == 0) {
            dirty |= composer.d(index) ? 32 : 16;
        }
        // A skip needs i&147 to equal 146; item bit 2 and index bit 16 make only 18, so bit 128
        // must come from the caller.
        if ((dirty & 147) == 146 && composer.D()) {
            composer.T();
        } else {
            // The index must be inside items, or get throws.
            Tile item = (Tile) this.items.get(index);
            composer.Z(1245951860);
            V.i_2 modifier = V.i_2.a;
            composer.Z(-375447926);
            app.guide.PlayerDatabase player = this.database;
            // The database is checked with h and the others with f; any true result rebuilds the
            // tap action.
            boolean changed2 = composer.h(player) | composer.f(this.provider);
            J.e0_2 mutableState = this.tapState;
            boolean current = changed2 | composer.f(mutableState);
            boolean changedTap = composer.f(item);
            Object value = composer.O();
            Object empty = J.m_2.a;
            // The cached slot value is used only when nothing changed and the slot is not J.m_2.a.
            if (current | changedTap || value == empty) {
                app.guide.Provider provider = this.provider;
                J.i0_2 intState = this.tapIndex;
                // Tap form: item, provider, database, tap state and tapIndex.
                value = new TaskRunner(item, provider, player, mutableState, intState);
                composer.j0(value);
            }
            j4.a_2 tapAction = (j4.a_2) value;
            composer.q(false);
            composer.Z(-375448795);
            boolean changedHold = composer.f(this.onHold) | composer.f(item);
            Object value2 = composer.O();
            if (changedHold || value2 == empty) {
                J.e0_2 mutableState2 = this.holdState;
                J.i0_2 intState2 = this.holdIndex;
                // Hold form: item, hold state, holdOffset, holdIndex and onHold.
                value2 = new TaskRunner(item, mutableState2, this.holdOffset, intState2, this.onHold);
                composer.j0(value2);
            }
            j4.a_2 holdAction = (j4.a_2) value2;
            composer.q(false);
            // Both actions are attached to the base modifier V.i_2.a through
            // androidx.compose.foundation.a_2.g.
            V.l_2 nodeDelegate = androidx.compose.foundation.a_2.g(modifier, tapAction, holdAction);
            s0.D_2 measurePolicy = x.n_2.e(V.a_2.j, false);
            // Read before the node is started and used for the hash setter below.
            int compositeKeyHash = composer.P;
            J.p0_2 localMap = composer.m();
            V.l_2 nodeDelegate2 = V.m_2.d(composer, nodeDelegate);
            u0.k_2.h.getClass();
            u0.i_2 factory = u0.j.b;
            composer.d0();
            // composer.O chooses between creating the node with factory and calling m0().
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.m0();
            }
            J.d_2.b0(composer, u0.j.f, measurePolicy);
            J.d_2.b0(composer, u0.j.e, localMap);
            u0.h_2 setHash = u0.j.g;
            // The hash is written only when composer.O is set or the stored value differs from
            // compositeKeyHash.
            if (composer.O || !k4.h_2.a(composer.O(), compositeKeyHash)) {
                J1.v.q(compositeKeyHash, composer, compositeKeyHash, setHash);
            }
            J.d_2.b0(composer, u0.j.d, nodeDelegate2);
            // Drawn inside the node with false as the second argument and flags 48.
            PlaybackUtils.ItemCard(item, false, composer, 48);
            // q(true) closes the node started by d0, and q(false) closes the Z(1245951860) group.
            composer.q(true);
            composer.q(false);
        }
        return W3.n_2.a;
    }
}
