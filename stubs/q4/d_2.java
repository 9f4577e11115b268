// Stand-in for kotlin.reflect.KProperty under its shrunk name q4.d_2.
package q4;

public interface d_2 extends kotlin.reflect.KProperty<Object> {
}
