package app.landeren;

import static org.junit.Assert.assertEquals;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * A vehicle data package is refused unless it carries the authorisation file written at download.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthCryptoTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @Test
    public void aPackageWithoutAValidAuthorisationIsRefused() throws Exception {
        File pkg = dir.getRoot();
        Files.write(new File(pkg, "Car_Type_Num.txt").toPath(), "V1,2,CODE9\n".getBytes(StandardCharsets.UTF_8));
        assertEquals(1, AuthCrypto.checkAuthentication(pkg.getPath()));

        // an authorisation file edited by hand fails its signature
        Files.write(new File(pkg, EncryptedMapWriter.AUTH_FILE).toPath(), "auto=Q09ERTksMQ==\nsign=AAAA\n".getBytes(StandardCharsets.UTF_8));
        assertEquals(1, AuthCrypto.checkAuthentication(pkg.getPath()));
        assertEquals(1, AuthCrypto.checkAuthentication(null));
    }
}
