/* Stand-in for the game's Cocos2d-x native core, not rebuilt here: the saved progress (levels
   unlocked beyond level 1) is read from game.sav. No stdout here: it is Surefire's channel. */
#include <jni.h>
#include <stdio.h>

static int currentLevel = 1;

JNIEXPORT jint JNICALL Java_com_rennero_flickengine_ui_Menu_getMaxLevel(JNIEnv *env, jclass cls) {
	int levels = 0;
	FILE *sav = fopen("game.sav", "r");
	if (sav) {
		if (fscanf(sav, "%d", &levels) != 1) levels = 0;
		fclose(sav);
	}
	return levels;
}

JNIEXPORT void JNICALL Java_com_rennero_flickengine_ui_Menu_setCurrentLevel(JNIEnv *env, jclass cls, jint level) {
	currentLevel = level;
	fprintf(stderr, "game: current level %d\n", currentLevel);
}
