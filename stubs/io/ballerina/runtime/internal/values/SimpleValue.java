// Stand-in for the runtime that loads this module: a value that is not a reference.
package io.ballerina.runtime.internal.values;

public interface SimpleValue {
}
