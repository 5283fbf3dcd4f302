/*
 * Immutable init state that carries the SDK's failure code and message. Two ErrorStates are equal
 * when their codes match and their messages are equal or both null.
 */
package ad.load;

import java.util.Objects;


public final class ErrorState implements InitState {
    public final int code;
    public final String message;

    public ErrorState(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorState)) {
            return false;
        }
        ErrorState errorState = (ErrorState) obj;
        if (this.code != errorState.code) {
            return false;
        }
        if (!Objects.equals(this.message, errorState.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the code plus the message hash, which is 0 for null; for example,
        // code 2 with a null message hashes to 62.
        int result = Integer.hashCode(this.code) * 31;
        String str = this.message;
        return result + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        // Prints for example Error(code=2, message=null); a null message appears as the text null.
        StringBuilder sb = new StringBuilder("Error(code=");
        sb.append(this.code);
        sb.append(", message=");
        return sb.append(this.message).append(')').toString();
    }
}
