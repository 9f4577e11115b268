// Stand-in for androidx.media3.common.ParserException under the invented name parse.ParserException (its
// protected constructor made reachable); serves the extractor adapter merged into p_2.
package parse;

public class ParserException extends androidx.media3.common.ParserException {
    public ParserException(String message, Throwable cause, boolean contentIsMalformed, int dataType) {
        super(message, cause, contentIsMalformed, dataType);
    }
}
