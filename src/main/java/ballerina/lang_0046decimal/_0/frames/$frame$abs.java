package ballerina.lang_0046decimal._0.frames;

import io.ballerina.runtime.api.values.BDecimal;
import io.ballerina.runtime.internal.values.DecimalValue;

/**
 * The locals of decimal.abs, saved while its strand is suspended.
 */
public class $frame$abs {

    public DecimalValue _0;
    public DecimalValue _1;
    public BDecimal $_param_jobject_var0_$;
    public BDecimal $_ret_jobject_var_$;
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;
}
