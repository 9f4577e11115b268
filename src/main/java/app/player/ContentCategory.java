/*
 * Lists six content categories, each pairing a short value string with a display label. OTHER is
 * the one whose label is empty.
 */
package app.player;

public enum ContentCategory {
    ADULT("adult", "adult"), 
    PPV("ppv", "PPV / event"), 
    H247("247", "24/7"), 
    RADIO("radio", "radio"), 
    VOD("vod", "VOD-like"), 
    OTHER("other", "");
    
    public final String value;
    public final String label;
    
    private ContentCategory(final String value, final String label) {
        this.value = value;
        this.label = label;
    }
}
