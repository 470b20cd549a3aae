/*
 * A one-frame clip with no children; its constructor only sets the frame count and identifier and
 * calls init.
 */
package com.zg.Lily.lwp.livescene;

import cn.zg.graph.libs.zMovieClip;

/**
 * The part that TiltClip tilts. Its art is missing, so it has no content.
 */
public class TiltTrack extends zMovieClip {
	public LiveRoot _root = LiveRoot._root;

	public TiltTrack() {
		_totalframes = 1;
		CID = 98679;
		init();
	}
}
