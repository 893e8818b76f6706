/*
 * Starts the decimal module, then turns a command-line function name and text arguments into one
 * call on a single strand. An error returned as a value and one thrown as a panic end in the same
 * catch, which prints it and exits with status 1.
 */
import ballerina.lang_0046decimal._0.$_init;
import ballerina.lang_0046decimal._0.decimal;

import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.StringValue;

import java.math.BigDecimal;
import java.util.Arrays;

/**
 * Does the runtime's part for one call: starts the module, makes a strand and calls the function
 * named on the command line with the arguments that follow, e.g. {@code sum 1.5 2.25}.
 */
public class DecimalExample {

    public static void main(String[] args) {
        $_init.$moduleInit();
        Strand strand = new Strand();
        try {
            // With no arguments, args[0] throws ArrayIndexOutOfBoundsException before any call.
            // With only a name, copyOfRange gives an empty array, so sum prints 0.
            Object result = call(strand, args[0], Arrays.copyOfRange(args, 1, args.length));
            // fromString hands its error back instead of throwing it, so it is rethrown here to
            // share the panic path.
            if (result instanceof BError) {
                throw (BError) result;
            }
            System.out.println(result);
        } catch (BError error) {
            System.out.println("error: " + error.getMessage());
            System.exit(1);
        }
    }

    private static Object call(Strand strand, String function, String[] a) {
        switch (function) {
            case "sum":
                return decimal.sum(strand, decimals(a, 0));
            case "max":
                // The first text becomes x and the rest become xs, so max needs at least one
                // argument.
                return decimal.max(strand, decimal(a[0]), decimals(a, 1));
            case "min":
                return decimal.min(strand, decimal(a[0]), decimals(a, 1));
            case "avg":
                return decimal.avg(strand, decimal(a[0]), decimals(a, 1));
            case "abs":
                return decimal.abs(strand, decimal(a[0]));
            case "floor":
                return decimal.floor(strand, decimal(a[0]));
            case "ceiling":
                return decimal.ceiling(strand, decimal(a[0]));
            case "round":
                DecimalValue x = decimal(a[0]);
                // A second argument fixes the digits, e.g. round 2.5 0 gives 2; without it, the
                // module's default for the same x is used.
                long fractionDigits = a.length > 1 ? Long.parseLong(a[1]) : decimal.$round_fractionDigits(strand, x);
                return decimal.round(strand, x, fractionDigits);
            case "quantize":
                return decimal.quantize(strand, decimal(a[0]), decimal(a[1]));
            case "fromString":
                return decimal.fromString(strand, new StringValue(a[0]));
            default:
                throw new IllegalArgumentException("no function " + function);
        }
    }

    /**
     * Bad text throws NumberFormatException here, which nothing catches, unlike fromString, which
     * yields an error value.
     */
    private static DecimalValue decimal(String text) {
        return new DecimalValue(new BigDecimal(text));
    }

    private static ArrayValue decimals(String[] texts, int from) {
        return new ArrayValue(Arrays.stream(texts, from, texts.length).map(DecimalExample::decimal).toArray());
    }
}
