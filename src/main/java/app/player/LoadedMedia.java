/*
 * Holds a loaded item's provider id, ref, name, language and optional track, with equals, hashCode
 * and toString built from all five fields. All fields are final and set once in the constructor.
 */
package app.player;

import app.guide.ProviderId;
import lazylist.internal.LazyListUtils;

public final class LoadedMedia {
    public final ProviderId source;
    public final String ref;
    public final String name;
    public final String lang;
    public final TrackInfo track;

    public LoadedMedia(final ProviderId source, final String ref, final String name, final String lang, final TrackInfo track) {
        // source, ref, name and lang are each passed to k4.h_2.e with their field name before they
        // are stored. track is not passed, so it may be null.
        k4.h_2.e(source, "src");
        k4.h_2.e(ref, "ref");
        k4.h_2.e(name, "name");
        k4.h_2.e(lang, "lang");
        this.source = source;
        this.ref = ref;
        this.name = name;
        this.lang = lang;
        this.track = track;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LoadedMedia)) {
            return false;
        }
        final LoadedMedia loadedMedia = (LoadedMedia)o;
        // source is compared with ==, so two distinct ProviderId instances make the objects
        // unequal, while ref, name, lang and track go through k4.h_2.a.
        return this.source == loadedMedia.source && k4.h_2.a(this.ref, loadedMedia.ref) && k4.h_2.a(this.name, loadedMedia.name) && k4.h_2.a(this.lang, loadedMedia.lang) && k4.h_2.a(this.track, loadedMedia.track);
    }

    @Override
    public final int hashCode() {
        // A null track, which the constructor allows, contributes 0. Fields fold in the order
        // source, ref, name, lang with multiplier 31.
        return (this.track == null ? 0 : this.track.hashCode()) + LazyListUtils.combineHash(this.lang, LazyListUtils.combineHash(this.name, LazyListUtils.combineHash(this.ref, this.source.hashCode() * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        // The output is labelled "Loaded", not with the class name.
        return "Loaded(src=" + this.source + ", ref=" + this.ref + ", name=" + this.name + ", lang=" + this.lang + ", track=" + this.track + ")";
    }
}
