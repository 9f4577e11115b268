package app.player;

/**
 * Text of an item for joinToString. Kind 19: a preview-channel entry (MediaEntry) as id, title,
 * image and intent joined by '|', so PreviewChannelSync's signature changes when any of them does.
 */
public final class TextSelectors implements j4.c_2 {
    public final int kind;

    public TextSelectors(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object c(Object item) {
        MediaEntry entry = (MediaEntry) item;
        return entry.id + "|" + entry.title + "|" + entry.image + "|" + entry.intentUri;
    }
}
