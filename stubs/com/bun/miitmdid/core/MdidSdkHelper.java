// Stand-in for the MSA OAID SDK (com.bun.miitmdid.core.MdidSdkHelper), whose native library
// reads the phone maker's id service. This host has no such service: the SDK answers at once that
// the device is not supported, as it does on such phones.
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

public final class MdidSdkHelper {
    public static final int INIT_ERROR_CERT_ERROR = 1008616;
    public static final int INIT_ERROR_DEVICE_NOSUPPORT = 1008612;

    private static boolean certSet;

    public static boolean InitCert(Context context, String cert) {
        certSet = cert != null && !cert.isEmpty();
        return certSet;
    }

    public static int InitSdk(Context context, boolean isLogOn, IIdentifierListener listener) {
        if (!certSet) {
            return INIT_ERROR_CERT_ERROR;
        }
        listener.onSupport(new IdSupplier() {
            @Override
            public boolean isSupported() {
                return false;
            }

            @Override
            public String getOAID() {
                return "";
            }
        });
        return INIT_ERROR_DEVICE_NOSUPPORT;
    }
}
