/*
 * Enumeration of the stream kinds TS and HLS plus an UNKNOWN value.
 */
package app.player;

public enum StreamType {
   TS,
   HLS,
   UNKNOWN;
}
