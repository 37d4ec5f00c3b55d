package com.rennero.flickengine;

import org.cocos2dx.lib.Cocos2dxActivity;

/** The game screen: the engine's activity, which runs the level that Menu hands to the game. */
public class Ravan extends Cocos2dxActivity {
}
