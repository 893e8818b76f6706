package org.ballerinalang.langlib.decimal;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.ErrorValue;

import java.math.BigDecimal;
import java.math.MathContext;

/**
 * Native of decimal:fromString: the decimal that s writes, kept to 34 digits, or an error value
 * for any other text.
 */
public class FromString {

    // An optional sign, digits with an optional point, and an optional signed exponent.
    private static final String DECIMAL = "[+-]?(\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?";

    private FromString() {}

    public static Object fromString(BString s) {
        String text = s.getValue();
        try {
            if (text.matches(DECIMAL)) {
                return new DecimalValue(new BigDecimal(text, MathContext.DECIMAL128));
            }
        } catch (NumberFormatException e) {
            // The text has the form of a decimal, but its exponent is out of range.
        }
        return new ErrorValue("'" + text + "' is not a decimal");
    }
}
