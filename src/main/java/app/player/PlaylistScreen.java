/*
 * Captures every argument of ChannelMenus.PlayerContent so that the call can be replayed later
 * with a composer. The constructor stores seventeen values and two int flags. i unpacks them in
 * the same order, forwards them, and derives the two changed ints from the flags. Nothing here
 * reads or alters the values; their meaning lies with PlayerContent.
 */
package app.player;

import app.guide.Programme;
import app.guide.Provider;
import java.util.List;

public final class PlaylistScreen implements j4.e {
    public final Provider group;
    public final List items;
    public final int selected;
    public final boolean enabled;
    public final Programme filter;
    public final j4.c_2 onClick;
    public final j4.e header;
    public final j4.c_2 onBack;
    public final j4.c_2 onPlay;
    public final j4.c_2 onSave;
    public final j4.a_2 onDelete;
    public final j4.c_2 onFocus;
    public final j4.a_2 onRefresh;
    public final j4.e footer;
    public final j4.c_2 onOpen;
    public final j4.c_2 onClose;
    public final j4.c_2 onEdit;
    public final int flagsA;
    public final int flagsB;

    /**
     * The argument order here must match the PlayerContent parameter order used in i. Both are
     * positional, and several arguments share the type j4.c_2, so a swap would still compile but
     * would wire the wrong callback.
     */
    public PlaylistScreen(Provider group, List items, int selected, boolean enabled, Programme filter, j4.c_2 onClick, j4.e header, j4.c_2 onBack, j4.c_2 onPlay, j4.c_2 onSave, j4.a_2 onDelete, j4.c_2 onFocus, j4.a_2 onRefresh, j4.e footer, j4.c_2 onOpen, j4.c_2 onClose, j4.c_2 onEdit, int flagsA, int flagsB) {
        this.group = group;
        this.items = items;
        this.selected = selected;
        this.enabled = enabled;
        this.filter = filter;
        this.onClick = onClick;
        this.header = header;
        this.onBack = onBack;
        this.onPlay = onPlay;
        this.onSave = onSave;
        this.onDelete = onDelete;
        this.onFocus = onFocus;
        this.onRefresh = onRefresh;
        this.footer = footer;
        this.onOpen = onOpen;
        this.onClose = onClose;
        this.onEdit = onEdit;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        J.r_2 composer = (J.r_2) obj;
        ((Integer) obj2).getClass();
        // Only flagsA is ORed with 1 before J.d_2.e0, while flagsB goes through unchanged. For
        // example, a flagsA of 6 becomes 7, while a flagsB of 6 stays 6.
        int changedA = J.d_2.e0(this.flagsA | 1);
        int changedB = J.d_2.e0(this.flagsB);
        Provider group = this.group;
        List items = this.items;
        int selected = this.selected;
        boolean enabled = this.enabled;
        Programme filter = this.filter;
        j4.c_2 onClick = this.onClick;
        j4.e header = this.header;
        j4.c_2 onBack = this.onBack;
        j4.c_2 onPlay = this.onPlay;
        j4.c_2 onSave = this.onSave;
        j4.a_2 onDelete = this.onDelete;
        j4.c_2 onFocus = this.onFocus;
        j4.a_2 onRefresh = this.onRefresh;
        j4.e footer = this.footer;
        j4.c_2 onOpen = this.onOpen;
        j4.c_2 onClose = this.onClose;
        j4.c_2 onEdit = this.onEdit;
        ChannelMenus.PlayerContent(group, items, selected, enabled, filter, onClick, header, onBack, onPlay, onSave, onDelete, onFocus, onRefresh, footer, onOpen, onClose, onEdit, composer, changedA, changedB);
        return W3.n_2.a;
    }
}
