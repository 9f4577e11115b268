// Stand-in for androidx.lifecycle.Lifecycle.Event under its shrunk name androidx.lifecycle.n_2. The real type is
// an enum, which can't be subclassed: this offers its static members, handing on to the real constants.
package androidx.lifecycle;

public final class n_2 {
    public static final Lifecycle.Event ON_CREATE = Lifecycle.Event.ON_CREATE;
    public static final Lifecycle.Event ON_START = Lifecycle.Event.ON_START;
    public static final Lifecycle.Event ON_RESUME = Lifecycle.Event.ON_RESUME;
    public static final Lifecycle.Event ON_STOP = Lifecycle.Event.ON_STOP;

    private n_2() {
    }

    public static Lifecycle.Event[] values() {
        return Lifecycle.Event.values();
    }
}
