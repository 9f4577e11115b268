// Stand-in for androidx.media3.exoplayer.trackselection.ExoTrackSelection under its shrunk name S1.t_2. It wraps
// the real selection (of; arrays element by element): length() = length(), b(i) = getFormat(i) and
// j() = getSelectedFormat(), both wrapped as y1.o_2. real(...) unwraps an array for real calls.
package S1;

import androidx.media3.exoplayer.trackselection.ExoTrackSelection;

public final class t_2 {
    public final ExoTrackSelection real;

    private t_2(ExoTrackSelection real) {
        this.real = real;
    }

    public static t_2 of(ExoTrackSelection selection) {
        return selection == null ? null : new t_2(selection);
    }

    public static t_2[] of(ExoTrackSelection[] selections) {
        t_2[] wrapped = new t_2[selections.length];
        for (int i = 0; i < selections.length; i++) wrapped[i] = of(selections[i]);
        return wrapped;
    }

    public static ExoTrackSelection[] real(t_2[] selections) {
        ExoTrackSelection[] unwrapped = new ExoTrackSelection[selections.length];
        for (int i = 0; i < selections.length; i++) unwrapped[i] = selections[i] == null ? null : selections[i].real;
        return unwrapped;
    }

    /** length(). */
    public int length() {
        return real.length();
    }

    /** getFormat(index). */
    public y1.o_2 b(int index) {
        return y1.o_2.of(real.getFormat(index));
    }

    /** getSelectedFormat(). */
    public y1.o_2 j() {
        return y1.o_2.of(real.getSelectedFormat());
    }
}
