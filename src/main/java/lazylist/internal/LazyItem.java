/*
 * Interface for items that expose two j4.c_2 values, an item key and a key.
 */
package lazylist.internal;

public interface LazyItem
{
    j4.c_2 getItemKey();
    
    j4.c_2 getKey();
}
