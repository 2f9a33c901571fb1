/*
 * Stand-in for libhexsaw-jni, the game's own native library (its screens, puzzles and drawing),
 * which this source does not hold. It is not the game: it only lets GSystem's native methods run.
 * It has no screen to go back from, so it never takes the back key.
 */
#include <jni.h>

JNIEXPORT void JNICALL Java_com_elrevo_system_GSystem_nativeCreate(JNIEnv *env, jobject system)
{
}

JNIEXPORT void JNICALL Java_com_elrevo_system_GSystem_nativePause(JNIEnv *env, jobject system)
{
}

JNIEXPORT void JNICALL Java_com_elrevo_system_GSystem_nativeResume(JNIEnv *env, jobject system)
{
}

JNIEXPORT void JNICALL Java_com_elrevo_system_GSystem_nativeDestroy(JNIEnv *env, jobject system)
{
}

JNIEXPORT void JNICALL Java_com_elrevo_system_GSystem_nativeSetOrientation(JNIEnv *env, jobject system,
                                                                         jboolean landscape)
{
}

JNIEXPORT jboolean JNICALL Java_com_elrevo_system_GSystem_nativeBackKeyPressed(JNIEnv *env, jobject system)
{
   return JNI_FALSE;
}

JNIEXPORT void JNICALL Java_com_elrevo_system_GSystem_nativeSurfaceCreated(JNIEnv *env, jobject system)
{
}

JNIEXPORT void JNICALL Java_com_elrevo_system_GSystem_nativeSurfaceChanged(JNIEnv *env, jobject system,
                                                                         jint width, jint height)
{
}

JNIEXPORT void JNICALL Java_com_elrevo_system_GSystem_nativeDrawFrame(JNIEnv *env, jobject system)
{
}
