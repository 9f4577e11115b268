// Stand-in for androidx.compose.runtime.ComposerImpl (Composer) under the invented name runtime.Composer: the same
// wrapper as J.r_2. The aliases form one chain of subclasses, so the one wrapper J.r_2.of hands out (a compose.Composer)
// is each of them.
package runtime;

public class Composer extends J.Composer {
    protected Composer(androidx.compose.runtime.Composer real) {
        super(real);
    }

    /** The inlined end(isNode) after startReplaceableGroup / startReusableNode: endNode() for true, endReplaceableGroup() for false. */
    public void endReplaceableGroup(boolean isNode) {
        if (isNode) {
            endNode();
        } else {
            endReplaceableGroup();
        }
    }

    /** getInserting(), read as a field. */
    public boolean inserting;

    /** getCompoundKeyHash(), read as a field. */
    public int compoundKeyHash;

    @Override
    protected void sync() {
        super.sync();
        inserting = O;
        compoundKeyHash = P;
    }

    /** The inlined end(isNode): endNode() for true, endReplaceGroup() for false. */
    public void end(boolean isNode) {
        q(isNode);
    }

    /** The same end(isNode). */
    public void endGroup(boolean isNode) {
        q(isNode);
    }

    /** The same end(isNode), under the name of the replace group it mostly closes. */
    public void endReplaceGroup(boolean isNode) {
        q(isNode);
    }

    /** getCurrentCompositionLocalMap(). */
    public J.p0_2 currentCompositionLocalMap() {
        return m();
    }

    /** getSkipping(). */
    public boolean isSkipping() {
        return getSkipping();
    }

    /** getSkipping(). */
    public boolean skipping() {
        return getSkipping();
    }

    /** skipToGroupEnd(). */
    public void skipToGroupEnding() {
        skipToGroupEnd();
    }
}
