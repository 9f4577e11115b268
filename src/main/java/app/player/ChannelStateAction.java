/*
 * Packs four unrelated one-argument actions into one j4.c_2, chosen by kind. Kinds 0 and 1 write
 * filtered star data into a SharedPreferences.Editor under keys that end in value. Kind 2 draws a
 * labelled icon with value as the color. Any other kind decides whether a provider-scoped id may
 * run again, treating value as milliseconds. data holds each kind's input: an iterable of codes, a
 * LinkedHashMap, a label string or a Provider. The two constructors differ only in argument order.
 */
package app.player;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

import app.guide.ChannelNameMatcher;
import app.guide.Provider;

public final class ChannelStateAction
        implements j4.c_2 {
    public final int kind;
    public final long value;
    public final Object data;

    public ChannelStateAction(long value, Object data, int kind) {
        this.kind = kind;
        this.value = value;
        this.data = data;
    }

    public ChannelStateAction(Object data, long value, int kind) {
        this.kind = kind;
        this.data = data;
        this.value = value;
    }

    /**
     * obj is cast according to kind. Kind 2 returns unit from every path, and the default branch
     * alone returns a Boolean.
     */
    @Override
    public final Object c(Object obj) {
        Object unit = W3.n_2.a;
        long value = this.value;
        Object data = this.data;
        switch (kind) {
            case 0: {
                SharedPreferences.Editor editor = (SharedPreferences.Editor) obj;
                k4.h_2.e(editor, "$this$put");
                // With value 7 the key is "starCodes_7", so each value gets its own preference
                // entry.
                String str = "starCodes_" + value;
                Iterable iterable = (Iterable) data;
                Collection collection = new ArrayList();
                for (Object code : iterable) {
                    // Codes that are not keys of countryByCode are dropped. If only "X" is a key,
                    // the input ["X", "Y"] keeps just "X", and an empty or fully unknown input
                    // keeps nothing.
                    if (ChannelNameMatcher.countryByCode.containsKey((String) code))
                        collection.add(code);
                }
                // The kept codes pass through X3.n_2.m0 and then X3.n_2.v0 with the "," argument
                // before being stored as one string.
                editor.putString(str, X3.n_2.v0(X3.n_2.m0((Iterable) collection), ",", null, null, null, 62));
                return unit;
            }
            case 1: {
                SharedPreferences.Editor editor = (SharedPreferences.Editor) obj;
                k4.h_2.e(editor, "$this$put");
                String str = "starPicks_" + value;
                LinkedHashMap picks = (LinkedHashMap) data;
                Map validPicks = new LinkedHashMap();
                // Only entries whose value makes isPlaceholder return true are copied, in the
                // map's insertion order. If none pass, the JSONObject of the empty map is stored
                // as "{}".
                for (Map.Entry entry : (Set<Map.Entry>) picks.entrySet()) {
                    if (ChannelNameMatcher.isPlaceholder((String) entry.getValue()))
                        validPicks.put(entry.getKey(), entry.getValue());
                }
                editor.putString(str, new JSONObject(validPicks)
                        .toString());
                return unit;
            }
            case 2: {
                e0.d_2 drawScope = (e0.d_2) obj;
                k4.h_2.e(drawScope, "$this$Canvas");
                // Every coordinate below is a fraction of size. For example, with size 50 the
                // point 0.42f * size is 21.
                float size = b0.f_2.d(drawScope.b());
                // strokeDp is 2, and it also serves as the divisor for the center points. size /
                // strokeDp is half of size, so size 50 gives center 25.
                float strokeDp = 2;
                e0.g stroke = new e0.g(drawScope.w(strokeDp), 0.0f, 1, 0, 26);
                String label = (String) data;
                int labelHash = label.hashCode();
                long color = this.value;
                // The switch selects a branch by hash, and then equals confirms the label. A label
                // that shares a hash but fails equals reaches break and falls through to the gear,
                // as does every unlisted label.
                switch (labelHash) {
                    case -1984392349:
                        if (label.equals("Movies")) {
                            // Clapperboard: the body, then the lid drawn on a transformed canvas
                            float innerWidth = size - strokeDp;
                            // The body starts at y = 0.42 * size and is 0.56 * size tall and size
                            // - 2 wide. With size 50 that is y 21, height 28 and width 48.
                            e0.d_2.I(drawScope, color, a.a_2.b(1.0f, 0.42f * size),
                                    m4.a_2.c(innerWidth, 0.56f * size), A3.f_2.a(3.0f, 3.0f),
                                    stroke, 224);
                            float lidBottom = 0.38f * size;
                            long pivot = a.a_2.b(1.0f, lidBottom);
                            android.support.v4.media.session.p_2 drawContext = drawScope.B();
                            long savedSize = drawContext.y();
                            // This n() call is paired with the k() and V(savedSize) calls in the
                            // finally block, which run even if drawing the lid throws.
                            drawContext.p().n();
                            try {
                                c0.p_2 canvas = ((android.support.v4.media.session.p_2) ((androidx.lifecycle.C_2) drawContext.k).k)
                                        .p();
                                canvas.i(b0.c_2.d(pivot), b0.c_2.e(pivot));
                                // rotate(-12f) sits between canvas.i calls that take the pivot's
                                // coordinates and then their negatives. The pivot is (1,
                                // lidBottom).
                                canvas.rotate(-12f);
                                canvas.i(-b0.c_2.d(pivot), -b0.c_2.e(pivot));
                                float lidTop = 0.16f * size;
                                e0.d_2.I(drawScope, color, a.a_2.b(1.0f, lidTop),
                                        m4.a_2.c(innerWidth, 0.22f * size),
                                        A3.f_2.a(2.0f, 2.0f), stroke, 224);
                                // Each stripe runs from (f * size, lidBottom) to ((f + 0.14) *
                                // size, lidTop). With size 40, the first stripe goes from (8.8,
                                // 15.2) to (14.4, 6.4).
                                for (Number number : (List<Number>) X3.o_2.X(new Float[]{0.22f, 0.48f, 0.74f})) {
                                    float fraction = number.floatValue();
                                    drawScope.p(color, a.a_2.b(fraction * size, lidBottom), a.a_2.b((fraction + 0.14f) * size, lidTop), drawScope.w(strokeDp),
                                            1, 1.0f, null, 3);
                                }
                            } finally {
                                drawContext.p().k();
                                drawContext.V(savedSize);
                            }
                            return unit;
                        }
                        break;
                    case -1822469688:
                        if (label.equals("Search")) {
                            // The first call gets radius 0.32 * size at (0.42, 0.42) * size. The
                            // second gets the diagonal from 0.66 to 0.95 of size, which starts
                            // past that radius.
                            drawScope.c0(color, size * 0.32f,
                                    a.a_2.b(0.42f * size, 0.42f * size), 1.0f, stroke,
                                    null, 3);
                            drawScope.p(color, a.a_2.b(0.66f * size, 0.66f * size),
                                    a.a_2.b(0.95f * size, 0.95f * size), drawScope.w(strokeDp),
                                    1, 1.0f, null, 3);
                            return unit;
                        }
                        break;
                    case -1821971817:
                        if (label.equals("Series")) {
                            e0.d_2.I(drawScope, color,
                                    a.a_2.b(1.0f, 1.0f),
                                    m4.a_2.c(size - strokeDp, 0.62f * size),
                                    A3.f_2.a(4.0f, 4.0f), stroke,
                                    224);
                            // Filled play triangle inside the screen
                            c0.i_2 triangle = c0.G_2.f();
                            // The three points at x 0.41, 0.65 and 0.41 lie within y 0.17 to 0.47.
                            // That is inside the box drawn above, which spans y 1 to 1 + 0.62 *
                            // size.
                            triangle.e(0.41f * size, 0.17f * size);
                            triangle.d(0.65f * size, 0.32f * size);
                            triangle.d(0.41f * size, 0.47f * size);
                            triangle.a.close();
                            e0.d_2.j(drawScope, triangle, color, null, 60);
                            // These two lines sit below the box, at y 0.8 and 0.96 of size, with
                            // the lower line shorter (0.28 to 0.72 against 0.14 to 0.86).
                            drawScope.p(color, a.a_2.b(0.14f * size, 0.8f * size),
                                    a.a_2.b(0.86f * size, 0.8f * size), drawScope.w(strokeDp),
                                    1, 1.0f, null, 3);
                            drawScope.p(color, a.a_2.b(0.28f * size, 0.96f * size),
                                    a.a_2.b(0.72f * size, 0.96f * size), drawScope.w(strokeDp),
                                    1, 1.0f, null, 3);
                            return unit;
                        }
                        break;
                    case -1703379852:
                        if (label.equals("History")) {
                            float center = size / strokeDp;
                            drawScope.c0(color, size * 0.44f,
                                    a.a_2.b(center, center), 1.0f, stroke, null, 3);
                            // Both strokes start at the center: one ends at y 0.24 * size straight
                            // above it, and the other ends at (0.7, 0.6) * size.
                            drawScope.p(color, a.a_2.b(center, center),
                                    a.a_2.b(center, 0.24f * size), drawScope.w(strokeDp),
                                    1, 1.0f, null, 3);
                            drawScope.p(color, a.a_2.b(center, center),
                                    a.a_2.b(0.7f * size, 0.6f * size), drawScope.w(strokeDp),
                                    1, 1.0f, null, 3);
                            return unit;
                        }
                        break;
                    case 2690:
                        if (label.equals("TV")) {
                            e0.d_2.I(drawScope, color,
                                    a.a_2.b(1.0f, 0.32f * size),
                                    m4.a_2.c(size - strokeDp, 0.62f * size),
                                    A3.f_2.a(4.0f, 4.0f), stroke,
                                    224);
                            // Both strokes meet at (0.5, 0.3) * size, just above the box top at
                            // 0.32 * size, and spread out to x 0.28 and 0.72 near the top edge.
                            drawScope.p(color, a.a_2.b(0.5f * size, 0.3f * size),
                                    a.a_2.b(0.28f * size, 0.04f * size),
                                    drawScope.w(strokeDp), 1, 1.0f, null, 3);
                            drawScope.p(color, a.a_2.b(0.5f * size, 0.3f * size),
                                    a.a_2.b(0.72f * size, 0.04f * size),
                                    drawScope.w(strokeDp), 1, 1.0f, null, 3);
                            return unit;
                        }
                        break;
                    case 2255103:
                        if (label.equals("Home")) {
                            // The roof path peaks at (0.5, 0.1) and ends at y 0.48. The walls
                            // start at y 0.4, so they overlap the roof. The three strokes after
                            // the walls trace the door between x 0.42 and 0.58.
                            c0.i_2 roof = c0.G_2.f();
                            roof.e(0.06f * size, 0.48f * size);
                            roof.d(0.5f * size, 0.1f * size);
                            roof.d(0.94f * size, 0.48f * size);
                            e0.d_2.j(drawScope, roof, color, stroke, 52);
                            c0.i_2 walls = c0.G_2.f();
                            walls.e(0.18f * size, 0.4f * size);
                            walls.d(0.18f * size, 0.94f * size);
                            walls.d(0.82f * size, 0.94f * size);
                            walls.d(0.82f * size, 0.4f * size);
                            e0.d_2.j(drawScope, walls, color, stroke, 52);
                            drawScope.p(color, a.a_2.b(0.42f * size, 0.94f * size),
                                    a.a_2.b(0.42f * size, 0.66f * size), drawScope.w(strokeDp),
                                    1, 1.0f, null, 3);
                            drawScope.p(color, a.a_2.b(0.42f * size, 0.66f * size),
                                    a.a_2.b(0.58f * size, 0.66f * size), drawScope.w(strokeDp),
                                    1, 1.0f, null, 3);
                            drawScope.p(color, a.a_2.b(0.58f * size, 0.66f * size),
                                    a.a_2.b(0.58f * size, 0.94f * size), drawScope.w(strokeDp),
                                    1, 1.0f, null, 3);
                            return unit;
                        }
                        break;
                    case 218729015:
                        if (label.equals("Favorites")) {
                            // Five-pointed star: alternating outer and inner points
                            c0.i_2 star = c0.G_2.f();
                            float center = size / strokeDp;
                            for (int point = 0; point < 10; point++) {
                                // 0.628… is 2π/10, so consecutive points are 36 degrees apart, and
                                // subtracting π/2 puts point 0 straight up. With size 40, point 0
                                // is (20, 0.8) on radius 19.2, and odd points use radius 8.
                                double angle = (point * 0.6283185307179586d) - 1.5707963267948966d;
                                double radius = point % 2 == 0 ? size * 0.48f : size * 0.2f;
                                float pointX = center + ((float) (Math.cos(angle) * radius));
                                float pointY = center + ((float) (Math.sin(angle) * radius));
                                if (point == 0) {
                                    star.e(pointX, pointY);
                                } else {
                                    star.d(pointX, pointY);
                                }
                            }
                            star.a.close();
                            e0.d_2.j(drawScope, star, color, stroke, 52);
                            return unit;
                        }
                        break;
                }
                // Any other label: a gear with eight teeth
                float center = size / strokeDp;
                long centerPoint = a.a_2.b(center, center);
                float outerRadius = 0.47f * size;
                float innerRadius = 0.33f * size;
                c0.i_2 gear = c0.G_2.f();
                for (int tooth = 0; tooth < 8; tooth++) {
                    // 0.785… is π/4, which spaces the 8 teeth 45 degrees apart. Each tooth adds
                    // four points: an inner-radius point at angle − 0.22, outer-radius points at
                    // angle ∓ 0.14, and an inner-radius point at angle + 0.22.
                    double angle = tooth * 0.7853981633974483d;
                    long baseStart = SearchScreenKt.offsetPoint(centerPoint, innerRadius, angle - 0.22d);
                    long tipStart = SearchScreenKt.offsetPoint(centerPoint, outerRadius, angle - 0.14d);
                    long tipEnd = SearchScreenKt.offsetPoint(centerPoint, outerRadius, angle + 0.14d);
                    long baseEnd = SearchScreenKt.offsetPoint(centerPoint, innerRadius, angle + 0.22d);
                    float startX = b0.c_2.d(baseStart);
                    float startY = b0.c_2.e(baseStart);
                    // Only the first tooth's first point uses e. Every later point uses d, so all
                    // teeth join into one path that close() finishes.
                    if (tooth == 0) {
                        gear.e(startX, startY);
                    } else {
                        gear.d(startX, startY);
                    }
                    gear.d(b0.c_2.d(tipStart), b0.c_2.e(tipStart));
                    gear.d(b0.c_2.d(tipEnd), b0.c_2.e(tipEnd));
                    gear.d(b0.c_2.d(baseEnd), b0.c_2.e(baseEnd));
                }
                gear.a.close();
                e0.d_2.j(drawScope, gear, color, new e0.g(drawScope.w(strokeDp), 0.0f, 0, 1, 22), 52);
                drawScope.c0(color, size * 0.13f, centerPoint, 1.0f, stroke, null, 3);
                return unit;
            }
            default: {
                String id = (String) obj;
                k4.h_2.e(id, "id");
                // Prefixing the provider id keeps equal ids from different providers under
                // separate keys in the shared map.
                String key = ((Provider) data).id + "/" + id;
                ConcurrentHashMap inFlight = RippleSync.inFlight;
                Long last = (Long) inFlight.get(key);
                // Allowed at most once every 30 minutes per key; the put only wins if no one raced us
                return Boolean.valueOf((last == null || value - last.longValue() >= 1800000L)
                        && k4.h_2.a(inFlight.put(key, Long.valueOf(value)), last));
            }
        }
    }
}
