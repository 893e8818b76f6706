package ballerina.lang_0046decimal._0.constants;

import io.ballerina.runtime.api.Module;

public class $_module_constants {

    // The identity the yield locations in decimal.java name: organisation, name and version.
    public static final Module $module0 = new Module("ballerina", "lang.decimal", "0.0.0");

    private $_module_constants() {}
}
