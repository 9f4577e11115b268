package app.guide;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.jvm.internal.Intrinsics;

public abstract class StalkerPortal {
    /**
     * Written on every resolveStream call before any parsing, so failed lookups also count as
     * access.
     */
    public static volatile long lastAccessMillis;
    public static final ConcurrentHashMap<Long, Portal> portals = new ConcurrentHashMap<>();
    public static final ConcurrentHashMap<Long, StalkerClient> sessions = new ConcurrentHashMap<>();
    /**
     * Read only when a new StalkerClient is built. Changing it does not affect sessions already
     * cached.
     */
    public static volatile PortalClient source = PortalClient.secondaryInstance;

    public static boolean isStalkerUri(String str) {
        Intrinsics.checkNotNullParameter(str, "uri");
        return s4.q_2.T(str, "stalker://", false);
    }

    // A changed portal drops its cached session.
    public static void registerPortal(long id, Portal portal) {
        Portal previous = portals.put(Long.valueOf(id), portal);
        // A first registration, or re-registering a portal equal to the old one, leaves any
        // session in place. Only a replacement that differs by equals evicts the cached session.
        if (previous == null || previous.equals(portal)) {
            return;
        }
        sessions.remove(Long.valueOf(id));
    }

    // Uri form: stalker://<portal id>/<url-encoded channel>
    public static String resolveStream(String uri) {
        try {
            lastAccessMillis = System.currentTimeMillis();
            String strRemovePrefix = s4.j.o0(uri, "stalker://");
            int slash = s4.j.g0(strRemovePrefix, '/', 0, false, 6);
            // Worked case: for a remainder 12/ch%2F1, slash is 2, idText is 12, encoded is ch%2F1,
            // and URLDecoder yields ch/1. When slash is negative, idText is empty and encoded is
            // the whole remainder.
            String idText = strRemovePrefix.substring(0, slash < 0 ? 0 : slash);
            Intrinsics.checkNotNullExpressionValue(idText, "substring(...)");
            Long portalId = s4.q_2.X(idText);
            if (portalId == null) {
                throw new IOException("Not a portal channel");
            }
            String encoded = strRemovePrefix.substring(slash + 1);
            Intrinsics.checkNotNullExpressionValue(encoded, "substring(...)");
            String channel = URLDecoder.decode(encoded, "UTF-8");
            Portal portal = portals.get(portalId);
            if (portal == null) {
                throw new IOException("This portal isn't loaded");
            }
            ConcurrentHashMap<Long, StalkerClient> concurrentHashMap = sessions;
            StalkerClient stalkerClient = concurrentHashMap.get(portalId);
            // Building a client and then calling putIfAbsent keeps one client per portal id under
            // races. The thread that loses discards its own client and uses the winner's.
            if (stalkerClient == null) {
                stalkerClient = new StalkerClient(portal, source);
                StalkerClient stalkerClientPutIfAbsent = concurrentHashMap.putIfAbsent(portalId, stalkerClient);
                if (stalkerClientPutIfAbsent != null) {
                    stalkerClient = stalkerClientPutIfAbsent;
                } else if (!portal.equals(portals.get(portalId))) {
                    // The portal changed while this client was built; do not keep it cached.
                    concurrentHashMap.remove(portalId, stalkerClient);
                }
            }
            try {
                Intrinsics.checkNotNull(channel);
                return stalkerClient.createLink(channel);
            } catch (MatchException e) {
                // Only the message of MatchException is kept; it is not attached as the cause.
                throw new IOException(e.getMessage());
            }
        } catch (Throwable thrown) {
            // rethrow lets checked exceptions, such as the IOExceptions above, leave this method
            // unchanged even though it declares none.
            throw rethrow(thrown);
        }
    }

    /**
     * The cast to the inferred type parameter is unchecked, so the original throwable is thrown as
     * is. The declared return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
