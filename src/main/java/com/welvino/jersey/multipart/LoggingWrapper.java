/*
 * Logs a warning with its throwable through java.util.logging, under a logger named after the
 * given class.
 */
package com.welvino.jersey.multipart;

import java.util.logging.Level;
import java.util.logging.Logger;

public class LoggingWrapper {
    public static void warn(Class<?> source, String message, Throwable exception) {
        Logger.getLogger(source.getName()).log(Level.WARNING, message, exception);
    }
}
