/*
 * Holds one HelperHolder instance, created on class initialization, as a shared constant.
 */
package app.work;

public interface SharedHelpers {
    public static final HelperHolder helper = new HelperHolder();
}
