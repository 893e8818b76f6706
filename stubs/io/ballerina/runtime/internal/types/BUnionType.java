// Stand-in for the runtime that loads this module: a union type, named after its members.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Type;

import java.util.Arrays;
import java.util.stream.Collectors;

public class BUnionType implements Type {

    private Type[] memberTypes;
    private Type[] originalMemberTypes;

    /**
     * This stub ignores every argument; the runtime's union type keeps the name, module and flags.
     */
    public BUnionType(String name, Module pkg, int typeFlags, boolean readonly, long flags) {
    }

    public Type[] getMemberTypes() {
        return memberTypes;
    }

    public void setMemberTypes(Type[] memberTypes) {
        this.memberTypes = memberTypes;
    }

    public void setOriginalMemberTypes(Type[] originalMemberTypes) {
        this.originalMemberTypes = originalMemberTypes;
    }

    @Override
    public String getName() {
        return Arrays.stream(memberTypes).map(Type::getName).collect(Collectors.joining("|"));
    }
}
