/*
 * One type-tagged class that serves several unrelated interfaces. The int given to the constructor
 * is its only state and never changes after construction. Only c and matchesType branch on that
 * tag, so one instance behaves differently in those two methods depending on how it was built,
 * while a, b, e and f act the same for every tag. a turns an IOException into a false result, and
 * c builds its t_2 from entries it requests from the passed factory, each keyed by a source class
 * and a target class.
 */
package common;

import K0.o_2;

import M0.I_2;

import Q0.B_2;
import Q0.E_2;
import Q0.K_2;
import Q0.f;
import Q0.h;
import Q0.k_2;
import Q0.l_2;
import Q0.t_2;
import Q0.u_2;

import android.content.res.AssetFileDescriptor;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ByteBufferCodec implements f1.c, O0.a_2, P0.c, u_2, K0.c, k_2 {
    public final int type;

    public ByteBufferCodec(int i) {
        this.type = i;
    }

    /**
     * The object must be a ByteBuffer or the cast throws ClassCastException outside the try. Only
     * IOException is caught, and the debug message (level 3) is logged only when that tag is
     * loggable.
     */
    @Override
    public final boolean a(Object obj, File file, o_2 options) {
        try {
            e1.a_2.d((ByteBuffer) obj, file);
            return true;
        } catch (IOException e) {
            if (Log.isLoggable("ByteBufferEncoder", 3)) {
                Log.d("ByteBufferEncoder", "Failed to write data", e);
            }
            return false;
        }
    }

    @Override
    public final Object b() {
        return new I_2();
    }

    @Override
    public final t_2 c(B_2 factory) {
        // Tags 19, 20, 22 and 25 to 28 have their own branches. Every other tag, including ones
        // never listed, falls to the default, which wraps the l_2 to InputStream lookup with a
        // second argument of 1. Tag 28 uses K_2 on that same lookup.
        switch (this.type) {
            case 19:
                return new f(new H.c(this, 10), 0);
            case 20:
                return new f(new H.c(this, 11), 0);
            case 22:
                return new h(0);
            case 25:
                return new E_2(factory.a(Uri.class, AssetFileDescriptor.class), 0);
            case 26:
                return new E_2(factory.a(Uri.class, ParcelFileDescriptor.class), 0);
            case 27:
                return new E_2(factory.a(Uri.class, InputStream.class), 0);
            case 28:
                return new K_2(factory.a(l_2.class, InputStream.class));
            default:
                return new E_2(factory.a(l_2.class, InputStream.class), 1);
        }
    }

    /**
     * e ignores its arguments, and f returns null for any key.
     */
    @Override
    public final void e(K0.k_2 key, M0.k_2 value) {
    }

    @Override
    public final File f(K0.k_2 key) {
        return null;
    }

    /**
     * Null matches under every tag. Tag 3 also accepts NetworkInfo, and every other tag accepts
     * String, so under tag 7 a String gives true and an Integer gives false.
     */
    public Boolean matchesType(Object obj) {
        int i = this.type;
        boolean z = true;
        switch (i) {
            case 2:
                if (!(obj instanceof String) && obj != null) {
                    z = false;
                }
                return Boolean.valueOf(z);
            case 3:
                if (!(obj instanceof NetworkInfo) && obj != null) {
                    z = false;
                }
                return Boolean.valueOf(z);
            case 4:
                if (!(obj instanceof String) && obj != null) {
                    z = false;
                }
                return Boolean.valueOf(z);
            default:
                if (!(obj instanceof String) && obj != null) {
                    z = false;
                }
                return Boolean.valueOf(z);
        }
    }
}
