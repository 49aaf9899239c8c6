/*
 * Reads named string values from the Global, Secure and System settings tables through one
 * ContentResolver. Each method wraps its lookup in a local Function0 class that captures the key
 * and the enclosing reader, and then passes a fresh instance, with an empty string as the default,
 * to SafeCall.invokeOrDefault.
 */
package com.renvelia.devicefingerprint.datacollectors;

import android.content.ContentResolver;
import android.provider.Settings;

import com.renvelia.devicefingerprint.tools.SafeCall;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SettingsReader {
    public final ContentResolver contentResolver;

    public SettingsReader(ContentResolver contentResolver) {
        this.contentResolver = contentResolver;
    }

    public final String readGlobalSetting(String key) {
        // The local class captures key, so key must stay effectively final; a new instance is
        // created on each call.
        final class GlobalSettingReader extends Lambda implements Function0 {
            GlobalSettingReader() {
                super(0);
            }

            @Override
            public Object invoke() {
                // Settings.Global.getString returns null when the key is absent from the Global
                // table.
                return Settings.Global.getString(SettingsReader.this.contentResolver, key);
            }
        }
        return SafeCall.invokeOrDefault(new GlobalSettingReader(), "");
    }

    public final String readSecureSetting(String key) {
        final class SecureSettingReader extends Lambda implements Function0 {
            SecureSettingReader() {
                super(0);
            }

            @Override
            public Object invoke() {
                // The same pattern as the Global reader, but against the Secure table.
                return Settings.Secure.getString(SettingsReader.this.contentResolver, key);
            }
        }
        return SafeCall.invokeOrDefault(new SecureSettingReader(), "");
    }

    public final String readSystemSetting(String key) {
        final class SystemSettingReader extends Lambda implements Function0 {
            SystemSettingReader() {
                super(0);
            }

            @Override
            public Object invoke() {
                // The same pattern again, against the System table.
                return Settings.System.getString(SettingsReader.this.contentResolver, key);
            }
        }
        return SafeCall.invokeOrDefault(new SystemSettingReader(), "");
    }
}
