/*
 * Holds one shared int state, created by J.d_2.O from 0.
 */
package app.player;

public abstract class DefaultStates {
    
    public static final J.i0_2 defaultState = J.d_2.O(0);
}
