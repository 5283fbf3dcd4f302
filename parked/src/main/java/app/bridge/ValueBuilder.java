/*
 * Collects values under integer keys in a SparseArray and turns them into a ValueSetImpl,
 * optionally paired with an existing ValueSet given at construction. It also owns the shared EMPTY
 * set and a shared DefaultBridge instance.
 */
package app.bridge;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;

public final class ValueBuilder {

    /**
     * Built with capacity 0 and nothing put into it; DefaultBridge.values() hands out this same
     * instance.
     */
    public static final ValueSetImpl EMPTY = ValueBuilder.withCapacity(0).build();
    public static final DefaultBridge defaultBridge = new DefaultBridge();
    /**
     * Every put method boxes its value into this one array, so a later put under an equal key
     * replaces the earlier value whatever its type.
     */
    public final SparseArray<Object> store;
    public ValueSet valueSet;


    public static ValueBuilder create() {
        return new ValueBuilder(new SparseArray<>());
    }

    public static ValueBuilder withCapacity(int size) {
        return new ValueBuilder(new SparseArray<>(size));
    }

    public ValueBuilder(SparseArray<Object> store, ValueSet valueSet) {
        this.store = store;
        this.valueSet = valueSet;
    }

    public ValueBuilder(SparseArray<Object> store) {
        this(store, null);
    }

    public static ValueBuilder ofValues(ValueSet valueSet) {
        return new ValueBuilder(new SparseArray<>(), valueSet);
    }

    public void putInt(int k, int v) {
        store.put(k, v);
    }

    public void putLong(int k, long v) {
        store.put(k, v);
    }

    public void putObject(int k, Object v) {
        store.put(k, v);
    }

    public void putString(int k, String v) {
        store.put(k, v);
    }

    public void putBoolean(int k, boolean v) {
        store.put(k, v);
    }

    /**
     * Each call creates a new ValueSetImpl from the same store and valueSet, so build can be
     * called more than once.
     */
    public ValueSetImpl build() {
        return new ValueSetImpl(store, valueSet);
    }

}
