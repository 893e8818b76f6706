// Stand-in for the runtime that loads this module: the predefined types the module names.
package io.ballerina.runtime.api;

import io.ballerina.runtime.api.types.Type;

public class PredefinedTypes {

    public static final Type TYPE_DECIMAL = () -> "decimal";
    public static final Type TYPE_ERROR = () -> "error";

    private PredefinedTypes() {}
}
