/*
 * Runs each decimal library operation on a Ballerina strand so the call can be paused and later
 * continued. Each public method converts its Ballerina-side arguments to BDecimal values, calls
 * the matching org.ballerinalang.langlib.decimal method, and converts the result back, to
 * DecimalValue or, for fromString, by a checked cast to a union type. Array arguments are first
 * copied element by element into a BDecimal[]. Every method uses the same resumable shape: an int
 * state drives a switch, and a per-method $frame class stores the locals when the strand yields.
 * On a later call, strand.resumeIndex and strand.frames let the method pop that frame and continue
 * from the saved state. The Strand fields are read in a fixed order: cancel first, then
 * blocked-on-extern with its panic, then yield.
 */
package ballerina.lang_0046decimal._0;

import ballerina.lang_0046decimal._0.constants.$_union_type_constants;
import ballerina.lang_0046decimal._0.frames.$frame$$round_fractionDigits;
import ballerina.lang_0046decimal._0.frames.$frame$abs;
import ballerina.lang_0046decimal._0.frames.$frame$avg;
import ballerina.lang_0046decimal._0.frames.$frame$ceiling;
import ballerina.lang_0046decimal._0.frames.$frame$floor;
import ballerina.lang_0046decimal._0.frames.$frame$fromString;
import ballerina.lang_0046decimal._0.frames.$frame$max;
import ballerina.lang_0046decimal._0.frames.$frame$min;
import ballerina.lang_0046decimal._0.frames.$frame$quantize;
import ballerina.lang_0046decimal._0.frames.$frame$round;
import ballerina.lang_0046decimal._0.frames.$frame$sum;

import io.ballerina.runtime.api.values.BDecimal;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BRefValue;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.HandleValue;
import io.ballerina.runtime.internal.values.SimpleValue;

import org.ballerinalang.langlib.decimal.Abs;
import org.ballerinalang.langlib.decimal.Avg;
import org.ballerinalang.langlib.decimal.Ceiling;
import org.ballerinalang.langlib.decimal.Floor;
import org.ballerinalang.langlib.decimal.FromString;
import org.ballerinalang.langlib.decimal.Max;
import org.ballerinalang.langlib.decimal.Min;
import org.ballerinalang.langlib.decimal.Quantize;
import org.ballerinalang.langlib.decimal.Round;
import org.ballerinalang.langlib.decimal.Sum;

public class decimal {

    /**
     * Sums the decimals in xs by copying them into a BDecimal[] and passing that array to Sum.sum.
     * The same Java call may be entered fresh or as a resume of a saved $frame$sum; both paths
     * meet at the switch on state.
     */
    public static DecimalValue sum(Strand strand, ArrayValue xs) {
        // Stays null on a fresh call; it holds the popped frame on resume and is reused for the
        // new frame when the strand yields.
        $frame$sum currentFrame = null;
        // $ret keeps the raw BDecimal, from Sum.sum or from strand.returnValue, and $retBVal keeps
        // the converted result. Both go into the saved frame so a resume can read them back.
        BDecimal $ret = null;
        DecimalValue $retBVal = null;
        // State 0 is a fresh start and state 1 is the call site. States 2 and 3 hand back the
        // stored result, and any other value falls to default, which only saves the frame.
        int state = 0;
        // The loop body runs once per call because again is cleared at its top; the exits are the
        // returns and the frame save after it.
        boolean again = true;
        String yieldLocation = null;
        String yieldStatus = null;
        int functionInvocation;
        // A resumeIndex of zero or less means no frame is waiting for this call. The call then
        // takes the next invocation number; for example, a counter of 7 gives this call 7 and
        // leaves 8 on the strand.
        if (strand.resumeIndex <= 0) {
            functionInvocation = strand.functionInvocation++;
        } else {
            // The decrement happens with the pop, so resumeIndex keeps matching the number of
            // saved frames not yet restored. The parameters are overwritten from the frame, so a
            // resume works on the values held at yield time, not on what the caller passes now.
            strand.resumeIndex--;
            currentFrame = ($frame$sum) strand.frames.pop();
            $retBVal = currentFrame._0;
            xs = currentFrame._1;
            $ret = currentFrame.$_ret_jobject_var_$;
            state = currentFrame.state;
            functionInvocation = currentFrame.functionInvocation;
        }
        // The check sits after the restore, so a cancelled strand stops here on both fresh and
        // resumed entry, before Sum.sum is reached.
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }

        while (again) {
            again = false;
            try {
                switch (state) {
                    // Both states share the code because sum has no parameter copy to make; the
                    // array is rebuilt on every pass through state 1.
                    case 0:
                    case 1:
                        int length;
                        // Setting state to 1 before the call means a frame saved on yield resumes
                        // at this call site, not at a parameter copy.
                        state = 1;
                        // When the strand was blocked on an extern call, the result arrives in
                        // strand.returnValue instead of coming from a new Sum.sum call. The panic
                        // field is cleared before it is thrown so a later pass does not throw the
                        // same error twice.
                        if (strand.isBlockedOnExtern()) {
                            strand.blockedOnExtern = false;
                            if (strand.panic != null) {
                                BError err = strand.panic;
                                strand.panic = null;
                                throw err;
                            }
                            $ret = (BDecimal) strand.returnValue;
                        } else {
                            BDecimal[] b_arrays;
                            // The size is narrowed to int. Each element is cast to BDecimal, and a
                            // non-BDecimal element raises ClassCastException, which the catch
                            // below wraps as an interop error. For xs holding three values,
                            // indexes 0, 1 and 2 are copied into a length-3 array; an empty xs
                            // gives a length-0 array.
                            length = (int) xs.size();
                            b_arrays = new BDecimal[length];
                            for (int i = 0; i < length; ++i) {
                                b_arrays[i] = (BDecimal) xs.getRefValue(i);
                            }
                            $ret = Sum.sum(b_arrays);
                        }
                        // The yield is checked after the call. The location and a BLOCKED status
                        // are recorded, and break skips the return and leads to the frame save
                        // below the switch.
                        if (strand.isYielded()) {
                            yieldLocation = "ballerina.lang.decimal.0.0.0:sum(decimal.bal:36)";
                            yieldStatus = "BLOCKED";
                            break;
                        }
                        // anyToDecimal converts the BDecimal from the library into the
                        // DecimalValue this method returns.
                        $retBVal = TypeChecker.anyToDecimal($ret);
                        return $retBVal;
                    // These states make no library call and return whatever $retBVal already
                    // holds, normally the value restored from the frame.
                    case 2:
                    case 3:
                        return $retBVal;
                    default:
                        break;
                }
            } catch (ErrorValue ex) {
                throw ex;
            } catch (Throwable throwable) {
                throw ErrorUtils.createInteropError(throwable);
            }
            // yielded or unknown state: save the frame so the strand can resume here
            currentFrame = new $frame$sum();
            currentFrame._0 = $retBVal;
            currentFrame._1 = xs;
            currentFrame.$_ret_jobject_var_$ = $ret;
            currentFrame.state = state;
            currentFrame.functionInvocation = functionInvocation;
            currentFrame.yieldLocation = yieldLocation;
            currentFrame.yieldStatus = yieldStatus;
            // The push and the increment of resumeIndex pair with the pop and decrement at entry;
            // changing one without the other would make a later resume pop the wrong frame.
            strand.frames.push(currentFrame);
            strand.resumeIndex++;
        }
        // Reached only after a frame save. $retBVal is null for a fresh call that yielded, so the
        // pushed frame, not this value, carries the call forward.
        return $retBVal;
    }

    /**
     * Computes Max.max over x and the elements of xs. x goes through a separate BDecimal slot that
     * is saved and restored with the frame, and xs is copied into an array just as in sum.
     */
    public static DecimalValue max(Strand strand, DecimalValue x, ArrayValue xs) {
        $frame$max currentFrame = null;
        // Holds x after its cast to BDecimal. It is declared Object but cast back to BDecimal
        // wherever it is used or saved.
        Object $_param_jobject_var0_$ = null;
        BDecimal $ret = null;
        DecimalValue $retBVal = null;
        int state = 0;
        boolean again = true;
        String yieldLocation = null;
        String yieldStatus = null;
        int functionInvocation;
        if (strand.resumeIndex <= 0) {
            functionInvocation = strand.functionInvocation++;
        } else {
            strand.resumeIndex--;
            currentFrame = ($frame$max) strand.frames.pop();
            $retBVal = currentFrame._0;
            // x and xs are replaced by the saved values, and the BDecimal copy of x is restored as
            // well, so state 1 can run without redoing state 0.
            x = currentFrame._1;
            xs = currentFrame._2;
            $_param_jobject_var0_$ = currentFrame.$_param_jobject_var0_$;
            $ret = currentFrame.$_ret_jobject_var_$;
            state = currentFrame.state;
            functionInvocation = currentFrame.functionInvocation;
        }
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }

        while (again) {
            again = false;
            try {
                switch (state) {
                    case 0:
                        // State 0 casts x once and then falls through into state 1 with no break.
                        // A resume at state 1 skips this cast and uses the restored copy.
                        $_param_jobject_var0_$ = (BDecimal) x;
                    case 1:
                        int length;
                        state = 1;
                        if (strand.isBlockedOnExtern()) {
                            strand.blockedOnExtern = false;
                            if (strand.panic != null) {
                                BError err = strand.panic;
                                strand.panic = null;
                                throw err;
                            }
                            $ret = (BDecimal) strand.returnValue;
                        } else {
                            BDecimal[] b_arrays;
                            // Same copy as in sum: the int-narrowed size sets the array length,
                            // and each element must be a BDecimal or the cast failure becomes an
                            // interop error.
                            length = (int) xs.size();
                            b_arrays = new BDecimal[length];
                            for (int i = 0; i < length; ++i) {
                                b_arrays[i] = (BDecimal) xs.getRefValue(i);
                            }
                            // x is passed separately from the array, so the library sees it as the
                            // first value and b_arrays as the rest.
                            $ret = Max.max((BDecimal) $_param_jobject_var0_$, b_arrays);
                        }
                        // A yield after Max.max saves the frame with state still 1, so the next
                        // entry reads strand.returnValue if the strand is blocked on extern and
                        // otherwise calls Max.max again.
                        if (strand.isYielded()) {
                            yieldLocation = "ballerina.lang.decimal.0.0.0:max(decimal.bal:59)";
                            yieldStatus = "BLOCKED";
                            break;
                        }
                        $retBVal = TypeChecker.anyToDecimal($ret);
                        return $retBVal;
                    case 2:
                    case 3:
                        return $retBVal;
                    default:
                        break;
                }
            } catch (ErrorValue ex) {
                throw ex;
            } catch (Throwable throwable) {
                throw ErrorUtils.createInteropError(throwable);
            }
            // yielded or unknown state: save the frame so the strand can resume here
            currentFrame = new $frame$max();
            currentFrame._0 = $retBVal;
            currentFrame._1 = x;
            currentFrame._2 = xs;
            // The parameter slot is cast back to BDecimal because the frame field is typed as
            // BDecimal while the local is Object.
            currentFrame.$_param_jobject_var0_$ = (BDecimal) $_param_jobject_var0_$;
            currentFrame.$_ret_jobject_var_$ = $ret;
            currentFrame.state = state;
            currentFrame.functionInvocation = functionInvocation;
            currentFrame.yieldLocation = yieldLocation;
            currentFrame.yieldStatus = yieldStatus;
            strand.frames.push(currentFrame);
            strand.resumeIndex++;
        }
        return $retBVal;
    }

    /**
     * Mirrors max with Min.min. x is cast into its own slot in state 0, and xs is copied into a
     * BDecimal[] in state 1 before the call.
     */
    public static DecimalValue min(Strand strand, DecimalValue x, ArrayValue xs) {
        $frame$min currentFrame = null;
        Object $_param_jobject_var0_$ = null;
        BDecimal $ret = null;
        DecimalValue $retBVal = null;
        int state = 0;
        boolean again = true;
        String yieldLocation = null;
        String yieldStatus = null;
        int functionInvocation;
        if (strand.resumeIndex <= 0) {
            functionInvocation = strand.functionInvocation++;
        } else {
            strand.resumeIndex--;
            currentFrame = ($frame$min) strand.frames.pop();
            $retBVal = currentFrame._0;
            // Restoring x, xs and the cast copy together keeps the frame and the locals
            // consistent; restoring only some would let state 1 use a stale or null copy of x.
            x = currentFrame._1;
            xs = currentFrame._2;
            $_param_jobject_var0_$ = currentFrame.$_param_jobject_var0_$;
            $ret = currentFrame.$_ret_jobject_var_$;
            state = currentFrame.state;
            functionInvocation = currentFrame.functionInvocation;
        }
        // Cancellation is tested once per entry, before the loop, so a strand cancelled while
        // yielded fails here on resume.
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }

        while (again) {
            again = false;
            try {
                switch (state) {
                    case 0:
                        // Fall-through into case 1 is intended; without it the fresh path would
                        // reach the call only on a later entry.
                        $_param_jobject_var0_$ = (BDecimal) x;
                    case 1:
                        int length;
                        state = 1;
                        // A pending panic from the blocked extern call is thrown after the blocked
                        // flag is cleared, so the flag does not stay set if the error propagates.
                        if (strand.isBlockedOnExtern()) {
                            strand.blockedOnExtern = false;
                            if (strand.panic != null) {
                                BError err = strand.panic;
                                strand.panic = null;
                                throw err;
                            }
                            $ret = (BDecimal) strand.returnValue;
                        } else {
                            BDecimal[] b_arrays;
                            // For xs of length 0 the loop does not run and Min.min receives an
                            // empty array next to x.
                            length = (int) xs.size();
                            b_arrays = new BDecimal[length];
                            for (int i = 0; i < length; ++i) {
                                b_arrays[i] = (BDecimal) xs.getRefValue(i);
                            }
                            // The cast back to BDecimal is needed because the slot is declared
                            // Object.
                            $ret = Min.min((BDecimal) $_param_jobject_var0_$, b_arrays);
                        }
                        if (strand.isYielded()) {
                            yieldLocation = "ballerina.lang.decimal.0.0.0:min(decimal.bal:82)";
                            yieldStatus = "BLOCKED";
                            break;
                        }
                        // The value is converted once and returned directly; it is stored in
                        // $retBVal so a frame saved at another state would carry it.
                        $retBVal = TypeChecker.anyToDecimal($ret);
                        return $retBVal;
                    case 2:
                    case 3:
                        return $retBVal;
                    default:
                        break;
                }
            } catch (ErrorValue ex) {
                throw ex;
            } catch (Throwable throwable) {
                throw ErrorUtils.createInteropError(throwable);
            }
            // yielded or unknown state: save the frame so the strand can resume here
            currentFrame = new $frame$min();
            currentFrame._0 = $retBVal;
            currentFrame._1 = x;
            currentFrame._2 = xs;
            // The frame keeps both the original x and its BDecimal copy so either can be restored
            // on resume.
            currentFrame.$_param_jobject_var0_$ = (BDecimal) $_param_jobject_var0_$;
            currentFrame.$_ret_jobject_var_$ = $ret;
            currentFrame.state = state;
            currentFrame.functionInvocation = functionInvocation;
            currentFrame.yieldLocation = yieldLocation;
            currentFrame.yieldStatus = yieldStatus;
            strand.frames.push(currentFrame);
            strand.resumeIndex++;
        }
        return $retBVal;
    }

    /**
     * Calls Abs.abs on x through the same state machine as the others, with no array copy.
     */
    public static DecimalValue abs(Strand strand, DecimalValue x) {
        $frame$abs currentFrame = null;
        Object $_param_jobject_var0_$ = null;
        BDecimal $ret = null;
        DecimalValue $retBVal = null;
        int state = 0;
        boolean again = true;
        String yieldLocation = null;
        String yieldStatus = null;
        int functionInvocation;
        if (strand.resumeIndex <= 0) {
            functionInvocation = strand.functionInvocation++;
        } else {
            strand.resumeIndex--;
            currentFrame = ($frame$abs) strand.frames.pop();
            $retBVal = currentFrame._0;
            // On resume x comes from the frame; the argument passed on this entry is discarded.
            x = currentFrame._1;
            $_param_jobject_var0_$ = currentFrame.$_param_jobject_var0_$;
            $ret = currentFrame.$_ret_jobject_var_$;
            state = currentFrame.state;
            functionInvocation = currentFrame.functionInvocation;
        }
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }

        while (again) {
            again = false;
            try {
                switch (state) {
                    case 0:
                        // The single cast of x happens only on the fresh path before falling into
                        // the call site.
                        $_param_jobject_var0_$ = (BDecimal) x;
                    case 1:
                        state = 1;
                        // If the strand is blocked on extern, the result or panic left on the
                        // strand replaces a second call to Abs.abs.
                        if (strand.isBlockedOnExtern()) {
                            strand.blockedOnExtern = false;
                            if (strand.panic != null) {
                                BError err = strand.panic;
                                strand.panic = null;
                                throw err;
                            }
                            $ret = (BDecimal) strand.returnValue;
                        } else {
                            // A ClassCastException is not possible here because the slot was
                            // filled from x by a BDecimal cast in state 0 or restored from a
                            // BDecimal frame field.
                            $ret = Abs.abs((BDecimal) $_param_jobject_var0_$);
                        }
                        // After a yield, $ret is saved in the frame even though the resume path
                        // takes the result from strand.returnValue or calls again.
                        if (strand.isYielded()) {
                            yieldLocation = "ballerina.lang.decimal.0.0.0:abs(decimal.bal:96)";
                            yieldStatus = "BLOCKED";
                            break;
                        }
                        // The result is converted and cached in $retBVal before returning.
                        $retBVal = TypeChecker.anyToDecimal($ret);
                        return $retBVal;
                    case 2:
                    case 3:
                        return $retBVal;
                    default:
                        break;
                }
            } catch (ErrorValue ex) {
                throw ex;
            } catch (Throwable throwable) {
                throw ErrorUtils.createInteropError(throwable);
            }
            // yielded or unknown state: save the frame so the strand can resume here
            currentFrame = new $frame$abs();
            // Fields are written in the same order in every method: result, parameters, parameter
            // copies, raw result, then state, invocation number and yield data.
            currentFrame._0 = $retBVal;
            currentFrame._1 = x;
            currentFrame.$_param_jobject_var0_$ = (BDecimal) $_param_jobject_var0_$;
            currentFrame.$_ret_jobject_var_$ = $ret;
            currentFrame.state = state;
            currentFrame.functionInvocation = functionInvocation;
            currentFrame.yieldLocation = yieldLocation;
            currentFrame.yieldStatus = yieldStatus;
            strand.frames.push(currentFrame);
            strand.resumeIndex++;
        }
        return $retBVal;
    }

    /**
     * Calls Round.round with x cast to BDecimal and fractionDigits passed as a long, with no
     * conversion. fractionDigits is saved and restored with the frame like any other parameter.
     */
    public static DecimalValue round(Strand strand, DecimalValue x, long fractionDigits) {
        $frame$round currentFrame = null;
        Object $_param_jobject_var0_$ = null;
        BDecimal $ret = null;
        DecimalValue $retBVal = null;
        int state = 0;
        boolean again = true;
        String yieldLocation = null;
        String yieldStatus = null;
        int functionInvocation;
        if (strand.resumeIndex <= 0) {
            functionInvocation = strand.functionInvocation++;
        } else {
            strand.resumeIndex--;
            currentFrame = ($frame$round) strand.frames.pop();
            $retBVal = currentFrame._0;
            x = currentFrame._1;
            // On resume the saved fractionDigits wins over the argument; for example, a frame
            // saved with 2 resumes with 2 even if this entry passes 0.
            fractionDigits = currentFrame._2;
            $_param_jobject_var0_$ = currentFrame.$_param_jobject_var0_$;
            $ret = currentFrame.$_ret_jobject_var_$;
            state = currentFrame.state;
            functionInvocation = currentFrame.functionInvocation;
        }
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }

        while (again) {
            again = false;
            try {
                switch (state) {
                    case 0:
                        // Only x needs a cast; fractionDigits is a primitive long and is used as
                        // it is.
                        $_param_jobject_var0_$ = (BDecimal) x;
                    case 1:
                        state = 1;
                        if (strand.isBlockedOnExtern()) {
                            strand.blockedOnExtern = false;
                            if (strand.panic != null) {
                                BError err = strand.panic;
                                strand.panic = null;
                                throw err;
                            }
                            $ret = (BDecimal) strand.returnValue;
                        } else {
                            // fractionDigits reaches the library without range checks in this
                            // method, so any limits are left to Round.round.
                            $ret = Round.round((BDecimal) $_param_jobject_var0_$, fractionDigits);
                        }
                        if (strand.isYielded()) {
                            // The yield location string is kept with the frame for the scheduler
                            // to report where the strand stopped.
                            yieldLocation = "ballerina.lang.decimal.0.0.0:round(decimal.bal:133)";
                            yieldStatus = "BLOCKED";
                            break;
                        }
                        $retBVal = TypeChecker.anyToDecimal($ret);
                        return $retBVal;
                    case 2:
                    case 3:
                        return $retBVal;
                    default:
                        break;
                }
            } catch (ErrorValue ex) {
                throw ex;
            } catch (Throwable throwable) {
                throw ErrorUtils.createInteropError(throwable);
            }
            // yielded or unknown state: save the frame so the strand can resume here
            currentFrame = new $frame$round();
            currentFrame._0 = $retBVal;
            currentFrame._1 = x;
            // Saving fractionDigits makes the resumed call use the same precision it started with.
            currentFrame._2 = fractionDigits;
            currentFrame.$_param_jobject_var0_$ = (BDecimal) $_param_jobject_var0_$;
            currentFrame.$_ret_jobject_var_$ = $ret;
            currentFrame.state = state;
            currentFrame.functionInvocation = functionInvocation;
            currentFrame.yieldLocation = yieldLocation;
            currentFrame.yieldStatus = yieldStatus;
            strand.frames.push(currentFrame);
            strand.resumeIndex++;
        }
        return $retBVal;
    }

    /**
     * Calls Quantize.quantize with both x and y cast to BDecimal; each cast copy has its own saved
     * slot.
     */
    public static DecimalValue quantize(Strand strand, DecimalValue x, DecimalValue y) {
        $frame$quantize currentFrame = null;
        Object $_param_jobject_var0_$ = null;
        Object $_param_jobject_var1_$ = null;
        BDecimal $ret = null;
        DecimalValue $retBVal = null;
        int state = 0;
        boolean again = true;
        String yieldLocation = null;
        String yieldStatus = null;
        int functionInvocation;
        if (strand.resumeIndex <= 0) {
            functionInvocation = strand.functionInvocation++;
        } else {
            strand.resumeIndex--;
            currentFrame = ($frame$quantize) strand.frames.pop();
            $retBVal = currentFrame._0;
            x = currentFrame._1;
            // Both parameters and both cast copies are restored so the call at state 1 uses
            // exactly the pair present at yield time.
            y = currentFrame._2;
            $_param_jobject_var0_$ = currentFrame.$_param_jobject_var0_$;
            $_param_jobject_var1_$ = currentFrame.$_param_jobject_var1_$;
            $ret = currentFrame.$_ret_jobject_var_$;
            state = currentFrame.state;
            functionInvocation = currentFrame.functionInvocation;
        }
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }

        while (again) {
            again = false;
            try {
                switch (state) {
                    case 0:
                        // Both casts happen in state 0 before falling through; a failure on either
                        // cast is caught below and rethrown as an interop error.
                        $_param_jobject_var0_$ = (BDecimal) x;
                        $_param_jobject_var1_$ = (BDecimal) y;
                    case 1:
                        state = 1;
                        if (strand.isBlockedOnExtern()) {
                            strand.blockedOnExtern = false;
                            if (strand.panic != null) {
                                BError err = strand.panic;
                                strand.panic = null;
                                throw err;
                            }
                            $ret = (BDecimal) strand.returnValue;
                        } else {
                            // The argument order matches the parameters: x first, y second.
                            $ret = Quantize.quantize((BDecimal) $_param_jobject_var0_$, (BDecimal) $_param_jobject_var1_$);
                        }
                        if (strand.isYielded()) {
                            yieldLocation = "ballerina.lang.decimal.0.0.0:quantize(decimal.bal:155)";
                            yieldStatus = "BLOCKED";
                            break;
                        }
                        // As in the other decimal-returning methods, the BDecimal is converted
                        // with anyToDecimal before being returned.
                        $retBVal = TypeChecker.anyToDecimal($ret);
                        return $retBVal;
                    case 2:
                    case 3:
                        return $retBVal;
                    default:
                        break;
                }
            } catch (ErrorValue ex) {
                throw ex;
            } catch (Throwable throwable) {
                throw ErrorUtils.createInteropError(throwable);
            }
            // yielded or unknown state: save the frame so the strand can resume here
            currentFrame = new $frame$quantize();
            currentFrame._0 = $retBVal;
            currentFrame._1 = x;
            currentFrame._2 = y;
            // Each parameter copy gets its own frame field, so swapping them here would swap the
            // operands on resume.
            currentFrame.$_param_jobject_var0_$ = (BDecimal) $_param_jobject_var0_$;
            currentFrame.$_param_jobject_var1_$ = (BDecimal) $_param_jobject_var1_$;
            currentFrame.$_ret_jobject_var_$ = $ret;
            currentFrame.state = state;
            currentFrame.functionInvocation = functionInvocation;
            currentFrame.yieldLocation = yieldLocation;
            currentFrame.yieldStatus = yieldStatus;
            strand.frames.push(currentFrame);
            strand.resumeIndex++;
        }
        return $retBVal;
    }

    /**
     * Calls Floor.floor on x, saving x and its BDecimal copy when the strand yields.
     */
    public static DecimalValue floor(Strand strand, DecimalValue x) {
        $frame$floor currentFrame = null;
        Object $_param_jobject_var0_$ = null;
        BDecimal $ret = null;
        DecimalValue $retBVal = null;
        int state = 0;
        boolean again = true;
        String yieldLocation = null;
        String yieldStatus = null;
        int functionInvocation;
        if (strand.resumeIndex <= 0) {
            functionInvocation = strand.functionInvocation++;
        } else {
            strand.resumeIndex--;
            currentFrame = ($frame$floor) strand.frames.pop();
            $retBVal = currentFrame._0;
            x = currentFrame._1;
            $_param_jobject_var0_$ = currentFrame.$_param_jobject_var0_$;
            $ret = currentFrame.$_ret_jobject_var_$;
            state = currentFrame.state;
            functionInvocation = currentFrame.functionInvocation;
        }
        // A cancelled strand fails here on both fresh and resumed entry, before any call to
        // Floor.floor.
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }

        while (again) {
            again = false;
            try {
                switch (state) {
                    case 0:
                        // The cast copy is taken on the fresh path only; a resume at state 1 reads
                        // it from the frame.
                        $_param_jobject_var0_$ = (BDecimal) x;
                    case 1:
                        state = 1;
                        if (strand.isBlockedOnExtern()) {
                            strand.blockedOnExtern = false;
                            if (strand.panic != null) {
                                BError err = strand.panic;
                                strand.panic = null;
                                throw err;
                            }
                            $ret = (BDecimal) strand.returnValue;
                        } else {
                            // Runs only when the strand is not blocked on an extern call;
                            // otherwise the strand already holds the result.
                            $ret = Floor.floor((BDecimal) $_param_jobject_var0_$);
                        }
                        if (strand.isYielded()) {
                            yieldLocation = "ballerina.lang.decimal.0.0.0:floor(decimal.bal:169)";
                            yieldStatus = "BLOCKED";
                            break;
                        }
                        // The result is converted to DecimalValue and kept in $retBVal before
                        // being returned.
                        $retBVal = TypeChecker.anyToDecimal($ret);
                        return $retBVal;
                    case 2:
                    case 3:
                        return $retBVal;
                    default:
                        break;
                }
            } catch (ErrorValue ex) {
                throw ex;
            } catch (Throwable throwable) {
                throw ErrorUtils.createInteropError(throwable);
            }
            // yielded or unknown state: save the frame so the strand can resume here
            currentFrame = new $frame$floor();
            currentFrame._0 = $retBVal;
            currentFrame._1 = x;
            currentFrame.$_param_jobject_var0_$ = (BDecimal) $_param_jobject_var0_$;
            currentFrame.$_ret_jobject_var_$ = $ret;
            currentFrame.state = state;
            currentFrame.functionInvocation = functionInvocation;
            currentFrame.yieldLocation = yieldLocation;
            currentFrame.yieldStatus = yieldStatus;
            strand.frames.push(currentFrame);
            strand.resumeIndex++;
        }
        return $retBVal;
    }

    /**
     * Calls Ceiling.ceiling on x with the same resume, cancellation and error handling as floor.
     */
    public static DecimalValue ceiling(Strand strand, DecimalValue x) {
        $frame$ceiling currentFrame = null;
        Object $_param_jobject_var0_$ = null;
        BDecimal $ret = null;
        DecimalValue $retBVal = null;
        int state = 0;
        boolean again = true;
        String yieldLocation = null;
        String yieldStatus = null;
        int functionInvocation;
        if (strand.resumeIndex <= 0) {
            functionInvocation = strand.functionInvocation++;
        } else {
            strand.resumeIndex--;
            currentFrame = ($frame$ceiling) strand.frames.pop();
            $retBVal = currentFrame._0;
            // The restored x replaces the argument, and state comes back from the frame so the
            // switch resumes at the saved step.
            x = currentFrame._1;
            $_param_jobject_var0_$ = currentFrame.$_param_jobject_var0_$;
            $ret = currentFrame.$_ret_jobject_var_$;
            state = currentFrame.state;
            functionInvocation = currentFrame.functionInvocation;
        }
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }

        while (again) {
            again = false;
            try {
                switch (state) {
                    case 0:
                        // Falls through into case 1 so a fresh call reaches the library call in
                        // the same pass.
                        $_param_jobject_var0_$ = (BDecimal) x;
                    case 1:
                        state = 1;
                        if (strand.isBlockedOnExtern()) {
                            strand.blockedOnExtern = false;
                            if (strand.panic != null) {
                                BError err = strand.panic;
                                strand.panic = null;
                                throw err;
                            }
                            $ret = (BDecimal) strand.returnValue;
                        } else {
                            // Any non-ErrorValue exception thrown by Ceiling.ceiling is wrapped as
                            // an interop error by the catch below.
                            $ret = Ceiling.ceiling((BDecimal) $_param_jobject_var0_$);
                        }
                        if (strand.isYielded()) {
                            yieldLocation = "ballerina.lang.decimal.0.0.0:ceiling(decimal.bal:183)";
                            yieldStatus = "BLOCKED";
                            break;
                        }
                        // After the conversion the method returns directly and no frame is saved.
                        $retBVal = TypeChecker.anyToDecimal($ret);
                        return $retBVal;
                    case 2:
                    case 3:
                        return $retBVal;
                    default:
                        break;
                }
            } catch (ErrorValue ex) {
                throw ex;
            } catch (Throwable throwable) {
                throw ErrorUtils.createInteropError(throwable);
            }
            // yielded or unknown state: save the frame so the strand can resume here
            currentFrame = new $frame$ceiling();
            currentFrame._0 = $retBVal;
            currentFrame._1 = x;
            currentFrame.$_param_jobject_var0_$ = (BDecimal) $_param_jobject_var0_$;
            currentFrame.$_ret_jobject_var_$ = $ret;
            currentFrame.state = state;
            currentFrame.functionInvocation = functionInvocation;
            currentFrame.yieldLocation = yieldLocation;
            currentFrame.yieldStatus = yieldStatus;
            strand.frames.push(currentFrame);
            strand.resumeIndex++;
        }
        return $retBVal;
    }

    /**
     * Parses a BString through FromString.fromString and returns the result as Object after a
     * checked cast. Any result that is not a recognised runtime value is first wrapped in a
     * HandleValue.
     */
    public static Object fromString(Strand strand, BString string) {
        $frame$fromString currentFrame = null;
        // The parameter copy is typed BString, so no cast is needed, unlike the BDecimal copies in
        // the other methods.
        BString $_param_jobject_var0_$ = null;
        // $ret is Object because the library result is not narrowed here; its type is settled by
        // the cast before returning.
        Object $ret = null;
        Object $retBVal = null;
        int state = 0;
        boolean again = true;
        String yieldLocation = null;
        String yieldStatus = null;
        int functionInvocation;
        if (strand.resumeIndex <= 0) {
            functionInvocation = strand.functionInvocation++;
        } else {
            strand.resumeIndex--;
            currentFrame = ($frame$fromString) strand.frames.pop();
            $retBVal = currentFrame._0;
            string = currentFrame._1;
            $_param_jobject_var0_$ = currentFrame.$_param_jobject_var0_$;
            $ret = currentFrame.$_ret_jobject_var_$;
            state = currentFrame.state;
            functionInvocation = currentFrame.functionInvocation;
        }
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }

        while (again) {
            again = false;
            try {
                switch (state) {
                    case 0:
                        // The copy is taken only on first entry. On a resume the saved copy
                        // is used.
                        $_param_jobject_var0_$ = string;
                    case 1:
                        state = 1;
                        if (strand.isBlockedOnExtern()) {
                            strand.blockedOnExtern = false;
                            if (strand.panic != null) {
                                BError err = strand.panic;
                                strand.panic = null;
                                throw err;
                            }
                            // The extern result is taken as it is, without the BDecimal cast used
                            // elsewhere, because the check below handles any type.
                            $ret = strand.returnValue;
                        } else {
                            $ret = FromString.fromString($_param_jobject_var0_$);
                        }
                        if (strand.isYielded()) {
                            yieldLocation = "ballerina.lang.decimal.0.0.0:fromString(decimal.bal:206)";
                            yieldStatus = "BLOCKED";
                            break;
                        }
                        {
                            Object $bValueVar0 = $ret;

                            // Values that are already runtime values (errors, numbers, booleans,
                            // simple values or reference values) pass through unchanged. Anything
                            // else, such as a plain Java object, becomes a HandleValue so
                            // checkCast sees a runtime value.
                            if (!($bValueVar0 instanceof BError || $bValueVar0 instanceof Number ||
                                    $bValueVar0 instanceof Boolean || $bValueVar0 instanceof SimpleValue || $bValueVar0 instanceof BRefValue)) {
                                $bValueVar0 = new HandleValue($bValueVar0);
                            }
                            // The result is checked against the union type constant before being
                            // returned; on resume at states 2 or 3 this check is skipped and the
                            // stored $retBVal is returned.
                            $retBVal = TypeChecker.checkCast($bValueVar0,
                                    $_union_type_constants.$unionType0);
                        }
                        return $retBVal;
                    case 2:
                    case 3:
                        return $retBVal;
                    default:
                        break;
                }
            } catch (ErrorValue ex) {
                throw ex;
            } catch (Throwable throwable) {
                throw ErrorUtils.createInteropError(throwable);
            }
            // yielded or unknown state: save the frame so the strand can resume here
            currentFrame = new $frame$fromString();
            currentFrame._0 = $retBVal;
            currentFrame._1 = string;
            // No cast is needed when saving the copy because both the local and the frame field
            // are BString.
            currentFrame.$_param_jobject_var0_$ = $_param_jobject_var0_$;
            currentFrame.$_ret_jobject_var_$ = $ret;
            currentFrame.state = state;
            currentFrame.functionInvocation = functionInvocation;
            currentFrame.yieldLocation = yieldLocation;
            currentFrame.yieldStatus = yieldStatus;
            strand.frames.push(currentFrame);
            strand.resumeIndex++;
        }
        return $retBVal;
    }

    /**
     * Calls Avg.avg with x as a separate BDecimal and the elements of xs copied into a BDecimal[],
     * following the same resume protocol as max and min.
     */
    public static DecimalValue avg(Strand strand, DecimalValue x, ArrayValue xs) {
        $frame$avg currentFrame = null;
        Object $_param_jobject_var0_$ = null;
        BDecimal $ret = null;
        DecimalValue $retBVal = null;
        int state = 0;
        boolean again = true;
        String yieldLocation = null;
        String yieldStatus = null;
        int functionInvocation;
        if (strand.resumeIndex <= 0) {
            functionInvocation = strand.functionInvocation++;
        } else {
            strand.resumeIndex--;
            currentFrame = ($frame$avg) strand.frames.pop();
            $retBVal = currentFrame._0;
            x = currentFrame._1;
            // xs is restored from the frame, so a resumed call copies the same array object as
            // before, with whatever contents it has at that time.
            xs = currentFrame._2;
            $_param_jobject_var0_$ = currentFrame.$_param_jobject_var0_$;
            $ret = currentFrame.$_ret_jobject_var_$;
            state = currentFrame.state;
            functionInvocation = currentFrame.functionInvocation;
        }
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }

        while (again) {
            again = false;
            try {
                switch (state) {
                    case 0:
                        // The cast of x is done once, on the fresh path, before the shared
                        // call-site code.
                        $_param_jobject_var0_$ = (BDecimal) x;
                    case 1:
                        int length;
                        state = 1;
                        if (strand.isBlockedOnExtern()) {
                            strand.blockedOnExtern = false;
                            if (strand.panic != null) {
                                BError err = strand.panic;
                                strand.panic = null;
                                throw err;
                            }
                            $ret = (BDecimal) strand.returnValue;
                        } else {
                            BDecimal[] b_arrays;
                            // The int-narrowed size sets the array length; for three elements,
                            // indexes 0 to 2 are cast and copied in order.
                            length = (int) xs.size();
                            b_arrays = new BDecimal[length];
                            for (int i = 0; i < length; ++i) {
                                b_arrays[i] = (BDecimal) xs.getRefValue(i);
                            }
                            // x and the copied array are passed as separate arguments. What
                            // happens for an empty array is left to Avg.avg.
                            $ret = Avg.avg((BDecimal) $_param_jobject_var0_$, b_arrays);
                        }
                        if (strand.isYielded()) {
                            yieldLocation = "ballerina.lang.decimal.0.0.0:avg(decimal.bal:220)";
                            yieldStatus = "BLOCKED";
                            break;
                        }
                        // anyToDecimal gives the declared DecimalValue return type.
                        $retBVal = TypeChecker.anyToDecimal($ret);
                        return $retBVal;
                    case 2:
                    case 3:
                        return $retBVal;
                    default:
                        break;
                }
            } catch (ErrorValue ex) {
                throw ex;
            } catch (Throwable throwable) {
                throw ErrorUtils.createInteropError(throwable);
            }
            // yielded or unknown state: save the frame so the strand can resume here
            currentFrame = new $frame$avg();
            currentFrame._0 = $retBVal;
            currentFrame._1 = x;
            currentFrame._2 = xs;
            // The slot is cast to BDecimal to fit the frame field, as in the other single-decimal
            // methods.
            currentFrame.$_param_jobject_var0_$ = (BDecimal) $_param_jobject_var0_$;
            currentFrame.$_ret_jobject_var_$ = $ret;
            currentFrame.state = state;
            currentFrame.functionInvocation = functionInvocation;
            currentFrame.yieldLocation = yieldLocation;
            currentFrame.yieldStatus = yieldStatus;
            strand.frames.push(currentFrame);
            strand.resumeIndex++;
        }
        return $retBVal;
    }

    /**
     * Returns 0 on a fresh call without reading x. There is no library call, so the only paths are
     * the return and the frame save in default.
     */
    public static long $round_fractionDigits(Strand strand, DecimalValue x) {
        $frame$$round_fractionDigits currentFrame = null;
        // Starts at 0L so a path that leaves it unset still yields zero.
        long $retBVal = 0L;
        int state = 0;
        boolean again = true;
        String yieldLocation = null;
        String yieldStatus = null;
        int functionInvocation;
        if (strand.resumeIndex <= 0) {
            functionInvocation = strand.functionInvocation++;
        } else {
            // A resume restores the stored result and state; there is no parameter copy or raw
            // result to bring back.
            strand.resumeIndex--;
            currentFrame = ($frame$$round_fractionDigits) strand.frames.pop();
            $retBVal = currentFrame._0;
            x = currentFrame._1;
            state = currentFrame.state;
            functionInvocation = currentFrame.functionInvocation;
        }
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }

        // There is no try block because no library call is made, so nothing here needs wrapping as
        // an interop error.
        while (again) {
            again = false;
            switch (state) {
                case 0:
                    // Fall-through into the returning cases means a fresh call returns 0 in a
                    // single pass.
                    $retBVal = 0;
                case 1:
                // States 1 and 2 return whatever result was restored from the frame.
                case 2:
                    return $retBVal;
                default:
                    // unknown state: save the frame so the strand can resume here
                    currentFrame = new $frame$$round_fractionDigits();
                    currentFrame._0 = $retBVal;
                    currentFrame._1 = x;
                    currentFrame.state = state;
                    currentFrame.functionInvocation = functionInvocation;
                    currentFrame.yieldLocation = yieldLocation;
                    currentFrame.yieldStatus = yieldStatus;
                    // The push and the increment of resumeIndex follow the same pairing as in the
                    // other methods, so a later entry pops this frame.
                    strand.frames.push(currentFrame);
                    strand.resumeIndex++;
            }
        }
        // Reached only after the default case saves a frame; it returns the current $retBVal,
        // which is 0 on a fresh call.
        return $retBVal;
    }
}
