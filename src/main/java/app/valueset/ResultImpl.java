/*
 * Holds a fixed outcome of a call (a success flag, a status code, a message and a ValueSet of
 * extra values) and returns each one unchanged through the Result accessors.
 */
package app.valueset;

import com.bykv.vk.openvk.api.proto.Result;
import com.bykv.vk.openvk.api.proto.ValueSet;

public final class ResultImpl implements Result {
    public final boolean success;
    public final int statusCode;
    public final String msg;
    public final ValueSet valueSet;

    /**
     * No argument is checked, so a null msg or valueSet is stored and later returned as null.
     */
    public ResultImpl(boolean success, int statusCode, String msg, ValueSet valueSet) {
        this.success = success;
        this.statusCode = statusCode;
        this.msg = msg;
        this.valueSet = valueSet;
    }

    @Override
    public int code() {
        return statusCode;
    }

    @Override
    public boolean isSuccess() {
        return success;
    }

    @Override
    public String message() {
        return msg;
    }

    @Override
    public ValueSet values() {
        return valueSet;
    }
}
