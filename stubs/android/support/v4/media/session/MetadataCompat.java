// Stand-in for android.support.v4.media.MediaMetadataCompat (final; p_2.U reads and writes its cached framework
// copy, the package-private mMetadataFwk, as field k): holds the real metadata, k caches the framework copy,
// writeToParcel hands on. Serves the media session merged into p_2.
package android.support.v4.media.session;

import android.media.MediaMetadata;
import android.os.Parcel;
import android.support.v4.media.MediaMetadataCompat;

public final class MetadataCompat {
    public final MediaMetadataCompat real;
    public MediaMetadata k;

    public MetadataCompat(MediaMetadataCompat real) {
        this.real = real;
    }

    public void writeToParcel(Parcel dest, int flags) {
        real.writeToParcel(dest, flags);
    }
}
