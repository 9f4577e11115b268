package app.player;

/**
 * Whether a one-finger slide on the picture may start (kind 0): the slide gesture is on in
 * Settings, no options menu is open and no subtitle search covers the picture.
 */
public final class SlideAction implements j4.a_2 {
    public final SubtitleController controller;
    public final J.e0_2 menuOpen;
    public final int kind;

    public SlideAction(SubtitleController controller, J.e0_2 menuOpen, int kind) {
        this.controller = controller;
        this.menuOpen = menuOpen;
        this.kind = kind;
    }

    @Override
    public final Object d() {
        boolean menu = Boolean.TRUE.equals(this.menuOpen.getValue());
        return AppSettings.getBoolean("gestSlide", true) && !menu && !this.controller.isSearching();
    }
}
