/*
 * Turns a bound service's IBinder into a typed interface and stores it in a holder object, one
 * connection class serving two holder and interface families chosen by kind. On connect, a binder
 * whose local interface matches the descriptor is used directly, otherwise a new proxy wraps the
 * remote binder; on disconnect the holder's service is set back to null. target must be the holder
 * type its kind expects, or the cast fails when the system calls back.
 */
package service.deviceid;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import idclient.RepackagedIdHolder;
import idservice.DeviceIdInterface;
import idservice.DeviceIdProxy;
import idservice.DeviceIdStub;
import repackaged.RepackagedIdInterface;
import repackaged.RepackagedIdProxy;
import repackaged.RepackagedIdStub;

public final class DeviceIdServiceConnection implements ServiceConnection {

    // 0 binds to a DeviceIdHolder, anything else to a RepackagedIdHolder
    public final int kind;

    public final Object target;

    public DeviceIdServiceConnection(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Handles kind 0, writing a DeviceIdInterface into the DeviceIdHolder target.
     */
    private synchronized void onDeviceIdServiceConnected(IBinder iBinder) {
        DeviceIdHolder deviceIdHolder = (DeviceIdHolder) this.target;
        int i = DeviceIdStub.CODE;
        DeviceIdInterface service;
        if (iBinder != null) {
            String str = "com.zui.deviceidservice.IDeviceidInterface";
            // queryLocalInterface returns an object only when the service runs in this process;
            // for a remote binder it is null, and the proxy then forwards calls over IPC.
            IInterface queryLocalInterface = iBinder.queryLocalInterface(str);
            if (queryLocalInterface == null || !(queryLocalInterface instanceof DeviceIdInterface)) {
                DeviceIdProxy proxy = new DeviceIdProxy();
                proxy.remote = iBinder;
                service = proxy;
            } else {
                service = (DeviceIdInterface) queryLocalInterface;
            }
        } else {
            // A null binder stores null, so the holder shows no service rather than a stale one.
            service = null;
        }
        deviceIdHolder.service = service;
        ((DeviceIdHolder) this.target).getClass();
        ((DeviceIdHolder) this.target).getClass();
    }

    /**
     * Same steps as the kind 0 path, with the repackaged descriptor, stub, proxy and holder types.
     */
    private synchronized void onRepackagedServiceConnected(IBinder iBinder) {
        RepackagedIdHolder holder = (RepackagedIdHolder) this.target;
        int i = RepackagedIdStub.CODE;
        RepackagedIdInterface service;
        if (iBinder != null) {
            String str = "org.repackage.com.zui.deviceidservice.IDeviceidInterface";
            IInterface queryLocalInterface = iBinder.queryLocalInterface(str);
            if (queryLocalInterface == null || !(queryLocalInterface instanceof RepackagedIdInterface)) {
                RepackagedIdProxy proxy = new RepackagedIdProxy();
                proxy.remote = iBinder;
                service = proxy;
            } else {
                service = (RepackagedIdInterface) queryLocalInterface;
            }
        } else {
            service = null;
        }
        holder.service = service;
        ((RepackagedIdHolder) this.target).getClass();
        ((RepackagedIdHolder) this.target).getClass();
    }

    @Override
    public final synchronized void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        switch (this.kind) {
            case 0:
                onDeviceIdServiceConnected(iBinder);
                return;
            default:
                onRepackagedServiceConnected(iBinder);
                return;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((DeviceIdHolder) obj).service = null;
                return;
            default:
                ((RepackagedIdHolder) obj).service = null;
                return;
        }
    }
}
