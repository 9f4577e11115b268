/*
 * One shared fetch result that carries no data at all.
 */
package app.guide;

import fetch.FetchResult;

public final class Idle extends FetchResult {
   public static final Idle INSTANCE = new Idle();
}
