package image.load;

import M0.J_2;

/**
 * Being a Key, each transformation also takes part in cache equality and the disk-cache digest.
 */
public interface ResourceTransformation extends Key {
    J_2 transform(com.bumptech.glide.h context, J_2 resource, int width, int height);
}
