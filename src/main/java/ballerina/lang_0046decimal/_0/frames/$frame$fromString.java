package ballerina.lang_0046decimal._0.frames;

import io.ballerina.runtime.api.values.BString;

/**
 * The locals of decimal.fromString, saved while its strand is suspended.
 */
public class $frame$fromString {

    public Object _0;
    public BString _1;
    public BString $_param_jobject_var0_$;
    public Object $_ret_jobject_var_$;
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;
}
