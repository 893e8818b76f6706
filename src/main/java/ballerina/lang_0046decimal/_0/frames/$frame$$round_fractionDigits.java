package ballerina.lang_0046decimal._0.frames;

import io.ballerina.runtime.internal.values.DecimalValue;

/**
 * The locals of decimal.$round_fractionDigits, saved while its strand is suspended.
 */
public class $frame$$round_fractionDigits {

    public long _0;
    public DecimalValue _1;
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;
}
