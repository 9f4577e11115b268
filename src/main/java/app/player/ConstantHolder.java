/*
 * Holds one shared static Lazy, built by a.a_2.J from DefaultValueProvider(6).
 */
package app.player;

import kotlin.Lazy;

public abstract class ConstantHolder {
    public static final Lazy SHARED_STATE = a.a_2.J(new DefaultValueProvider(6));
}
