/* Stand-in for the app's native-lib: every native method returns the Java system property
   "native-lib.<method name>" (empty string when unset). It decodes nothing and holds no values. */
#include <jni.h>

static jstring prop(JNIEnv *env, const char *key)
{
    jclass sys = (*env)->FindClass(env, "java/lang/System");
    jmethodID get = (*env)->GetStaticMethodID(env, sys, "getProperty",
            "(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;");
    return (jstring) (*env)->CallStaticObjectMethod(env, sys, get,
            (*env)->NewStringUTF(env, key), (*env)->NewStringUTF(env, ""));
}

/* One exported function per method; the second argument is the object (or class for static methods). */
#define NATIVE(cls, name) \
    JNIEXPORT jstring JNICALL Java_com_tordaria_picassotvonline_hdvideoplayer_##cls##_##name(JNIEnv *env, jobject self) \
    { return prop(env, "native-lib." #name); }

NATIVE(Admanager_NetworkChecker, ipGet)
NATIVE(Admanager_NetworkChecker, MoreGame)

NATIVE(Activity_PIKATV_1ActivitySplashScreen, zipfile)
NATIVE(Activity_PIKATV_1ActivitySplashScreen, registerurl)
NATIVE(Activity_PIKATV_1ActivitySplashScreen, pass)

NATIVE(Activity_PIKATV_1MainActivity, SliderGame)
NATIVE(Activity_PIKATV_1MainActivity, NewGame)

NATIVE(Activity_PIKATV_1ActivityMatch, livescore)
NATIVE(Activity_PIKATV_1ActivityMatch, schedule)
NATIVE(Activity_PIKATV_1ActivityMatch, Series)

NATIVE(Activity_PIKATV_1ActivityGameList, Popular)
NATIVE(Activity_PIKATV_1ActivityGameList, Sports)
NATIVE(Activity_PIKATV_1ActivityGameList, Board)
NATIVE(Activity_PIKATV_1ActivityGameList, Casual)
NATIVE(Activity_PIKATV_1ActivityGameList, Puzzle)
NATIVE(Activity_PIKATV_1ActivityGameList, Action)
NATIVE(Activity_PIKATV_1ActivityGameList, Racing)
NATIVE(Activity_PIKATV_1ActivityGameList, New)
NATIVE(Activity_PIKATV_1ActivityGameList, Simulation)
NATIVE(Activity_PIKATV_1ActivityGameList, Slots)
NATIVE(Activity_PIKATV_1ActivityGameList, Arcade)
NATIVE(Activity_PIKATV_1ActivityGameList, GirlsGame)

/* Static methods: the second argument is the class. */
NATIVE(Utils_Constant, channelmovie)
NATIVE(Utils_Constant, channelmusic)
NATIVE(Utils_Constant, channelsports)
NATIVE(Utils_Constant, channeldevotional)
NATIVE(Utils_Constant, token)
NATIVE(Utils_Constant, reels)
