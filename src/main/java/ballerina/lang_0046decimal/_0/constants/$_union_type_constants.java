/*
 * Holds one Ballerina union type of decimal and error, built in two steps: $union_type_init
 * creates the empty BUnionType tied to $module0, then $populate_union_types fills its member
 * arrays, so init must run first or populating dereferences a null field.
 */
package ballerina.lang_0046decimal._0.constants;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BUnionType;

public class $_union_type_constants {

    public static BUnionType $unionType0;

    private $_union_type_constants() {}

    public static void $union_type_init() {
        $unionType0  = new BUnionType("", $_module_constants.$module0, 0, false, 32L);
    }

    static void populateUnionType() {
        Type[] memberTypes = new Type[2];
        createMembers(memberTypes);
        $unionType0.setMemberTypes(memberTypes);
        // Original member types are stored separately from member types; here both arrays hold the
        // same two types in the same order.
        Type[] originalMemberTypes = new Type[2];
        createOriginalMembers(originalMemberTypes);
        $unionType0.setOriginalMemberTypes(originalMemberTypes);
    }

    static void createMembers(Type[] types) {
        types[0] = PredefinedTypes.TYPE_DECIMAL;
        types[1] = PredefinedTypes.TYPE_ERROR;
    }

    static void createOriginalMembers(Type[] types) {
        types[0] = PredefinedTypes.TYPE_DECIMAL;
        types[1] = PredefinedTypes.TYPE_ERROR;
    }

    public static void $populate_union_types() {
        populateUnionType();
    }
}
