/*
 * Checks how SecurityReport.summarize sorts the devices saved under pref_mac_info into secure,
 * suspicious and unknown counts and picks the risk description. It also checks how MacChecker
 * matches vendor prefixes. summarize reads the preference itself, so each case first writes the
 * JSON list there.
 */
package com.melnetec.sxttpjc.http.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.melnetec.sxttpjc.device.MacChecker;
import com.melnetec.sxttpjc.utils.PrefsUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SecurityReportTest {

    private static SecurityReport summarize(String savedDevices) {
        PrefsUtils.putString2("pref_mac_info", savedDevices);
        return SecurityReport.summarize();
    }

    private static void assertCounts(SecurityReport report, int secure, int suspicious, int unknown, String description) {
        assertEquals(secure, report.securityNum);
        assertEquals(suspicious, report.suspiciousNum);
        assertEquals(unknown, report.unknownNum);
        assertEquals(description, report.description);
    }

    @Test public void countsSavedDevicesByVendorAndMac() {
        // The first device has a vendor item and counts as secure even though its MAC prefix is
        // listed. The second device's prefix is listed, so it is suspicious. The third device's
        // prefix is not listed and the fourth has an empty MAC, so both are unknown.
        SecurityReport report = summarize("[{\"ip\":\"0.0.0.0\",\"mac\":\"c0-56-e3-01-02-03\",\"mMacDataItem\":{\"company\":\"Apple\"}},"
                + "{\"ip\":\"192.168.1.3\",\"mac\":\"bc-ad-28-01-02-03\"},"
                + "{\"ip\":\"192.168.1.4\",\"mac\":\"00:11:22:33:44:55\"},"
                + "{\"ip\":\"192.168.1.5\",\"mac\":\"\"}]");
        assertCounts(report, 1, 1, 2, "被偷拍风险较高");
    }

    @Test public void riskIsLowOnlyWithNothingSuspiciousOrUnknown() {
        // An empty saved string gives all zeros. Only a nonzero suspicious or unknown count raises
        // the description to 较高.
        assertCounts(summarize(""), 0, 0, 0, "被偷拍风险较低");
        assertCounts(summarize("[{\"ip\":\"192.168.1.2\",\"mMacDataItem\":{}}]"), 1, 0, 0, "被偷拍风险较低");
        assertCounts(summarize("[{\"ip\":\"192.168.1.3\",\"mac\":\"3C:EF:8C:00:00:01\"}]"), 0, 1, 0, "被偷拍风险较高");
        assertCounts(summarize("[{\"ip\":\"192.168.1.4\"}]"), 0, 0, 1, "被偷拍风险较高");
    }

    @Test public void macCheckerComparesTheVendorPrefixInAnyForm() {
        assertTrue(MacChecker.isSuspicious("44:19:b6:aa:bb:cc"));
        assertTrue(MacChecker.isSuspicious("44-19-B6-AA-BB-CC"));
        // The prefix must be the first three octets, and a string shorter than eight characters
        // never matches.
        assertFalse(MacChecker.isSuspicious("AA:44:19:B6:BB:CC"));
        assertFalse(MacChecker.isSuspicious("44:19"));
    }
}
