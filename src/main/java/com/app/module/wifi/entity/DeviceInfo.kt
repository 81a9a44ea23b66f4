package com.app.module.wifi.entity

import android.os.Parcel
import android.os.Parcelable

/** A device found on the local network (the pages also call it ConnectedDevice): its IPv4 address. */
class DeviceInfo(val ip: String) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(ip)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DeviceInfo> {
            override fun createFromParcel(source: Parcel) = DeviceInfo(source.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<DeviceInfo>(size)
        }
    }
}
