/*
 * Holds a consumer, an action and a changed-flags value, and when invoked with a composer passes
 * them to one of three HelpScreens methods chosen by kind: 0 selects NameFiltersSection, 1 selects
 * OpenSubtitlesSection, and any other value selects showUserAgentEditor.
 */
package app.player;

public final class BlockRenderer implements j4.e {
    public final int kind;
    public final j4.c_2 consumer;
    public final j4.a_2 action;
    public final int changed;

    public BlockRenderer(j4.c_2 consumer, j4.a_2 callback, int i, int i2) {
        this.kind = i2;
        this.consumer = consumer;
        this.action = callback;
        this.changed = i;
    }

    @Override
    public final Object i(Object composerArg, Object flags) {
        int kind = this.kind;
        J.r_2 $composer = (J.r_2) composerArg;
        ((Integer) flags).intValue();
        switch (kind) {
            case 0: {
                // The stored changed value gets its lowest bit set before going through J.d_2.e0.
                // Every branch repeats this step, and every branch returns W3.n_2.a.
                int $changed = J.d_2.e0(this.changed | 1);
                HelpScreens.NameFiltersSection(this.consumer, this.action, $composer, $changed);
                return W3.n_2.a;
            }
            case 1: {
                int $changed2 = J.d_2.e0(this.changed | 1);
                HelpScreens.OpenSubtitlesSection(this.consumer, this.action, $composer, $changed2);
                return W3.n_2.a;
            }
            default: {
                int $changed3 = J.d_2.e0(this.changed | 1);
                HelpScreens.showUserAgentEditor(this.consumer, this.action, $composer, $changed3);
                return W3.n_2.a;
            }
        }
    }
}
