/*
 * Coroutine self-check reported under the "tv_rows" id. It returns early with a fixed skip text
 * when WatchNextManager.isSupported is false or the playlist id is not among listProviders.
 * Otherwise it walks the row entries from buildChannelEntries and the Play Next list, collecting
 * problem strings. GuideManager.buildNoticeDefaults then receives whether that list stayed empty.
 * b ignores its value argument, and i runs the copy at once.
 */
package app.player;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;

import org.jallero.player.MainActivity;

// TV home-screen check: does every favorites row item still have its channel, stay clear of locked or
// adult channels, stream links and the playlist's login, and open its channel; and is the Play Next
// queue within its 4-entry cap (and empty while switched off)?
public final class TvRowCheck extends c4.i_2 implements j4.e {
    public final Context context; public final app.guide.PlayerDatabase repository; public final app.guide.Provider playlist;

    public TvRowCheck(Context context, app.guide.PlayerDatabase repository, app.guide.Provider playlist, a4.d_2 continuation) {
        super(2, continuation);
        this.context = context;
        this.repository = repository;
        this.playlist = playlist;
    }

    @Override
    public final a4.d_2 b(a4.d_2 continuation, Object value) {
        app.guide.PlayerDatabase repository1 = this.repository;
        app.guide.Provider onDone = this.playlist;
        return new TvRowCheck(this.context, repository1, onDone, continuation);
    }

    @Override
    public final Object i(Object value, Object value1) {
        t4.v coroutineScope = (t4.v)value;
        return ((TvRowCheck)this.b(((a4.d_2)value1), coroutineScope)).m(W3.n_2.a);
    }

    @Override
    public final Object m(Object result) {
        Context context = this.context;
        app.guide.PlayerDatabase repository = this.repository;
        long providerId = this.playlist.id;
        if(!WatchNextManager.isSupported(context)) {
            return new SelfResult(4, "Not a TV — skipped (Fire TV and phones have no such row)", "tv_rows", null, "Not a TV — skipped (Fire TV and phones have no such row)", 56);
        }
        ArrayList problems = new ArrayList();
        app.guide.Provider provider = null;
        // Linear search of all providers; the first one with a matching id is used, and only it
        // supplies the login values checked below.
        ListIterator providers = repository.listProviders().listIterator(0);
        while(true) {
            if(!providers.hasNext()) {
                break;
            }
            Object candidate = providers.next();
            if(((app.guide.Provider)candidate).id == providerId) {
                provider = (app.guide.Provider)candidate;
                break;
            }
        }
        if(provider == null) {
            return new SelfResult(4, "No playlist — skipped", "tv_rows", null, "No playlist — skipped", 56);
        }
        List rowItems = WatchNextManager.buildChannelEntries(context, repository, providerId);
        // Up to 20 row items is accepted; 21 or more adds a problem naming the count.
        if(rowItems.size() > 20) {
            problems.add(rowItems.size() + " items in the row");
        }
        Y3.b_2 groups = repository.listLiveGroups(providerId);
        // This sets only the map's starting capacity, never below 16, and does not affect which
        // groups are stored.
        int capacity = X3.C_2.d0(X3.p_2.d0(groups, 10));
        if(capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap groupNames = new LinkedHashMap(capacity);
        ListIterator groupIterator = groups.listIterator(0);
        while(groupIterator.hasNext()) {
            // Each list element is a pair whose first part is the group; a repeated group id keeps
            // the last name.
            app.guide.SubtitleGroup group = (app.guide.SubtitleGroup)((W3.g)groupIterator.next()).j;
            groupNames.put(group.id, group.name);
        }
        ArrayList logins = WatchNextManager.credentialValues(provider);
        Iterator itemIterator = rowItems.iterator();
        while(true) {
            if(!itemIterator.hasNext()) {
                break;
            }
            MediaEntry item = (MediaEntry)itemIterator.next();
            // The channel id is the piece at index 2 of the item id split on '|'; when there is no
            // such piece it falls back to empty, and getLive looks that up like any other id.
            String channelId = (String)X3.n_2.t0(2, s4.j.s0(item.id, new char[]{'|'}, 3, 2));
            if(channelId == null) {
                channelId = "";
            }
            app.guide.Channel channel = repository.getLive(providerId, channelId);
            if(channel == null) {
                problems.add("an item whose channel is gone");
            }
            else {
                if(!ParentalLockStore.isAllowedForKind(providerId, "l", channel.group, channel.id)) {
                    String groupName = (String)groupNames.get(channel.group);
                    if(groupName == null) {
                        groupName = "";
                    }
                    if(ParentalLockStore.matchesAdultName(groupName) || ParentalLockStore.matchesAdultName(channel.name)) {
                        problems.add("a locked or adult channel in the row");
                    }
                }
                else {
                    problems.add("a locked or adult channel in the row");
                }
                Object parsed;
                try {
                    // Flag 1 is Intent.URI_INTENT_SCHEME. A parse failure is wrapped into a W3.i_2
                    // value, which becomes a null intent and so counts as an item that doesn't
                    // open its channel.
                    parsed = Intent.parseUri(item.intentUri, 1);
                }
                catch(Throwable throwable) {
                    parsed = com.google.android.gms.internal.cast.n_2.s(throwable);
                }
                Intent intent = parsed instanceof W3.i_2 ? null : ((Intent)parsed);
                // An item passes only if remind_pid equals the provider id (a missing extra reads
                // as -1), remind_ch equals the channel id and the target component is
                // MainActivity.
                if(intent == null || intent.getLongExtra("remind_pid", -1L) != providerId || !k4.h_2.a(intent.getStringExtra("remind_ch"), channelId)) {
                    problems.add("an item that doesn\'t open its channel");
                }
                else {
                    ComponentName component = intent.getComponent();
                    if(!k4.h_2.a((component == null ? null : component.getClassName()), MainActivity.class.getName())) {
                        problems.add("an item that doesn\'t open its channel");
                    }
                }
                // An empty stream URL is skipped; otherwise the URL is checked against both the
                // intent URI and the image.
                if(channel.url.length() > 0 && (s4.j.Y(item.intentUri, channel.url, false) || s4.j.Y(item.image, channel.url, false))) {
                    problems.add("a stream link in an item");
                }
                if(!logins.isEmpty()) {
                    Iterator loginIterator = logins.iterator();
                    while(loginIterator.hasNext()) {
                        String login = (String)loginIterator.next();
                        if(s4.j.Y(item.intentUri, login, false) || s4.j.Y(item.image, login, false)) {
                            problems.add("the playlist\'s login in an item");
                            // One login hit is enough, so an item reports the login problem at
                            // most once.
                            break;
                        }
                    }
                }
            }
        }
        Object playNext;
        try {
            // Uses WatchNextManager.database when set, else creates a ProgramDb from the
            // application context; a failure while creating or listing is replaced by X3.w_2.j
            // below.
            var helper = WatchNextManager.database;
            if(helper == null) {
                helper = new lazylist.internal.ProgramDb(context.getApplicationContext(), 4);
            }
            playNext = helper.listAll();
        }
        catch(Throwable throwable) {
            playNext = com.google.android.gms.internal.cast.n_2.s(throwable);
        }
        List playNextEntries = (List)(playNext instanceof W3.i_2 ? X3.w_2.j : playNext);
        // With TV rows switched off in settings, even one Play Next entry is a problem; the cap
        // check below applies either way.
        if(!AppSettings.isTvRows() && !playNextEntries.isEmpty()) {
            problems.add(playNextEntries.size() + " Play Next entries while switched off");
        }
        if(playNextEntries.size() > 4) {
            problems.add(playNextEntries.size() + " Play Next entries (more than 4)");
        }
        // Problems take precedence over the off and success texts. With rows on, 3 items and 1
        // Play Next entry give "3 channels · Play Next: 1"; exactly one item drops the plural s.
        String summary = !problems.isEmpty() ? "Problem: " + X3.n_2.v0(X3.n_2.m0(problems), " · ", null, null, null, 62) : (!AppSettings.isTvRows() ? "Turned off in Settings: nothing on the TV home screen ✓" : "\"Nova favorites\": " + rowItems.size() + " channel" + (rowItems.size() == 1 ? "" : "s") + " · Play Next: " + playNextEntries.size() + " · each opens its channel ✓");
        // The detail joins the same problem list with " | " instead of " · ", and the pass flag is
        // exactly whether that list is empty.
        return GuideManager.buildNoticeDefaults("tv_rows", problems.isEmpty(), summary, null, X3.n_2.v0(X3.n_2.m0(problems), " | ", null, null, null, 62), 8);
    }
}
