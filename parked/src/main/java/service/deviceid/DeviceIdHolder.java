/*
 * Plain mutable holder tying together a context, its service connection and the bound service.
 */
package service.deviceid;

import android.content.Context;

import idservice.DeviceIdInterface;

public final class DeviceIdHolder {

    public DeviceIdServiceConnection connection;

    public DeviceIdInterface service;

    public Context context;
}
