/*
 * Holds the outcome of a bridged call (a success flag, a numeric code, a message and a value set)
 * behind the Result interface. Instances start from create() in a failed state and are filled by
 * assigning the public fields directly. copy() yields a separate object whose value set is never
 * null.
 */
package app.bridge;

import com.bykv.vk.openvk.api.proto.Result;
import com.bykv.vk.openvk.api.proto.ValueSet;

public final class CallResult implements Result {

    public boolean success;
    public int code;
    public String message;
    public ValueSet values;

    /**
     * Starts as a failure with code -1 and no message or values, so a caller that never sets
     * success reports failure.
     */
    public static CallResult create() {
        CallResult callResult = new CallResult();
        callResult.success = false;
        callResult.code = -1;
        callResult.message = null;
        callResult.values = null;
        return callResult;
    }

    // Copies this result, filling in an empty value set when none was given
    public CallResult copy() {
        boolean s = this.success;
        int c = this.code;
        String m = this.message;
        ValueSet v = this.values;
        if (v == null) {
            // Substitutes a freshly built empty set so values() on the copy never returns null;
            // the original object keeps its null.
            v = ValueBuilder.create().build();
        }
        CallResult callResult = new CallResult();
        callResult.success = s;
        callResult.code = c;
        callResult.message = m;
        callResult.values = v;
        return callResult;
    }

    @Override
    public int code() {
        return code;
    }

    @Override
    public boolean isSuccess() {
        return success;
    }

    @Override
    public String message() {
        return message;
    }

    @Override
    public ValueSet values() {
        return values;
    }
}
