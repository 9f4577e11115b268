package app.player;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import app.guide.Channel;
import app.guide.HistoryRow;
import app.guide.M3uEntry;
import app.guide.Movie;
import app.guide.PlayerDatabase;
import app.guide.Provider;
import app.guide.SubtitleGroup;

public final class PlaylistLoader implements j4.c_2 {
    public final int mode;
    public final Object fourth;
    public final Object first;
    public final Object third;
    public final Object fifth;
    public final Object second;
    public final Object sixth;

    public PlaylistLoader(GroupItem fourth, J.e0_2 first, J.e0_2 third, J.e0_2 fifth, J.e0_2 second, a0.p_2 sixth) {
        mode = 3;
        this.fourth = fourth;
        this.first = first;
        this.third = third;
        this.fifth = fifth;
        this.second = second;
        this.sixth = sixth;
    }

    @Override
    public final Object c(Object obj) {
        Object unit = W3.n_2.a;
        Object first = this.first;
        Object sixth = this.sixth;
        Object second = this.second;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        switch (mode) {
            case 0:
                {
                    HistoryRow row = (HistoryRow) obj;
                    PlayerDatabase database = (PlayerDatabase) sixth;
                    J.e0_2 firstState = (J.e0_2) first;
                    J.e0_2 secondState = (J.e0_2) third;
                    j4.g callback = (j4.g) fifth;
                    Provider provider = (Provider) second;
                    ChannelSelector selector = new ChannelSelector(row, callback, provider, database, firstState, secondState, null);
                    t4.w_2.q((t4.v) fourth, null, 0, selector, 3);
                    return unit;
                }
            case 1:
                {
                    String str = (String) obj;
                    ((J.e0_2) first).setValue(Boolean.FALSE);
                    J.e0_2 thirdState = (J.e0_2) third;
                    J.e0_2 sixthState = (J.e0_2) sixth;
                    GuideActions.onChannelSelected((Provider) second, thirdState, (J.e0_2) fourth, (J.e0_2) fifth, sixthState, str);
                    return unit;
                }
            case 2:
                {
                    String str = (String) obj;
                    SharedPreferences prefs = AppSettings.prefs;
                    AppSettings.setUserAgent(str);
                    ((J.e0_2) first).setValue(Boolean.FALSE);
                    J.i0_2 counter = (J.i0_2) fourth;
                    A.u_2.z(1, counter, counter);
                    J.e0_2 thirdState = (J.e0_2) third;
                    J.i0_2 sixthState = (J.i0_2) sixth;
                    HelpScreens.runMappedAction((HashMap) fifth, (a0.p_2) second, thirdState, sixthState);
                    return unit;
                }
            case 3:
                {
                    a0.p_2 focus = (a0.p_2) sixth;
                    Boolean hidden = Boolean.FALSE;
                    ((J.e0_2) first).setValue(hidden);
                    ((J.e0_2) third).setValue(null);
                    GroupItem item = (GroupItem) fourth;
                    ((J.e0_2) fifth).setValue(item.key);
                    ViewMode viewMode = ViewMode.GRID;
                    ((J.e0_2) second).setValue(viewMode);
                    try {
                        focus.b();
                    } catch (Throwable th) {
                        com.google.android.gms.internal.cast.n_2.s(th);
                    }
                    return unit;
                }
            default:
                {
                    M3uEntry entry = (M3uEntry) obj;
                    boolean live = entry.kind.equals("live");
                    HashMap map = (HashMap) third;
                    String logo = entry.logo;
                    String url = entry.url;
                    String name = entry.name;
                    String group = entry.group;
                    if (!live) {
                        LinkedHashMap groups = (LinkedHashMap) fourth;
                        Object existing = groups.get(group);
                        if (existing == null) {
                            String id = "m".concat(Q2.a_2.G(group));
                            int size = groups.size();
                            existing = new SubtitleGroup(id, group, size);
                            groups.put(group, existing);
                        }
                        SubtitleGroup movieGroup = (SubtitleGroup) existing;
                        String uniqueKey = android.support.v4.media.session.p_2.H(map,
                                "v"
                                .concat(Q2.a_2.G(new StringBuilder().append(group).append("\u0001").append(name).toString())));
                        ArrayList list = (ArrayList) fifth;
                        int size = list.size();
                        String extension = s4.j.y0(5, s4.j.w0(s4.j.v0(url, '.', "mp4"), '?'));
                        String title = entry.name;
                        String groupId = movieGroup.id;
                        list.add(new Movie(uniqueKey, title, groupId, size, logo, 0.0, 0L, extension, null, url, null, 1376));
                    } else {
                        LinkedHashMap groups = (LinkedHashMap) second;
                        Object existing = groups.get(group);
                        if (existing == null) {
                            String id = "g".concat(Q2.a_2.G(group));
                            int size = groups.size();
                            existing = new SubtitleGroup(id, group, size);
                            groups.put(group, existing);
                        }
                        SubtitleGroup channelGroup = (SubtitleGroup) existing;
                        String uniqueKey = android.support.v4.media.session.p_2.H(map,
                                "c"
                                .concat(Q2.a_2.G(new StringBuilder().append(group).append("\u0001").append(name).toString())));
                        ArrayList list = (ArrayList) sixth;
                        int size = list.size();
                        String tvgId = entry.tvgId;
                        String catchup = entry.catchup;
                        String title = entry.name;
                        String groupId = channelGroup.id;
                        int catchupDays = entry.catchupDays;
                        list.add(new Channel(uniqueKey, title, groupId, size, 0, logo, tvgId, catchupDays, url, catchup, 16));
                        // Report progress every 5000 channels.
                        if (list.size() % 5000 == 0) {
                            ((j4.c_2) ((android.support.v4.media.session.p_2) first).l)
                                    .c("Reading playlist: " + list.size() + " channels");
                        }
                    }
                    return unit;
                }
        }
    }

    public PlaylistLoader(J.e0_2 first, Provider second, J.e0_2 third, J.e0_2 fourth, J.e0_2 fifth, J.e0_2 sixth) {
        mode = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    public PlaylistLoader(J.e0_2 first, J.i0_2 fourth, HashMap fifth, a0.p_2 second, J.e0_2 third, J.i0_2 sixth) {
        mode = 2;
        this.first = first;
        this.fourth = fourth;
        this.fifth = fifth;
        this.second = second;
        this.third = third;
        this.sixth = sixth;
    }

    public PlaylistLoader(Object fourth, Object fifth, Object second, Object sixth, Object first, Object third, int mode) {
        this.mode = mode;
        this.fourth = fourth;
        this.fifth = fifth;
        this.second = second;
        this.sixth = sixth;
        this.first = first;
        this.third = third;
    }
}
