// Stand-in for the runtime that loads this module: an error value with a message.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.values.BError;

public class ErrorValue extends BError {

    public ErrorValue(String message) {
        super(message);
    }
}
