package app.guide;

import common.Numbers;

// Result marker without a payload.
public final class Empty extends Numbers {

    /**
     * There is no equals override, so this single shared instance is compared by identity.
     */
    public static final Empty INSTANCE = new Empty();
}
