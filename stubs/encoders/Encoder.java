// Stand-in for com.google.firebase.encoders.Encoder (firebase-encoders is not on the class path) under the
// invented name encoders.Encoder; serves the CCT encoder merged into android.support.v4.media.session.p_2.
package encoders;

public interface Encoder {
    void encode(Object value, Object context) throws java.io.IOException;
}
