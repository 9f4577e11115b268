package common;

/**
 * Shared base of the answers of one subtitle provider's search (app.guide.SubtitleApi.search):
 * HitsResult with the hits, QuotaUntil when the daily quota is spent, FailedOutcome with a
 * reason. It declares no members.
 */
public abstract class ResultBase {

    /** The int is the subclass's number in the family; it is not kept. */
    protected ResultBase(int kind) {
    }
}
