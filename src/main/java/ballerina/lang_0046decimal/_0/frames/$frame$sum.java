package ballerina.lang_0046decimal._0.frames;

import io.ballerina.runtime.api.values.BDecimal;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.DecimalValue;

/**
 * The locals of decimal.sum, saved while its strand is suspended.
 */
public class $frame$sum {

    public DecimalValue _0;
    public ArrayValue _1;
    public BDecimal $_ret_jobject_var_$;
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;
}
