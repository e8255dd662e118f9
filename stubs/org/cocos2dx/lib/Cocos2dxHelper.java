// Stand-in for the Cocos2d-x engine's Cocos2dxHelper: plays no sound, only keeps whether the
// background music is paused, for tests to read.
package org.cocos2dx.lib;

public class Cocos2dxHelper
{
	public static boolean m_backgroundMusicPaused = false;

	public static void pauseBackgroundMusic()
	{
		m_backgroundMusicPaused = true;
	}

	public static void resumeBackgroundMusic()
	{
		m_backgroundMusicPaused = false;
	}
}
