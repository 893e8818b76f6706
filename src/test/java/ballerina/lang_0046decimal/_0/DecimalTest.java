/*
 * Checks decimal's functions through the module's entry points on a strand. It covers plain
 * results first, then the strand protocol: a yield and resume, a delivered panic, cancellation and
 * a delivered value of the wrong type. Results are compared as strings, so each expected value
 * includes the BigDecimal's scale.
 */
package ballerina.lang_0046decimal._0;

import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.StringValue;

import org.junit.BeforeClass;
import org.junit.Test;

import java.math.BigDecimal;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

/**
 * Calls decimal's functions on a new strand after the module start, as the runtime does.
 */
public class DecimalTest {

    /**
     * JUnit makes a new test instance for each method, so flags one test sets on this strand never
     * reach another.
     */
    private final Strand strand = new Strand();

    @BeforeClass
    public static void start() {
        $_init.$moduleInit();
    }

    private static DecimalValue d(String text) {
        return new DecimalValue(new BigDecimal(text));
    }

    /**
     * Wraps the values as given, without conversion, which lets the interop test slip a
     * StringValue in among the decimals.
     */
    private static ArrayValue array(Object... values) {
        return new ArrayValue(values);
    }

    private static String text(Object value) {
        return String.valueOf(value);
    }

    @Test
    public void sum() {
        assertEquals("3.75", text(decimal.sum(strand, array(d("1.5"), d("2.25")))));
    }

    @Test
    public void max() {
        assertEquals("3", text(decimal.max(strand, d("1"), array(d("3"), d("2")))));
    }

    @Test
    public void min() {
        assertEquals("-2", text(decimal.min(strand, d("1"), array(d("3"), d("-2")))));
    }

    @Test
    public void abs() {
        assertEquals("1.5", text(decimal.abs(strand, d("-1.5"))));
    }

    @Test
    public void roundTakesTheDefaultFractionDigits() {
        DecimalValue x = d("1.2345");
        assertEquals("1", text(decimal.round(strand, x, decimal.$round_fractionDigits(strand, x))));
    }

    @Test
    public void roundTiesGoToTheEvenDigit() {
        // Half-even ties: 2.5 goes down to 2, 3.5 goes up to 4, and -2.5 goes to -2.
        assertEquals("2", text(decimal.round(strand, d("2.5"), 0)));
        assertEquals("4", text(decimal.round(strand, d("3.5"), 0)));
        assertEquals("-2", text(decimal.round(strand, d("-2.5"), 0)));
    }

    @Test
    public void roundWithNegativeFractionDigitsRoundsLeftOfThePoint() {
        // 1250 at scale -2 is 12.5 hundreds, a tie rounded to the even 12, which BigDecimal prints
        // with an exponent.
        assertEquals("1.2E+3", text(decimal.round(strand, d("1250"), -2)));
    }

    @Test
    public void quantizeTakesTheExponentOfY() {
        assertEquals("1.23", text(decimal.quantize(strand, d("1.23456"), d("0.01"))));
        assertEquals("2.000", text(decimal.quantize(strand, d("2"), d("0.001"))));
    }

    @Test
    public void floor() {
        assertEquals("-2", text(decimal.floor(strand, d("-1.5"))));
    }

    @Test
    public void ceiling() {
        assertEquals("-1", text(decimal.ceiling(strand, d("-1.5"))));
    }

    @Test
    public void fromString() {
        // 1.50 times 10 is parsed as 150 at scale 1, so it prints as 15.0.
        assertEquals("15.0", text(decimal.fromString(strand, new StringValue("+1.50e1"))));
    }

    @Test
    public void avg() {
        // 7 divided by 3, rounded to 34 significant digits.
        assertEquals("2.333333333333333333333333333333333",
                text(decimal.avg(strand, d("1"), array(d("2"), d("4")))));
    }

    @Test
    public void yieldSavesTheFrameAndTheResumeReturnsTheDeliveredValue() {
        // A yielded strand makes abs return null after it pushes one frame and sets resumeIndex to
        // 1.
        strand.yielded = true;
        assertNull(decimal.abs(strand, d("-1.5")));
        assertEquals(1, strand.resumeIndex);
        assertEquals(1, strand.frames.size());

        strand.yielded = false;
        strand.blockedOnExtern = true;
        // On resume the null argument is ignored: the delivered 7 comes back, the frame is popped
        // and resumeIndex returns to 0.
        strand.returnValue = d("7");
        assertEquals("7", text(decimal.abs(strand, null)));
        assertEquals(0, strand.resumeIndex);
        assertTrue(strand.frames.isEmpty());
        assertEquals(1, strand.functionInvocation);
    }

    @Test
    public void aPanicDeliveredOnTheStrandIsThrownOnceAndCleared() {
        ErrorValue panic = new ErrorValue("panic");
        strand.blockedOnExtern = true;
        strand.panic = panic;
        // The same panic object is thrown and then cleared, so the next call runs normally.
        assertSame(panic, assertThrows(BError.class, () -> decimal.floor(strand, d("1"))));
        assertNull(strand.panic);
        assertEquals("1", text(decimal.floor(strand, d("1.5"))));
    }

    @Test
    public void aCancelledStrandIsRefusedBeforeAnyWork() {
        strand.cancel = true;
        // xs is null, so the cancelled error must be raised before xs is read.
        BError error = assertThrows(BError.class, () -> decimal.sum(strand, null));
        assertEquals(ErrorUtils.createCancelledFutureError().getMessage(), error.getMessage());
    }

    @Test
    public void aMemberOfXsThatIsNoDecimalIsAnInteropError() {
        BError error = assertThrows(ErrorValue.class,
                () -> decimal.max(strand, d("1"), array(d("2"), new StringValue("3"))));
        assertTrue(error.getMessage(), error.getMessage().startsWith("interop error"));
    }

    @Test
    public void fromStringOfOtherTextReturnsAnError() {
        // The first five texts fail the pattern; the last matches it but overflows the exponent,
        // so it takes the NumberFormatException path.
        for (String text : Arrays.asList("", "1.5d", "0x1A", "NaN", " 1", "1e99999999999")) {
            Object result = decimal.fromString(strand, new StringValue(text));
            assertTrue(text, result instanceof BError);
            assertTrue(((BError) result).getMessage().contains("'" + text + "'"));
        }
    }

    @Test
    public void fromStringRefusesADeliveredValueOutsideDecimalOrError() {
        strand.blockedOnExtern = true;
        // A Java String is neither decimal nor error, so the cast fails and names the union as
        // decimal|error.
        strand.returnValue = "1.5";
        BError error = assertThrows(ErrorValue.class, () -> decimal.fromString(strand, new StringValue("1.5")));
        assertTrue(error.getMessage(), error.getMessage().contains("decimal|error"));
    }

    @Test
    public void quantizePastThirtyFourDigitsPanics() {
        // 123456789 at scale 30 needs 9 + 30 = 39 digits, more than 34, so Quantize throws.
        assertThrows(ErrorValue.class, () -> decimal.quantize(strand, d("123456789"), d("1E-30")));
    }
}
