package lazylist.internal;

import app.player.StateSetter;

/**
 * Callback that receives one StateSetter (the status update) per visit call.
 */
public interface OffsetVisitor {
    void visit(StateSetter data);
}
