package com.welvino.jersey.multipart;

/**
 * As shown, warn has an empty body, so the message and exception are discarded.
 */
public class LoggingWrapper {
    public static void warn(Class<?> source, String message, Throwable exception) {
    }
}
