package app.player;

/**
 * The server message: the one to show (MainActivity starts with it), and the list of message ids
 * already seen, kept in the "flex" preferences as "msg_seen", one id a line.
 */
public final class MessageStore {
    public static volatile Message current;

    private MessageStore() {
    }

    /** The seen list with id added; an id already in it is not added twice. */
    public static String appendSeen(String seen, String id) {
        if (seen == null || seen.isEmpty()) {
            return id;
        }
        for (String line : seen.split("\n")) {
            if (line.equals(id)) {
                return seen;
            }
        }
        return seen + "\n" + id;
    }
}
