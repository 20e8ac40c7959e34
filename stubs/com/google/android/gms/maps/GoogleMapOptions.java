// Stand-in for Google Maps (play-services-maps, not served; a map renderer is not rebuilt): the options a map
// fragment is made with (its "MapOptions" argument).
package com.google.android.gms.maps;

import android.os.Parcel;
import android.os.Parcelable;

public final class GoogleMapOptions implements Parcelable {
    boolean liteMode;
    boolean zoomControlsEnabled = true;
    boolean mapToolbarEnabled = true;

    public GoogleMapOptions liteMode(boolean enabled) {
        liteMode = enabled;
        return this;
    }

    public GoogleMapOptions zoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
        return this;
    }

    public GoogleMapOptions mapToolbarEnabled(boolean enabled) {
        mapToolbarEnabled = enabled;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only these three flags go into the parcel; the real options also carry camera, map type,
        // gesture and other settings this stub lacks.
        dest.writeInt(liteMode ? 1 : 0);
        dest.writeInt(zoomControlsEnabled ? 1 : 0);
        dest.writeInt(mapToolbarEnabled ? 1 : 0);
    }

    public static final Creator<GoogleMapOptions> CREATOR = new Creator<GoogleMapOptions>() {
        @Override
        public GoogleMapOptions createFromParcel(Parcel source) {
            return new GoogleMapOptions().liteMode(source.readInt() == 1)
                    .zoomControlsEnabled(source.readInt() == 1).mapToolbarEnabled(source.readInt() == 1);
        }

        @Override
        public GoogleMapOptions[] newArray(int size) {
            return new GoogleMapOptions[size];
        }
    };
}
