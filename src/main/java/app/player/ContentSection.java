/*
 * Names six content sections: live, catch-up, movie, guide, list and details.
 */
package app.player;

public enum ContentSection {
    LIVE, CATCHUP, MOVIE, GUIDE, LIST, DETAILS;
    private ContentSection() {
    }
}
