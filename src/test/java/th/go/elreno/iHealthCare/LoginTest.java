/*
 * Checks that a successful login returns MainActivity and leaves the account's pid and ppid stored
 * in UserPreferences.
 */
package th.go.elreno.iHealthCare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;

import app.ui.helpers.UserPreferences;
import th.go.elreno.iHealthCare.presentation.main.MainActivity;

public class LoginTest extends StandInTest {
    @Test
    public void rightPasswordStoresTheTokenClaimsAndOpensMain() {
        MainActivity main = logIn("somchai", "Somchai2024");
        assertNotNull(main);
        assertEquals("1101700123456", UserPreferences.INSTANCE.getPid(main));
        assertEquals("3100500678905", UserPreferences.INSTANCE.getPpid(main));
    }
}
