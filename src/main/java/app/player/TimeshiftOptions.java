package app.player;

import java.util.List;

/**
 * The pause-live-TV buffer lengths the settings offer, in minutes (the list Timeshift keeps as
 * durationOptions). AppSettings.getTimeshiftMin falls back to 30 for a stored value not listed.
 */
public final class TimeshiftOptions {
    public static final List minutes = List.of(15, 30, 60);

    private TimeshiftOptions() {}
}
