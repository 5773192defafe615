/*
 * Exercises the SDK's HTTP layer against an in-process HttpServer: the request singleton with its
 * typed callbacks, the download task with its progress table, and the priority executor. setUp
 * initialises the HTTP singleton with the Robolectric application, fills a 400 KB payload and
 * registers three paths. /api answers according to its query text, /file.bin streams the payload
 * in 8 KB chunks with Range support, and /pack.zip serves a one-entry zip. Callbacks are delivered
 * on the main looper, so waitFor idles that looper on every poll. The file.bin handler and the
 * pause test share the pauseAsked latch, so the pause lands mid-download.
 */
package com.jallalor.mds.sdk.okhttp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.jallalor.mds.sdk.okhttp.db.OkHttpDownloadDB;
import com.jallalor.mds.sdk.okhttp.download.DownloadTask;
import com.jallalor.mds.sdk.okhttp.exception.HttpException;
import com.jallalor.mds.sdk.okhttp.model.Progress;
import com.jallalor.mds.sdk.okhttp.request.BaseHttpRespond;
import com.jallalor.mds.sdk.okhttp.request.OkHttpRequest;
import com.jallalor.mds.sdk.okhttp.request.SimpleOkHttpCallback;
import com.jallalor.mds.sdk.okhttp.task.PriorityBlockingQueue;
import com.jallalor.mds.sdk.okhttp.task.PriorityRunnable;
import com.jallalor.mds.sdk.okhttp.task.XExecutor;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The SDK's HTTP core against a local server: requests and their callbacks, downloads with progress,
 * pause and resume through the download table, unzip, and the order of the download queue.
 */
@RunWith(RobolectricTestRunner.class)
public class OkHttpCoreTest {

    private HttpServer server;
    private String base;
    /**
     * The Range header of every request for a served file, in arrival order, null where none was
     * sent; guarded by its own lock because handlers run on the server's thread, not the test's.
     */
    private final List<String> ranges = new ArrayList<>();
    /**
     * 400 × 1024 = 409600 bytes, exactly fifty 8192-byte chunks; byte i is (byte) (i * 31), so a
     * misplaced chunk changes the content.
     */
    private final byte[] payload = new byte[400 * 1024];
    /** the first, unranged download of file.bin holds after its first chunk until the test has paused it */
    private final CountDownLatch pauseAsked = new CountDownLatch(1);
    private File dir;

    @Before
    public void setUp() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        JbtOkHttp.getInstance().init(app);
        // Save directory for all downloads in these tests.
        dir = new File(app.getFilesDir(), "dl");
        for (int i = 0; i < payload.length; i++) payload[i] = (byte) (i * 31);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api", ex -> {
            String query = ex.getRequestURI().getQuery();
            // The first matching word decides: token=bad gives 401, token=old a 200 with
            // resultcode 0012, boom a 500, gone a 404 with text; anything else echoes the query in
            // message under resultcode 0000.
            if (query.contains("token=bad")) reply(ex, 401, "");
            else if (query.contains("token=old")) reply(ex, 200, "{\"resultcode\":\"0012\"}");
            else if (query.contains("boom")) reply(ex, 500, "");
            else if (query.contains("gone")) reply(ex, 404, "no such page");
            else reply(ex, 200, "{\"resultcode\":\"0000\",\"message\":\"" + query + "\"}");
        });
        // Served with a 10 ms pause between chunks and the hold after the first chunk, so a pause
        // can land mid-transfer.
        server.createContext("/file.bin", ex -> serve(ex, payload, 10));
        // Served at full speed, with no hold.
        server.createContext("/pack.zip", ex -> serve(ex, zip("Car_Type_Num.txt", "A,B,1.0"), 0));
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void requestParsesTheBodyIntoTheCallbackType() {
        Map<String, Object> params = new HashMap<>();
        params.put("serviceno", 105);
        // getQuery on the server returns the decoded query, so the echoed message shows the value
        // as it was passed.
        params.put("vin", "LSV/1");
        final Object[] got = new Object[2];
        OkHttpRequest.getInstance().get(base + "/api", params, new SimpleOkHttpCallback<BaseHttpRespond>() {
            @Override
            public void onSuccess(Response response, BaseHttpRespond bean) {
                got[0] = bean;
                // Records the thread the callback ran on.
                got[1] = Thread.currentThread();
            }
        });
        waitFor(() -> got[0] != null);
        BaseHttpRespond bean = (BaseHttpRespond) got[0];
        assertEquals("0000", bean.getResultcode());
        assertTrue(bean.getMessage().contains("serviceno=105"));
        assertTrue(bean.getMessage().contains("vin=LSV/1"));
        // Success is delivered on the main looper's thread, not on a network thread.
        assertSame(Looper.getMainLooper().getThread(), got[1]);
    }

    @Test
    public void tokenServerAndNetworkErrorsReachTheirCallbacks() {
        final List<String> events = new ArrayList<>();
        // Turns each callback into a tagged event, so one list shows which path every request
        // took.
        class Recorder extends SimpleOkHttpCallback<BaseHttpRespond> {
            final String name;
            Recorder(String name) { this.name = name; }
            @Override public void onSuccess(Response r, BaseHttpRespond b) { events.add(name + ":success"); }
            @Override public void onTokenError(Response r, int code) { events.add(name + ":token"); }
            @Override public void onError(Response r, int code, Exception e) { events.add(name + ":error" + code); }
            @Override public void onRequestFailure(Request r, IOException e) { events.add(name + ":failure"); }
        }
        OkHttpRequest request = OkHttpRequest.getInstance();
        request.get(base + "/api?token=bad", new Recorder("401") {});
        // A 200 whose resultcode is 0012 is expected to count as a token error, just like the 401.
        request.post(base + "/api?token=old", new HashMap<String, String>(), new Recorder("0012") {});
        request.get(base + "/api?boom", new Recorder("500") {});
        // Port 1 has nothing listening, so this request fails before any answer and reaches
        // onRequestFailure.
        request.get("http://127.0.0.1:1/api", new Recorder("down") {});
        final boolean[] vetoed = {true};
        request.get(base + "/api", new SimpleOkHttpCallback<String>() {
            // Returning false here stops the request, so onSuccess never clears the flag.
            @Override public boolean onRequestBefore(Request r) { return false; }
            @Override public void onSuccess(Response r, String s) { vetoed[0] = false; }
        });
        // One event per Recorder, in no fixed order, hence containsAll; the stopped request adds
        // none.
        waitFor(() -> events.size() == 4);
        assertTrue(events.toString(), events.containsAll(List.of("401:token", "0012:token", "500:error500", "down:failure")));
        assertTrue(vetoed[0]);
    }

    @Test
    public void anErrorAnswerGivesItsConnectionBackForTheNextRequest() {
        // A private client, so its pool holds only this test's connections.
        OkHttpClient client = new OkHttpClient();
        OkHttpRequest request = new OkHttpRequest(client);
        final List<Integer> codes = new ArrayList<>();
        // Each request waits for its answer before the next is sent, so the second can reuse the
        // first's connection.
        for (int i = 0; i < 2; i++) {
            request.get(base + "/api?gone", new SimpleOkHttpCallback<BaseHttpRespond>() {
                @Override public void onError(Response r, int code, Exception e) { codes.add(code); }
            });
            final int answered = i + 1;
            waitFor(() -> codes.size() == answered);
        }
        assertEquals(List.of(404, 404), codes);
        // A single pooled connection after two requests shows that the error answer's connection
        // went back to the pool and served the second request.
        assertEquals(1, client.connectionPool().connectionCount());
    }

    @Test
    public void downloadPausesAndResumesFromTheStoredProgress() throws Exception {
        final List<Integer> statuses = new ArrayList<>();
        DownloadTask task = builder("/file.bin", "file.bin", statuses).build();
        task.start();
        // Waits until the first chunk has arrived; the server then holds the rest on pauseAsked.
        waitFor(() -> task.progress.currentSize > 0);
        // Asked while the server holds the rest back, so the stored size ends strictly between 0
        // and the full length.
        task.pause();
        // Releases the server, so the connection can close and the task can report its pause.
        pauseAsked.countDown();
        waitFor(() -> statuses.contains(Progress.PAUSE));
        // The progress row is stored under the tag builder derived, here file.
        Progress stored = OkHttpDownloadDB.getInstance().get("file");
        assertEquals(Progress.PAUSE, stored.status);
        assertTrue(stored.currentSize > 0 && stored.currentSize < payload.length);

        // a new task for the same tag picks up the stored row and asks only for the rest
        DownloadTask resumed = builder("/file.bin", "file.bin", statuses).build();
        assertEquals(stored.currentSize, resumed.progress.currentSize);
        resumed.start();
        waitFor(() -> statuses.contains(Progress.FINISH));
        // The last request asked for a range starting at the stored size; serve answered 206 with
        // only the remaining bytes.
        assertEquals("bytes=" + stored.currentSize + "-", ranges.get(ranges.size() - 1));
        // The two parts together give back the whole payload byte for byte.
        assertArrayEquals(payload, Files.readAllBytes(new File(dir, "file.bin").toPath()));
        Progress done = OkHttpDownloadDB.getInstance().get("file");
        assertEquals(Progress.FINISH, done.status);
        assertEquals(payload.length, done.totalSize);
        assertEquals(1.0f, done.fraction, 0.0001f);
        // indexOf finds first occurrences in the collapsed status list, so LOADING was reported
        // before the pause.
        assertTrue(statuses.indexOf(Progress.LOADING) < statuses.indexOf(Progress.PAUSE));
    }

    @Test
    public void zipIsUnzippedAndAMissingFileIsAnError() throws Exception {
        final List<Integer> statuses = new ArrayList<>();
        File unzip = new File(dir, "program");
        DownloadTask task = builder("/pack.zip", "pack.zip", statuses)
                .setUnzipPath(unzip.getPath()).setLifeCycle(0).build();
        task.start();
        waitFor(() -> statuses.contains(Progress.FINISH));
        assertEquals("A,B,1.0", new String(Files.readAllBytes(new File(unzip, "Car_Type_Num.txt").toPath()), StandardCharsets.UTF_8));
        assertTrue(new File(unzip, "life_cycle.txt").exists());
        // The downloaded archive itself is gone after extraction.
        assertTrue(!new File(dir, "pack.zip").exists());

        final List<Integer> missing = new ArrayList<>();
        // No context matches /nothing.bin, so HttpServer answers 404.
        DownloadTask lost = builder("/nothing.bin", "nothing.bin", missing).build();
        lost.start();
        waitFor(() -> missing.contains(Progress.ERROR));
        // A failing status ends in ERROR, with an HttpException kept on the progress and the
        // stored row marked ERROR as well.
        assertTrue(lost.progress.exception instanceof HttpException);
        assertEquals(Progress.ERROR, OkHttpDownloadDB.getInstance().get("nothing").status);
    }

    @Test
    public void queuedTasksRunByPriorityThenInOrder() throws Exception {
        // One core and one maximum thread, so queued tasks run one at a time in the order the
        // queue hands them out.
        XExecutor executor = new XExecutor(1, 1, 1, TimeUnit.SECONDS, new PriorityBlockingQueue<Runnable>(),
                Executors.defaultThreadFactory(), new ThreadPoolExecutor.AbortPolicy());
        CountDownLatch gate = new CountDownLatch(1);
        List<String> order = new CopyOnWriteArrayList<>();
        // Occupies the only thread until gate opens, so the next four tasks all wait in the queue
        // together.
        executor.execute(() -> {
            try {
                gate.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        // Higher numbers run first; equal priorities keep the order they were queued in, as low
        // before low2 shows.
        executor.execute(new PriorityRunnable(1, () -> order.add("low")));
        executor.execute(new PriorityRunnable(5, () -> order.add("high")));
        executor.execute(new PriorityRunnable(1, () -> order.add("low2")));
        executor.execute(new PriorityRunnable(3, () -> order.add("mid")));
        gate.countDown();
        // shutdown still runs the tasks already queued; awaitTermination waits up to 5 seconds for
        // them.
        executor.shutdown();
        assertTrue(executor.awaitTermination(5, TimeUnit.SECONDS));
        assertEquals(List.of("high", "mid", "low", "low2"), order);
    }

    /**
     * The tag is the file name up to its first dot, e.g. file.bin gives file, which is the key the
     * download table is read by.
     */
    private DownloadTask.Builder builder(String path, String name, List<Integer> statuses) {
        return new DownloadTask.Builder().setUrl(base + path).setTag(name.substring(0, name.indexOf('.')))
                .setSavePath(dir.getPath()).setFileName(name)
                .setProgressListener(progress -> {
                    // Adds a status only when it differs from the last one, so repeated LOADING
                    // reports collapse into one entry.
                    if (statuses.isEmpty() || statuses.get(statuses.size() - 1) != progress.status) statuses.add(progress.status);
                });
    }

    private void serve(HttpExchange ex, byte[] body, int delayMs) throws IOException {
        // Null when the client asks for the whole file.
        String range = ex.getRequestHeaders().getFirst("Range");
        synchronized (ranges) {
            ranges.add(range);
        }
        // Strips every non-digit from the header, e.g. bytes=204800- gives 204800; this reads only
        // an open-ended range of the form bytes=N-.
        int start = range == null ? 0 : Integer.parseInt(range.replaceAll("\\D", ""));
        ex.getResponseHeaders().add("Accept-Ranges", "bytes");
        // A resumed request gets a Content-Range such as bytes 204800-409599/409600 for the
        // 409600-byte payload.
        if (start > 0) ex.getResponseHeaders().add("Content-Range", "bytes " + start + "-" + (body.length - 1) + "/" + body.length);
        // 206 for a partial answer and 200 for a full one; the length is what remains from start.
        ex.sendResponseHeaders(start > 0 ? 206 : 200, body.length - start);
        try (OutputStream out = ex.getResponseBody()) {
            // Writes 8192-byte chunks, flushing each so the client sees progress while the rest is
            // still held back.
            for (int i = start; i < body.length; i += 8192) {
                out.write(body, i, Math.min(8192, body.length - i));
                out.flush();
                // Only on the delayed path and only for a chunk at offset 0, the first chunk of an
                // unranged request: waits up to 15 seconds for the test to ask for a pause, while
                // a resumed request starts above 0 and never waits.
                if (delayMs > 0 && i == 0) pauseAsked.await(15, TimeUnit.SECONDS);
                // 10 ms per chunk keeps the rest of the transfer slow enough to be paused.
                if (delayMs > 0) Thread.sleep(delayMs);
            }
        } catch (InterruptedException | IOException e) {
            // the client paused and closed the connection
        }
    }

    private static void reply(HttpExchange ex, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        // A length of -1 tells HttpServer there is no body, as for the empty 401 and 500 answers.
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * Builds, in memory, a zip with one entry holding the text as UTF-8.
     */
    private static byte[] zip(String name, String content) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry(name));
            zip.write(content.getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    /**
     * Polls every 5 ms and fails with timed out once 15 seconds have passed.
     */
    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Runs the callbacks posted to the main looper; otherwise the main-thread callbacks
            // would not arrive while the test thread polls.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        assertNotNull(condition);
    }
}
