/*
 * Bundles many unrelated roles into one class: each constructor records a kind code in j_2 and
 * fills the three untyped slots k, l and m. Most instance methods cast those slots to the types
 * their own kind stored, so calling a method on an instance built for another kind fails with a
 * ClassCastException. The roles shown include a media session wrapper, a recycler child helper
 * that hides children and maps indices, a line reader with push-back, DRM license requests and
 * session setup, playlist import from M3U, Xtream and portal sources, transport-stream caption and
 * metadata readers, a notification builder, and providers whose get() switches on j_2. The import
 * methods G, J and Z report progress through slot l, fill a ProviderSync and return a
 * ResultSummary. L chooses among them and turns low-level errors into MatchException messages, and
 * checked exceptions pass through undeclared by way of rethrow.
 */
package android.support.v4.media.session;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.RemoteInput;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.media.AudioAttributes;
import android.media.AudioTrack;
import android.media.LoudnessCodecController;
import android.media.MediaCodec;
import android.media.MediaMetadata;
import android.net.Uri;
import android.os.BadParcelableException;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.support.v4.media.MediaMetadataCompat;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.drawable.IconCompat;
import recycler.RecyclerView;

import com.google.android.gms.cast.CastDevice;

import app.player.GuideActions;
import app.player.DispatchFunction2;
import app.HostGrouping;
import app.player.PlaylistLoader;
import app.ReaderLambda;
import app.SessionController;
import arrays.UniqueList;
import audio.AudioFormatInfo;
import audio.AudioStage;
import audio.Closer;
import audio.SpeedStage;
import audioout.ChainStage;
import audioout.DeviceCallback;
import audioout.DeviceWatcher;
import audioout.RoutingListener;
import audioout.RoutingTarget;
import batch.LogBatch;
import binder.BinderProxy;
import bind.ContextHolder;
import bind.InstanceSource;
import calls.DeviceCall;
import canvas.Surface;
import cast.CastParams;
import cast.CastSession;
import castapi.CastListener;
import castclient.CastClient;
import castclient.CastService;
import castsession.ActiveListener;
import castsession.MediaButtons;
import castsession.PlaybackHost;
import checks.Precheck;
import clocks.IdProvider;
import kotlin.collections.CollectionsKt;
import colls.Maps;
import colls.NoEntries;
import colls.NoItems;
import colls.Sizes;
import kotlin.collections.GroupingKt;
import kotlin.io.TextStreamsKt;
import di.SingletonProvider;
import draw.DrawTarget;
import drm.DrmSessionStore;
import drm.DrmSessions;
import drm.KeyRequest;
import drm.LicenseException;
import drm.ProvisionRequest;
import encoders.Encoder;
import encoders.EncodingException;
import encoders.ObjectEncoder;
import encoding.ProtoWriter;
import errors.NoBranchMatchedException;
import extract.InputWrapper;
import extract.OutputHost;
import extract.ParserFactory;
import extract.SampleSink;
import extract.StreamParser;
import fallback.FallbackEncoder;
import fixed.BuiltList;
import fixed.FixedList;
import fixed.FixedListBuilder;
import fixed.FixedMap;
import fixed.Seqs;
import fn.Action0;
import helpers.Helpers;
import icons.IconConverter;
import app.guide.LineFacts;
import app.guide.Channel;
import app.guide.ProviderSync;
import app.guide.SubtitleGroup;
import app.guide.ServerStatusException;
import app.guide.MatchException;
import app.guide.ResultSummary;
import app.guide.LoginResult2;
import app.guide.M3uParser;
import app.guide.M3u;
import app.guide.HtmlEntities;
import app.guide.StalkerPortal;
import app.guide.StalkerClient;
import app.guide.Portal;
import app.player.ValueMapper;
import app.guide.PortalClient;
import app.guide.ContentSource;
import app.guide.Xtream;
import kt.Equality;
import layer.Layer;
import lazy.LazyProvider;
import load.RetryPolicy;
import loudness.LoudnessHook;
import maps.IndexedStore;
import media.DrmConfig;
import media.DrmIds;
import media.FormatBuilder;
import media.Joins;
import media.Mimes;
import media.PlayItem;
import media.TrackFormat;
import mediautil.ByteArrayReader;
import mediautil.Checks;
import mediautil.InstanceProvider;
import mediautil.MediaUtil;
import mediautil.TimeOffsetTracker;
import net.DataReader;
import net.HttpSourceFactory;
import net.RequestSpec;
import notify.ActionSpec;
import notify.Api20;
import notify.Api21;
import notify.Api23;
import notify.Api24;
import notify.Api26;
import notify.Api28;
import notify.Api29;
import notify.Api31;
import notify.InputSpec;
import notify.NotificationSpec;
import parse.LayoutChangeListener;
import parse.ParserException;
import json.JsonParser;
import prio.Priority;
import provide.ValueProvider;
import ranges.IntSpan;
import ranges.IntSpanIterator;
import recycler.ChildBucket;
import recycler.RecyclerHost;
import recycler.ViewHolder;
import saveable.StateEntry;
import saveable.StateRegistry;
import scheduling.Scheduling;
import sections.SectionAssembler;
import androidx.compose.runtime.State;
import store.EventStore;
import strings.ChannelParseHandler;
import kotlin.text.StringsKt;
import strs.StringTrim;
import text.Strings;
import threadmap.IdValueMap;
import threadmap.IdValueMaps;
import threads.MainThread;
import transport.TransportContext;
import transport.TransportRuntime;
import ts.PayloadReader;
import ts.TrackIds;
import tsformat.NameFn;
import tsformat.TsFormats;
import tuples.Duo;
import tuples.Failed;
import tuples.Trio;
import unit.Direction;
import unit.ScaleInfo;
import upload.JobPlanner;
import upload.SchedulerConfig;
import upload.Startup;
import upload.Uploading;
import viewcompat.ViewExtras;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONObject;

public final class p_2 implements PayloadReader, StateEntry, InstanceSource, DeviceCall {
    // 320dp in pixels, computed once by the first media session
    public static int n;
    // selects which of the merged behaviours this instance carries
    public final int j_2;
    /**
     * These are untyped slots whose meaning depends on j_2. For kind 16, for example, k holds the
     * RecyclerHost, l the ChildBucket of hidden flags and m the list of hidden views; for kind 11,
     * k holds the HTTP factory, l the default license URL and m the header map.
     */
    public Object m;
    public Object k;
    public Object l;

    /**
     * Used by kinds that need no setup of their own. Note the order: first goes to k, second to l
     * and third to m.
     */
    public p_2(Object first, Object second, Object third, int kind) {
        j_2 = kind;
        k = first;
        l = second;
        m = third;
    }

    /**
     * Makes a name unique by counting it in the shared map, which is updated in place. The first
     * "News" returns "News", the second "News#2" and the third "News#3". Numbering only continues
     * across calls that share the same map.
     */
    public static final String H(HashMap counts, String name) {
        Integer seen = (Integer) counts.get(name);
        int count = (seen != null ? seen.intValue() : 0) + 1;
        counts.put(name, count);
        return count != 1 ? name + "#" + count : name;
    }

    /**
     * Returns the bundle only if it can be unparcelled. Setting the class loader first lets
     * parcelables from this class's loader resolve. isEmpty() forces the lazy unparcel, so a
     * BadParcelableException surfaces here, where it is logged and null is returned instead.
     */
    public static Bundle X(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        l(bundle);
        try {
            bundle.isEmpty();
            return bundle;
        } catch (BadParcelableException e) {
            Log.e("MediaSessionCompat", "Could not unparcel the data.");
            return null;
        }
    }

    /**
     * Builds a DRM session store for one config. A kind-11 p_2 acts as the license callback and
     * carries the license URI and the config's request headers. The store gets the scheme, the
     * multi-session flag, the allowed track types, a retry policy of -1 and any offline key set
     * id.
     */
    public static DrmSessionStore h(DrmConfig config) {
        HttpSourceFactory factory = new HttpSourceFactory();
        factory.userAgent = null;
        Uri licenseUri;
        // A null license URI becomes a null default URL, so m() must then find a URL on each key
        // request or it throws a LicenseException.
        p_2 callback = new p_2((licenseUri = config.licenseUri) == null ? null : licenseUri.toString(), factory);
        Iterator iterator = config.headers.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            // These getClass() calls act as null checks: a null header key or value, or a null
            // scheme below, throws NullPointerException before the store is built.
            key.getClass();
            value.getClass();
            // Headers are written under the map's own monitor because m() copies the same map
            // while holding that monitor.
            synchronized ((HashMap) callback.m) {
                ((HashMap) callback.m).put(key, value);
            }
        }
        HashMap sessionsByKey = new HashMap<>();
        UUID defaultScheme = DrmIds.DEFAULT_UUID;
        RetryPolicy retryPolicy = new RetryPolicy(-1);
        UUID scheme = config.scheme;
        scheme.getClass();
        boolean multiSession = config.multiSession;
        int[] trackTypes = Helpers.toIntArray(config.trackTypes);
        // Only track types 1 and 2 are accepted; any other value makes checkArgument throw, so the
        // store is never built.
        for (int trackType : trackTypes) {
            Checks.checkArgument(trackType == 2 || trackType == 1);
        }
        // The store receives copies of the track types and of the key set id, so later changes to
        // the config's arrays do not reach it.
        int[] trackTypesCopy = (int[]) trackTypes.clone();
        DrmSessionStore store = new DrmSessionStore(scheme, callback, sessionsByKey, trackTypesCopy, multiSession, retryPolicy);
        byte[] keySetId = config.keySetId;
        byte[] keySetIdCopy = keySetId != null ? Arrays.copyOf(keySetId, keySetId.length) : null;
        // The offline key set id may only be attached while the store has no sessions, which holds
        // here because the store was just created.
        Checks.checkState(store.sessions.isEmpty());
        store.offlineKeys = keySetIdCopy;
        return store;
    }

    /**
     * Points the bundle at this class's loader so parcelled classes can be read back; a null
     * bundle is ignored.
     */
    public static void l(Bundle bundle) {
        if (bundle != null) {
            bundle.setClassLoader(p_2.class.getClassLoader());
        }
    }

    /**
     * Counts every child, hidden ones included; s() gives the visible count.
     */
    public int A() {
        return ((RecyclerHost) k).recyclerView.getChildCount();
    }

    // Buffers the next non-blank line, taking pushed-back lines first.
    public boolean B() throws IOException {
        // A line already buffered in m is kept until I() takes it, so repeated calls to B() never
        // consume more input.
        if (m != null) {
            return true;
        }
        // Pushed-back lines are returned as they are: they are neither trimmed nor skipped when
        // blank.
        ArrayDeque pending = (ArrayDeque) this.l;
        if (!pending.isEmpty()) {
            String line = (String) pending.poll();
            line.getClass();
            m = line;
            return true;
        }
        String trimmed;
        do {
            String line = ((BufferedReader) k).readLine();
            // At end of input m is left null and false is returned, so a later call simply tries
            // the reader again.
            m = line;
            if (line == null) {
                return false;
            }
            // Lines from the reader are stored trimmed and blank ones are skipped, e.g. "  a " is
            // buffered as "a" and "   " is passed over.
            trimmed = line.trim();
            m = trimmed;
        } while (trimmed.isEmpty());
        return true;
    }

    /**
     * Marks a child as hidden. It adds the view to the hidden list in m and saves the holder's
     * accessibility importance. It then sets importance 4, either at once or, while
     * recyclerView.I() is true, deferred by recording it as pending and queuing the holder in z0.
     */
    public void C(View view) {
        ((ArrayList) m).add(view);
        RecyclerHost host = (RecyclerHost) k;
        ViewHolder holder = RecyclerView.F(view);
        if (holder != null) {
            int pending = holder.pendingImportance;
            View itemView = holder.itemView;
            // A pending value other than -1 is what the view is about to receive, so that value is
            // saved instead of the view's current one.
            if (pending != -1) {
                holder.savedImportance = pending;
            } else {
                Field field = ViewExtras.delegateField;
                holder.savedImportance = itemView.getImportantForAccessibility();
            }
            RecyclerView recyclerView = host.recyclerView;
            if (recyclerView.I()) {
                holder.pendingImportance = 4;
                recyclerView.z0.add(holder);
            } else {
                Field field = ViewExtras.delegateField;
                itemView.setImportantForAccessibility(4);
            }
        }
    }

    // Counts web channels and finds the host that serves most of them.
    public Duo D(ArrayList channels) {
        // Returns a pair of the number of channels with web URLs and the host that most of them
        // share.
        ArrayList webChannels = new ArrayList<>();
        for (Object item : channels) {
            // Matching is case-sensitive because ignoreCase is false; "https" URLs also match the
            // "http" prefix.
            if (StringsKt.startsWith(((Channel) item).url, "http", false)) {
                webChannels.add(item);
            }
        }
        // eachCount groups the web channels by the key HostGrouping yields for each one and counts
        // the members of each group.
        Iterator iterator = ((Iterable) GroupingKt.eachCount(new HostGrouping(webChannels, this)).entrySet()).iterator();
        Object best;
        if (!iterator.hasNext()) {
            best = null;
        } else {
            best = iterator.next();
            if (iterator.hasNext()) {
                int bestCount = ((Number) ((Map.Entry) best).getValue()).intValue();
                do {
                    Object candidate = iterator.next();
                    int count = ((Number) ((Map.Entry) candidate).getValue()).intValue();
                    // Strict comparison keeps the earliest entry in iteration order on ties, e.g.
                    // counts {a=3, b=3} pick a.
                    if (bestCount < count) {
                        best = candidate;
                        bestCount = count;
                    }
                } while (iterator.hasNext());
            }
        }
        Map.Entry entry = (Map.Entry) best;
        String host;
        // With no web channels, or a null key, the host falls back to the empty string, so an
        // empty list gives (0, "").
        if (entry == null || (host = (String) entry.getKey()) == null) {
            host = "";
        }
        Integer total = webChannels.size();
        return new Duo(total, host);
    }

    // Picks the first parser that recognises the stream, then hands it the output.
    public void E(DataReader reader, Uri uri, Map headers, long position, long length, LayoutChangeListener output) {
        try {
            InputWrapper input = new InputWrapper(reader, position, length);
            // The wrapped input is stored before anything else so that t() reports its position
            // even when a parser was already chosen.
            m = input;
            // After the first call the parser kept in l is reused; only the input is replaced and
            // init is not called again.
            if (this.l != null) {
                return;
            }
            StreamParser[] parsers = ((ParserFactory) k).create(uri, headers);
            FixedListBuilder failures = FixedList.builder(parsers.length);
            // A single candidate is taken without sniffing. With several, each sniffs in turn and
            // the first that accepts wins.
            if (parsers.length != 1) {
                for (StreamParser parser : parsers) {
                    boolean settled;
                    try {
                        if (parser.sniff(input)) {
                            this.l = parser;
                            // peekPosition is reset after each sniff so the next parser, or the
                            // winner, starts from the same place.
                            input.peekPosition = 0;
                            break;
                        }
                        failures.add(parser.underlying());
                        // A parser that declined, or reached end of input while sniffing, must
                        // have left the read position unchanged; checkState below throws
                        // otherwise.
                        settled = this.l != null || input.position == position;
                    } catch (EOFException e) {
                        settled = this.l != null || input.position == position;
                    } catch (Throwable e) {
                        // Any other error is rethrown after the same position check and a peek
                        // reset.
                        Checks.checkState(this.l != null || input.position == position);
                        input.peekPosition = 0;
                        throw e;
                    }
                    Checks.checkState(settled);
                    input.peekPosition = 0;
                }
                // When no parser accepts, the names of all candidates are joined with ", " into
                // the ParserException message.
                if (this.l == null) {
                    ChannelParseHandler joiner = new ChannelParseHandler(", ");
                    Iterator names = Seqs.map(FixedList.ofArray(parsers), new NameFn(3)).iterator();
                    StringBuilder builder = new StringBuilder();
                    joiner.appendTo(builder, names);
                    String message = "None of the available extractors (" + builder.toString() + ") could read the stream.";
                    uri.getClass();
                    BuiltList tried = failures.build();
                    ParserException error = new ParserException(message, null, false, 1);
                    FixedList.copyOf(tried);
                    throw error;
                }
            } else {
                this.l = parsers[0];
            }
            ((StreamParser) this.l).init(output);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public boolean F() {
        if (((State) k).getValue() == m) {
            p_2 next = (p_2) this.l;
            if (next == null || !next.F()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Imports an M3U playlist. It downloads the list with a timeout argument of 300000 and parses
     * it into channels and groups plus a second set of items and groups for the extras sync. It
     * saves both, publishes account information and returns counts with the guide URL the parser
     * reported.
     */
    public ResultSummary G(M3u source, ProviderSync channels, ProviderSync extras) throws MatchException, IOException {
        try {
            LinkedHashMap extraGroups = new LinkedHashMap<>();
            ArrayList extraItems = new ArrayList<>();
            HashMap nameCounts = new HashMap<>();
            j4.c_2 progress = (j4.c_2) this.l;
            progress.c("Downloading playlist");
            LinkedHashMap groups = new LinkedHashMap<>();
            ArrayList channelList = new ArrayList<>();
            k4.r_2 headers = new k4.r_2(0);
            // headers.j starts as an empty map; after parsing it is read back as the playlist
            // header map used for the expiry check.
            headers.j = NoEntries.MAP;
            String url = source.url;
            BufferedReader reader = ((PortalClient) k).openReader(300000, url);
            String guideUrl;
            try {
                guideUrl = M3uParser.parse(reader, new DispatchFunction2(13, headers),
                        new PlaylistLoader(extraGroups, extraItems, groups, channelList, this, nameCounts, 4));
            } catch (Throwable e) {
                // The reader is closed on both paths; on failure the original error is handed to
                // Closer and then rethrown.
                Closer.close(reader, e);
                throw e;
            }
            Closer.close(reader, null);
            // Only a completely empty parse aborts, and it does so before anything is saved, so
            // the stored list stays as it was.
            if (channelList.isEmpty() && groups.isEmpty() && extraItems.isEmpty()) {
                throw new MatchException("That link didn't contain a playlist. Your saved list was kept.", 0);
            }
            progress.c("Saving " + channelList.size() + " channels");
            Collection groupValues = groups.values();
            channels.syncProvider(channelList, CollectionsKt.toList((Iterable) groupValues));
            Collection extraGroupValues = extraGroups.values();
            extras.syncVodPriority(extraItems, CollectionsKt.toList((Iterable) extraGroupValues));
            List none = NoItems.LIST;
            // Each M3U import clears series priority by syncing empty lists.
            extras.syncSeriesPriority(none, none);
            Map headerMap = (Map) headers.j;
            // If the URL parses as an Xtream login, a login is tried, and its status is published
            // when it carries something: ok, a non-empty status or a positive expiry. Otherwise a
            // positive expiry from the headers is published. Null is published only when there is
            // no Xtream URL. With an Xtream URL, an empty status and no expiry, nothing is
            // published.
            Xtream xtream = PortalClient.parseLoginUrl(url);
            account: {
                if (xtream != null) {
                    Object outcome;
                    try {
                        outcome = f(xtream);
                    } catch (Throwable e) {
                        // A login that throws is caught here; a Failed outcome is then treated as
                        // having no status.
                        outcome = com.google.android.gms.internal.cast.n_2.s(e);
                    }
                    LoginResult2 status = (LoginResult2) (outcome instanceof Failed ? null : outcome);
                    if (status != null && (status.ok || status.status.length() > 0 || status.expires > 0L)) {
                        channels.publish(PortalClient.toAccountInfo(status));
                        break account;
                    }
                }
                long expiry = GuideActions.INSTANCE.parseExpiryTime(headerMap, System.currentTimeMillis());
                if (expiry > 0L) {
                    channels.publish(new LineFacts(expiry, false, "", 0, "playlist", System.currentTimeMillis()));
                } else if (xtream == null) {
                    channels.publish(null);
                }
            }
            // D() supplies the web-channel count and the most common host for the summary.
            Duo hosts = D(channelList);
            int webCount = ((Number) hosts.first).intValue();
            String topHost = (String) hosts.second;
            return new ResultSummary(channelList.size(), groups.size(), guideUrl, webCount, topHost);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Takes the line buffered by B() and clears m so the next call moves on; throws
     * NoSuchElementException at end of input.
     */
    public String I() throws IOException {
        if (!B()) {
            throw new NoSuchElementException();
        }
        String line = (String) m;
        m = null;
        return line;
    }

    /**
     * Imports from a portal. It logs in, publishes account information and fetches groups. It then
     * tries to fetch all channels at once and falls back to paging when that fails or returns
     * none. Channels with unknown groups move into an added "x:other" group before saving.
     */
    public ResultSummary J(Portal source, ProviderSync channels) {
        try {
            j4.c_2 progress = (j4.c_2) this.l;
            progress.c("Checking the portal");
            PortalClient portalClient = (PortalClient) m;
            StalkerClient session = new StalkerClient(source, portalClient);
            LoginResult2 status = StalkerClient.login(session);
            // A rejected login aborts with the portal's message, with one trailing full stop
            // trimmed before the suffix, e.g. "Bad MAC." becomes "Bad MAC. Your saved list was
            // kept."
            if (!status.ok) {
                String message = StringTrim.trimEnd(status.message, ".").concat(". Your saved list was kept.");
                throw new MatchException(message);
            }
            // Account information is published only with a positive expiry; otherwise null is
            // published, clearing it.
            channels.publish(status.expires > 0L ? PortalClient.toAccountInfo(status) : null);
            progress.c("Downloading groups");
            List groups;
            try {
                groups = JsonParser.parseGroups(StalkerClient.requestWithDefaults(session, "itv", "get_genres", null, 0, 28));
            } catch (Exception e) {
                // A MatchException from the groups request keeps its own message; any other
                // exception becomes the generic groups message.
                if (e instanceof MatchException) {
                    throw e;
                }
                throw new MatchException("The portal didn't send its channel groups. Your saved list was kept.", 0);
            }
            progress.c("Downloading channels");
            Object fetched;
            try {
                fetched = JsonParser.parseChannels(StalkerClient.requestWithDefaults(session, "itv", "get_all_channels", null, 120000, 20));
            } catch (Throwable e) {
                fetched = com.google.android.gms.internal.cast.n_2.s(e);
            }
            // A failed bulk request and an empty result both lead to the paged fallback.
            List channelList = (List) (fetched instanceof Failed ? null : fetched);
            if (channelList == null || channelList.isEmpty()) {
                // fall back to fetching the list page by page
                ArrayList paged = new ArrayList<>();
                channelList = paged;
                HashSet seenIds = new HashSet<>();
                int pageCount = 1;
                // pageCount starts at 1 and is recomputed from each response; page 2000 is a hard
                // upper limit.
                for (int page = 1; page <= pageCount && page <= 2000; page++) {
                    Duo[] params = new Duo[6];
                    Duo genre = new Duo("genre", "*");
                    Duo linkCheck = new Duo("force_ch_link_check", "");
                    Duo favourites = new Duo("fav", "0");
                    Duo sort = new Duo("sortby", "number");
                    Duo hd = new Duo("hd", "0");
                    String pageText = String.valueOf(page);
                    Duo pageParam = new Duo("p", pageText);
                    params[0] = genre;
                    params[1] = linkCheck;
                    params[2] = favourites;
                    params[3] = sort;
                    params[4] = hd;
                    params[5] = pageParam;
                    Object response = StalkerClient.requestWithDefaults(session, "itv", "get_ordered_list", Maps.mapOfPairs(params), 0, 24);
                    JSONObject object;
                    if (response instanceof JSONObject) {
                        object = (JSONObject) response;
                    } else {
                        object = null;
                    }
                    Trio pageResult;
                    // A response that is not a JSON object counts as an empty page with zero
                    // totals, which ends the loop because nothing new arrives.
                    if (object == null) {
                        List none = NoItems.LIST;
                        Integer zeroTotal = 0;
                        Integer zeroPerPage = 0;
                        pageResult = new Trio(none, zeroTotal, zeroPerPage);
                    } else {
                        List pageItems = JsonParser.parseChannels(object);
                        Integer parsedTotal = StringsKt.toIntOrNull(object.optString("total_items"));
                        Integer totalItems = parsedTotal != null ? parsedTotal.intValue() : 0;
                        Integer parsedPerPage = StringsKt.toIntOrNull(object.optString("max_page_items"));
                        Integer perPageItems = parsedPerPage != null ? parsedPerPage.intValue() : 0;
                        pageResult = new Trio(pageItems, totalItems, perPageItems);
                    }
                    Iterable items = (List) pageResult.first;
                    int total = ((Number) pageResult.second).intValue();
                    int perPage = ((Number) pageResult.third).intValue();
                    // The page count is rounded up, e.g. total 95 with 20 per page gives (95 + 19)
                    // / 20 = 5. Missing or zero values keep the previous count.
                    if (perPage > 0 && total > 0) {
                        pageCount = (total + perPage - 1) / perPage;
                    }
                    ArrayList fresh = new ArrayList<>();
                    for (Object item : items) {
                        // Ids already seen are dropped, so a portal that repeats a page ends the
                        // loop instead of running to the limit.
                        if (seenIds.add(((Channel) item).id)) {
                            fresh.add(item);
                        }
                    }
                    if (fresh.isEmpty()) {
                        break;
                    }
                    for (Channel channel : (ArrayList<Channel>) fresh) {
                        // Each new channel is copied through Channel.copy with the running size of
                        // the combined list as an argument and then appended.
                        paged.add(Channel.copy(channel, null, null, paged.size(), 1015));
                    }
                    // The progress text reads e.g. "Downloading channels: 40 (page 2 of 5)"; the
                    // page part is left out while only one page is known.
                    progress.c("Downloading channels: " + paged.size()
                            + (pageCount > 1 ? Strings.concat(" (page ", page, " of ", pageCount, ")") : ""));
                }
            }
            // Both the bulk and the paged paths end here; no channels at all aborts before saving.
            if (channelList.isEmpty()) {
                throw new MatchException("The portal sent no channels for this MAC address. Your saved list was kept.", 0);
            }
            int groupCapacity = Sizes.sizeOr(groups, 10);
            ArrayList groupIds = new ArrayList<>(groupCapacity);
            Iterator iterator = groups.iterator();
            while (iterator.hasNext()) {
                groupIds.add(((SubtitleGroup) iterator.next()).id);
            }
            Set knownIds = CollectionsKt.toSet(groupIds);
            int channelCapacity = Sizes.sizeOr(channelList, 10);
            ArrayList placed = new ArrayList<>(channelCapacity);
            for (Channel channel : (List<Channel>) channelList) {
                // Channels whose group id is not among the fetched groups are reassigned to
                // "x:other".
                if (!knownIds.contains(channel.group)) {
                    channel = Channel.copy(channel, null, "x:other", 0, 1019);
                }
                placed.add(channel);
            }
            otherGroup: {
                // The "x:other" group is appended, at a position equal to the old group count,
                // only when at least one channel was moved into it.
                if (!placed.isEmpty()) {
                    Iterator placedIterator = placed.iterator();
                    do {
                        if (!placedIterator.hasNext()) {
                            break otherGroup;
                        }
                    } while (!Equality.equal(((Channel) placedIterator.next()).group, "x:other"));
                    int position = groups.size();
                    groups = CollectionsKt.plus(groups, new SubtitleGroup("x:other", "Channels", position));
                }
            }
            progress.c("Saving " + placed.size() + " channels");
            channels.syncProvider(placed, groups);
            Duo hosts = D(placed);
            int webCount = ((Number) hosts.first).intValue();
            String topHost = (String) hosts.second;
            int channelCount = placed.size();
            int groupCount = groups.size();
            return new ResultSummary(channelCount, groupCount, null, webCount, topHost);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Removes a codec from the tracked set in k. Only if it was tracked and a controller is
     * present in m is it detached from that controller as well; unknown codecs are ignored.
     */
    public void K(MediaCodec codec) {
        if (((HashSet) k).remove(codec)) {
            LoudnessCodecController controller = (LoudnessCodecController) m;
            if (controller != null) {
                controller.removeMediaCodec(codec);
            }
        }
    }

    /**
     * Dispatches to Z, G or J by source type and maps failures to MatchException text for the
     * user. Status 401 or 403 gives the refused-login message, and other status codes are wrapped
     * into the generic server-error message.
     */
    public ResultSummary L(ContentSource source, ProviderSync channels, ProviderSync extras) {
        try {
            try {
                ResultSummary result;
                if (source instanceof Xtream) {
                    result = Z((Xtream) source, channels);
                } else if (source instanceof M3u) {
                    result = G((M3u) source, channels, extras);
                } else {
                    if (!(source instanceof Portal)) {
                        throw new NoBranchMatchedException(0);
                    }
                    result = J((Portal) source, channels);
                }
                return result;
            } catch (Exception e) {
                // The order of tests matters. SocketTimeoutException is an IOException, so it is
                // tested first to get its own message. CancellationException is a
                // RuntimeException, so it is let through before the catch-all for unreadable
                // responses.
                if (e instanceof MatchException) {
                    throw e;
                }
                if (e instanceof ServerStatusException) {
                    int code = ((ServerStatusException) e).statusCode;
                    throw new MatchException(code != 401 && code != 403
                            ? Joins.wrapNumber("The server answered with an error (", "). Your saved list was kept.", code)
                            : "The server refused this login. Your saved list was kept.");
                }
                if (e instanceof SocketTimeoutException) {
                    throw new MatchException("The server took too long to answer. Your saved list was kept.", 0);
                }
                if (e instanceof IOException) {
                    throw new MatchException("The server can't be reached. Check the address and the internet, then try again.", 0);
                }
                if (e instanceof RuntimeException) {
                    if (e instanceof CancellationException) {
                        throw e;
                    }
                    throw new MatchException("The server sent something the app can't read. Your saved list was kept.", 0);
                }
                // Checked exceptions that match none of these are rethrown unchanged through
                // rethrow below.
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Stores a value for the calling thread. The main thread writes m directly without locking.
     * Other threads write into the id map in k while holding the lock object in l. They update
     * their slot in place when their id already has one; otherwise they swap in a map extended
     * with the new id.
     */
    public void M(Object value) {
        long id = Thread.currentThread().getId();
        if (id == MainThread.id) {
            m = value;
        } else {
            synchronized (l) {
                IdValueMap values = (IdValueMap) ((AtomicReference) k).get();
                int index = values.indexOf(id);
                // Readers in get() take no lock and see either the old or the new map through the
                // AtomicReference.
                if (index >= 0) {
                    values.values[index] = value;
                    return;
                }
                ((AtomicReference) k).set(values.with(id, value));
            }
        }
    }

    public void N(boolean active) {
        ((l_2) k).a.setActive(active);
        Iterator iterator = ((ArrayList) m).iterator();
        if (iterator.hasNext()) {
            ((ActiveListener) iterator.next()).getClass();
            throw null;
        }
    }

    /**
     * Null is rejected here because e() requires a backend name.
     */
    public void O(String backendName) {
        if (backendName == null) {
            throw new NullPointerException("Null backendName");
        }
        k = backendName;
    }

    /**
     * A null callback is passed on together with a null handler. Otherwise a missing handler is
     * replaced by a new Handler bound to the calling thread's looper, which needs that thread to
     * have one.
     */
    public void P(j callback, Handler handler) {
        l_2 impl = (l_2) k;
        if (callback == null) {
            impl.e(null, null);
        } else {
            impl.e(callback, handler == null ? new Handler() : handler);
        }
    }

    /**
     * These setters and the getters p(), u(), w() and y() all act on the params of the DrawTarget
     * held in m; only the layer is kept in this instance's own slot l.
     */
    public void Q(Surface canvas) {
        ((DrawTarget) m).params.canvas = canvas;
    }

    public void R(ScaleInfo density) {
        ((DrawTarget) m).params.density = density;
    }

    public void S(Layer layer) {
        this.l = layer;
    }

    public void T(Direction direction) {
        ((DrawTarget) m).params.direction = direction;
    }

    /**
     * Stores the compat metadata and pushes a platform copy to the session. The copy is made once,
     * by writing the compat object to a Parcel and reading it back through MediaMetadata.CREATOR,
     * and is then cached in metadata.k so later calls reuse it.
     */
    public void U(MetadataCompat metadata) {
        l_2 impl = (l_2) k;
        impl.g = metadata;
        if (metadata.k == null) {
            Parcel parcel = Parcel.obtain();
            metadata.writeToParcel(parcel, 0);
            // The parcel is rewound to position 0 before reading; otherwise createFromParcel would
            // start after the written data.
            parcel.setDataPosition(0);
            metadata.k = MediaMetadata.CREATOR.createFromParcel(parcel);
            parcel.recycle();
        }
        MediaMetadata platformMetadata = metadata.k;
        impl.a.setMetadata(platformMetadata);
    }

    public void V(long size) {
        ((DrawTarget) m).params.size = size;
    }

    /**
     * Reverses C(), and only for views found in the hidden list. The saved importance is restored
     * now, or queued as pending while recyclerView.I() is true, and the saved value is then reset
     * to 0.
     */
    public void W(View view) {
        if (((ArrayList) m).remove(view)) {
            RecyclerHost host = (RecyclerHost) k;
            ViewHolder holder = RecyclerView.F(view);
            if (holder != null) {
                int saved = holder.savedImportance;
                RecyclerView recyclerView = host.recyclerView;
                if (recyclerView.I()) {
                    holder.pendingImportance = saved;
                    recyclerView.z0.add(holder);
                } else {
                    Field field = ViewExtras.delegateField;
                    holder.itemView.setImportantForAccessibility(saved);
                }
                holder.savedImportance = 0;
            }
        }
    }

    /**
     * Unregisters this entry. The provider list is taken out under the key and the provider in m
     * is removed from it. The list is put back only if it still has providers, so keys with no
     * providers disappear from the registry.
     */
    public void Y() {
        StateRegistry registry = (StateRegistry) k;
        Map entries = registry.entries;
        String key = (String) this.l;
        List providers = (List) entries.remove(key);
        if (providers != null) {
            providers.remove(m);
        }
        if (providers != null && !providers.isEmpty()) {
            registry.entries.put(key, providers);
        }
    }

    /**
     * Imports an Xtream line. It logs in through f(), publishes account information when the
     * status carries any, and stops on a failed login. It then fetches live categories with up to
     * three tries and the live streams once, and builds and saves the channels.
     */
    public ResultSummary Z(Xtream source, ProviderSync channels) throws MatchException, IOException {
        j4.c_2 progress = (j4.c_2) this.l;
        progress.c("Checking the line");
        LoginResult2 status = f(source);
        boolean ok = status.ok;
        // Account information is published before the ok check, so a refused line with a status or
        // an expiry still shows it.
        if (ok || status.status.length() > 0 || status.expires > 0L) {
            channels.publish(PortalClient.toAccountInfo(status));
        }
        if (!ok) {
            throw new MatchException(StringTrim.trimEnd(status.message, ".").concat(". Your saved list was kept."));
        }
        List groups = NoItems.LIST;
        int attempt = 0;
        PortalClient client;
        // up to three tries; later tries add a cache-busting parameter
        while (true) {
            client = (PortalClient) k;
            if (attempt >= 3) {
                break;
            }
            Object outcome;
            try {
                Map params;
                // The first try sends no extra parameters; retries add "_" set to the current time
                // in milliseconds so that each request URL differs.
                if (attempt > 0) {
                    String now = String.valueOf(System.currentTimeMillis());
                    params = Maps.mapOfPair(new Duo("_", now));
                } else {
                    params = NoEntries.MAP;
                }
                String groupsUrl = PortalClient.buildApiUrl(source, "get_live_categories", params);
                progress.c("Downloading groups");
                BufferedReader reader = client.openReader(30000, groupsUrl);
                String body;
                try {
                    body = TextStreamsKt.readText(reader);
                } catch (Throwable e) {
                    Closer.close(reader, e);
                    throw e;
                }
                Closer.close(reader, null);
                outcome = PortalClient.parseCategories(PortalClient.parseArray(body, "Groups"));
            } catch (Throwable e) {
                outcome = com.google.android.gms.internal.cast.n_2.s(e);
            }
            // On success the groups replace the empty default. After three failures the import
            // carries on with no groups rather than aborting.
            if (!(outcome instanceof Failed)) {
                com.google.android.gms.internal.cast.n_2.V(outcome);
                groups = (List) outcome;
                break;
            }
            attempt++;
        }
        String streamsUrl = PortalClient.buildApiUrl(source, "get_live_streams", NoEntries.MAP);
        progress.c("Downloading channels");
        // The streams request is made once, and its errors propagate to the caller, where L()
        // turns them into messages.
        BufferedReader reader = client.openReader(120000, streamsUrl);
        String body;
        try {
            body = TextStreamsKt.readText(reader);
        } catch (Throwable e) {
            Closer.close(reader, e);
            throw e;
        }
        Closer.close(reader, null);
        JSONArray array = PortalClient.parseArray(body, "Live channels");
        // Walks indices 0 to length - 1 through the span iterator's hasMore and nextInt.
        IntSpan indices = Helpers.until(0, array.length());
        ArrayList channelList = new ArrayList<>();
        Iterator iterator = indices.iterator();
        while (((IntSpanIterator) iterator).hasMore) {
            int index = ((IntSpanIterator) iterator).nextInt();
            JSONObject object = array.optJSONObject(index);
            Channel channel;
            String streamId;
            // Entries that are not objects, or whose stream_id is empty, are skipped without
            // counting toward the list.
            if (object != null && (streamId = PortalClient.optText(object, "stream_id")).length() != 0) {
                String rawName = PortalClient.optText(object, "name");
                String name = HtmlEntities.unescape(rawName);
                // HTML entities in names are unescaped, and an empty result becomes "Untitled".
                if (name.length() == 0) {
                    name = "Untitled";
                }
                String categoryId = PortalClient.optText(object, "category_id");
                String numberText = PortalClient.optText(object, "num");
                Integer parsedNumber = StringsKt.toIntOrNull(numberText);
                // A num that is not an integer becomes 0.
                int number = parsedNumber != null ? parsedNumber.intValue() : 0;
                String icon = PortalClient.optText(object, "stream_icon");
                String guideId = PortalClient.optText(object, "epg_channel_id");
                int archiveDays;
                // tv_archive must be exactly "1". In that case tv_archive_duration gives the days
                // and falls back to 1 when it is not a number, e.g. "7" gives 7 and "" gives 1;
                // any other tv_archive value gives 0.
                if (Equality.equal(PortalClient.optText(object, "tv_archive"), "1")) {
                    String durationText = PortalClient.optText(object, "tv_archive_duration");
                    Integer parsedDuration = StringsKt.toIntOrNull(durationText);
                    archiveDays = parsedDuration != null ? parsedDuration.intValue() : 1;
                } else {
                    archiveDays = 0;
                }
                channel = new Channel(streamId, name, categoryId, index, number, icon, guideId, archiveDays, null, null, 768);
            } else {
                channel = null;
            }
            if (channel != null) {
                channelList.add(channel);
            }
        }
        progress.c("Saving " + channelList.size() + " channels");
        channels.syncProvider(channelList, groups);
        Duo hosts = D(channelList);
        int webCount = ((Number) hosts.first).intValue();
        String topHost = (String) hosts.second;
        // Unlike the M3U and portal paths, this summary also carries the time zone from the login
        // status.
        return new ResultSummary(channelList.size(), groups.size(), null, webCount, topHost, status.tz);
    }

    /**
     * Adds a child at a visible index: a negative index appends, and any other index is mapped to
     * a real child position by x(). The hidden flag is recorded in the bucket before the view is
     * added, so the bookkeeping already has the new child when hidden views go through C().
     */
    public void a(View view, int index, boolean hidden) {
        ViewGroup parent = ((RecyclerHost) k).recyclerView;
        int position;
        if (index < 0) {
            position = parent.getChildCount();
        } else {
            position = x(index);
        }
        ((ChildBucket) l).insert(position, hidden);
        if (hidden) {
            C(view);
        }
        parent.addView(view, position);
        RecyclerView.F(view);
    }

    /**
     * Writes one whole payload as a single sample. Its time is the tracker's last raw time plus
     * its offset, or firstSampleTime() when no raw time has been recorded. When the tracker's
     * offset differs from the format's, a rebuilt format carrying the new offset goes to the sink
     * before the data.
     */
    @Override
    public void b(ByteArrayReader data) {
        // c() must have stored the tracker first, or this check throws.
        Checks.checkStateNotNull((TimeOffsetTracker) this.l);
        int sdkInt = MediaUtil.sdkInt;
        TimeOffsetTracker tracker = (TimeOffsetTracker) this.l;
        long sampleTime;
        synchronized (tracker) {
            long lastRaw = tracker.lastRawTime;
            // The time and the offset are each read under the tracker's lock; nothing is written
            // while either still equals the sentinel checked below.
            sampleTime = lastRaw != -9223372036854775807L ? lastRaw + tracker.offset : tracker.firstSampleTime();
        }
        TimeOffsetTracker sameTracker = (TimeOffsetTracker) this.l;
        long offset;
        synchronized (sameTracker) {
            offset = sameTracker.offset;
        }
        if (sampleTime != -9223372036854775807L && offset != -9223372036854775807L) {
            TrackFormat format = (TrackFormat) k;
            if (offset != format.offsetUs) {
                FormatBuilder builder = format.buildUpon();
                builder.offsetUs = offset;
                TrackFormat updated = new TrackFormat(builder);
                k = updated;
                ((SampleSink) m).format(updated);
            }
            // All remaining bytes form the sample, and the metadata call describes exactly that
            // many bytes.
            int size = data.bytesLeft();
            ((SampleSink) m).sampleData(data, size, 0);
            ((SampleSink) m).sampleMetadata(sampleTime, 1, size, 0, null);
        }
    }

    /**
     * Stores the tracker, generates an id and opens a track of type 5 on the output, then sends
     * the initial format from k; b() depends on both the tracker and the sink set here.
     */
    @Override
    public void c(TimeOffsetTracker tracker, OutputHost output, TrackIds ids) {
        this.l = tracker;
        ids.generate();
        ids.ensureReady();
        SampleSink sink = output.track(ids.trackId, 5);
        m = sink;
        sink.format((TrackFormat) k);
    }

    /**
     * Reattaches a child, with the same position and hidden bookkeeping as a(). The holder must be
     * detached or ignored, or an IllegalArgumentException is thrown. Bit 0x100 is cleared, the
     * same bit that j() sets with addFlags(256).
     */
    public void d(View view, int index, ViewGroup.LayoutParams params, boolean hidden) {
        RecyclerView recyclerView = ((RecyclerHost) k).recyclerView;
        int position;
        if (index < 0) {
            position = recyclerView.getChildCount();
        } else {
            position = x(index);
        }
        ((ChildBucket) l).insert(position, hidden);
        if (hidden) {
            C(view);
        }
        ViewHolder holder = RecyclerView.F(view);
        if (holder != null) {
            if (!holder.isDetached() && !holder.isIgnored()) {
                throw new IllegalArgumentException("Called attach on a child which is not detached: " + holder + recyclerView.w());
            }
            holder.flags &= ~0x100;
        }
        RecyclerView.a(recyclerView, view, position, params);
    }

    /**
     * Builds the TransportContext after checking the required values. Missing names are collected
     * so both can be reported at once, e.g. "Missing required properties: backendName priority".
     * The extras in l may stay null.
     */
    public TransportContext e() {
        String missing;
        if (k == null) {
            missing = " backendName";
        } else {
            missing = "";
        }
        if (m == null) {
            missing = missing.concat(" priority");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new TransportContext((String) k, (byte[]) l, (Priority) m);
    }

    // Logs in to an Xtream server and turns every failure into a status with a message.
    public LoginResult2 f(Xtream source) {
        try {
            try {
                // Login requests the API URL with no action and a timeout argument of 15000; the
                // timeout message below speaks of 15 seconds.
                BufferedReader reader = ((PortalClient) k).openReader(15000, PortalClient.buildApiUrl(source, null, NoEntries.MAP));
                String body;
                try {
                    body = TextStreamsKt.readText(reader);
                } catch (Throwable e) {
                    Closer.close(reader, e);
                    throw e;
                }
                Closer.close(reader, null);
                return PortalClient.parseLogin(body);
            } catch (Exception e) {
                // Status 401 or 403 gives the credentials message; other codes are quoted in the
                // error text.
                if (e instanceof ServerStatusException) {
                    int code = ((ServerStatusException) e).statusCode;
                    return new LoginResult2(false,
                            code != 401 && code != 403 ? Joins.wrapNumber("The server answered with an error (", ").", code)
                            : "That username or password isn't accepted by this server.", null, 0L, 124);
                }
                // Tested before IOException because SocketTimeoutException is a subclass of it.
                if (e instanceof SocketTimeoutException) {
                    return new LoginResult2(false, "The server didn't answer within 15 seconds. Check the address and try again.",
                            null, 0L, 124);
                }
                if (e instanceof IOException) {
                    return new LoginResult2(false, "The server can't be reached. Check the address and the internet.", null,
                            0L, 124);
                }
                // A MatchException keeps its own message, with a fixed fallback when it has none.
                if (e instanceof MatchException) {
                    String message = e.getMessage();
                    return new LoginResult2(false, message == null ? "The server sent a broken answer." : message,
                            null, 0L, 124);
                }
                // Cancellation is rethrown so that a cancelled import stops instead of being
                // reported as a login failure.
                if (e instanceof CancellationException) {
                    throw e;
                }
                return new LoginResult2(false,
                        "That address doesn't answer like an IPTV server. Check it and try again.", null,
                        0L, 124);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Returns the session in k to local playback with audio attributes built from the host's
     * legacy stream type, then clears l; it does nothing when there is no session.
     */
    public void g() {
        p_2 session = (p_2) k;
        if (session != null) {
            int streamType = ((PlaybackHost) m).state.streamType;
            l_2 impl = (l_2) session.k;
            impl.getClass();
            AudioAttributes.Builder builder = new AudioAttributes.Builder();
            builder.setLegacyStreamType(streamType);
            impl.a.setPlaybackToLocal(builder.build());
            l = null;
        }
    }

    /**
     * The result depends on j_2. Kind 12 reads the calling thread's value written by M(), kind 24
     * assembles a TransportRuntime, and any other kind builds a JobPlanner; the last two take
     * their parts from the providers in k, l and m.
     */
    @Override
    public Object get() {
        switch (j_2) {
            case 12:
                {
                    long id = Thread.currentThread().getId();
                    Object value;
                    if (id == MainThread.id) {
                        value = m;
                    } else {
                        // Other threads read the current map without locking; a thread id with no
                        // entry yields null.
                        IdValueMap values = (IdValueMap) ((AtomicReference) k).get();
                        int index = values.indexOf(id);
                        value = index >= 0 ? values.values[index] : null;
                    }
                    return value;
                }
            case 24:
                {
                    IdProvider eventClock = new IdProvider(15);
                    IdProvider uptimeClock = new IdProvider(14);
                    Scheduling scheduling = (Scheduling) ((InstanceProvider) k).get();
                    Uploading uploading = (Uploading) ((SingletonProvider) l).get();
                    Startup startup = (Startup) ((LazyProvider) m).get();
                    return new TransportRuntime(eventClock, uptimeClock, scheduling, uploading, startup);
                }
            default:
                {
                    Context context = (Context) ((ContextHolder) k).context;
                    EventStore eventStore = (EventStore) ((ValueProvider) l).get();
                    SchedulerConfig config = (SchedulerConfig) ((IdProvider) m).get();
                    return new JobPlanner(context, eventStore, config);
                }
        }
    }

    /**
     * Creates one caption track per format in k and fills the matching slot of the sink array in
     * l. Each output format is rebuilt with a video/mp2t container and the format's selection,
     * language, channel and init data.
     */
    public void i(OutputHost output, TrackIds ids) {
        int index = 0;
        while (true) {
            SampleSink[] sinks = (SampleSink[]) this.l;
            if (index >= sinks.length) {
                return;
            }
            ids.generate();
            ids.ensureReady();
            SampleSink sink = output.track(ids.trackId, 3);
            TrackFormat format = (TrackFormat) ((List) k).get(index);
            String mimeType = format.mimeType;
            // Only the two CEA caption MIME types pass; any other type throws with the type named
            // in the message.
            boolean valid = "application/cea-608".equals(mimeType) || "application/cea-708".equals(mimeType);
            Checks.checkArgumentMessage("Invalid closed caption MIME type provided: " + mimeType, valid);
            String id = format.id;
            // A format without an id takes the generated format id of its track.
            if (id == null) {
                ids.ensureReady();
                id = ids.formatId;
            }
            FormatBuilder builder = new FormatBuilder();
            builder.id = id;
            builder.containerMime = Mimes.normalize("video/mp2t");
            builder.sampleMime = Mimes.normalize(mimeType);
            builder.selection = format.selection;
            builder.lang = format.lang;
            builder.channel = format.channel;
            builder.initData = format.initData;
            TsFormats.outputFormat(builder, sink);
            sinks[index] = sink;
            index++;
        }
    }

    /**
     * Detaches the child at a visible index. The bucket entry is removed and the holder flagged
     * with 256, which d() clears again. Detaching a child that is already detached and not ignored
     * throws.
     */
    public void j(int index) {
        int position = x(index);
        ((ChildBucket) l).remove(position);
        RecyclerView recyclerView = ((RecyclerHost) k).recyclerView;
        View child = recyclerView.getChildAt(position);
        if (child != null) {
            ViewHolder holder = RecyclerView.F(child);
            if (holder != null) {
                if (holder.isDetached() && !holder.isIgnored()) {
                    throw new IllegalArgumentException("called detach on an already detached child " + holder + recyclerView.w());
                }
                holder.addFlags(256);
            }
        }
        RecyclerView.b(recyclerView, position);
    }

    /**
     * Encodes a LogBatch into the stream through a ProtoWriter built from the two encoder maps and
     * the fallback; an EncodingException is thrown if no encoder is registered for LogBatch.
     */
    public void k(LogBatch batch, ByteArrayOutputStream stream) throws IOException {
        Object defaultField = ProtoWriter.DEFAULT_FIELD;
        HashMap valueEncoders = (HashMap) this.l;
        HashMap objectEncoders = (HashMap) k;
        FallbackEncoder fallback = (FallbackEncoder) m;
        ProtoWriter writer = new ProtoWriter(stream, objectEncoders, valueEncoders, fallback);
        Encoder encoder = (ObjectEncoder) objectEncoders.get(LogBatch.class);
        if (encoder == null) {
            String message = "No encoder for " + String.valueOf(LogBatch.class);
            throw new EncodingException(message);
        }
        encoder.encode(batch, writer);
    }

    /**
     * Sends a key request to the license server and returns the response bytes. The request's own
     * URL wins, and the default URL in l is used only when that one is empty.
     */
    public byte[] m(UUID uuid, KeyRequest request) throws LicenseException {
        String url = request.url;
        if (TextUtils.isEmpty(url)) {
            url = (String) l;
        }
        if (!TextUtils.isEmpty(url)) {
            HashMap headers = new HashMap<>();
            UUID playready = DrmIds.PLAYREADY_UUID;
            // Content-Type follows the scheme: text/xml for PLAYREADY_UUID, application/json for
            // JSON_KEY_UUID and application/octet-stream otherwise; the PLAYREADY_UUID scheme also
            // gets a SOAPAction header.
            headers.put("Content-Type",
                    playready.equals(uuid) ? "text/xml" : DrmIds.JSON_KEY_UUID.equals(uuid) ? "application/json" : "application/octet-stream");
            if (playready.equals(uuid)) {
                headers.put("SOAPAction", "http://schemas.microsoft.com/DRM/2007/03/protocols/AcquireLicense");
            }
            // Configured headers are copied under the map's monitor and added last, so they
            // override the defaults set above.
            synchronized ((HashMap) m) {
                headers.putAll((HashMap) m);
            }
            return com.google.android.gms.internal.cast.n_2.v(((HttpSourceFactory) k).create(), url, request.data, headers);
        }
        // With no URL at all, a LicenseException is thrown that describes an empty request and has
        // an IllegalStateException as its cause.
        Map noHeaders = Collections.emptyMap();
        Uri uri = Uri.EMPTY;
        Checks.checkNotNull(uri, "The uri must be set.");
        RequestSpec spec = new RequestSpec(uri, 1, null, noHeaders, 0L, -1L, 0, null);
        FixedMap noResponseHeaders = FixedMap.EMPTY;
        IllegalStateException cause = new IllegalStateException("No license URL");
        throw new LicenseException(spec, uri, noResponseHeaders, 0L, cause);
    }

    /**
     * Provisioning appends the request data, read as a UTF-8 string, to the URL as signedRequest
     * and sends no body and no extra headers.
     */
    public byte[] n(ProvisionRequest request) throws LicenseException {
        String url = request.url + "&signedRequest=" + MediaUtil.utf8String(request.data);
        return com.google.android.gms.internal.cast.n_2.v(((HttpSourceFactory) k).create(), url, null, Collections.emptyMap());
    }

    /**
     * Returns DrmSessions.NONE when the item has no DRM config. Otherwise it builds a store with
     * h() and caches it together with its config, so calls with an equal config get the same
     * store. A null local item throws NullPointerException.
     */
    public DrmSessions o(PlayItem item) {
        item.local.getClass();
        DrmConfig config = item.local.drm;
        if (config == null) {
            return DrmSessions.NONE;
        }
        DrmSessionStore store;
        // The lock object in k guards the config and store pair, so concurrent callers never build
        // two stores for one config.
        synchronized (k) {
            if (!config.equals((DrmConfig) l)) {
                l = config;
                m = h(config);
            }
            store = (DrmSessionStore) m;
            store.getClass();
        }
        return store;
    }

    public Surface p() {
        return ((DrawTarget) m).params.canvas;
    }

    /**
     * Returns the child at a visible index; an index past the end maps to -1, for which getChildAt
     * returns null.
     */
    public View q(int index) {
        int position = x(index);
        return ((RecyclerHost) k).recyclerView.getChildAt(position);
    }

    /**
     * Sends the string in l and the params in m to the cast service as a one-way call, then
     * records the completion task on the session. It throws unless the session state is 2.
     */
    @Override
    public void r(Object client, Object completion) throws android.os.RemoteException {
        com.google.android.gms.common.internal.a_2 remote = (CastClient) client;
        TaskSource task = (TaskSource) completion;
        CastSession session = (CastSession) k;
        Precheck.check("Not connected to device", session.state == 2);
        BinderProxy service = (CastService) remote.r();
        Parcel parcel = service.obtainData();
        parcel.writeString((String) l);
        com.google.android.gms.internal.cast.w_2.c(parcel, (CastParams) m);
        service.sendOneway(parcel, 13);
        synchronized (session.lock) {
            // A task that is still pending is failed with code 2477 before being replaced, so at
            // most one task waits at a time.
            if (session.pendingTask != null) {
                session.failPending(2477);
            }
            session.pendingTask = task;
        }
    }

    /**
     * Counts only visible children, e.g. 10 children with 3 in the hidden list gives 7.
     */
    public int s() {
        return ((RecyclerHost) k).recyclerView.getChildCount() - ((ArrayList) m).size();
    }

    /**
     * Returns -1 until E() has wrapped an input.
     */
    public long t() {
        InputWrapper input = (InputWrapper) m;
        return input != null ? input.position : -1L;
    }

    /**
     * Only kind 16 has its own text: the bucket's text followed by the hidden count, e.g. ",
     * hidden list:3".
     */
    @Override
    public String toString() {
        switch (j_2) {
            case 16:
                return ((ChildBucket) l).toString() + ", hidden list:" + ((ArrayList) m).size();
            default:
                return super.toString();
        }
    }

    public ScaleInfo u() {
        return ((DrawTarget) m).params.density;
    }

    public Layer v() {
        return (Layer) l;
    }

    public Direction w() {
        return ((DrawTarget) m).params.direction;
    }

    // Maps an index among visible children to the real child index, skipping hidden ones.
    public int x(int index) {
        if (index < 0) {
            return -1;
        }
        int childCount = ((RecyclerHost) k).recyclerView.getChildCount();
        int step;
        // Each pass subtracts countBefore(position) from position and compares the result with the
        // target, then jumps ahead by the gap. For target 2, if countBefore(2) is 1 the gap is 1
        // and position 3 is tried next; if countBefore(3) is also 1 the gap is 0 and the search
        // stops.
        for (int position = index; position < childCount; position += step) {
            ChildBucket bucket = (ChildBucket) this.l;
            step = index - (position - bucket.countBefore(position));
            if (step == 0) {
                // On a match, positions whose bucket entry is set are stepped over, so the result
                // lands on the next unset entry.
                for (; bucket.isSet(position); position++) {}
                return position;
            }
        }
        // Reached when the target lies beyond the children; callers then get -1.
        return -1;
    }

    public long y() {
        return ((DrawTarget) m).params.size;
    }

    public View z(int index) {
        return ((RecyclerHost) k).recyclerView.getChildAt(index);
    }

    /**
     * Kind 28: a null device is rejected with the given message before any field is set.
     */
    public p_2(CastDevice device, CastListener listener) {
        j_2 = 28;
        Precheck.notNull(device, "CastDevice parameter cannot be null");
        k = device;
        this.l = listener;
    }

    /**
     * Kind 4 import helper: k gets the default client and m the portal client. Bit 2 of flags
     * replaces the given progress reporter with a ValueMapper(21).
     */
    public p_2(int flags, j4.c_2 progress) {
        j_2 = 4;
        PortalClient client = PortalClient.defaultInstance;
        if ((flags & 2) != 0) {
            progress = new ValueMapper(21);
        }
        ConcurrentHashMap cache = StalkerPortal.portals;
        PortalClient portalClient = StalkerPortal.source;
        k = client;
        this.l = progress;
        m = portalClient;
    }

    /**
     * Kind 3: one sink slot per caption format, filled later by i().
     */
    public p_2(List formats) {
        j_2 = 3;
        k = formats;
        l = new SampleSink[formats.size()];
        m = new SectionAssembler(new ReaderLambda(3, this));
    }

    /**
     * Kind 16: starts with an empty bucket and an empty hidden list, which the child methods keep
     * in step.
     */
    public p_2(RecyclerHost host) {
        j_2 = 16;
        k = host;
        l = new ChildBucket();
        m = new ArrayList<>();
    }

    /**
     * Kinds built from a code alone: 10 gets a lock object, 12 an empty id map plus the writer
     * lock that M() uses, 14 three weak maps, and 17 an empty codec set with LoudnessHook.NONE.
     * Kind 22 gets nothing, and any other code gets an IndexedStore in m.
     */
    public p_2(int kind) {
        j_2 = kind;
        switch (kind) {
            case 10:
                k = new Object();
                return;
            case 12:
                k = new AtomicReference<>(IdValueMaps.EMPTY);
                l = new Object();
                return;
            case 14:
                k = new WeakHashMap<>();
                l = new WeakHashMap<>();
                m = new WeakHashMap<>();
                return;
            case 17:
                {
                    LoudnessHook hook = LoudnessHook.NONE;
                    k = new HashSet<>();
                    l = hook;
                    return;
                }
            case 22:
                return;
            default:
                m = new IndexedStore(19, false);
                return;
        }
    }

    /**
     * Kind 2: the base format has a normalised video/mp2t container and the given sample type; b()
     * later rebuilds it when the offset changes.
     */
    public p_2(String mimeType) {
        j_2 = 2;
        FormatBuilder builder = new FormatBuilder();
        builder.containerMime = Mimes.normalize("video/mp2t");
        builder.sampleMime = Mimes.normalize(mimeType);
        k = new TrackFormat(builder);
    }

    public p_2(ParserFactory factory) {
        j_2 = 18;
        k = factory;
    }

    /**
     * Kind 27: m holds the draw target whose params the setters and getters share.
     */
    public p_2(DrawTarget target) {
        j_2 = 27;
        m = target;
        k = new androidx.lifecycle.C_2(1, this);
    }

    /**
     * Kind 20: copies a NotificationSpec into a platform Notification.Builder held in k and
     * collects extras in m. On API 26 and later the builder is created with the spec's channel id.
     */
    public p_2(NotificationSpec spec) {
        j_2 = 20;
        new ArrayList<>();
        m = new Bundle();
        this.l = spec;
        Context context = spec.context;
        if (Build.VERSION.SDK_INT >= 26) {
            k = Api26.newBuilder(context, spec.channelId);
        } else {
            Context sameContext = spec.context;
            k = new Notification.Builder(sameContext);
        }
        // Flag bits of the base notification map onto the builder setters: 2 to ongoing, 8 to
        // only-alert-once, 0x10 to auto-cancel and 0x80 to the full-screen flag.
        Notification base = spec.notification;
        ((Notification.Builder) k).setWhen(base.when).setSmallIcon(base.icon, base.iconLevel).setContent(base.contentView)
                .setTicker(base.tickerText, null).setVibrate(base.vibrate).setLights(base.ledARGB, base.ledOnMS, base.ledOffMS)
                .setOngoing((base.flags & 2) != 0).setOnlyAlertOnce((base.flags & 8) != 0)
                .setAutoCancel((base.flags & 0x10) != 0).setDefaults(base.defaults).setContentTitle(spec.title).setContentText(spec.text)
                .setContentInfo(null).setContentIntent(spec.contentIntent).setDeleteIntent(base.deleteIntent)
                .setFullScreenIntent(null, (base.flags & 0x80) != 0).setNumber(0).setProgress(0, 0, false);
        Notification.Builder builder = (Notification.Builder) k;
        IconCompat largeIcon = spec.largeIcon;
        Api23.setLargeIcon(builder, largeIcon == null ? null : IconConverter.toIcon(largeIcon, context));
        ((Notification.Builder) k).setSubText(null).setUsesChronometer(false).setPriority(spec.priority);
        for (ActionSpec action : (ArrayList<ActionSpec>) spec.actions) {
            // An action icon is created from iconRes the first time it is needed and stored on the
            // action; a zero resource leaves it without an icon.
            if (action.icon == null) {
                int iconRes = action.iconRes;
                if (iconRes != 0) {
                    action.icon = IconCompat.createWithResource(null, "", iconRes);
                }
            }
            IconCompat actionIcon = action.icon;
            Notification.Action.Builder actionBuilder = Api23.newActionBuilder(actionIcon != null ? IconConverter.toIcon(actionIcon, null) : null, action.title, action.intent);
            InputSpec[] inputs = action.inputs;
            if (inputs != null) {
                int inputCount = inputs.length;
                RemoteInput[] remoteInputs = new RemoteInput[inputCount];
                if (inputs.length > 0) {
                    InputSpec first = inputs[0];
                    throw null;
                }
                for (int inputIndex = 0; inputIndex < inputCount; inputIndex++) {
                    Api20.addRemoteInput(actionBuilder, remoteInputs[inputIndex]);
                }
            }
            // Each action's extras are copied so the added keys do not change the spec's bundle.
            // The replies flag and a semantic action of 0 go into the bundle and onto the builder,
            // the latter on API levels that support it.
            Bundle actionExtras = action.extras;
            Bundle bundle;
            if (actionExtras != null) {
                bundle = new Bundle(actionExtras);
            } else {
                bundle = new Bundle();
            }
            boolean allowReplies = action.allowReplies;
            bundle.putBoolean("android.support.allowGeneratedReplies", allowReplies);
            int sdk = Build.VERSION.SDK_INT;
            Api24.setAllowReplies(actionBuilder, allowReplies);
            bundle.putInt("android.support.action.semanticAction", 0);
            if (sdk >= 28) {
                Api28.setSemanticAction(actionBuilder, 0);
            }
            if (sdk >= 29) {
                Api29.setContextual(actionBuilder, false);
            }
            if (sdk >= 31) {
                Api31.setAuthRequired(actionBuilder, false);
            }
            bundle.putBoolean("android.support.action.showsUserInterface", action.showsUi);
            Api20.addExtras(actionBuilder, bundle);
            Api20.addAction((Notification.Builder) k, Api20.build(actionBuilder));
        }
        Bundle specExtras = spec.extras;
        if (specExtras != null) {
            ((Bundle) m).putAll(specExtras);
        }
        int sdkInt = Build.VERSION.SDK_INT;
        ((Notification.Builder) k).setShowWhen(spec.showWhen);
        Api20.setLocalOnly((Notification.Builder) k, spec.localOnly);
        Api20.setGroup((Notification.Builder) k, null);
        Api20.setSortKey((Notification.Builder) k, null);
        Api20.setGroupSummary((Notification.Builder) k, false);
        Api21.setCategory((Notification.Builder) k, null);
        Api21.setColor((Notification.Builder) k, 0);
        Api21.setVisibility((Notification.Builder) k, spec.visibility);
        Api21.setPublicVersion((Notification.Builder) k, null);
        Api21.setSound((Notification.Builder) k, base.sound, base.audioAttributes);
        ArrayList people = spec.people;
        ArrayList personObjects = spec.personObjects;
        if (sdkInt < 28) {
            ArrayList converted;
            if (personObjects == null) {
                converted = null;
            } else {
                int size = personObjects.size();
                converted = new ArrayList<>(size);
                Iterator iterator = personObjects.iterator();
                if (iterator.hasNext()) {
                    iterator.next().getClass();
                    throw new ClassCastException();
                }
            }
            if (converted != null) {
                if (people == null) {
                    people = converted;
                } else {
                    int size = converted.size();
                    int capacity = people.size() + size;
                    UniqueList merged = new UniqueList(capacity);
                    merged.addAll(converted);
                    merged.addAll(people);
                    people = new ArrayList<>(merged);
                }
            }
        }
        if (people != null && !people.isEmpty()) {
            for (String person : (ArrayList<String>) people) {
                Api21.addPerson((Notification.Builder) k, person);
            }
        }
        // Invisible actions are written as bundles keyed "0", "1" and so on under
        // invisible_actions in the android.car.EXTENSIONS bundle. The result goes both into the
        // spec's extras and into a copy kept in m.
        ArrayList invisibleActions = spec.invisibleActions;
        if (invisibleActions.size() > 0) {
            if (spec.extras == null) {
                spec.extras = new Bundle();
            }
            Bundle carExtensions = spec.extras.getBundle("android.car.EXTENSIONS");
            if (carExtensions == null) {
                carExtensions = new Bundle();
            }
            Bundle carExtensionsCopy = new Bundle(carExtensions);
            Bundle actionBundles = new Bundle();
            for (int actionIndex = 0; actionIndex < invisibleActions.size(); actionIndex++) {
                String key = Integer.toString(actionIndex);
                ActionSpec action = (ActionSpec) invisibleActions.get(actionIndex);
                Bundle actionBundle = new Bundle();
                if (action.icon == null) {
                    int iconRes = action.iconRes;
                    if (iconRes != 0) {
                        action.icon = IconCompat.createWithResource(null, "", iconRes);
                    }
                }
                IconCompat actionIcon = action.icon;
                actionBundle.putInt("icon", actionIcon != null ? actionIcon.getResId() : 0);
                actionBundle.putCharSequence("title", action.title);
                actionBundle.putParcelable("actionIntent", action.intent);
                Bundle actionExtras = action.extras;
                Bundle extrasCopy;
                if (actionExtras != null) {
                    extrasCopy = new Bundle(actionExtras);
                } else {
                    extrasCopy = new Bundle();
                }
                extrasCopy.putBoolean("android.support.allowGeneratedReplies", action.allowReplies);
                actionBundle.putBundle("extras", extrasCopy);
                InputSpec[] inputs = action.inputs;
                Bundle[] inputBundles;
                if (inputs == null) {
                    inputBundles = null;
                } else {
                    inputBundles = new Bundle[inputs.length];
                    if (inputs.length > 0) {
                        InputSpec first = inputs[0];
                        new Bundle();
                        throw null;
                    }
                }
                actionBundle.putParcelableArray("remoteInputs", inputBundles);
                actionBundle.putBoolean("showsUserInterface", action.showsUi);
                actionBundle.putInt("semanticAction", 0);
                actionBundles.putBundle(key, actionBundle);
            }
            carExtensions.putBundle("invisible_actions", actionBundles);
            carExtensionsCopy.putBundle("invisible_actions", actionBundles);
            if (spec.extras == null) {
                spec.extras = new Bundle();
            }
            spec.extras.putBundle("android.car.EXTENSIONS", carExtensions);
            ((Bundle) m).putBundle("android.car.EXTENSIONS", carExtensionsCopy);
        }
        int sdkLevel = Build.VERSION.SDK_INT;
        ((Notification.Builder) k).setExtras(spec.extras);
        Api24.setRemoteInputHistory((Notification.Builder) k, null);
        if (sdkLevel >= 26) {
            Api26.setBadgeIcon((Notification.Builder) k, 0);
            Api26.setSettingsText((Notification.Builder) k, null);
            Api26.setShortcutId((Notification.Builder) k, null);
            Api26.setTimeout((Notification.Builder) k, 0L);
            Api26.setGroupAlert((Notification.Builder) k, 0);
            // On API 26 and later with a channel id, sound, defaults, lights and vibration are
            // cleared from the builder.
            if (!TextUtils.isEmpty(spec.channelId)) {
                ((Notification.Builder) k).setSound(null).setDefaults(0).setLights(0, 0, 0).setVibrate(null);
            }
        }
        if (sdkLevel >= 28) {
            Iterator iterator = personObjects.iterator();
            if (iterator.hasNext()) {
                iterator.next().getClass();
                throw new ClassCastException();
            }
        }
        if (sdkLevel >= 29) {
            Api29.setAllowSystemActions((Notification.Builder) k, spec.allowSystemActions);
            Api29.setBubble((Notification.Builder) k, null);
        }
    }

    /**
     * Kind 11 license callback: h() fills the header map in m, and m() reads it together with the
     * default URL in l.
     */
    public p_2(String licenseUrl, HttpSourceFactory factory) {
        j_2 = 11;
        k = factory;
        this.l = licenseUrl;
        m = new HashMap<>();
    }

    /**
     * Kind 19: Y() later removes provider m under key l from registry k.
     */
    public p_2(StateRegistry registry, String key, Action0 provider) {
        j_2 = 19;
        k = registry;
        this.l = key;
        m = provider;
    }

    /**
     * Kind 5: the given stages are followed by a ChainStage and a SpeedStage set to speed and
     * pitch 1.0, with unset formats and empty buffers. For example, 3 stages give k 5 entries; l
     * and m point at the two added stages.
     */
    public p_2(AudioStage[] stages) {
        j_2 = 5;
        ChainStage chainStage = new ChainStage();
        SpeedStage speedStage = new SpeedStage();
        speedStage.speed = 1.0F;
        speedStage.pitch = 1.0F;
        AudioFormatInfo notSet = AudioFormatInfo.NOT_SET;
        speedStage.pendingInput = notSet;
        speedStage.pendingOutput = notSet;
        speedStage.inputFormat = notSet;
        speedStage.outputFormat = notSet;
        ByteBuffer empty = AudioStage.EMPTY_BUFFER;
        speedStage.buffer = empty;
        speedStage.shortBuffer = empty.asShortBuffer();
        speedStage.outputBuffer = empty;
        speedStage.pendingSampleRate = -1;
        AudioStage[] allStages = new AudioStage[stages.length + 2];
        k = allStages;
        System.arraycopy(stages, 0, allStages, 0, stages.length);
        l = chainStage;
        m = speedStage;
        allStages[stages.length] = chainStage;
        allStages[stages.length + 1] = speedStage;
    }

    /**
     * Kind 13: records the holder's current value in m so that F() can detect later changes.
     */
    public p_2(State holder, p_2 next) {
        j_2 = 13;
        k = holder;
        this.l = next;
        m = holder.getValue();
    }

    /**
     * Kind 0: finds a media button receiver when none is given and creates a broadcast
     * PendingIntent for it. It picks one of three implementation classes by API level (29, 28 or
     * older) and installs a default callback on the current looper, or on the main looper when the
     * thread has none.
     */
    public p_2(Context context, ComponentName receiver, PendingIntent mediaButtonIntent) {
        j_2 = 0;
        m = new ArrayList<>();
        if (context == null) {
            throw new IllegalArgumentException("context must not be null");
        }
        if (TextUtils.isEmpty("CastMediaSession")) {
            throw new IllegalArgumentException("tag must not be null or empty");
        }
        if (receiver == null) {
            int buttonFlag = MediaButtons.flag;
            Intent query = new Intent("android.intent.action.MEDIA_BUTTON");
            query.setPackage(context.getPackageName());
            List<ResolveInfo> receivers = context.getPackageManager().queryBroadcastReceivers(query, 0);
            // Only a single matching receiver in this package is used; none or several leave the
            // receiver null, and several also log a warning.
            if (receivers.size() == 1) {
                ResolveInfo info = receivers.get(0);
                ActivityInfo activityInfo;
                receiver = new ComponentName((activityInfo = info.activityInfo).packageName, activityInfo.name);
            } else {
                if (receivers.size() > 1) {
                    Log.w("MediaButtonReceiver",
                            "More than one BroadcastReceiver that handles android.intent.action.MEDIA_BUTTON was found, returning null.");
                }
                receiver = null;
            }
            if (receiver == null) {
                Log.w("MediaSessionCompat",
                        "Couldn't find a unique registered media button receiver in the given context.");
            }
        }
        // A PendingIntent is built only when a receiver is known and the caller passed none; it
        // targets that receiver with request code 0.
        if (receiver != null && mediaButtonIntent == null) {
            Intent buttonIntent = new Intent("android.intent.action.MEDIA_BUTTON");
            buttonIntent.setComponent(receiver);
            mediaButtonIntent = PendingIntent.getBroadcast(context, 0, buttonIntent, Build.VERSION.SDK_INT >= 31 ? 33554432 : 0);
        }
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 29) {
            k = new n_2(context);
        } else if (sdk >= 28) {
            k = new m_2(context);
        } else {
            k = new l_2(context);
        }
        Handler handler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
        P(new h_2(), handler);
        ((l_2) k).a.setMediaButtonReceiver(mediaButtonIntent);
        l = new SessionController(context, this);
        if (n == 0) {
            // Rounded to the nearest pixel, e.g. at density 2.75, 320 × 2.75 + 0.5 = 880.5, stored
            // as 880; it is computed only while n is still 0.
            n = (int) (TypedValue.applyDimension(1, 320.0F, context.getResources().getDisplayMetrics()) + 0.5F);
        }
    }

    /**
     * Kind 8: g() reads the stream type from host m and switches session k to local playback.
     */
    public p_2(PlaybackHost host, p_2 session) {
        j_2 = 8;
        m = host;
        k = session;
    }

    /**
     * Kind 15: B() and I() drain the queue in l before reading trimmed lines from reader k.
     */
    public p_2(ArrayDeque pending, BufferedReader reader) {
        j_2 = 15;
        this.l = pending;
        k = reader;
    }

    /**
     * Kind 6: the routing listener is registered on the track with a handler on the current
     * thread's looper.
     */
    public p_2(AudioTrack track, RoutingTarget target) {
        j_2 = 6;
        k = track;
        this.l = target;
        m = new RoutingListener(this);
        Handler handler = new Handler(Looper.myLooper());
        track.addOnRoutingChangedListener((RoutingListener) m, handler);
    }

    public p_2(DeviceWatcher watcher) {
        j_2 = 7;
        m = watcher;
        k = new Handler(Looper.myLooper());
        l = new DeviceCallback(this);
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets callers write throw rethrow(e) for any Throwable, so E, G,
        // J, L and f pass checked exceptions on unchanged without declaring them.
        throw (T) thrown;
    }
}
