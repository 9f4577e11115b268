// Stand-in for androidx.compose.animation.core.Animatable under the invented name s.ScaleProvider
// (b = getValue). Animatable is final: the holder of the real one under the shrunk name s.b_2 implements this.
package s;

public interface ScaleProvider {
    Object b();
}
