/*
 * Checks that a report saved through one DiagnosisReportCache for a VIN can be read back through a
 * new cache for the same VIN, and that AESUtils returns the original text when decrypting its
 * Base64 output with the same password.
 */
package com.jallalor.mds.sdk.vin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import activate.DiagnosisReportCache;
import config.StoragePaths;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class AESUtilsTest {

    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @Test
    public void aCachedReportIsSavedAndReadBackAfterARestart() {
        // Points the static storage root at the rule's temporary folder, so each run starts with
        // no saved reports.
        StoragePaths.appDir = dir.getRoot().getPath() + File.separator;
        String report = "{\"vciSN\":\"98765\",\"vin\":\"LSVAA4182C2184841\"}";
        new DiagnosisReportCache("LSVAA4182C2184841").setDtcTypeId(report);

        // A second cache for the same VIN stands in for the app after a restart: all it shares
        // with the first is the files on disk.
        DiagnosisReportCache restarted = new DiagnosisReportCache("LSVAA4182C2184841");
        String[] names = new File(restarted.resolveLabel(null)).list();
        assertNotNull(names);
        // Exactly one file in the directory that resolveLabel(null) gives shows the report was
        // written once.
        assertEquals(1, names.length);
        assertEquals(report, restarted.resolveName(names[0]));
    }

    @Test
    public void textEncryptedWithAPasswordDecryptsWithTheSamePassword() {
        AESUtils aes = new AESUtils();
        String cipher = aes.encryptToBase64("{\"vin\":\"LSVAA4182C2184841\"}", "report-password");
        // Only the round trip is checked, so any cipher text that decrypts back to the input
        // passes.
        assertEquals("{\"vin\":\"LSVAA4182C2184841\"}", aes.decryptFromBase64(cipher, "report-password"));
    }
}
