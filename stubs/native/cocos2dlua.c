/*
 * Stand-in for libcocos2dlua, the game's native engine library. Each native method only reports
 * what it received, as android.util.Log.i("cocos2dlua", "<method> <args>"). Nothing is written
 * to stdout or stderr.
 */
#include <jni.h>
#include <stdarg.h>
#include <stdio.h>

static void report(JNIEnv *env, const char *fmt, ...) {
	char buf[2048];
	va_list ap;
	va_start(ap, fmt);
	vsnprintf(buf, sizeof buf, fmt, ap);
	va_end(ap);
	jclass log = (*env)->FindClass(env, "android/util/Log");
	if (log == NULL) {
		return;
	}
	jmethodID i = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
	jstring tag = (*env)->NewStringUTF(env, "cocos2dlua");
	jstring msg = (*env)->NewStringUTF(env, buf);
	(*env)->CallStaticIntMethod(env, log, i, tag, msg);
	(*env)->DeleteLocalRef(env, msg);
	(*env)->DeleteLocalRef(env, tag);
	(*env)->DeleteLocalRef(env, log);
}

JNIEXPORT void JNICALL Java_app_ads_Cocos2dxRenderer_nativeInit(JNIEnv *env, jclass c, jint w, jint h) {
	report(env, "nativeInit %d %d", (int) w, (int) h);
}

JNIEXPORT void JNICALL Java_app_ads_Cocos2dxRenderer_nativeRender(JNIEnv *env, jclass c) {
	report(env, "nativeRender");
}

JNIEXPORT void JNICALL Java_app_ads_Cocos2dxRenderer_nativeTouchesBegin(JNIEnv *env, jclass c,
		jint id, jfloat x, jfloat y) {
	report(env, "nativeTouchesBegin %d:%.1f,%.1f", (int) id, x, y);
}

JNIEXPORT void JNICALL Java_app_ads_Cocos2dxRenderer_nativeTouchesEnd(JNIEnv *env, jclass c,
		jint id, jfloat x, jfloat y) {
	report(env, "nativeTouchesEnd %d:%.1f,%.1f", (int) id, x, y);
}

/* Reports every pointer as " id:x,y". */
JNIEXPORT void JNICALL Java_app_ads_Cocos2dxRenderer_nativeTouchesCancel(JNIEnv *env, jclass c,
		jintArray ids, jfloatArray xs, jfloatArray ys) {
	char buf[1800] = "";
	size_t len = 0;
	jsize n = (*env)->GetArrayLength(env, ids);
	jint *id = (*env)->GetIntArrayElements(env, ids, NULL);
	jfloat *x = (*env)->GetFloatArrayElements(env, xs, NULL);
	jfloat *y = (*env)->GetFloatArrayElements(env, ys, NULL);
	for (jsize k = 0; k < n && len < sizeof buf; k++) {
		len += snprintf(buf + len, sizeof buf - len, " %d:%.1f,%.1f", (int) id[k], x[k], y[k]);
	}
	(*env)->ReleaseFloatArrayElements(env, ys, y, JNI_ABORT);
	(*env)->ReleaseFloatArrayElements(env, xs, x, JNI_ABORT);
	(*env)->ReleaseIntArrayElements(env, ids, id, JNI_ABORT);
	report(env, "nativeTouchesCancel%s", buf);
}

JNIEXPORT void JNICALL Java_app_ads_Cocos2dxRenderer_nativeOnPause(JNIEnv *env, jclass c) {
	report(env, "nativeOnPause");
}

JNIEXPORT void JNICALL Java_app_ads_SensorHandler_onSensorChanged(JNIEnv *env, jclass c,
		jfloat x, jfloat y, jfloat z, jlong timestamp) {
	report(env, "onSensorChanged %.1f %.1f %.1f %lld", x, y, z, (long long) timestamp);
}

JNIEXPORT void JNICALL Java_app_ads_EditDialogResult_nativeSetEditTextDialogResult(JNIEnv *env,
		jclass c, jbyteArray utf8) {
	jsize n = (*env)->GetArrayLength(env, utf8);
	jbyte *bytes = (*env)->GetByteArrayElements(env, utf8, NULL);
	report(env, "nativeSetEditTextDialogResult %.*s", (int) n, (const char *) bytes);
	(*env)->ReleaseByteArrayElements(env, utf8, bytes, JNI_ABORT);
}

JNIEXPORT void JNICALL Java_app_ads_NativeBridge_nativeDownloadFinished(JNIEnv *env, jclass c,
		jint num) {
	report(env, "nativeDownloadFinished %d", (int) num);
}
