package com.valnedor.app.util;

import com.lzy.imagepicker.loader.ImageLoader;

/**
 * The loader the app hands to the image picker. The picker shows the system's own gallery, so it
 * asks the loader to draw nothing and this class needs no methods.
 */
public class GlideImageLoaders implements ImageLoader {
}
