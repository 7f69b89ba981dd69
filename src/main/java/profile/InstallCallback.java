/*
 * Receives a result code with optional Serializable data, plus a separate call for logging the
 * compressed profile.
 */
package profile;

import java.io.Serializable;

/**
 * Told how installing the app's baseline profile went (profileinstaller's diagnostics callback).
 */
public interface InstallCallback {
    void onResultReceived(int code, Serializable data);

    void logCompressedProfile();
}
