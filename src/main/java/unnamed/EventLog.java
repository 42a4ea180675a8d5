/*
 * The app's event log: what the app did on its own for the user to read (subscriptions seeded or
 * removed, custom rules saved, ...). It keeps the latest 200 events and writes each to the app's log.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class EventLog {
    public static final EventLog INSTANCE = new EventLog();
    private static final int LIMIT = 200;

    private final ArrayList<Event> events = new ArrayList<>();

    /** One event: its name, its text and when it happened. */
    public static final class Event {
        public final String name;
        public final String text;
        public final long time;

        Event(String name, String text, long time) {
            this.name = name;
            this.text = text;
            this.time = time;
        }
    }

    public static void record(String name, String text) {
        synchronized (INSTANCE.events) {
            if (INSTANCE.events.size() == LIMIT) {
                INSTANCE.events.remove(0);
            }
            INSTANCE.events.add(new Event(name, text, System.currentTimeMillis()));
        }
        LogSink.info(name + ": " + text);
    }

    /**
     * record with Kotlin's default-argument mask: the extra text, when given, follows the text; the
     * level and key are not kept.
     */
    public static void log(String name, String text, int level, Object key, String extra, int mask) {
        record(name, extra != null ? text + " [" + extra + "]" : text);
    }

    /** The kept events, oldest first. */
    public static List<Event> recent() {
        synchronized (INSTANCE.events) {
            return new ArrayList<>(INSTANCE.events);
        }
    }

    /** An event with its level (not kept), key (not kept) and extra text, as the match-miss log writes it. */
    public final void log(int level, String name, String text, String key, String extra) {
        log(name, text, level, key, extra, 0);
    }
}
