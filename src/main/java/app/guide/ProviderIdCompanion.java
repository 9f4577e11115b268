package app.guide;

/** The companion object of {@link ProviderId} (ProviderId.Companion); callers only read it. */
public final class ProviderIdCompanion {
}
