// Stand-in for the runtime that loads this module: a reference value.
package io.ballerina.runtime.api.values;

public interface BRefValue {
}
