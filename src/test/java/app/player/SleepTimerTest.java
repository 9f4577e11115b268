package app.player;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SleepTimerTest {
    @Test
    public void presetsCycleBothWaysAndWrapToOff() {
        assertEquals("Sleep timer: off", SleepTimer.timerLabel());
        assertEquals("Playback stops in 30 min", SleepTimer.advanceTimer(1));
        assertEquals("Playback stops in 60 min", SleepTimer.advanceTimer(1));
        assertEquals("Playback stops in 30 min", SleepTimer.advanceTimer(-1));
        assertEquals("Sleep timer off", SleepTimer.advanceTimer(-1));
        assertEquals(0, SleepTimer.remainingMinutes());
        assertEquals("Playback stops in 120 min", SleepTimer.advanceTimer(-1));
        assertEquals("Sleep timer off", SleepTimer.advanceTimer(1));
        assertEquals("Sleep timer: off", SleepTimer.timerLabel());
    }
}
