/*
 * Keeps one string under a fixed key in an MMKV instance. The instance is created lazily on first
 * access and shared by every call.
 */
package app.health.util;

import com.tencent.mmkv.MMKV;

public abstract class MemoStorage {
    private static final String KEY = "TRAVEL_MEMO";
    public static final kotlin.Lazy storageLazy = kotlin.LazyKt.lazy(StorageProvider.mmkvProvider);

    public static MMKV getStorage() {
        return (MMKV) storageLazy.getValue();
    }

    public static Object getMemo() {
        // Returns "{}" when nothing has been stored under the key yet.
        return getStorage().decodeString(KEY, "{}");
    }

    public static void setMemo(String value) {
        getStorage().encode(KEY, value);
    }
}
