// Stand-in for the runtime that loads this module: a decimal value over a BigDecimal.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.values.BDecimal;

import java.math.BigDecimal;

public class DecimalValue implements BDecimal, SimpleValue {

    private final BigDecimal value;

    public DecimalValue(BigDecimal value) {
        this.value = value;
    }

    @Override
    public BigDecimal value() {
        return value;
    }

    @Override
    public String toString() {
        return value.toString();
    }
}
