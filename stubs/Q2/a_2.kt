// Stand-in for the static holder R8 merged under Q2.a_2: q = TextUnitKt.getSp(Int) (Int.sp), z = kotlin.io
// TextStreamsKt.readText(Reader), n = KeyboardType.equals-impl0; G is an app helper (see below).
package Q2

import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import java.io.Reader
import java.lang.invoke.MethodHandles
import java.lang.invoke.MethodType
import java.security.MessageDigest

object a_2 {
    private val keyboardTypeEquals = MethodHandles.publicLookup().findStatic(
        KeyboardType::class.java, "equals-impl0",
        MethodType.methodType(java.lang.Boolean.TYPE, Integer.TYPE, Integer.TYPE)
    )

    /** Int.sp. */
    @JvmStatic @JvmName("q") fun q(value: Int): TextUnit = value.sp

    /** Reader.readText(). */
    @JvmStatic fun z(reader: Reader): String = reader.readText()

    /** KeyboardType.equals-impl0(a, b) on the unboxed values. */
    @JvmStatic fun n(a: Int, b: Int): Boolean = keyboardTypeEquals.invoke(a, b) as Boolean

    /**
     * App helper (not a library member): the stable key of a name used in group / item ids ("g" + key).
     * Its body is not in the sources; this takes the first 16 hex digits of SHA-1 over the UTF-8 name.
     */
    @JvmStatic fun G(name: String): String =
        MessageDigest.getInstance("SHA-1").digest(name.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }.substring(0, 16)
}
