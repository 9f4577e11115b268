// Stand-in for com.google.firebase.encoders.EncodingException (firebase-encoders is not on the class path) under
// the invented name encoders.EncodingException; serves the CCT encoder merged into p_2.
package encoders;

public class EncodingException extends RuntimeException {
    public EncodingException(String message) {
        super(message);
    }
}
