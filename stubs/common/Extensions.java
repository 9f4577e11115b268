// Stand-in for kotlin.collections.GroupingKt (eachCount) and kotlin.io.TextStreamsKt (readText), merged under the invented name common.Extensions.
package common;

public final class Extensions {
    private Extensions() {}

    /** eachCount(Grouping). */
    public static java.util.Map eachCount(kotlin.collections.Grouping grouping) { return kotlin.collections.GroupingKt.eachCount(grouping); }

    /** readText(Reader). */
    public static String readText(java.io.Reader reader) { return kotlin.io.TextStreamsKt.readText(reader); }
}
