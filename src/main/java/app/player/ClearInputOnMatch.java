/*
 * A coroutine body that checks whether the text held in input has exactly maxLength characters
 * and, if so, empties input and hands the old text to onSubmit. create copies the three captured
 * values into a fresh instance for a new continuation. invoke builds that instance, runs its body
 * at once and always returns Unit, whatever the body did.
 */
package app.player;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ClearInputOnMatch extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int maxLength;
    public final Function1 onSubmit;
    public final J.e0_2 input;

    public ClearInputOnMatch(int maxLen, Function1 handler, J.e0_2 state, Continuation cont) {
        super(2, cont);
        this.maxLength = maxLen;
        this.onSubmit = handler;
        this.input = state;
    }

    @Override
    public final Continuation create(Object scope, Continuation cont) {
        int maxLength = this.maxLength;
        Function1 onSubmit = this.onSubmit;
        J.e0_2 input = this.input;
        return new ClearInputOnMatch(maxLength, onSubmit, input, cont);
    }

    @Override
    public final Object invoke(Object scope, Object cont) {
        ClearInputOnMatch task = (ClearInputOnMatch) this.create(((CoroutineScope)scope), ((Continuation)cont));
        task.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        com.google.android.gms.internal.cast.n_2.V(result);
        // Only an exact match fires; shorter or longer text is left alone. For example, with
        // maxLength 4 the text "1234" is submitted and "123" is not.
        if(((String)this.input.getValue()).length() == this.maxLength) {
            String text = (String)this.input.getValue();
            // The text is read before clearing, so onSubmit still gets the full value after input
            // has been reset to empty.
            this.input.setValue("");
            this.onSubmit.invoke(text);
        }

        return Unit.INSTANCE;
    }
}
