/*
 * Stand-in for the console's native library libvesa, which drives the video BIOS and restarts the
 * GUI. This machine has neither, so each call prints what it would do.
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

JNIEXPORT void JNICALL Java_VesaInfo_SetResolution(JNIEnv *env, jobject obj, jint width, jint height, jint depth)
{
	printf("vesa: set video mode %dx%d, depth %d\n", (int) width, (int) height, (int) depth);
	fflush(stdout);
}

JNIEXPORT jboolean JNICALL Java_VesaInfo_RestartGUI(JNIEnv *env, jobject obj)
{
	char path[4096], line[1024] = "";
	const char *home = getenv("JAVA_HOME");
	FILE *f;

	snprintf(path, sizeof path, "%s%snwgfx/xservrc", home ? home : "",
		home && home[0] && home[strlen(home) - 1] != '/' ? "/" : "");
	f = fopen(path, "r");
	if (f != NULL)
	{
		/* the first line without a comment, as the GUI would read it */
		while (fgets(line, sizeof line, f) != NULL && strchr(line, '#') != NULL)
			;
		if (strchr(line, '#') != NULL)
			line[0] = '\0';
		fclose(f);
	}
	line[strcspn(line, "\n")] = '\0';
	printf("vesa: the GUI would restart now, loading: %s\n", line);
	fflush(stdout);
	return JNI_TRUE;
}
