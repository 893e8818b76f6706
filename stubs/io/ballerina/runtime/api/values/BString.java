// Stand-in for the runtime that loads this module: a string value.
package io.ballerina.runtime.api.values;

public interface BString {

    String getValue();
}
