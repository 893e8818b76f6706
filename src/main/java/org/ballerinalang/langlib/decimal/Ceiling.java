package org.ballerinalang.langlib.decimal;

import io.ballerina.runtime.api.values.BDecimal;
import io.ballerina.runtime.internal.values.DecimalValue;

import java.math.RoundingMode;

/**
 * Native of decimal:ceiling: the closest integral value not below x.
 */
public class Ceiling {

    private Ceiling() {}

    public static BDecimal ceiling(BDecimal x) {
        return new DecimalValue(x.value().setScale(0, RoundingMode.CEILING));
    }
}
