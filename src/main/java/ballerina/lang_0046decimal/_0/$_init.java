package ballerina.lang_0046decimal._0;

import ballerina.lang_0046decimal._0.constants.$_union_type_constants;

/**
 * The module's start. The runtime calls it once before any function of decimal.
 */
public class $_init {

    private $_init() {}

    public static void $moduleInit() {
        $_union_type_constants.$union_type_init();
        $_union_type_constants.$populate_union_types();
    }
}
