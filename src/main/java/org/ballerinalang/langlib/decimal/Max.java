package org.ballerinalang.langlib.decimal;

import io.ballerina.runtime.api.values.BDecimal;

/**
 * Native of decimal:max: the largest of x and the members of xs.
 */
public class Max {

    private Max() {}

    public static BDecimal max(BDecimal x, BDecimal[] xs) {
        BDecimal max = x;
        for (BDecimal n : xs) {
            if (n.value().compareTo(max.value()) > 0) {
                max = n;
            }
        }
        return max;
    }
}
