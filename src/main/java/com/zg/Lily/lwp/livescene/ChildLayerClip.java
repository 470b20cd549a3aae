/*
 * A four-frame clip with no children; its constructor sets the frame count and identifier and runs
 * the base init.
 */
package com.zg.Lily.lwp.livescene;

import cn.zg.graph.libs.zMovieClip;

/**
 * Graphic symbol of RotatingGearScene and LayerHostClip, which start it at frames up to 4. Its art
 * is missing, so it has no content.
 */
public class ChildLayerClip extends zMovieClip {
	public LiveRoot _root = LiveRoot._root;

	public ChildLayerClip() {
		_totalframes = 4;
		CID = 98657;
		init();
	}
}
