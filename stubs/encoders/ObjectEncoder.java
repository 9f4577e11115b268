// Stand-in for com.google.firebase.encoders.ObjectEncoder (firebase-encoders is not on the class path) under the
// invented name encoders.ObjectEncoder; serves the CCT encoder merged into android.support.v4.media.session.p_2.
package encoders;

public interface ObjectEncoder extends Encoder {
}
