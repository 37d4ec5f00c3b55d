package com.rennero.ravan;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
