package org.ballerinalang.langlib.decimal;

import io.ballerina.runtime.api.values.BDecimal;
import io.ballerina.runtime.internal.values.DecimalValue;

import java.math.RoundingMode;

/**
 * Native of decimal:round: the value with exponent -fractionDigits closest to x, a tie going to
 * the even last digit. A negative fractionDigits rounds left of the point.
 */
public class Round {

    private Round() {}

    public static BDecimal round(BDecimal x, long fractionDigits) {
        return new DecimalValue(x.value().setScale((int) fractionDigits, RoundingMode.HALF_EVEN));
    }
}
