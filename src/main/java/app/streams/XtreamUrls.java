package app.streams;

import app.guide.Xtream;

/** Playback URLs of an Xtream account's catalogue. */
public final class XtreamUrls {
    private XtreamUrls() {}

    /** A movie of the account: {base}/movie/{user}/{pass}/{id}.{ext}, the Xtream path for VOD streams. */
    public static String streamUrl(Xtream xtream, String id, String ext) {
        return xtream.base + "/movie/" + xtream.user + "/" + xtream.pass + "/" + id + "." + ext;
    }
}
