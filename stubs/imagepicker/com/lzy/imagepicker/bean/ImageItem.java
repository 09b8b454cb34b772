// Stand-in for lzy ImagePicker, written for this project from the app's calls; not the original.
package com.lzy.imagepicker.bean;

import java.io.Serializable;

/** One picked image: the path of a local file holding it. */
public class ImageItem implements Serializable {
    public String path;
}
