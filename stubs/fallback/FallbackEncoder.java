// Stand-in for the fallback ObjectEncoder of com.google.firebase.encoders.proto (firebase-encoders is not on the
// class path) under the invented name fallback.FallbackEncoder; serves the CCT encoder merged into p_2.
package fallback;

public interface FallbackEncoder extends encoders.ObjectEncoder {
}
