/*
 * Holds one picture record tagged APIC: a MIME type, a description, an integer picture type and
 * the raw picture bytes. It moves through Android Parcels: writeToParcel writes it, and the Parcel
 * constructor reads it back in the same field order, with CREATOR as the entry point. equals and
 * hashCode both cover all four fields, while f passes only the picture type and bytes on to its
 * argument.
 */
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class l1 extends z1_2 {
    public static final Parcelable.Creator<l1> CREATOR = new j1_2();
    public final String t;
    public final String u;
    public final int v;
    public final byte[] w;

    /**
     * Reads string, string, int, byte array in exactly the order writeToParcel writes them;
     * reordering either side corrupts every field after the change.
     */
    public l1(Parcel in) {
        super("APIC");
        String mimeType = in.readString();
        int ignored = bc1.a;
        this.t = mimeType;
        this.u = in.readString();
        this.v = in.readInt();
        this.w = in.createByteArray();
    }

    public l1(String mimeType, String description, int pictureType, byte[] pictureData) {
        super("APIC");
        this.t = mimeType;
        this.u = description;
        this.v = pictureType;
        this.w = pictureData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null) {
            return false;
        } else if (l1.class != obj.getClass()) {
            return false;
        } else {
            l1 attachedPicture = (l1)obj;
            return this.v == attachedPicture.v && bc1.f(this.t, attachedPicture.t) && bc1.f(this.u, attachedPicture.u) && Arrays.equals(this.w, attachedPicture.w);
        }
    }

    @Override
    public final void f(ir builder) {
        builder.a(this.v, this.w);
    }

    @Override
    public final int hashCode() {
        int pictureType = this.v;
        String mimeType = this.t;
        int descriptionHash = 0;
        int mimeTypeHash;
        if (mimeType != null) {
            mimeTypeHash = mimeType.hashCode();
        } else {
            mimeTypeHash = 0;
        }

        String description = this.u;
        if (description != null) {
            descriptionHash = description.hashCode();
        }

        // 527 is 17 times 31, and a null string adds 0; for picture type 3, both strings null and
        // an empty array (hash 1) the result is 530*31*31*31 + 1 = 15789231.
        return ((((pictureType + 527) * 31 + mimeTypeHash) * 31 + descriptionHash) * 31) + Arrays.hashCode(this.w);
    }

    @Override
    public final String toString() {
        return this.s + ": mimeType=" + this.t + ", description=" + this.u;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.t);
        dest.writeString(this.u);
        dest.writeInt(this.v);
        dest.writeByteArray(this.w);
    }
}
