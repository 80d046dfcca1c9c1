// Stand-in for the maker's logging library: a logger tagged with the class's simple name.
package com.alphablind.library.logging;

public final class LoggerFactory {
    private LoggerFactory() {
    }

    public static Logger getLogger(Class<?> type) {
        return new Logger(type.getSimpleName());
    }
}
