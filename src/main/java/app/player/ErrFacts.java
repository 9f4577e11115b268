/*
 * Holds twenty-one values that describe a playback error: HTTP and player codes with flags for the
 * kind of failure, the stream's mime type, size and frame rate, and the environment such as
 * connection state and account. The full constructor stores every value as given. The mask
 * constructor and copy() take a bit mask in which bit n matches the n-th field in declaration
 * order, counting from zero, so callers can supply only some fields. equals, hashCode and toString
 * cover all fields, so two instances with equal values compare equal and hash alike.
 */
package app.player;

import k4.h_2;

public final class ErrFacts {

    // player error
    public final int http;
    /**
     * Compared with h_2.a in equals. The mask constructor puts an empty string here when bit 0x2
     * is set.
     */
    public final String body;
    public final int exo;
    public final boolean dns;
    public final boolean refused;
    public final boolean timeout;
    public final boolean ssl;
    public final boolean noData;
    /**
     * One of the few fields copy() takes from its arguments; bit 0x100 keeps the source's value
     * instead.
     */
    public final boolean freeze;
    public final boolean ownStillOpen;

    // stream
    public final String mime;
    /**
     * width, height and fps fall back to 0 under bits 0x800, 0x1000 and 0x2000 of the mask
     * constructor.
     */
    public final int width;
    public final int height;
    public final float fps;

    // environment
    public final ConnectionState net;
    /**
     * May be null: the mask constructor always passes null, and hashCode counts null as 0.
     */
    public final AccountInfo account;
    public final boolean softwareDecoder;

    /**
     * played, xtream and early are always false from the mask constructor, so only the full
     * constructor or copy() can set them.
     */
    public final boolean played;
    public final boolean xtream;
    public final boolean videoRenderer;
    public final boolean early;

    public ErrFacts(int http, String body, int exo, boolean dns, boolean refused, boolean timeout, boolean ssl,
            boolean noData, boolean freeze, boolean ownStillOpen, String mime, int width, int height, float fps,
            ConnectionState net, AccountInfo account, boolean softwareDecoder, boolean played, boolean xtream,
            boolean videoRenderer, boolean early) {
        h_2.e(body, "body");
        h_2.e(mime, "mime");
        h_2.e(net, "net");
        this.http = http;
        this.body = body;
        this.exo = exo;
        this.dns = dns;
        this.refused = refused;
        this.timeout = timeout;
        this.ssl = ssl;
        this.noData = noData;
        this.freeze = freeze;
        this.ownStillOpen = ownStillOpen;
        this.mime = mime;
        this.width = width;
        this.height = height;
        this.fps = fps;
        this.net = net;
        this.account = account;
        this.softwareDecoder = softwareDecoder;
        this.played = played;
        this.xtream = xtream;
        this.videoRenderer = videoRenderer;
        this.early = early;
    }

    // Copies source; a set bit in mask keeps the source's value for that field. Only freeze, net,
    // account, played, xtream and early take the given values; softwareDecoder falls back to false.
    public static ErrFacts copy(ErrFacts source, int http, int exo, boolean dns, boolean refused, boolean timeout,
            boolean ssl, boolean noData, boolean freeze, boolean ownStillOpen, int width, int height, float fps,
            ConnectionState net, AccountInfo account, boolean played, boolean xtream, boolean early, int mask) {
        // Every field starts from source, and only the fields listed in the comment above may take
        // an argument instead.
        int newHttp = source.http;
        String newBody = source.body;
        int newExo = source.exo;
        boolean newDns = source.dns;
        boolean newRefused = source.refused;
        boolean newTimeout = source.timeout;
        boolean newSsl = source.ssl;
        boolean newNoData = source.noData;
        // Example: mask 0x100 keeps source.freeze, while mask 0 takes the freeze argument.
        boolean newFreeze = (mask & 0x100) != 0 ? source.freeze : freeze;
        boolean newOwnStillOpen = source.ownStillOpen;
        String newMime = source.mime;
        int newWidth = source.width;
        int newHeight = source.height;
        float newFps = source.fps;
        ConnectionState newNet;
        // Bit 0x4000 keeps source.net; otherwise the net argument is used even when the source
        // already had one.
        if ((mask & 0x4000) != 0) {
            newNet = source.net;
        } else {
            newNet = net;
        }
        AccountInfo newAccount;
        if ((mask & 0x8000) != 0) {
            newAccount = source.account;
        } else {
            newAccount = account;
        }
        boolean newSoftwareDecoder = (0x10000 & mask) != 0 ? source.softwareDecoder : false;
        boolean newPlayed = (0x20000 & mask) != 0 ? source.played : played;
        boolean newXtream = (0x40000 & mask) != 0 ? source.xtream : xtream;
        boolean newVideoRenderer = source.videoRenderer;
        // Bit 0x100000 is bit 20, matching early as the twenty-first field.
        boolean newEarly = (mask & 0x100000) != 0 ? source.early : early;
        h_2.e(newBody, "body");
        h_2.e(newMime, "mime");
        h_2.e(newNet, "net");
        return new ErrFacts(newHttp, newBody, newExo, newDns, newRefused, newTimeout, newSsl, newNoData, newFreeze,
                newOwnStillOpen, newMime, newWidth, newHeight, newFps, newNet, newAccount, newSoftwareDecoder,
                newPlayed, newXtream, newVideoRenderer, newEarly);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ErrFacts)) {
            return false;
        }
        ErrFacts other = (ErrFacts) o;
        if (http != other.http) {
            return false;
        }
        if (!h_2.a(body, other.body)) {
            return false;
        }
        if (exo != other.exo) {
            return false;
        }
        if (dns != other.dns) {
            return false;
        }
        if (refused != other.refused) {
            return false;
        }
        if (timeout != other.timeout) {
            return false;
        }
        if (ssl != other.ssl) {
            return false;
        }
        if (noData != other.noData) {
            return false;
        }
        if (freeze != other.freeze) {
            return false;
        }
        if (ownStillOpen != other.ownStillOpen) {
            return false;
        }
        if (!h_2.a(mime, other.mime)) {
            return false;
        }
        if (width != other.width) {
            return false;
        }
        if (height != other.height) {
            return false;
        }
        // Float.compare treats two NaN values as equal and separates 0.0 from -0.0, unlike ==.
        if (Float.compare(fps, other.fps) != 0) {
            return false;
        }
        // Compared with !=, so net values must be the same reference to count as equal.
        if (net != other.net) {
            return false;
        }
        if (!h_2.a(account, other.account)) {
            return false;
        }
        if (softwareDecoder != other.softwareDecoder) {
            return false;
        }
        if (played != other.played) {
            return false;
        }
        if (xtream != other.xtream) {
            return false;
        }
        if (videoRenderer != other.videoRenderer) {
            return false;
        }
        return early == other.early;
    }

    @Override
    public final int hashCode() {
        // Field hashes are folded in declaration order, multiplying the running value by 31 at
        // each step, so the order matches the field order used by equals.
        int result = Integer.hashCode(this.http) * 31;
        int withBody = A.u_2.a(body, result, 31);
        int withFlags = J1.v.d(J1.v.d(J1.v.d(J1.v.d(J1.v.d(J1.v.d(J1.v.d(J1.v.v(exo, withBody, 31), 31, dns), 31,
                refused), 31, timeout), 31, ssl), 31, noData), 31, freeze), 31, ownStillOpen);
        int withMime = A.u_2.a(mime, withFlags, 31);
        int withWidth = J1.v.v(width, withMime, 31);
        int withHeight = J1.v.v(height, withWidth, 31);
        int withFps = J1.v.a(fps, withHeight, 31);
        int withNet = (net.hashCode() + withFps) * 31;
        AccountInfo account = this.account;
        // A null account adds 0 before the remaining flags are folded in.
        int withTail = J1.v.d(J1.v.d(J1.v.d(J1.v.d((withNet + (account == null ? 0 : account.hashCode())) * 31, 31,
                softwareDecoder), 31, played), 31, xtream), 31, videoRenderer);
        // early is added last with no further multiply by 31.
        return Boolean.hashCode(early) + withTail;
    }

    @Override
    public final String toString() {
        return "ErrFacts(http=" + http + ", body=" + body + ", exo=" + exo + ", dns=" + dns + ", refused=" + refused
                + ", timeout=" + timeout + ", ssl=" + ssl + ", noData=" + noData + ", freeze=" + freeze
                + ", ownStillOpen=" + ownStillOpen + ", mime=" + mime + ", width=" + width + ", height=" + height
                + ", fps=" + fps + ", net=" + net + ", account=" + account + ", softwareDecoder=" + softwareDecoder
                + ", played=" + played + ", xtream=" + xtream + ", videoRenderer=" + videoRenderer + ", early="
                + early + ")";
    }

    // A set bit in mask replaces the argument with its default; account, played, xtream and early start empty.
    public ErrFacts(int http, String body, int exo, boolean dns, boolean refused, boolean timeout, boolean ssl,
            boolean noData, boolean freeze, boolean ownStillOpen, String mime, int width, int height, float fps,
            ConnectionState net, boolean softwareDecoder, boolean videoRenderer, int mask) {
        // Example: mask 0x3 gives http 0 and body "" while keeping all other arguments. Bits
        // 0x8000, 0x20000, 0x40000 and 0x100000 change nothing here, because their fields are
        // fixed.
        this((mask & 1) != 0 ? 0 : http, (mask & 2) != 0 ? "" : body, (mask & 4) != 0 ? 0 : exo,
                (mask & 8) != 0 ? false : dns, (mask & 0x10) != 0 ? false : refused,
                (mask & 0x20) != 0 ? false : timeout, (mask & 0x40) != 0 ? false : ssl,
                (mask & 0x80) != 0 ? false : noData, (mask & 0x100) != 0 ? false : freeze,
                (mask & 0x200) != 0 ? false : ownStillOpen, (mask & 0x400) != 0 ? "" : mime,
                (mask & 0x800) != 0 ? 0 : width, (mask & 0x1000) != 0 ? 0 : height,
                (mask & 0x2000) != 0 ? 0.0F : fps, (mask & 0x4000) != 0 ? ConnectionState.UNKNOWN : net, null,
                (0x10000 & mask) != 0 ? false : softwareDecoder, false, false,
                (mask & 0x80000) != 0 ? false : videoRenderer, false);
    }
}
