/*
 * Validates the login form, then either renames the provider being edited or hands a new source to
 * LoginTask2Kt.loginTask. d uses sourceType to pick a path: "xtream" needs server, username and
 * password, "portal" needs a portal address and MAC, and any other value is read as a playlist
 * link. Each path either builds a ContentSource or sets showError and message and returns early. A
 * source equal to the edited provider's source is only renamed. Otherwise busy is set, a new
 * provider's steps are published to StatusStore, and the source goes through t4.w_2.q.
 */
package app.player;

import android.content.Context;
import android.view.View;

import app.guide.ContentSource;
import app.guide.M3u;
import app.guide.PlayerDatabase;
import app.guide.Portal;
import app.guide.PortalClient;
import app.guide.Provider;
import app.guide.Xtream;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;

public final class LoginSubmit implements j4.a_2 {
    /**
     * Set when an Xtream provider is being edited; its base and pass let a blank password reuse
     * the saved one.
     */
    public final Xtream existingXtream;
    /**
     * Null for a new provider; when set, an unchanged source leads only to a rename.
     */
    public final Provider editingProvider;
    public final Context context;
    public final PlayerDatabase database;
    public final j4.c_2 onSaved;
    /**
     * Reset to false before each new login and passed on to loginTask, which gets this same
     * object.
     */
    public final AtomicBoolean cancelled;
    public final t4.v scope;
    public final J.e0_2 busy;
    public final J.e0_2 showError;
    public final View view;
    public final t.q0_2 scrollState;
    public final J.e0_2 sourceType;
    public final J.e0_2 server;
    public final J.e0_2 password;
    public final J.e0_2 username;
    public final J.e0_2 message;
    public final J.e0_2 portalUrl;
    public final J.e0_2 macAddress;
    public final J.e0_2 playlistUrl;
    public final J.j0_2 editTime;
    public final J.e0_2 providerName;
    public final J.e0_2 isNewProvider;
    public final j4.c_2 onLoaded;
    public final J.j0_2 loadTime;
    public final j4.c_2 onDone;

    @Override
    public final Object d() {
        // While busy is true, d does nothing, so repeated taps start nothing new until busy is
        // cleared.
        if ((Boolean) busy.getValue()) {
            return W3.n_2.a;
        }
        showError.setValue(Boolean.FALSE);
        SearchScreenKt.hideKeyboardAndRun(view, scope, scrollState.a);
        ContentSource source;
        if (k4.h_2.a((String) sourceType.getValue(), "xtream")) {
            boolean sameServer = false;
            if (existingXtream != null) {
                Object sameResult;
                try {
                    sameResult = k4.h_2.a(PortalClient.normalizeServer((String) server.getValue()), existingXtream.base);
                } catch (Throwable th) {
                    sameResult = com.google.android.gms.internal.cast.n_2.s(th);
                }
                // If normalizeServer throws, the throwable goes through n_2.s, and a W3.i_2 result
                // counts as a different server. In that case the saved password is not reused.
                sameServer = (Boolean) (sameResult instanceof W3.i_2 ? Boolean.FALSE : sameResult);
            }
            String pass = s4.j.A0((String) password.getValue()).toString();
            if (pass.length() == 0) {
                // an empty password keeps the saved one while the server stays the same
                pass = sameServer && existingXtream.pass != null ? existingXtream.pass : "";
            }
            // Example: editing with the same server and an empty password field takes
            // existingXtream.pass. With a changed server, pass stays empty and is checked here
            // along with the other two fields.
            if (s4.j.j0((String) server.getValue()) || s4.j.j0((String) username.getValue()) || s4.j.j0(pass)) {
                showError.setValue(Boolean.TRUE);
                message.setValue("Fill in the server, username and password.");
                return W3.n_2.a;
            }
            Object xtreamResult;
            try {
                xtreamResult = new Xtream(PortalClient.normalizeServer((String) server.getValue()), s4.j.A0((String) username.getValue()).toString(), pass);
            } catch (Throwable th2) {
                xtreamResult = com.google.android.gms.internal.cast.n_2.s(th2);
            }
            // Normalizing the server or building the Xtream may throw. The catch turns that into a
            // value for which W3.j.a returns non-null, and that case is reported as a bad address.
            if (W3.j.a(xtreamResult) != null) {
                showError.setValue(Boolean.TRUE);
                message.setValue("That server address doesn't look right.");
                return W3.n_2.a;
            }
            source = (ContentSource) xtreamResult;
        } else if (k4.h_2.a((String) sourceType.getValue(), "portal")) {
            if (s4.j.j0((String) portalUrl.getValue()) || s4.j.j0((String) macAddress.getValue())) {
                showError.setValue(Boolean.TRUE);
                message.setValue("Fill in the portal address and the MAC address.");
                return W3.n_2.a;
            }
            String mac = app.net.ColorValues.normalizeMac((String) macAddress.getValue());
            // normalizeMac returns null for input it rejects, and that case gets its own message
            // before any Portal is built.
            if (mac == null) {
                showError.setValue(Boolean.TRUE);
                message.setValue("That MAC address doesn't look right. It has 12 letters and digits, like 00:1A:79:12:34:56.");
                return W3.n_2.a;
            }
            Object portalResult;
            try {
                portalResult = new Portal(app.net.ColorValues.normalizeUrl((String) portalUrl.getValue()), mac);
            } catch (Throwable th3) {
                portalResult = com.google.android.gms.internal.cast.n_2.s(th3);
            }
            if (W3.j.a(portalResult) != null) {
                showError.setValue(Boolean.TRUE);
                message.setValue("That portal address doesn't look right.");
                return W3.n_2.a;
            }
            source = (ContentSource) portalResult;
        } else {
            String link = s4.j.A0((String) playlistUrl.getValue()).toString();
            // The link must pass s4.q_2.T with "http" and true. Otherwise it is refused before any
            // pattern check or parsing.
            if (!s4.q_2.T(link, "http", true)) {
                showError.setValue(Boolean.TRUE);
                message.setValue("Paste the full link, starting with http.");
                return W3.n_2.a;
            }
            // reject links that point at an XMLTV guide instead of a playlist
            Pattern compile = Pattern.compile("/xmltv\\.php|\\.xml(\\.gz)?(\\?|$)", 66);
            String input = s4.j.A0(link).toString();
            if (compile.matcher(input).find()) {
                showError.setValue(Boolean.TRUE);
                message.setValue("That's a TV guide link (xmltv), not a playlist. Use the playlist link instead (it usually has get.php in it).");
                return W3.n_2.a;
            }
            // parseLoginUrl returns a ContentSource for links it handles; a null result keeps the
            // link as a plain M3u source.
            ContentSource parsed = PortalClient.parseLoginUrl(link);
            source = parsed == null ? new M3u(link) : parsed;
        }
        if (editingProvider != null) {
            Analytics.logProviderEdit(context, editingProvider.id, editTime.e());
        }
        if (editingProvider != null && source.equals(editingProvider.source)) {
            // same source: only the name changes, no new login needed
            long id = editingProvider.id;
            String name = s4.j.A0((String) providerName.getValue()).toString();
            // An empty name keeps the provider's old name. busy is never set on this path, and
            // onSaved receives the provider id.
            database.renameProvider(id, name.length() == 0 ? editingProvider.name : name, source);
            onSaved.c(editingProvider.id);
            return W3.n_2.a;
        }
        busy.setValue(Boolean.TRUE);
        message.setValue("Checking the login…");
        // Cleared here so that a true value left from an earlier attempt is not seen by the new
        // task.
        cancelled.set(false);
        isNewProvider.setValue(editingProvider == null);
        // Only a new provider gets a step list: 5 steps for Xtream, 3 for Portal and 3 for a
        // playlist.
        if ((Boolean) isNewProvider.getValue()) {
            Iterable steps;
            if (source instanceof Xtream) {
                steps = X3.o_2.X(new W3.g[]{new W3.g("login", "Checking the login"),
                        new W3.g("channels", "Channels"), new W3.g("guide", "TV guide"),
                        new W3.g("movies", "Movies"), new W3.g("series", "Series")});
            } else if (source instanceof Portal) {
                steps = X3.o_2.X(new W3.g[]{new W3.g("login", "Checking the portal"),
                        new W3.g("channels", "Channels"), new W3.g("guide", "TV guide")});
            } else {
                steps = X3.o_2.X(new W3.g[]{new W3.g("channels", "Reading the playlist"),
                        new W3.g("guide", "TV guide"), new W3.g("movies", "Movies")});
            }
            // Under the StatusStore.instance lock, activeToken is set to 0 and itemsState is
            // replaced. Each Step is built with 0, the j and k strings of its W3.g, and "".
            synchronized (StatusStore.instance) {
                StatusStore.activeToken = 0L;
                ArrayList list = new ArrayList<>(X3.p_2.d0(steps, 10));
                for (W3.g step : (Iterable<W3.g>) steps) {
                    list.add(new Step(0, (String) step.j, (String) step.k, ""));
                }
                StatusStore.itemsState.setValue(list);
            }
        }
        // The key passed here is the first key of the step list above: "login" for Xtream and
        // Portal, "channels" for a playlist.
        PlaylistSaveTaskKt.logIfEnabled(isNewProvider, !(source instanceof Xtream) && !(source instanceof Portal) ? "channels" : "login", 1, "", null);
        // Copied to a final local because the lambda can only capture an effectively final
        // variable, and source is assigned in several branches.
        final ContentSource login = source;
        // d returns right after handing this lambda to t4.w_2.q. loginTask receives the source,
        // the shared cancelled flag, and every form state and callback.
        t4.w_2.q(scope, null, 0, (s, c) -> LoginTask2Kt.loginTask(login, database, cancelled, message, isNewProvider, editingProvider,
                providerName, onLoaded, loadTime, onDone, onSaved, busy, showError, view, scope, scrollState,
                sourceType, c), 3);
        return W3.n_2.a;
    }

    public LoginSubmit(Xtream existingXtream, Provider editingProvider, Context context, PlayerDatabase database,
            j4.c_2 onSaved, AtomicBoolean cancelled, t4.v scope, J.e0_2 busy, J.e0_2 showError, View view,
            t.q0_2 scrollState, J.e0_2 sourceType, J.e0_2 server, J.e0_2 password, J.e0_2 username,
            J.e0_2 message, J.e0_2 portalUrl, J.e0_2 macAddress, J.e0_2 playlistUrl, J.j0_2 editTime,
            J.e0_2 providerName, J.e0_2 isNewProvider, j4.c_2 onLoaded, J.j0_2 loadTime, j4.c_2 onDone) {
        this.existingXtream = existingXtream;
        this.editingProvider = editingProvider;
        this.context = context;
        this.database = database;
        this.onSaved = onSaved;
        this.cancelled = cancelled;
        this.scope = scope;
        this.busy = busy;
        this.showError = showError;
        this.view = view;
        this.scrollState = scrollState;
        this.sourceType = sourceType;
        this.server = server;
        this.password = password;
        this.username = username;
        this.message = message;
        this.portalUrl = portalUrl;
        this.macAddress = macAddress;
        this.playlistUrl = playlistUrl;
        this.editTime = editTime;
        this.providerName = providerName;
        this.isNewProvider = isNewProvider;
        this.onLoaded = onLoaded;
        this.loadTime = loadTime;
        this.onDone = onDone;
    }
}
