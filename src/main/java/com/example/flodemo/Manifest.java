/*
 * Declares one permission-name constant, scoped to this app's package, for push messages.
 */
package com.example.flodemo;

public final class Manifest {

    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.example.flodemo.permission.JPUSH_MESSAGE";
    }
}
