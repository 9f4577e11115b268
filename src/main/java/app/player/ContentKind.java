/*
 * Four content kinds, each carrying its lowercase string in value.
 */
package app.player;

public enum ContentKind {
    CHANNEL("channel"),
    SHOW("show"),
    MOVIE("movie"),
    EPISODE("episode");

    public final String value;

    ContentKind(String str) {
        this.value = str;
    }
}
