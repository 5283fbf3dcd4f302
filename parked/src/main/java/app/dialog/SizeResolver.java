package app.dialog;

import image.ExecuteContinuation;

/**
 * Returns Object, so callers cast the result; UndefinedSizeResolver returns a Size.
 */
public interface SizeResolver {
    Object resolve(ExecuteContinuation executeContinuation);
}
