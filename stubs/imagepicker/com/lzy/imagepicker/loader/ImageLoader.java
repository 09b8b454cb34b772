// Stand-in for lzy ImagePicker, written for this project from the app's calls; not the original.
package com.lzy.imagepicker.loader;

import java.io.Serializable;

/**
 * The app's loader type for the picker. This picker hands selection to the system's own picker,
 * so it draws no thumbnails and calls none of the loader's methods.
 */
public interface ImageLoader extends Serializable {
}
