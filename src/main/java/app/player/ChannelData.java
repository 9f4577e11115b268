/*
 * Bundles six untyped fields, which each constructor fills for an unrelated use, with static
 * helpers. The kind-4 constructor fills the fields with id groups that getIconTint searches to
 * choose a tint list, and buildTintList and applyTint build tints and filters. The empty
 * constructor leaves every field null, so putMetadata and buildEvent can use the fields as builder
 * slots. updateTimelines treats entries, tag, metadata and defaultValue as period ids and rebuilds
 * label as a timeline map through addTimeline. findPlayingPeriod and isMatchingPeriod pick the
 * period id that fits a player's position.
 */
package app.player;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.view.Surface;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Holds six general-purpose slots; each constructor fills them for a different use.
 */
public final class ChannelData implements u.n0_2 {

    public Object keys;
    public Object entries;
    public Object label;
    public Object tag;
    public Object defaultValue;
    public Object metadata;

    /**
     * A null set becomes an empty set. Otherwise keys holds an unmodifiable view, so later changes
     * to the caller's set show through it, while entries gets its own unmodifiable copy taken at
     * this point. defaultValue gets H3.a_2.b and metadata stays null.
     */
    public ChannelData(Set set, String label, String tag) {
        H3.a_2 defaultOptions = H3.a_2.b;
        Set scopes;
        if (set == null) {
            scopes = Collections.emptySet();
        } else {
            scopes = Collections.unmodifiableSet(set);
        }
        keys = scopes;
        Map optional = Collections.emptyMap();
        this.label = label;
        this.tag = tag;
        defaultValue = defaultOptions;
        HashSet all = new HashSet<>(scopes);
        Iterator iterator = optional.values().iterator();
        if (iterator.hasNext()) {
            iterator.next().getClass();
            throw new ClassCastException();
        }
        this.entries = Collections.unmodifiableSet(all);
    }

    /**
     * Stores the codec setup arguments in field order without changes: codec info, media format,
     * format, surface, media crypto and the session-support object.
     */
    public ChannelData(M1.p_2 codecInfo, MediaFormat mediaFormat, y1.o_2 format, Surface surface,
            MediaCrypto mediaCrypto, android.support.v4.media.session.p_2 controller) {
        keys = codecInfo;
        this.entries = mediaFormat;
        this.label = format;
        this.tag = surface;
        this.defaultValue = mediaCrypto;
        this.metadata = controller;
    }

    /**
     * keys holds the callable that d invokes and entries wraps this instance in a u.q_2. tag,
     * defaultValue and metadata each get a separate holder from J.d_2.R starting at false, and b
     * reads the holder in tag.
     */
    public ChannelData(j4.c_2 onDelta) {
        keys = (k4.i_2) onDelta;
        this.entries = new u.q_2(this);
        label = new t.g0_2();
        Boolean initial = Boolean.FALSE;
        J.X_2 policy = J.X_2.o;
        tag = J.d_2.R(initial, policy);
        defaultValue = J.d_2.R(initial, policy);
        metadata = J.d_2.R(initial, policy);
    }

    /**
     * Kind 4 fills every field with a fixed id array, but getIconTint scans only entries,
     * defaultValue and metadata. Any other kind creates empty collections: maps in keys and
     * entries, a set in metadata, and lists in label, tag and defaultValue.
     */
    public ChannelData(int kind) {
        switch (kind) {
            case 4:
                this.keys = new int[]{2131230796, 2131230794, 2131230720};
                this.entries = new int[]{2131230744, 2131230779, 2131230751, 2131230746, 2131230747, 2131230750, 2131230749};
                this.label = new int[]{2131230793, 2131230795, 2131230737, 2131230789, 2131230790, 2131230791, 2131230792};
                this.tag = new int[]{2131230769, 2131230735, 2131230768};
                this.defaultValue = new int[]{2131230787, 2131230797};
                this.metadata = new int[]{2131230723, 2131230729, 2131230724, 2131230730};
                return;
            default:
                this.keys = new LinkedHashMap<>();
                this.label = new ArrayList<>();
                this.metadata = new HashSet<>();
                this.tag = new ArrayList<>();
                this.defaultValue = new ArrayList<>();
                this.entries = new LinkedHashMap<>();
                return;
        }
    }

    public ChannelData() {}

    @Override
    public boolean b() {
        // Works only on an instance built by the callable constructor, because only that
        // constructor puts a readable holder in tag.
        return (Boolean) ((J.l0_2) tag).getValue();
    }

    @Override
    public float d(float delta) {
        Float boxed = delta;
        // Boxes the delta, passes it to the callable in keys, and unboxes the Number it returns as
        // a float.
        return ((Number) ((j4.c_2) (k4.i_2) keys).c(boxed)).floatValue();
    }

    @Override
    public Object e(t.d0_2 priority, j4.e block, a4.d_2 continuation) {
        // Runs a u.p_2 block through t4.w_2.d with the given continuation. A suspended marker is
        // passed straight back so the caller can suspend, and any completed result is replaced by
        // the unit value.
        Object result = t4.w_2.d(new u.p_2(this, priority, block, null), continuation);
        if (result == b4.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return W3.n_2.a;
    }

    /**
     * Checks single ids first, then the groups in entries, defaultValue and metadata, then one
     * last id, and returns null when nothing matches. The group checks cast and scan the int
     * arrays, so this needs an instance made with kind 4.
     */
    public ColorStateList getIconTint(Context context, int drawableRes) {
        if (drawableRes == 2131230740) {
            return A3.f_2.y(context, 2131099669);
        }
        if (drawableRes == 2131230786) {
            return A3.f_2.y(context, 2131099672);
        }
        if (drawableRes == 2131230785) {
            ColorStateList active = m.q0_2.d(context, 2130968722);
            int[][] states;
            int[] colors;
            // When the themed list has states, its first-state color and its default color are
            // kept, and the middle color comes from a second attribute. Otherwise all three colors
            // are read from attributes one by one.
            if (active != null && active.isStateful()) {
                states = new int[][]{m.q0_2.b, m.q0_2.e, m.q0_2.f};
                colors = new int[]{active.getColorForState(m.q0_2.b, 0), m.q0_2.c(context, 2130968715), active.getDefaultColor()};
            } else {
                states = new int[][]{m.q0_2.b, m.q0_2.e, m.q0_2.f};
                colors = new int[]{
                        m.q0_2.b(context, 2130968722),
                        m.q0_2.c(context, 2130968715),
                        m.q0_2.c(context, 2130968722)
                };
            }
            return new ColorStateList(states, colors);
        }
        if (drawableRes == 2131230728) {
            return buildTintList(context, m.q0_2.c(context, 2130968714));
        }
        if (drawableRes == 2131230722) {
            // Passes 0 as the active color, so the last state gets 0 and the two middle colors are
            // computed from the pressed tint and 0.
            return buildTintList(context, 0);
        }
        if (drawableRes == 2131230727) {
            return buildTintList(context, m.q0_2.c(context, 2130968712));
        }
        if (drawableRes == 2131230781 || drawableRes == 2131230782) {
            return A3.f_2.y(context, 2131099671);
        }
        if (containsId((int[]) this.entries, drawableRes)) {
            return m.q0_2.d(context, 2130968717);
        }
        if (containsId((int[]) this.defaultValue, drawableRes)) {
            return A3.f_2.y(context, 2131099668);
        }
        if (containsId((int[]) this.metadata, drawableRes)) {
            return A3.f_2.y(context, 2131099667);
        }
        if (drawableRes == 2131230778) {
            return A3.f_2.y(context, 2131099670);
        }
        return null;
    }

    /**
     * Linear scan. It returns false for an empty array and throws NullPointerException for a null
     * one.
     */
    public static boolean containsId(int[] ids, int value) {
        for (int id : ids) {
            if (id == value) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps four states to four colors in order. The first state gets inactiveTint, the last gets
     * activeColor, and the two middle states share one color that W0.a_2.c computes from
     * pressedTint and activeColor.
     */
    public static ColorStateList buildTintList(Context context, int activeColor) {
        int pressedTint = m.q0_2.c(context, 2130968716);
        int inactiveTint = m.q0_2.b(context, 2130968714);
        int[][] states = {m.q0_2.b, m.q0_2.d, m.q0_2.c, m.q0_2.f};
        int[] colors = {inactiveTint, W0.a_2.c(pressedTint, activeColor), W0.a_2.c(pressedTint, activeColor), activeColor};
        return new ColorStateList(states, colors);
    }

    /**
     * Reads the uid at the player's index from the timeline, or null when the timeline is empty,
     * so on an empty timeline nothing can match. It returns the first queued id that matches. The
     * given playingPeriod is tried only when the queue is empty, and null means no match.
     */
    public static P1.B_2 findPlayingPeriod(y1.M_2 player, L3.G_2 queue, P1.B_2 playingPeriod, y1.P_2 period) {
        y1.S_2 timeline = player.C();
        int index = player.q();
        Object uid;
        if (timeline.p()) {
            uid = null;
        } else {
            uid = timeline.l(index);
        }
        int nextGroupIndex;
        // player.g() is the ad flag passed on to isMatchingPeriod. While it is set, or when the
        // timeline is empty, nextGroupIndex stays -1. Otherwise it is the group that period f
        // finds for the player's position shifted by period.e.
        if (!player.g() && !timeline.p()) {
            nextGroupIndex = timeline.f(index, period, false).b(B1.M_2.O(player.K()) - period.e);
        } else {
            nextGroupIndex = -1;
        }
        for (int i = 0; i < queue.size(); i++) {
            P1.B_2 candidate = (P1.B_2) queue.get(i);
            if (isMatchingPeriod(candidate, uid, player.g(), player.u(), player.w(), nextGroupIndex)) {
                return candidate;
            }
        }
        if (queue.isEmpty() && playingPeriod != null
                && isMatchingPeriod(playingPeriod, uid, player.g(), player.u(), player.w(), nextGroupIndex)) {
            return playingPeriod;
        }
        return null;
    }

    /**
     * Builds a three-layer drawable from size-by-size squares. The background and progress layers
     * come from the first drawable, with progress repeating horizontally, and the secondary layer
     * comes from the second drawable. A drawable that is already a bitmap of exactly that size is
     * reused; anything else is drawn once onto a new ARGB_8888 bitmap.
     */
    public static LayerDrawable createProgressDrawable(m.l0_2 cache, Context context, int sizeRes) {
        int size = context.getResources().getDimensionPixelSize(sizeRes);
        Drawable trackDrawable = cache.c(context, 2131230783);
        Drawable dotDrawable = cache.c(context, 2131230784);
        BitmapDrawable backgroundLayer;
        BitmapDrawable progressLayer;
        if (trackDrawable instanceof BitmapDrawable && trackDrawable.getIntrinsicWidth() == size && trackDrawable.getIntrinsicHeight() == size) {
            backgroundLayer = (BitmapDrawable) trackDrawable;
            // The progress layer gets its own BitmapDrawable over the same bitmap, so the repeat
            // tile mode set below leaves the background layer untiled.
            progressLayer = new BitmapDrawable(backgroundLayer.getBitmap());
        } else {
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            trackDrawable.setBounds(0, 0, size, size);
            trackDrawable.draw(canvas);
            backgroundLayer = new BitmapDrawable(bitmap);
            progressLayer = new BitmapDrawable(bitmap);
        }
        progressLayer.setTileModeX(Shader.TileMode.REPEAT);
        BitmapDrawable secondaryLayer;
        if (dotDrawable instanceof BitmapDrawable && dotDrawable.getIntrinsicWidth() == size && dotDrawable.getIntrinsicHeight() == size) {
            secondaryLayer = (BitmapDrawable) dotDrawable;
        } else {
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            dotDrawable.setBounds(0, 0, size, size);
            dotDrawable.draw(canvas);
            secondaryLayer = new BitmapDrawable(bitmap);
        }
        LayerDrawable result = new LayerDrawable(new Drawable[]{backgroundLayer, secondaryLayer, progressLayer});
        // Tags layers 0, 1 and 2 with the standard ids that a progress bar uses to find its
        // background, secondary progress and progress drawables.
        result.setId(0, android.R.id.background);
        result.setId(1, android.R.id.secondaryProgress);
        result.setId(2, android.R.id.progress);
        return result;
    }

    /**
     * The id must carry the same uid, and a null uid never matches. During an ad, both group and
     * index-in-group must equal the player's. Outside an ad, the id's group must be -1 and its
     * field e must equal nextGroupIndex. Example: not an ad, group -1, e 2 and nextGroupIndex 2
     * give true; with e 3 the result is false.
     */
    public static boolean isMatchingPeriod(P1.B_2 periodId, Object uid, boolean isAd, int groupIndex, int indexInGroup,
            int nextGroupIndex) {
        if (!periodId.a.equals(uid)) {
            return false;
        }
        int group = periodId.b;
        return isAd && group == groupIndex && periodId.c == indexInGroup
                || !isAd && group == -1 && periodId.e == nextGroupIndex;
    }

    /**
     * Calls mutate first so the color filter lands on this drawable's own state rather than on
     * state shared with other drawables. A null mode falls back to m.n_2.b, and the filter is
     * fetched from m.l0_2.e while holding the m.n_2 class lock.
     */
    public static void applyTint(Drawable drawable, int color, PorterDuff.Mode mode) {
        Drawable wrapped = drawable.mutate();
        if (mode == null) {
            mode = m.n_2.b;
        }
        PorterDuff.Mode defaultMode = m.n_2.b;
        PorterDuffColorFilter filter;
        synchronized (m.n_2.class) {
            filter = m.l0_2.e(color, mode);
        }
        wrapped.setColorFilter(filter);
    }

    /**
     * Needs metadata to hold a HashMap already; otherwise it throws IllegalStateException. A
     * duplicate key overwrites the earlier value.
     */
    public void putMetadata(String key, String value) {
        HashMap map = (HashMap) this.metadata;
        if (map == null) {
            throw new IllegalStateException("Property \"autoMetadata\" has not been set");
        }
        map.put(key, value);
    }

    /**
     * Ignores a null id. If the new timeline still holds the id's uid, that timeline is recorded
     * for the id. Otherwise the timeline stored earlier in label is reused, and an id found in
     * neither place is left out.
     */
    public void addTimeline(A.l0_2 builder, P1.B_2 periodId, y1.S_2 timeline) {
        if (periodId == null) {
            return;
        }
        if (timeline.b(periodId.a) != -1) {
            builder.q(periodId, timeline);
        } else {
            y1.S_2 cached = (y1.S_2) ((L3.e0_2) label).get(periodId);
            if (cached != null) {
                builder.q(periodId, cached);
            }
        }
    }

    /**
     * Gathers the names of all null required fields into one message so every gap is reported at
     * once; entries may stay null. Example: with keys and label null, the message ends with "
     * transportName encodedPayload".
     */
    public U2.h_2 buildEvent() {
        String missing;
        if ((String) keys == null) {
            missing = " transportName";
        } else {
            missing = "";
        }
        if ((U2.k_2) label == null) {
            missing = missing.concat(" encodedPayload");
        }
        if ((Long) tag == null) {
            missing = J1.v.h(missing, " eventMillis");
        }
        if ((Long) defaultValue == null) {
            missing = J1.v.h(missing, " uptimeMillis");
        }
        if ((HashMap) metadata == null) {
            missing = J1.v.h(missing, " autoMetadata");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new U2.h_2((String) keys, (Integer) entries, (U2.k_2) label, (Long) tag, (Long) defaultValue, (HashMap) metadata);
    }

    /**
     * Rebuilds the label map from scratch. With an empty queue in entries it adds defaultValue,
     * metadata and tag, skipping an id equal to an earlier one so none is added twice. With a
     * non-empty queue it adds each queued id, then tag if the queue lacks it.
     */
    public void updateTimelines(y1.S_2 timeline) {
        A.l0_2 builder = new A.l0_2(4, 5);
        if (((L3.G_2) entries).isEmpty()) {
            addTimeline(builder, (P1.B_2) defaultValue, timeline);
            if (!Objects.equals((P1.B_2) metadata, (P1.B_2) defaultValue)) {
                addTimeline(builder, (P1.B_2) metadata, timeline);
            }
            if (!Objects.equals((P1.B_2) tag, (P1.B_2) defaultValue) && !Objects.equals((P1.B_2) tag, (P1.B_2) metadata)) {
                addTimeline(builder, (P1.B_2) tag, timeline);
            }
        } else {
            for (int i = 0; i < ((L3.G_2) entries).size(); i++) {
                addTimeline(builder, (P1.B_2) ((L3.G_2) entries).get(i), timeline);
            }
            if (!((L3.G_2) entries).contains((P1.B_2) tag)) {
                addTimeline(builder, (P1.B_2) tag, timeline);
            }
        }
        // label is replaced by the builder's result, so ids not added above lose their stored
        // timelines.
        label = builder.d();
    }
}
