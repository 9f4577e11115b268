package app.guide;

/**
 * The subtitle services the app asks, in SubtitleApi.baseUrl's ordinal order: OpenSubtitles,
 * Gestdown and SubDL. key names the service in stored keys ("q|os" cooldowns, cache file and hit
 * ids); label is the name shown to the user.
 */
public enum ProviderId {
    OS("os", "OpenSubtitles"),
    GD("gd", "Gestdown"),
    SUBDL("subdl", "SubDL");

    public static final ProviderIdCompanion Companion = new ProviderIdCompanion();

    public final String key;
    public final String label;

    ProviderId(String key, String label) {
        this.key = key;
        this.label = label;
    }
}
