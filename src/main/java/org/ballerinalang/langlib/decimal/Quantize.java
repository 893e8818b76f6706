package org.ballerinalang.langlib.decimal;

import io.ballerina.runtime.api.values.BDecimal;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.ErrorValue;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;

/**
 * Native of decimal:quantize: x given the exponent of y, rounding half to even. A result that
 * needs more than 34 digits is a panic.
 */
public class Quantize {

    private Quantize() {}

    public static BDecimal quantize(BDecimal x, BDecimal y) {
        BigDecimal result = x.value().setScale(y.value().scale(), RoundingMode.HALF_EVEN);
        if (result.precision() > MathContext.DECIMAL128.getPrecision()) {
            throw new ErrorValue("quantize: the result " + result + " needs more than 34 digits");
        }
        return new DecimalValue(result);
    }
}
