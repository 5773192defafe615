/*
 * Checks DsApkDownloadManager.checkApkUpdate against a local HttpServer. The /ds handler answers
 * the version query with a two-block image, or only the first block when oneBlock is set, and
 * computes its md5 values from the same bytes the /part handler serves. setUp points the stored
 * apk paths at one app folder and AppConfig.SERVER_URL at the server. Block files already in that
 * folder, named by their md5, are what the manager resumes or reuses. The listener records each
 * callback as a string in events and sets done on finish, error or cancel, and runUntilDone idles
 * the main looper until then.
 */
package com.jallalor.mds.sdk.vin;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.jallalor.mds.sdk.dbutils.DbUtilsConfig;
import com.jallalor.mds.sdk.scanPhone.utils.ScanPhoneSpUtils;
import com.jallalor.mds.sdk.vin.http.entity.RxDownloadInfo;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import config.AppConfig;

/**
 * The diagnostic app's self-update: the version query (ds.maintain.apk.query) and the download of its blocks
 * through RxHttp with progress, resumed from a partial block by a Range request, md5-checked and merged.
 */
@RunWith(RobolectricTestRunner.class)
public class DsApkDownloadManagerTest {
    private HttpServer server;
    private String base;
    private File dir;
    /**
     * 307200 and 122880 bytes with different patterns, so blocks merged in the wrong place or
     * order fail the byte comparison.
     */
    private final byte[] block1 = bytes(300 * 1024, 7);
    private final byte[] block2 = bytes(120 * 1024, 13);
    /**
     * Each /part request's path and Range header, or "null" when there is none. The handlers run
     * on the server's thread, hence the synchronized add.
     */
    private final List<String> ranges = new ArrayList<>();
    /**
     * When true, the query lists only block 1, while the total size and md5 still cover both
     * blocks.
     */
    private boolean oneBlock;
    private final List<String> events = new ArrayList<>();
    /**
     * Set by the three terminal callbacks and polled by runUntilDone.
     */
    private boolean done;

    /**
     * Progress events keep only info.status, so tests check which statuses appeared rather than
     * byte counts.
     */
    private final IDsRxDownloadListener listener = new IDsRxDownloadListener() {
        public void startDownloadApk() {
            events.add("start");
        }

        public void apkDownloadProgress(RxDownloadInfo info) {
            events.add("progress " + info.status);
        }

        public void apkDownloadError(RxDownloadInfo info, Throwable throwable) {
            events.add("error " + throwable.getMessage());
            done = true;
        }

        public void apkDownloadFinish() {
            events.add("finish");
            done = true;
        }

        public void cancelDownload() {
            events.add("cancel");
            done = true;
        }
    };

    private static byte[] bytes(int n, int seed) {
        byte[] b = new byte[n];
        // Byte i is the low 8 bits of i*seed. With seed 7, byte 37 is 259 & 0xFF = 3.
        for (int i = 0; i < n; i++) b[i] = (byte) (i * seed);
        return b;
    }

    /**
     * The digest covers the parts as if concatenated, as lowercase two-digit hex, so md5(block1,
     * block2) matches the merged file.
     */
    private static String md5(byte[]... parts) throws Exception {
        MessageDigest md = MessageDigest.getInstance("MD5");
        for (byte[] p : parts) md.update(p);
        StringBuilder sb = new StringBuilder();
        for (byte b : md.digest()) sb.append(String.format("%02x", b & 0xFF));
        return sb.toString();
    }

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app.getFilesDir() + "/mmkv");
        DbUtilsConfig.Ext.init(app);
        // Both directory keys and the merged apk path point into files/apk. Block files and
        // IMS_SCAN.apk therefore share one folder the tests can seed and inspect.
        dir = new File(app.getFilesDir(), "apk");
        dir.mkdirs();
        ScanPhoneSpUtils.INSTANCE.writeValue("scan_apk_dir_path", dir + "/");
        ScanPhoneSpUtils.INSTANCE.writeValue("scan_apk_db_dir_path", dir + "/");
        ScanPhoneSpUtils.INSTANCE.writeValue("ds_apk_file_path", dir + "/IMS_SCAN.apk");
        // Port 0 lets the system pick a free port; base is built from the actual port after start.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/ds", ex -> {
            String query = ex.getRequestURI().getQuery();
            assertTrue(query, query.contains("method=ds.maintain.apk.query"));
            try {
                // Block 2's entry is built separately so that oneBlock can leave it out of the
                // list.
                String part2 = ",{\"url\":\"" + base + "part/2\",\"verifyValue\":\"" + md5(block2) + "\",\"size\":" + block2.length + ",\"index\":2}";
                // Result 10000 with needUpdate true. Each block entry carries its URL under base,
                // its md5, its size and its 1-based index.
                reply(ex, 200, ("{\"result\":\"10000\",\"data\":{\"versionName\":\"2.0\",\"version\":20,\"needUpdate\":true,"
                        + "\"verifyValue\":\"" + md5(block1, block2) + "\",\"size\":" + (block1.length + block2.length)
                        + ",\"partCount\":2,\"name\":\"IMS_SCAN.apk\",\"clientPartInfoList\":["
                        + "{\"url\":\"" + base + "part/1\",\"verifyValue\":\"" + md5(block1) + "\",\"size\":" + block1.length + ",\"index\":1}"
                        + (oneBlock ? "" : part2) + "]}}").getBytes(StandardCharsets.UTF_8));
            } catch (Exception e) {
                // md5 throws checked exceptions the handler can't declare, so they are wrapped in
                // IOException.
                throw new IOException(e);
            }
        });
        server.createContext("/part", ex -> {
            // The last character of the path picks the block: /part/1 gets block1, and every other
            // path gets block2.
            byte[] block = ex.getRequestURI().getPath().endsWith("1") ? block1 : block2;
            String range = ex.getRequestHeaders().getFirst("Range");
            synchronized (ranges) {
                ranges.add(ex.getRequestURI().getPath() + " " + range);
            }
            if (range == null) {
                reply(ex, 200, block);
            } else {
                // Every non-digit is stripped, so "bytes=1000-" gives 1000. The reply is then a
                // 206 carrying the block from that offset to its end.
                int from = Integer.parseInt(range.replaceAll("\\D", ""));
                reply(ex, 206, Arrays.copyOfRange(block, from, block.length));
            }
        });
        server.start();
        // base ends with "/", so the "part/1" appended in the query reply becomes the /part/1
        // context.
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        AppConfig.SERVER_URL = base + "ds";
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    /**
     * The content length is taken from the body before writing; closing the stream ends the
     * exchange.
     */
    private static void reply(HttpExchange ex, int code, byte[] body) throws IOException {
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * An owner already RESUMED, so whatever the manager binds to its lifecycle is active at once.
     * It is never moved to DESTROYED.
     */
    private LifecycleOwner owner() {
        return new LifecycleOwner() {
            private final LifecycleRegistry registry = new LifecycleRegistry(this);

            {
                registry.setCurrentState(Lifecycle.State.RESUMED);
            }

            @Override
            public Lifecycle getLifecycle() {
                return registry;
            }
        };
    }

    /**
     * Fails with the recorded events if done is not set within 20 s of real time.
     */
    private void runUntilDone() throws InterruptedException {
        for (long end = System.currentTimeMillis() + 20000; !done && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("the download ended: " + events, done);
    }

    @Test
    public void queriesDownloadsResumesAndMergesTheBlocks() throws Exception {
        // Only the first 1000 bytes of block 1, stored under block 1's md5, so the manager finds a
        // partial block to resume.
        File partial = new File(dir, md5(block1));
        Files.write(partial.toPath(), Arrays.copyOf(block1, 1000));

        DsApkDownloadManager.getInstance().checkApkUpdate(RuntimeEnvironment.getApplication(), owner(), null, listener);
        runUntilDone();

        assertEquals("finish", events.get(events.size() - 1));
        assertTrue(events.toString(), events.contains("start") && events.contains("progress 2") && events.contains("progress 6"));
        assertTrue("the partial block is resumed from its length: " + ranges, ranges.contains("/part/1 bytes=1000-"));
        byte[] apk = Files.readAllBytes(new File(dir, "IMS_SCAN.apk").toPath());
        // The expected file is block1 followed by block2, 430080 bytes in all.
        byte[] expected = Arrays.copyOf(block1, block1.length + block2.length);
        System.arraycopy(block2, 0, expected, block1.length, block2.length);
        assertArrayEquals(expected, apk);
    }

    @Test
    public void aBlockThatFailsItsMd5CheckEndsTheRunWithAnError() throws Exception {
        // Only block 1 is listed. Its file on disk has the full length but is all zeros, so it
        // fails the md5 check and no apk is merged.
        oneBlock = true;
        Files.write(new File(dir, md5(block1)).toPath(), new byte[block1.length]);
        DsApkDownloadManager.getInstance().checkApkUpdate(RuntimeEnvironment.getApplication(), owner(), null, listener);
        runUntilDone();

        assertEquals("error 文件MD5校验失败", events.get(events.size() - 1));
        assertFalse(new File(dir, "IMS_SCAN.apk").exists());
    }

    @Test
    public void blocksAlreadyCompleteOnDiskAreMergedWithoutARequest() throws Exception {
        // Both blocks are already complete and correct under their md5 names.
        Files.write(new File(dir, md5(block1)).toPath(), block1);
        Files.write(new File(dir, md5(block2)).toPath(), block2);
        DsApkDownloadManager.getInstance().checkApkUpdate(RuntimeEnvironment.getApplication(), owner(), null, listener);
        runUntilDone();

        assertEquals("finish", events.get(events.size() - 1));
        assertTrue("no block is requested again: " + ranges, ranges.isEmpty());
    }

    @Test
    public void aDownloadedBlockThatFailsItsMd5CheckEndsTheRunWithAnError() throws Exception {
        oneBlock = true;
        // The replacement /part answers 200 with zeros of block 1's length, so the fetched block
        // cannot match its md5.
        server.removeContext("/part");
        server.createContext("/part", ex -> reply(ex, 200, new byte[block1.length]));
        DsApkDownloadManager.getInstance().checkApkUpdate(RuntimeEnvironment.getApplication(), owner(), null, listener);
        runUntilDone();

        assertEquals("error 文件MD5校验失败", events.get(events.size() - 1));
    }

    @Test
    public void aBlockTheServerRefusesEndsTheRunWithAnError() throws Exception {
        server.removeContext("/part");
        // Every block request gets a 404 with an empty body.
        server.createContext("/part", ex -> reply(ex, 404, new byte[0]));
        DsApkDownloadManager.getInstance().checkApkUpdate(RuntimeEnvironment.getApplication(), owner(), null, listener);
        runUntilDone();
        // runUntilDone returns at the first error. This loop waits up to 5 s more, until the first
        // and last index of the download error differ, which means a second one has arrived
        // because both blocks are requested and each reports its own failure.
        for (long end = System.currentTimeMillis() + 5000; events.indexOf("error 下载失败") == events.lastIndexOf("error 下载失败")
                && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals("each block reports its failure: " + events, 2, events.stream().filter("error 下载失败"::equals).count());
    }
}
