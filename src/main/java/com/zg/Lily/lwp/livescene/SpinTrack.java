/*
 * A one-frame clip with no children; its constructor sets the frame count and identifier and
 * initialises it.
 */
package com.zg.Lily.lwp.livescene;

import cn.zg.graph.libs.zMovieClip;

/**
 * The part that SpinClip turns. Its art is missing, so it has no content.
 */
public class SpinTrack extends zMovieClip {
	public LiveRoot _root = LiveRoot._root;

	public SpinTrack() {
		_totalframes = 1;
		CID = 98680;
		init();
	}
}
