/*
 * Immutable holder pairing a String key with two raw Sets, all stored by reference with no copying
 * or null checks.
 */
package app.guide;

import java.util.Set;

// A key with two sets.
public final class Bundle2 {

    public final String key;
    public final Set first;
    public final Set second;

    public Bundle2(String key, Set first, Set second) {
        this.key = key;
        this.first = first;
        this.second = second;
    }
}
