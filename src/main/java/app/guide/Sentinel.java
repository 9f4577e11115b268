package app.guide;

import common.Numbers;

// Two fixed result markers without a payload.
public final class Sentinel extends Numbers {

    public static final Sentinel empty;
    public static final Sentinel notFound;

    static {
        // There is no equals override, so these two markers differ only by identity.
        empty = new Sentinel();
        notFound = new Sentinel();
    }
}
