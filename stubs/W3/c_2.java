// Stand-in for kotlin.Function (the marker of all function types) under its shrunk name W3.c_2.
package W3;

public interface c_2 extends kotlin.Function<Object> {
}
