// Stand-in for kotlin.Function (the marker of all function types) under the invented name W3.Function.
package W3;

public interface Function extends kotlin.Function<Object> {
}
