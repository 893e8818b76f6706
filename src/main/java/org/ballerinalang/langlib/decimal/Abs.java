package org.ballerinalang.langlib.decimal;

import io.ballerina.runtime.api.values.BDecimal;
import io.ballerina.runtime.internal.values.DecimalValue;

/**
 * Native of decimal:abs: the absolute value of x.
 */
public class Abs {

    private Abs() {}

    public static BDecimal abs(BDecimal x) {
        return new DecimalValue(x.value().abs());
    }
}
