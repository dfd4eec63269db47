// Stand-in for AndEngine GLES1, written from this app's calls: it draws nothing.
package org.anddev.andengine.engine.options.resolutionpolicy;

/**
 * The camera fills the whole view; nothing else is needed without a renderer.
 */
public class FillResolutionPolicy {
}
