/*
 * Deferred action whose d() passes message to callback only when enabled is false; when enabled is
 * true it does nothing, and either way it returns Unit.
 */
package app.player;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConditionalInvoker implements j4.a_2 {
    public final boolean enabled;
    public final Function1 callback;
    public final String message;

    public ConditionalInvoker(boolean z, Function1 consumer, String str) {
        this.enabled = z;
        this.callback = consumer;
        this.message = str;
    }

    @Override
    public final Object d() {
        if (!this.enabled) {
            this.callback.invoke(this.message);
        }
        return Unit.INSTANCE;
    }
}
