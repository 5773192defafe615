/*
 * Stand-in for libThirdJni.so, the native side of com.jallalor.mds.sdk.thirdapi.ThirdJni, and for
 * the vendor library it loads (filesDir/libThirdJniMain.so). loadLibrary accepts any readable
 * file. callThirdJniFunction plays the vendor's key calculator: for "name(args)", "zna:name(args)"
 * or a bare text (a VIN from ThirdPartyCommand) it answers the access key of that text, eight hex
 * digits of its 32-bit FNV-1a hash, which is the key the car's ECUs take in security access.
 */
#include <jni.h>
#include <stdio.h>
#include <string.h>
#include <unistd.h>

static int loaded;

JNIEXPORT jint JNICALL Java_com_jallalor_mds_sdk_thirdapi_ThirdJni_loadLibrary(JNIEnv *env, jclass cls, jstring path) {
    if (path == NULL) return -1;
    const char *file = (*env)->GetStringUTFChars(env, path, NULL);
    loaded = access(file, R_OK) == 0;
    (*env)->ReleaseStringUTFChars(env, path, file);
    return loaded ? 0 : -1;
}

JNIEXPORT jstring JNICALL Java_com_jallalor_mds_sdk_thirdapi_ThirdJni_callThirdJniFunction(JNIEnv *env, jclass cls, jstring cmd) {
    if (!loaded || cmd == NULL) return NULL;
    const char *text = (*env)->GetStringUTFChars(env, cmd, NULL);
    const char *start = strchr(text, '('), *end = strrchr(text, ')');
    if (start == NULL || end == NULL || end < start) {
        start = text - 1;
        end = text + strlen(text);
    }
    unsigned int h = 0x811C9DC5u;
    for (const char *c = start + 1; c < end; c++) {
        h = (h ^ (unsigned char) *c) * 0x01000193u;
    }
    (*env)->ReleaseStringUTFChars(env, cmd, text);
    char key[9];
    snprintf(key, sizeof key, "%08X", h);
    return (*env)->NewStringUTF(env, key);
}
