package com.zhihu.matisse.engine.impl;

/**
 * Stand-in for Matisse's GlideEngine (see com.zhihu.matisse.Matisse). The system picker draws its
 * own thumbnails, so the engine is only the value the app hands to imageEngine.
 */
public class GlideEngine {
}
