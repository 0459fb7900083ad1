/*
 * Stand-in, not served by any registry here: the telemetry record that the Play services client
 * sends, as a Parcelable value.
 */
package client;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Carries a single event string beside the version, where the Play services record carries a list
 * of method invocations.
 */
public final class TelemetryData implements Parcelable {
    public static final Creator<TelemetryData> CREATOR = new Creator<TelemetryData>() {
        @Override
        public TelemetryData createFromParcel(Parcel in) {
            return new TelemetryData(in.readInt(), in.readString());
        }

        @Override
        public TelemetryData[] newArray(int size) {
            return new TelemetryData[size];
        }
    };

    private final int configVersion;
    private final String event;

    public TelemetryData(int configVersion, String event) {
        this.configVersion = configVersion;
        this.event = event;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(configVersion);
        out.writeString(event);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "TelemetryData{configVersion=" + configVersion + ", event=" + event + "}";
    }
}
