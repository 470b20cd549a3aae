/*
 * A one-frame clip with no children, set up and initialised entirely by its constructor.
 */
package com.zg.Lily.lwp.livescene;

import cn.zg.graph.libs.zMovieClip;

/**
 * The part that SwayClip sways. Its art is missing, so it has no content.
 */
public class SwayTrack extends zMovieClip {
	public LiveRoot _root = LiveRoot._root;

	public SwayTrack() {
		_totalframes = 1;
		CID = 98678;
		init();
	}
}
