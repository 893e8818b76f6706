package org.ballerinalang.langlib.decimal;

import io.ballerina.runtime.api.values.BDecimal;
import io.ballerina.runtime.internal.values.DecimalValue;

import java.math.BigDecimal;
import java.math.MathContext;

/**
 * Native of decimal:avg: the mean of x and the members of xs, to 34 digits.
 */
public class Avg {

    private Avg() {}

    public static BDecimal avg(BDecimal x, BDecimal[] xs) {
        BigDecimal sum = x.value().add(Sum.sum(xs).value(), MathContext.DECIMAL128);
        return new DecimalValue(sum.divide(BigDecimal.valueOf(xs.length + 1L), MathContext.DECIMAL128));
    }
}
