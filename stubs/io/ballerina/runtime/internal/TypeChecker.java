// Stand-in for the runtime that loads this module: the conversions and the cast check it calls.
package io.ballerina.runtime.internal;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BDecimal;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.ErrorValue;

import java.util.Arrays;

public class TypeChecker {

    private TypeChecker() {}

    /**
     * This stub only casts, so a non-DecimalValue throws ClassCastException; the runtime's version
     * also converts other numeric values.
     */
    public static DecimalValue anyToDecimal(Object value) {
        return (DecimalValue) value;
    }

    public static Object checkCast(Object value, Type type) {
        if (!belongsTo(value, type)) {
            throw new ErrorValue("incompatible types: '" + value + "' cannot be cast to '" + type.getName() + "'");
        }
        return value;
    }

    private static boolean belongsTo(Object value, Type type) {
        if (type instanceof BUnionType) {
            return Arrays.stream(((BUnionType) type).getMemberTypes()).anyMatch(member -> belongsTo(value, member));
        }
        return type == PredefinedTypes.TYPE_DECIMAL && value instanceof BDecimal
                || type == PredefinedTypes.TYPE_ERROR && value instanceof BError;
    }
}
