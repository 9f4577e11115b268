// Stand-in for kotlin.collections.AbstractMutableList under its shrunk name X3.h_2 (the static type R8 gave a
// built list, e.g. the options menu of PlaybackUtils.buildSettingsMenu): the real base class, with a() = getSize().
package X3;

public abstract class h_2<E> extends kotlin.collections.AbstractMutableList<E> {
    /** getSize(), as the code reads it. */
    public int a() {
        return size();
    }
}
