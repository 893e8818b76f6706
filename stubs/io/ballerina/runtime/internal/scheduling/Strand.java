// Stand-in for the runtime that loads this module: the strand a call runs on. The scheduler's side
// sets yielded, blockedOnExtern, returnValue, panic and cancel; the module's calls keep the rest.
package io.ballerina.runtime.internal.scheduling;

import io.ballerina.runtime.api.values.BError;

import java.util.ArrayDeque;
import java.util.Deque;

public class Strand {

    public int resumeIndex;
    public int functionInvocation;
    public final Deque<Object> frames = new ArrayDeque<>();
    public boolean cancel;
    public boolean blockedOnExtern;
    public boolean yielded;
    public BError panic;
    public Object returnValue;

    public boolean isBlockedOnExtern() {
        return blockedOnExtern;
    }

    public boolean isYielded() {
        return yielded;
    }
}
