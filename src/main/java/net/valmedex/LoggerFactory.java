/*
 * Builds a new Logger for the tag on every call, with nothing cached.
 */
package net.valmedex;

/**
 * Gives the logger of a tag.
 */
public final class LoggerFactory {

    private LoggerFactory() {
    }

    public static Logger getLogger(String tag) {
        return new Logger(tag);
    }
}
