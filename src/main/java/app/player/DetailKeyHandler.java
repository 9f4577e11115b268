package app.player;

import android.view.KeyEvent;

import app.guide.PlayerDatabase;
import app.guide.Provider;

/**
 * Key handler of the detail screen: the colour key that stands for My list on the details
 * section adds the item to My list or takes it out, and the toast says which.
 */
public final class DetailKeyHandler implements j4.c_2 {
    public final PlayerDatabase db;
    public final Provider provider;
    public final String mediaType;
    public final String contentId;
    public final J.e0_2 inListState;
    public final J.e0_2 toastState;

    public DetailKeyHandler(PlayerDatabase db, Provider provider, String mediaType, String contentId, J.e0_2 inListState,
            J.e0_2 toastState) {
        this.db = db;
        this.provider = provider;
        this.mediaType = mediaType;
        this.contentId = contentId;
        this.inListState = inListState;
        this.toastState = toastState;
    }

    @Override
    public final Object c(Object obj) {
        KeyEvent event = ((m0.b_2) obj).a;
        k4.h_2.e(event, "ev");
        // Only the first key-down counts; repeats of a held key do not toggle again.
        if (!a.a_2.D(com.google.android.gms.internal.cast.n_2.E(event), 2) || event.getRepeatCount() != 0) {
            return Boolean.FALSE;
        }
        ColorKey color = GuideLogic.colorForKey(event.getKeyCode());
        // Keys of other menus stay unhandled, so other handlers can take them.
        if ((color != null ? GuideLogic.menuForColor(color, ContentSection.DETAILS) : null) != Section.MY_LIST) {
            return Boolean.FALSE;
        }
        PlaybackUtils.runAsync(this.db, this.provider, this.mediaType, this.contentId, this.inListState);
        this.toastState.setValue(((Boolean) this.inListState.getValue()).booleanValue() ? "\u2605 Added to My list" : "Removed from My list");
        return Boolean.TRUE;
    }
}
