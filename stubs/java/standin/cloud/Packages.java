package standin.cloud;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Stand-in for the vendor diagnostic cloud (see CloudServer): the files it serves, built from its data files on
 * the class path (standin/cloud/): cloud.json (customers, devices, firmware, vehicles, …) and, for each program
 * named in it, the program texts under programs/. A vehicle data package is the zip the SDK unzips into its
 * client path: Car_Type_Num.txt ("vehiclenum,brand,version", plain), readme.txt (the version, which the SDK
 * also takes as the database password), the program files, the protocol library of each program folder as
 * so.txt / libprotocol_64.txt (a placeholder: the device stand-in's native library plays the protocol) — these
 * encrypted as the vendor packs them (ProgramCrypto), no developer marker debug.txt — a plain libvendor.so and
 * the SQLite databases of the program's tables (SqliteFile). A firmware image is a small binary that names its
 * version.
 */
final class Packages {

    private final String root;
    private final JsonObject data;
    private final Map<String, byte[]> built = new HashMap<>();

    Packages(String root) {
        this.root = root;
        data = JsonParser.parseString(text(root + "cloud.json")).getAsJsonObject();
    }

    JsonObject data() {
        return data;
    }

    /** The zip of a program at a version. */
    synchronized byte[] vehicle(String program, String clientpath, String version, String vehiclenum) {
        return built.computeIfAbsent("vehicle/" + program + "/" + version + "/" + vehiclenum, k -> {
            JsonObject p = data.getAsJsonObject("programs").getAsJsonObject(program);
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
                String brand = clientpath.substring(clientpath.lastIndexOf('/') + 1);
                put(zip, "Car_Type_Num.txt", (vehiclenum + "," + brand + "," + version + "\n").getBytes(StandardCharsets.UTF_8));
                put(zip, "readme.txt", ProgramCrypto.encrypt((version + ";\n").getBytes(StandardCharsets.UTF_8)));
                for (Map.Entry<String, JsonElement> f : p.getAsJsonObject("files").entrySet()) {
                    put(zip, f.getKey(), ProgramCrypto.encrypt(bytes(root + "programs/" + f.getValue().getAsString())));
                }
                for (JsonElement dir : p.getAsJsonArray("programDirs")) {
                    String d = dir.getAsString() + "/";
                    byte[] lib = ProgramCrypto.encrypt(("stand-in protocol library of " + d
                            + ": the VCI stand-in's native library carries the protocol\n").getBytes(StandardCharsets.UTF_8));
                    put(zip, d + "so.txt", lib);
                    put(zip, d + "libprotocol_64.txt", lib);
                    put(zip, d + "libvendor.so", ("stand-in vendor library of " + d + ": the device stand-in's libThirdJni answers\n").getBytes(StandardCharsets.UTF_8));
                }
                if (p.has("databases")) {
                    for (Map.Entry<String, JsonElement> db : p.getAsJsonObject("databases").entrySet()) {
                        JsonObject spec = JsonParser.parseString(text(root + "programs/" + db.getValue().getAsString())).getAsJsonObject();
                        put(zip, db.getKey(), SqliteFile.build(spec));
                    }
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return bytes.toByteArray();
        });
    }

    /** A firmware image: a header naming it, then a fixed pattern (4 KiB in all). */
    synchronized byte[] firmware(String kind, String version) {
        return built.computeIfAbsent("firmware/" + kind + "/" + version, k -> {
            byte[] image = new byte[4096];
            byte[] head = ("VCI FIRMWARE " + kind + " " + version + "\n").getBytes(StandardCharsets.US_ASCII);
            for (int i = 0; i < image.length; i++) {
                image[i] = i < head.length ? head[i] : (byte) (i * 31 + version.length());
            }
            return image;
        });
    }

    /** Whether the version a client holds (null or "" = none) is older than the one offered ("V1.00" form). */
    static boolean older(String have, String offered) {
        if (have == null || have.isEmpty()) return true;
        if (have.equals(offered)) return false;
        String[] a = have.substring(1).split("\\."), b = offered.substring(1).split("\\.");
        for (int i = 0; i < b.length; i++) {
            if (i >= a.length) return true;
            try {
                int x = Integer.parseInt(a[i]), y = Integer.parseInt(b[i]);
                if (x != y) return x < y;
            } catch (NumberFormatException e) {
                return true;
            }
        }
        return false;
    }

    private static void put(ZipOutputStream zip, String name, byte[] content) throws IOException {
        zip.putNextEntry(new ZipEntry(name));
        zip.write(content);
        zip.closeEntry();
    }

    private static byte[] bytes(String resource) {
        try (InputStream in = Packages.class.getClassLoader().getResourceAsStream(resource)) {
            if (in == null) throw new IllegalStateException("missing data file " + resource);
            return in.readAllBytes();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static String text(String resource) {
        return new String(bytes(resource), StandardCharsets.UTF_8);
    }
}
