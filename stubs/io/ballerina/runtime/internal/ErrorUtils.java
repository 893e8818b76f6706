// Stand-in for the runtime that loads this module: the errors it raises for the module.
package io.ballerina.runtime.internal;

import io.ballerina.runtime.internal.values.ErrorValue;

public class ErrorUtils {

    private ErrorUtils() {}

    public static ErrorValue createCancelledFutureError() {
        return new ErrorValue("future is already cancelled");
    }

    public static ErrorValue createInteropError(Throwable cause) {
        return new ErrorValue("interop error: " + cause.getMessage());
    }
}
