/*
 * Plain JUnit checks of the AppHelpers validators that the account forms use. Each rule gets
 * accepted input, inputs just outside its limits, and empty or null input, with no Android runtime
 * needed.
 */
package th.go.elreno.iHealthCare;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import app.ui.helpers.AppHelpers;

/** The form checks the account jobs rest on (AppHelpers). */
public class AccountRulesTest {
    private static final AppHelpers.helper CHECK = AppHelpers.helper;

    @Test
    public void thaiIdNeedsThirteenCharactersEndingInItsCheckDigit() {
        // Under the Thai ID check-digit rule, the first twelve digits weighted 13 down to 2 sum to
        // 148. 148 mod 11 leaves 5, and 11 - 5 gives the final 6, so the same number ending in 7
        // fails.
        assertTrue(CHECK.isValidThaiId("1101700123456"));
        assertFalse(CHECK.isValidThaiId("1101700123457"));
        // Twelve and fourteen characters fail on length alone.
        assertFalse(CHECK.isValidThaiId("110170012345"));
        assertFalse(CHECK.isValidThaiId("11017001234560"));
        // Remainders 0 and 10 give check digit 1, remainder 1 gives 0.
        assertTrue(CHECK.isValidThaiId("1409900333441"));
        assertTrue(CHECK.isValidThaiId("3700500987651"));
        assertTrue(CHECK.isValidThaiId("1000000000050"));
        assertFalse(CHECK.isValidThaiId("140990033344x"));
    }

    @Test
    public void passwordNeedsEightLettersAndDigitsWithBoth() {
        assertTrue(CHECK.isValidPassword("Malee2025"));
        assertTrue(CHECK.isValidPassword("12345abc"));
        // Seven characters fail even with letters and digits mixed.
        assertFalse(CHECK.isValidPassword("Malee25"));
        assertFalse(CHECK.isValidPassword("Maleemalee"));
        assertFalse(CHECK.isValidPassword("12345678"));
        assertFalse(CHECK.isValidPassword(""));
        assertFalse(CHECK.isValidPassword(null));
    }

    @Test
    public void emailNeedsANameADomainAndA2To6LetterEnd() {
        assertTrue(CHECK.isValidEmail("prasit.j@mail.go.th"));
        assertTrue(CHECK.isValidEmail("A_B+1@MAIL.COM"));
        assertFalse(CHECK.isValidEmail("prasit@mail"));
        // The seven-letter ending is one letter too many.
        assertFalse(CHECK.isValidEmail("prasit@mail.example"));
        assertFalse(CHECK.isValidEmail("@mail.com"));
        assertFalse(CHECK.isValidEmail("pra sit@mail.com"));
        assertFalse(CHECK.isValidEmail(null));
    }

    @Test
    public void digitsAreAsciiDigitsOnly() {
        assertTrue(CHECK.isNumeric("0812345678"));
        assertFalse(CHECK.isNumeric("081234567a"));
        assertFalse(CHECK.isNumeric("๐๘๑"));
        // A leading space fails too, so the input is not trimmed before the check.
        assertFalse(CHECK.isNumeric(" 0812"));
        assertFalse(CHECK.isNumeric(""));
        assertFalse(CHECK.isNumeric(null));
    }
}
