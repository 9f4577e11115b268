package app.net;

import java.util.Locale;

/**
 * Tidies what the user types for a MAG (Stalker) portal: the MAC address and the portal address.
 */
public final class ColorValues {
    private ColorValues() {
    }

    /**
     * The MAC in the portal's form "00:1A:79:AB:CD:EF": twelve hex digits, written with or without
     * ':' or '-' (or spaces) between the pairs, upper-cased. Anything else gives null.
     */
    public static String normalizeMac(String input) {
        String hex = input.trim().replaceAll("[:\\-\\s]", "").toUpperCase(Locale.ROOT);
        if (!hex.matches("[0-9A-F]{12}")) {
            return null;
        }
        StringBuilder mac = new StringBuilder(17);
        for (int i = 0; i < 12; i += 2) {
            if (i > 0) {
                mac.append(':');
            }
            mac.append(hex, i, i + 2);
        }
        return mac.toString();
    }

    /**
     * The portal's base address: http:// added when no scheme is given, and the client page
     * ("/c/", "/c/index.html") and trailing slashes cut off, so "portal.tv:8080/c/" gives
     * "http://portal.tv:8080".
     */
    public static String normalizeUrl(String input) {
        String url = input.trim();
        if (!url.matches("(?i)^https?://.*")) {
            url = "http://" + url;
        }
        int client = url.indexOf("/c/", url.indexOf("://") + 3);
        if (client >= 0) {
            url = url.substring(0, client);
        } else if (url.endsWith("/c")) {
            url = url.substring(0, url.length() - 2);
        }
        while (url.endsWith("/")) {
            url = url.substring(0, url.length() - 1);
        }
        return url;
    }
}
