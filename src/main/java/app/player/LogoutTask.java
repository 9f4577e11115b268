/*
 * Runs a logout as a suspendable task. b(...) makes a fresh copy bound to a new continuation and
 * keeps the incoming object in scope. i(...) builds that copy and runs m(...) once with W3.n_2.a.
 * m(...) always clears the local session first, and only when a session object was given does it
 * send a DELETE to the OpenSubtitles logout endpoint.
 */
package app.player;

public final class LogoutTask extends c4.i_2 implements j4.e {

    public Object scope;
    public final app.guide.OsAuth $srcSess;

    public LogoutTask(app.guide.OsAuth osAuth, a4.d_2 continuation) {
        super(2, continuation);
        this.$srcSess = osAuth;
    }

    @Override
    public final a4.d_2 b(a4.d_2 continuation, Object $result) {
        LogoutTask task = new LogoutTask(this.$srcSess, continuation);
        task.scope = $result;
        return task;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        t4.v coroutineScope = (t4.v) obj;
        LogoutTask task = (LogoutTask) b((a4.d_2) obj2, coroutineScope);
        Object unit = W3.n_2.a;
        task.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object $result) {
        com.google.android.gms.internal.cast.n_2.V($result);
        t4.v coroutineScope = (t4.v) this.scope;
        // The local session is cleared before any network work, so it is dropped even when
        // $srcSess is null or the request fails.
        LanguagePrefs.clearSession();
        app.guide.OsAuth session = this.$srcSess;
        if (session != null) {
            try {
                ApiRequestHandler net = app.guide.SubtitleApi.netGate;
                // The request goes through sendThrottled with netGate and ProviderId.OS. It
                // targets the session's base URL plus "/api/v1/logout", uses headers from
                // buildHeaders(session, false) and has no body.
                app.guide.SubtitleApi.sendThrottled(net, app.guide.ProviderId.OS,
                        new app.guide.HttpRequest("DELETE", app.guide.SubtitleApi.openSubtitlesBaseUrl(session).concat("/api/v1/logout"),
                                app.guide.SubtitleApi.buildHeaders(session, false), null));
            } catch (Throwable th) {
                // Any Throwable, including an unchecked one, is handed to n_2.s and not rethrown,
                // so m still returns W3.n_2.a.
                com.google.android.gms.internal.cast.n_2.s(th);
            }
        }
        return W3.n_2.a;
    }
}
