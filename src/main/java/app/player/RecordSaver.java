/*
 * Builds a SubtitleRecord for one media item and key and saves it through LanguagePrefs with the
 * given pinned flag and timestamp. With a LoadedMedia the record is made fresh from it; without
 * one, the stored record is reloaded and only pinned and timestamp are replaced. When there is
 * neither, nothing is saved.
 */
package app.player;

import android.content.SharedPreferences;

import app.guide.ProviderId;

public final class RecordSaver implements j4.Function0 {
    public final LoadedMedia source;
    public final boolean pinned;
    public final long timestamp;
    public final SubtitleController location;
    public final String key;

    public RecordSaver(LoadedMedia source, boolean pinned, long timestamp, SubtitleController location, String key) {
        this.source = source;
        this.pinned = pinned;
        this.timestamp = timestamp;
        this.location = location;
        this.key = key;
    }

    @Override
    public final Object invoke() {
        LoadedMedia info = this.source;
        boolean pinned = this.pinned;
        long timestamp = this.timestamp;
        SubtitleController location = this.location;
        String key = this.key;
        SubtitleRecord record;
        if (info != null) {
            SharedPreferences settings = LanguagePrefs.settings;
            String ref = info.ref;
            ProviderId providerId = info.source;
            // The file field comes from the provider id and ref through LanguagePrefs.cacheKey,
            // src is the provider's key, and the last field starts at 0.
            String file = LanguagePrefs.cacheKey(providerId, ref);
            String src = providerId.key;
            String ref1 = info.ref;
            String lang = info.lang;
            String name = info.name;
            record = new SubtitleRecord(file, src, ref1, lang, name, pinned, timestamp, 0L);
        } else {
            SharedPreferences settings = LanguagePrefs.settings;
            SubtitleRecord existing = LanguagePrefs.loadItem(location.mediaId, key);
            if (existing != null) {
                String file = existing.file;
                // Each copied field except src is checked for null, throwing if a stored record
                // lacks one; the stored at value is kept, so only pinned and the timestamp change.
                k4.Intrinsics.checkNotNullParameter(file, "file");
                String src = existing.src;
                String ref = existing.ref;
                k4.Intrinsics.checkNotNullParameter(ref, "ref");
                String lang = existing.lang;
                k4.Intrinsics.checkNotNullParameter(lang, "lang");
                String name = existing.name;
                k4.Intrinsics.checkNotNullParameter(name, "name");
                long at = existing.at;
                record = new SubtitleRecord(file, src, ref, lang, name, pinned, timestamp, at);
            } else {
                record = null;
            }
        }
        if (record != null) {
            LanguagePrefs.saveItem(location.mediaId, key, record);
        }
        return kotlin.Unit.INSTANCE;
    }
}
