package org.ballerinalang.langlib.decimal;

import io.ballerina.runtime.api.values.BDecimal;

/**
 * Native of decimal:min: the smallest of x and the members of xs.
 */
public class Min {

    private Min() {}

    public static BDecimal min(BDecimal x, BDecimal[] xs) {
        BDecimal min = x;
        for (BDecimal n : xs) {
            if (n.value().compareTo(min.value()) < 0) {
                min = n;
            }
        }
        return min;
    }
}
