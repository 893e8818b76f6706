// Stand-in for the runtime that loads this module: a decimal value.
package io.ballerina.runtime.api.values;

import java.math.BigDecimal;

public interface BDecimal {

    BigDecimal value();
}
