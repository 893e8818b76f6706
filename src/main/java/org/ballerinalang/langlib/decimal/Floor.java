package org.ballerinalang.langlib.decimal;

import io.ballerina.runtime.api.values.BDecimal;
import io.ballerina.runtime.internal.values.DecimalValue;

import java.math.RoundingMode;

/**
 * Native of decimal:floor: the closest integral value not above x.
 */
public class Floor {

    private Floor() {}

    public static BDecimal floor(BDecimal x) {
        return new DecimalValue(x.value().setScale(0, RoundingMode.FLOOR));
    }
}
