package fetch;

/**
 * What one subtitle download attempt gave: the file's bytes (app.guide.BinaryPayload), a message
 * from the service (app.guide.FailedMessage), a used-up daily quota with its reset time
 * (app.guide.QuotaExpiry), or nothing to do (app.guide.Idle).
 */
public abstract class FetchResult {
}
