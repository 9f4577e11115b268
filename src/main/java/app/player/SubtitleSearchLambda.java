/*
 * Searches subtitle providers on a coroutine for the wanted media and returns a SearchResult. A
 * film with no parsed alias and no padded TMDB id is refused at once with a single message.
 * Otherwise OS and then GD are queried when usable, and SUBDL is added only when nothing was found
 * or a refresh is forced. Each search goes through LanguagePrefs.searchSource, which shares one
 * hit list, one message list, one set and one map across providers. After the searches, hits for a
 * film of unknown year are dropped when they carry more than one distinct year. Episodes without
 * year data get a warning, and the hits are then sorted.
 */
package app.player;

import android.content.SharedPreferences;
import android.os.Handler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

import collections.CollectionUtils;
import kotlin.collections.EmptyList;
import collections.EmptyMapHolder;
import kotlin.collections.EmptySet;
import collections.ListUtils;
import collections.Lists;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.guide.LanguageInfo;
import app.guide.ProviderId;
import app.guide.SubtitleApi;
import app.guide.SubtitleHit;
import app.guide.WantedMedia;
import functions.Function2;
import lambdas.SuspendLambda;
import lists.ActionListFactory;
import kotlin.jvm.internal.Intrinsics;

public final class SubtitleSearchLambda extends SuspendLambda implements Function2 {
    public final LanguageInfo config;
    public final boolean forceRefresh;
    public final int attempts;
    public final WantedMedia params;
    public final Handler handler;
    public final SubtitleController source;

    public SubtitleSearchLambda(WantedMedia wantedMedia, LanguageInfo languageInfo, SubtitleController subtitleController, boolean forceRefresh, Handler handler, int attempts, Continuation continuation) {
        super(2, continuation);
        this.params = wantedMedia;
        this.config = languageInfo;
        this.source = subtitleController;
        this.forceRefresh = forceRefresh;
        this.handler = handler;
        this.attempts = attempts;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        Handler handler = this.handler;
        int attempts = this.attempts;
        return new SubtitleSearchLambda(this.params, this.config, this.source, this.forceRefresh, handler, attempts, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((SubtitleSearchLambda) create((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.google.android.gms.internal.cast.n_2.V(obj);
        SharedPreferences prefs = LanguagePrefs.settings;
        // The network handler comes from the controller's cache. If it is null, the check below
        // fails before any search starts.
        ApiRequestHandler apiRequestHandler = (ApiRequestHandler) this.source.cache.get();
        // One PostToHandler, built from the handler, attempt count, controller and language info,
        // is shared by every provider search.
        PostToHandler postToHandler = new PostToHandler(this.handler, this.attempts, this.source, this.config);
        WantedMedia wantedMedia = this.params;
        LanguageInfo languageInfo = this.config;
        Intrinsics.checkNotNullParameter(apiRequestHandler, "net");
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // A single start time is taken here and given to every searchSource call, so all providers
        // measure from the same moment.
        long jCurrentTimeMillis = System.currentTimeMillis();
        // For example, a film with an empty alias and an empty padded id returns straight away
        // with no hits, an empty set, an empty map and one explanatory message.
        if (!wantedMedia.isEpisode() && wantedMedia.getParsedAlias().length() == 0 && wantedMedia.getPaddedTmdbId().length() == 0) {
            return new SearchResult(EmptyList.INSTANCE, ActionListFactory.singletonList("This film's year isn't known, so its subtitles can't be told from another film of the same title"), EmptySet.INSTANCE, EmptyMapHolder.INSTANCE);
        }
        // OS is always tried before GD, and each one is skipped only when isProviderUsable rejects
        // it.
        for (ProviderId providerId : (List<ProviderId>) Lists.asList(new ProviderId[]{ProviderId.OS, ProviderId.GD})) {
            SubtitleApi subtitleApi = SubtitleApi.instance;
            if (SubtitleApi.isProviderUsable(providerId, wantedMedia, languageInfo)) {
                LanguagePrefs.searchSource(jCurrentTimeMillis, 25000L, arrayList2, postToHandler, linkedHashMap, linkedHashSet, wantedMedia, languageInfo, apiRequestHandler, arrayList, providerId);
            }
        }
        if (arrayList.isEmpty() || this.forceRefresh) {
            SubtitleApi subtitleApi2 = SubtitleApi.instance;
            ProviderId providerId2 = ProviderId.SUBDL;
            // SUBDL also needs getNextAvailable to return exactly 0. Any other value skips it,
            // even when a refresh is forced.
            if (SubtitleApi.isProviderUsable(providerId2, wantedMedia, languageInfo) && LanguagePrefs.getNextAvailable(providerId2) == 0) {
                LanguagePrefs.searchSource(jCurrentTimeMillis, 25000L, arrayList2, postToHandler, linkedHashMap, linkedHashSet, wantedMedia, languageInfo, apiRequestHandler, arrayList, providerId2);
            }
        }
        SubtitleApi subtitleApi3 = SubtitleApi.instance;
        // This check covers films without an alias even when they have a TMDB id, because the
        // earlier exit only caught the case where both were missing.
        if (!wantedMedia.isEpisode() && wantedMedia.getParsedAlias().length() == 0) {
            Collection years = new ArrayList(CollectionUtils.sizeOrDefault(arrayList, 10));
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                years.add(((SubtitleHit) it.next()).year);
            }
            Iterable iterable = (Iterable) years;
            Collection arrayList3 = new ArrayList();
            Iterator it2 = iterable.iterator();
            while (it2.hasNext()) {
                Object next = it2.next();
                // Empty years are ignored. For example, years "2001", "" and "2001" leave one
                // distinct year and the hits are kept, while "2001" and "2019" leave two and every
                // hit is dropped.
                if (((String) next).length() > 0) {
                    arrayList3.add(next);
                }
            }
            if (ListUtils.distinct((List) arrayList3).size() > 1) {
                arrayList2.add("Several films have this title and its year isn't known: none shown");
                // Only the hits are cleared. The set, the map and earlier messages from the
                // searches are still returned.
                arrayList.clear();
            }
        }
        // Episodes that lack both id and alias keep their hits and only get this warning added.
        if (wantedMedia.isEpisode() && wantedMedia.getPaddedTmdbId().length() == 0 && wantedMedia.getParsedAlias().length() == 0) {
            arrayList2.add("This series' year isn't known, so its subtitles can't be told from another series of the same name");
        }
        SearchResult searchResult = new SearchResult(LanguagePrefs.sortSubs(arrayList), arrayList2, linkedHashSet, linkedHashMap);
        return searchResult;
    }
}
