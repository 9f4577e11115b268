/*
 * Immutable value holding a tile's twelve display fields, with equality over all of them. The
 * twelve-argument constructor sets every field as given, the eleven-argument one fills defaults
 * chosen by bits of its mask, and copy rebuilds a tile, keeping or replacing a few fields by mask
 * bits. equals, hashCode and toString all cover the same twelve fields in declaration order.
 */
package app.player;

/**
 * One tile shown in a row.
 */
public final class Tile {

    public final String kind;
    public final String id;
    public final String name;
    public final String imageUrl;
    public final String subtitle;
    /**
     * The masked constructor stores -1.0f here when bit 32 is set.
     */
    public final float progress;
    public final String reference;
    public final boolean favorite;
    public final boolean seen;
    public final boolean locked;
    public final String group;
    public final double rating;

    /**
     * Mask bits: 16 gives subtitle "", 32 gives progress -1.0f, 64 gives reference "", 512 gives
     * locked false (otherwise z), 1024 gives group null, 2048 gives rating 0.0. favorite and seen
     * are always false, and z feeds locked. Example: i = 16 | 2048 gives an empty subtitle and a
     * zero rating, with the rest taken from the arguments.
     */
    public Tile(String str, String str2, String str3, String str4, String str5, float f, String str6, boolean z, String str7, double d, int i) {
        this(str, str2, str3, str4, (i & 16) != 0 ? "" : str5, (i & 32) != 0 ? -1.0f : f, (i & 64) != 0 ? "" : str6, false, false, (i & 512) != 0 ? false : z, (i & 1024) != 0 ? null : str7, (i & 2048) != 0 ? 0.0d : d);
    }

    /**
     * Only subtitle, favorite, seen, locked and rating can change; the other fields are copied
     * from tile. A set bit keeps the old value (16 subtitle, 128 favorite, 256 seen, 512 locked,
     * 2048 rating), and a clear bit takes str, z, z2, z3, or 0.0 for rating. Example: i = 16 | 256
     * | 512 | 2048 keeps everything except favorite, which becomes z.
     */
    public static Tile copy(Tile tile, String str, boolean z, boolean z2, boolean z3, int i) {
        String str2 = tile.kind;
        String str3 = tile.id;
        String str4 = tile.name;
        String str5 = tile.imageUrl;
        String str6 = (i & 16) != 0 ? tile.subtitle : str;
        float f = tile.progress;
        String str7 = tile.reference;
        boolean z4 = (i & 128) != 0 ? tile.favorite : z;
        boolean z5 = (i & 256) != 0 ? tile.seen : z2;
        boolean z6 = (i & 512) != 0 ? tile.locked : z3;
        String str8 = tile.group;
        double d = (i & 2048) != 0 ? tile.rating : 0.0d;
        tile.getClass();
        // Runs the same k4.h_2.e calls as the main constructor, plus one on kind, before the copy
        // is built.
        k4.h_2.e(str2, "kind");
        k4.h_2.e(str3, "id");
        k4.h_2.e(str4, "name");
        k4.h_2.e(str5, "img");
        k4.h_2.e(str6, "sub");
        k4.h_2.e(str7, "ref");
        return new Tile(str2, str3, str4, str5, str6, f, str7, z4, z5, z6, str8, d);
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getName() {
        return this.name;
    }

    public final String getReference() {
        return this.reference;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Tile)) {
            return false;
        }
        Tile tile = (Tile) obj;
        if (!k4.h_2.a(this.kind, tile.kind)) {
            return false;
        }
        if (!k4.h_2.a(this.id, tile.id)) {
            return false;
        }
        if (!k4.h_2.a(this.name, tile.name)) {
            return false;
        }
        if (!k4.h_2.a(this.imageUrl, tile.imageUrl)) {
            return false;
        }
        if (!k4.h_2.a(this.subtitle, tile.subtitle)) {
            return false;
        }
        // Float.compare and Double.compare treat NaN as equal to NaN and 0.0 as different from
        // -0.0, unlike ==.
        if (Float.compare(this.progress, tile.progress) != 0) {
            return false;
        }
        if (!k4.h_2.a(this.reference, tile.reference)) {
            return false;
        }
        if (this.favorite != tile.favorite) {
            return false;
        }
        if (this.seen != tile.seen) {
            return false;
        }
        if (this.locked != tile.locked) {
            return false;
        }
        if (!k4.h_2.a(this.group, tile.group)) {
            return false;
        }
        return Double.compare(this.rating, tile.rating) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order that equals compares them, multiplying by 31 between
        // steps; kind is hashed directly, while a null group adds 0.
        int progress = this.kind.hashCode() * 31;
        int idHash = A.u_2.a(this.id, progress, 31);
        int nameHash = A.u_2.a(this.name, idHash, 31);
        int imageHash = A.u_2.a(this.imageUrl, nameHash, 31);
        int subtitleHash = A.u_2.a(this.subtitle, imageHash, 31);
        int progressHash = J1.v.a(this.progress, subtitleHash, 31);
        int id = J1.v.d(J1.v.d(J1.v.d(A.u_2.a(this.reference, progressHash, 31), 31, this.favorite), 31, this.seen), 31, this.locked);
        String str = this.group;
        int i = (id + (str == null ? 0 : str.hashCode())) * 31;
        return Double.hashCode(this.rating) + i;
    }

    @Override
    public final String toString() {
        return "Tile(kind=" + this.kind + ", id=" + this.id + ", name=" + this.name + ", img=" + this.imageUrl + ", sub=" + this.subtitle + ", progress=" + this.progress + ", ref=" + this.reference + ", fav=" + this.favorite + ", seen=" + this.seen + ", locked=" + this.locked + ", grp=" + this.group + ", rating=" + this.rating + ")";
    }

    /**
     * Stores every argument unchanged. kind and group get no k4.h_2.e call, and group can arrive
     * as null from the masked constructor.
     */
    public Tile(String str, String str2, String str3, String str4, String str5, float f, String str6, boolean z, boolean z2, boolean z3, String str7, double d) {
        boolean z4 = z;
        boolean z5 = z2;
        boolean z6 = z3;
        String str8 = str7;
        double d2 = d;
        k4.h_2.e(str2, "id");
        k4.h_2.e(str3, "name");
        k4.h_2.e(str4, "img");
        k4.h_2.e(str5, "sub");
        k4.h_2.e(str6, "ref");
        this.kind = str;
        this.id = str2;
        this.name = str3;
        this.imageUrl = str4;
        this.subtitle = str5;
        this.progress = f;
        this.reference = str6;
        this.favorite = z4;
        this.seen = z5;
        this.locked = z6;
        this.group = str8;
        this.rating = d2;
    }
}
