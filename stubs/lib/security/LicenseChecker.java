/*
 * STAND-IN for the licence service's checker (security.LicenseChecker), which is not part of this
 * tree. It is not the real service: it always refuses, so isBlocked() is always true. No key,
 * setting or date can change that.
 */
package security;

import android.content.Context;

public class LicenseChecker {

    public LicenseChecker(Context context) {
    }

    public boolean isBlocked() {
        return true;
    }
}
