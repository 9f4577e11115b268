package app.player;

/**
 * Six shared entries, each built once in the static initializer.
 */
public abstract class LambdaCache {

    public static final R.a_2 cache0;

    public static final R.a_2 cache1;

    public static final R.a_2 cache2;

    public static final R.a_2 cache3;

    public static final R.a_2 cache4;

    public static final R.a_2 cache5;

    static {
        // Each entry pairs its content with a fixed integer; each entry's integer is different.
        cache0 = new R.a_2(LambdaCacheContent.cache0Content, false, -1966377536);
        cache1 = new R.a_2(LambdaCacheContent.cache1Content, false, -1341644590);
        cache2 = new R.a_2(LambdaCacheContent.cache2Content, false, 319667178);
        cache3 = new R.a_2(LambdaCacheContent.cache3Content, false, 398320595);
        cache4 = new R.a_2(LambdaCacheContent.cache4Content, false, 390940274);
        cache5 = new R.a_2(LambdaCacheContent.cache5Content, false, 383559953);
    }
}
