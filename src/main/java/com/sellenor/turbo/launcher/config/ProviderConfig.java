/*
 * Holds the content provider authority, built by appending a settings suffix.
 */
package com.sellenor.turbo.launcher.config;

public class ProviderConfig {
    public static final String AUTHORITY = "launcher.theme.oppo.f5.theme.free.app.one" + ".settings";
}
