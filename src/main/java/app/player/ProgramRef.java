package app.player;

/**
 * What a remote button does during full screen live TV (see ButtonMapping). The names are saved
 * in the "btnActs" preference, and the colour keys' defaults share their names with the menu
 * GuideLogic.menuForColor opens, so names must not change.
 */
public enum ProgramRef {
    KEEP_ZAPPING("Keep zapping"),
    FAVORITE("Favorite"),
    EARLIER_SHOWS("Earlier shows"),
    FROM_START("Watch from the start"),
    SOUND_SUBS("Sound & subtitles"),
    SUBTITLES("Subtitles on / off"),
    SHOW_INFO("The show's card"),
    BANNER("Channel banner"),
    CHANNEL_LIST("Channel list"),
    LAST_CHANNEL("Last channel"),
    RECENT("Recent channels"),
    HISTORY("History"),
    GUIDE("TV guide"),
    SEARCH("Search"),
    SETTINGS("Settings"),
    OPTIONS("Options"),
    PICTURE("Picture size"),
    SLEEP("Sleep timer"),
    PIP("Small window"),
    NEXT_CHANNEL("Next channel"),
    PREV_CHANNEL("Previous channel"),
    NOTHING("Nothing");

    public static final d4.a_2 ENTRIES = new d4.a_2(values());

    public final String label;

    ProgramRef(String label) {
        this.label = label;
    }
}
