/*
 * Stand-in for libmain_jni_20240111.so, the native side of
 * com.jallalor.mds.sdk.protocol.ProtocolJNI, together with the protocol library that SoLoader
 * registers (libprotocol[_64].so or <title>[_64].so; the path is accepted as given).
 * callInterface(cmdId, args, out) turns a diagnostic command into bus messages, sends each one to
 * the VCI through the registered DataTransferService.send(byte[], int), reads the VCI's answer
 * with DataTransferService.recv(int, int), and hands back the reply frame that the flow steps
 * parse (app.landeren.ProtocolParser):
 *   [type][flags 0][seq][total length, 4 bytes][00 00][tip length, 2 bytes][tip][body]
 * type 1 = done, 2 = error (tip ID_STR_TIME_OUT ...), 4 = no VIN, 0 = unknown command; seq 1 when
 * a tip is given. The body is either pairs ([2-byte length][key][2-byte length][value] ...) or one
 * text ([2-byte length][text]). The commands and the car are listed in the README ("VCI device").
 * Link frames: host to VCI [0x30][length, 2 bytes][message][sum], VCI to host
 * [0x00][length][message][sum]; the VCI's status frame 00 00 05 02 07 means no ECU answered.
 */
#include <fcntl.h>
#include <jni.h>
#include <pthread.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <strings.h>
#include <termios.h>
#include <unistd.h>

#define MAX_PARAMS 16
#define MAX_IDS 200

static pthread_mutex_t link_lock = PTHREAD_MUTEX_INITIALIZER;
static jobject service; /* the registered DataTransferService */
static jmethodID send_id, recv_id;
static unsigned char active; /* bus address of the system entered */
static int serial_fd = -1;

static const struct {
    const char *name;
    unsigned char address;
} systems[] = {{"ENGINE", 0x01}, {"ABS", 0x02}, {"BMS", 0x03}, {"TPMS", 0x04}};

/* ---- the reply frame ---- */

static unsigned char body[65536];
static size_t body_len;

static void add(const char *text, size_t n) {
    if (body_len + 2 + n > sizeof body) return;
    body[body_len++] = (unsigned char) (n >> 8);
    body[body_len++] = (unsigned char) n;
    memcpy(body + body_len, text, n);
    body_len += n;
}

static void add_text(const char *text) {
    add(text, strlen(text));
}

static void set_output(JNIEnv *env, jobject out, jbyteArray frame) {
    if (out == NULL) return;
    jclass cls = (*env)->GetObjectClass(env, out);
    jmethodID setter = (*env)->GetMethodID(env, cls, "setByteArray", "([B)V");
    if (setter != NULL) {
        (*env)->CallVoidMethod(env, out, setter, frame);
        return;
    }
    (*env)->ExceptionClear(env);
    jfieldID field = (*env)->GetFieldID(env, cls, "byteArray", "[B");
    if (field != NULL) {
        (*env)->SetObjectField(env, out, field, frame);
    } else {
        (*env)->ExceptionClear(env);
    }
}

static jint reply(JNIEnv *env, jobject out, int type, const char *tip) {
    size_t tip_len = tip == NULL ? 0 : strlen(tip);
    size_t total = 11 + tip_len + body_len;
    unsigned char *frame = malloc(total);
    frame[0] = (unsigned char) type;
    frame[1] = 0;
    frame[2] = tip_len > 0;
    for (int i = 0; i < 4; i++) frame[3 + i] = (unsigned char) (total >> (24 - 8 * i));
    frame[7] = frame[8] = 0;
    frame[9] = (unsigned char) (tip_len >> 8);
    frame[10] = (unsigned char) tip_len;
    if (tip_len > 0) memcpy(frame + 11, tip, tip_len);
    memcpy(frame + 11 + tip_len, body, body_len);
    jbyteArray result = (*env)->NewByteArray(env, (jsize) total);
    (*env)->SetByteArrayRegion(env, result, 0, (jsize) total, (jbyte *) frame);
    free(frame);
    set_output(env, out, result);
    (*env)->DeleteLocalRef(env, result);
    return type == 1 ? 0 : -1;
}

/* ---- the link to the VCI ---- */

static int receive(JNIEnv *env, unsigned char *dst, int n) {
    jbyteArray got = (*env)->CallObjectMethod(env, service, recv_id, (jint) n, (jint) 2000);
    if ((*env)->ExceptionCheck(env)) {
        (*env)->ExceptionClear(env);
        return -1;
    }
    if (got == NULL) return -1;
    jsize len = (*env)->GetArrayLength(env, got);
    if (len > n) len = n;
    (*env)->GetByteArrayRegion(env, got, 0, len, (jbyte *) dst);
    (*env)->DeleteLocalRef(env, got);
    return len;
}

/* One bus message through the VCI: the answer's length, 0 when no ECU answered, -1 when the VCI
 * is silent (no link). */
static int exchange(JNIEnv *env, const unsigned char *message, size_t n, unsigned char *answer, size_t cap) {
    if (service == NULL) return -1;
    unsigned char frame[300], head[3], rest[1100];
    size_t len = n + 4;
    frame[0] = 0x30;
    frame[1] = (unsigned char) (len >> 8);
    frame[2] = (unsigned char) len;
    memcpy(frame + 3, message, n);
    unsigned char sum = 0;
    for (size_t i = 0; i < len - 1; i++) sum += frame[i];
    frame[len - 1] = sum;
    jbyteArray data = (*env)->NewByteArray(env, (jsize) len);
    (*env)->SetByteArrayRegion(env, data, 0, (jsize) len, (jbyte *) frame);
    (*env)->CallIntMethod(env, service, send_id, data, (jint) len);
    (*env)->DeleteLocalRef(env, data);
    if ((*env)->ExceptionCheck(env)) {
        (*env)->ExceptionClear(env);
        return -1;
    }
    if (receive(env, head, 3) < 3 || head[0] != 0) return -1;
    int total = head[1] << 8 | head[2];
    if (total < 5 || total - 3 > (int) sizeof rest || receive(env, rest, total - 3) < total - 3) return -1;
    size_t size = (size_t) total - 4;
    if (size < 2) return 0;
    if (size > cap) size = cap;
    memcpy(answer, rest, size);
    return (int) size;
}

/* Reads identifier `did` of the active system as text: 1, 0 when refused, -1 when nobody answered. */
static int read_text(JNIEnv *env, int did, char *text, size_t cap) {
    unsigned char request[4] = {active, 0x22, (unsigned char) (did >> 8), (unsigned char) did}, answer[1000];
    int n = exchange(env, request, 4, answer, sizeof answer);
    if (n <= 0) return -1;
    if (n < 4 || answer[1] != 0x62) return 0;
    size_t len = (size_t) n - 4 < cap - 1 ? (size_t) n - 4 : cap - 1;
    memcpy(text, answer + 4, len);
    text[len] = 0;
    return 1;
}

/* ---- the commands ---- */

static int collect_ids(const char *text, int *ids, int count) {
    /* CallProtocolStep's data_stream_id form ("0006" "0x<count>", then fields each led by a
     * 4-digit hex length), or a list split by commas; ids of up to 8 digits */
    size_t len = strlen(text), pos = 0;
    int found = 0, chain = strncmp(text, "00060x", 6) == 0;
    while (chain && pos + 4 <= len) {
        char hex[9] = {0};
        memcpy(hex, text + pos, 4);
        char *end;
        long field = strtol(hex, &end, 16);
        if (*end != 0 || pos + 4 + field > len) {
            chain = 0;
            break;
        }
        if (field > 0 && field <= 8 && strspn(text + pos + 4, "0123456789") >= (size_t) field && found < count) {
            memcpy(hex, text + pos + 4, (size_t) field);
            hex[field] = 0;
            ids[found++] = atoi(hex);
        }
        pos += 4 + field;
    }
    if (chain && pos == len) return found;
    found = 0;
    char *copy = strdup(text), *save = NULL;
    for (char *token = strtok_r(copy, ",; ", &save); token != NULL && found < count; token = strtok_r(NULL, ",; ", &save)) {
        if (strspn(token, "0123456789") == strlen(token)) ids[found++] = atoi(token);
    }
    free(copy);
    return found;
}

/* The ids asked for (none: all the ECU lists under F1FF), each as a pair; the ECU refuses the ones it hasn't. */
static jint read_data_stream(JNIEnv *env, jobject out, char **params, int count) {
    char list[4096], text[512], key[10];
    int ids[MAX_IDS], n = 0;
    for (int i = 0; i < count; i++) {
        n += collect_ids(params[i], ids + n, MAX_IDS - n);
    }
    if (n == 0) {
        if (read_text(env, 0xF1FF, list, sizeof list) < 0) return reply(env, out, 2, "ID_STR_TIME_OUT");
        n = collect_ids(list, ids, MAX_IDS);
    }
    for (int i = 0; i < n; i++) {
        int got = read_text(env, ids[i], text, sizeof text);
        if (got < 0) return reply(env, out, 2, "ID_STR_TIME_OUT");
        if (got == 0) continue;
        snprintf(key, sizeof key, ids[i] > 9999 ? "%08d" : "%04d", ids[i]);
        add_text(key);
        add_text(text);
    }
    return reply(env, out, 1, NULL);
}

static jint read_ecu_info(JNIEnv *env, jobject out) {
    static const int dids[] = {0xF190, 0xF187, 0xF195, 0xF193, 0xF197};
    char text[512], key[4];
    for (int i = 0; i < 5; i++) {
        int got = read_text(env, dids[i], text, sizeof text);
        if (got < 0) return reply(env, out, 2, "ID_STR_TIME_OUT");
        if (got == 0) continue;
        snprintf(key, sizeof key, "%d", i + 1);
        add_text(key);
        add_text(text);
    }
    return reply(env, out, 1, NULL);
}

static jint read_dtc(JNIEnv *env, jobject out) {
    unsigned char request[3] = {active, 0x19, 0x02}, answer[1000];
    int n = exchange(env, request, 3, answer, sizeof answer);
    if (n <= 0) return reply(env, out, 2, "ID_STR_TIME_OUT");
    if (n < 4 || answer[1] != 0x59) return reply(env, out, 2, "ID_STR_NEGATIVE_RESPONSE");
    for (int i = 4; i + 4 <= n; i += 4) {
        char code[6];
        snprintf(code, sizeof code, "%c%d%X%X%X", "PCBU"[answer[i] >> 6], (answer[i] >> 4) & 3, answer[i] & 15,
                 answer[i + 1] >> 4, answer[i + 1] & 15);
        add_text(code);
        add_text(answer[i + 3] & 1 ? "ID_STR_DTC_CURRENT" : "ID_STR_DTC_HISTORY");
    }
    return reply(env, out, 1, body_len == 0 ? "ID_STR_NO_DTC" : NULL);
}

/* Sends a message that needs only a positive answer. */
static jint simple(JNIEnv *env, jobject out, const unsigned char *request, size_t n, const char *refused) {
    unsigned char answer[64];
    int got = exchange(env, request, n, answer, sizeof answer);
    if (got <= 0) return reply(env, out, 2, "ID_STR_TIME_OUT");
    if (answer[1] != (unsigned char) (request[1] + 0x40)) return reply(env, out, 2, refused);
    add_text("");
    return reply(env, out, 1, NULL);
}

static jint call(JNIEnv *env, const char *command, char **params, int count, jobject out) {
    const char *first = count > 0 ? params[0] : "";
    if (strcmp(command, "enter_system") == 0) {
        active = 0;
        for (size_t i = 0; i < sizeof systems / sizeof systems[0]; i++) {
            if (strcasecmp(first, systems[i].name) == 0) active = systems[i].address;
        }
        unsigned char request[3] = {active, 0x10, 0x03};
        return simple(env, out, request, 3, "ID_STR_NEGATIVE_RESPONSE");
    }
    if (strcmp(command, "exit_system") == 0) {
        unsigned char request[3] = {active, 0x10, 0x01}, answer[64];
        exchange(env, request, 3, answer, sizeof answer);
        active = 0;
        add_text("");
        return reply(env, out, 1, NULL);
    }
    if (strcmp(command, "read_ecu_info") == 0) return read_ecu_info(env, out);
    if (strcmp(command, "read_vin") == 0) {
        char vin[64];
        int got = read_text(env, 0xF190, vin, sizeof vin);
        if (got < 0) return reply(env, out, 2, "ID_STR_TIME_OUT");
        if (got == 0) return reply(env, out, 4, "ID_STR_NO_VIN_INFO");
        add_text(vin);
        return reply(env, out, 1, NULL);
    }
    if (strcmp(command, "read_dtc") == 0) return read_dtc(env, out);
    if (strcmp(command, "clear_dtc") == 0) {
        unsigned char request[5] = {active, 0x14, 0xFF, 0xFF, 0xFF};
        return simple(env, out, request, 5, "ID_STR_NEGATIVE_RESPONSE");
    }
    if (strcmp(command, "read_data_stream") == 0) return read_data_stream(env, out, params, count);
    if (strcmp(command, "security_access") == 0) {
        unsigned int key = (unsigned int) strtoul(first, NULL, 16);
        unsigned char request[7] = {active, 0x27, 0x02, (unsigned char) (key >> 24), (unsigned char) (key >> 16),
                                    (unsigned char) (key >> 8), (unsigned char) key};
        return simple(env, out, request, 7, "ID_STR_SECURITY_ACCESS_DENIED");
    }
    return reply(env, out, 0, NULL);
}

/* Request layout: little-endian count, then each parameter as a little-endian length and its
 * bytes, the last of which is 0. */
static int read_params(JNIEnv *env, jbyteArray args, char **params) {
    jsize size = args == NULL ? 0 : (*env)->GetArrayLength(env, args);
    unsigned char word[4];
    if (size < 4) return 0;
    (*env)->GetByteArrayRegion(env, args, 0, 4, (jbyte *) word);
    int count = word[0] | word[1] << 8 | word[2] << 16 | word[3] << 24, found = 0;
    jsize pos = 4;
    for (int i = 0; i < count && i < MAX_PARAMS && pos + 4 <= size; i++) {
        (*env)->GetByteArrayRegion(env, args, pos, 4, (jbyte *) word);
        jsize len = word[0] | word[1] << 8 | word[2] << 16 | word[3] << 24;
        pos += 4;
        if (len < 0 || pos + len > size) break;
        params[i] = calloc((size_t) len + 1, 1);
        (*env)->GetByteArrayRegion(env, args, pos, len, (jbyte *) params[i]);
        pos += len;
        found++;
    }
    return found;
}

JNIEXPORT jint JNICALL Java_com_jallalor_mds_sdk_protocol_ProtocolJNI_callInterface(JNIEnv *env, jclass cls, jstring cmd_id,
                                                                                  jbyteArray args, jobject out) {
    if (cmd_id == NULL) return -1;
    char *params[MAX_PARAMS];
    const char *command = (*env)->GetStringUTFChars(env, cmd_id, NULL);
    pthread_mutex_lock(&link_lock);
    int count = read_params(env, args, params);
    body_len = 0;
    jint result = call(env, command, params, count, out);
    pthread_mutex_unlock(&link_lock);
    for (int i = 0; i < count; i++) free(params[i]);
    (*env)->ReleaseStringUTFChars(env, cmd_id, command);
    return result;
}

JNIEXPORT jint JNICALL Java_com_jallalor_mds_sdk_protocol_ProtocolJNI_registerCallBack(JNIEnv *env, jclass cls, jobject svc,
                                                                                     jstring library) {
    if (svc == NULL) return -1;
    jclass svc_class = (*env)->GetObjectClass(env, svc);
    jmethodID send = (*env)->GetMethodID(env, svc_class, "send", "([BI)I");
    jmethodID recv = (*env)->GetMethodID(env, svc_class, "recv", "(II)[B");
    if (send == NULL || recv == NULL) {
        (*env)->ExceptionClear(env);
        return -1;
    }
    pthread_mutex_lock(&link_lock);
    if (service != NULL) (*env)->DeleteGlobalRef(env, service);
    service = (*env)->NewGlobalRef(env, svc);
    send_id = send;
    recv_id = recv;
    active = 0;
    pthread_mutex_unlock(&link_lock);
    return 0;
}

JNIEXPORT void JNICALL Java_com_jallalor_mds_sdk_protocol_ProtocolJNI_unRegister(JNIEnv *env, jclass cls) {
    pthread_mutex_lock(&link_lock);
    if (service != NULL) (*env)->DeleteGlobalRef(env, service);
    service = NULL;
    active = 0;
    pthread_mutex_unlock(&link_lock);
}

JNIEXPORT void JNICALL Java_com_jallalor_mds_sdk_protocol_ProtocolJNI_destroyCallBack(JNIEnv *env, jclass cls) {
    Java_com_jallalor_mds_sdk_protocol_ProtocolJNI_unRegister(env, cls);
}

/* Configuration tables (ProtocolPacker): 4 zero bytes, a little-endian length, the text. The
 * stand-in needs none of them and only checks their form. */
JNIEXPORT jint JNICALL Java_com_jallalor_mds_sdk_protocol_ProtocolJNI_initProtocolConfig(JNIEnv *env, jclass cls, jstring path,
                                                                                       jint kind, jbyteArray config) {
    jsize size = config == NULL ? 0 : (*env)->GetArrayLength(env, config);
    unsigned char head[8];
    if (size < 8) return -1;
    (*env)->GetByteArrayRegion(env, config, 0, 8, (jbyte *) head);
    long len = head[4] | head[5] << 8 | head[6] << 16 | (long) head[7] << 24;
    return len <= size - 8 ? 0 : -1;
}

/* Frames that arrive outside a call: the replies are read with recv, so they are only taken. */
JNIEXPORT jint JNICALL Java_com_jallalor_mds_sdk_protocol_ProtocolJNI_callReceive(JNIEnv *env, jclass cls, jstring name,
                                                                                jbyteArray data, jint length) {
    return length;
}

static speed_t speed_of(int baud) {
    switch (baud) {
        case 9600: return B9600;
        case 19200: return B19200;
        case 38400: return B38400;
        case 57600: return B57600;
        case 115200: return B115200;
        case 230400: return B230400;
        case 460800: return B460800;
        case 921600: return B921600;
    }
    return B0;
}

JNIEXPORT jobject JNICALL Java_com_jallalor_mds_sdk_protocol_ProtocolJNI_open(JNIEnv *env, jclass cls, jstring device, jint baud,
                                                                            jint flags) {
    if (device == NULL || speed_of(baud) == B0) return NULL;
    const char *path = (*env)->GetStringUTFChars(env, device, NULL);
    int fd = open(path, O_RDWR | O_NOCTTY | flags);
    (*env)->ReleaseStringUTFChars(env, device, path);
    if (fd < 0) return NULL;
    if (isatty(fd)) {
        struct termios tio;
        tcgetattr(fd, &tio);
        cfmakeraw(&tio);
        cfsetispeed(&tio, speed_of(baud));
        cfsetospeed(&tio, speed_of(baud));
        tcsetattr(fd, TCSANOW, &tio);
    }
    jclass fd_class = (*env)->FindClass(env, "java/io/FileDescriptor");
    jobject descriptor = (*env)->NewObject(env, fd_class, (*env)->GetMethodID(env, fd_class, "<init>", "()V"));
    (*env)->SetIntField(env, descriptor, (*env)->GetFieldID(env, fd_class, "fd", "I"), fd);
    if (serial_fd >= 0) close(serial_fd);
    serial_fd = fd;
    return descriptor;
}

JNIEXPORT void JNICALL Java_com_jallalor_mds_sdk_protocol_ProtocolJNI_close(JNIEnv *env, jclass cls) {
    if (serial_fd >= 0) close(serial_fd);
    serial_fd = -1;
}
