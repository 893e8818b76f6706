// Stand-in for the runtime that loads this module: an array value.
package io.ballerina.runtime.internal.values;

public class ArrayValue {

    private final Object[] values;

    public ArrayValue(Object[] values) {
        this.values = values;
    }

    public long size() {
        return values.length;
    }

    public Object getRefValue(long index) {
        return values[(int) index];
    }
}
