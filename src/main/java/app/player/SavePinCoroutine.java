/*
 * A suspend lambda that saves a session through LanguagePrefs.saveSession, using the stored key,
 * the login taken from the login result and the stored value. create copies the three fields into
 * a new instance for each run.
 */
package app.player;

import app.guide.LoginResult;
import app.guide.OsLoginResult;
import com.google.android.gms.internal.cast.n_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import functions.Function2;
import lambdas.SuspendLambda;
import scopes.CoroutineScope;

public final class SavePinCoroutine extends SuspendLambda implements Function2 {
    public final String key;
    public final LoginResult loginResult;
    public final String value;

    public SavePinCoroutine(String key, LoginResult loginResult, String value, Continuation continuation) {
        super(2, continuation);
        this.key = key;
        this.loginResult = loginResult;
        this.value = value;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new SavePinCoroutine(this.key, this.loginResult, this.value, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        SavePinCoroutine savePinCoroutine = (SavePinCoroutine) create((Continuation) obj2, coroutineScope);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend's result is dropped and Unit is returned. The body has no suspension
        // point, so the save finishes before invoke returns.
        savePinCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        n_2.V(obj);
        // The login is taken from the login result when the coroutine runs, not when it is
        // created, so loginResult must be non-null by then.
        OsLoginResult login = this.loginResult.login;
        LanguagePrefs.saveSession(this.key, login, this.value);
        return Unit.INSTANCE;
    }
}
