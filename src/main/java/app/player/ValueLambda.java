/*
 * Wraps a composable call: i forwards the stored arguments to SearchScreenKt, with kinds 0 and 1
 * calling captionText and any other kind calling notificationsDisabledDialog. The first
 * constructor fixes kind 2 and stores two j4.a_2 callbacks; the second stores a String key and a
 * V.l_2 modifier, so it must be given kind 0 or 1, or the casts in the default branch fail.
 */
package app.player;

public final class ValueLambda implements j4.e {
    public final int kind;
    public final Object key;
    public final Object content;
    public final int flags;
    public final int value;

    public ValueLambda(int value, j4.a_2 key, j4.a_2 content, int flags) {
        this.kind = 2;
        this.value = value;
        this.key = key;
        this.content = content;
        this.flags = flags;
    }

    public ValueLambda(String key, V.l_2 modifier, int value, int flags, int kind) {
        this.kind = kind;
        this.key = key;
        this.content = modifier;
        this.value = value;
        this.flags = flags;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        Integer changed = (Integer) obj2;
        switch (this.kind) {
            case 0: {
                J.r_2 composer = (J.r_2) obj;
                changed.getClass();
                // value is ORed with 1 before J.d_2.e0, e.g. 6 becomes 7, while flags is passed
                // unchanged; the changed Integer is only checked for null.
                int updatedFlags = J.d_2.e0(this.value | 1);
                SearchScreenKt.captionText((String) this.key, (V.l_2) this.content, composer, updatedFlags, this.flags);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                J.r_2 composer = (J.r_2) obj;
                changed.getClass();
                int updatedFlags = J.d_2.e0(this.value | 1);
                SearchScreenKt.captionText((String) this.key, (V.l_2) this.content, composer, updatedFlags, this.flags);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                J.r_2 composer = (J.r_2) obj;
                changed.intValue();
                // Here the roles swap: flags is ORed with 1 and passed through e0, while value
                // goes first to notificationsDisabledDialog unchanged.
                int updatedFlags = J.d_2.e0(this.flags | 1);
                SearchScreenKt.notificationsDisabledDialog(this.value, (j4.a_2) this.key, (j4.a_2) this.content, composer, updatedFlags);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
