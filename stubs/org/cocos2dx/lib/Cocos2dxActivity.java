// Stand-in for the Cocos2d-x engine's Java side (org.cocos2dx.lib), not the engine: a plain Activity,
// so that the game's activity starts without the engine's GL view.
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity
{
}
