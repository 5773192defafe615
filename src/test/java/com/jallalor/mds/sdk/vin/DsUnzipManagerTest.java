/*
 * Builds a zip4j archive with standard zip encryption under one password, then has
 * DsUnzipManager.doUnArchiver extract it with a different password while recording each callback.
 * The test expects exactly one error call, with no progress or finish call before or after it.
 */
package com.jallalor.mds.sdk.vin;

import static org.junit.Assert.assertEquals;

import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.util.Zip4jConstants;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** Unpacking the update tasks' archives with zip4j (doUnArchiver), reported through the unzip callback. */
@RunWith(RobolectricTestRunner.class)
public class DsUnzipManagerTest {
    @Rule public TemporaryFolder dir = new TemporaryFolder();

    @Test
    public void aWrongPasswordIsReportedAsAnErrorAndNotAsFinished() throws Exception {
        // The file's name and content only give the archive an entry to decrypt; the extracted
        // text is never checked.
        File text = dir.newFile("Car_Type_Num.txt");
        Files.write(text.toPath(), "A,B,1.0".getBytes(StandardCharsets.UTF_8));
        File zip = new File(dir.getRoot(), "res.zip");
        ZipParameters parameters = new ZipParameters();
        parameters.setEncryptFiles(true);
        parameters.setEncryptionMethod(Zip4jConstants.ENC_METHOD_STANDARD);
        parameters.setPassword("secret");
        new ZipFile(zip).addFile(text, parameters);

        List<String> calls = new ArrayList<>();
        // The assertion right after this call relies on doUnArchiver having made all its callbacks
        // before it returns.
        DsUnzipManager.doUnArchiver(zip.getPath(), dir.newFolder("out").getPath(), "wrong", new IDsUnzipCallback() {
            @Override public void unzipError(String message) { calls.add("error"); }
            @Override public void unzipFinish() { calls.add("finish"); }
            @Override public void unzipProgress(int progress) { calls.add("progress"); }
        });
        // Comparing whole lists also checks order and count, so a progress call before the error
        // or a finish call after it fails the test.
        assertEquals(List.of("error"), calls);
    }
}
