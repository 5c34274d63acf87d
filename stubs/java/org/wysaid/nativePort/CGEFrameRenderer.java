// Stand-in for android-gpuimage-plus (not served; a native GL renderer): the renderer handle given to mask callbacks.
package org.wysaid.nativePort;

public class CGEFrameRenderer {}
