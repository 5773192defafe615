/*
 * Stand-in for the car behind the VCI (a device, not rebuilt): four ECUs that answer bus
 * messages of the form [address][service][data...] with [address][service + 0x40][data...], or
 * [address][0x7F][service][code] when they refuse; an address nobody has gets no answer.
 * Services: 0x10 session, 0x22 read an identifier (answers are text), 0x19 02 read trouble
 * codes, 0x14 clear them, 0x27 02 <key> security access. Live values move with time; the engine
 * also answers the OBD identifiers of an emission check.
 * The Java device stand-ins (standin.device.BluetoothVci, TpmsTool) carry the frames here
 * through standin.device.Vehicle; the model is listed in the README ("VCI device").
 */
#include <jni.h>
#include <math.h>
#include <pthread.h>
#include <stdio.h>
#include <string.h>
#include <time.h>

#define VIN "LNBSCB3F4KR068413"
#define CELLS 24
#define PROBES 4

struct ecu {
    unsigned char address;
    const char *name, *part, *software, *hardware;
    int has_vin;
    unsigned char dtcs[2][4]; /* 3 bytes of code, 1 byte of status (bit 0: failing now) */
    int dtc_count;            /* codes stored when the car is new to the VCI */
    int stored;               /* codes stored now */
    int unlocked;
};

static struct ecu ecus[] = {
    {0x01, "ENGINE", "EMS-06A906", "EMS 4.2.1", "H03", 1, {{0x01, 0x71, 0x00, 0x09}, {0x04, 0x20, 0x00, 0x08}}, 2},
    {0x02, "ABS", "ABS-3A614", "ABS 9.1.0", "H11", 0, {{0x40, 0x35, 0x00, 0x08}}, 1},
    {0x03, "BMS", "BMS-4P24", "BMS 2.0.7", "H02", 1, {{0}}, 0},
    {0x04, "TPMS", "TPMS-4S", "TPMS 1.3.0", "H01", 0, {{0}}, 0},
};
#define ECU_COUNT (int) (sizeof(ecus) / sizeof(ecus[0]))

static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;
static double started;
static int ready;

static double clock_s(void) {
    struct timespec ts;
    clock_gettime(CLOCK_MONOTONIC, &ts);
    return ts.tv_sec + ts.tv_nsec / 1e9;
}

static unsigned int vehicle_key(const char *text) {
    unsigned int h = 0x811C9DC5u;
    for (; *text; text++) {
        h = (h ^ (unsigned char) *text) * 0x01000193u;
    }
    return h;
}

/* A car fresh from the yard: its codes stored, its clock at zero. Called with the lock held. */
static void vehicle_reset(void) {
    started = clock_s();
    for (int i = 0; i < ECU_COUNT; i++) {
        ecus[i].stored = ecus[i].dtc_count;
        ecus[i].unlocked = 0;
    }
    ready = 1;
}

static double cell_voltage(int i, double t) {
    return 3.712 + 0.004 * ((i * 7) % 5) - (i == 16 ? 0.058 : 0) + 0.002 * sin(t * 0.5 + i);
}

/* Live value `id` of an ECU as text; 0 when the ECU has no such value, -1 when it is locked. */
static int live_value(struct ecu *e, int id, double t, char *out, size_t n) {
    double soc = 78.4 - t * 0.002;
    if (e->address == 0x01) {
        /* OBD: readiness monitors 301-307 (reset by a clear), in-use counters 401-404, the freeze frame 501-504
         * stored with the codes */
        static const char *iupr[] = {"412", "187", "152/187", "160/187"}, *frame[] = {"2450", "88", "62", "24.2"};
        if (id >= 301 && id <= 307) { snprintf(out, n, e->stored ? "ID_STR_COMPLETE" : "ID_STR_INCOMPLETE"); return 1; }
        if (id >= 401 && id <= 404) { snprintf(out, n, "%s", iupr[id - 401]); return 1; }
        if (id >= 501 && id <= 504 && e->stored) { snprintf(out, n, "%s", frame[id - 501]); return 1; }
        switch (id) {
            case 1:
            case 12000: snprintf(out, n, "%.0f", 780 + 35 * sin(t * 1.7)); return 1;
            case 200: snprintf(out, n, VIN); return 1;
            case 2: snprintf(out, n, "%.1f", 90 - 65 * exp(-t / 120)); return 1;
            case 3: snprintf(out, n, "0"); return 1;
            case 4: snprintf(out, n, "%.2f", 13.9 + 0.1 * sin(t)); return 1;
            case 5: snprintf(out, n, "28"); return 1;
            case 6: snprintf(out, n, "%.1f", 14.9 + 0.8 * sin(t * 1.3)); return 1;
            case 7: snprintf(out, n, "68250"); return 1;
            case 50:
                if (!e->unlocked) return -1;
                snprintf(out, n, "2");
                return 1;
        }
    } else if (e->address == 0x02) {
        if (id >= 1 && id <= 4) { snprintf(out, n, "0.0"); return 1; }
    } else if (e->address == 0x03) {
        if (id >= 101 && id < 101 + CELLS) { snprintf(out, n, "%.3f", cell_voltage(id - 101, t)); return 1; }
        if (id >= 201 && id < 201 + PROBES) { snprintf(out, n, "%.1f", 25 + (id - 201) + 0.5 * sin(t * 0.1)); return 1; }
        double sum = 0, high = 0, low = 9;
        int high_no = 0, low_no = 0;
        for (int i = 0; i < CELLS; i++) {
            double v = cell_voltage(i, t);
            sum += v;
            if (v > high) { high = v; high_no = i + 1; }
            if (v < low) { low = v; low_no = i + 1; }
        }
        switch (id) {
            case 1: snprintf(out, n, "%.1f", sum); return 1;
            case 2: snprintf(out, n, "%.1f", -18 - 4 * sin(t * 0.3)); return 1;
            case 3: snprintf(out, n, "%.1f", soc); return 1;
            case 4: snprintf(out, n, "94"); return 1;
            case 5: snprintf(out, n, "%.3f", high); return 1;
            case 6: snprintf(out, n, "%d", high_no); return 1;
            case 7: snprintf(out, n, "%.3f", low); return 1;
            case 8: snprintf(out, n, "%d", low_no); return 1;
            case 9: snprintf(out, n, "%.1f", 25 + PROBES - 1 + 0.5 * sin(t * 0.1)); return 1;
            case 10: snprintf(out, n, "%.1f", 25 + 0.5 * sin(t * 0.1)); return 1;
            case 11: snprintf(out, n, "2150"); return 1;
            case 12: snprintf(out, n, "312"); return 1;
            case 13: snprintf(out, n, "68250"); return 1;
            case 14: snprintf(out, n, "%d", CELLS); return 1;
            case 15: snprintf(out, n, "%d", PROBES); return 1;
            case 16: snprintf(out, n, "2"); return 1;
            case 17: snprintf(out, n, "NCM"); return 1;
            case 18: snprintf(out, n, "%.1f", soc * 26.3 / 100); return 1;
            case 19: snprintf(out, n, "125"); return 1;
            case 20: snprintf(out, n, "92350"); return 1;
            case 21: snprintf(out, n, "91180"); return 1;
            case 22: snprintf(out, n, VIN); return 1;
            case 23: snprintf(out, n, "2019-06"); return 1;
            case 24: snprintf(out, n, "NB-26P24"); return 1;
            case 25: snprintf(out, n, "296"); return 1;
            case 26: snprintf(out, n, "26.3"); return 1;
        }
    } else if (e->address == 0x04) {
        static const int kpa[4] = {238, 241, 236, 212};
        if (id >= 1 && id <= 4) { snprintf(out, n, "%.0f", kpa[id - 1] + 2 * sin(t * 0.05 + id)); return 1; }
        if (id >= 11 && id <= 14) { snprintf(out, n, "%d", 23 + id - 11); return 1; }
        if (id >= 21 && id <= 24) { snprintf(out, n, "1A2B3C%02X", id - 20); return 1; }
    }
    return 0;
}

/* The ids an ECU answers, as "0001,0002,...". */
static void live_ids(struct ecu *e, char *out, size_t n) {
    char value[64];
    size_t used = 0;
    out[0] = 0;
    for (int id = 1; id < 1000 && used + 6 < n; id++) {
        if (live_value(e, id, 0, value, sizeof value) != 0) {
            used += snprintf(out + used, n - used, "%s%04d", used ? "," : "", id);
        }
    }
}

static size_t refuse(unsigned char *out, unsigned char address, unsigned char service, unsigned char code) {
    out[0] = address;
    out[1] = 0x7F;
    out[2] = service;
    out[3] = code;
    return 4;
}

static size_t vehicle_answer(const unsigned char *req, size_t n, unsigned char *out, size_t cap) {
    struct ecu *e = NULL;
    for (int i = 0; n >= 2 && i < ECU_COUNT; i++) {
        if (ecus[i].address == req[0]) e = &ecus[i];
    }
    if (e == NULL || cap < 16) return 0;
    unsigned char service = req[1];
    double t = clock_s() - started;
    out[0] = e->address;
    out[1] = service + 0x40;
    switch (service) {
        case 0x10:
            if (n < 3) return refuse(out, e->address, service, 0x13);
            if (req[2] == 0x01) e->unlocked = 0;
            out[2] = req[2];
            return 3;
        case 0x22: {
            if (n < 4) return refuse(out, e->address, service, 0x13);
            int did = req[2] << 8 | req[3];
            char text[512];
            int known = 1;
            if (did == 0xF190) {
                if (!e->has_vin) known = 0;
                snprintf(text, sizeof text, VIN);
            } else if (did == 0xF187) snprintf(text, sizeof text, "%s", e->part);
            else if (did == 0xF195) snprintf(text, sizeof text, "%s", e->software);
            else if (did == 0xF193) snprintf(text, sizeof text, "%s", e->hardware);
            else if (did == 0xF197) snprintf(text, sizeof text, "%s", e->name);
            else if (did == 0xF1FF) live_ids(e, text, sizeof text);
            else known = live_value(e, did, t, text, sizeof text);
            if (known < 0) return refuse(out, e->address, service, 0x33);
            if (known == 0) return refuse(out, e->address, service, 0x31);
            size_t len = strlen(text);
            if (4 + len > cap) len = cap - 4;
            out[2] = req[2];
            out[3] = req[3];
            memcpy(out + 4, text, len);
            return 4 + len;
        }
        case 0x19: {
            if (n < 3 || req[2] != 0x02) return refuse(out, e->address, service, 0x12);
            out[2] = 0x02;
            out[3] = 0xFF;
            size_t len = 4;
            for (int i = 0; i < e->stored && len + 4 <= cap; i++, len += 4) {
                memcpy(out + len, e->dtcs[i], 4);
            }
            return len;
        }
        case 0x14:
            e->stored = 0;
            return 2;
        case 0x27: {
            if (n < 7 || req[2] != 0x02) return refuse(out, e->address, service, 0x12);
            unsigned int key = (unsigned int) req[3] << 24 | req[4] << 16 | req[5] << 8 | req[6];
            if (key != vehicle_key(VIN)) return refuse(out, e->address, service, 0x35);
            e->unlocked = 1;
            out[2] = 0x02;
            return 3;
        }
    }
    return refuse(out, e->address, service, 0x11);
}

JNIEXPORT jbyteArray JNICALL Java_standin_device_Vehicle_answer(JNIEnv *env, jclass cls, jbyteArray request) {
    unsigned char req[256], out[1000];
    jsize n = request == NULL ? 0 : (*env)->GetArrayLength(env, request);
    if (n > (jsize) sizeof req) n = sizeof req;
    if (n > 0) (*env)->GetByteArrayRegion(env, request, 0, n, (jbyte *) req);
    pthread_mutex_lock(&lock);
    if (!ready) vehicle_reset();
    size_t len = vehicle_answer(req, (size_t) n, out, sizeof out);
    pthread_mutex_unlock(&lock);
    jbyteArray result = (*env)->NewByteArray(env, (jsize) len);
    (*env)->SetByteArrayRegion(env, result, 0, (jsize) len, (jbyte *) out);
    return result;
}

JNIEXPORT void JNICALL Java_standin_device_Vehicle_reset(JNIEnv *env, jclass cls) {
    pthread_mutex_lock(&lock);
    vehicle_reset();
    pthread_mutex_unlock(&lock);
}
