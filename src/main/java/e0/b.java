package e0;

import kotlin.ResultKt;

/**
 * The name some parked handlers use for Kotlin's result helpers: forwards to kotlin.ResultKt.
 */
public final class b {
    private b() {
    }

    /** Writes [bitmap] to [file] as a JPEG (the QR-code save task); an IO failure is thrown to its caller. */
    public static void r(android.graphics.Bitmap bitmap, java.io.File file) throws java.io.IOException {
        // try-with-resources closes the stream even when compress throws.
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            // 100 is the highest JPEG quality, and JPEG keeps no transparency.
            bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 100, out);
        }
    }

    public static void t(Object result) {
        // Throws the held exception when result is a failure; otherwise returns.
        ResultKt.throwOnFailure(result);
    }
}
