/*
 * Immutable record of a host, a login, a device description and an SDK version, all required to be
 * non-null. A second constructor, taking a bit mask and a marker, lets callers fill the device and
 * SDK fields from the running device instead of passing them. Equality, hashing and text cover all
 * four fields.
 */
package support;

import android.os.Build;

import kotlin.jvm.internal.DefaultConstructorMarker;
import d9.Intrinsics;

public final class SystemUserData {
    private final String device;
    private final String host;
    private final String login;
    private final String sdkVer;

    public SystemUserData(String host, String login, String device, String sdkVer) {
        Intrinsics.checkNotNullParameter(host, "host");
        Intrinsics.checkNotNullParameter(login, "login");
        Intrinsics.checkNotNullParameter(device, "device");
        Intrinsics.checkNotNullParameter(sdkVer, "sdkVer");
        this.host = host;
        this.login = login;
        this.device = device;
        this.sdkVer = sdkVer;
    }

    // Bits 4 and 8 of the mask take device and sdkVer from the running device.
    public SystemUserData(String host, String login, String device, String sdkVer, int mask, DefaultConstructorMarker marker) {
        // A mask of 12 replaces both values, 4 only device and 8 only sdkVer; other bits have no
        // effect here. The device text is MANUFACTURER and MODEL joined by one space. When a bit
        // is set the matching argument is ignored, so it may be null, since the null checks run in
        // the delegated constructor on the values actually used.
        this(host, login, (mask & 4) != 0 ? Build.MANUFACTURER + ' ' + Build.MODEL : device, (mask & 8) != 0 ? String.valueOf(Build.VERSION.SDK_INT) : sdkVer);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SystemUserData)) {
            return false;
        }
        SystemUserData systemUserData = (SystemUserData) other;
        return Intrinsics.areEqual(this.host, systemUserData.host) && Intrinsics.areEqual(this.login, systemUserData.login) && Intrinsics.areEqual(this.device, systemUserData.device) && Intrinsics.areEqual(this.sdkVer, systemUserData.sdkVer);
    }

    public final String getDevice() {
        return this.device;
    }

    public final String getHost() {
        return this.host;
    }

    public final String getLogin() {
        return this.login;
    }

    public final String getSdkVer() {
        return this.sdkVer;
    }

    public int hashCode() {
        return (((((this.host.hashCode() * 31) + this.login.hashCode()) * 31) + this.device.hashCode()) * 31) + this.sdkVer.hashCode();
    }

    public String toString() {
        String host = this.host;
        String login = this.login;
        String device = this.device;
        String sdkVer = this.sdkVer;
        return "SystemUserData(host=" + host + ", login=" + login + ", device=" + device + ", sdkVer=" + sdkVer + ")";
    }
}
