package lazylist.internal;

/**
 * Callback that receives one StatusUpdate per visit call.
 */
public interface OffsetVisitor {
    void visit(StatusUpdate data);
}
