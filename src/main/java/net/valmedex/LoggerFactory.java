package net.valmedex;

/**
 * Gives the logger of a tag.
 */
public final class LoggerFactory {

    private LoggerFactory() {
    }

    public static EventLogger2 getLogger(String tag) {
        return new EventLogger2(tag);
    }
}
