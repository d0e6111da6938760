package com.example.flodemo;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
