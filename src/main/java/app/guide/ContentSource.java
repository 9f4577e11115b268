package app.guide;

/** Where a provider's lists come from: an {@link M3u} playlist link, an {@link Xtream} login or a Stalker {@link Portal}. */
public abstract class ContentSource {
}
