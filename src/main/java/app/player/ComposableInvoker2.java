/*
 * Adapts a composable call to a two-argument lambda that takes a composer and an Integer, and kind
 * picks which composable is called again with the captured subject and content. Kinds 0 and 1 both
 * call showTimedBanner with a TimerFlow and a Function0. Any other kind calls
 * SettingsSections.section with a String title and an R.a_2 body.
 */
package app.player;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker2 implements Function2 {
    public final int kind;
    public final Object subject;
    public final Function content;
    public final int changed;

    public ComposableInvoker2(Object subject, Function content, int changed, int kind) {
        this.kind = kind;
        this.subject = subject;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int kind = this.kind;
        J.r_2 composer = (J.r_2) o;
        Integer integer = (Integer) o1;
        switch (kind) {
            case 0:
                {
                    integer.intValue();
                    // The captured changed bits are ORed with 1 before going through J.d_2.e0. The
                    // incoming Integer is only unboxed, and its value is not used.
                    int flags = J.d_2.e0(changed | 1);
                    GuideKt.showTimedBanner((TimerFlow) subject, (Function0) this.content, composer, flags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    integer.intValue();
                    int flags = J.d_2.e0(changed | 1);
                    GuideKt.showTimedBanner((TimerFlow) subject, (Function0) this.content, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // getClass only forces a null check on the incoming Integer, in place of the
                    // unboxing done in the other branches.
                    integer.getClass();
                    int flags = J.d_2.e0(changed | 1);
                    R.a_2 body = (R.a_2) this.content;
                    SettingsSections.section((String) subject, body, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
