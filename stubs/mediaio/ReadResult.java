// Stand-in for androidx.media3.extractor.BinarySearchSeeker.TimestampSearchResult under the invented name mediaio.ReadResult.
// The real class is final with private fields and no getters: of() copies them (type, timestampToUpdate as position,
// bytePositionToUpdate as timestamp).
package mediaio;

import androidx.media3.extractor.BinarySearchSeeker;
import java.lang.reflect.Field;

public final class ReadResult {
    private static final Field TYPE = field("type");
    private static final Field TIMESTAMP_TO_UPDATE = field("timestampToUpdate");
    private static final Field BYTE_POSITION_TO_UPDATE = field("bytePositionToUpdate");

    public final int type;
    public final long position;
    public final long timestamp;

    private ReadResult(int type, long position, long timestamp) {
        this.type = type;
        this.position = position;
        this.timestamp = timestamp;
    }

    public static ReadResult of(BinarySearchSeeker.TimestampSearchResult result) {
        try {
            return new ReadResult(TYPE.getInt(result), TIMESTAMP_TO_UPDATE.getLong(result), BYTE_POSITION_TO_UPDATE.getLong(result));
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field field(String name) {
        try {
            Field f = BinarySearchSeeker.TimestampSearchResult.class.getDeclaredField(name);
            f.setAccessible(true);
            return f;
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException(e);
        }
    }
}
