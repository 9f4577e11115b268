// Stand-in for kotlin.jvm.functions.Function0 under the invented name app.func.Callback (the code only
// casts to it before handing it to a Function0 parameter).
package app.func;

public interface Callback extends kotlin.jvm.functions.Function0<Object> {
}
