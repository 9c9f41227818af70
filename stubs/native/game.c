/* Stand-in for the game's native side (stubs/, see README): the sound mixer plays a plain square
 * wave, and the Facebook results are reported with android.util.Log under the tag "game". */
#include <jni.h>
#include <stdio.h>

JNIEXPORT void JNICALL Java_br_com_cynetro_balofoutils_sfx_SoundMixerNative_onUpdateOutput(JNIEnv *env, jclass cls, jshortArray buffer)
{
	jsize length = (*env)->GetArrayLength(env, buffer);
	jshort *samples = (*env)->GetShortArrayElements(env, buffer, NULL);
	for (jsize i = 0; i < length; i++)
		samples[i] = (i / 100) % 2 ? 8000 : -8000;
	(*env)->ReleaseShortArrayElements(env, buffer, samples, 0);
}

static void report(JNIEnv *env, const char *message, jboolean result)
{
	char text[64];
	snprintf(text, sizeof text, "%s %s", message, result ? "true" : "false");
	jclass log = (*env)->FindClass(env, "android/util/Log");
	jmethodID info = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
	(*env)->CallStaticIntMethod(env, log, info, (*env)->NewStringUTF(env, "game"), (*env)->NewStringUTF(env, text));
}

JNIEXPORT void JNICALL Java_br_com_cynetro_balofoutils_social_FacebookManager_checkLikeExistsEnded(JNIEnv *env, jclass cls, jboolean result)
{
	report(env, "checkLikeExistsEnded", result);
}

JNIEXPORT void JNICALL Java_br_com_cynetro_balofoutils_social_FacebookManager_postOnFeedEnded(JNIEnv *env, jclass cls, jboolean result)
{
	report(env, "postOnFeedEnded", result);
}
