/*
 * A one-frame clip with no children, built and initialised in its constructor.
 */
package com.zg.Lily.lwp.livescene;

import cn.zg.graph.libs.zMovieClip;

/**
 * ContainerScene's inner layer. Its art is missing, so it has no content.
 */
public class InnerClip extends zMovieClip {
	public LiveRoot _root = LiveRoot._root;

	public InnerClip() {
		_totalframes = 1;
		CID = 98642;
		init();
	}
}
