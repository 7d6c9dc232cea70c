/*
 * Holds one app-wide channel identifier string as a static field.
 */
package com.zenvatix.learnarabicletters.util;

public class Global {
    public static String channelId="learnarabicletters";
}
