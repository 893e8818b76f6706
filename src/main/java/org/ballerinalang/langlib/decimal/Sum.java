package org.ballerinalang.langlib.decimal;

import io.ballerina.runtime.api.values.BDecimal;
import io.ballerina.runtime.internal.values.DecimalValue;

import java.math.BigDecimal;
import java.math.MathContext;

/**
 * Native of decimal:sum: the sum of xs, 0 when xs is empty.
 */
public class Sum {

    private Sum() {}

    public static BDecimal sum(BDecimal[] xs) {
        BigDecimal sum = BigDecimal.ZERO;
        for (BDecimal x : xs) {
            sum = sum.add(x.value(), MathContext.DECIMAL128);
        }
        return new DecimalValue(sum);
    }
}
